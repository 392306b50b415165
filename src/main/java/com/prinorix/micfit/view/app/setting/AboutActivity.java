package com.prinorix.micfit.view.app.setting;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityAboutBinding;

import java.util.Calendar;

/**
 * About screen with a version label, a footer carrying the current year, and a visible email row.
 */
public class AboutActivity extends BaseActivity<BaseViewModel, ActivityAboutBinding> {
    private int count = 0;

    @Override
    protected void initViews() {
        mBinding.tvName.setText(getString(R.string.tip_21_0116_11)+"zh_2.1.2");
        // The year is read from the current calendar each time the screen opens, so the footer
        // follows the device date.
        mBinding.tvTip.setText("Powered by MicroFit ©" + TimeUtils.getValueByCalendarField(Calendar.YEAR));
        mBinding.topBar.setCallBack(this::finish);
        mBinding.tvName.setOnClickListener(view -> {
        });
        mBinding.tvEmail.setVisibility(View.VISIBLE);
    }
}
