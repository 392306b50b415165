package com.prinorix.common.event;

/**
 * What a {@link MainNavigationEvent} created with createEvent asks the main screen to do.
 */
public class MainNavigationClassify {
    /** A device has just connected: open the device page and run its connected flow. */
    public static final int CLASSIFY_DEVICE_CONNECTED = 1;
    /** Open the sport page and start a sport session. */
    public static final int CLASSIFY_GO_SPORT = 2;
    /** Open the sport page on its keep-fit tab. */
    public static final int CLASSIFY_GO_KEEP = 3;
}
