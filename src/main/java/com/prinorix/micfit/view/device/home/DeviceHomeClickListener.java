/*
 * Routes clicks on the device home screen to actions for the owning DeviceHomeFragment, reading
 * its device model, activity and context and calling its delete, reset and update methods. The
 * delete, info, guide and keep-alive ids are handled straight away. Dial, reset and update first
 * pass checkDevice, which needs the fragment to hold a device model. Pages are opened through
 * Navigator, the H5 service or KeepAliveUtils.
 */
package com.prinorix.micfit.view.device.home;

import android.os.Bundle;
import android.view.View;

import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.feature.device.DeviceInfoActivity;
import com.prinorix.feature.device.KeepAliveUtils;
import com.prinorix.micfit.R;
import com.prinorix.micfit.view.device.dial.DialHotActivity;

public class DeviceHomeClickListener implements View.OnClickListener {

    private final DeviceHomeFragment mFragment;

    protected DeviceHomeClickListener(DeviceHomeFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onClick(View viewId) {
        // Every case here returns, so the device check below is reached only by the other ids; an
        // id matching neither switch still shows the no-device toast when the fragment has no
        // model, and otherwise does nothing.
        switch (viewId.getId()) {
            case R.id.tv_del_device:
                //删除设备
                mFragment.deleteDevice();
                return;
            case R.id.device_info_layout:
                openDeviceInfo();
                return;
            case R.id.device_guide_layout:
                openDeviceGuide();
                return;
            case R.id.device_keep_alive_layout:
                openKeepAlivePage();
                return;
        }

        // The remaining actions need a bound device
        if (!checkDevice()) {
            return;
        }

        switch (viewId.getId()) {
            case R.id.total_dial_layout:
                openDialPage();
                break;
            case R.id.device_reset_layout:
                mFragment.resetDevice();
                break;
            case R.id.device_update_layout:
                mFragment.updateDevice();
                break;
        }
    }

    public void openDeviceInfo() {
        // Looks the device up by the last stored MAC instead of the fragment's model, so this page
        // can open even when the fragment holds no model; a failed lookup only shows a toast.
        DeviceModel target = DeviceDao.getDevice(DeviceDao.getLastDeviceMac());
        if (target == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        //跳转到设备信息详情
        Bundle bundle = new Bundle();
        // DeviceInfoActivity receives the device through the "mac" extra.
        bundle.putString("mac", target.getMac());
        Navigator.INSTANCE.start(mFragment.getActivity(), DeviceInfoActivity.class, bundle);
    }

    public void openDialPage() {
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            return;
        }
        // A temporary device model is refused with a toast before any stored info is read.
        if (deviceModel.isTemp()) {
            ToastUtils.showToast("您当前网络环境不好，请检查网络后使用。");
            return;
        }
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
        // A missing info record ends here silently, without a toast.
        if (deviceInfoModel == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", deviceModel);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        Navigator.INSTANCE.start(mFragment.mContext, DialHotActivity.class, bundle);
        // The analytics event is sent only after navigation has been started, so the early returns
        // above record nothing.
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DEVICE_DIAL);
    }

    public void openKeepAlivePage() {
        KeepAliveUtils.jumpPage(mFragment.mContext);
    }

    public void openDeviceGuide() {
        // Falls back to "en" for every locale where CommonUtil.isZh is false.
        String language = "en";
        if (CommonUtil.isZh()) {
            language = "zh";
        }
        String url = "http://h5.vendor.example/guide/" + language;
        ServiceManager.getH5Service().open(mFragment.getActivity(), new H5Config.Builder().setTitle(BaseApplication.getContext().getString(R.string.tip_21_0114_2)).setUrl(url).build());
    }

    /**
     * Shows the same toast as openDeviceInfo when the fragment has no model, and returns false so
     * onClick stops.
     */
    private boolean checkDevice() {
        final DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return false;
        }
        return true;
    }
}
