/*
 * Holds one alarm's on/off state, time, label, repeat flags and reminder flags in mutable fields,
 * plus an invalidAlarm marker. The class is Serializable, so a whole alarm can be passed as one
 * object.
 */
package com.prinorix.common.temp.model;

import java.io.Serializable;

/**
 * 闹钟。repeat is 8 flags, highest bit first: "no repeat", then Sunday down to Monday, e.g.
 * "10000000" rings once. invalidAlarm marks a placeholder that clears a watch slot.
 */
public class ClockModel implements Serializable {
    private boolean open;
    /**
     * The constructor and setters store hour and min as given, with no range check.
     */
    private int hour;
    private int min;
    /**
     * tip has no setter, so it keeps its constructor value.
     */
    private String tip;
    /**
     * repeat is kept as the 8-character bit string; BleUtil.bit2Byte turns it into one byte, e.g.
     * "01000001" gives 65.
     */
    private String repeat;
    private int remindFlags;
    /**
     * invalidAlarm has no setter, so it is fixed at construction.
     */
    private boolean invalidAlarm;

    public ClockModel(boolean open, int hour, int min, String tip, String repeat, int remindFlags,
                      boolean invalidAlarm) {
        this.open = open;
        this.hour = hour;
        this.min = min;
        this.tip = tip;
        this.repeat = repeat;
        this.remindFlags = remindFlags;
        this.invalidAlarm = invalidAlarm;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getTip() {
        return tip;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getRemindFlags() {
        return remindFlags;
    }

    public void setRemindFlags(int remindFlags) {
        this.remindFlags = remindFlags;
    }

    public boolean isInvalidAlarm() {
        return invalidAlarm;
    }
}
