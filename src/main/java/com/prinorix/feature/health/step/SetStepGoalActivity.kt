/*
 * Lets the user pick a daily step goal from 1000 to 30000 in steps of 1000 with a seek bar, and
 * shows estimated calories and walk, run and cycle times for the value. loadData places the bar
 * from the stored goal, and the change listener refreshes the labels through initGoalData. Save
 * writes the goal into the stored user and sends it through the view model. The screen returns
 * RESULT_OK and closes only when the update result reports success.
 */
package com.prinorix.feature.health.step

import android.widget.SeekBar
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.UserDataCalculate
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivitySetStepGoalBinding
import com.prinorix.feature.health.viewmodel.SetStepGoalViewModel
import kotlin.math.roundToInt

class SetStepGoalActivity : BaseActivity<SetStepGoalViewModel, ActivitySetStepGoalBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack { finish() }
        mBinding.save.setOnClickListener {
            // Inverse of the mapping in loadData: progress 9 gives 10000 steps, and the maximum
            // progress 29 gives 30000.
            val goal: Int = (mBinding.seekBar.progress * 1000 + 1000)
            val user = UserDao.getUser()!!
            user.goalNum = goal
            mViewModel.userAllInfoUpdate(user, 8)
        }
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                initGoalData(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.userAllInfoUpdateResult.observe(this) {
            // When the update fails, nothing happens and the screen stays open.
            if (it.requestResult) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        val user = UserDao.getUser()
        // Falls back to 10000 when there is no user or the stored goal is zero or negative, then
        // clamps to the 1000–30000 range the bar can show.
        var goalNum = 10000
        user?.let {
            if (user.goalNum > 0) {
                goalNum = user.goalNum
            }
        }
        if (goalNum < 1000) {
            goalNum = 1000
        } else if (goalNum > 30000) {
            goalNum = 30000
        }
        mBinding.run {
            seekBar.max = 29
            // Integer division drops any remainder below a thousand: a stored 10500 gives progress
            // 9, which shows as 10000.
            seekBar.progress = (goalNum - 1000) / 1000
        }
    }

    private fun initGoalData(value: Int) {
        mBinding.run {
            val goal = 1000 + value * 1000
            stepGoal.text = goal.toString()
            calorieTv.text = getString(R.string.approximately_kcal, UserDataCalculate.getKcal(goal).roundToInt().toString())
            // Each time estimate grows linearly with progress. At progress 9, walking shows 69
            // min, running 50 and cycling 49.
            walkDuration.text = "${6 + value * 7}${getString(R.string.min)}"
            runDuration.text = "${5 + value * 5}${getString(R.string.min)}"
            cycleDuration.text = "${4 + value * 5}${getString(R.string.min)}"

        }
    }
}
