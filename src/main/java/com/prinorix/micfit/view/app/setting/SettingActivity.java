/*
 * Acts as the hub of the settings screen: it shows the current distance and temperature units read
 * from UserDao and opens the safety, unit, temperature, privacy and protocol screens. The
 * displayed units are refreshed from three sources: a device setting-change listener, and two
 * global LiveData values that UnitActivity and TemperatureUnitActivity post after a successful
 * update. The listener is registered in initViews and removed in onDestroy. Page start and end
 * analytics events bracket each resume and pause.
 */
package com.prinorix.micfit.view.app.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.NoViewModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivitySettingBinding;
import com.prinorix.micfit.view.user.user.SafeActivity;

public class SettingActivity extends BaseActivity<NoViewModel, ActivitySettingBinding> {

    /**
     * Kept in a field so the same instance can be passed to unregisterSettingChangeListener in
     * onDestroy.
     */
    private final DeviceSettingUpListener mListener = () -> showUserData();

    @Override
    public void initViews() {
        // The temperature row appears only when DeviceDao.isSupport(30) is true; otherwise it is
        // hidden and takes no space.
        mBinding.llTemperature.setVisibility(DeviceDao.isSupport(30) ? View.VISIBLE : View.GONE);
        mBinding.topBar.setCallBack(this::finish);
        showUserData();
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);

        mBinding.llSafe.setOnClickListener(view -> {
            startActivity(new Intent(this, SafeActivity.class));
        });
        mBinding.llUnit.setOnClickListener(view -> {
            startActivity(new Intent(this, UnitActivity.class));
        });
        mBinding.llTemperature.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // TemperatureUnitActivity reads this "title" extra for its top bar.
            bundle.putString("title", getString(R.string.tiwen));
            Intent intent = new Intent(this, TemperatureUnitActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mBinding.llPrivacy.setOnClickListener(view -> {
            startActivity(new Intent(this, PrivacyActivity.class));
        });
        mBinding.llProtocol.setOnClickListener(view -> {
            startActivity(new Intent(this, ProtocolActivity.class));
        });
        mBinding.llClean.setOnClickListener(view -> {
            cleanData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_SETTING);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_SETTING);
    }

    @Override
    public void addObserve() {
        // The posted value is ignored; showUserData rereads the user from UserDao instead.
        GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().observe(this, value -> {
            showUserData();
        });
        GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().observe(this, value -> {
            showUserData();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().removeObservers(this);
        GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().removeObservers(this);
        // Without this, the device service would keep calling showUserData on a destroyed screen.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }

    private void showUserData() {
        UserModel user = UserDao.getUser();
        // With no stored user, the texts keep whatever they showed before.
        if (user == null) return;
        // A unit of 1 shows unit_gongzhi and any other value shows unit_yingzhi; a temperature
        // unit of 0 shows ℃ and any other value shows ℉.
        mBinding.tvSetUnit.setText(user.getUnit() == 1 ? getString(R.string.unit_gongzhi) : getString(R.string.unit_yingzhi));
        mBinding.tvSetTemperature.setText(user.getTemperatureUnit() == 0?"℃":"℉");
    }

    private void cleanData(){
        // The four cache directories are emptied synchronously between showing and dismissing the
        // loading dialog, and then a completion toast is shown.
        LoadingDialog.showLoading(this,getString(R.string.tip41));
        FileUtils.deleteAllInDir(AppPath.getAppImageCache());
        FileUtils.deleteAllInDir(AppPath.getAppCache());
        FileUtils.deleteAllInDir(AppPath.getAppOTACache());
        FileUtils.deleteAllInDir(AppPath.getTrainVideoCache());
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(getString(R.string.setting_qingliwancheng));
    }
}
