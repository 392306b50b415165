/*
 * Wraps the headset REST calls of HeadsetService. Each method starts the matching request, applies
 * NetworkScheduler's shared transformer and subscribes the caller's BaseObserver, which then
 * receives the result or the error. Methods return right away and keep no state, so results arrive
 * only through the observer.
 */
package com.prinorix.commponent.module.device.headset;

import com.blankj.utilcode.util.LanguageUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.api.HeadsetService;
import com.prinorix.common.network.entity.device.HeadsetDeviceList;
import com.prinorix.common.network.entity.headset.HeadSetDeviceInfo;
import com.prinorix.common.network.entity.headset.HeadSetUpdateInfo;

import java.util.List;
import java.util.Map;

public class HeadSetBleNet {
    private static final String TAG = "HeadSetBleNet";

    /**
     * Set when the object is constructed, so each new HeadSetBleNet asks the RetrofitManager
     * singleton for the headset API once.
     */
    private final HeadsetService service = RetrofitManager.Companion.getInstance().apiHeadset();

    /**
     * 激活蓝牙耳机
     */
    public void activateHeadSetDevice(Map<String, String> map, BaseObserver<Object> observer) {
        // Nothing is returned and this class keeps no reference to the subscription, so only the
        // observer sees the outcome or can stop it.
        service.activateHeadSetDevice(map)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取用户绑定的设备列表
     */
    public void getUserDeviceList(BaseObserver<List<HeadsetDeviceList>> observer) {
        service.getUserDeviceList()
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取有记录的设备列表
     */
    public void getRecordDeviceList(BaseObserver<List<HeadSetDeviceInfo>> observer) {
        service.getRecordDeviceList()
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取耳机设备单个信息
     */
    public void getDeviceInfoForBleName(String mac, BaseObserver<HeadSetDeviceInfo> observer) {
        // Sends the mac as the only argument, even though the method name mentions a BLE name.
        service.getDeviceInfoForBleName(mac)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 解除设备绑定
     */
    public void unBoundHeadSetDevice(String macAddress, BaseObserver<Object> observer) {
        service.unBoundHeadSetDevice(macAddress)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取耳机地址信息
     */
    public void getHeadsetAddressInfo(String mac, BaseObserver<HeadSetDeviceInfo> observer) {
        service.getHeadsetAddressInfo(mac)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 保存耳机地址信息
     */
    public void saveHeadsetAddressInfo(Map<String, String> map, BaseObserver<Object> observer) {
        service.saveHeadsetAddressInfo(map)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * ota升级
     */
    public void update(String currentVersion, String model, BaseObserver<HeadSetUpdateInfo> observer) {
        // Adds the system locale's language code as the first argument, ahead of the headset's
        // current version and model.
        service.updateOta(LanguageUtils.getSystemLanguage().getLanguage(), currentVersion, model)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

}
