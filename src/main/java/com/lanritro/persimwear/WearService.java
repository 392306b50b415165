/*
 * Bound Android service that prepares the PyLpc runtime and routes each event the runtime raises
 * to one of two static handlers. onCreate initializes the runtime, starts the URPC server under
 * the SPORT_HEALTH license and registers the dispatcher. PersimWear sets the handlers only after
 * binding, so events that arrive earlier get false.
 */
package com.lanritro.persimwear;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.lanritro.persimwear.common.ApplicationType;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.lanritro.persimwear.module.PyLpc;
import com.lanritro.persimwear.module.URPC;

import org.json.JSONObject;

public class WearService extends Service {
    private WearService.WearServiceBinder wearServiceBinder;
    private static Context context;
    /**
     * Static, so PersimWear can set both handlers through the static setters without holding the
     * service instance.
     */
    private static WearCallbackHelper.WearCallback persimwearCommonCallback;
    private static WearCallbackHelper.WearCallback appIsInstallCallback;

    public WearService() {
    }

    @Override
    public void onCreate() {
        //只执行一次
        super.onCreate();
        // The application context is stored statically so that wearInit can read the package name.
        context = getApplicationContext();
        Utils.initPyLpcRuntime(context);
        wearServiceBinder = new WearService.WearServiceBinder();
        wearInit();
    }

    @Override
    public IBinder onBind(Intent intent) {

        // The same binder object is returned for every bind.
        return wearServiceBinder;
    }

    public class WearServiceBinder extends Binder {

        public WearService getServiceInstance() {

            return WearService.this;
        }
    }

    private void wearInit() {
        //只有在运动健康的证书下才启动
        if(Utils.getLicenseLevel() == ApplicationType.SPORT_HEALTH){
            // The server is named after the host app's package.
            URPC.startServer(context.getPackageName());

        }
        // The dispatcher is registered whatever the license level.
        registerPyLpcCommonCallback();
    }

    public static void setCommonCallback(WearCallbackHelper.WearCallback callBack) {
        persimwearCommonCallback = callBack;

    }

    public static void setAppIsInstallCallback(WearCallbackHelper.WearCallback callback) {
        appIsInstallCallback = callback;
    }

    private static void registerPyLpcCommonCallback() {
        PyLpc.setPyJsonLpcCallback(new WearCallbackHelper.WearCallback() {
            @Override
            public boolean onEvent(String eventName, String requestId, JSONObject input) {
                // App-installed queries go to their own handler when one is set; otherwise they
                // fall through to the general handler like any other event.
                if (eventName.equals("wear.mobile.appIsInstalled") && appIsInstallCallback != null) {
                    return appIsInstallCallback.onEvent(eventName, requestId, input);
                }
                if (persimwearCommonCallback != null) {

                    return persimwearCommonCallback.onEvent(eventName, requestId, input);
                }
                return false;
            }

        });

    }


}
