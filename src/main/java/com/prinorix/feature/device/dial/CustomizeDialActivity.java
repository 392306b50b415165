/*
 * Drives the custom watch-face screen for one connected device: `go` checks the MAC, the stored
 * device records and a non-zero two-value resolution, then starts the activity. `loadData` fetches
 * the style list once and builds the pager from it and the saved backgrounds. The background,
 * style and position picks arrive as EventBus events, and each one redraws the preview through
 * `refreshDial`. Installing requires BLE high-speed mode to have been active for 10 seconds, and
 * it is retried through a `Handler` or a button re-click until it has. It ends in
 * `ScreensaverPushBiz`, whose status events drive the progress UI.
 */
package com.prinorix.feature.device.dial;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prinorix.common.Constants;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.device.DialPositionModel;
import com.prinorix.common.network.entity.device.DialStyleModel;
import com.prinorix.common.storage.CustomDialDao;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.CustomDialModel;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.common.temp.event.RefreshCustomizeDialEvent;
import com.prinorix.common.temp.event.ScreensaverPushEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.commponent.module.temp.ScreensaverPushBiz;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityCustomizedialBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义表盘-创建
 */
public class CustomizeDialActivity extends CustomizeDialUIActivity {

    private static final String TAG = "CustomizeDialActivity";

    /**
     * Static, so each new instance overwrites it in `initData`; it stays readable after this
     * activity is gone.
     */
    public static DeviceInfoModel deviceInfoModel;

    private String bgPath = "";
    /**
     * Dial position code; 2 is the default here, in the static getters and in `getDialLocation`,
     * matching the preselected entry from `initPosition`.
     */
    private Integer location = 2;
    private DialStyleModel dialStyle = null;
    private List<DialStyleModel> dialStyleModelList = null;

    private DeviceModel deviceModel;

    private Handler handler;
    private Runnable runnable;
    /**
     * Set when install had to request high-speed mode first; the high-speed result event then
     * re-clicks the install button and clears it.
     */
    private boolean hasClickInstall = false;

    /**
     * Each failed check shows a toast and returns without navigating, so the activity only opens
     * with a resolution whose two values are both non-zero. `refreshDial` divides by those values.
     */
    public static void go(Activity activity, String mac) {
        if (TextUtils.isEmpty(mac)) {
            ToastUtils.showToast("mac is null");
            return;
        }
        DeviceModel deviceModel = DeviceDao.getDevice(mac);
        if (deviceModel == null) {
            ToastUtils.showToast("deviceModel is null");
            return;
        }
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) {
            ToastUtils.showToast("deviceInfoModel is null");
            return;
        }
        int[] resolution = deviceInfoModel
                .analyzeByte18()
                .getResolution();
        if (resolution == null || resolution.length != 2) {
            ToastUtils.showToast("resolution Exception 1");
            return;
        }
        if (resolution[0] == 0 || resolution[1] == 0) {
            ToastUtils.showToast("resolution Exception 2");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", deviceModel);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        bundle.putIntArray("resolution", resolution);
        Navigator.INSTANCE.start(activity, CustomizeDialActivity.class, bundle);
    }

