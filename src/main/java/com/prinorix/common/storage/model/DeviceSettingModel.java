/*
 * Holds every per-watch setting as a flat bean of fields with plain get/set accessors, plus one
 * query, isSupportNot, that decodes the stored notification list to say whether an app entry is
 * pushed. Accessors store and return values exactly as given, with no range or format checks, so
 * keeping hours, minutes, intervals and digit strings valid is up to callers. A new instance reads
 * as all off: int switches are 0, boolean switches are false, and every String, including the JSON
 * fields, is null until set.
 */
package com.prinorix.common.storage.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * The settings of one watch (by mac): reminders, notifications, alarms, contacts and display
 * options. Switches are 1 on / 0 off; repeat patterns are strings of 0/1 digits; reminder
 * timestamps are milliseconds.
 */
public class DeviceSettingModel implements Serializable {

    /**
     * Identifies the watch these settings belong to; nothing here checks it against the other
     * fields.
     */
    private String mac;
    /**
     * Stored as given and null until set, so callers reading it must handle the unset case.
     */
    private String language;
    /**
     * An int switch like most in this class, so it follows the 1 on / 0 off rule rather than
     * true/false.
     */
    private int is12H;
    private int lightScreenControl;
    /**
     * Unlike the int switches around it, this one and noticeControl are booleans, so they are read
     * through is-accessors and cannot hold any value beyond on and off.
     */
    private boolean weatherControl;
    /**
     * Public, so it can be read or written directly as well as through isHourMeasuringControl and
     * setHourMeasuringControl, which use this same field.
     */
    public boolean hourMeasuringControl;
    /**
     * Alarms and contacts are kept as raw JSON text; this class never parses either, so their
     * shape is fixed only by the code that writes them.
     */
    private String clockJson;
    private String contactJson;
    /**
     * Master switch checked first by isSupportNot: while false, no app entry is pushed, whatever
     * noticeJson says.
     */
    private boolean noticeControl;
    /**
     * A JSON array of AppMessageModel entries, decoded afresh on each isSupportNot call; a null
     * value there counts as no entries.
     */
    private String noticeJson;
    /**
     * Sedentary reminder: an on/off switch, a daily window given as start and end hour and minute,
     * and an interval; the window's fields are independent ints, so nothing here ensures that
     * start comes before end.
     */
    private int sedentarinessWarnControl;
    private int sedentarinessWarnStartHour;
    private int sedentarinessWarnStartMinute;
    private int sedentarinessWarnEndHour;
    private int sedentarinessWarnEndMinute;
    private int sedentarinessWarnInterval;
    /**
     * Drink water reminder, with the same switch, window and interval layout as the sedentary
     * reminder above.
     */
    private int drinkWaterControl;
    private int drinkWaterStartHour;
    private int drinkWaterStartMinute;
    private int drinkWaterEndHour;
    private int drinkWaterEndMinute;
    private int drinkWaterInterval;
    /**
     * A switch with a single interval and no time window.
     */
    private int lookWarnControl;
    private int lookInterval;
    /**
     * Heart rate warning: a switch and one threshold value in hrWarn.
     */
    private int hrWarnControl;
    private int hrWarn;
    /**
     * Sport reminder: a switch, a time as a millisecond timestamp, and a repeat pattern string of
     * 0/1 digits; the eat, book and walk reminders below repeat this three-field layout.
     */
    private int sportWarnControl;
    private long sportWarnTimestamp;
    /**
     * The digit string is stored unchecked; its length and digit order are set by whoever writes
     * it, and it stays null until set.
     */
    private String sportRepeat;
    private int eatWarnControl;
    private long eatWarnTimestamp;
    private String eatRepeat;
    private int bookWarnControl;
    private long bookWarnTimestamp;
    private String bookRepeat;
    private int walkWarnControl;
    private long walkWarnTimestamp;
    private String walkRepeat;
    /**
     * A switch paired with one time value.
     */
    private int handWashTimeSwitch;
    private int handWashTime;
    /**
     * Three display and notification switches, each 1 on / 0 off.
     */
    private int redPointShowControl;
    private int notificationRemindControl;
    private int hideNotificationContentControl;
    /**
     * Aerobic fitness alert: a switch and one value; the resting and sleep heart rate alerts after
     * it each carry a switch with a minimum and a maximum, and no order between minimum and
     * maximum is enforced here.
     */
    private int aerobicFitnessNotificationControl;
    private int aerobicFitnessNotificationVal;
    private int restingHrNotificationControl;
    private int restingHrNotificationMinVal;
    private int restingHrNotificationMaxVal;
    private int sleepHrNotificationControl;
    private int sleepHrNotificationMinVal;
    private int sleepHrNotificationMaxVal;
    /**
     * Do-not-disturb keeps two separate ints, an open flag and a control flag, alongside its start
     * and end hour and minute; the accessors make no link between the two flags.
     */
    private int disturbanceModelOpen;
    private int disturbanceModelControl;
    private int disturbanceModelStartHour;
    private int disturbanceModelStartMinute;
    private int disturbanceModelEndHour;
    private int disturbanceModelEndMinute;
    /**
     * Three sleep-related settings and a charge reminder, all plain ints.
     */
    private int autoOpenSleepMode;
    private int sleepModeShowTime;
    private int sleepTracking;
    private int chargeRemind;
    /**
     * This field and the five after it, the sleep range window and the sport do-not-disturb
     * switch, have setters but no getters in this class.
     */
    private int sleepRangeSwitchControl;
    private int sleepModelStartHour;
    private int sleepModelStartMinute;
    private int sleepModelEndHour;
    private int sleepModelEndMinute;
    private int sportNotDisturbControl;
    /**
     * Sport session options: automatic pause and resume, start and stop prompts, and key pause and
     * resume, each an int.
     */
    private int autoPauseResume;
    private int startPrompt;
    private int stopPrompt;
    private int keyPauseResume;
    /**
     * Two further ints, read and written only through their plain accessors.
     */
    private int knobTwiddleUp;
    private int backToHome;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Returns the raw int, so callers compare it with 1 rather than treat it as a boolean.
     */
    public int getIs12H() {
        return is12H;
    }

