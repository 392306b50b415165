/*
 * Runs one live workout screen: it binds StepService, registers a step or a location listener
 * depending on the type extra, adds each tick into a PathRecordModel, and on finishing uploads a
 * PostSportModel built from that record. Service callbacks arrive off the main thread and are
 * moved onto it. There they add a second (only while isRunning), add steps or fixes, and refresh
 * the readouts through showData. Heart values from EventBus go into the same record. The order is
 * initData (bind, device command), then initViews (start sequence, first start), then any number
 * of pause and resume toggles, then the end button, which either closes a short workout or calls
 * upData. upData's success saves a local summary and opens the path record screen, and onDestroy
 * undoes what initData set up.
 */
package com.prinorix.micfit.view.sport;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.gson.Gson;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.MovementModel;
import com.prinorix.common.network.entity.sport.PostSportModel;
import com.prinorix.common.storage.SportCacheManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RealTimeEvent;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.FileUtils;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.common.utils.UserDataCalculate;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.commonui.dialog.CommonBottomTipDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityStartsportBinding;
import com.prinorix.micfit.model.entity.other.PathRecordModel;
import com.prinorix.micfit.model.event.LocationEvent;
import com.prinorix.micfit.model.event.SportEvent;
import com.prinorix.micfit.util.UnitConvertUtils;
import com.prinorix.micfit.util.aMap.MapUtil;
import com.prinorix.micfit.view.sport.map.AMapActivity;
import com.prinorix.micfit.view.sport.map.PathRecordActivity;
import com.prinorix.module.step.ILocationListener;
import com.prinorix.module.step.ISportInterface;
import com.prinorix.module.step.IStepListener;
import com.prinorix.module.step.LocationEntity;
import com.prinorix.module.step.StepService;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartSportActivity extends BaseActivity<BaseViewModel, ActivityStartsportBinding> implements ServiceConnection {

    private static final String TAG = "StartSportActivity";
    /**
     * Loaded once in initData; its weight feeds the calorie figures, with 60 used when the stored
     * weight is not above zero.
     */
    private UserModel userModel;

    /**
     * Held so that a repeated end press dismisses the previous dialog before a new one is shown.
     */
    private CommonBottomTipDialog commonBottomTipDialog;

    /**
     * Workout kind from the intent's "type" extra, default 0: 1 counts steps and every other value
     * tracks location; upData skips the step fields for 4 and adds altitude fields for 5.
     */
    private int type;

    /**
     * animationClose1 hides start and end, then reveals pause; animationClose2 hides pause, then
     * reveals start and end; animationShow is shared by whichever buttons appear.
     */
    private Animation animationClose1, animationShow, animationClose2;

    private PathRecordModel recordModel;
    /**
     * Gates accumulation: service callbacks keep arriving while paused, but seconds, steps and
     * fixes are recorded only while this is true.
     */
    private boolean isRunning = false;
    /**
     * Wall-clock millis captured when the start sequence finishes; upData sends it in seconds.
     */
    private long createTime;
    /**
     * Null until onServiceConnected and again after a disconnect; onClickStart makes no service
     * call while it is null.
     */
    private ISportInterface mBinder;
    /**
     * Guards binding and unbinding so that each happens at most once per bound period.
     */
    private boolean isBindService = false;

    /**
     * Step-mode callback, invoked by the service on a binder thread, so all work is posted to the
     * main thread where recordModel and the views are touched. The time label is set before this
     * tick's second is added. The step total reaches settleStep only while running, so paused
     * ticks refresh the screen without adding time or steps.
     */
    private final IStepListener mStepListener = new IStepListener.Stub() {
        @Override
        public void onStepChange(int time, int step) throws RemoteException {
            runOnUiThread(() -> {
                LogUtils.d(TAG, "onStepChange time: " + time + "   step: " + step);
                mBinding.tvTime.setText(CommonUtil.toString(recordModel.getCurrentSecondDate(), "HH:mm:ss"));
                if (isRunning) {
                    recordModel.addSecond();
                    recordModel.settleStep(step, true);
                }
                showData();
            });

        }
    };

    /**
     * Location-mode callback, moved to the main thread like the step listener. A null entity still
     * counts a second while running but skips everything else. A fix is stored and shown only
     * while running, yet the SportEvent with distance in kilometres, the time text and the last
     * stored accuracy is posted on every non-null tick, paused or not.
     */
    private final ILocationListener mLocationListener = new ILocationListener.Stub() {
        @Override
        public void onLocationChange(int time, LocationEntity entity) throws RemoteException {
            runOnUiThread(() -> {
                mBinding.tvTime.setText(CommonUtil.toString(recordModel.getCurrentSecondDate(), "HH:mm:ss"));
                if (entity == null) {
                    if (isRunning) recordModel.addSecond();
                    return;
                }
                LogUtils.d(TAG, "onLocationChange time: " + time + "   location: " + entity);
                if (isRunning) {
                    recordModel.addSecond();
                    recordModel.addLocation(new LocationEvent(entity.getLatitude(), entity.getLongitude(), "", entity.getAltitude(), entity.getAccuracy(), entity.getTime(), "运动轨迹定位"));
                    showData();
                }
                // Accuracy comes from the last stored fix, not the incoming entity, so while
                // paused it repeats the value from before the pause; with no stored fix it is 0.
                float accuracy = recordModel.getLocationList() == null || recordModel.getLocationList().isEmpty() ? 0 : recordModel.getLocationList().get(recordModel.getLocationList().size() - 1).getAccuracy();
                EventBus.getDefault().post(new SportEvent((recordModel.getTotalDistance() / 1000), mBinding.tvTime.getText().toString(), accuracy));
            });
        }
    };

    /**
     * recordModel must exist before any callback or event uses it. The service is bound here, but
     * mBinder becomes usable only after onServiceConnected. The device command sent below is
     * paired with the same call with 0 as its second argument in onDestroy.
     */
    @Override
    protected void initData() {
        userModel = UserDao.getUser();
        type = getIntent().getIntExtra("type", 0);
        EventBus.getDefault().register(this);
        recordModel = new PathRecordModel();
        initAnimation();
        startService();
        // 启动心率列表数据获取
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setOnceOrRealTimeMeasure(10, 1));
    }

    /**
     * The two close animations are separate instances because each carries its own end listener
     * that decides which buttons appear next.
     */
    private void initAnimation() {
        animationClose1 = AnimationUtils.loadAnimation(context, R.anim.btn_close);
        animationShow = AnimationUtils.loadAnimation(context, R.anim.btn_show);
        animationClose2 = AnimationUtils.loadAnimation(context, R.anim.btn_close);
        animationClose1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility is swapped only after the close animation ends, so the hide effect
                // plays on buttons that are still visible.
                mBinding.ivStart.setVisibility(View.GONE);
                mBinding.btnEnd.setVisibility(View.GONE);
                mBinding.ivPause.setVisibility(View.VISIBLE);
                mBinding.ivPause.startAnimation(animationShow);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationClose2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.ivPause.setVisibility(View.GONE);
                mBinding.ivStart.setVisibility(View.VISIBLE);
                mBinding.btnEnd.setVisibility(View.VISIBLE);
                mBinding.ivStart.startAnimation(animationShow);
                mBinding.btnEnd.startAnimation(animationShow);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Types 1 through 5 get a title; any other value leaves the title as laid out. The workout
     * begins only when sportStart's start sequence calls back: the content is shown, the bottom
     * bar is hidden for type 1, createTime is stamped, and onClickStart(false) switches the
     * buttons without animation.
     */
    @Override
    protected void initViews() {
        setStatusBarColor(false);
        mBinding.tv1.setText(UnitConvertUtils.getInstance().getEnergyUnit());
        mBinding.tv2.setText(StringUtils.getString(R.string.sport_yongshi));
        mBinding.tv3.setText(StringUtils.getString(R.string.sport_fenzhonggongli));
        mBinding.statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        UIHelper.setViewSize(mBinding.statusBar, -1, UIHelper.getStatusBarHeight());
        switch (type) {
            case 1:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.sport_shineipao));
                break;
            case 2:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.sport_huwaipao));
                break;
            case 3:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.sport_buxing));
                break;
            case 4:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.sport_qixing));
                break;
            case 5:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.sport_pashan));
                break;
            default:
                break;
        }
        initListener();
        mBinding.sportStart.start(() -> {
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.sportStart.setVisibility(View.GONE);
            if (type == 1) {
                mBinding.llBottom.setVisibility(View.GONE);
            } else {
                mBinding.llBottom.setVisibility(View.VISIBLE);
            }
            createTime = System.currentTimeMillis();
            onClickStart(false);
            showData();
        });
    }

    /**
     * Pause only clears isRunning and animates; the service listener stays registered, so ticks
     * keep arriving and are ignored. The end button needs a total distance of at least 100 from
     * the record; below that, a dialog is shown whose confirm closes the screen with no upload.
     * The map button passes the current location list to AMapActivity.
     */
    protected void initListener() {
        mBinding.ivStart.setOnClickListener(v -> onClickStart(true));
        mBinding.ivPause.setOnClickListener(v -> {
            isRunning = false;
            mBinding.ivPause.startAnimation(animationClose2);
        });
        mBinding.btnEnd.setListener(() -> {
            if (recordModel.getTotalDistance() < 100) {
                showCommonBottomTipDialog();
                return;
            }
            upData();
        });
        mBinding.ivMap.setOnClickListener(v -> {
            Log.e(TAG, "onClick: ");
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) recordModel.getLocationList());
            Navigator.INSTANCE.start(context, AMapActivity.class, bundle);
        });
    }

    /**
     * Used for the first start and for every resume. isRunning is set before the binder check, so
     * with no connection the buttons stay as they were. Each resume calls startStep or
     * startLocation again with the same listener object, and isAnim chooses between the animated
     * switch and an immediate visibility change.
     */
    private void onClickStart(boolean isAnim) {
        isRunning = true;
        if (mBinder == null) return;
        try {
            if (type == 1) {
                mBinder.startStep(mStepListener);
            } else {
                mBinder.startLocation(mLocationListener);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (isAnim) {
            mBinding.ivStart.startAnimation(animationClose1);
            mBinding.btnEnd.startAnimation(animationClose1);
        } else {
            mBinding.ivStart.setVisibility(View.GONE);
            mBinding.btnEnd.setVisibility(View.GONE);
            mBinding.ivPause.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread by EventBus. Only events whose type string equals the literal
     * below are used, and their data is cast to int and stored as the record's latest heart value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealTimeEvent(RealTimeEvent event) {
        if (!event.getType().equals("实时心率")) {
            return;
        }
        recordModel.setLastHeart((int) event.getData());
    }


    /**
     * The record's total distance is divided by 1000, then passed through Km2Mile for display, and
     * the unit label follows getUnit() == 1. Pace is shown only when the current speed times
     * 3600/1000 is at least 4: speed 1.0 gives 3.6 and shows "---", while speed 2.5 gives 9.0 and
     * shows the text for 1000 / 2.5 = 400 seconds.
     */
    private void showData() {
        final float distance = recordModel.getTotalDistance() / 1000;
        mBinding.tvDistance.setText(String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(distance)));
        mBinding.tvUnit.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.unit_gongli : R.string.mile));
        final float weight = userModel.getWeight() > 0 ? userModel.getWeight() : 60f;
        mBinding.tvKcal.setText(String.format("%.2f", MapUtil.getKcal(weight, recordModel.getTotalDistance())));
        final float speed1KM = recordModel.getCurrentSpeed() * 3600 / 1000;
        if (speed1KM < 4) {
            mBinding.tvSpeed.setText("---");
        } else {
            mBinding.tvSpeed.setText(CommonUtil.getSecondText(recordModel.getCurrentSpeed() == 0 ? 0 : (int) (1000f / recordModel.getCurrentSpeed())));

        }
        // GPS bars are skipped in step mode and before the first fix. Each bar lights by the last
        // fix's accuracy: 150 lights the first two, 0 lights none.
        if (type == 1) return;
        if (recordModel.getLocationList() == null || recordModel.getLocationList().isEmpty()) return;
        final float accuracy = recordModel.getLocationList().get(recordModel.getLocationList().size() - 1).getAccuracy();
        mBinding.gps1.setBackgroundColor(getResources().getColor(accuracy > 0 ? R.color.white : R.color.color_7d868d));
        mBinding.gps2.setBackgroundColor(getResources().getColor(accuracy >= 100 ? R.color.white : R.color.color_7d868d));
        mBinding.gps3.setBackgroundColor(getResources().getColor(accuracy >= 200 ? R.color.white : R.color.color_7d868d));

    }

    /**
     * Only the success callback acts, closing the screen without saving anything; onFail does
     * nothing.
     */
    public void showCommonBottomTipDialog() {
        if (commonBottomTipDialog != null) {
            commonBottomTipDialog.dismiss();
        }
        commonBottomTipDialog = new CommonBottomTipDialog(context, "",
                StringUtils.getString(R.string.tip10), new String[]{StringUtils.getString(R.string.device_wozhidaole)});
        commonBottomTipDialog.setCallBack(new CommonBottomTipDialog.OnCommonBottomTipDialogCallBack() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });
        commonBottomTipDialog.show();
    }


    /**
     * @apiNote 上传运动数据
     */
    private void upData() {
        // Builds the upload from the record after the end button. Paces are 1000 / speed, with
        // zero speed mapped to 0 so no division by zero happens.
        final PostSportModel sportModel = new PostSportModel();

        sportModel.setFromType("1");
        sportModel.setMapType("aMap");
        sportModel.setDistance(String.valueOf(recordModel.getTotalDistance() / 1000));
        sportModel.setCreateTime(createTime / 1000);
        float avgSpeed = 0;

        sportModel.setFastest(CommonUtil.getSecond(recordModel.getFastestSpeed() == 0 ? 0 : (int) (1000f / recordModel.getFastestSpeed())));
        sportModel.setSlowest(CommonUtil.getSecond(recordModel.getSlowestSpeed() == 0 ? 0 : (int) (1000f / recordModel.getSlowestSpeed())));

        // The elapsed-time date's millis divided by 1000 give the duration in seconds used for
        // average speed and step frequency, while movementTime keeps the millis.
        final int duration = (int) (recordModel.getCurrentSecondDate().getTime() / 1000);
        sportModel.setMotionDuration(duration);
        sportModel.setMovementTime(recordModel.getCurrentSecondDate().getTime());
        final float weight = userModel.getWeight() > 0 ? userModel.getWeight() : 60f;
        sportModel.setConsumeKcal(String.format("%.2f", MapUtil.getKcal(weight, recordModel.getTotalDistance())));

        // The average speed is sent times 3600/1000, while the pace string uses the unscaled
        // average: an average of 2.5 sends 9.0 and a pace of 400 seconds.
        sportModel.setAvgSpeed(String.valueOf(MapUtil.getAverageSpeed(recordModel.getTotalDistance(), duration) * 3600 / 1000));
        avgSpeed = MapUtil.getAverageSpeed(recordModel.getTotalDistance(), duration);
        sportModel.setAvgDistributionSpeed(CommonUtil.getSecondText(avgSpeed == 0 ? 0 : (int) (1000f / avgSpeed)));
        // Split paces are "n,seconds" pairs joined by ";", then one final pair for the end pace,
        // numbered after the last split: two splits give "1,a;2,b;3,end", and none give "1,end".
        final StringBuilder distributerBuilder = new StringBuilder();
        int index = 0;
        if (recordModel.getDistributionSpeedList() != null && !recordModel.getDistributionSpeedList().isEmpty()) {
            for (int i = 0, size = recordModel.getDistributionSpeedList().size(); i < size; ++i) {
                distributerBuilder.append(i + 1)
                        .append(",")
                        .append(String.format("%.2f", CommonUtil.getSecond(recordModel.getDistributionSpeedList().get(i))))
                        .append(";");
                index = i + 1;
            }
        }
        distributerBuilder.append(index + 1)
                .append(",")
                .append(String.format("%.2f", CommonUtil.getSecond(recordModel.getEndPace())));
        sportModel.setDistributionSpeeds(distributerBuilder.toString());   // 分段配速秒数

        // Step fields are skipped for type 4. Step mode uses the counted steps, and other types
        // divide distance by the per-step distance. Frequency is steps per minute and average step
        // distance is distance times 100 per step, both integers: 600 steps over 450 distance in
        // 300 seconds give 120 and 75.
        int stepNumber = 0;
        if (type != 4) {
            int stepFrequency;
            if (this.type == 1) {
                stepNumber = recordModel.getStep();
            } else {
                stepNumber = (int) (recordModel.getTotalDistance() / UserDataCalculate.getStepDistance());
            }
            sportModel.setStepCount(String.valueOf(stepNumber));    // 步数
            stepFrequency = duration == 0 ? 0 : stepNumber * 60 / duration;
            sportModel.setStepFrequency(String.valueOf(stepFrequency));
            recordModel.setEndStep();
            if (recordModel.getStepFrequencyList() != null && !recordModel.getStepFrequencyList().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0, size = recordModel.getStepFrequencyList().size(); i < size; ++i) {
                    stringBuilder.append(i + 1)
                            .append(",")
                            .append(recordModel.getStepFrequencyList().get(i));
                    if (i + 1 != size) stringBuilder.append(";");
                }
                sportModel.setStepFrequencys(stringBuilder.toString());   // 步频列表
            }
            sportModel.setAvgStepDistance(String.valueOf(stepNumber == 0 ? 0 : (int) (recordModel.getTotalDistance() * 100 / stepNumber)));
        }
        // Every heart value is listed, zeros included, but the average counts only non-zero
        // values, with integer division: 0, 80, 91 give "1,0;2,80;3,91" and 171 / 2 = 85.
        if (recordModel.getHeartList() != null && !recordModel.getHeartList().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            int effectiveAmount = 0, effectiveTotal = 0;
            for (int i = 0, size = recordModel.getHeartList().size(); i < size; ++i) {
                stringBuilder.append(i + 1)
                        .append(",")
                        .append(recordModel.getHeartList().get(i));
                if (i + 1 != size) stringBuilder.append(";");
                if (recordModel.getHeartList().get(i) != 0) {
                    effectiveAmount++;
                    effectiveTotal += recordModel.getHeartList().get(i);
                }
            }
            sportModel.setAvgHeartRate(effectiveAmount == 0 ? 0 : effectiveTotal / effectiveAmount);   // 平均心率
            sportModel.setHeartRates(stringBuilder.toString());
        }

        // Locations are sent as "lat,lng" pairs joined by ";", without the index numbers the other
        // lists carry.
        if (recordModel.getLocationList() != null && !recordModel.getLocationList().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, size = recordModel.getLocationList().size(); i < size; ++i) {
                stringBuilder.append(recordModel.getLocationList().get(i).getLatitude())
                        .append(",")
                        .append(recordModel.getLocationList().get(i).getLongitude());
                if (i + 1 != size) stringBuilder.append(";");
            }
            sportModel.setLocations(stringBuilder.toString());   // 经纬度
        }
        // The altitude value is the record's highest minus its lowest altitude.
        if (type == 5) {
            sportModel.setAltitude(recordModel.getHighestAltitude() - recordModel.getLowestAltitude()); // 海拔高度变化
            if (recordModel.getAltitudeList() != null && !recordModel.getAltitudeList().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0, size = recordModel.getAltitudeList().size(); i < size; ++i) {
                    stringBuilder.append(i + 1)
                            .append(",")
                            .append(recordModel.getAltitudeList().get(i));
                    if (i + 1 != size) stringBuilder.append(";");
                }
                sportModel.setAltitudes(stringBuilder.toString());  //海拔
            }
        }
        // On failure only a toast is shown and the screen stays open, so end can be pressed again.
        // On success, the distance string is parsed back to a float for the task call and the
        // local summary, the screen closes, and the response string is passed on as syncId.
        postSport(type, sportModel, new BaseObserver<String>() {
            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(String s) {

                // 任务统计
                IntegralTaskBiz.integralTaskDone(6, Float.parseFloat(sportModel.getDistance()), 0);

                // 记录在本地
                MovementModel movementModel = new MovementModel();
                movementModel.setMovementType(type);
                movementModel.setCreateTime(sportModel.getCreateTime());
                movementModel.setDistance(Float.parseFloat(sportModel.getDistance()));
                SportCacheManager.INSTANCE.saveMovementData(movementModel);
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("movementType", type);
                bundle.putString("syncId", s);
                Navigator.INSTANCE.start(context, PathRecordActivity.class, bundle);
            }
        });

    }

    /**
     * Returns true for the back key, consuming it so that back does not leave the workout; every
     * other key returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Clears sportStart's media, unbinds and stops StepService, leaves EventBus, and sends the
     * device command with 0 as its second argument.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.sportStart.clearMedia();
        stopService();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setOnceOrRealTimeMeasure(10, 0));
    }

    /**
     * Stores the binder and at once asks the service to forceForeground; a remote failure is only
     * printed.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        mBinder = ISportInterface.Stub.asInterface(iBinder);
        try {
            mBinder.forceForeground();
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBinder = null;
    }

    /**
     * BIND_AUTO_CREATE creates StepService if it is not running. The flag is set before binding,
     * so repeated calls do nothing.
     */
    private void startService() {
        if (!isBindService) {
            isBindService = true;
            try {
                Intent intent = new Intent(context, StepService.class);
                context.bindService(intent, this, Service.BIND_AUTO_CREATE);
            } catch (Exception e) {
                LogUtils.e("SportService", "bind error: " + e.getMessage());
            }
        }
    }

    /**
     * Stopping after unbinding also ends the service if it was started, which unbinding alone
     * would not do.
     */
    private void stopService() {
        if (isBindService) {
            isBindService = false;
            context.unbindService(this);
            context.stopService(new Intent(context, StepService.class));
        }
    }

    /**
     * Writes the model's JSON to a file named by the current millis under the OTA cache path, then
     * sends the request with the type, the current time in seconds and the model; the observer
     * receives the result.
     */
    private void postSport(int type, final PostSportModel model, final BaseObserver<String> observer) {
        String content = new Gson().toJson(model);
        FileUtils.saveFile(content, AppPath.getAppOTACache() + System.currentTimeMillis() + ".txt");
        RetrofitManager.Companion.getInstance().apiWake().uploadSportData(type, System.currentTimeMillis() / 1000, model).compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }
}
