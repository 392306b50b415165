package com.lanritro.persimwear.common;

/**
 * Event families the wear runtime reports through the common callback; the name is the event name.
 */
public enum WearCallbackType {
    message,
    file_trans,
    ota_process
}
