/*
 * Decides when heart-rate readings trigger a family warning request, and throttles those requests
 * per user and warning type. initWarningListener should run first: it copies the heart rule's
 * thresholds into maxWarningValue and minWarningValue and keeps the rules that
 * checkLastWarningDataWarning walks. Readings from checkWarningListener or from the seven-day
 * back-scan go through checkHeart, which classifies them as high (1) or low (2) and calls
 * sendWarning. sendWarning allows one request per half hour per preference key; on success it
 * marks the reading as sent and spends one remaining free or bought use.
 */
package com.prinorix.commponent.module.health

import android.annotation.SuppressLint
import com.prinorix.common.PreferencesUtils
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.base.BaseCallback
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.BaseObserver
import com.prinorix.common.network.entity.healthwarning.WarningRuleBean
import com.prinorix.common.storage.HealthWarningDao
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.TimeUtils
import com.prinorix.common.work.FamilyWarningNet
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager

object HealthWarningListener {
    /**
     * Defaults used until initWarningListener finds a heart rule; checkHeart and the back-scan
     * both compare readings against these two values.
     */
    internal var maxWarningValue = 150f
    internal var minWarningValue = 50f
    /**
     * Empty until initWarningListener replaces it, so checkLastWarningDataWarning queries nothing
     * before that call.
     */
    private var ruleBeans = arrayListOf<WarningRuleBean>()
    private const val TAG = "HealthWarningListener"
    /**
     * If several rules have the heart type, the last one's thresholds win.
     */
    fun initWarningListener(ruleBeans: List<WarningRuleBean>) {
        for (bean in ruleBeans) {
            if (bean.ruleType == HEART_WARNING_TYPE) {//心率
                maxWarningValue = bean.maxWarnVal
                minWarningValue = bean.minWarnVal
            }
        }
        this.ruleBeans = ruleBeans as ArrayList<WarningRuleBean>
    }

    @SuppressLint("CheckResult")
    fun checkWarningListener(healthData: HealthData) {

        // Without a stored warning model, no reading is checked.
        val healthWarningModel = HealthWarningDao.getHealthWarningModel()
        if (healthWarningModel == null) {
            return
        }

        // Checks run while state is 1 or while any free or bought use remains.
        if (healthWarningModel.state == 1 || healthWarningModel.leftBuyTimes > 0 || healthWarningModel.leftFreeTimes > 0) {
            val sendWarning = healthData.getOtherValue("other_value_send_warning")
            // A reading marked 1 after a successful send is not warned about again.
            if (sendWarning == 0){
                checkHeart(healthData)
            }

        }
    }

    internal fun checkHeart(healthData: HealthData) {
        val value = healthData.value
        LogUtils.i(TAG, "检查心率数据:心率为$value")
        // Readings equal to a bound count as normal: with max 150, a value of 150 is normal and
        // 151 sends type 1.
        if (value > maxWarningValue) {//高于最大值
            sendWarning(value, 1, healthData)
        } else if (value < minWarningValue) {//低于最小值
            sendWarning(value, 2, healthData)
        } else {
            LogUtils.i(TAG, "此数据正常，值：$value" + ",时间：" + healthData.time)
        }
    }

