/*
 * Shows the connected watch's miscellaneous settings: it loads a DeviceSettingModel for the
 * connecting MAC and hides each row whose feature id DeviceDao.isSupport rejects. Toggles and the
 * wake-up dialog write the new value into that model, save it through DeviceSettingDao and send
 * the matching BLE order through the device service. Other rows open sub-screens that receive a
 * model re-read by MAC. initData registers two listeners: one closes the screen once the device
 * leaves STATE_CONNECTED, the other reruns refreshData when settings change. onDestroy unregisters
 * both, and times must be filled before the first refreshData because byBacktoContent indexes it.
 */
package com.prinorix.feature.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.SetHrDialog;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.ble.BleOrderModel;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityDeviceOtherSettingBinding;
import com.prinorix.feature.device.dialog.SetShortVideoLikeDialog;

import java.util.Arrays;

public class DeviceOtherSettingActivity extends
        BaseActivity<BaseViewModel, ActivityDeviceOtherSettingBinding> {

    /**
     * Read from the "DeviceModel" intent extra; the five sub-screen methods call getMac on it, so
     * a missing extra makes them throw.
     */
    private DeviceModel deviceModel;
    /**
     * Shared by the switches and the wake-up dialog, which mutate and save it; each refreshData
     * replaces it with a fresh load, so edits always land on the current instance.
     */
    private DeviceSettingModel deviceSettingModel;
    /**
     * Held so that opening the dialog again first dismisses the previous one.
     */
    SetShortVideoLikeDialog shortVideoLikeDialog;
    /**
     * Like count shown on screen, reloaded from preferences on each refresh and replaced by the
     * dialog callback.
     */
    int spLikeNum = 1;

    /**
     * Index 0 and 1 stand for back-to-home values 0 and 15; index 2 covers every other value,
     * which is stored as 60.
     */
    private String[] times;
    /**
     * Any state other than connected, including intermediate ones, closes the screen.
     */
    private final DeviceStateListener mStateListener = deviceStateBean -> {
        if (deviceStateBean.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };
    private final DeviceSettingUpListener mListener =
            this::refreshData;

    @Override
    protected void initData() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        deviceModel = (DeviceModel) getIntent().getSerializableExtra("DeviceModel");


        // Filled before refreshData, since byBacktoContent reads these entries.
        times = new String[]{StringUtils.getString(R.string.lrh_21_1103_02),
                StringUtils.getString(R.string.lrh_21_1103_03),
                StringUtils.getString(R.string.lrh_21_1103_04)};

        refreshData();

        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData() {

        deviceSettingModel = DeviceSettingDao.
                getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());
        // Rows are only ever hidden here, never shown again, so a row hidden once stays hidden for
        // the life of this activity even if a later refresh finds support.
        if (!DeviceDao.isSupport(124)){
            mBinding.clShortVideo.setVisibility(View.GONE);
            mBinding.tvVideoHint.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(123)){
            mBinding.llUnit.setVisibility(View.GONE);
            mBinding.llLanguageView.setVisibility(View.GONE);
            mBinding.llIntervalWakeUp.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(25)){
            mBinding.llSwitchTime.setVisibility(View.GONE);
            mBinding.tvSwitchTimeHint.setVisibility(View.GONE);
        }
        // When one of these setChecked calls changes a switch that already has its initListener
        // listener, that listener runs. mSwitch filters such calls through isPressed, but
        // mSwitchMeasur and mSwitch12H save and send their value again.
        mBinding.mSwitch.setChecked(deviceSettingModel.getLightScreenControl() == 1);
        // A stored 15 gives times[1]; 0 gives times[0]; any other value, such as 30, gives
        // times[2].
        mBinding.tvIntervalwakeUp.setText(byBacktoContent(deviceSettingModel.getBackToHome()));
        mBinding.mSwitchMeasur.setChecked(deviceSettingModel.isHourMeasuringControl());
        mBinding.mSwitch12H.setChecked(deviceSettingModel.getIs12H() == 1);
        // With no stored value the count defaults to 1.
        spLikeNum = SPUtils.getInstance().getInt("short_video_num_like_key", 1);
        mBinding.tvShortVideoNum.setText(String.valueOf(spLikeNum));
        mBinding.tvSetUnit.setText(getEnergyUnit());
        // Runs on every refresh, so the feature rows are rechecked each time settings change.
        initC18Features();
    }

    @Override
    protected void initViews() {
        initListener();
    }

    private void initC18Features() {
        if (!DeviceDao.isSupport(89)) {
            mBinding.hrWarningLayout.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(77)) {
            mBinding.dndModeLayout.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(81)) {
            mBinding.sleepModeLayout.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(87)) {
            mBinding.physicalTrainingLayout.setVisibility(View.GONE);
        }
        if (!DeviceDao.isSupport(73)) {
            mBinding.timeToWashLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The callback updates spLikeNum and the label and sends the like-count order.
     */
    private void showShortVideoDialog() {
        if (shortVideoLikeDialog != null) {
            shortVideoLikeDialog.dismiss();
        }
        shortVideoLikeDialog = new SetShortVideoLikeDialog(this, spLikeNum);
        shortVideoLikeDialog.setCallBack(data -> {
            spLikeNum = data;
            mBinding.tvShortVideoNum.setText(String.valueOf(data));
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getShortVideoLikeNumOrder(data));
        });
        shortVideoLikeDialog.show();
    }

    private String getEnergyUnit() {
        // A missing key defaults to 1 (home_qianka); any value outside 0 to 2 falls through to an
        // empty label.
        int selectUnit = SPUtils.getInstance().getInt("select_energy_unit", 1);
        switch (selectUnit) {
            case 0:
                return getString(R.string.lrh_21_1027_33);
            case 1:
                return getString(R.string.home_qianka);
            case 2:
                return getString(R.string.lrh_21_1027_34);
        }
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period is reported once.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_OTHER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_OTHER);
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }

        });

        mBinding.changeLanguageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the model currently held here, not a fresh load.
                SetLanguageActivity.newInstance(DeviceOtherSettingActivity.this, deviceSettingModel);
            }
        });
        mBinding.mSwitchMeasur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The model is saved before the order is sent, and the order goes out whether or
                // not it changed anything.
                deviceSettingModel.setHourMeasuringControl(checked);
                DeviceSettingDao.save(deviceSettingModel);

                BleOrderModel handStateOrder = BleOrderManager.getWatchService().setOnTimeMeasure(checked ? 1 : 0);
                ServiceManager.getDeviceService().sendData(handStateOrder);

            }
        });

        mBinding.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

                // Only react to changes made by the user, not by setChecked()
                if (!compoundButton.isPressed()) {
                    return;
                }
                BleOrderModel handStateOrder = BleOrderManager.getWatchService().setUpHandLightScreen(checked ? 1 : 0);
                ServiceManager.getDeviceService().sendData(handStateOrder);
                // If feature 119 or 123 is supported, the wake-up order is also sent, using the
                // stored knob setting and back-to-home value. The model is updated only after both
                // sends.
                if (DeviceDao.isSupport(119)||DeviceDao.isSupport(123)) {
                    BleOrderModel wristOrder = BleOrderManager.getWatchService().setWakeUpScreenSettings(deviceSettingModel.getKnobTwiddleUp(), deviceSettingModel.getBackToHome());
                    ServiceManager.getDeviceService().sendData(wristOrder);
                }
                deviceSettingModel.setLightScreenControl(checked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        });

        mBinding.mSwitch12H.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

                BleOrderModel handStateOrder = BleOrderManager.getWatchService().set12HourSystem(checked ? 1 : 0);
                ServiceManager.getDeviceService().sendData(handStateOrder);

                deviceSettingModel.setIs12H(checked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);

            }
        });

        mBinding.llIntervalWakeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preselected index is the position of the current value's label, so a stored
                // 30 preselects index 2.
                SetHrDialog.show(context, times, "",Arrays.asList(times)
                        .indexOf(byBacktoContent(deviceSettingModel.getBackToHome())),new SetHrDialog.OnSetHrDialogCallBack() {
                    @Override
                    public void onSelect(int index) {
                        // For example, picking index 1 yields 15.
                        int backValue = byDialoyChooseBack(times[index]);
                        // The hand-light order is resent with its stored value, then the wake-up
                        // order with the new back-to-home value. After saving, refreshData reloads
                        // the model and relabels the row.
                        BleOrderModel handStateOrder = BleOrderManager.getWatchService().setUpHandLightScreen(deviceSettingModel.getLightScreenControl());
                        ServiceManager.getDeviceService().sendData(handStateOrder);

                        BleOrderModel wristOrder = BleOrderManager.getWatchService().setWakeUpScreenSettings(deviceSettingModel.getKnobTwiddleUp(), backValue);
                        ServiceManager.getDeviceService().sendData(wristOrder);
                        deviceSettingModel.setBackToHome(backValue);
                        DeviceSettingDao.save(deviceSettingModel);
                        refreshData();
                    }
                });

            }
        });
        mBinding.llUnit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Tells the unit screen which screen opened it.
            bundle.putString("from_other_setting", "FromOrderSetting");
            Navigator.start(context, "/appPage/unit", bundle);
        });
        mBinding.clShortVideo.setOnClickListener(v -> showShortVideoDialog());

        mBinding.hrWarningLayout.setOnClickListener(v -> heartWarning());
        mBinding.dndModeLayout.setOnClickListener(v -> notDisturbMode());
        mBinding.sleepModeLayout.setOnClickListener(v -> sleepMode());
        mBinding.physicalTrainingLayout.setOnClickListener(v -> phyOnOff());
        mBinding.timeToWashLayout.setOnClickListener(v -> washHandTime());

    }

    public void heartWarning() {
        // Loads by the intent device's MAC, whereas refreshData loads by the service's connecting
        // MAC.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(context, HrEarlyWarningActivity.class, bundle);
    }

    public void notDisturbMode() {
        DeviceSettingModel deviceSetting = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        // This is the only sub-screen launcher that returns early when no model is found.
        if (deviceSetting == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSetting);
        Navigator.INSTANCE.start(context, NotDisturbActivity.class, bundle);
    }

    public void sleepMode() {
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(context, SleepModeActivity.class, bundle);
    }

    public void phyOnOff() {
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(context, PhyOnOffActivity.class, bundle);
    }

    public void washHandTime() {
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(context, WashHandTiemActivity.class, bundle);
    }


    // Maps a selected dialog option to its back-to-home value
    public int byDialoyChooseBack(String time) {

        // The inverse of byBacktoContent, except that anything not matching the first two labels
        // maps to 60. So a stored 30 shows times[2], and choosing it again stores 60.
        if (time.equals(times[0])) {
            return 0;
        } else if (time.equals(times[1])) {

            return 15;
        }
        return 60;

    }

    /**
     * Every input returns one of the three labels, so indexOf in the wake-up dialog finds a match.
     */
    public String byBacktoContent(int time) {

        if (time == 0) {
            return times[0];
        } else if (time == 15) {

            return times[1];
        }
        return times[2];

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the two registrations made in initData.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }
}
