package com.lanritro.persimwear.api;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.lanritro.persimwear.common.WearCallbackType;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 表盘相关信息的交互、表盘的安装等                                                      <br><br>
 * <p>
 * show/apply card、install etc
 */
public class DialManager {


    /**
     * 安装手表表盘                                                                   <br><br>
     *
     * @param localPath  String  表盘安装包本地路径
     * @param remotePath String  表盘安装包远程路径【can not be null】
     * @param dialId     String  表盘ID【required】
     * @param cb         WearCallbackHelper.WearCallback  安装结果回调【can not be null】
     */
    public static void dialInstall(String localPath, String remotePath, String dialId, WearCallbackHelper.WearCallback cb) {
        // Returns nothing; the result reaches the caller only through cb. Any exception is only
        // logged.
        try {
            JSONObject input = new JSONObject();
            input.put("local_path", localPath);
            // A null remotePath removes this key instead of failing, but cb is still registered
            // under it.
            input.put("remote_path", remotePath);
            input.put("id", dialId);
            // Registered under remotePath before the install request is sent, so cb is ready for
            // the result.
            WearCallbackHelper.addCallback(remotePath, cb);


            // A refused request ends the install: cb hears it as the install's failure, with the refusal.
            Utils.execPyLpc("service_dial_install", input).error(e -> {
                Map<String, String> failure = new HashMap<>();
                failure.put("path", remotePath);
                failure.put("error", e.getMessage());
                cb.onEvent(WearCallbackType.file_trans.name(), "onInstallFailed", new JSONObject(failure));
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 应用将要安装的表盘                                                                 <br><br>
     *
     * @param dialId String  表盘ID
     * @return Promise 执行结果  success or fail
     */
    public static Promise dialApply(String dialId) {
        try {
            JSONObject input = new JSONObject();
            // dialApply, dialUninstall and dialInstall all identify the dial under the same "id"
            // key.
            input.put("id", dialId);
            return Utils.execPyLpc("service_dial_apply", input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }

    /**
     * 卸载手表表盘                                                                   <br><br>
     *
     * @param dialId String 表盘ID
     * @return Promise 执行结果
     */
    public static Promise dialUninstall(String dialId){
        try {
            JSONObject input = new JSONObject();
            input.put("id", dialId);
            return Utils.execPyLpc("service_dial_uninstall", input);
       }catch (Exception e){
           e.printStackTrace();
           return new Promise();
       }

    }

    /**
     * 同步表盘信息                                                                    <br><br>
     * 无需传参
     *
     */
    public static Promise syncDialInfo() {
        // Takes no parameters; an empty JSON object is sent as the input.
        return Utils.execPyLpc("service_dial_info", new JSONObject());
    }

    /**
     * 同步当前表盘信息                                                                 <br><br>
     * 无需传参
     *
     */
    public static Promise syncCurrentDial(){
        return Utils.execPyLpc("service_dial_get_current",new JSONObject());
    }

}
