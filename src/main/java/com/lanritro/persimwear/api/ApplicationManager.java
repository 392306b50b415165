/*
 * Installs, uninstalls, syncs and launches watch apps. Each method sends one JSON request through
 * Utils.execPyLpc under its own service name. If building the request throws, the stack trace is
 * printed and a new Promise that nothing here settles is returned; appInstall returns nothing and
 * reports through its callback instead.
 */
package com.lanritro.persimwear.api;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearCallbackHelper;

import org.json.JSONObject;

/**
 * 此部分功能用于手表应用的交互，应用的安装、卸载等                       <br><br>
 * 安装，卸载，启动等
 */
public class ApplicationManager {


    /**
     * 安装手表APP                                                                    <br><br>
     *
     * @param localPath  String  应用安装包本地路径
     * @param remotePath String  应用安装包远程路径
     * @param isLaunch   Boolean  安装完成后是否自动启动
     * @param cb         WearCallbackHelper.WearCallback 安装结果回调
     */
    public static void appInstall(String localPath, String remotePath, Boolean isLaunch, WearCallbackHelper.WearCallback cb) {
        try {
            JSONObject input = new JSONObject();
            input.put("local_path", localPath);
            input.put("remote_path", remotePath);
            input.put("launch", isLaunch);
            // The callback is keyed by remotePath and registered before the request, so events for
            // that transfer can find it; the request's own Promise is dropped, so a refused
            // request is not passed to cb here.
            WearCallbackHelper.addCallback(remotePath, cb);
            Utils.execPyLpc("service_user_app_install", input);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 卸载手表APP                                                                    <br><br>
     *
     * @param pkgName String  应用包名
     * @return Promise 执行结果
     */
    public static Promise appUninstall(String pkgName) {
        try {
            JSONObject input = new JSONObject();
            // The package name is sent under the key id.
            input.put("id", pkgName);
            return Utils.execPyLpc("service_user_app_uninstall", input);
        }catch (Exception e){
            e.printStackTrace();
            return new Promise();
        }

    }

    /**
     * 同步手表端APP信息                                                                  <br><br>
     *
     *
     */
    public static Promise syncAppInfo() {
        // Takes no arguments; an empty JSON object is sent.
        return Utils.execPyLpc("service_user_app_info", new JSONObject());
    }

    /**
     * 启动手表端APP                                                                   <br><br>
     *
     * @param pkgName String  应用包名
     * @return Promise 执行结果
     */
    public static Promise launchWearApp(String pkgName){
        try {
            JSONObject input = new JSONObject();
            // Here the package name is sent under uri, not under id as in appUninstall.
            input.put("uri", pkgName);
            return Utils.execPyLpc("service_app_launch", input);
        }catch (Exception e){
            e.printStackTrace();
            return new Promise();
        }
    }



}
