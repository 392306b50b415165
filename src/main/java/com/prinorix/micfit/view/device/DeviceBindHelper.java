/*
 * Coordinates binding the current temporary device to the user account and checks for firmware
 * updates. startBind validates its preconditions and then either checks the device license online
 * via matchLicense or goes straight to bindingDevice. On success, bindingDevice marks the device
 * permanent, stores it and its home cards, and starts the short-video control and bind-record
 * requests. A single volatile isBinding flag, shared across the asynchronous callbacks, rejects
 * overlapping binds. checkUpBleDevice separately asks for a firmware update and posts the result
 * over EventBus.
 */
package com.prinorix.micfit.view.device;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.BasicRequest;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.other.DeviceUpdataModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.HomeCardManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.utils.ClsUtils;
import com.prinorix.common.utils.UmengEventUtils;
import com.prinorix.commonui.utils.ResponseErrorUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.C18Utils;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.device.update.DeviceUpdateActivity;
import com.prinorix.micfit.model.event.UpDeviceEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceBindHelper {

    private static final String TAG = "DeviceBindHelper";

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and exactly once, when getInstance first
     * touches Holder, without explicit locking.
     */
    public static class Holder {
        private static final DeviceBindHelper INSTANCE = new DeviceBindHelper();
    }

    private DeviceBindHelper() {
    }

    public static DeviceBindHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Marked volatile so that a value written inside a network or Bluetooth callback is seen by
     * later startBind calls on any thread.
     */
    private volatile boolean isBinding = false;


    /**
     * Shared by the no-network path and the rejected-license paths. It disconnects, deletes the
     * stored device by MAC and reports the license string to the caller. It does not clear
     * isBinding; each caller clears it.
     */
    private static void onDisConnectLicenseEvent(DeviceInfoModel infoModel, OnBindCallback callBack) {
        ServiceManager.getDeviceService().disconnectDevice(null);
        DeviceDao.removeDevice(infoModel.getMac());
        callBack.onFail(infoModel.getLicense());
    }

    /**
     * 绑定设备
     *
     * @param callback 绑定结果回调
     */
    public void startBind(final OnBindCallback callback) {
        // None of the early returns here invoke the callback, so the caller gets no result when a
        // bind is already running, no device is current, no info is cached, or the device is
        // already bound.
        if (isBinding) {
            return;
        }
        DeviceModel currentModel = DeviceDao.getCurrentDevice();
        if (currentModel == null) {
            return;
        }
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(currentModel.getMac());
        if (deviceInfoModel == null) {
            return;
        }
        // Only temporary devices get bound. bindingDevice clears the temp flag on success, so
        // calling startBind again for the same device stops here.
        if (!currentModel.isTemp()) {
            LogUtils.i(TAG, "startBind device is not temp");
            return;
        }
        // Set before branching. Every path below must clear it: the no-network branch does so
        // directly, bindingDevice does so in both of its callbacks, and matchLicense does so in
        // onError and onComplete.
        isBinding = true;
        // license 为空或为 "1" 时不需要检测license
        if (!TextUtils.isEmpty(deviceInfoModel.getLicense()) && !"1".equals(deviceInfoModel.getLicense())) {
            // The license can only be checked online. Without a network connection the device is
            // dropped and reported as failed rather than bound unchecked.
            if (!NetworkUtils.isConnected()) {
                isBinding = false;
                LogUtils.i(TAG, "bind device not network unable to detect license");
                onDisConnectLicenseEvent(deviceInfoModel, callback);
                return;
            }
            matchLicense(currentModel, deviceInfoModel, callback);
        } else {
            bindingDevice(currentModel, deviceInfoModel, callback);
        }
    }

    /**
     * 蓝牙绑定
     *
     * @param currentModel  当前设备
     * @param infoModel     当前设备缓存
     * @param callBack 绑定状态回调
     */
    private void bindingDevice(final DeviceModel currentModel, final DeviceInfoModel infoModel, final OnBindCallback callBack) {
        LogUtils.i(TAG, "bindingDevice start");
        // The analytics label is the device code and the Bluetooth name joined with an underscore.
        UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_START_BIND_BLE, currentModel.getCode() + "_" + currentModel.getBluetoothName());
        new BleNet().addDevice(currentModel.getName(), currentModel.getBluetoothName(), currentModel.getCode(),
                currentModel.getMac(), currentModel.getVersion(), new BleNet.OnAddDeviceCallBack() {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        LogUtils.i(TAG, "bindingDevice fail code: " + code, "  msg: " + errorMsg);
                        isBinding = false;
                        GetDeviceDataBiz.deviceInfoBiz(infoModel);
                        // Passing an empty string lets the caller tell a Bluetooth bind failure
                        // apart from a license failure, which passes the license value.
                        callBack.onFail("");
                        UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_BIND_BLE_FAILED, code + "_" + errorMsg);
                    }

                    @Override
                    public void onSuccess(DeviceModel newModel) {
                        LogUtils.i(TAG, "bindingDevice success");
                        isBinding = false;
                        // Cleared before the device is stored, so the saved record counts as
                        // bound.
                        newModel.setTemp(false);
                        // This request and the bind-record request run asynchronously and are not
                        // awaited, so onSuccess fires without waiting for their results.
                        setShortVideoControl(newModel);
                        addBindRecord(newModel.getMac());
                        DeviceDao.addDevice(newModel);
                        // Overwrites the home cards for this MAC with the list derived from the
                        // device's supported features.
                        HomeCardManager.getInstance().forceSave(newModel.getMac(), HomeCardManager.convertSupportList(newModel.getSupportList()));
                        GetDeviceDataBiz.deviceInfoBiz(infoModel);
                        callBack.onSuccess();
                        UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_BIND_BLE_SUCCESSFULLY, newModel.getCode() + "_" + newModel.getBluetoothName());
                    }
                });
    }

    /**
     * 匹配license
     */
    private void matchLicense(final DeviceModel currentModel, final DeviceInfoModel infoModel, final OnBindCallback callBack) {
        LogUtils.i(TAG, "matchLicense: " + infoModel.getMac());
        // The request carries the license, the device name and the MAC, with the last field left
        // empty.
        BasicRequest.ActivateLicense requestBody = new BasicRequest.ActivateLicense(infoModel.getLicense(), currentModel.getName(), infoModel.getMac(), "");
        RetrofitManager.Companion.getInstance().apiWake().activateLicense(requestBody)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new Observer<BasicResponse.ActivateLicenseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BasicResponse.ActivateLicenseData response) {
                        // Only code 200 counts as a valid license and continues to the Bluetooth
                        // bind. Any other code drops the device, and onComplete then clears
                        // isBinding.
                        if (response.getCode() == 200) {
                            LogUtils.i(TAG, "License合法");
                            bindingDevice(currentModel, infoModel, callBack);
                        } else {
                            LogUtils.i(TAG, "License不合法: " + response.getCode() + "---" + response.getMsg());
                            onDisConnectLicenseEvent(infoModel, callBack);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete 不会在 onError 之后调用
                        isBinding = false;
                        LogUtils.i(TAG, "onError---" + e.getMessage());
                        // A network or server error is handled the same way as an invalid license:
                        // the device is disconnected, removed and reported through onFail.
                        onDisConnectLicenseEvent(infoModel, callBack);
                    }

                    @Override
                    public void onComplete() {
                        isBinding = false;
                        LogUtils.i(TAG, "activateLicense - onComplete");
                    }
                });
    }


    /**
     * 绑定后向服务器查询短视频控制开关，开启时发起蓝牙配对
     */
    private void setShortVideoControl(DeviceModel currentModel) {
        // Pairing needs the live connected device, so the check is skipped when there is none.
        BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
        if (connectedDevice == null) {
            LogUtils.e(TAG, "shortVideoControl device is null");
            return;
        }
        String deviceName = null;
        // A mother Bluetooth name, when present, takes priority over the connected device's own
        // name in the server query.
        if (!TextUtils.isEmpty(currentModel.getMotherBluetoothName())) {
            deviceName = currentModel.getMotherBluetoothName();
        } else {
            deviceName = connectedDevice.getName();
        }
        LogUtils.i(TAG, "check shortVideoControl start");
        RetrofitManager.Companion.getInstance().apiWake().shortVideoControl(deviceName, currentModel.getCode()).enqueue(new Callback<BasicResponse.VideoControl>() {
            @Override
            public void onResponse(Call<BasicResponse.VideoControl> call, Response<BasicResponse.VideoControl> response) {
                LogUtils.i(TAG, "check shortVideoControl success");
                // Pairing starts only when the response body exists, its code is 200 and
                // shortSwitch equals 1. Any exception is caught and printed, so a pairing failure
                // does not affect a bind that has already succeeded.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getData().getShortSwitch() == 1) {
                    try {
                        ClsUtils.createBond(connectedDevice.getDevice().getClass(), connectedDevice.getDevice());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicResponse.VideoControl> call, Throwable t) {
                LogUtils.e(TAG, "check shortVideoControl fail: " + t.getMessage());
            }
        });
    }

    /**
     * Looks up the cached info for the current device MAC, asks BleNet for an update and
     * broadcasts the outcome as an UpDeviceEvent.
     */
    public void checkUpBleDevice() {
        LogUtils.i(TAG, "checkUpBleDevice start");
        final DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().getCurrentDeviceMac());
        if (deviceInfoModel == null) {
            LogUtils.w(TAG, "checkUpBleDevice deviceInfoModel is null");
            return;
        }
        new BleNet().getDeviceUpdate(deviceInfoModel, new BleNet.OnGetDeviceUpdataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                LogUtils.i(TAG, "checkUpBleDevice  code = " + code + "    msg = " + msg);
                // On failure the event carries an empty MAC and a null model, which lets
                // subscribers see that no update is available.
                EventBus.getDefault().post(new UpDeviceEvent("", null));
            }

            @Override
            public void onSuccess(DeviceUpdataModel deviceUpdataModel) {
                LogUtils.i(TAG, "checkUpBleDevice start up");
                LogUtils.i(TAG, "checkUpBleDevice---" + DeviceUpdateActivity.isOTA());
                DeviceModel deviceModel = DeviceDao.getDevice(deviceInfoModel.getMac());
                String bluetoothName = deviceModel.getName();
                // While an OTA is running on a device whose name identifies it as C18, no update
                // event is posted. All other devices always receive the event.
                if (DeviceUpdateActivity.isOTA() && C18Utils.isC18(bluetoothName)) {
                    // C18 设备在 OTA 中时不发送升级事件
                } else {
                    EventBus.getDefault().post(new UpDeviceEvent(deviceInfoModel.getMac(), deviceUpdataModel));
                }
            }
        });
    }


    /**
     * 添加设备绑定记录(支付宝出货量统计)
     */
    private void addBindRecord(final String deviceMac) {
        // Adds a shipment bind record for the device, using the current user's uid and the MAC.
        DeviceInfoModel infoModel = DeviceInfoDao.getDeviceInfoModel(deviceMac);
        if (infoModel == null) {
            LogUtils.e(TAG, "addBindRecord infoModel is null");
            return;
        }
        // The record is sent only when analyzeByte12 reports isAlp. Success and failure are only
        // logged and never reach the bind callback.
        if (infoModel.analyzeByte12().isAlp()) {
            LogUtils.i(TAG, "添加支付宝出货量统计");
            RetrofitManager.Companion.getInstance().apiAlpBind().addBindRecord(new BasicRequest.AddBindRecord(UserDao.getUser().getUid(), deviceMac))
                    .compose(NetworkScheduler.INSTANCE.compose())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onFail(int code, String msg) {
                            LogUtils.i(TAG, "支付宝统计上传失败--" + ResponseErrorUtils.getErrorMsg(code, msg));
                        }

                        @Override
                        public void onSuccess(String s) {
                            LogUtils.i(TAG, "支付宝统计上传成功");
                        }
                    });
        }
    }

    /**
     * onFail receives the device license when the license check or the network fails, and an empty
     * string when the Bluetooth bind itself fails.
     */
    public interface OnBindCallback {
        void onSuccess();
        void onFail(String license);
    }

}
