package com.prinorix.common.event;

import android.content.Intent;

/**
 * A request to the main screen: eventType 1 selects a page, 2 starts an intent, any other type is
 * dispatched by its classify (see {@link MainNavigationClassify}).
 */
public class MainNavigationEvent {

    private static final int EVENT_TYPE_CLASSIFY = 0;
    private static final int EVENT_TYPE_SELECT_TAB = 1;

    private final int eventType;
    private int page;
    private int classify;
    /** Set only for events of type 2; no factory here creates one. */
    private Intent intent;

    private MainNavigationEvent(int eventType) {
        this.eventType = eventType;
    }

    public static MainNavigationEvent createSelectTab(int page) {
        MainNavigationEvent event = new MainNavigationEvent(EVENT_TYPE_SELECT_TAB);
        event.page = page;
        return event;
    }

    public static MainNavigationEvent createEvent(int classify) {
        MainNavigationEvent event = new MainNavigationEvent(EVENT_TYPE_CLASSIFY);
        event.classify = classify;
        return event;
    }

    public int getEventType() {
        return eventType;
    }

    public int getPage() {
        return page;
    }

    public int getClassify() {
        return classify;
    }

    public Intent getIntent() {
        return intent;
    }
}
