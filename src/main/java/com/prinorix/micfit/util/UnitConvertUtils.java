/*
 * Lazily created singleton that converts metric values to imperial when the cached user's unit is
 * 2, and otherwise returns them unchanged. It also chooses the energy unit label from a stored
 * preference when the device supports feature 119.
 */
package com.prinorix.micfit.util;

import com.blankj.utilcode.util.SPUtils;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.micfit.R;

public class UnitConvertUtils {
    private static UnitConvertUtils instance;
    private UserModel userModel;

    public UnitConvertUtils() {
        setUser();
    }

    /**
     * The user is read once and cached, so later unit changes take effect only after this is
     * called again.
     */
    public void setUser() {
        userModel = UserDao.getUser();
    }

    public static synchronized UnitConvertUtils getInstance() {
        if (instance == null) {
            instance = new UnitConvertUtils();
        }
        return instance;
    }

    public float CM2Inch(float data) {
        if (getUnit() == 1) {
            return data;
        }
        // For example, 254 cm with unit 2 gives 100 inches.
        return data / 2.54f;
    }

    public float Meter2Foot(float m) {
        if (getUnit() == 1) {
            return m;
        }
        return m / 0.3048f;
    }

    public float Km2Mile(float km) {
        if (getUnit() == 1) {
            return km;
        }
        return km / 1.609344f;
    }

    //获取单位
    public int getUnit() {
        // A null user or any unit value other than 2 counts as 1, which means no conversion.
        int unit = 1;
        if (userModel != null && userModel.getUnit() == 2) {
            unit = 2;
        }
        return unit;
    }

    //获取能量的单位
    public String getEnergyUnit() {

        if (DeviceDao.isSupport(119)) {
            // Defaults to 1 when the preference is unset. Values outside 0 to 2, or devices
            // without feature 119, get the same label as 1.
            int mEnergyType = SPUtils.getInstance().getInt("select_energy_unit", 1);
            if (mEnergyType == 0) {
                return StringUtils.getString(R.string.lrh_21_1027_33);
            } else if (mEnergyType == 1) {
                return StringUtils.getString(R.string.home_qianka);
            } else if (mEnergyType == 2) {
                return StringUtils.getString(R.string.lrh_21_1027_34);
            }
        }
        return StringUtils.getString(R.string.home_qianka);
    }
}
