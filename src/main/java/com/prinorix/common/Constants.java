package com.prinorix.common;

/**
 * App-wide runtime values shared between the device service and the dial screens.
 */
public class Constants {

    /** When the watch link entered high-speed mode; null while it is not in that mode. */
    public static Long mHighSpeedModeTimestamp;
}
