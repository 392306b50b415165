/*
 * OTA calls to the watch: version and state queries, entering the upgrade state, progress sync and
 * the update itself. Each is one JSON request through Utils.execPyLpc. PersimWear calls
 * getCurrentFirmwareVersion one second after daemon_init. otaUpdate is the only method here that
 * reports through a registered callback rather than a returned Promise.
 */
package com.lanritro.persimwear.api;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.lanritro.persimwear.common.WearCallbackType;

import org.json.JSONObject;

/**
 * 此类为手表的OTA接口                                                                               <br><br>
 * Interface for watch OTA
 */
public class Firmware {


    /**
     * 获取当前固件版本                                                        <br><br>
     *
     *
     * @return Promise 执行结果  版本号
     */
    public static Promise getCurrentFirmwareVersion() {

        return Utils.execPyLpc("service_ota_get_version", new JSONObject());
    }


    /**
     * 通知手表进行ota                                                        <br><br>
     *
     *
     * @return Promise 执行结果
     */
    public static Promise noticeWearEnterOTAState() {
        try {

            return Utils.execPyLpc("service_ota_set_upgrade_state", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }

    /**
     * 同步ota下载进度                                                        <br><br>
     *
     *@param progress JSONObject  进度
     *
     * @return Promise 执行结果
     */
    public static Promise noticeWearDownloadProgress(JSONObject progress) {
        try {

            // The caller's progress object is sent unchanged as the request body; no keys are
            // added or checked here.
            return Utils.execPyLpc("service_ota_set_sync_progress", progress);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }

    /**
     * 查询手表ota状态                                                                 <br><br>
     *
     */
    public static Promise getFirmwareUpgradeStatus() {

        return Utils.execPyLpc("service_ota_get_upgrade_state", new JSONObject());
    }

    /**
     * 执行ota升级
     *
     * @param localFilePath 本地固件升级文件路径
     * @param cb 升级结果回调
     */
    public static void otaUpdate(String localFilePath, WearCallbackHelper.WearCallback cb) {
        try {
            // Registered under the shared ota_process type before the request, so update events
            // can reach cb; the Promise from the request is discarded.
            WearCallbackHelper.addCallback(WearCallbackType.ota_process, cb);
            JSONObject input = new JSONObject();
            input.put("local", localFilePath);

            Utils.execPyLpc("service_ota_update", input);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
