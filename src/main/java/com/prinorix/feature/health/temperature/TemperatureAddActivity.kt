/*
 * Records one body temperature reading from a value picked on a scale plus a date and a time,
 * saves it through HiDataManager and closes the screen. The scale works in tenths of a degree in
 * the unit from UserDao (0 Celsius, 1 Fahrenheit), and a Fahrenheit pick is turned into Celsius
 * before saving. The date and the time are picked as separate timestamps in seconds and merged
 * only when saving, which also refuses days later than today.
 */
package com.prinorix.feature.health.temperature

import android.graphics.Color
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.NumberUtils
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.dialog.DatePickerDialog
import com.prinorix.commonui.dialog.TimePickerDialog
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityTemperatureAddBinding
import java.util.Calendar

class TemperatureAddActivity : BaseActivity<BaseViewModel, ActivityTemperatureAddBinding>() {

    /**
     * Both hold seconds: mDayTime supplies the calendar day of the reading and mMinuteTime its
     * hour and minute.
     */
    var mDayTime = 0L
    var mMinuteTime = 0L
    private var mTime = 0L
    private var unit = 0
    private var mValue = 360f

    override fun initData() {
        super.initData()
        unit = UserDao.getTemperatureUnit()
        mTime = Calendar.getInstance().timeInMillis / 1000
        mDayTime = mTime
        mMinuteTime = mTime
        // Default reading in tenths: 360 is 36.0 ℃ and 968 is 96.8 ℉, matching the scale's
        // starting value set in initViews.
        mValue = if (unit == 0) 360f else 968f
    }

    override fun initViews() {
        super.initViews()
        mBinding?.titleBar?.setCallBack {
            finish()
        }
        mBinding.tvUnit.text = if (unit == 0) "℃" else "℉"
        mBinding?.scaleView?.setColor(Color.parseColor("#69CE87"))
        // The range is in tenths: 34.0–40.0 ℃, or 93.2–104.0 ℉.
        mBinding?.scaleView?.setRang(if (unit == 0) 340 else 932, if (unit == 0) 400 else 1040)
        mBinding?.scaleView?.setScaleType(1)
        mBinding?.scaleView?.setValue(if (unit == 0) 360 else 968)

        refreshTime()
        mBinding?.scaleView?.setSelectedListener {
            mValue = it.toFloat()
            // The scale reports tenths, so a pick of 372 shows as 37.2.
            mBinding.tvValue.text = (mValue / 10).toString()
        }
        mBinding?.llDate?.setOnClickListener {
            DatePickerDialog(context, mDayTime) {
                mDayTime = it
                refreshTime()
            }.show()
        }

        mBinding?.llTime?.setOnClickListener {
            TimePickerDialog(context, mMinuteTime) {
                mMinuteTime = it
                refreshTime()
            }.show()
        }

        mBinding?.tvAdd?.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        var selectTime = Calendar.getInstance().apply {
            timeInMillis = mDayTime * 1000L
        }
        val selectTimeHour = Calendar.getInstance().apply {
            timeInMillis = mMinuteTime * 1000L
        }

        // The day comes from mDayTime and the hour and minute from mMinuteTime, with seconds and
        // milliseconds zeroed. Readings therefore land on whole minutes.
        selectTime.set(Calendar.HOUR_OF_DAY, selectTimeHour.get(Calendar.HOUR_OF_DAY))
        selectTime.set(Calendar.MINUTE, selectTimeHour.get(Calendar.MINUTE))
        selectTime.set(Calendar.SECOND, 0)
        selectTime.set(Calendar.MILLISECOND, 0)
        val validDbTime = selectTime.timeInMillis / 1000L


        val startTime = DateUtil.getDayStartTime()
        // Compares only day starts, so any time today passes and any later day is refused with a
        // toast, without saving.
        if (DateUtil.getDayStartTime(mDayTime) > startTime) {
            ToastUtils.showToast(getString(R.string.add_data_time_out))
            return
        }

        // Fahrenheit values are stored in tenths of a degree; convert to Celsius
        val value = if (unit == 1) NumberUtils.formatNumber(((mValue - 320) / 18), 1) else mValue / 10
        val saveData = HealthData.createTem(validDbTime, value,"Phone")
        HiDataManager.saveData(saveData)
        finish()
    }

    /**
     * Called after each picker change so the date and time labels follow mDayTime and mMinuteTime.
     */
    fun refreshTime() {
        mBinding.tvDate.text = DateUtil.toString(mDayTime * 1000L, "yyyy/MM/dd")
        mBinding.tvTime.text = DateUtil.toString(mMinuteTime * 1000L, "HH:mm")
    }

}
