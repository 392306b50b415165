/*
 * Ties four on/off switches of the sleep mode settings to one model and pushes each flip to
 * storage and the watch. initData registers a connection listener and reads the model. initViews
 * then passes each switch its current value and the matching setter. The screen finishes once the
 * watch reports any state other than connected, and onDestroy removes the listener.
 */
package com.prinorix.feature.device.setting;

import android.widget.Switch;

import androidx.core.util.Consumer;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivitySleepModeBinding;

/**
 * Sleep mode of the watch: four switches from the "deviceSettingModel" extra. Each flip is stored
 * and the four are sent to the watch together.
 */
public class SleepModeActivity extends BaseActivity<BaseViewModel, ActivitySleepModeBinding> {

    /**
     * Comes from the intent extra and is read without a null check in initViews.
     */
    private DeviceSettingModel deviceSettingModel;

    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Override
    protected void initData() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        deviceSettingModel = (DeviceSettingModel) getIntent().getSerializableExtra("deviceSettingModel");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_sleep_mode));
        mBinding.mTopBar.setCallBack(this::finish);
        // Each pair gives the getter for the shown state and the setter the switch writes through.
        initSwitch(mBinding.mSwitchAutoOpen, R.string.device_sleep_auto_open,
                deviceSettingModel.getAutoOpenSleepMode(), deviceSettingModel::setAutoOpenSleepMode);
        initSwitch(mBinding.mSwitchShowTime, R.string.device_sleep_show_time,
                deviceSettingModel.getSleepModeShowTime(), deviceSettingModel::setSleepModeShowTime);
        initSwitch(mBinding.mSwitchSleepTracking, R.string.device_sleep_tracking,
                deviceSettingModel.getSleepTracking(), deviceSettingModel::setSleepTracking);
        initSwitch(mBinding.mSwitchChargeRemind, R.string.device_sleep_charge_remind,
                deviceSettingModel.getChargeRemind(), deviceSettingModel::setChargeRemind);
    }

    /**
     * Only 1 shows as on. The listener is set after the state, so showing it sends nothing.
     */
    private void initSwitch(Switch view, int textId, int value, Consumer<Integer> setter) {
        view.setText(StringUtils.getString(textId));
        view.setChecked(value == 1);
        view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A flip writes 1 or 0, so any other stored value is replaced on the first change.
            setter.accept(isChecked ? 1 : 0);
            // Stores the whole model, then passes it to sleepSettings, so one flip sends all four
            // switches again.
            DeviceSettingDao.save(deviceSettingModel);
            GetDeviceDataBiz.sleepSettings(deviceSettingModel);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initData.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
