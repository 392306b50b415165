/*
 * Sets up the screen shown before the health warning service is opened. It sets the title and
 * button text, asks the server for a total guard count and shows it inside a sentence, and loads
 * ad data. Tapping the button asks the server to open the service. On success it moves to
 * FamilyContactInformationActivity, passing on this screen's openType extra; on failure it shows
 * the server's message. onResume and onPause report the start and end of the page.
 */
package com.prinorix.micfit.view.health.healthWarning;

import android.os.Bundle;
import android.view.View;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.healthwarning.GuardTotalCountModel;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.manager.AdvManger;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityHealthwarningServiceUnopenBinding;

/**
 * 健康守护未开通
 */

public class HealthWarningServiceUnOpenActivity extends BaseActivity<BaseViewModel, ActivityHealthwarningServiceUnopenBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0720_03));

        mBinding.tvExperience.setText(StringUtils.getString(R.string.tip_21_0720_10));

        // The count arrives asynchronously. Both callbacks set tvOpenCount, so the sentence is
        // always filled in, with "--" in place of the number when data is null or the request
        // fails.
        new UserNet().getTotalGuardCount(new BaseObserver<GuardTotalCountModel>(){
            @Override
            public void onSuccess(GuardTotalCountModel data) {
                String count = "--";
                if (data != null) {
                    count = data.getGuardHomes();
                }
                mBinding.tvOpenCount.setText(StringUtils.getString(R.string.tip_21_0720_11) + count  + StringUtils.getString(R.string.tip_21_0720_12));
            }

            @Override
            public void onFail(int resultCode, String resultMsg) {
                mBinding.tvOpenCount.setText(StringUtils.getString(R.string.tip_21_0720_11) + "--"  + StringUtils.getString(R.string.tip_21_0720_12));
            }
        });

        AdvManger.Companion.getInstance().loadData(this, Integer.parseInt("13"));

        initListener();
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        //点击开通
        mBinding.tvExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new UserNet().openHealthWarning(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        Bundle bundle = new Bundle();
                        // openType is read from the intent that started this screen, defaulting to
                        // 0, and is forwarded unchanged to the next screen, which opens only after
                        // the server accepts the request.
                        bundle.putInt("openType", getIntent().getIntExtra("openType", 0));
                        Navigator.start(context, FamilyContactInformationActivity.class, bundle);
                    }
                    @Override
                    public void onFail(int resultCode, String resultMsg) {
                        ToastUtils.showToast(resultMsg);
                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause bracket each period in which the page is
        // visible, so every start is matched by an end.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_HEALTH_WARNING);

    }

    @Override
    protected void onPause() {
        super.onPause();

        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_HEALTH_WARNING);
    }

}
