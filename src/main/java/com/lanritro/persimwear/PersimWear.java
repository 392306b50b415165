/*
 * Starts the phone side of the wearable link and carries Bluetooth traffic into the native layer.
 * init works on a background thread: it checks the license, sets the log and lock-file environment
 * variables, then binds WearService. That binding fills wearService and installs the event
 * handlers. readBluetooth hands incoming packets to URPC one at a time, and only once wearService
 * is set. noticeBluetoothConnected polls until the PyLpc runtime is ready, then passes
 * writeCallback to URPC, sends daemon_init and queries the firmware version, so setWriteCallback
 * should be called before it.
 */
package com.lanritro.persimwear;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.system.Os;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lanritro.persimwear.api.Firmware;
import com.lanritro.persimwear.common.ApplicationType;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.lanritro.persimwear.common.WearCallbackType;
import com.lanritro.persimwear.module.PyLpc;
import com.lanritro.persimwear.module.URPC;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类提供蓝牙连接的管理                                                                                 <br> <br>
 * This class provides management of Bluetooth connections
 *
 * @see WearService
 */
public class PersimWear {
    /**
     * Set only by onServiceConnected and never cleared, so readBluetooth accepts input from the
     * first successful bind onward, even after a disconnect.
     */
    private static WearService wearService;
    private static Context context;
    private static String TAG = "PersimWear";
    /**
     * Outgoing Bluetooth writer, read by noticeBluetoothConnected at the moment the runtime
     * becomes ready; a value set after that point is not passed to URPC by that call.
     */
    public static WearCallbackHelper.WriteBluetooth writeCallback;
    public static Map<WearCallbackType, WearCallbackHelper.WearCallback> commonCallback = new HashMap<>();
    private static boolean firstInit;
    private static final String version = "1.0.3";
    private static MutableLiveData<Map> callbackList = new MutableLiveData<>();


    /**
     * A single worker thread, so packets reach URPC.portingInput in the order readBluetooth
     * submitted them and never concurrently.
     */
    private static ExecutorService inputExecutor = Executors.newFixedThreadPool(1);


    static {

        // Loads the persimwear native library once, when the class is first initialized.
        System.loadLibrary("persimwear");
    }

    /**
     * 初始化连接管理                                                                                           <br><br>
     *
     * @param _context Android Context 上下文
     */

    public static void init(Context _context) {

        // Setup runs off the caller's thread, so init returns at once; wearService stays null
        // until the bind completes, and readBluetooth reports an error for any packet that arrives
        // before then.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //console version
                Log.i("PersimWear Service Version", version);
                Log.i(TAG, "PersimWear Service build in 2022.02.17");
                context = _context;
                Utils.checkLicense(context);
                initLogCat();
                // Only the SPORT_HEALTH license level binds the service; any other level ends
                // setup here with a printed stack trace and nothing thrown to the caller.
                if (Utils.getLicenseLevel() == ApplicationType.SPORT_HEALTH) {
                    bondWearService();
                } else {
                    new Exception("no permission").printStackTrace();
                }

            }
        }).start();

    }


    /**
     * 响应底层LPC输入                                                                                     <br><br>
     * Respond to bottom LPC input
     *
     * @param packet 蓝牙收到的数据
     */

    public static void readBluetooth(byte[] packet) {
        // Under an ILLEGAL license, packets are dropped without any report.
        if (Utils.getLicenseLevel() == ApplicationType.ILLEGAL) {
            return;
        }
        if (wearService != null) {
            // The lambda keeps a reference to the caller's array and reads it later on the worker
            // thread, so the caller should not change the array after this call.
            inputExecutor.submit(() -> {
                URPC.portingInput(packet);
            });

        } else {
            wearServiceError();
        }



    }


    public static void noticeBluetoothConnected() {
        if (Utils.getLicenseLevel() == ApplicationType.ILLEGAL) {
            return;
        }
        // The first check runs after 500 ms, then every 1000 ms until the PyLpc runtime reports
        // ready; for example, if it is ready at the third check, setup runs about 2500 ms after
        // the call.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (Utils.checkPyLpcRuntime()) {

                    // Without a writer the runtime is still started, but URPC gets no output
                    // callback from this path.
                    if (writeCallback != null) {
                        URPC.setPortingCallback(writeCallback);
                    } else {
                        new Exception("Bluetooth output callback is not set").printStackTrace();
                    }

                    PyLpc.execPyJsonLpc("daemon_init",new JSONObject());

                    getCurrentFirmWareVersion();

                    // Stops the repeating task, so daemon_init and the version query run only once
                    // per call.
                    this.cancel();
                } else {
                    Log.w("daemon_init","PyLpc runtime was NOT work, now will waiting");
                }
            }
        }, 500, 1000);

    }

    /**
     * Waits 1000 ms, then only logs the version the watch reports; nothing stores it.
     */
    private static void getCurrentFirmWareVersion(){
        //延迟1秒获取固件版本号
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                Firmware.getCurrentFirmwareVersion().then(input->{
                    Log.i("current version",input.toString());
                });
            }
        },1000);
    }

    private static void registerAppIsInstalled() {
        WearService.setAppIsInstallCallback(new WearCallbackHelper.WearCallback() {
            @Override
            public boolean onEvent(String eventName, String requestId, JSONObject input) {
                try {
                    // Answers whether the package named in pkg_name is installed on the phone; if
                    // pkg_name is missing, a JSONException is raised and the answer is false.
                    return Utils.hasAppByPkgName(input.getString("pkg_name"), context);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }


    private static void bondWearService() {
        Intent intent = new Intent(context, WearService.class);

        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Bound with BIND_AUTO_CREATE from bondWearService; the cast on the binder works because
     * WearService returns a local Binder from the same process.
     */
    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            wearService = ((WearService.WearServiceBinder) service).getServiceInstance();

            // General events from the runtime are forwarded to WearCallbackHelper.execCallback,
            // and its boolean is returned as the event's result.
            WearService.setCommonCallback(new WearCallbackHelper.WearCallback() {
                @Override
                public boolean onEvent(String eventName, String requestId, JSONObject input) {
                    return WearCallbackHelper.execCallback(eventName, requestId, input);
                }
            });

            //注册app是否安装的注册
            registerAppIsInstalled();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Only logs; wearService keeps the old instance and nothing rebinds.
            Log.i("service statrt result", "服务断开");
        }
    };

    private static void initLogCat() {
        // setenv with overwrite false keeps any value already set. The log folder is the parent of
        // the app's external files directory plus /logs/wearservice/, so a directory ending in
        // .../files gives .../logs/wearservice/. If the external files directory is null, the call
        // throws, the exception is caught, and neither variable is set.
        try {
            //wear service的log存放地址
            Os.setenv("WEARSERVICE_LOG_PATH", context.getExternalFilesDir(null).getParentFile().getAbsolutePath() + "/logs/wearservice/", false);
            Os.setenv("LOCK_FILE_PATH", System.getenv("EXTERNAL_STORAGE"), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the missing service only as a printed stack trace; the caller's packet is discarded.
     */
    private static void wearServiceError() {
        try {
            throw new Exception("WearService init failed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置蓝牙发送回调                                                                                  <br><br>
     *
     * @param writeCallback WearCallbackHelper.WriteBluetooth  蓝牙发送回调接口
     */

    public static void setWriteCallback(WearCallbackHelper.WriteBluetooth writeCallback) {
        Log.i(TAG, "setWriteCallback: 设置蓝牙回调 " + Utils.getLicenseLevel());
        PersimWear.writeCallback = writeCallback;

    }


}
