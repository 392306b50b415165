package com.prinorix.common.work;

import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.healthwarning.HealthWarningSendBean;

import java.util.ArrayList;

/**
 * 家人守护：异常健康数据预警通知
 */
public class FamilyWarningNet {

    /**
     * Sends one abnormal reading, so the family members who guard this user are told.
     *
     * @param ruleType    warning rule type (1: heart rate)
     * @param warningType 1: above the upper limit, 2: below the lower limit
     * @param time        time of the reading, seconds
     * @param value       the reading
     */
    public static void sendWarningData(int ruleType, int warningType, long time, int value, BaseObserver<String> observer) {
        ArrayList<HealthWarningSendBean> list = new ArrayList<>();
        list.add(new HealthWarningSendBean(ruleType, warningType, time, value));
        RetrofitManager.Companion.getInstance().apiGuard().sendWarningData(list)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }
}
