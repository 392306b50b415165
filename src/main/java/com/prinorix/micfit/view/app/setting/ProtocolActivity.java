/*
 * Shows two links that open the user agreement and privacy policy web pages through the H5
 * service, each with a title taken from a string resource. The top bar's back action closes the
 * screen.
 */
package com.prinorix.micfit.view.app.setting;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.NoViewModel;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityProtocolBinding;

public class ProtocolActivity extends BaseActivity<NoViewModel, ActivityProtocolBinding> {
    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(this::finish);

        mBinding.tvUser.setOnClickListener(view -> {
            // The page address is a fixed English-language URL, while the title is resolved from
            // resources for the current locale.
            ServiceManager.getH5Service().open(context, new H5Config.Builder()
                .setTitle(getString(R.string.protocol_yonghuxieyi))
                .setUrl("https://h5.vendor.example/agreement/user_agreement_en.html")
                .build());
        });

        mBinding.tvPrivacy.setOnClickListener(view -> {
            ServiceManager.getH5Service().open(context, new H5Config.Builder()
                    .setTitle(getString(R.string.protocol_yinsizhengce))
                    .setUrl("https://h5.vendor.example/agreement/privacy_policy_en.html")
                    .build());
        });
    }
}