    public void setIs12H(int is12H) {
        this.is12H = is12H;
    }

    public int getLightScreenControl() {
        return lightScreenControl;
    }

    public void setLightScreenControl(int lightScreenControl) {
        this.lightScreenControl = lightScreenControl;
    }

    public boolean isWeatherControl() {
        return weatherControl;
    }

    public void setWeatherControl(boolean weatherControl) {
        this.weatherControl = weatherControl;
    }

    /**
     * Reads the public field, so a direct write to hourMeasuringControl is seen here too.
     */
    public boolean isHourMeasuringControl() {
        return hourMeasuringControl;
    }

    public void setHourMeasuringControl(boolean hourMeasuringControl) {
        this.hourMeasuringControl = hourMeasuringControl;
    }

    public String getClockJson() {
        return clockJson;
    }

    /**
     * Stores the text as given; nothing checks that it is valid JSON.
     */
    public void setClockJson(String clockJson) {
        this.clockJson = clockJson;
    }

    public String getContactJson() {
        return contactJson;
    }

    public void setContactJson(String contactJson) {
        this.contactJson = contactJson;
    }

    public boolean isNoticeControl() {
        return noticeControl;
    }

    /**
     * Turning this off makes isSupportNot answer false for every entry, while noticeJson is left
     * as it is.
     */
    public void setNoticeControl(boolean noticeControl) {
        this.noticeControl = noticeControl;
    }

    /**
     * Returns the stored text unparsed; isSupportNot is the only place here that decodes it.
     */
    public String getNoticeJson() {
        return noticeJson;
    }

