package com.prinorix.common.temp.model;

/**
 * Content of a device help QR code, e.g. {"type":"1","tag":"KC0426"}.
 */
public class DeviceHelpQrModel {
    private String type;
    private String tag;

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }
}
