package com.prinorix.module.device.lib.exception;

/**
 * Error reported to the callbacks: code 100 for a timeout, 102 for anything else.
 */
public abstract class BleException {

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
