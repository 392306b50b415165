/*
 * Sends a speed-test request to the watch and offers a lazily created singleton.
 */
package com.lanritro.persimwear.api;

import android.app.Activity;

import com.lanritro.persimwear.common.Promise;
import com.lanritro.persimwear.common.Utils;

import org.json.JSONObject;

/**
 * 测速业务                                                                                 <br><br>
 * Speed test
 */

public class Speed {

    private static Speed speedInstance;
    private Activity activity;

    /**
     * The first call creates the instance; later calls return that same instance and ignore their
     * activity argument.
     */
    public static Speed getInstance(Activity activity) {
        if (speedInstance != null) {
            return speedInstance;
        } else {
            speedInstance = new Speed(activity);
            return speedInstance;
        }
    }

    public Speed(Activity activity) {
        this.activity = activity;
    }


    /**
     * 进行测速
     *
     * @param time 测试时间
     */
    public static Promise test(String time) {
        try {
            JSONObject input = new JSONObject();
            // The test duration is sent as given, as a string; test is static, so no instance is
            // needed to call it.
            input.put("time", time);
            return Utils.execPyLpc("service_speed", input);
        } catch (Exception e) {
            e.printStackTrace();
            return new Promise();
        }
    }

}
