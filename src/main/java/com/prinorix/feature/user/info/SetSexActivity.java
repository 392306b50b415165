/*
 * Lets the user pick a gender by tapping one of two rows, with select keeping the gender field and
 * both rows' selected states in step. In result mode, Next returns the chosen int under the gender
 * extra. Otherwise it logs a register event when isInit is set, stores the value on userModel and
 * saves under GENDER.
 */
package com.prinorix.feature.user.info;

import android.content.Intent;

import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.feature.user.databinding.ActivitySetsexBinding;
import com.prinorix.feature.user.viewmodel.UserInfoViewModel;

/**
 * Gender (1 man, 0 woman); the first step of the set-up.
 */
public class SetSexActivity extends BaseSetInfoActivity<UserInfoViewModel, ActivitySetsexBinding> {

    private int gender;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
        select(getIntent().getIntExtra("gender", userModel.getGender()));
        mBinding.llMan.setOnClickListener(v -> select(1));
        mBinding.llWoman.setOnClickListener(v -> select(0));
        mBinding.btnNext.setOnClickListener(v -> {
            if (isForResult()) {
                returnResult(new Intent().putExtra("gender", gender));
                return;
            }
            if (isInit) {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_REGISTER_SET_SEX);
            }
            userModel.setGender(gender);
            save(GENDER);
        });
    }

    /**
     * Any value other than 1 marks the woman row. An unexpected incoming value such as -1
     * therefore still shows a row chosen, while the field keeps -1 until a row is tapped.
     */
    private void select(int gender) {
        this.gender = gender;
        mBinding.llMan.setSelected(gender == 1);
        mBinding.llWoman.setSelected(gender != 1);
    }

    @Override
    protected Class<?> nextStep() {
        return SetBirthdayActivity.class;
    }
}
