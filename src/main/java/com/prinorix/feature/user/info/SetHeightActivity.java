/*
 * Lets the user pick a height in whole cm (50 to 250) and a weight in tenths of a kg. The values
 * are either returned as strings to a calling screen or written to userModel and saved as two
 * updates, height then weight.
 */
package com.prinorix.feature.user.info;

import android.content.Intent;

import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.feature.user.databinding.ActivitySetheightBinding;
import com.prinorix.feature.user.viewmodel.UserInfoViewModel;

/**
 * Height in cm and weight in kg to one decimal; the weight picker counts tenths of a kg.
 */
public class SetHeightActivity extends BaseSetInfoActivity<UserInfoViewModel, ActivitySetheightBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.npHeight.setMinValue(50);
        mBinding.npHeight.setMaxValue(250);
        mBinding.npHeight.setValue(getIntent().getIntExtra("height", userModel.getHeight()));
        // The picker counts tenths, so 100 to 3000 covers 10.0 to 300.0 kg.
        mBinding.npWeight.setMinValue(100);
        mBinding.npWeight.setMaxValue(3000);
        // Shows each tenth-count as kilograms, e.g. 725 is displayed as 72.5.
        mBinding.npWeight.setFormatter(value -> String.valueOf(value / 10f));
        // Converts kg to the picker's tenths and rounds, e.g. 72.5 kg becomes 725; without
        // rounding, a float just below the tenth would lose a step when cut to an int.
        mBinding.npWeight.setValue(Math.round(getIntent().getFloatExtra("weight", userModel.getWeight()) * 10));
        mBinding.btnNext.setOnClickListener(v -> {
            int height = mBinding.npHeight.getValue();
            float weight = mBinding.npWeight.getValue() / 10f;
            if (isForResult()) {
                // Both values go back as strings, and userModel is left as it was.
                returnResult(new Intent().putExtra("height", String.valueOf(height)).putExtra("weight", String.valueOf(weight)));
                return;
            }
            if (isInit) {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_REGISTER_SET_HEIGHT);
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_REGISTER_SET_WEIGHT);
            }
            // Both fields are set before save because save sends userModel itself for each type.
            userModel.setHeight(height);
            userModel.setWeight(weight);
            // Two requests, as UserInfoActivity sends for this screen.
            save(HEIGHT, WEIGHT);
        });
    }

    @Override
    protected Class<?> nextStep() {
        // During first set-up the motion step follows height and weight.
        return SetMotionActivity.class;
    }
}
