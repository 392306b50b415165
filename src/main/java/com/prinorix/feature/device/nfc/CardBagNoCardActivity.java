/*
 * Shows the card bag title and an empty-bag message and nothing else. The card bag list screen
 * opens this one and finishes itself when its last card is deleted.
 */
package com.prinorix.feature.device.nfc;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityCardBagNoCardBinding;

/**
 * The NFC card bag with no card stored: only says so.
 */
public class CardBagNoCardActivity extends BaseActivity<BaseViewModel, ActivityCardBagNoCardBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_feature_card));
        // Back only finishes this screen; nothing here reloads the cards.
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.tvTip.setText(StringUtils.getString(R.string.device_card_bag_empty));
    }
}
