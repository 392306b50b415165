package com.prinorix.micfit.view.device.home;

/**
 * One tile of the device page; its feature id picks the tile's icon, name and click.
 */
public class DeviceFeatureModel {
    private final int type;

    public DeviceFeatureModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
