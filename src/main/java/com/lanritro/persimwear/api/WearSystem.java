/*
 * System-level requests to the watch: pushing a notification, syncing stored data, and setting the
 * time and time zone. Each method builds one JSON request, sends it through Utils.execPyLpc and
 * returns its Promise. If building fails, it prints the error and returns a new Promise that
 * nothing here settles.
 */
package com.lanritro.persimwear.api;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearNotification;

import org.json.JSONObject;

/**
 * 此类为system类接口，可以操作系统功能                               <br><br>
 * 通知、时间传输等
 */
public class WearSystem {


    /**
     * 推送通知类型接口（包括短信、微信、钉钉等）                                             <br><br>
     *
     * @param wearNotification 通知类型
     * @return Promise 执行结果
     */
    public static Promise sendNotice(WearNotification wearNotification) {
        try {
            JSONObject input = new JSONObject();
            input.put("title", wearNotification.getTitle());
            // The message type and presentation are sent as their toString text; a null for either
            // throws NullPointerException, and the catch turns that into the unsettled Promise.
            input.put("msg_type", wearNotification.getMsg_type().toString());
            input.put("presenting_ways", wearNotification.getNotification_way().toString());
            input.put("icon_path", wearNotification.getIcon_path());
            input.put("sender", wearNotification.getSender());
            input.put("image_context_path", wearNotification.getImage_context_path());
            input.put("text_content", wearNotification.getText_content());
            input.put("priority", wearNotification.getPriority());
            // The arrival time is sent under the key timestamp.
            input.put("timestamp", wearNotification.getArrived_time());
            return Utils.execPyLpc("service_notification_push", input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }

    /**
     * 手表与手机的gps、步数等数据的同步                                          <br><br>
     *
     * @param phone_db_path String 手机端数据库路径
     * @param watch_db_path String 手表端数据库路径
     * @param valuePool     JSONObject key-value
     * @return Promise 执行结果
     */
    public static Promise syncSystemData(String phone_db_path, String watch_db_path, JSONObject valuePool) {
        try {
            // An empty valuePool is refused; a null valuePool throws NullPointerException, which
            // is caught below.
            if (valuePool.length() < 1) {
                throw new Exception("value is empty");
            }
            JSONObject paths = new JSONObject();
            // Holds one pair, keyed by the phone path: syncSystemData("/p.db", "/w.db", pool)
            // sends {"pull": {"/p.db": "/w.db"}, "tsdb": pool}.
            paths.put(phone_db_path, watch_db_path);
            JSONObject t = new JSONObject();
            t.put("pull", paths);
            t.put("tsdb", valuePool);

            return Utils.execPyLpc("service_system_data_sync", t);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }


    /**
     * 同步手机时间、时区到手表端                                                      <br><br>
     *
     * @param timestamps Long  时间戳
     * @param timeZone   Integer 时区【默认中国东八区为8】
     */
    public static Promise syncSystemTime(Long timestamps, Integer timeZone) {
        try {
            JSONObject j = new JSONObject();
            j.put("timestamp", timestamps);
            // Both values are stored as given, and with org.json a null value removes the key, so
            // a null timeZone sends only the timestamp; for example, (ts, 8) sends {"timestamp":
            // ts, "timezone": 8}.
            j.put("timezone", timeZone);
            return Utils.execPyLpc("service_time_sync", j);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }


    }
}
