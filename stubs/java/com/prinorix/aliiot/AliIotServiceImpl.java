/*
 * Stand-in for the Aliyun IoT bus-code (Alipay transit QR) link, an outside cloud service that
 * can't be had here. The link never comes up: initAliiot logs that it is not available and the
 * watch's bus-code data is dropped.
 */
package com.prinorix.aliiot;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.commponent.constant.ServicePathKt;
import com.prinorix.commponent.module.aliiot.AliIotService;

@Route(path = ServicePathKt.ALIIOT_BUS_CODE_SERVICE)
public class AliIotServiceImpl implements AliIotService {
    private static final String TAG = "BusCode_Log";

    @Override
    public void init(Context context) {
    }

    @Override
    public void initAliiot() {
        LogUtils.w(TAG, "Aliyun IoT is not available: bus code stays unconnected");
    }

    @Override
    public void parseDeviceData(byte[] data) {
        LogUtils.w(TAG, "Aliyun IoT is not available: bus code data dropped");
    }

    @Override
    public void disConnectIot() {
    }

    @Override
    public void getTernaryInfo(DeviceModel deviceModelEntity, String dataVerSion) {
    }
}
