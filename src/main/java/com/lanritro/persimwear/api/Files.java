package com.lanritro.persimwear.api;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.lanritro.persimwear.common.WearCallbackType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件传输类接口
 */
public class Files {


    /**
     * 文件传输回调注册                                                                 <br><br>
     *
     * @param cb WearCallbackHelper.WearCallback  回调接口
     */
    public static void setFileTransmissionCallback(WearCallbackHelper.WearCallback cb) {
        // Registered under the file_trans type rather than per file, so this one callback gets
        // events for every transfer.
        WearCallbackHelper.addCallback(WearCallbackType.file_trans, cb);

    }

    /**
     * 推送文件至手表                                                               <br><br>
     *
     * @param local  String  手机端的的源文件路径【can not be null】
     * @param remote String  手表端的目的文件路径【can not be null】
     * @param sync   Boolean 是否阻塞，true则会阻塞文件传输异步方法的调用
     * @return Promise 执行结果
     */
    public static Promise pushFile(String local, String remote, Boolean sync) {
        // A null local or remote removes that key, so the request is sent without it.
        try {
            JSONObject input = new JSONObject();
            input.put("local", local);
            input.put("remote", remote);
            // When true, this transfer blocks calls to the asynchronous transfer methods until it
            // ends.
            input.put("sync", sync);
            return Utils.execPyLpc("service_file_push", input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }

    }

    /**
     * 从手表拉取文件                                                              <br><br>
     *
     * @param local  String 手机端的的目的文件路径【can not be null】
     * @param remote String  手表端的源文件路径【can not be null】
     * @param sync   Boolean 是否阻塞，true则会阻塞文件传输异步方法的调用
     * @return Promise 执行结果
     */
    public static Promise pullFile(String local, String remote, Boolean sync) {
        try {
            JSONObject input = new JSONObject();
            input.put("local", local);
            input.put("remote", remote);
            input.put("sync", sync);
            return Utils.execPyLpc("service_file_pull", input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }

    /**
     * 删除手表端文件                                                              <br><br>
     *
     * @param remotePath 文件路径【can not be null】
     * @return Promise 执行结果
     */
    public static Promise deleteFile(String remotePath){
      try {
          JSONObject j = new JSONObject();
          j.put("remote_path",remotePath);

          // The command name has no "service_" prefix, unlike the other calls.
          return Utils.execPyLpc("delete_file", j);
      }catch (JSONException e){
        e.printStackTrace();
        return new Promise();
    }

    }

    /**
     * 测试用例：推送并拉取文件
     */
    public static Promise testcase_push_pull_file(JSONObject j){
        // The caller's object is forwarded as is, without checks.
        return Utils.execPyLpc("testcase_push_pull_file", j);
    }

    /**
     * 测试用例：同步推送并拉取文件
     */
    public static Promise testcase_push_pull_sync_file(JSONObject j){
        return Utils.execPyLpc("testcase_push_pull_sync_file", j);
    }

    /**
     * 测试用例：同步推送文件
     */
    public static Promise testcase_push_sync_file(JSONObject j){
        return Utils.execPyLpc("testcase_push_sync_file", j);
    }

}
