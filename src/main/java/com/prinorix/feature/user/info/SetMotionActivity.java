/*
 * Lets the user choose a daily step goal on a number picker whose slots 1 to 100 show multiples of
 * 500, so goals run from 500 to 50000. On the button, in result mode the goal goes back to the
 * caller as a string. Otherwise it is stored on userModel and saved under GOALNUM, and a register
 * event is logged first when isInit is set.
 */
package com.prinorix.feature.user.info;

import android.content.Intent;

import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.feature.user.databinding.ActivitySetmotionBinding;
import com.prinorix.feature.user.viewmodel.UserInfoViewModel;

/**
 * The daily step goal, in steps of 500; the last step of the set-up.
 */
public class SetMotionActivity extends BaseSetInfoActivity<UserInfoViewModel, ActivitySetmotionBinding> {

    private static final int GOAL_STEP = 500;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.npGoalNum.setMinValue(1);
        mBinding.npGoalNum.setMaxValue(100);
        mBinding.npGoalNum.setFormatter(value -> String.valueOf(value * GOAL_STEP));
        // The starting goal comes from the goalNum extra, or else from userModel, and becomes a
        // slot by dividing by 500 and rounding: 7250 gives 14.5, which rounds to slot 15 and shows
        // as 7500.
        mBinding.npGoalNum.setValue(Math.round(getIntent().getIntExtra("goalNum", userModel.getGoalNum()) / (float) GOAL_STEP));
        mBinding.btnNext.setOnClickListener(v -> {
            int goalNum = mBinding.npGoalNum.getValue() * GOAL_STEP;
            if (isForResult()) {
                returnResult(new Intent().putExtra("result", String.valueOf(goalNum)));
                return;
            }
            if (isInit) {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_REGISTER_SET_GOAL);
            }
            userModel.setGoalNum(goalNum);
            save(GOALNUM);
        });
    }
}