    /**
     * Takes effect on the next isSupportNot call, since the list is decoded each time rather than
     * cached.
     */
    public void setNoticeJson(String noticeJson) {
        this.noticeJson = noticeJson;
    }

    public int getSedentarinessWarnControl() {
        return sedentarinessWarnControl;
    }

    public void setSedentarinessWarnControl(int sedentarinessWarnControl) {
        this.sedentarinessWarnControl = sedentarinessWarnControl;
    }

    public int getSedentarinessWarnStartHour() {
        return sedentarinessWarnStartHour;
    }

    public void setSedentarinessWarnStartHour(int sedentarinessWarnStartHour) {
        this.sedentarinessWarnStartHour = sedentarinessWarnStartHour;
    }

    public int getSedentarinessWarnStartMinute() {
        return sedentarinessWarnStartMinute;
    }

    public void setSedentarinessWarnStartMinute(int sedentarinessWarnStartMinute) {
        this.sedentarinessWarnStartMinute = sedentarinessWarnStartMinute;
    }

    public int getSedentarinessWarnEndHour() {
        return sedentarinessWarnEndHour;
    }

    public void setSedentarinessWarnEndHour(int sedentarinessWarnEndHour) {
        this.sedentarinessWarnEndHour = sedentarinessWarnEndHour;
    }

    public int getSedentarinessWarnEndMinute() {
        return sedentarinessWarnEndMinute;
    }

    public void setSedentarinessWarnEndMinute(int sedentarinessWarnEndMinute) {
        this.sedentarinessWarnEndMinute = sedentarinessWarnEndMinute;
    }

    public int getSedentarinessWarnInterval() {
        return sedentarinessWarnInterval;
    }

    /**
     * Any int is accepted, including 0 or a negative number.
     */
    public void setSedentarinessWarnInterval(int sedentarinessWarnInterval) {
        this.sedentarinessWarnInterval = sedentarinessWarnInterval;
    }

    public int getDrinkWaterControl() {
        return drinkWaterControl;
    }

    public void setDrinkWaterControl(int drinkWaterControl) {
        this.drinkWaterControl = drinkWaterControl;
    }

    public int getDrinkWaterStartHour() {
        return drinkWaterStartHour;
    }

    public void setDrinkWaterStartHour(int drinkWaterStartHour) {
        this.drinkWaterStartHour = drinkWaterStartHour;
    }

    public int getDrinkWaterStartMinute() {
        return drinkWaterStartMinute;
    }

    public void setDrinkWaterStartMinute(int drinkWaterStartMinute) {
        this.drinkWaterStartMinute = drinkWaterStartMinute;
    }

    public int getDrinkWaterEndHour() {
        return drinkWaterEndHour;
    }

    public void setDrinkWaterEndHour(int drinkWaterEndHour) {
        this.drinkWaterEndHour = drinkWaterEndHour;
    }

    public int getDrinkWaterEndMinute() {
        return drinkWaterEndMinute;
    }

    public void setDrinkWaterEndMinute(int drinkWaterEndMinute) {
        this.drinkWaterEndMinute = drinkWaterEndMinute;
    }

    public int getDrinkWaterInterval() {
        return drinkWaterInterval;
    }

    public void setDrinkWaterInterval(int drinkWaterInterval) {
        this.drinkWaterInterval = drinkWaterInterval;
    }

    public int getLookWarnControl() {
        return lookWarnControl;
    }

    public void setLookWarnControl(int lookWarnControl) {
        this.lookWarnControl = lookWarnControl;
    }

    public int getLookInterval() {
        return lookInterval;
    }

    public void setLookInterval(int lookInterval) {
        this.lookInterval = lookInterval;
    }

    public int getHrWarnControl() {
        return hrWarnControl;
    }

    public void setHrWarnControl(int hrWarnControl) {
        this.hrWarnControl = hrWarnControl;
    }

