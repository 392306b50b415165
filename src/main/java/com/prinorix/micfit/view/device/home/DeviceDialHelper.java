/*
 * Fills the device home screen's watch-face row and opens a face's detail page when one is tapped.
 * refreshDialList finds the last used device and its stored info, then uses cached faces if there
 * are any. Otherwise it fetches them over the network, stamps each with the device MAC and writes
 * them back to the cache. Every outcome ends in setDialList, which refills mList and hands it to
 * the adapter along with whether a device is connected. The click listener reads positions from
 * that same mList, so rows must be refilled through setDialList for taps to match what is shown.
 */
package com.prinorix.micfit.view.device.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.HttpCacheManager;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.utils.SystemUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.micfit.R;
import com.prinorix.micfit.view.device.dial.DialDetailActivity;
import com.prinorix.micfit.view.device.home.adapter.DeviceHomeDialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表盘
 */

public class DeviceDialHelper {

    private final DeviceHomeFragment mFragment;
    private final DeviceHomeDialAdapter mAdapter;
    /**
     * Backing list for the adapter rows. Click positions index into it, and every setDialList call
     * clears and refills it.
     */
    private final List<DialModel> mList = new ArrayList<>();

    public DeviceDialHelper(DeviceHomeFragment fragment, DeviceHomeDialAdapter adapter) {
        mFragment = fragment;
        mAdapter = adapter;

        // This toast does not return, so faces of a previously connected device can still be
        // previewed; only the checks below stop navigation.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ServiceManager.getDeviceService().getConnectedDevice() == null) {
                ToastUtils.showToast(mFragment.getString(R.string.tip_21_0204_01));
            }

            //这里采用当前设备还没连接上，但是上次已经连接过的设备的表盘也能预览
            DeviceModel deviceModel = mFragment.getDeviceModel();
            if (deviceModel == null) {
                return;
            }
            // A temporary device model stops here with a fixed message asking the user to check
            // the network.
            if (deviceModel.isTemp()) {
                ToastUtils.showToast("您当前网络环境不好，请检查网络后使用。");
                return;
            }
            //需要再次判断设备信息是否存在
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
            if (deviceInfoModel == null) {
                return;
            }
            DialModel dialModel = mList.get(position);
            // Entries without a MAC are skipped. Faces fetched from the network get one stamped in
            // onSuccess.
            if (TextUtils.isEmpty(dialModel.getMac())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dialModel.getId()));
            bundle.putString("mac", dialModel.getMac());
            bundle.putString("fromClass", "DeviceHomeFragment");
            Navigator.start(mFragment.mContext, DialDetailActivity.class, bundle);
        });
    }


    public void refreshDialList() {

        DeviceModel deviceModel = DeviceDao.getDevice(DeviceDao.getLastDeviceMac());
        if (deviceModel == null) {
            setDialList(null);
            return;
        }
        String mac = deviceModel.getMac();
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) {
            setDialList(null);
            return;
        }
        //表盘缓存
        List<DialModel> dialModels = HttpCacheManager.getDialShow(String.valueOf(deviceInfoModel.getBandVersionCode()), deviceModel.getBluetoothName());
        //加载缓存
        if (dialModels == null || dialModels.isEmpty()) {
            // On a cache miss, both callbacks end in setDialList, so the row is filled whether the
            // request succeeds or fails.
            new BleNet().getDialShow(deviceModel, new BaseObserver<List<DialModel>>() {
                @Override
                public void onSuccess(List<DialModel> dialModes) {
                    // Stamping the MAC is what lets the click handler accept these entries.
                    for (DialModel dialModel : dialModes) {
                        dialModel.setMac(mac);
                    }
                    String language = SystemUtils.getLanguage().getLanguage();
                    // The cache key joins a fixed path with the current language, the band version
                    // code and the Bluetooth name.
                    HttpCacheManager.saveHttpCache("auth/infoGround/getdialshow/" + language + "/" + deviceInfoModel.getBandVersionCode() + "/" + deviceModel.getBluetoothName(), new Gson().toJson(dialModes));
                    setDialList(dialModes);
                }

                @Override
                public void onFail(int errorNo, String errorMsg) {
                    setDialList(null);
                }
            });
        } else {
            setDialList(dialModels);
        }
    }

    /**
     * Null or empty input is replaced by getDefList's placeholders, so the row is never left
     * empty.
     */
    private void setDialList(List<DialModel> dialModels) {
        mList.clear();
        if (CollectionUtils.isEmpty(dialModels)) {
            mList.addAll(getDefList());
        } else {
            mList.addAll(dialModels);
        }
        //已连接设备
        BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
        mAdapter.setHasConnectDevice(connectedDevice != null);
        mAdapter.setList(mList);
    }

    /**
     * Builds three blank DialModel entries that act as placeholder rows.
     */
    public List<DialModel> getDefList() {
        List<DialModel> list = new ArrayList<>();
        list.add(new DialModel());
        list.add(new DialModel());
        list.add(new DialModel());
        return list;
    }


}