    /**
     * Like `getLocation` and `getStyle`, returns a default ("", 2 or null) when given anything
     * other than a live instance of this activity, or if the getter throws.
     */
    public static String getPath(Activity activity) {
        if (activity == null) {
            return "";
        }
        if (!(activity instanceof CustomizeDialActivity)) {
            return "";
        }
        try {
            return ((CustomizeDialActivity) activity).getDialBgPath();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getLocation(Activity activity) {
        if (activity == null) {
            return 2;
        }
        if (!(activity instanceof CustomizeDialActivity)) {
            return 2;
        }
        try {
            return ((CustomizeDialActivity) activity).getDialLocation();
        } catch (Exception e) {
            return 2;
        }
    }

    public static DialStyleModel getStyle(Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!(activity instanceof CustomizeDialActivity)) {
            return null;
        }
        try {
            return ((CustomizeDialActivity) activity).getDialStyle();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets the selection state and reads the extras. `deviceInfoModel` and `shapeType` are
     * assigned before `super.initData` runs. If no high-speed timestamp exists yet, switching to
     * high-speed mode is requested up front so install is less likely to wait.
     */
    @Override
    protected void initData() {
        bgPath = "";
        location = 2;
        dialStyle = null;
        dialStyleModelList = null;
        deviceModel = (DeviceModel) getIntent().getSerializableExtra("deviceModel");
        deviceInfoModel = (DeviceInfoModel) getIntent().getSerializableExtra("deviceInfoModel");
        shapeType = deviceInfoModel.analyzeByte18()
                .getScreenType();
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        super.initData();
        EventBus.getDefault().register(this);
        // 切换高速传输
        if (Constants.mHighSpeedModeTimestamp == null) {
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(1));
        }
    }

    /**
     * Uses the cached style list when present. Otherwise it requests it using the firmware version
     * code, Bluetooth name and MAC. On failure the list stays null, so a later `loadData` call
     * asks again.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (dialStyleModelList != null) {
            initDialStyleModelList();
            return;
        }
        BleNet bleNet = new BleNet();
        String versionCode = String.valueOf(deviceInfoModel.getBandVersionCode());
        bleNet.getCustomizeDialList(versionCode, deviceModel.getBluetoothName(), deviceModel.getMac(), new BaseObserver<List<DialStyleModel>>() {
            @Override
            public void onFail(int code, String reason) {
                ToastUtils.showToast(reason);
                LogUtils.w(TAG, "getCustomizeDialList    onFail");
            }

            @Override
            public void onSuccess(List<DialStyleModel> list) {
                dialStyleModelList = list;
                initDialStyleModelList();
            }
        });
    }

    /**
     * Resolves the background path and a default style (the first one, if none is chosen), then
     * builds the pager and draws the preview. An empty style list leaves `dialStyle` null, so
     * install refuses with a tip.
     */
    private void initDialStyleModelList() {
        if (dialStyleModelList == null) {
            return;
        }
        List<CustomDialModel> dialBgList = CustomDialDao.getDialBgList(deviceModel.getMac());
        initPath(dialBgList);
        if (dialStyle == null && !dialStyleModelList.isEmpty()) {
            dialStyle = dialStyleModelList.get(0);
        }
        List<DialPositionModel> position = initPosition();
        initViewPager(deviceModel, dialBgList, dialStyleModelList, position);
        refreshDial();
        LogUtils.i(TAG, "getCustomizeDialList    onSuccess");
    }

    /**
     * Takes the first item flagged selected; otherwise falls back to the first item. A non-empty
     * `bgPath` left from an earlier pick is kept when nothing is flagged.
     */
    private void initPath(List<CustomDialModel> dialBgList) {
        if (dialBgList == null || dialBgList.isEmpty()) {
            return;
        }
        for (CustomDialModel item : dialBgList) {
            if (item.isSelect()) {
                bgPath = item.getPath();
                break;
            }
        }
        if (!TextUtils.isEmpty(bgPath)) {
            return;
        }
        CustomDialModel item = dialBgList.get(0);
        bgPath = item.getPath();
    }

    private List<DialPositionModel> initPosition() {
        List<DialPositionModel> position = new ArrayList<>();
        position.add(new DialPositionModel(1, false));
        position.add(new DialPositionModel(2, true));
        position.add(new DialPositionModel(3, false));
        return position;
    }

    /**
     * Posted by the background fragment on selection; an empty path clears the background, so
     * install is refused until a new one is picked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialSelectBgEvent(CustomDialModel event) {
        bgPath = event.getPath();
        refreshDial();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialSelectStyleEvent(DialStyleModel event) {
        dialStyle = event;
        refreshDial();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialPositionModelEvent(DialPositionModel event) {
        location = event.getPosition();
        refreshDial();
    }

    /**
     * Guards run in order: background, style, high-speed mode present, then high-speed age. For
     * example, with the timestamp 3000 ms old, the retry fires 3000 ms later; at 6000 ms it is
     * still under 10000, so it waits 6000 more and passes at 12000.
     */
    @Override
    protected void instal() {
        if (TextUtils.isEmpty(bgPath)) {
            ToastUtils.showToast(StringUtils.getString(R.string.tip83));
            return;
        }
        if (dialStyle == null) {
            ToastUtils.showToast(StringUtils.getString(R.string.tip84));
            return;
        }

        if (Constants.mHighSpeedModeTimestamp == null) {
            hasClickInstall = true;
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(1));
            return;
        }
        long now = System.currentTimeMillis();
        long val = now - Constants.mHighSpeedModeTimestamp;
        if (val < 10000) {
            delayInstal(val);
            return;
        }

        try {
            // The style color is comma-separated; the first three parts become integers. Fewer
            // parts or a non-number throws and is only logged, so nothing is pushed.
            String[] colorList = dialStyle.getColor().split(",");
            int color1 = Integer.valueOf(colorList[0]);
            int color2 = Integer.valueOf(colorList[1]);
            int color3 = Integer.valueOf(colorList[2]);
            String picUrl = bgPath;
            ScreensaverPushBiz.getInstance().startPush(picUrl, resolution, color1, color2, color3, dialStyle.getFont(), location);
        } catch (Exception e) {
            LogUtils.e(TAG, "instal error" + e.getMessage());
        }
    }

    /**
     * Lazily creates one `Handler`/`Runnable` pair and removes any pending run before posting, so
     * repeated calls keep a single scheduled retry.
     */
    private void delayInstal(long delay) {
        if (handler == null) {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    instal();
                }
            };
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectResultEvent(BleWriteResultEvent event) {
        // Only the high-speed order is handled. Type 1 (success) resumes a pending install; type 2
        // only logs. The flag is cleared in both cases, so a failure does not resume the install
        // later.
        switch (event.getDeviceOrder()) {
            case "BLE高速传输":
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "进入高速模式成功");
                    if (hasClickInstall) {
                        mBinding.btnInstall.callOnClick();
                    }
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "进入高速模式失败");
                }
                hasClickInstall = false;
                break;
        }
    }

    /**
     * Any state other than connected closes the screen, since installs need the live link.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreensaverPushEvent(ScreensaverPushEvent event) {
        // Push status codes: 1 starts the progress UI, 2 updates progress, 3 reports failure and
        // disconnects the device, 4 reports success.
        switch (event.getStatus()) {
            case 1:
                startPush();
                break;
            case 2:
                setProgress(StringUtils.getString(R.string.tip75), event.getProgress());
                break;
            case 3:
                LogUtils.i(TAG, "安装自定义屏保失败");
                installFail();
                ServiceManager.getDeviceService().disconnectDevice();
                break;
            case 4:
                LogUtils.i(TAG, "安装自定义屏保成功");
                installSuccess();
                break;
        }
    }

    /**
     * Scales the preview so the longer screen side is 200 dp and keeps the aspect ratio with
     * integer division. For example, for 240x280 with `dp2px(200)` = 600: `rh` = 600 and `rw` =
     * 600*240/280 = 514. Round screens (`shapeType` 0) get a circle-cropped background. Finally it
     * posts a refresh event so the background fragment redraws its grid.
     */
    public void refreshDial() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int rw;
        int rh;
        if (resolution[0] >= resolution[1]) {
            rw = UIHelper.dp2px(200);
            rh = rw * resolution[1] / resolution[0];
        } else {
            rh = UIHelper.dp2px(200);
            rw = rh * resolution[0] / resolution[1];
        }
        UIHelper.setViewSize(mBinding.ivBg, rw, rh);
        if (shapeType == 0) {
            Glide.with(this)
                    .load(bgPath)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.ivBg);
        } else {
            ImageUtil.load(this, bgPath, mBinding.ivBg);
        }
        String style = "";
        if (dialStyle != null && !TextUtils.isEmpty(dialStyle.getImgUrl())) {
            style = dialStyle.getImgUrl();
        }
        showStyle(this, rw, rh, mBinding.ivStyleTop, mBinding.ivStyleCenter, mBinding.ivStyleBottom, style, location);
        EventBus.getDefault().post(new RefreshCustomizeDialEvent());
    }

    /**
     * Leaving is blocked while a push is in progress; otherwise high-speed mode is switched off
     * (speed 0) before closing.
     */
    @Override
    public void onBackPressed() {
        if (ScreensaverPushBiz.getInstance().isInstalling()) {
            ToastUtils.showToast(StringUtils.getString(R.string.tip_1102_1));
            return;
        }
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(0));
        super.onBackPressed();
    }

    /**
     * Removing the pending retry stops `instal` from running after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }

    /**
     * Both getters turn a null field into its default, so the static accessors never return a null
     * path or location.
     */
    public String getDialBgPath() {
        if (bgPath == null) {
            bgPath = "";
        }
        return bgPath;
    }

    public int getDialLocation() {
        if (location == null) {
            location = 2;
        }
        return location;
    }

    public DialStyleModel getDialStyle() {
        return dialStyle;
    }

}
