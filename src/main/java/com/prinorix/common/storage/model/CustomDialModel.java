package com.prinorix.common.storage.model;

/**
 * A background image of a custom dial for one device. In the picker list, an entry with add set
 * stands for the "add picture" button.
 */
public class CustomDialModel {

    private String mac;
    private String path;
    private boolean select;
    private boolean add;

    public CustomDialModel(String mac, String path, boolean select) {
        this.mac = mac;
        this.path = path;
        this.select = select;
    }

    public CustomDialModel(boolean add) {
        this.add = add;
    }

    public String getMac() {
        return mac;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAdd() {
        return add;
    }
}
