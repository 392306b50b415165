/*
 * Builds the device home screen's feature grid and sends each tapped tile to its screen or action.
 * setFeaturesList fills mList with a fixed set when no last device is stored. Otherwise it calls
 * setSupport, which adds only the types DeviceDao reports as supported. Either way the list and
 * the connection state then go to the adapter. getApplicationMarketList loads app market data
 * asynchronously, stores it in mApplicationModel and calls setHashAppMarket, which rebuilds the
 * list so the market tile appears or disappears. The click listener requires a connected device
 * and dispatches on the tile's integer type to the open and action methods, several of which also
 * need the fragment's device model.
 */
package com.prinorix.micfit.view.device.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.lanritro.persimwear.api.ApplicationManager;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.mine.ApplicationModel;
import com.prinorix.common.network.entity.other.RttApplicationMarketModel;
import com.prinorix.common.network.net.SysNet;
import com.prinorix.common.permissions.PermissionGroup;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.CardInfoDao;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.C18Utils;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.device.DeviceNotifyActivity;
import com.prinorix.feature.device.appmarket.ApplicationMarketActivity;
import com.prinorix.feature.device.bean.DeviceApplicationModel;
import com.prinorix.feature.device.nfc.CardBagActivity;
import com.prinorix.feature.device.nfc.CardBagNoCardActivity;
import com.prinorix.feature.device.nucleicAcid.NucleicAcidCodeActivity;
import com.prinorix.feature.device.setting.CameraActivity;
import com.prinorix.feature.device.setting.ContactActivity;
import com.prinorix.feature.device.setting.DeviceOtherSettingActivity;
import com.prinorix.feature.device.setting.HealthReminderActivity;
import com.prinorix.feature.device.setting.QrListActivity;
import com.prinorix.feature.device.setting.WeatherActivity;
import com.prinorix.feature.device.setting.clock.ClockActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.view.device.home.adapter.DeviceFeaturesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设备功能
 */

public class DeviceFeatureHelper {

    private static final String TAG = "DeviceFeatureHelper";
    private final DeviceFeaturesAdapter mAdapter;
    private final List<DeviceFeatureModel> mList = new ArrayList<>();
    private final DeviceHomeFragment mFragment;
    /**
     * When true, setSupport puts the app market tile (type 45) first in the list. Only
     * setHashAppMarket changes this flag.
     */
    private boolean hashAppMarket = false;
    /**
     * Market data loaded by getApplicationMarketList and handed to the market screen. Once it is
     * set, later loads return early until no device model is found.
     */
    private DeviceApplicationModel mApplicationModel;

    public DeviceFeatureHelper(DeviceHomeFragment fragment, DeviceFeaturesAdapter adapter) {
        this.mFragment = fragment;
        mAdapter = adapter;
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {

            // The row is read before the connection check, so position must be valid for mList as
            // last passed to the adapter.
            DeviceFeatureModel deviceFeatureModel = mList.get(position);


            // Every tile is blocked while no device is connected, including tiles that would only
            // open a local screen.
            if (ServiceManager.getDeviceService().getConnectedDevice() == null) {
                ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0204_01));
                return;
            }

