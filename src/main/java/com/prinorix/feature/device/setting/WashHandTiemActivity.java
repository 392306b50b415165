/*
 * Shows and edits the hand-wash timing setting of the currently connected device. refreshData
 * loads the stored setting for the connecting MAC into deviceSettingModel and fills the switch and
 * the seconds label. The switch and the interval dialog both change that shared model, save it
 * through DeviceSettingDao, and then pass it to GetDeviceDataBiz.handWashingTiming.
 */
package com.prinorix.feature.device.setting;

import android.view.View;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.SetHrDialog;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.feature.device.databinding.ActivityHandTimeBinding;

public class WashHandTiemActivity extends BaseActivity<BaseViewModel, ActivityHandTimeBinding> {
    private DeviceSettingModel deviceSettingModel;
    private String[] times;


    @Override
    protected void initData() {
        // These are the choices offered by the interval picker; whatever value the dialog hands
        // back to onSelect is stored as-is.
        times = new String[]{"20", "30", "60", "120"};
        refreshData();
    }

    private void refreshData() {
        // Replaces the shared model on every call, so the listeners below always act on the most
        // recently loaded instance.
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());
        // The switch shows on only when the stored flag is exactly 1.
        mBinding.mSwitchtv1.setChecked(deviceSettingModel.getHandWashTimeSwitch() ==1);
        mBinding.tvIntervalWashTime.setText(deviceSettingModel.getHandWashTime()+"s");

    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
            }
        });

        mBinding.mSwitchtv1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores the switch as 1 or 0, the same encoding refreshData checks.
            deviceSettingModel.setHandWashTimeSwitch(isChecked ? 1 : 0);
            DeviceSettingDao.save(deviceSettingModel);
            // Saving comes first, so the stored setting already matches what is sent.
            GetDeviceDataBiz.handWashingTiming(deviceSettingModel);
        });

        mBinding.llIntervalWashTime.setOnClickListener((View v) -> {
            SetHrDialog.show(context ,times, "S", deviceSettingModel.getHandWashTime(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int position) {
                    // Re-running initViews sets the top bar, switch and row listeners again.
                    initViews();
                    mBinding.tvIntervalWashTime.setText(position+"s");
                    deviceSettingModel.setHandWashTime(position);
                    DeviceSettingDao.save(deviceSettingModel);
                    GetDeviceDataBiz.handWashingTiming(deviceSettingModel);
                    // Reloads from the DAO so the label and the model match what was just saved.
                    refreshData();
                }
            });

        });

    }

}
