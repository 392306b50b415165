/*
 * Shows a fixed list of feedback categories in a vertical RecyclerView and returns the one the
 * user picks to the calling screen. initViews sets the title, the heading text and back handling.
 * initData builds seven FeedBackTypeModel entries and binds them through FeedBackTypeAdapter,
 * which calls back into toFeedBackType on this activity. The chosen entry goes back as a RESULT_OK
 * intent carrying "typeName" and "problemTypeNum", and the screen then closes.
 */
package com.prinorix.micfit.view.user.user;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityFeedbacktypeBinding;
import com.prinorix.micfit.model.entity.other.FeedBackTypeModel;
import com.prinorix.micfit.view.adapter.FeedBackTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedBackTypeActivity extends BaseActivity<BaseViewModel, ActivityFeedbacktypeBinding> implements FeedBackTypeAdapter.OnFeedBackTypeCallBack {

    private FeedBackTypeAdapter adapter;

    /**
     * Backs the adapter rows; toFeedBackType looks entries up here by position, so the add order
     * in initData is also the row order.
     */
    private List<FeedBackTypeModel> mList;

    @Override
    protected void initViews() {

        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0618_09));
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0619_03));
        // Back only finishes without calling setResult, so the caller gets the default cancelled
        // result and no extras.
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });



    }

    @Override
    protected void initData() {

        mList = new ArrayList<>();

        // Each entry takes a label string, an optional second string (null for the last five) and
        // an integer code; the codes do not follow row order, e.g. row 0 carries 5 and row 6
        // carries 1.
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_04), StringUtils.getString(R.string.tip_21_0619_01), 5));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_05), StringUtils.getString(R.string.tip_21_0619_02), 3));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_06), null, 4));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_07), null, 7));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_08), null , 6));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_09), null, 2));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_10), null, 1));


        // Passing this as the callback is what routes row taps to toFeedBackType.
        adapter = new FeedBackTypeAdapter(mList, this);

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void toFeedBackType(int position, FeedBackTypeModel model) {
        Intent intent = new Intent();
        // Both extras come from the mList entry at the tapped position, e.g. tapping the first row
        // sends that entry's getProblemTypeNum value.
        intent.putExtra("typeName",mList.get(position).getTypeName());
        intent.putExtra("problemTypeNum",mList.get(position).getProblemTypeNum());
        // The result must be set before finish so the caller receives it with the extras.
        setResult(RESULT_OK,intent);
        finish();
    }
}