            int deviceType = deviceFeatureModel.getType();
            // Dispatches on the tile type. A type with no matching case is ignored without any
            // message.
            switch (deviceType) {
                case 14:
                    // DebouncingUtils ignores repeat taps on the same view within 3000 ms, so a
                    // burst of taps sends only one find command.
                    if (DebouncingUtils.isValid(view, 3000L)) {
                        findBand();
                    }
                    break;

                case 62:
                    openWallet();
                    break;
                case 63:
                    openBusiness();
                    break;
                case 45:
                    //应用市场
                    appMarket();
                    break;
                case 13:
                    openAlarmClock();
                    break;
                case 6:
                    openWeather();
                    break;
                case 17:
                    takePicture();
                    break;
                case 10:
                    openContact();
                    break;
                // Types 83 and 11 both open the notification screen.
                case 83:
                case 11:
                    //通知
                    openNotification();
                    break;
                case 10002:
                    otherSettings();
                    break;
                case 127:
                    //核酸码
                    openNucleicAcidCode();
                    break;
                case 10001:
                    //健康管理
                    healthReminder();
                    break;
                case 121:
                    //NFC 卡包
                    nfcCard();
                    break;
            }
        });
    }

    /**
     * Always rebuilds from scratch. It clears mList and picks the fixed or the supported set by
     * whether DeviceDao has a record for the last MAC. Then it refreshes the adapter's connection
     * flag and rows.
     */
    public void setFeaturesList() {
        mList.clear();
        String mac = DeviceDao.getLastDeviceMac();
        DeviceModel deviceModel = DeviceDao.getDevice(mac);
        if (deviceModel == null) {
            // With no stored device, the fixed set of ten tiles is shown without capability
            // checks.
            setAllFeature();
        } else {
            setSupport();
        }

        BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
        mAdapter.setHashConnectDevice(connectedDevice != null);
        mAdapter.setList(mList);
    }


    /**
     * Redraws only rows of type 11. A type 83 row is not refreshed here.
     */
    public void refreshNotify() {
        for (DeviceFeatureModel deviceFeatureModel : mList) {
            if (deviceFeatureModel.getType() == 11) {
                mAdapter.notifyItemChanged(mList.indexOf(deviceFeatureModel));
            }
        }
    }

    private void setAllFeature() {
        mList.add(new DeviceFeatureModel(11));
        mList.add(new DeviceFeatureModel(10));
        mList.add(new DeviceFeatureModel(63));
        mList.add(new DeviceFeatureModel(6));
        mList.add(new DeviceFeatureModel(14));
        mList.add(new DeviceFeatureModel(10001));
        mList.add(new DeviceFeatureModel(62));
        mList.add(new DeviceFeatureModel(13));
        mList.add(new DeviceFeatureModel(17));
        mList.add(new DeviceFeatureModel(10002));
    }

    /**
     * Insertion order is display order. Types 11, 10001 and 10002 are always added. The others
     * depend on DeviceDao.isSupport, and 45 depends on hashAppMarket.
     */
    private void setSupport() {
        if (hashAppMarket) {
            mList.add(new DeviceFeatureModel(45));
        }
        mList.add(new DeviceFeatureModel(11));
        if (DeviceDao.isSupport(10)) {
            mList.add(new DeviceFeatureModel(10));
        }
        if (DeviceDao.isSupport(63)) {
            mList.add(new DeviceFeatureModel(63));
        }
        //核酸码
        if (DeviceDao.isSupport(127)) {
            mList.add(new DeviceFeatureModel(127));
        }
        if (DeviceDao.isSupport(6)) {
            mList.add(new DeviceFeatureModel(6));
        }
        if (DeviceDao.isSupport(14)) {
            mList.add(new DeviceFeatureModel(14));
        }
        mList.add(new DeviceFeatureModel(10001));
        if (DeviceDao.isSupport(62)) {
            mList.add(new DeviceFeatureModel(62));
        }
        if (DeviceDao.isSupport(13)) {
            mList.add(new DeviceFeatureModel(13));
        }
        if (DeviceDao.isSupport(17)) {
            mList.add(new DeviceFeatureModel(17));
        }
        //NFC
        if (DeviceDao.isSupport(121)) {
            mList.add(new DeviceFeatureModel(121));
        }
        mList.add(new DeviceFeatureModel(10002));
    }


    /**
     * Any call triggers a full list rebuild, even if the value has not changed.
     */
    public void setHashAppMarket(boolean hashAppMarket) {
        this.hashAppMarket = hashAppMarket;
        setFeaturesList();
    }


    /**
     * With no device model, this clears the stored market data and hides the tile. If data is
     * already loaded, it returns without a request. C18 devices first sync the watch's installed
     * apps and then query SysNet. Other devices query BleNet directly.
     */
    public void getApplicationMarketList() {

        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            mApplicationModel = null;
            setHashAppMarket(false);
            return;
        }
        if (mApplicationModel != null) {
            return;
        }

        if (C18Utils.isC18(deviceModel.getName())) {
            LogUtils.d(TAG, "这款设备是---" + deviceModel.getName());
            // 1. 获取手表端已经安装的 app 信息
            final JSONObject[] values = new JSONObject[1];
            Runnable loadMarket = () -> {

            // The request time is in whole seconds; for example, 12345678 ms becomes "12345".
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            LogUtils.d(TAG,"当前时间---" + time);
            // 接口获取可安装的 app 信息
            SysNet.getRttAppMarket(time ,new BaseObserver<RttApplicationMarketModel>() {
                @Override
                public void onSuccess(RttApplicationMarketModel applicationModels) {
                    LogUtils.i(TAG,"getRttAppMarket---onSuccess");
                    List<ApplicationModel> applicationList = new ArrayList<>();

                    // Ids are assigned from 1 in record order and also form the preference key
                    // written by isHasDownload, so record 1 uses "market_application1".
                    int num = 0;
                    for (RttApplicationMarketModel.Records records : applicationModels.getRecords()) {
                        num++;
                        LogUtils.d(TAG,"num---" + num);
                        ApplicationModel model = new ApplicationModel();
                        model.setId(num);
                        model.setImgUrl(records.getLogo());
                        model.setApplicationName(records.getName());
                        model.setInstall(isHasDownload(values[0], records.getAppId(), num));
                        model.setDownloadUrl(records.getDownloadUrl());
                        model.setDescInfo(records.getDescription());
                        model.setAppId(records.getAppId());
                        model.setPreviewImgList(records.getPreviewImgList());
                        applicationList.add(model);
                    }

                    mApplicationModel = new DeviceApplicationModel(applicationList);
                    // The tile is shown only when at least one record was returned.
                    setHashAppMarket(CollectionUtils.isNotEmpty(applicationList));
                }

                @Override
                public void onFail(int errorNo, String errorMsg) {
                    LogUtils.w(TAG,"getRttAppMarket---onFail");
                    setHashAppMarket(false);
                }
            });
            };
            // Both the success and the error path run loadMarket. On error values[0] stays null,
            // so isHasDownload reports every app as not installed.
            ApplicationManager.syncAppInfo().then(datas -> {
                LogUtils.d(TAG,"同步手表端已经安装的 app 信息---" + datas.toString());
                values[0] = datas;
                loadMarket.run();
            }).error(e -> {
                LogUtils.d(TAG,"同步手表端已经安装的 app 信息 失败---" + e.toString());
                loadMarket.run();
            });


        } else {

            // The request uses the device code, plus the mother Bluetooth name when one is set or
            // the device's own Bluetooth name otherwise.
            String deviceType = deviceModel.getCode();
            String mac = deviceModel.getBluetoothName();
            if (!TextUtils.isEmpty(deviceModel.getMotherBluetoothName())) {
                mac = deviceModel.getMotherBluetoothName();
            }

            //参数：设备的type，蓝牙名称
            new BleNet().getApplicationMarketList(deviceType, mac, new BaseObserver<List<ApplicationModel>>() {
                @Override
                public void onSuccess(List<ApplicationModel> applicationModels) {
                    LogUtils.i(TAG,"getAppMarket success");
                    // An empty success response leaves mApplicationModel and the tile flag as they
                    // were.
                    if (CollectionUtils.isNotEmpty(applicationModels)) {
                        mApplicationModel = new DeviceApplicationModel(applicationModels);
                        setHashAppMarket(true);
                    } else {
                        LogUtils.i(TAG,"getAppMarket success list is empty");
                    }
                }

                @Override
                public void onFail(int errorNo, String errorMsg) {
                    LogUtils.w(TAG,"getAppMarket fail");
                    setHashAppMarket(false);
                }
            });


        }
    }

    /**
     * Scans the watch's "values" array for an entry whose "id" equals appId and records the result
     * under "market_application" plus num. Each non-matching entry writes 0; a match writes 1 and
     * stops the scan. For example, ids [x, y] with appId y and num 3 write 0 and then 1 to
     * "market_application3" and return true. A null object or an empty array returns false without
     * writing anything.
     */
    private boolean isHasDownload(JSONObject appInfo ,String appId,int num) {
        boolean result = false;

        if (appInfo == null) {
            return false;
        }
        // Any JSON error, such as a missing "values" or "id" key, is caught, and the result found
        // so far is returned.
        try {
            JSONArray jsonArray = appInfo.getJSONArray("values");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Uses Object.equals, so it matches only when the stored id is a String equal to
                // appId.
                result = object.get("id").equals(appId);
                if (result) {
                    int  file1= 1;
                    PreferencesUtils.putInt("market_application"+num, file1);
                    break;
                } else {
                    int  file1= 0;
                    PreferencesUtils.putInt("market_application"+num, file1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    //钱包
    public void openWallet() {
        // Wallet and business cards share QrListActivity. The "type" extra 0 selects this screen,
        // and openBusiness passes 1.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        Navigator.start(mFragment.mContext, QrListActivity.class, bundle);
    }

    //商务卡
    public void openBusiness() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        Navigator.start(mFragment.mContext, QrListActivity.class, bundle);
    }

    //核酸码
    public void openNucleicAcidCode() {
        Navigator.start(mFragment.mContext, NucleicAcidCodeActivity.class);
    }

    //天气
    public void openWeather() {
        // Like the other screens opened with a MAC, this needs the fragment's device model and
        // shows the not-connected tip otherwise.
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, WeatherActivity.class, bundle);
    }

    //通知
    public void openNotification() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        // The notification screen opens only after the phone-state permission is granted. A denial
        // shows the permission tip dialog instead.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {

            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, DeviceNotifyActivity.class, bundle);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, "android.permission.READ_PHONE_STATE");
    }

    //闹钟
    public void openAlarmClock() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, ClockActivity.class, bundle);
    }

    //联系人
    public void openContact() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, ContactActivity.class, bundle);
    }


    //拍照
    public void takePicture() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        // Camera permissions are requested first, and the camera screen opens only if they are
        // granted.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {

                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, CameraActivity.class, bundle);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, PermissionGroup.CAMERA_PERMISSIONS);
    }

    //查找手环
    public void findBand() {
        // Sends the find command through the device service, starts the find-device page event,
        // then shows a tip.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().findBand());
        //接口开始埋点
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_FIND_DEVICE);
        ToastUtils.showToast(mFragment.getString(R.string.tip_0928_1));
    }


    //更多
    public void otherSettings() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        // The whole device model is also passed, as a Serializable extra alongside the MAC.
        bundle.putSerializable("DeviceModel", deviceModel);
        Navigator.start(mFragment.mContext, DeviceOtherSettingActivity.class, bundle);
    }


    //健康管理
    public void healthReminder() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        // Settings are looked up by the device MAC and passed as they are to the reminder screen.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(mFragment.mContext, HealthReminderActivity.class, bundle);

    }


    //Nfc
    public void nfcCard() {
        // The stored cards decide the screen. A non-empty list opens the card bag, an empty list
        // opens the no-card page, and null only logs.
        List<?> cardInfoList = CardInfoDao.queryAllCard();
        if (cardInfoList != null) {
            LogUtils.d("cardInfoList 长度:" + cardInfoList.size());
            if (cardInfoList.size() > 0) {
                Bundle bundle = new Bundle();
                Navigator.start(mFragment.mContext, CardBagActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                Navigator.start(mFragment.mContext, CardBagNoCardActivity.class, bundle);
            }
        } else {
            LogUtils.d("cardInfoList TextUtils null");
        }

    }

    /**
     * Does nothing until getApplicationMarketList has stored market data.
     */
    public void appMarket() {

        if (mApplicationModel == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceApplicationModel", mApplicationModel);
        Navigator.start(mFragment.mContext, ApplicationMarketActivity.class, bundle);
    }

}
