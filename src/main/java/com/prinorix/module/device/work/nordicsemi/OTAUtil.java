/*
 * Runs firmware and dial updates to a watch over three paths and reports each stage as an OTAEvent
 * on EventBus. start hands a zip to the Nordic DFU service, and dfuProgressListener, registered in
 * the constructor, reports the result. startC18 runs an async chain through the Firmware API:
 * checkC18OtaState, then getOtaUpgradeStatus, then startOtaC18. startSiChe unzips a package and
 * launches SifliDfuService, whose states come back as local broadcasts to LocalBroadCastReceiver,
 * so registerDfuLocalBroadCast must be called first. All paths share the installing flag, the
 * eventObject tag and the progress value of the single instance returned by getInstance.
 */
package com.prinorix.module.device.work.nordicsemi;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanritro.persimwear.api.Firmware;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.sifli.dfulibrary.SifliDfuService;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.FileUtils;
import com.prinorix.common.utils.ZipUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;

import java.io.File;
import java.util.ArrayList;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object holds the state of one update at a time, so a new run overwrites the previous run's
 * eventObject, installing and progress.
 */
public class OTAUtil {

    private static final String TAG = "OTAUtil";
    private static OTAUtil instance;

    /**
     * Last percentage from the Nordic listener or the C18 onProcess callback. It is set to -1 when
     * those runs end, so getProgress returns -1 after completion, abort or failure. The Sifli path
     * counts in mProgress_num instead.
     */
    private int progress;
    /**
     * Set true when a run starts and cleared by every terminal branch. start and startC18 return
     * without doing anything while it is true.
     */
    private boolean installing;
    /**
     * Caller-supplied tag attached to the OTAEvents, letting subscribers match events to the item
     * being installed. isInstalling(int) compares it against a DialModel id.
     */
    private Object eventObject;
    /**
     * Written asynchronously by the callback in getC18Version.
     */
    String version = "";
    /**
     * File names expected inside the unzipped package. startSiChe compares each extracted name
     * exactly against these to pick the service extra it fills.
     */
    private static final String OUT_RES= "outres.bin";
    private static final String OUTCOM_OTA = "outcom_ota.bin";
    private static final String OUT_TINY = "outTINY.bin";
    private static final String OUT_EX = "outex.bin";
    private static final String OUT_APP = "outapp.bin";
    private static final String OUT_FONT = "outfont.bin";
    private static final String CTRL_PACKET = "ctrl_packet.bin";
    /**
     * Receives the local broadcasts sent by SifliDfuService, but only between
     * registerDfuLocalBroadCast and unRegisterLocalBroadCastReceiver. It turns the numeric states
     * into log lines and OTAEvents.
     */
    BroadcastReceiver LocalBroadCastReceiver = new BroadcastReceiver() {
        // Latest progress value from state 20. It is read when state 19 arrives to decide the
        // outcome, then reset to 0 for the next run.
        private int mProgress_num;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "Sifli.dfu.broadcast.BROADCAST_DFU_STATE":
                    // A missing state extra yields -1, which falls to the default branch and is
                    // only logged as a warning.
                    int dfu_state = intent.getIntExtra("Sifli.dfu.broadcast.EXTRA_DFU_STATE", -1);
                    int dfu_state_result = intent.getIntExtra("Sifli.dfu.broadcast.EXTRA_DFU_STATE_RESULT", -1);
                    switch (dfu_state) {
                        case 6:
                            LogUtils.i(TAG, "SIFLI_DFU_IMAGE_SEND_START " );
                            break;
                        case 1:
                            LogUtils.i(TAG, "SIFLI_DFU_INIT_RESPONSE - " + dfu_state_result);
                            break;

                        case 7:
                            LogUtils.i(TAG, "SIFLI_DFU_IMAGE_SEND_START_RESPONSE - " + dfu_state_result);
                            break;
                        case 20:
                            //进度更新
                            mProgress_num = intent.getIntExtra("Sifli.dfu.broadcast.EXTRA_PROGRESS", 0);
                            EventBus.getDefault().post(new OTAEvent(eventObject, "正在OTA",mProgress_num));
                            break;

                        case 9:
                            LogUtils.i(TAG, "SIFLI_DFU_IMAGE_SEND_END_RESPONSE - " + dfu_state_result);
                            break;
                        case 0:
                            //该状态不处理
                            break;
                        // Ends the Sifli run whatever the result code: high-frequency mode off,
                        // installing cleared, extracted ota folder deleted. Success depends only
                        // on the last progress being exactly 100; for example, a last value of 99
                        // posts failure.
                        case 19:
                            LogUtils.i(TAG, "关闭SDK服务,结束OTA升级 dfu_state = " + dfu_state + " dfu_state_result = " + dfu_state_result);
                            // Switches off the high-frequency mode that startSiChe switched on.
                            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                            installing  = false;
                            FileUtils.delete(AppPath.getAppOTACache() + "ota");
                            if (mProgress_num == 100) {
                                EventBus.getDefault().post(new OTAEvent(eventObject, "OTA成功"));
                            } else {
                                EventBus.getDefault().post(new OTAEvent(eventObject, "OTA失败"));
                            }
                            mProgress_num = 0;
                            break;
                        default:
                            LogUtils.w(TAG, "default" + " - dfu_state = " + dfu_state + "  dfu_state_result = " + dfu_state_result);
                            break;
                    }
                    break;
                case "Sifli.dfu.broadcast.BROADCAST_LOG":
                    LogUtils.i(TAG, "dfu log" + intent.getStringExtra("Sifli.dfu.extra.EXTRA_LOG_INFO"));
                    break;
                default:
                    LogUtils.i(TAG, "LocalBroadCastReceiver" + action);
                    break;
            }
        }
    };
    /**
     * Remaining retries for entering OTA state, shared across calls. Starting from 10, each error
     * decrements it and calls again, so up to 11 attempts are made before failure is posted.
     */
    private Integer checkStatusRetry = 10;
    /**
     * Last status returned by getFirmwareUpgradeStatus, -1 until the first answer arrives.
     */
    private int upgradeStatus = -1;

    /**
     * Registers the Nordic progress listener once per instance with the application context, so
     * the callbacks arrive whichever screen started the update.
     */
    public OTAUtil() {
        DfuServiceListenerHelper.registerProgressListener(BaseApplication.getContext(), dfuProgressListener);
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public synchronized static OTAUtil getInstance() {
        if (instance == null) {
            instance = new OTAUtil();
        }
        return instance;
    }


    /**
     * Starts a Nordic DFU of the zip at path to the device at address. A call made while
     * installing returns without posting any event.
     */
    public void start(String address, String name, String path, Object eventObject) {
        if (isInstalling()) {
            LogUtils.i(TAG , "正在OTA中请一个一个来");
            return;
        }
        this.eventObject = eventObject;

        // Keeps the bond, does not force DFU, requests a packet receipt notification every 12
        // packets, waits 400 ms before data objects, uses MTU 517 and allows the buttonless
        // service in secure DFU.
        final DfuServiceInitiator starter = new DfuServiceInitiator(address)
                .setDeviceName(name)
                .setKeepBond(true)
                .setForceDfu(false)
                .setPacketsReceiptNotificationsEnabled(true)
                .setPacketsReceiptNotificationsValue(12)
                .setPrepareDataObjectDelay(400)
                .setCurrentMtu(517)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);

        // From Android O, a service notification needs a channel, and the library helper creates
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(BaseApplication.getContext());
        }
        starter.setZip(Uri.fromFile(new File(path)), path);
        starter.start(BaseApplication.getContext(), DfuService.class);
        // installing is set only after the service start call; all later progress and results
        // arrive through dfuProgressListener.
        installing = true;
        EventBus.getDefault().post(new OTAEvent(eventObject, "开始OTA"));
        LogUtils.i("开始OTA");

    }

    /**
     * Each of the three terminal callbacks posts its result, clears installing, sets progress to
     * -1 and schedules cancelNotification.
     */
    private final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
            LogUtils.i(TAG, "percent = " + percent);
            progress = percent;
            EventBus.getDefault().post(new OTAEvent(eventObject, "正在OTA", progress));
        }

        @Override
        public void onDfuCompleted(final String deviceAddress) {
            LogUtils.i(TAG, "OTA成功    " + deviceAddress);
            EventBus.getDefault().post(new OTAEvent(eventObject, "OTA成功"));
            installing = false;
            progress = -1;
            cancelNotification();

        }

        @Override
        public void onDfuAborted(final String deviceAddress) {
            LogUtils.i(TAG, "OTA中止    " + deviceAddress);
            EventBus.getDefault().post(new OTAEvent(eventObject, "OTA失败"));
            installing = false;
            progress = -1;
            cancelNotification();
        }

        @Override
        public void onError(final String deviceAddress, final int error, final int errorType, final String message) {

            LogUtils.e(TAG, "OTA失败    " + deviceAddress + "    error = " + error + "    errorType = " + errorType + "    message = " + message);
            EventBus.getDefault().post(new OTAEvent(eventObject, "OTA失败"));
            installing = false;
            progress = -1;
            cancelNotification();
        }
    };

    /**
     * new Handler() binds to the calling thread's Looper, so it needs a thread that has one. After
     * 200 ms it cancels notification id 283.
     */
    private void cancelNotification() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            NotificationManager notificationManager = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(283);
            LogUtils.e(TAG, "通知栏取消");
        }, 200);
    }

    public Object getObject() {
        return eventObject;
    }

    public boolean isInstalling() {
        return installing;
    }

    /**
     * True only while a run is active and its tag is a DialModel with this id. A null or
     * non-DialModel tag always gives false.
     */
    public boolean isInstalling(int modelId) {
        if (eventObject instanceof DialModel) {
            if (((DialModel) eventObject).getId() == modelId) {
                return isInstalling();
            }
        }
        return false;
    }

    public int getProgress(){
        return progress;
    }

    /**
     * Sets installing and switches high-frequency mode on before the async chain starts, so a
     * second call is refused at once. Each failure branch of the chain later clears installing.
     */
    public void startC18(String output, Object eventObject) {
        if (isInstalling()) {
            LogUtils.i(TAG , "正在OTA中请一个一个来");
            return;
        }
        this.eventObject = eventObject;
        installing = true;
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(true));
        checkC18OtaState(output);

    }
    /**
     * Sends the file at output through Firmware.otaUpdate. Only onSuccess, onProcess and onFailed
     * are handled, other event names are ignored, and the callback always returns false.
     */
    private void startOtaC18(String output){
        Firmware.otaUpdate(output, new WearCallbackHelper.WearCallback() {
            @Override
            public boolean onEvent(String target, String event, JSONObject data) {
                switch (event){
                    //成功
                    case "onSuccess":
                        LogUtils.i(TAG, "C18 OTA升级成功了");
                        EventBus.getDefault().post(new OTAEvent(eventObject, "OTA成功"));
                        installing  = false;
                        progress = -1;
                        // Reports the final progress data back to the watch, trying up to 3 times
                        // through setSuccess.
                        setSuccess(data, 3);
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                        break;

                    //进行中
                    case "onProcess":
                        // Fetches the overall percentage from the event data, which is 0 if it
                        // cannot be read.
                        int process = getProcess(data, event);
                        progress = process;
                        EventBus.getDefault().post(new OTAEvent(eventObject, "正在OTA", progress));
                        LogUtils.i(TAG, "onEvent---" + process);
                        break;

                    //失败
                    case "onFailed":
                        LogUtils.e(TAG, "C18 OTA升级失败了");
                        getProcess(data, event);
                        EventBus.getDefault().post(new OTAEvent(eventObject, "OTA失败"));
                        installing  = false;
                        progress = -1;
                        // Matches the high-frequency switch-on made in startC18.
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                        break;
                }
                return false;

            }
        });
    }

    //打印当前文件进度并返回总进度
    public int getProcess(JSONObject data, String event) {
        // Any missing key or a value that does not cast to int throws inside the try, and the
        // method then returns 0 unless the total was already read.
        int progress = 0;
        try{
            String filePath = data.getJSONObject("file").getString("name");
            String rename = "";
            if(filePath.length()>0){
                // For example, "/x/y/fw.bin" becomes "fw.bin"; a name without a slash gives
                // lastIndexOf -1, so substring(0) keeps the whole name.
                rename = filePath.substring(filePath.lastIndexOf("/") + 1);
            }
           int file_progress = (int) data.getJSONObject("file").get("progress");
            LogUtils.i(TAG, "传输文件--" + event + "---文件名:" + rename + "--当前文件进度:" + file_progress);
            progress = (int) data.get("progress");
            Firmware.noticeWearDownloadProgress(data);
        }catch (Exception e){e.printStackTrace();}
        return progress;
    }

    /**
     * Sends data, then sends it again with retry lowered by one while the reply's "values" is not
     * 0. Starting from 3, this makes at most 3 sends. A JSONException in the reply stops the
     * chain.
     */
    private void setSuccess(JSONObject data, Integer retry){
        if (retry == 0) {
            return;
        }
        Firmware.noticeWearDownloadProgress(data).then(result -> {
            try {
                if (!result.get("values").equals(0)) {
                    setSuccess(data, retry - 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    //获取当前版本
    public String getC18Version(){
        // The request is asynchronous, so the string returned here is whatever version held at
        // call time; the new value lands in the field when the callback runs.
        LogUtils.i(TAG,"1---进入获取设备固件版本");
        Firmware.getCurrentFirmwareVersion().then(result -> {
            try{
                version = result.get("values").toString();
                LogUtils.i(TAG,"当前版本号"+ version);
            }catch (JSONException e){
                e.printStackTrace();
            }
        });

        return version;

    }
    /*
  OTA到这一步，分
    1.检查设备升级状态 checkC18OtaState()
    2.开始升级 startOtaC18()
    3.刷固件
     */

    //检查手表状态
    public void checkC18OtaState(String output) {
        // Asks the watch to enter OTA state. On success it waits one second, posts the start event
        // and moves to getOtaUpgradeStatus; on error it retries through checkStatusRetry.
        LogUtils.i(TAG, "2---进入检查设备OTA状态");

        Firmware.noticeWearEnterOTAState().then(result -> {

            SystemClock.sleep(1000);
            try {
                LogUtils.i(TAG, "检查手表状态---" + result.get("values"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new OTAEvent("", "开始OTA"));

            getOtaUpgradeStatus(output);

        }).error(e -> {
            if(checkStatusRetry > 0){
                checkStatusRetry--;
                LogUtils.i(TAG, "C18 进入OTA 重试---" + checkStatusRetry);
                checkC18OtaState(output);
            }else{
                LogUtils.i(TAG, "C18 进入OTA 失败---" + checkStatusRetry);
                installing = false;
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                EventBus.getDefault().post(new OTAEvent(eventObject, "OTA失败"));

            }
        });
    }

    /**
     * The value returned is upgradeStatus as it stands when the request is issued, because the
     * callback updates it later.
     */
    public int getOtaUpgradeStatus(String output) {
        LogUtils.i(TAG,"3---进入通知设备准备OTA");
        Firmware.getFirmwareUpgradeStatus().then(result -> {
            try {
                 upgradeStatus = result.getInt("values");
                // TextUtils.isEmpty is true for both null and "", so a status query without a file
                // stops after storing the status and leaves installing as it is.
                if (TextUtils.isEmpty(output)) {
                    return;
                }
                // Only status 2 goes on to flash; any other status ends this run.
                if (upgradeStatus != 2) {
                    installing = false;
                }
                switch (upgradeStatus){
                    case 1:
                        // 正在下载~
                        LogUtils.i(TAG,"正在下载固件");
                        break;
                    case 2:
                        //准备完成---开始刷固件
                        LogUtils.i(TAG,"正在升级中");
                        startOtaC18(output);
                        break;
                    case 3:
                    case 5:
                        LogUtils.i(TAG,"升级成功");
                        break;
                    case 4:
                        LogUtils.e(TAG,"升级失败");
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                installing = false;
            }

        }).error(e -> {
            e.printStackTrace();
            installing = false;
        });
        return upgradeStatus;
    }

    /**
     * Unzips otaFile into the OTA cache and passes each recognised image path to SifliDfuService
     * as an intent extra. The result arrives only through LocalBroadCastReceiver. Unlike start and
     * startC18, this path does not check installing first.
     */
    public void startSiChe(Context mContext, String deviceAddress, String otaFile) {
        LogUtils.i(TAG, "otaFile = " + otaFile);
        //解压
        try {
            // An unzip failure is only logged; the file listing below then decides whether to go
            // on.
            ZipUtils.UnZipFolder(otaFile, AppPath.getAppOTACache());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The package is expected to contain a top-level "ota" folder; state 19 deletes this same
        // path afterwards.
        String otaFileName = AppPath.getAppOTACache() + "ota";
        LogUtils.i(TAG, "otaFileName = " + otaFileName);
        ArrayList<String> allDataFileName = FileUtils.getAllDataFileName(otaFileName);

        // A null listing posts failure without touching installing or high-frequency mode.
        if(allDataFileName == null){
            EventBus.getDefault().post(new OTAEvent(eventObject, "OTA失败"));
            return;
        }

        // Events from this run carry a null tag, so isInstalling(int) returns false for any id
        // while it runs.
        eventObject = null;
        installing = true;
        EventBus.getDefault().post(new OTAEvent(eventObject, "开始OTA"));
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(true));

        Intent service = new Intent(mContext, SifliDfuService.class);
        service.putExtra("Sifli.dfu.broadcast.EXTRA_DEVICE_ADDRESS", deviceAddress);
        // DFU mode 0 is chosen when outcom_ota.bin is present, and mode 2 otherwise.
        if(allDataFileName.contains(OUTCOM_OTA)){
            service.putExtra("Sifli.dfu.broadcast.EXTRA_DFU_MODE", 0);
        } else {
            service.putExtra("Sifli.dfu.broadcast.EXTRA_DFU_MODE", 2);
        }
        // Unrecognised names are logged and skipped, so extra files in the package do not stop the
        // update.
        for (int i = 0; i < allDataFileName.size(); i++) {
            LogUtils.i(TAG,"allDataFileName = " + otaFileName + "/" + allDataFileName.get(i));
            switch (allDataFileName.get(i)){
                case CTRL_PACKET:
                    service.putExtra("Sifli.dfu.broadcast.INIT_FILE_PATH", otaFileName + "/" + allDataFileName.get(i));
                    break;
                case OUTCOM_OTA:
                    service.putExtra("Sifli.dfu.broadcast.INIT_OTA_MANAGER_PATCH", otaFileName + "/" + allDataFileName.get(i));//ota
                    break;
                case OUT_APP:
                    service.putExtra("Sifli.dfu.broadcast.INIT_HCPU_PATH", otaFileName + "/" + allDataFileName.get(i));
                    break;
                case OUT_RES:
                    service.putExtra("Sifli.dfu.broadcast.INIT_RES_PATH", otaFileName + "/" + allDataFileName.get(i));
                    break;
                case OUT_EX:
                    service.putExtra("Sifli.dfu.broadcast.INIT_EX_PATH", otaFileName + "/" + allDataFileName.get(i));
                    break;
                case OUT_FONT:
                    service.putExtra("Sifli.dfu.broadcast.INIT_FONT_PATH", otaFileName + "/" + allDataFileName.get(i));
                    break;
                case OUT_TINY:
                    service.putExtra("Sifli.dfu.broadcast.INIT_TINY_FONT_PATH", otaFileName + "/" + allDataFileName.get(i));
                    break;
                default:
                    LogUtils.w(TAG,"default = " + allDataFileName.get(i));
                    break;
            }
        }

        service.putExtra("Sifli.dfu.broadcast.EXTRA_DFU_SPEED_MODE", 1);//第二个参数是你选择的模式
        service.putExtra("Sifli.dfu.broadcast.EXTRA_PROGRESS_MODE", 0);


        mContext.startService(service);
    }

    /**
     * Listens only for the log and state actions. It must be called before startSiChe, or that
     * run's progress and result are never seen.
     */
    public void registerDfuLocalBroadCast(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Sifli.dfu.broadcast.BROADCAST_LOG");
        intentFilter.addAction("Sifli.dfu.broadcast.BROADCAST_DFU_STATE");
        LogUtils.d(TAG, "注册--registerDfuLocalBroadCast");
        registerLocalReceiver(context, LocalBroadCastReceiver, intentFilter);
    }

    private void registerLocalReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    /**
     * Unregisters the same receiver instance that registerDfuLocalBroadCast added.
     */
    public void unRegisterLocalBroadCastReceiver(Context context) {
        LogUtils.i(TAG, "unRegisterLocalBroadCastReceiver - 注销广播");
        LocalBroadcastManager.getInstance(context).unregisterReceiver(LocalBroadCastReceiver);
    }
}
