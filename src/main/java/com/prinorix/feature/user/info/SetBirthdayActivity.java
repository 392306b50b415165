/*
 * Lets the user pick a birthday no later than today. The day is either handed back to a calling
 * screen as a yyyy-MM-dd string, or stored on userModel in seconds and sent through save.
 */
package com.prinorix.feature.user.info;

import android.content.Intent;

import com.prinorix.common.utils.DateUtil;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.feature.user.databinding.ActivitySetbirthdayBinding;
import com.prinorix.feature.user.viewmodel.UserInfoViewModel;

import java.util.Calendar;

/**
 * Birthday, kept in seconds; the result is the day as yyyy-MM-dd.
 */
public class SetBirthdayActivity extends BaseSetInfoActivity<UserInfoViewModel, ActivitySetbirthdayBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
        Calendar calendar = Calendar.getInstance();
        // Birthdays are held in seconds, so the extra or the stored value is multiplied by 1000 to
        // get the milliseconds Calendar needs.
        calendar.setTimeInMillis(getIntent().getLongExtra("birthday", userModel.getBirthday()) * 1000);
        // Capping the picker at the current time stops a future day being chosen.
        mBinding.datePicker.setMaxDate(System.currentTimeMillis());
        mBinding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mBinding.btnNext.setOnClickListener(v -> {
            // set only replaces year, month and day; the time of day from the earlier value
            // remains, which is why the day is formatted and parsed again before storing.
            calendar.set(mBinding.datePicker.getYear(), mBinding.datePicker.getMonth(), mBinding.datePicker.getDayOfMonth());
            String birthday = DateUtil.toString(calendar.getTimeInMillis(), "yyyy-MM-dd");
            // In result mode nothing is saved and userModel is left unchanged; the caller gets
            // only the string.
            if (isForResult()) {
                returnResult(new Intent().putExtra("result", birthday));
                return;
            }
            if (isInit) {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_REGISTER_SET_BIRTH);
            }
            // Midnight of the day, as UserInfoActivity stores it.
            userModel.setBirthday(DateUtil.String2Data(birthday, "yyyy-MM-dd").getTime() / 1000);
            // save sends userModel with the BIRTHDAY type; the observer in the base class then
            // closes this screen or moves on.
            save(BIRTHDAY);
        });
    }

    @Override
    protected Class<?> nextStep() {
        // During first set-up the height and weight step follows the birthday.
        return SetHeightActivity.class;
    }
}