    @SuppressLint("CheckResult")
    private fun sendWarning(warningValue: Int, warningType: Int, healthData: HealthData) {
        // Compared with the stored time plus 1800000 ms (30 minutes): a warning sent at 10:00:00
        // blocks this key until after 10:30:00.
        val currentTimeMillis = System.currentTimeMillis()
        val uid = UserDao.getUid()
        // The key combines the uid, the warning type and lastWarningTime, so high and low warnings
        // are throttled separately.
        val lastSentMillis = PreferencesUtils.getLong(BaseApplication.getContext(), (uid + warningType) + lastWarningTime)
        //半个小时
        if (lastSentMillis + 1800000 < currentTimeMillis) {
            // The new time is stored before sending, so readings arriving while the request is
            // pending are throttled too; a throttled reading leaves it as it is.
            PreferencesUtils.putLong(BaseApplication.getContext(), (uid + warningType) + lastWarningTime, currentTimeMillis)

            FamilyWarningNet.sendWarningData(
                    1, warningType, healthData.time, warningValue, object : BaseObserver<String>() {
                override fun onSuccess(data: String) {
                    super.onSuccess(data)

                    // Marking the reading as sent and saving it keeps checkWarningListener and the
                    // back-scan from warning on it again.
                    healthData.setOtherValue("other_value_send_warning", 1)
                    HiDataManager.saveData(healthData)

                    val healthWarningModel = HealthWarningDao.getHealthWarningModel()
                    if (healthWarningModel != null) {
                        // Free uses are spent before bought ones; when both are zero, the state
                        // flag alone allowed the send and nothing is decremented.
                        if (healthWarningModel.leftFreeTimes > 0) {
                            healthWarningModel.leftFreeTimes = healthWarningModel.leftFreeTimes - 1
                        } else if (healthWarningModel.leftBuyTimes > 0) {
                            healthWarningModel.leftBuyTimes = healthWarningModel.leftBuyTimes - 1
                        }
                        LogUtils.i(TAG, "发送警告成功，异常时间为" + TimeUtils.toTimeString(healthData.time) + " ,发送时间为" + TimeUtils.toTimeString(currentTimeMillis))
                        HealthWarningDao.editHealthWarning(healthWarningModel)
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                    // Restores the previous time, so a failed send does not block the next reading
                    // for half an hour.
                    PreferencesUtils.putLong(BaseApplication.getContext(), (uid + warningType) + lastWarningTime, lastSentMillis)
                    LogUtils.w(TAG, "发送警告失败")
                }
            })
        } else {
            LogUtils.i(TAG, "发送警告失败：当前时间" + TimeUtils.toTimeString(currentTimeMillis) + "上次警告时间" + TimeUtils.toTimeString(PreferencesUtils.getLong(BaseApplication.getContext(), UserDao.getUid() + warningType + lastWarningTime)) + "半个小时以内已经发送过消息")
        }

    }

    /**
     *  初始化检查前7天数据库数据
     */
    @SuppressLint("CheckResult")
    fun checkLastWarningDataWarning() {
        val healthWarningModel = HealthWarningDao.getHealthWarningModel() ?: return


        for (bean in ruleBeans) {
            // Rule type 1 maps to data type 10001 and every other rule queries type 0, yet
            // checkHeart applies the heart thresholds to either result.
            val type: Int = if (bean.ruleType == 1) 10001 else 0

            // The model is read once before the loop, so this test gives the same result for every
            // rule.
            if (healthWarningModel.state != 1 && healthWarningModel.leftBuyTimes <= 0 && healthWarningModel.leftFreeTimes <= 0) {
                continue
            }


            // The query covers the start of the day seven days back through the end of today,
            // newest first.
            HiDataManager.queryData(HealthConfig.Builder(type
                    , DateUtil.getDayStartTime(DateUtil.addDay(System.currentTimeMillis(), -7) / 1000)
                    , DateUtil.getDayEndTime())
                    .setStatistics(false)
                    .setIsDesc(true).build(), object : BaseCallback<List<HealthData>>() {
                override fun callback(code: Int, list: List<HealthData>) {
                    if (list.isNotEmpty()) {
                        for (healthData in list) {
                            if (healthData.value >= minWarningValue && healthData.value <= maxWarningValue) continue
                            val sendWarning = healthData.getOtherValue("other_value_send_warning")
                            // Only the first abnormal unsent reading, the newest one, is passed to
                            // checkHeart; the break leaves older readings alone.
                            if (sendWarning == 0) {
                                checkHeart(healthData)
                                break
                            }
                        }
                    }
                }
            })

        }


    }
}
