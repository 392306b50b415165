/*
 * Ties four on/off switches of the sports training settings to one model and pushes each flip to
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
import com.prinorix.feature.device.databinding.ActivityPhyOnOffBinding;

/**
 * Sports training options of the watch: four switches from the "deviceSettingModel" extra. Each
 * flip is stored and the four are sent to the watch together.
 */
public class PhyOnOffActivity extends BaseActivity<BaseViewModel, ActivityPhyOnOffBinding> {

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
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_physical_training));
        mBinding.mTopBar.setCallBack(this::finish);
        // Each pair gives the getter for the shown state and the setter the switch writes through.
        initSwitch(mBinding.mSwitchAutoPause, R.string.device_phy_auto_pause,
                deviceSettingModel.getAutoPauseResume(), deviceSettingModel::setAutoPauseResume);
        initSwitch(mBinding.mSwitchStartPrompt, R.string.device_phy_start_prompt,
                deviceSettingModel.getStartPrompt(), deviceSettingModel::setStartPrompt);
        initSwitch(mBinding.mSwitchStopPrompt, R.string.device_phy_stop_prompt,
                deviceSettingModel.getStopPrompt(), deviceSettingModel::setStopPrompt);
        initSwitch(mBinding.mSwitchKeyPause, R.string.device_phy_key_pause,
                deviceSettingModel.getKeyPauseResume(), deviceSettingModel::setKeyPauseResume);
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
            // Stores the whole model, then passes it to physicalTraining, so one flip sends all
            // four switches again.
            DeviceSettingDao.save(deviceSettingModel);
            GetDeviceDataBiz.physicalTraining(deviceSettingModel);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initData.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
