package com.prinorix.feature.device.bean;

import com.prinorix.common.network.entity.mine.ApplicationModel;

import java.io.Serializable;
import java.util.List;

/**
 * The watch app market list of one device, handed to ApplicationMarketActivity as an intent extra.
 */
public class DeviceApplicationModel implements Serializable {

    private final List<ApplicationModel> applicationModelList;

    public DeviceApplicationModel(List<ApplicationModel> applicationModelList) {
        this.applicationModelList = applicationModelList;
    }

    public List<ApplicationModel> getApplicationModelList() {
        return applicationModelList;
    }
}
