/*
 * Shows the user's novel payment orders, type 4 in the pay-order request, as a paged list with
 * pull-to-refresh and load-more, and opens a novel detail screen by order number on tap. initData
 * creates the list and adapter, initViews wires the gestures, and the private loadData replaces or
 * appends rows. Unlike the other order tabs, a successful load takes the page number and size from
 * the server's reply, so the cursor follows the server. initData must run before any load, because
 * the callbacks write into mList and adapter.
 */
package com.prinorix.feature.user.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.commponent.Navigator;
import com.prinorix.feature.user.adapter.NovelOrderAdapter;
import com.prinorix.feature.user.databinding.FragmentMyviporderBinding;

import java.util.ArrayList;
import java.util.List;

public class MyNovelOrderFragment extends BaseFragment<BaseViewModel, FragmentMyviporderBinding> implements NovelOrderAdapter.OnToOrderDetailCallBack {
    private List<BasicResponse.MyPayOrderData> mList;
    private NovelOrderAdapter adapter;

    /**
     * Page cursor starting at 1; after each successful load it holds the page the server reports.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public void initData() {
        pageNum = 1;
        pageSize = 20;

        mList = new ArrayList<>();
        // The detail callback is registered separately from construction, so taps reach
        // toOrderDetail only after this setter.
        adapter = new NovelOrderAdapter(mList);
        adapter.setOnOrderCallBack(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        mBinding.mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh resets to page 1 and replaces the list.
                pageNum = 1;
                loadData(false, false);
            }

            @Override
            public void loadMore() {
                // Load-more requests the page after the current one, e.g. page 3 after the server
                // reported page 2.
                pageNum++;
                loadData(false, true);
            }
        });
    }

    @Override
    public void loadData() {
        loadData(true, false);
    }

    private void loadData(boolean showLoading, boolean isSaveLastData) {
        new UserNet().getMyPayOrderList(4, pageNum, pageSize, new BaseObserver<BasicResponse.MyPayOrderList>() {
            // On failure the rows stay as they are; only the spinners and, for load-more, the
            // cursor are reset.
            @Override
            public void onFail(int code, String msg) {
                // undo the page advance of a failed load-more
                if (isSaveLastData) {
                    pageNum--;
                }
                mBinding.mPullToRefreshLayout.finishRefresh();
                mBinding.mPullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(BasicResponse.MyPayOrderList myPayOrderList) {
                List<BasicResponse.MyPayOrderData> records = myPayOrderList.getRecords();

                mBinding.mPullToRefreshLayout.finishRefresh();
                mBinding.mPullToRefreshLayout.finishLoadMore();

                // Refresh and the first load clear old rows; load-more keeps them and appends.
                if (!isSaveLastData) {
                    mList.clear();
                }
                // Adopts the server's reported size and current page, so the next load-more counts
                // from there; if the reply says page 3, load-more then asks for page 4.
                pageSize = myPayOrderList.getSize();
                pageNum = myPayOrderList.getCurrent();
                mList.addAll(records);
                adapter.notifyDataSetChanged();

                // Measured over the whole list, so an empty appended page leaves earlier rows and
                // hides the empty image.
                if (mList == null || mList.size() == 0) {
                    mBinding.ivEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivEmptyData.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void toOrderDetail(int position, BasicResponse.MyPayOrderData order) {
        Bundle bundle = new Bundle();
        // The detail screen gets only the order number string, read from mList at the tapped
        // position.
        bundle.putString("orderNo", mList.get(position).getOrderNo());
        Navigator.INSTANCE.start(mContext, NovelOrderDetailsActivity.class, bundle);
    }
}
