/*
 * Picks, from a list of health records, those outside a range for one requested abnormality code,
 * reading values through HealthDataDaoManager and, for glucose, breathing and BMI, through helpers
 * or the stored user height. Matching records are retagged with that code and returned in input
 * order. A code with no branch yields an empty list.
 */
package com.prinorix.module.data.handler

import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.HealthUtils
import com.prinorix.common.work.BloodGlucoseHelp
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.sync.HealthDataDaoManager

/**
 * 根据条件筛选异常数据到另一个异常参数
 */
object AbnormalDataHandler {
    
    
    /**
     * 筛选异常数据
     * @param type 异常的类型
     * @param dataList 健康数据
     * @return 返回过滤后的异常数据
     */
    fun dealAbnormalDataList(type: Int, dataList: List<HealthEntity>): List<HealthEntity> {
        val newDataList = ArrayList<HealthEntity>()
        val processDataList = dataList as List<HealthEntity>
        val size: Int = processDataList.size
        for (i in 0 until size) {
            val dataBean: HealthEntity= processDataList[i]
            var validData = false
            // Paired codes (20004/20005, 20007/20008, 20009/20010, 20011/20012) share one branch,
            // and the type check decides which side of the range counts.
            when (type) {
                20002 -> {//血压
                    val systolic = HealthDataDaoManager.getValue(dataBean, "value_systolic")
                    val diastolic = HealthDataDaoManager.getValue(dataBean, "value_diastolic")
                    if (systolic>=140||diastolic>=90) validData = true//收缩压大于等于140或舒张压大于等于90 表示高血压
                }
                20003 -> {//心率
                    val heartRate = HealthDataDaoManager.getValue(dataBean)
                    if (heartRate >= 90 ) validData = true
                }
                20004, 20005 -> {//血糖
                    val bloodGlucose = HealthDataDaoManager.getValueF(dataBean)
                    val bloodGlucoseTimeType = HealthDataDaoManager.getValue(dataBean, "value_bs_time_type")
                    val bloodGlucoseAbnormalType = BloodGlucoseHelp.getBloodGlucoseType(bloodGlucose.toFloat(), bloodGlucoseTimeType)
                    // Only the helper's result is compared: 1 matches code 20004, 2 matches 20005,
                    // and any other result matches neither.
                    if ((bloodGlucoseAbnormalType==2&&type==20005)||(bloodGlucoseAbnormalType==1&&type==20004)) validData = true
                }
                20006 -> {//血氧
                    val bloodOxygen = HealthDataDaoManager.getValue(dataBean)
                    if (bloodOxygen < 80 ) validData = true
                }
                20007, 20008 -> {//体温异常（低温）、体温异常（高温）
                    val temperature = HealthDataDaoManager.getValueF(dataBean)
                    if ((temperature<35&&type==20007)||(temperature>=37.2&&type==20008)) validData = true
                }
                20010, 20009 -> {//呼吸过速 、呼吸过缓
                    // The raw value goes through HealthUtils.getBreathe first, so the limits 24
                    // and 12 apply to its result.
                    val breathe = HealthUtils.getBreathe(HealthDataDaoManager.getValue(dataBean))
                    if ((breathe>=24&&type==20010)||(breathe<12&&type==20009)) validData = true
                }
                20011,20012 -> {//BMI偏低、BMI偏高
                    val weight = HealthDataDaoManager.getValueF(dataBean)
                    // Height is divided by 100 before being applied twice; e.g. weight 70 and
                    // height 175 give 70/1.75/1.75 ≈ 22.9, which matches neither BMI code.
                    val height = UserDao.getHeight()/100.0f
                    val bmi = weight/height/height
                    if ((bmi<= 18.5 && type==20011)||(bmi>=24 && type==20012)) validData = true
                }
            }
            if (validData) {
                // The matched record itself is retagged, so entities in the caller's list change
                // type too.
                dataBean.type = type
                newDataList.add(dataBean)
            }
        }
        return newDataList
    }
}
