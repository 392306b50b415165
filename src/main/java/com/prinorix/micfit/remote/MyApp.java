/*
 * Application subclass that sets up logging, utilities and ARouter routes in every process, and
 * app config, the crash handler and EventBus registration in the main process only. Once
 * registered, it reacts to OTA-success and download-success events that carry a DialModel by
 * installing that dial through BleNet, passing 2 after an OTA and 1 after a download. A successful
 * install posts a refresh event for the downloaded-dial list.
 */
package com.prinorix.micfit.remote;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.dfx.CrashHandler;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.temp.event.DownLoadEvent;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.micfit.model.event.RefreshDownloadDialListEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.init();
        Utils.init(this);
        ARouter.init(this);
        RouteTableRegister.registerAll();
        // Secondary processes skip init, so they get no crash handler, no config setup and no
        // event subscription.
        if (ProcessUtils.isMainProcess()) {
            init();
        }
    }

    private void init() {
        AppConfigManager.init();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        // This registration is what makes the two @Subscribe handlers below fire, on the main
        // thread; without it no dial is installed after OTA or download.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        // The event type is matched against a fixed string, and an event whose object is missing
        // or not a DialModel is ignored.
        if ("OTA成功".equals(event.getType())) {
            //OTA 成功后 安装表盘
            Object obj = event.getObject();
            if (!(obj instanceof DialModel)) {
                return;
            }
            DialModel dialModel = (DialModel) obj;
            // The model's equipment ID is passed as the colour-picture ID parameter of
            // installDial.
            installDial(dialModel.getMac(), 2, dialModel.getId(), dialModel.getEquipmentId(), dialModel.getPrice(), dialModel.getSourceType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        if (!event.getType().equals("下载成功")) {
            return;
        }
        DialModel dialModel = event.getDialModel();
        if (dialModel == null) {
            return;
        }
        installDial(dialModel.getMac(), 1, dialModel.getId(), dialModel.getEquipmentId(), dialModel.getPrice(), dialModel.getSourceType());
    }

    /**
     * 安装表盘
     *
     * @param singlePictureId 单图表盘ID
     * @param singleOrColor   单图 或彩色 1单图，2彩色
     */
    private void installDial(String mac, int singleOrColor, int singlePictureId, int colorPictureId, float price, int sourceType) {
        BleNet bleNet = new BleNet();
        // A failed install is silently dropped: no refresh event is posted and nothing retries.
        bleNet.installDial(singleOrColor, singlePictureId, colorPictureId, mac, price, sourceType, new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                EventBus.getDefault().post(new RefreshDownloadDialListEvent());
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
