package com.prinorix.micfit.view.app.help;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityHelpresultBinding;

/**
 * Shown once a help request is sent: the issue number ("issueCode") the server gave it.
 */
public class HelpResultActivity extends BaseActivity<BaseViewModel, ActivityHelpresultBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.tvIssueCode.setText(getString(R.string.help_result_issue_code, getIntent().getStringExtra("issueCode")));
        mBinding.tvFinish.setOnClickListener(v -> finish());
    }
}
