/*
 * Lets the user edit heart-rate alert switches and limits held in one settings model, and writes
 * each change back to storage and to the watch. initData registers a connection listener and reads
 * the model. initViews then ties three switches and five rate rows to getter and setter pairs, so
 * each control edits one field. Switch flips and picked rates both go through save. The screen
 * closes once the watch reports a state other than connected.
 */
package com.prinorix.feature.device.setting;

import android.widget.Switch;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.SetHrDialog;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityHrEarlyWarningBinding;

/**
 * Heart-rate alerts of the watch: aerobic workout above a rate, resting and sleeping rate outside
 * a range. The settings come in the "deviceSettingModel" extra; every change is stored and all
 * three groups are sent to the watch in one order.
 */
public class HrEarlyWarningActivity extends BaseActivity<BaseViewModel, ActivityHrEarlyWarningBinding> {

    /** Upper limits are picked from 100 to 200, lower limits from 30 to 80, in steps of 5. */
    private static final String[] HIGH = range(100, 200, 5);
    /**
     * range(30, 80, 5) gives 11 entries, "30" to "80"; HIGH in the same way gives 21, "100" to
     * "200".
     */
    private static final String[] LOW = range(30, 80, 5);

    /**
     * Read from the intent extra in initData and edited in place by every control; initViews
     * dereferences it, so the extra must be present.
     */
    private DeviceSettingModel deviceSettingModel;

    /**
     * Any reported state other than STATE_CONNECTED closes the screen, so edits stop once the
     * watch is no longer connected.
     */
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
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_hr_early_warning));
        mBinding.mTopBar.setCallBack(this::finish);
        initSwitch(mBinding.mSwitchAerobic, R.string.device_hr_aerobic,
                deviceSettingModel.getAerobicFitnessNotificationControl(), deviceSettingModel::setAerobicFitnessNotificationControl);
        initSwitch(mBinding.mSwitchResting, R.string.device_hr_resting,
                deviceSettingModel.getRestingHrNotificationControl(), deviceSettingModel::setRestingHrNotificationControl);
        initSwitch(mBinding.mSwitchSleep, R.string.device_hr_sleep,
                deviceSettingModel.getSleepHrNotificationControl(), deviceSettingModel::setSleepHrNotificationControl);
        // Three rows use HIGH and two use LOW: the aerobic limit and both maximums are picked from
        // 100 to 200, the two minimums from 30 to 80.
        initValue(mBinding.tvAerobicVal, R.string.device_tip_06, HIGH,
                deviceSettingModel::getAerobicFitnessNotificationVal, deviceSettingModel::setAerobicFitnessNotificationVal);
        initValue(mBinding.tvRestingMax, R.string.device_tip_06, HIGH,
                deviceSettingModel::getRestingHrNotificationMaxVal, deviceSettingModel::setRestingHrNotificationMaxVal);
        initValue(mBinding.tvRestingMin, R.string.device_tip_08, LOW,
                deviceSettingModel::getRestingHrNotificationMinVal, deviceSettingModel::setRestingHrNotificationMinVal);
        initValue(mBinding.tvSleepMax, R.string.device_tip_06, HIGH,
                deviceSettingModel::getSleepHrNotificationMaxVal, deviceSettingModel::setSleepHrNotificationMaxVal);
        initValue(mBinding.tvSleepMin, R.string.device_tip_08, LOW,
                deviceSettingModel::getSleepHrNotificationMinVal, deviceSettingModel::setSleepHrNotificationMinVal);
    }

    /**
     * Only 1 shows as on. The listener is set after the state, so showing it sends nothing.
     */
    private void initSwitch(Switch view, int textId, int value, Consumer<Integer> setter) {
        view.setText(StringUtils.getString(textId));
        // Any stored value other than 1, such as 0 or 2, shows the switch as off.
        view.setChecked(value == 1);
        view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setter.accept(isChecked ? 1 : 0);
            save();
        });
    }

    /**
     * The row shows its label and rate; a tap picks a new rate from items.
     */
    private void initValue(TextView view, int labelId, String[] items, Supplier<Integer> getter, Consumer<Integer> setter) {
        showValue(view, labelId, getter.get());
        // getter.get() runs on each tap, so the picker opens on the value last picked rather than
        // the one shown when the screen was built.
        view.setOnClickListener(v -> SetHrDialog.show(context, items,
                StringUtils.getString(R.string.qinyou_cifenzhong), getter.get(), hr -> {
                    setter.accept(hr);
                    showValue(view, labelId, hr);
                    save();
                }));
    }

    private void showValue(TextView view, int labelId, int value) {
        // Label, two spaces, rate, then the unit text: a label "Max" with 120 gives "Max  120"
        // followed by the unit.
        view.setText(StringUtils.getString(labelId) + "  " + value + StringUtils.getString(R.string.qinyou_cifenzhong));
    }

    private void save() {
        // The model is stored locally first and then the whole model goes to heartWarning, so one
        // change sends every alert group again.
        DeviceSettingDao.save(deviceSettingModel);
        GetDeviceDataBiz.heartWarning(deviceSettingModel);
    }

    private static String[] range(int from, int to, int step) {
        // The count is (to - from) / step + 1 in integer division: (200 - 100) / 5 + 1 = 21. If
        // the span is not a multiple of step, the last entry stays below to; range(30, 82, 5)
        // still ends at "80".
        String[] items = new String[(to - from) / step + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(from + i * step);
        }
        return items;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initData, so a later state change does not call
        // finish on this destroyed activity.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
