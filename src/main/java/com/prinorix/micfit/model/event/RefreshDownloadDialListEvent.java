package com.prinorix.micfit.model.event;

/**
 * Event with no fields; only its type distinguishes it.
 */
public class RefreshDownloadDialListEvent {
}
