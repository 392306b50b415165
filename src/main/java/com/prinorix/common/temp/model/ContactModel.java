package com.prinorix.common.temp.model;

/**
 * 联系人; at most one of the list is the SOS contact.
 */
public class ContactModel {
    private String name;
    private String phone;
    private boolean sos;

    public ContactModel(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSos() {
        return sos;
    }

    public void setSos(boolean sos) {
        this.sos = sos;
    }
}
