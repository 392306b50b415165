package com.prinorix.commonui.utils;

import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;

/**
 * Metric to imperial conversions. Km2Mile and Meter2Foot follow the user's unit setting
 * (getUnit): metric returns the value unchanged. The others always convert.
 */
public class UnitConvertUtils {

    /**
     * 1 metric, 2 imperial. Only a user whose unit is 2 gives 2; no user, or any other value,
     * gives 1.
     */
    public static int getUnit() {
        UserModel userModel = UserDao.getUser();
        return userModel != null && userModel.getUnit() == 2 ? 2 : 1;
    }

    public static float Km2Mile(float km) {
        return getUnit() == 1 ? km : kmToMile(km);
    }

    public static float Meter2Foot(float m) {
        return getUnit() == 1 ? m : m / 0.3048f;
    }

    /**
     * 1 mile is 1.609344 km, so 10 km gives about 6.21 mi.
     */
    public static float kmToMile(float km) {
        return km / 1.609344f;
    }

    public static float kgToLb(float kg) {
        return kg * 2.2046226f;
    }

    public static float cToF(float c) {
        return c * 9f / 5f + 32f;
    }
}
