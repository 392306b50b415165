package com.lanritro.persimwear.api;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 手机数据缓存管理                                                                        <br><br>
 * Cache Management of Mobile Data
 */
public class Dcm {

    /**
     * 设置 key-value 型 dcm 数据                                                          <br><br>
     *
     * @param values JSONObject 要写入的数据
     * @param valuePool String key-value【可选】
     *
     * @return Promise 执行结果
     */
    public static Promise dcmSetValue(JSONObject values, String valuePool) {
        try {
            // An empty object is rejected before sending. A null values argument also throws here.
            // Either way the error is logged and a new unlinked Promise is returned.
            if(values.length() < 1){
                throw new Exception("values is empty");
            }
            JSONObject input = new JSONObject();
            input.put("values",values);
            // With a null valuePool, put removes the key, so "pool" is left out of the request.
            input.put("pool",valuePool);
            return Utils.execPyLpc("service_dcm_set",input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }

    }

    /**
     * 获取 key-value 型 dcm 数据                                                        <br><br>
     *
     * @param values JSONArray 要读取的键
     * @param valuePool String key-value【可选】
     *
     * @return Promise  执行结果
     *
     */
    public static Promise dcmGetValue(JSONArray values,String valuePool) {
        try {
            if(values.length() < 1){
                throw new Exception("values is empty");
            }
            JSONObject d = new JSONObject();
            // The keys to read go under "keys"; the setter uses "values".
            d.put("keys",values);
            d.put("pool",valuePool);
            return Utils.execPyLpc("service_dcm_get",d);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }

    }
}
