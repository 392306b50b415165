/*
 * Guard totals reply. Both counts are Strings, so numeric use needs parsing; for example,
 * Integer.parseInt("12") gives 12.
 */
package com.prinorix.common.network.entity.healthwarning;

/**
 * 守护总数量
 */
public class GuardTotalCountModel {

    private String guardHomes;   //守护家庭数量
    private String guardTimes;   //守护累计总次数

    public String getGuardHomes() {
        return guardHomes;
    }

    public String getGuardTimes() {
        return guardTimes;
    }
}
