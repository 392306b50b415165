package com.lanritro.persimwear.common;

/**
 * Licence levels of the SDK. Only SPORT_HEALTH binds the wear service; ILLEGAL turns every call
 * into a no-op.
 */
public enum ApplicationType {
    ILLEGAL,
    SPORT_HEALTH
}
