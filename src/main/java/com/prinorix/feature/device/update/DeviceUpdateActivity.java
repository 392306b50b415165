/*
 * Firmware-upgrade screen built on DeviceUpdateActivity's parent, from which it uses deviceModel,
 * deviceUpdataModel, the isOTA flag, the binding and the progress helpers. open checks that the
 * MAC has stored device and device-info records and passes them to the screen in a Bundle.
 * downloadFile fetches the firmware zip into the OTA cache and, when it succeeds, starts one of
 * three OTA routines depending on the device's support flags. OTAEvent messages on the main thread
 * then move the progress bar, set or clear isOTA, and redraw the view. During an OTA, back presses
 * and disconnects are handled so the upgrade is not cut short too easily.
 */
package com.prinorix.feature.device.update;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.other.DeviceUpdataModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.DownloadHelp;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.work.DialUtil;
import com.prinorix.feature.device.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备固件升级
 */
public class DeviceUpdateActivity extends DeviceUpdateUIActivity {
    private static final String TAG = DeviceUpdateActivity.class.getSimpleName();
    private String mOldVersion;
    // OTA 进行中时，第一次按返回键被忽略，再次按返回键才退出
    private int count = 0;

    /**
     * Opens the screen without a prepared update model.
     */
    public static void open(Context context, String mac) {
        open(context, mac, null);
    }

    /**
     * Returns without opening anything if the MAC is empty or either stored record is missing; the
     * update model is added to the bundle only when it is non-null.
     */
    public static void open(Context context, String mac, DeviceUpdataModel deviceUpdataModel) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }

        DeviceModel deviceModel = DeviceDao.getDevice(mac);
        if (deviceModel == null) {
            return;
        }
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", deviceModel);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        if (deviceUpdataModel != null) {
            bundle.putSerializable("deviceUpdataModel", deviceUpdataModel);
        }
        Navigator.INSTANCE.start(context, DeviceUpdateActivity.class, bundle);
    }

    /**
     * Static, so other code can ask whether an upgrade is running without holding this activity.
     */
    public static boolean isOTA() {
        return isOTA;
    }

    private final DeviceStateListener mStateListener = state -> {
        deviceModel.getName();

        // 思澈新固件机器 升级时，断开连接不关闭页面
        if (DeviceDao.isSupport(123)) {
            return;
        }

        // C18机器 升级时，断开连接不关闭页面
        if (DeviceDao.isSupport(119)) {
            return;
        }

        // On devices without either support flag above, any state other than connected closes the
        // page.
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // Registered with this activity as the receiver, and removed again in onDestroy.
        ServiceManager.getOtaService().registerDfuLocalBroadCast(this);
    }

    @Override
    protected void downloadFile(DeviceUpdataModel model) {

        // A millisecond timestamp gives each download its own file, as in <millis>_dial.zip;
        // onDownloadSuccess rebuilds the same path from this variable.
        String fileName = System.currentTimeMillis() + "_dial.zip";
        LoadingDialog.showLoading(context);
        DownloadHelp downloadHelp = new DownloadHelp(new DownloadHelp.OnDownloadListener() {


            @Override
            public void onDownloadSuccess() {
                LoadingDialog.dismissLoading();
                // If an OTA install or a dial transfer is already running, the user gets a tip and
                // no upgrade starts.
                if (ServiceManager.getOtaService().isInstalling() || DialUtil.getInstance().isStart()) {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip75));
                    return;
                }
                deviceModel.getName();
                // Flag 123 is tested before 119, so a device reporting both goes through
                // startSiChe.
                if (DeviceDao.isSupport(123)) {
                    LogUtils.i(TAG, "思澈新固件机器 来OTA升级");
                    ServiceManager.getOtaService().startSiChe(context, deviceModel.getMac(), AppPath.getAppOTACache() + fileName);
                } else if (DeviceDao.isSupport(119)) {
                    LogUtils.i(TAG, "C18机器 来OTA升级");
                    ServiceManager.getOtaService().startC18(AppPath.getAppOTACache() + fileName, "");
                } else {
                    // The default routine needs both the MAC and the Bluetooth name of the device.
                    ServiceManager.getOtaService().start(deviceModel.getMac(), deviceModel.getBluetoothName(), AppPath.getAppOTACache() + fileName, "");
                }

            }

            @Override
            public void onDownloading(int progress) {
                setDownloadProgressUI(progress);
            }

            @Override
            public void onDownloadFail() {
                ToastUtils.showToast(StringUtils.getString(R.string.deviceupdata_xiazaishibai));
                // Makes the upgrade button clickable again so the user can retry the download.
                mBinding.btnUpdata.setClickable(true);
                LoadingDialog.dismissLoading();
            }
        });
        // Saves the file from the model's URL into the OTA cache directory under fileName.
        downloadHelp.download(model.getFileUrl(), fileName, AppPath.getAppOTACache());

    }

    @Override
    public void onBackPressed() {
        // The first press during an OTA only raises count to 1; the second press finds count at 1
        // and exits. count is never reset, so only one press is swallowed per screen instance.
        if (isOTA && count < 1) {
            count++;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        ServiceManager.getOtaService().unRegisterLocalBroadCastReceiver(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        // The type strings must match exactly; events of any other type are ignored.
        switch (event.getType()) {
            case "开始OTA":
                isOTA = true;
                LogUtils.i(TAG, "开始OTA");
                deviceModel.getName();
                if (DeviceDao.isSupport(119)) {
                    // For devices with flag 119, the firmware version is recorded when the upgrade
                    // begins.
                    mOldVersion = ServiceManager.getOtaService().getC18Version();
                }
                // Resets the progress display to 0 at the start.
                setOTAProgressUI(0);
                break;
            case "正在OTA":
                LogUtils.i(TAG, "OTA进度：" + event.getProgress());
                setOTAProgressUI(event.getProgress());
                break;
            case "OTA成功":
                isOTA = false;
                LogUtils.i(TAG, "OTA成功");
                if (DeviceDao.isSupport(123)) { // 思澈新固件机器 升级完成后请求设备信息
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getDeviceInfoData());
                }
                // Clears the pending update package before the view is redrawn after a successful
                // upgrade.
                deviceUpdataModel = null;
                initUpdateView();
                break;
            case "OTA失败":
                // On failure the flag is cleared first, so a back press exits at once, and the
                // view is redrawn after the toast.
                isOTA = false;
                LogUtils.i(TAG, "OTA失败");
                ToastUtils.showToast(StringUtils.getString(R.string.deviceupdata_shengjishibai));
                initUpdateView();
                break;
        }
    }

}
