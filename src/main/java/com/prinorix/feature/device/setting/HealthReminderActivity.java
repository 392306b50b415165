/*
 * Lets the user view and edit the watch's health reminders and pushes each change to the connected
 * device. initData loads a DeviceSettingModel from the launching intent, switches off one-off
 * timed reminders whose time has passed, then sets labels, row visibility and switch states.
 * initViews fills the value texts and attaches the listeners. Every edit follows the same path:
 * change the shared model, save it with DeviceSettingDao.save, build a command through
 * BleOrderManager.getWatchService() and send it through mService. Dialog selections then also call
 * initViews to redraw. A device state listener closes the screen once the device is no longer
 * connected.
 */
package com.prinorix.feature.device.setting;

import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.temp.LanguageBiz;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.SetHrDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceManagerService;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityHealthreminderBinding;
import com.prinorix.feature.device.dialog.SetRepeatDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 健康提醒
 */
public class HealthReminderActivity extends BaseActivity<BaseViewModel, ActivityHealthreminderBinding> implements View.OnClickListener {

    /**
     * Device service set in initData. It is used both to send every command and to hold the state
     * listener that onDestroy unregisters, so it must be set before any handler can fire.
     */
    private DeviceManagerService mService;
    /**
     * The single settings object shared by every handler on this screen. Each edit changes it in
     * place and saves it whole, so every later command reads all of its latest values, not just
     * the field that changed.
     */
    private DeviceSettingModel deviceSettingModel;
    /**
     * Holds only the most recent time picker, so showTimeDialog can dismiss it before building a
     * new one.
     */
    private TimePickerView timePickerView;

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        mService = ServiceManager.getDeviceService();
        // Registration pairs with the unregister call in onDestroy. mStateListener is a field
        // initializer, so it already exists when this line runs even though it is declared further
        // down.
        mService.registerStateChangeListener(mStateListener);
        // The extra must be present: every later line uses the model without a null check.
        deviceSettingModel = (DeviceSettingModel) getIntent().getSerializableExtra("deviceSettingModel");

