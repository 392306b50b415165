/*
 * One row of the device list: either a bound device carrying MAC, Bluetooth name and image URL, or
 * the "add" tile. The private constructor leaves the factories as the only way to build one. The
 * item type tells the multi-type adapter which layout to inflate. An add item keeps the
 * empty-string defaults, so its getters return "" rather than null.
 */
package com.prinorix.micfit.view.device.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeDeviceItem implements MultiItemEntity {

    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_ADD = 1;


    private int itemType = TYPE_DEVICE;
    private String mac = "";
    private String bleName = "";
    private String imageUrl = "";

    private HomeDeviceItem() {
    }

    /**
     * The arguments are stored as given, so passing null gives back null from the matching getter.
     */
    public static HomeDeviceItem createDevice(String mac, String bleName, String imageUrl) {
        HomeDeviceItem item = new HomeDeviceItem();
        item.itemType = TYPE_DEVICE;
        item.mac = mac;
        item.bleName = bleName;
        item.imageUrl = imageUrl;
        return item;
    }

    public static HomeDeviceItem createAdd() {
        HomeDeviceItem item = new HomeDeviceItem();
        item.itemType = TYPE_ADD;
        return item;
    }

    public String getMac() {
        return mac;
    }


    public String getBleName() {
        return bleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }



}
