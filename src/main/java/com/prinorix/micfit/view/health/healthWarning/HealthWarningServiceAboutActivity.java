/*
 * Shows fixed help text about the health-warning service, with two paragraphs styled through HTML.
 * Localized pieces are joined into markup in which later pieces alternate between bold black
 * (#000000) and grey (#666666) font tags. Html.fromHtml turns that markup into styled text for the
 * TextViews. The title bar's back action closes the screen.
 */
package com.prinorix.micfit.view.health.healthWarning;

import android.text.Html;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityHealthwarningServiceAboutBinding;

public class HealthWarningServiceAboutActivity extends BaseActivity<BaseViewModel, ActivityHealthwarningServiceAboutBinding> {

    @Override
    protected void initViews() {

        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));

        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0720_03));

        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0721_11));
        // Pattern is untagged text, bold black, grey, then bold black. The first piece takes the
        // view's own colour, and any tags or entities inside the localized strings are parsed as
        // markup too.
        mBinding.tv2.setText(Html.fromHtml(StringUtils.getString(R.string.tip_21_0728_01)
                + "<b><font color=\"#000000\">"
                + StringUtils.getString(R.string.tip_21_0728_02)
                + "</font></b><font color=\"#666666\">"
                + StringUtils.getString(R.string.tip_21_0728_03)
                + "</font><b><font color=\"#000000\">"
                + StringUtils.getString(R.string.tip_21_0728_04)
                + "</font></b>"));
        mBinding.tv3.setText(StringUtils.getString(R.string.tip_21_0728_05));
        // Same alternation over seven pieces: untagged text, then three bold black and grey pairs,
        // ending on grey.
        mBinding.tv4.setText(Html.fromHtml(StringUtils.getString(R.string.tip_21_0728_06)
                + "<b><font color=\"#000000\">"
                + StringUtils.getString(R.string.tip_21_0728_07)
                + "</font></b><font color=\"#666666\">"
                + StringUtils.getString(R.string.tip_21_0728_08)
                + "</font><b><font color=\"#000000\">"
                + StringUtils.getString(R.string.tip_21_0728_09)
                + "</font></b><font color=\"#666666\">"
                + StringUtils.getString(R.string.tip_21_0728_15)
                + "</font><b><font color=\"#000000\">"
                + StringUtils.getString(R.string.tip_21_0728_11)
                + "</font></b><font color=\"#666666\">"
                + StringUtils.getString(R.string.tip_21_0728_12)
                + "</font>"));

        {
            //返回
            mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {

                // Back closes the activity without setting a result.
                @Override
                public void onClickBack() {
                    finish();
                }
            });
        }
    }
}
