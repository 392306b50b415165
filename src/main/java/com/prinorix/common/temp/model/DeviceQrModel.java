/*
 * Holds a Mac and Name pair behind plain getters and setters.
 */
package com.prinorix.common.temp.model;

public class DeviceQrModel {
    private String Mac;
    private String Name;

    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
