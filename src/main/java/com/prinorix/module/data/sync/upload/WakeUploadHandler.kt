/*
 * Applies fixed per-type value ranges to health readings: one routine counts separate out-of-range
 * episodes, the other keeps only readings strictly inside the range. Both read values through
 * HealthDataDaoManager with getValue, getValueF or named blood-pressure fields. Type 10008 is
 * first converted through HealthUtils.getBreathe. Unknown types give a count of 0 or the list
 * unchanged.
 */
package com.prinorix.module.data.sync.upload

import com.prinorix.common.utils.HealthUtils
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.sync.HealthDataDaoManager

object WakeUploadHandler {

    /**
     * Counts episodes, not readings: an out-of-range reading counts only if its time is more than
     * 3600 past the last counted one. With abnormal readings at 10000, 12000 and 14000, 10000
     * counts (1), 12000 is not above 13600, and 14000 counts (2). The gap is measured against the
     * previous counted reading in list order, so the result depends on the list being in time
     * order.
     */
    fun getOtherAbnormal(dataList: List<HealthEntity>, dataType: Int): Int {
        var count: Int = 0
        // Starts at 0, so a first abnormal reading counts only if its time is above 3600.
        var uploadedTime: Long = 0
        when (dataType) {
            10004 -> {
                dataList.forEach {
                    if ((HealthDataDaoManager.getValue(it) !in 1..100)) {
                        //超过一个小时才算单独不同的一次异常
                        if (it.time > uploadedTime + 3600) {
                            uploadedTime = it.time
                            ++count
                        }
                    }
                }
            }
            10007 -> {
                dataList.forEach {
                    // The float bounds 35f and 45f are themselves normal here.
                    if (HealthDataDaoManager.getValueF(it) < 35f || HealthDataDaoManager.getValueF(it) > 45f) {
                        //超过一个小时才算单独不同的一次异常
                        if (it.time > uploadedTime + 3600) {
                            uploadedTime = it.time
                            ++count
                        }
                    }
                }
            }

            10008 -> {
                dataList.forEach {
                    // The range applies to the value after getBreathe conversion, not to the
                    // stored value.
                    if ((HealthUtils.getBreathe(HealthDataDaoManager.getValue(it)) !in 10..70)) {
                        //超过一个小时才算单独不同的一次异常
                        if (it.time > uploadedTime + 3600) {
                            uploadedTime = it.time
                            ++count
                        }
                    }
                }
            }
            10006 -> {
                dataList.forEach {
                    if ((HealthDataDaoManager.getValue(it) !in 1..100)) {
                        //超过一个小时才算单独不同的一次异常
                        if (it.time > uploadedTime + 3600) {
                            uploadedTime = it.time
                            ++count
                        }
                    }
                }
            }
            10001 -> {
                dataList.forEach {
                    if ((HealthDataDaoManager.getValue(it) !in 40..250)) {
                        //超过一个小时才算单独不同的一次异常
                        if (it.time > uploadedTime + 3600) {
                            uploadedTime = it.time
                            ++count
                        }
                    }
                }
            }

            10002 -> {
                dataList.forEach {
                    // Either pressure outside its inclusive range marks the reading abnormal.
                    if (
                        (HealthDataDaoManager.getValue(it,"value_systolic") !in 40..220)
                        ||
                        HealthDataDaoManager.getValue(it,"value_diastolic") !in 30..200
                    ) {
                        //超过一个小时才算单独不同的一次异常
                        if (it.time > uploadedTime + 3600) {
                            uploadedTime = it.time
                            ++count
                        }
                    }
                }
            }

            10003 -> {
                dataList.forEach {
                    if ((HealthDataDaoManager.getValue(it) !in 50..100)) {
                        //超过一个小时才算单独不同的一次异常
                        if (it.time > uploadedTime + 3600) {
                            uploadedTime = it.time
                            ++count
                        }
                    }
                }
            }
        }

        return count
    }

    /**
     * Returns the readings inside the range, dropping the abnormal ones. Bounds here are
     * exclusive, unlike the inclusive ranges in getOtherAbnormal: a 10006 value of exactly 100
     * counts as normal there but is removed here.
     */
    fun filterAbnormalData(dataList: List<HealthEntity>, dataType: Int): List<HealthEntity> {
        when (dataType) {
            10004 -> {
                // Reads the float value, whereas getOtherAbnormal reads 10004 with getValue.
                return dataList.filter {
                    (HealthDataDaoManager.getValueF(it) < 100f && HealthDataDaoManager.getValueF(it) > 1f)
                }
            }
            10002 -> {
                return dataList.filter {
                    (HealthDataDaoManager.getValue(it, "value_diastolic") < 200
                            && HealthDataDaoManager.getValue(it, "value_diastolic") > 30
                            && HealthDataDaoManager.getValue(it, "value_systolic") < 220
                            && HealthDataDaoManager.getValue(it, "value_systolic") > 40)
                }
            }
            10001 -> {
                return dataList.filter {
                    (HealthDataDaoManager.getValue(it) < 250 && HealthDataDaoManager.getValue(it) > 40)
                }
            }
            10003 -> {
                return dataList.filter {
                    (HealthDataDaoManager.getValue(it) < 100 && HealthDataDaoManager.getValue(it) > 50)
                }
            }
            10006 -> {
                return dataList.filter {
                    (HealthDataDaoManager.getValue(it) < 100 && HealthDataDaoManager.getValue(it) > 1)
                }
            }
            // 10009 has a range only here; getOtherAbnormal returns 0 for it.
            10009 -> {
                return dataList.filter {
                    (HealthDataDaoManager.getValue(it) < 100 && HealthDataDaoManager.getValue(it) > 10)
                }
            }
            10007 -> {
                return dataList.filter {
                    (HealthDataDaoManager.getValueF(it) < 45f && HealthDataDaoManager.getValueF(it) > 35f)
                }
            }
            10008 -> {
                return dataList.filter {
                    (
                            (HealthUtils.getBreathe(HealthDataDaoManager.getValue(it)) < 70
                                    && HealthUtils.getBreathe(HealthDataDaoManager.getValue(it)) > 10)
                            )
                }
            }
        }
        // default below:
        return dataList
    }

}
