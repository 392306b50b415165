/*
 * Lets the user pick a weight on a scale view, plus a date and a time, then stores one record of
 * type 10011 under the "Phone" device and closes. The value lives in mValue as tenths of the
 * display unit. initViews shows the unit and value that initData sets, and saveData joins the two
 * picked timestamps and converts the value back to kg.
 */
package com.prinorix.feature.health.weight

import android.graphics.Color
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.NumberUtils
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.dialog.DatePickerDialog
import com.prinorix.commonui.dialog.TimePickerDialog
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityWeightAddBinding
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Adds a weight reading by hand, as the phone's record, like TemperatureAddActivity does for
 * temperature.
 */
class WeightAddActivity : BaseActivity<BaseViewModel, ActivityWeightAddBinding>() {

    /** Both epoch seconds: the date comes from mDayTime, the hour and minute from mMinuteTime. */
    private var mDayTime = 0L
    private var mMinuteTime = 0L
    private var imperial = false

    /** Tenths of the user's unit, so 605 means 60.5 kg. */
    private var mValue = 600

    override fun initData() {
        super.initData()
        imperial = UserDao.getUnit() == 2
        mDayTime = System.currentTimeMillis() / 1000
        mMinuteTime = mDayTime
        // Starts from the profile's weight, or 60 kg without one.
        val kg = UserDao.getWeight().takeIf { it > 0 } ?: 60f
        mValue = ((if (imperial) UnitConvertUtils.kgToLb(kg) else kg) * 10).roundToInt()
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }
        mBinding.tvUnit.text = if (imperial) "lb" else "kg"
        mBinding.tvValue.text = (mValue / 10f).toString()
        mBinding.scaleView.setColor(Color.parseColor("#5C8DFF"))
        // 20.0 to 200.0 kg, or 44.0 to 440.0 lb, in tenths.
        mBinding.scaleView.setRang(if (imperial) 440 else 200, if (imperial) 4400 else 2000)
        mBinding.scaleView.setScaleType(1)
        mBinding.scaleView.setValue(mValue)
        mBinding.scaleView.setSelectedListener {
            // The scale reports tenths, so the label divides by 10: 605 shows as "60.5".
            mValue = it
            mBinding.tvValue.text = (mValue / 10f).toString()
        }
        refreshTime()
        mBinding.llDate.setOnClickListener {
            DatePickerDialog(this, mDayTime) {
                mDayTime = it
                refreshTime()
            }.show()
        }
        mBinding.llTime.setOnClickListener {
            TimePickerDialog(this, mMinuteTime) {
                mMinuteTime = it
                refreshTime()
            }.show()
        }
        mBinding.tvAdd.setOnClickListener { saveData() }
    }

    private fun saveData() {
        // Only a future day is refused; a later time on today's date passes, because only the day
        // starts are compared.
        if (DateUtil.getDayStartTime(mDayTime) > DateUtil.getDayStartTime()) {
            ToastUtils.showToast(getString(R.string.add_data_time_out))
            return
        }
        // Only the hour and minute of mMinuteTime are used and its own date is ignored; seconds
        // and milliseconds are zeroed, so the record lands on a whole minute.
        val minute = Calendar.getInstance().apply { timeInMillis = mMinuteTime * 1000 }
        val time = Calendar.getInstance().apply {
            timeInMillis = mDayTime * 1000
            set(Calendar.HOUR_OF_DAY, minute.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, minute.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
        // Weight is stored in kg.
        val kg = if (imperial) NumberUtils.formatNumber(mValue / 10f / 2.2046226f, 1) else mValue / 10f
        // The time is in seconds and the value in kg; the activity finishes right after handing
        // the record to HiDataManager.
        HiDataManager.saveData(HealthData.create(10011, time, "Phone", kg))
        finish()
    }

    private fun refreshTime() {
        // DateUtil.toString takes milliseconds, hence the * 1000 on both second-based fields.
        mBinding.tvDate.text = DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd")
        mBinding.tvTime.text = DateUtil.toString(mMinuteTime * 1000, "HH:mm")
    }
}