    public int getHrWarn() {
        return hrWarn;
    }

    public void setHrWarn(int hrWarn) {
        this.hrWarn = hrWarn;
    }

    public int getSportWarnControl() {
        return sportWarnControl;
    }

    public void setSportWarnControl(int sportWarnControl) {
        this.sportWarnControl = sportWarnControl;
    }

    /**
     * Milliseconds, held as a long; 0 when never set.
     */
    public long getSportWarnTimestamp() {
        return sportWarnTimestamp;
    }

    /**
     * Expects milliseconds per the class rule; a value in seconds is stored unchanged and read
     * back as such.
     */
    public void setSportWarnTimestamp(long sportWarnTimestamp) {
        this.sportWarnTimestamp = sportWarnTimestamp;
    }

    public String getSportRepeat() {
        return sportRepeat;
    }

    public void setSportRepeat(String sportRepeat) {
        this.sportRepeat = sportRepeat;
    }

    public int getEatWarnControl() {
        return eatWarnControl;
    }

    public void setEatWarnControl(int eatWarnControl) {
        this.eatWarnControl = eatWarnControl;
    }

    public long getEatWarnTimestamp() {
        return eatWarnTimestamp;
    }

    public void setEatWarnTimestamp(long eatWarnTimestamp) {
        this.eatWarnTimestamp = eatWarnTimestamp;
    }

    public String getEatRepeat() {
        return eatRepeat;
    }

    public void setEatRepeat(String eatRepeat) {
        this.eatRepeat = eatRepeat;
    }

    public int getBookWarnControl() {
        return bookWarnControl;
    }

    public void setBookWarnControl(int bookWarnControl) {
        this.bookWarnControl = bookWarnControl;
    }

    public long getBookWarnTimestamp() {
        return bookWarnTimestamp;
    }

    public void setBookWarnTimestamp(long bookWarnTimestamp) {
        this.bookWarnTimestamp = bookWarnTimestamp;
    }

    public String getBookRepeat() {
        return bookRepeat;
    }

    public void setBookRepeat(String bookRepeat) {
        this.bookRepeat = bookRepeat;
    }

    public int getWalkWarnControl() {
        return walkWarnControl;
    }

    public void setWalkWarnControl(int walkWarnControl) {
        this.walkWarnControl = walkWarnControl;
    }

    public long getWalkWarnTimestamp() {
        return walkWarnTimestamp;
    }

    public void setWalkWarnTimestamp(long walkWarnTimestamp) {
        this.walkWarnTimestamp = walkWarnTimestamp;
    }

    public String getWalkRepeat() {
        return walkRepeat;
    }

    public void setWalkRepeat(String walkRepeat) {
        this.walkRepeat = walkRepeat;
    }

    public int getHandWashTimeSwitch() {
        return handWashTimeSwitch;
    }

    public void setHandWashTimeSwitch(int handWashTimeSwitch) {
        this.handWashTimeSwitch = handWashTimeSwitch;
    }

    public int getHandWashTime() {
        return handWashTime;
    }

    public void setHandWashTime(int handWashTime) {
        this.handWashTime = handWashTime;
    }

    public int getRedPointShowControl() {
        return redPointShowControl;
    }

    public void setRedPointShowControl(int redPointShowControl) {
        this.redPointShowControl = redPointShowControl;
    }

    public int getNotificationRemindControl() {
        return notificationRemindControl;
    }

    public void setNotificationRemindControl(int notificationRemindControl) {
        this.notificationRemindControl = notificationRemindControl;
    }

    public int getHideNotificationContentControl() {
        return hideNotificationContentControl;
    }

    public void setHideNotificationContentControl(int hideNotificationContentControl) {
        this.hideNotificationContentControl = hideNotificationContentControl;
    }

    public int getAerobicFitnessNotificationControl() {
        return aerobicFitnessNotificationControl;
    }

