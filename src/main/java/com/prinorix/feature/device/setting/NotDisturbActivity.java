/*
 * Lets the user edit do-not-disturb on one settings model: two switches plus a start and an end
 * time, each change stored and sent through save. initData registers a connection listener and
 * reads the model. initViews shows the stored state and only then attaches listeners. The time
 * rows open an hour-and-minute picker whose result is written into the model, saved and then shown
 * by refreshTime. The screen finishes when the watch reports any state other than connected.
 */
package com.prinorix.feature.device.setting;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.prinorix.feature.device.databinding.ActivityNotDisturbBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * Do-not-disturb of the watch: all day, or within a time span. The settings come in the
 * "deviceSettingModel" extra; every change is stored and the whole mode is sent to the watch.
 */
public class NotDisturbActivity extends BaseActivity<BaseViewModel, ActivityNotDisturbBinding> {

    private DeviceSettingModel deviceSettingModel;
    /**
     * At most one picker is kept; showTimeDialog dismisses the previous one before building the
     * next.
     */
    private TimePickerView timePickerView;

    /**
     * Leaving the connected state closes the screen, so edits stop once the watch drops.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Override
    protected void initData() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // initViews reads this without a null check, so the extra must be set.
        deviceSettingModel = (DeviceSettingModel) getIntent().getSerializableExtra("deviceSettingModel");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_not_disturb));
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.mSwitchAllDay.setText(StringUtils.getString(R.string.device_not_disturb_all_day));
        mBinding.mSwitchTime.setText(StringUtils.getString(R.string.device_not_disturb_time));
        // Checked before the listeners are set, so showing the stored state sends nothing.
        mBinding.mSwitchAllDay.setChecked(deviceSettingModel.getDisturbanceModelOpen() == 1);
        mBinding.mSwitchTime.setChecked(deviceSettingModel.getDisturbanceModelControl() == 1);
        refreshTime();

        // Each switch writes only its own flag; turning one on leaves the other as it is.
        mBinding.mSwitchAllDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            deviceSettingModel.setDisturbanceModelOpen(isChecked ? 1 : 0);
            save();
        });
        mBinding.mSwitchTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            deviceSettingModel.setDisturbanceModelControl(isChecked ? 1 : 0);
            save();
        });
        mBinding.tvStartTime.setOnClickListener(v -> showTimeDialog(true));
        mBinding.tvEndTime.setOnClickListener(v -> showTimeDialog(false));
    }

    private void refreshTime() {
        // %02d pads to two digits, so 7 and 5 show as "07:05"; Locale.ENGLISH keeps the digits
        // ASCII whatever the device language.
        mBinding.tvStartTime.setText(String.format(Locale.ENGLISH, "%s  %02d:%02d",
                StringUtils.getString(R.string.sit_kaishishijian),
                deviceSettingModel.getDisturbanceModelStartHour(), deviceSettingModel.getDisturbanceModelStartMinute()));
        mBinding.tvEndTime.setText(String.format(Locale.ENGLISH, "%s  %02d:%02d",
                StringUtils.getString(R.string.sit_jiesushijian),
                deviceSettingModel.getDisturbanceModelEndHour(), deviceSettingModel.getDisturbanceModelEndMinute()));
    }

    private void save() {
        DeviceSettingDao.save(deviceSettingModel);
        GetDeviceDataBiz.doNotDisturbMode(deviceSettingModel);
    }

    private void showTimeDialog(boolean isStart) {
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
        // A new builder per call lets the callback capture isStart, so the same code fills either
        // the start or the end fields.
        timePickerView = new TimePickerBuilder(context, (date, v) -> {
            Calendar picked = Calendar.getInstance();
            picked.setTime(date);
            if (isStart) {
                // HOUR_OF_DAY, not HOUR, so 9 pm is stored as 21 rather than 9.
                deviceSettingModel.setDisturbanceModelStartHour(picked.get(Calendar.HOUR_OF_DAY));
                deviceSettingModel.setDisturbanceModelStartMinute(picked.get(Calendar.MINUTE));
            } else {
                deviceSettingModel.setDisturbanceModelEndHour(picked.get(Calendar.HOUR_OF_DAY));
                deviceSettingModel.setDisturbanceModelEndMinute(picked.get(Calendar.MINUTE));
            }
            // Saved before refreshTime, so the text is redrawn from the values just stored.
            save();
            refreshTime();
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText(StringUtils.getString(R.string.dialog_quxiao))
                .setSubmitText(StringUtils.getString(R.string.dialog_queding))
                .build();
        // Starts the picker on the stored time: today's date with the hour and minute replaced.
        // Only those two columns appear, because setType enables hours and minutes and hides year,
        // month, day and seconds.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.HOUR_OF_DAY, isStart ? deviceSettingModel.getDisturbanceModelStartHour()
                : deviceSettingModel.getDisturbanceModelEndHour());
        selectedDate.set(Calendar.MINUTE, isStart ? deviceSettingModel.getDisturbanceModelStartMinute()
                : deviceSettingModel.getDisturbanceModelEndMinute());
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initData.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