        //运动提醒：不重复且时间已过则关闭
        if (deviceSettingModel.getSportWarnControl() == 1 && deviceSettingModel.getSportRepeat().equals("10000000")) {
            // A repeat of "10000000" sets only index 0, which getRepeatStr shows as
            // clock_buchongfu, so the timestamp is a single moment. Example: control 1, repeat
            // "10000000" and a timestamp an hour ago give control 0 and a save. A repeat of
            // "00000010" leaves the reminder on whatever its time.
            long sportWarnTimestamp = deviceSettingModel.getSportWarnTimestamp();
            // Compares full epoch milliseconds, so the date stored with the reminder matters, not
            // only its hour and minute.
            if (System.currentTimeMillis() > sportWarnTimestamp) {
                deviceSettingModel.setSportWarnControl(0);
                // Saving here keeps the switch-off even if the user changes nothing else. Because
                // the model changes before setChecked runs below, this reminder's switch also
                // starts unchecked.
                DeviceSettingDao.save(deviceSettingModel);
            }
        }
        //吃饭提醒：不重复且时间已过则关闭
        if (deviceSettingModel.getEatWarnControl() == 1 && deviceSettingModel.getEatRepeat().equals("10000000")) {
            // Same expiry rule as the sport reminder, applied to the eat reminder's own control
            // flag, repeat pattern and timestamp; the book and walk blocks below repeat it for
            // their fields.
            long eatWarnTimestamp = deviceSettingModel.getEatWarnTimestamp();
            if (System.currentTimeMillis() > eatWarnTimestamp) {
                deviceSettingModel.setEatWarnControl(0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        }
        //阅读提醒：不重复且时间已过则关闭
        if (deviceSettingModel.getBookWarnControl() == 1 && deviceSettingModel.getBookRepeat().equals("10000000")) {
            long bookWarnTimestamp = deviceSettingModel.getBookWarnTimestamp();
            if (System.currentTimeMillis() > bookWarnTimestamp) {
                deviceSettingModel.setBookWarnControl(0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        }
        //走路提醒：不重复且时间已过则关闭
        if (deviceSettingModel.getWalkWarnControl() == 1 && deviceSettingModel.getWalkRepeat().equals("10000000")) {
            long walkWarnTimestamp = deviceSettingModel.getWalkWarnTimestamp();
            if (System.currentTimeMillis() > walkWarnTimestamp) {
                deviceSettingModel.setWalkWarnControl(0);
                DeviceSettingDao.save(deviceSettingModel);
            }
        }
        // Receives the model only after all four expiry checks, so any reminder just switched off
        // is already off in what it is given.
        GetDeviceDataBiz.setRemind(deviceSettingModel);
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        // Fixed texts come from string resources; several rows reuse the same resource, so
        // changing one string changes every row that uses it.
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0125_01));
        mBinding.tv1.setText(StringUtils.getString(R.string.sit_jiuzuotixing));
        mBinding.tv2.setText(StringUtils.getString(R.string.sit_kaishishijian));
        mBinding.tv3.setText(StringUtils.getString(R.string.sit_jiesushijian));
        mBinding.tv4.setText(StringUtils.getString(R.string.tip_21_0126_01));
        mBinding.tv5.setText(StringUtils.getString(R.string.tip_0928_10));
        mBinding.tv6.setText(StringUtils.getString(R.string.tip_21_0126_01));
        mBinding.tv7.setText(StringUtils.getString(R.string.sit_kaishishijian));
        mBinding.tv8.setText(StringUtils.getString(R.string.sit_jiesushijian));
        mBinding.tv9.setText(StringUtils.getString(R.string.tip_21_0128_01));
        mBinding.tv10.setText(StringUtils.getString(R.string.tip_21_0128_02));
        mBinding.tv11.setText(StringUtils.getString(R.string.tip_21_0128_03));
        mBinding.tv12.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv13.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv14.setText(StringUtils.getString(R.string.tip_21_0128_06));
        mBinding.tv15.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv16.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv17.setText(StringUtils.getString(R.string.tip_21_0128_07));
        mBinding.tv18.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv19.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv20.setText(StringUtils.getString(R.string.tip_21_0128_08));
        mBinding.tv21.setText(StringUtils.getString(R.string.tip_21_0128_04));
        mBinding.tv22.setText(StringUtils.getString(R.string.tip_21_0128_05));
        mBinding.tv23.setText(StringUtils.getString(R.string.tip_21_0128_09));
        mBinding.tv24.setText(StringUtils.getString(R.string.tip_21_0126_01));
        // Each reminder row is shown only when DeviceDao.isSupport returns true for the numeric id
        // passed for that row; a hidden row keeps its listeners but cannot be tapped.
        mBinding.llDrink.setVisibility(DeviceDao.isSupport(55) ? View.VISIBLE : View.GONE);
        mBinding.llHr.setVisibility(DeviceDao.isSupport(56) ? View.VISIBLE : View.GONE);
        mBinding.llLook.setVisibility(DeviceDao.isSupport(57) ? View.VISIBLE : View.GONE);
        mBinding.llSport.setVisibility(DeviceDao.isSupport(58) ? View.VISIBLE : View.GONE);
        mBinding.llEat.setVisibility(DeviceDao.isSupport(59) ? View.VISIBLE : View.GONE);
        mBinding.llBook.setVisibility(DeviceDao.isSupport(60) ? View.VISIBLE : View.GONE);
        mBinding.llWalk.setVisibility(DeviceDao.isSupport(61) ? View.VISIBLE : View.GONE);
        // Switch states are set before initListener attaches the change listeners, so these first
        // setChecked calls neither save nor send anything. Only a stored flag of 1 shows as on;
        // any other value shows off.
        mBinding.mSwitchSit.setChecked(deviceSettingModel.getSedentarinessWarnControl() == 1);
        mBinding.mSwitchDrink.setChecked(deviceSettingModel.getDrinkWaterControl() == 1);
        mBinding.mSwitchHr.setChecked(deviceSettingModel.getHrWarnControl() == 1);
        mBinding.mSwitchLook.setChecked(deviceSettingModel.getLookWarnControl() == 1);
        mBinding.mSwitchSport.setChecked(deviceSettingModel.getSportWarnControl() == 1);
        mBinding.mSwitchEat.setChecked(deviceSettingModel.getEatWarnControl() == 1);
        mBinding.mSwitchBook.setChecked(deviceSettingModel.getBookWarnControl() == 1);
        mBinding.mSwitchWalk.setChecked(deviceSettingModel.getWalkWarnControl() == 1);
    }

    /**
     * Fills every value text from the model and then attaches the listeners. It reads
     * deviceSettingModel, so initData must have run first; dialog callbacks call it again after
     * each change to redraw the texts.
     */
    @Override
    protected void initViews() {
        // Interval rows show the stored number followed by a unit string, for example a stored 60
        // followed by the home_fenzhong text.
        mBinding.tvIntervalSit.setText(deviceSettingModel.getSedentarinessWarnInterval() + StringUtils.getString(R.string.home_fenzhong));
        // %02d pads each part to two digits, so a start of hour 8 and minute 5 shows "08:05".
        mBinding.tvStartSit.setText(String.format("%02d:%02d", deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute()));
        mBinding.tvEndSit.setText(String.format("%02d:%02d", deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute()));
        mBinding.tvIntervalDrink.setText(deviceSettingModel.getDrinkWaterInterval() + StringUtils.getString(R.string.home_fenzhong));
        mBinding.tvStartDrink.setText(String.format("%02d:%02d", deviceSettingModel.getDrinkWaterStartHour(), deviceSettingModel.getDrinkWaterStartMinute()));
        mBinding.tvEndDrink.setText(String.format("%02d:%02d", deviceSettingModel.getDrinkWaterEndHour(), deviceSettingModel.getDrinkWaterEndMinute()));
        mBinding.tvIntervalHr.setText(deviceSettingModel.getHrWarn() + StringUtils.getString(R.string.qinyou_cifenzhong));
        mBinding.tvIntervalLook.setText(deviceSettingModel.getLookInterval() + StringUtils.getString(R.string.shuimian_fenzhong));
        // The four timed reminders store a full timestamp; only its HH:mm part is displayed here.
        mBinding.tvIntervalSport.setText(DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm"));
        // getRepeatStr turns the eight-character repeat pattern into a joined list of day labels.
        mBinding.tvRepeatSport.setText(getRepeatStr(deviceSettingModel.getSportRepeat()));
        mBinding.tvIntervalEat.setText(DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm"));
        mBinding.tvRepeatEat.setText(getRepeatStr(deviceSettingModel.getEatRepeat()));
        mBinding.tvIntervalBook.setText(DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm"));
        mBinding.tvRepeatBook.setText(getRepeatStr(deviceSettingModel.getBookRepeat()));
        mBinding.tvIntervalWalk.setText(DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm"));
        mBinding.tvRepeatWalk.setText(getRepeatStr(deviceSettingModel.getWalkRepeat()));
        // Runs on every redraw, so listeners are attached again each time. Each setter replaces
        // the previous listener rather than adding one, so a tap still triggers a single handler.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking for this screen; onPause ends it with the same constant, so the two
        // calls must stay paired.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_HEALTH_REMINDER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the tracking interval opened in onResume.
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_HEALTH_REMINDER);
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
        // Back closes the screen; the menu callback does nothing.
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });
        // Each switch handler keeps the same order: write the flag into the model, save, then
        // build the command from the model, so local storage and the device get the same values.
        mBinding.mSwitchSit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setSedentarinessWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                // The command carries the whole sedentary setting (flag, start, end and interval)
                // each time, not just the flag that changed.
                mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
            }
        });
        mBinding.mSwitchDrink.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setDrinkWaterControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(), deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(), deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
            }
        });
        mBinding.mSwitchHr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setHrWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                // The heart rate reminder sends 1 as the second argument plus its stored
                // threshold. The on/off flag itself is not an argument of this call; besides the
                // value, only the control string from DeviceSettingDao.getControlStr goes along.
                mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 1, deviceSettingModel.getHrWarn()));
            }
        });
        mBinding.mSwitchLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setLookWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                // Same command as the heart rate switch, but with 2 as the second argument and the
                // look interval as the value.
                mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 2, deviceSettingModel.getLookInterval()));
            }
        });
        mBinding.mSwitchSport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setSportWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                // The reminder time is taken back out of the stored timestamp as HH:mm text and
                // split at the colon.
                String[] split = DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm").split(":");
                // The string is "HH:mm", so split[0] holds the hour and split[1] the minute.
                // "07:30" gives 7 and 30, and setRemind receives them in that order.
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);
                // setRemind gets 0 in its second argument here; the eat, book and walk reminders
                // pass 1, 2 and 3 in that slot. The repeat pattern is converted with
                // CommonUtil.bit2Byte before sending.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 0, 0, deviceSettingModel.getSportWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getSportRepeat())));
            }
        });
        mBinding.mSwitchEat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setEatWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                String[] split = DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm").split(":");
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);
                // Same call as the sport switch, with 1 in the second argument and the eat
                // reminder's fields.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 1, 0, deviceSettingModel.getEatWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getEatRepeat())));
            }
        });
        mBinding.mSwitchBook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setBookWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                String[] split = DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm").split(":");
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);
                // Uses 2 in that slot together with the book reminder's fields.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 2, 0, deviceSettingModel.getBookWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getBookRepeat())));
            }
        });
        mBinding.mSwitchWalk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                deviceSettingModel.setWalkWarnControl(isChecked ? 1 : 0);
                DeviceSettingDao.save(deviceSettingModel);
                String[] split = DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm").split(":");
                int hour = Integer.valueOf(split[0]);
                int minute = Integer.valueOf(split[1]);
                // Uses 3 in that slot together with the walk reminder's fields.
                mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 3, 0, deviceSettingModel.getWalkWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getWalkRepeat())));
            }
        });
        // Every value row shares onClick, which tells them apart by view id.
        mBinding.llIntervalSit.setOnClickListener(this);
        mBinding.llStartSit.setOnClickListener(this);
        mBinding.llEndSit.setOnClickListener(this);
        mBinding.llIntervalDrink.setOnClickListener(this);
        mBinding.llStartDrink.setOnClickListener(this);
        mBinding.llEndDrink.setOnClickListener(this);
        mBinding.llIntervalHr.setOnClickListener(this);
        mBinding.llIntervalLook.setOnClickListener(this);
        mBinding.llIntervalSport.setOnClickListener(this);
        mBinding.llSportRepeat.setOnClickListener(this);
        mBinding.llIntervalEat.setOnClickListener(this);
        mBinding.llEatRepeat.setOnClickListener(this);
        mBinding.llIntervalBook.setOnClickListener(this);
        mBinding.llBookRepeat.setOnClickListener(this);
        mBinding.llIntervalWalk.setOnClickListener(this);
        mBinding.llWalkRepeat.setOnClickListener(this);
    }

    /**
     * Dispatches taps by view id. Interval rows open SetHrDialog with a fixed list of choices,
     * time rows call showTimeDialog with a type code, and repeat rows open SetRepeatDialog. Each
     * callback saves, sends and redraws through initViews.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_intervalSit) {
            // The current interval is passed in as the preselected value. The chosen number is
            // stored as it is, so picking "90" stores 90.
            SetHrDialog.show(context, new String[]{"30", "45", "60", "90", "120", "150", "200", "250"}, StringUtils.getString(R.string.home_fenzhong), deviceSettingModel.getSedentarinessWarnInterval(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int hr) {
                    deviceSettingModel.setSedentarinessWarnInterval(hr);
                    DeviceSettingDao.save(deviceSettingModel);
                    mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
                    // Redraws so the row shows the new value; without it the old interval would
                    // stay on screen.
                    initViews();
                }
            });
        } else if (id == R.id.ll_startSit) {
            // Type codes 1 and 2 select the sedentary start and end times in showTimeDialog's
            // switch.
            showTimeDialog(1);
        } else if (id == R.id.ll_endSit) {
            showTimeDialog(2);
        } else if (id == R.id.ll_intervalDrink) {
            SetHrDialog.show(context, new String[]{"30", "45", "60", "90", "120", "150", "200", "250"}, StringUtils.getString(R.string.home_fenzhong), deviceSettingModel.getDrinkWaterInterval(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int hr) {
                    deviceSettingModel.setDrinkWaterInterval(hr);
                    DeviceSettingDao.save(deviceSettingModel);
                    mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(), deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(), deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
                    initViews();
                }
            });
        } else if (id == R.id.ll_startDrink) {
            // Codes 4 and 5 handle the drink start and end; no row passes code 3.
            showTimeDialog(4);
        } else if (id == R.id.ll_endDrink) {
            showTimeDialog(5);
        } else if (id == R.id.ll_intervalHr) {
            // Heart rate choices run from 100 to 150 in steps of 10, shown with the
            // qinyou_cifenzhong unit string.
            SetHrDialog.show(context, new String[]{"100", "110", "120", "130", "140", "150"}, StringUtils.getString(R.string.qinyou_cifenzhong), deviceSettingModel.getHrWarn(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int hr) {
                    deviceSettingModel.setHrWarn(hr);
                    DeviceSettingDao.save(deviceSettingModel);
                    mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 1, deviceSettingModel.getHrWarn()));
                    initViews();
                }
            });
        } else if (id == R.id.ll_intervalLook) {
            // Uses the same choice list as the sedentary interval but a different unit string, and
            // stores the result as the look interval.
            SetHrDialog.show(context, new String[]{"30", "45", "60", "90", "120", "150", "200", "250"}, StringUtils.getString(R.string.shuimian_fenzhong), deviceSettingModel.getLookInterval(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int hr) {
                    deviceSettingModel.setLookInterval(hr);
                    DeviceSettingDao.save(deviceSettingModel);
                    mService.sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel), 2, deviceSettingModel.getLookInterval()));
                    initViews();
                }
            });
        } else if (id == R.id.ll_intervalSport) {
            // Codes 6 to 9 set the timestamps of the sport, eat, book and walk reminders in that
            // order.
            showTimeDialog(6);
        } else if (id == R.id.ll_sportRepeat) {
            // The dialog opens on the current pattern. The callback stores the new pattern and
            // resends the whole reminder with its time unchanged.
            SetRepeatDialog.show(context, deviceSettingModel.getSportRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String repeat) {
                    deviceSettingModel.setSportRepeat(repeat);
                    DeviceSettingDao.save(deviceSettingModel);
                    String[] split = DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm").split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);
                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 0, 0, deviceSettingModel.getSportWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getSportRepeat())));
                    initViews();
                }
            });
        } else if (id == R.id.ll_intervalEat) {
            showTimeDialog(7);
        } else if (id == R.id.ll_eatRepeat) {
            // Same flow as the sport repeat row, with the eat reminder's pattern, timestamp and 1
            // as the setRemind slot.
            SetRepeatDialog.show(context, deviceSettingModel.getEatRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String repeat) {
                    deviceSettingModel.setEatRepeat(repeat);
                    DeviceSettingDao.save(deviceSettingModel);
                    String[] split = DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm").split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);
                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 1, 0, deviceSettingModel.getEatWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getEatRepeat())));
                    initViews();
                }
            });
        } else if (id == R.id.ll_intervalBook) {
            showTimeDialog(8);
        } else if (id == R.id.ll_bookRepeat) {
            SetRepeatDialog.show(context, deviceSettingModel.getBookRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String repeat) {
                    deviceSettingModel.setBookRepeat(repeat);
                    DeviceSettingDao.save(deviceSettingModel);
                    String[] split = DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm").split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);
                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 2, 0, deviceSettingModel.getBookWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getBookRepeat())));
                    initViews();
                }
            });
        } else if (id == R.id.ll_intervalWalk) {
            showTimeDialog(9);
        } else if (id == R.id.ll_walkRepeat) {
            SetRepeatDialog.show(context, deviceSettingModel.getWalkRepeat(), new SetRepeatDialog.OnSetRepeatDialogCallBack() {
                @Override
                public void onSelect(String repeat) {
                    deviceSettingModel.setWalkRepeat(repeat);
                    DeviceSettingDao.save(deviceSettingModel);
                    String[] split = DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm").split(":");
                    int hour = Integer.valueOf(split[0]);
                    int minute = Integer.valueOf(split[1]);
                    mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 3, 0, deviceSettingModel.getWalkWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getWalkRepeat())));
                    initViews();
                }
            });
        }
    }

    /**
     * Opens an hour-and-minute picker whose result is routed by type: 1 and 2 set the sedentary
     * start and end, 4 and 5 the drink start and end, 6 to 9 the timestamp of one timed reminder.
     * A type with no matching case saves nothing, but initViews still runs after a selection.
     */
    public void showTimeDialog(int type) {
        // Only one picker is tracked, so an open one is closed before the field is replaced.
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
        // The listener captures type, so each picker writes to the setting it was opened for.
        // setType shows only the hour and minute columns, and their labels depend on
        // CommonUtil.isZh and on whether LanguageBiz reports "tr".
        timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type) {
                    // Hour and minute are read back as text with separate HH and mm formats and
                    // parsed, so 14:07 gives 14 and 7.
                    case 1:
                        deviceSettingModel.setSedentarinessWarnStartHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setSedentarinessWarnStartMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
                        break;
                    case 2:
                        deviceSettingModel.setSedentarinessWarnEndHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setSedentarinessWarnEndMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getSedentarinessWarnControl(), deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute(), deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute(), deviceSettingModel.getSedentarinessWarnInterval()));
                        break;
                    // Drink times follow the same pattern with their own fields and the drink
                    // command.
                    case 4:
                        deviceSettingModel.setDrinkWaterStartHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setDrinkWaterStartMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(), deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(), deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
                        break;
                    case 5:
                        deviceSettingModel.setDrinkWaterEndHour(Integer.valueOf(DateUtil.toString(date, "HH")));
                        deviceSettingModel.setDrinkWaterEndMinute(Integer.valueOf(DateUtil.toString(date, "mm")));
                        DeviceSettingDao.save(deviceSettingModel);
                        mService.sendData(BleOrderManager.getWatchService().setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel), deviceSettingModel.getDrinkWaterControl(), deviceSettingModel.getDrinkWaterStartHour(), deviceSettingModel.getDrinkWaterStartMinute(), deviceSettingModel.getDrinkWaterEndHour(), deviceSettingModel.getDrinkWaterEndMinute(), deviceSettingModel.getDrinkWaterInterval()));
                        break;
                    case 6:
                        // Timed reminders keep the whole picked Date as milliseconds, not only
                        // hour and minute; initData later compares this value with the current
                        // time to switch off one-off reminders.
                        deviceSettingModel.setSportWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);
                        // Hour and minute for the command are recovered from the stored value, as
                        // in the switch handlers.
                        String[] split = DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm").split(":");
                        int hour = Integer.valueOf(split[0]);
                        int minute = Integer.valueOf(split[1]);
                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 0, 0, deviceSettingModel.getSportWarnControl(), hour, minute, CommonUtil.bit2Byte(deviceSettingModel.getSportRepeat())));
                        break;
                    case 7:
                        deviceSettingModel.setEatWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);
                        // Each case uses its own variable names because all cases of one switch
                        // share a single block scope in Java.
                        String[] split1 = DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm").split(":");
                        int hour1 = Integer.valueOf(split1[0]);
                        int minute1 = Integer.valueOf(split1[1]);
                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 1, 0, deviceSettingModel.getEatWarnControl(), hour1, minute1, CommonUtil.bit2Byte(deviceSettingModel.getEatRepeat())));
                        break;
                    case 8:
                        deviceSettingModel.setBookWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);
                        String[] split2 = DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm").split(":");
                        int hour2 = Integer.valueOf(split2[0]);
                        int minute2 = Integer.valueOf(split2[1]);
                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 2, 0, deviceSettingModel.getBookWarnControl(), hour2, minute2, CommonUtil.bit2Byte(deviceSettingModel.getBookRepeat())));
                        break;
                    case 9:
                        deviceSettingModel.setWalkWarnTimestamp(date.getTime());
                        DeviceSettingDao.save(deviceSettingModel);
                        String[] split3 = DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm").split(":");
                        int hour3 = Integer.valueOf(split3[0]);
                        int minute3 = Integer.valueOf(split3[1]);
                        mService.sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel), 3, 0, deviceSettingModel.getWalkWarnControl(), hour3, minute3, CommonUtil.bit2Byte(deviceSettingModel.getWalkRepeat())));
                        break;
                }
                // Runs after every type, including one with no case, to refresh the displayed
                // values.
                initViews();
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).setCancelText(StringUtils.getString(R.string.help_quxiao))
                .setSubmitText(StringUtils.getString(R.string.qinyou_queding))
                .setLabel(StringUtils.getString(R.string.qinyou_nian), StringUtils.getString(R.string.qinyou_yue), StringUtils.getString(R.string.qinyou_ri), CommonUtil.isZh() ? "时" : LanguageBiz.getLanguage().equals("tr") ? "S" : "H", CommonUtil.isZh() ? "分" : LanguageBiz.getLanguage().equals("tr") ? "D" : "M", "")
                .build();
        // Start value for the picker. Types 1 and 2 put the stored hour and minute on a fixed
        // calendar date (month 3 is April, since Calendar months start at 0); other types keep the
        // current time.
        Calendar selectedDate = Calendar.getInstance();
        if (type == 1) {
            selectedDate.set(2020, 3, 27, deviceSettingModel.getSedentarinessWarnStartHour(), deviceSettingModel.getSedentarinessWarnStartMinute());
        } else if (type == 2) {
            selectedDate.set(2020, 3, 27, deviceSettingModel.getSedentarinessWarnEndHour(), deviceSettingModel.getSedentarinessWarnEndMinute());
        }
        // The start date is set before show, so the picker opens on it.
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    /**
     * 设备连接状态
     */
    private final DeviceStateListener mStateListener = state -> {
        // Any state other than connected closes the screen.
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    /**
     * Removes the listener registered in initData, so the service no longer calls into this
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mService.unregisterStateChangeListener(mStateListener);
    }

    /**
     * Builds a label list from a repeat pattern in which each character is one flag. Index 0 gives
     * clock_buchongfu, and indices 1 to 7 give clock_zhouri down to clock_zhouyi. Only "1"
     * characters count, indices past 7 add nothing, and repeat must not be null.
     */
    public String getRepeatStr(String repeat) {
        List<String> data = new ArrayList<>();
        // The loop runs from the last index down, so labels come out in index order 7, 6, and so
        // on down to 0. Example: "00100010" has 1s at indices 2 and 6, giving clock_zhouer first
        // and then clock_zhouliu.
        for (int i = repeat.length() - 1; i >= 0; i--) {
            // substring(i, i + 1) takes the single character at index i.
            if (repeat.substring(i, i + 1).equals("1")) {
                switch (i) {
                    case 0:
                        data.add(StringUtils.getString(R.string.clock_buchongfu));
                        break;
                    case 1:
                        data.add(StringUtils.getString(R.string.clock_zhouri));
                        break;
                    case 2:
                        data.add(StringUtils.getString(R.string.clock_zhouliu));
                        break;
                    case 3:
                        data.add(StringUtils.getString(R.string.clock_zhouwu));
                        break;
                    case 4:
                        data.add(StringUtils.getString(R.string.clock_zhousi));
                        break;
                    case 5:
                        data.add(StringUtils.getString(R.string.clock_zhousan));
                        break;
                    case 6:
                        data.add(StringUtils.getString(R.string.clock_zhouer));
                        break;
                    case 7:
                        data.add(StringUtils.getString(R.string.clock_zhouyi));
                        break;
                }
            }
        }

        // Joins the labels with "、"; an all-zero or empty pattern returns an empty string.
        StringBuilder repeatString = new StringBuilder();
        for (int j = 0, length = data.size(); j < length; j++) {
            String d = data.get(j);
            repeatString.append(d);
            // The separator is skipped after the last label, so a single label gets no trailing
            // mark.
            if (j + 1 != length) {
                repeatString.append("、");
            }
        }
        return repeatString.toString();
    }
}
