/*
 * Handles messaging between phone and watch apps: sending a message, registering or removing the
 * handler for incoming messages, and asking the watch whether an app is alive or installed.
 * Requests go through Utils.execPyLpc, and incoming messages reach the handler WearCallbackHelper
 * holds under the message type. Each request method prints any build error and returns a new
 * Promise that nothing here settles.
 */
package com.lanritro.persimwear.api;

import android.app.Activity;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.lanritro.persimwear.common.WearCallbackType;

import org.json.JSONObject;

/**
 * 此类提供手表消息管理功能                                                                           <br><br>
 * This class provides message management functions for smart watches
 */
public class WearMessage {
    private static WearMessage wearMessageInstance;
    private Activity activity;

    /**
     * Created on the first call; later calls return the same object and ignore the activity passed
     * in.
     */
    public static WearMessage getInstance(Activity activity) {
        if (wearMessageInstance != null) {
            return wearMessageInstance;
        }
        wearMessageInstance = new WearMessage(activity);
        return wearMessageInstance;
    }

    public WearMessage(Activity activity) {
        this.activity = activity;
    }

    /**
     * 向手表发送消息                                                                        <br><br>
     *
     * @param targetApp 目标app名字
     * @param msg       消息内容
     * @return Promise 执行结果
     */
    public static Promise sendMsg(String targetApp, String msg) {
        try {
            // An empty message is refused before any request is built; a null msg throws
            // NullPointerException here, which is caught the same way.
            if (msg.length() < 1) {
                throw new Exception("Message cannot be empty");
            }
            JSONObject input = new JSONObject();
            input.put("app", targetApp);
            input.put("msg", msg);
            return Utils.execPyLpc("service_app_msg_recv", input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }


    /**
     * 注册消息指令                                                                   <br><br>
     *
     * @param cb WearCallbackHelper.WearCallback 消息回调接口
     */
    public static void registerReceiveMessage(WearCallbackHelper.WearCallback cb) {
        // Incoming messages are delivered to cb under the message callback type, and
        // unRegisterReceive removes the handler by that same type.
        WearCallbackHelper.addCallback(WearCallbackType.message, cb);

    }

    /**
     * 取消接受消息                                                                      <br><br>
     *
     */
    public static void unRegisterReceive() {
        WearCallbackHelper.removeCallback(WearCallbackType.message);
    }


    /**
     * 通过iWear通道去判断手表某个APP是否存活                                             <br><br>
     *
     * @param sourceApp String 源APP
     * @return Promise 执行结果
     */
    public static Promise ping(String sourceApp) {
        try {
            JSONObject input = new JSONObject();
            input.put("app", sourceApp);

            // Only the app name is sent; the answer comes back through the returned Promise.
            return Utils.execPyLpc("service_app_ping", input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }

    /**
     * 通过iWear通道去判断手表某个APP是否安装
     *
     * @param pkgName String  APP包名
     * @return Promise 执行结果
     */
    public static Promise appIsInstalled(String pkgName) {
        try {
            JSONObject input = new JSONObject();
            input.put("app", pkgName);
            // Asks the watch about one of its own apps; the reverse question, from the watch about
            // phone apps, is answered by the handler PersimWear registers.
            return Utils.execPyLpc("service_app_installed", input);

        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }


}