    public void setAerobicFitnessNotificationControl(int aerobicFitnessNotificationControl) {
        this.aerobicFitnessNotificationControl = aerobicFitnessNotificationControl;
    }

    public int getAerobicFitnessNotificationVal() {
        return aerobicFitnessNotificationVal;
    }

    public void setAerobicFitnessNotificationVal(int aerobicFitnessNotificationVal) {
        this.aerobicFitnessNotificationVal = aerobicFitnessNotificationVal;
    }

    public int getRestingHrNotificationControl() {
        return restingHrNotificationControl;
    }

    public void setRestingHrNotificationControl(int restingHrNotificationControl) {
        this.restingHrNotificationControl = restingHrNotificationControl;
    }

    public int getRestingHrNotificationMinVal() {
        return restingHrNotificationMinVal;
    }

    /**
     * Not compared with the maximum, so a minimum above it is kept as given.
     */
    public void setRestingHrNotificationMinVal(int restingHrNotificationMinVal) {
        this.restingHrNotificationMinVal = restingHrNotificationMinVal;
    }

    public int getRestingHrNotificationMaxVal() {
        return restingHrNotificationMaxVal;
    }

    public void setRestingHrNotificationMaxVal(int restingHrNotificationMaxVal) {
        this.restingHrNotificationMaxVal = restingHrNotificationMaxVal;
    }

    public int getSleepHrNotificationControl() {
        return sleepHrNotificationControl;
    }

    public void setSleepHrNotificationControl(int sleepHrNotificationControl) {
        this.sleepHrNotificationControl = sleepHrNotificationControl;
    }

    public int getSleepHrNotificationMinVal() {
        return sleepHrNotificationMinVal;
    }

    public void setSleepHrNotificationMinVal(int sleepHrNotificationMinVal) {
        this.sleepHrNotificationMinVal = sleepHrNotificationMinVal;
    }

    public int getSleepHrNotificationMaxVal() {
        return sleepHrNotificationMaxVal;
    }

    public void setSleepHrNotificationMaxVal(int sleepHrNotificationMaxVal) {
        this.sleepHrNotificationMaxVal = sleepHrNotificationMaxVal;
    }

    public int getDisturbanceModelOpen() {
        return disturbanceModelOpen;
    }

    /**
     * Sets only the open flag; disturbanceModelControl keeps its own value.
     */
    public void setDisturbanceModelOpen(int disturbanceModelOpen) {
        this.disturbanceModelOpen = disturbanceModelOpen;
    }

    public int getDisturbanceModelControl() {
        return disturbanceModelControl;
    }

    public void setDisturbanceModelControl(int disturbanceModelControl) {
        this.disturbanceModelControl = disturbanceModelControl;
    }

    public int getDisturbanceModelStartHour() {
        return disturbanceModelStartHour;
    }

    public void setDisturbanceModelStartHour(int disturbanceModelStartHour) {
        this.disturbanceModelStartHour = disturbanceModelStartHour;
    }

    public int getDisturbanceModelStartMinute() {
        return disturbanceModelStartMinute;
    }

    public void setDisturbanceModelStartMinute(int disturbanceModelStartMinute) {
        this.disturbanceModelStartMinute = disturbanceModelStartMinute;
    }

    public int getDisturbanceModelEndHour() {
        return disturbanceModelEndHour;
    }

    public void setDisturbanceModelEndHour(int disturbanceModelEndHour) {
        this.disturbanceModelEndHour = disturbanceModelEndHour;
    }

    public int getDisturbanceModelEndMinute() {
        return disturbanceModelEndMinute;
    }

    public void setDisturbanceModelEndMinute(int disturbanceModelEndMinute) {
        this.disturbanceModelEndMinute = disturbanceModelEndMinute;
    }

    public int getAutoOpenSleepMode() {
        return autoOpenSleepMode;
    }

    public void setAutoOpenSleepMode(int autoOpenSleepMode) {
        this.autoOpenSleepMode = autoOpenSleepMode;
    }

