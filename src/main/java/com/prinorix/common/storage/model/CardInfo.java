package com.prinorix.common.storage.model;

/**
 * An NFC card stored on the phone.
 */
public class CardInfo {

    private String id;
    private String NFCCardUID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNFCCardUID() {
        return NFCCardUID;
    }
}
