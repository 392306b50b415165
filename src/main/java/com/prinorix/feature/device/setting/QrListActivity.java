/*
 * Shows one of two fixed QR code lists, chosen by the type extra. A tap opens the editing screen
 * with the tapped entry's key as its "type" string. The page is reported to the page event manager
 * between onResume and onPause, under an id that follows the same type.
 */
package com.prinorix.feature.device.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.adapter.DeviceQrItemAdapter;
import com.prinorix.feature.device.databinding.ActivityQrListBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The QR codes a watch can show. The "type" extra picks the list: 0 the wallet (payment codes), 1
 * the business card (contact codes). A tap opens SetQrActivity for that code's type key.
 */
public class QrListActivity extends BaseActivity<BaseViewModel, ActivityQrListBinding> {

    private int type;

    @Override
    protected void initData() {
        // With no extra the wallet list is shown; any value other than 0 gets the business card
        // list.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(type == 0 ? R.string.tip_21_0414_01 : R.string.tip_21_0414_02));
        mBinding.mTopBar.setCallBack(this::finish);
        ArrayList<String> list = new ArrayList<>(type == 0
                ? Arrays.asList("WeChatPay", "AliPay", "PayPal")
                : Arrays.asList("WeChat", "QQ", "WhatsAPP", "FaceBook", "Twitter"));
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's key goes into the bundle under "type" as a string, unlike the int "type"
        // extra read here.
        mBinding.mRecyclerView.setAdapter(new DeviceQrItemAdapter(this, list, key -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", key);
            Navigator.start(context, SetQrActivity.class, bundle);
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(getPageId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd gets the same id as onPageStart, since type does not change after initData.
        PageEventManager.get().onPageEnd(getPageId());
    }

    private String getPageId() {
        return type == 0 ? PageEventConstants.PAGE_DEVICE_WALLET : PageEventConstants.PAGE_DEVICE_CARD;
    }
}