    public int getSleepModeShowTime() {
        return sleepModeShowTime;
    }

    public void setSleepModeShowTime(int sleepModeShowTime) {
        this.sleepModeShowTime = sleepModeShowTime;
    }

    public int getSleepTracking() {
        return sleepTracking;
    }

    public void setSleepTracking(int sleepTracking) {
        this.sleepTracking = sleepTracking;
    }

    public int getChargeRemind() {
        return chargeRemind;
    }

    public void setChargeRemind(int chargeRemind) {
        this.chargeRemind = chargeRemind;
    }

    /**
     * Setter only: once written, this value is not read back through any accessor of this class.
     */
    public void setSleepRangeSwitchControl(int sleepRangeSwitchControl) {
        this.sleepRangeSwitchControl = sleepRangeSwitchControl;
    }

    public void setSleepModelStartHour(int sleepModelStartHour) {
        this.sleepModelStartHour = sleepModelStartHour;
    }

    public void setSleepModelStartMinute(int sleepModelStartMinute) {
        this.sleepModelStartMinute = sleepModelStartMinute;
    }

    public void setSleepModelEndHour(int sleepModelEndHour) {
        this.sleepModelEndHour = sleepModelEndHour;
    }

    public void setSleepModelEndMinute(int sleepModelEndMinute) {
        this.sleepModelEndMinute = sleepModelEndMinute;
    }

    public void setSportNotDisturbControl(int sportNotDisturbControl) {
        this.sportNotDisturbControl = sportNotDisturbControl;
    }

    public int getAutoPauseResume() {
        return autoPauseResume;
    }

    public void setAutoPauseResume(int autoPauseResume) {
        this.autoPauseResume = autoPauseResume;
    }

    public int getStartPrompt() {
        return startPrompt;
    }

    public void setStartPrompt(int startPrompt) {
        this.startPrompt = startPrompt;
    }

    public int getStopPrompt() {
        return stopPrompt;
    }

    public void setStopPrompt(int stopPrompt) {
        this.stopPrompt = stopPrompt;
    }

    public int getKeyPauseResume() {
        return keyPauseResume;
    }

    public void setKeyPauseResume(int keyPauseResume) {
        this.keyPauseResume = keyPauseResume;
    }

    public int getKnobTwiddleUp() {
        return knobTwiddleUp;
    }

    public void setKnobTwiddleUp(int knobTwiddleUp) {
        this.knobTwiddleUp = knobTwiddleUp;
    }

    public int getBackToHome() {
        return backToHome;
    }

    /**
     * Stores the int unchecked, like every other setter here.
     */
    public void setBackToHome(int backToHome) {
        this.backToHome = backToHome;
    }

    /**
     * Whether notifications of this app entry ("Call", "Messages" or a package name) are to be
     * pushed: the master switch is on and the entry is switched on.
     */
    public boolean isSupportNot(String packageName) {
        // Checked before any parsing, so with the master switch off, a malformed noticeJson is
        // never touched.
        if (!noticeControl) {
            return false;
        }
        // A new Gson decodes the whole list on each call; Gson returns null for null or empty text
        // and throws on malformed JSON.
        List<AppMessageModel> list = new Gson().fromJson(noticeJson, new TypeToken<List<AppMessageModel>>() {
        }.getType());
        // Covers a noticeJson that was never set, which decodes to null.
        if (list == null) {
            return false;
        }
        // Entries are scanned in stored order and the first whose packageName matches decides;
        // later duplicates are ignored, so a list of Call on then Call off answers true for Call.
        for (AppMessageModel model : list) {
            // packageName is the receiver of equals, so a null argument throws
            // NullPointerException as soon as the loop reaches an entry.
            if (packageName.equals(model.getPackageName())) {
                return model.isOpen();
            }
        }
        // No entry for this name, including an empty list, means not pushed.
        return false;
    }
}
