/*
 * Estimates walking distance and calories from a step count, using the stored user's height,
 * gender and weight.
 */
package com.prinorix.common.utils;

import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;

public class UserDataCalculate {
    public static float getMoveDistance(int totalNumber) {
        // Multiplies steps by the step length in metres and divides by 1000 to get kilometres:
        // 10000 steps at 0.7055 m give 7.055.
        return totalNumber * getStepDistance() / 1000f;
    }

    public static double getKcal(int totalNumber) {
        // 体重超过15的部分参与计算，不足15按0计
        float weight = UserDao.getWeight() < 15 ? 0 : UserDao.getWeight() - 15;
        double kcal = weight * 0.0006938 + 0.005895;
        return kcal * totalNumber;
    }


    /**
     * 计算步长（米）
     * gender 1：身高(cm)×0.415/100
     * gender 0：身高(cm)×0.413/100
     * 其他或无身高：0.7
     */
    public static Float getStepDistance() {

        UserModel userModel = UserDao.getUser();
        int sex = userModel == null ? 0 : userModel.getGender();
        int height = userModel == null ? 0 : userModel.getHeight();
        // A missing user or a zero height falls back to 0.7 m. Gender 1 at 170 cm gives
        // 170*0.415/100 = 0.7055 m.
        if (height == 0) {
            return 0.7f;
        }
        if (sex == 1) {
            return ((float) (height * 0.415) / 100);

        } else if (sex == 0) {
            return ((float) (height * 0.413) / 100);

        } else {
            return 0.7f;
        }
    }
}
