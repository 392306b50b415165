package com.prinorix.feature.device.nfc;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.CardInfoDao;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commponent.Navigator;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.adapter.CardBagAdapter;
import com.prinorix.feature.device.databinding.ActivityCardBagBinding;

/**
 * The NFC card bag: lists the stored cards and deletes them. Once the last one is deleted the
 * no-card page takes its place, as it would have been opened with no card stored.
 */
public class CardBagActivity extends BaseActivity<BaseViewModel, ActivityCardBagBinding> {

    private CardBagAdapter adapter;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_feature_card));
        mBinding.mTopBar.setCallBack(this::finish);
        adapter = new CardBagAdapter(cardInfo -> {
            CardInfoDao.deleteCardById(cardInfo.getId());
            adapter.remove(cardInfo);
            if (adapter.getData().isEmpty()) {
                Navigator.start(context, CardBagNoCardActivity.class);
                finish();
            }
        });
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        adapter.setList(CardInfoDao.queryAllCard());
    }
}
