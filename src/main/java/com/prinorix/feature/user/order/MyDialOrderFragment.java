/*
 * Shows the user's dial orders, type 2 in the order-list request, as a paged list with
 * pull-to-refresh and load-more, and opens a detail screen when a row is tapped. initData builds
 * the shared list and adapter, initViews wires the refresh gestures, and every request goes
 * through the private loadData, which either replaces the rows or appends to them. pageNum is the
 * shared cursor: a gesture moves it before the request, and a failed load-more moves it back.
 * initData must run before any load, since the callbacks write into mList and adapter.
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
import com.prinorix.common.network.entity.other.MyOrderModel;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.user.adapter.MyOrderAdapter;
import com.prinorix.feature.user.databinding.FragmentMydialorderBinding;

import java.util.ArrayList;
import java.util.List;

public class MyDialOrderFragment extends BaseFragment<BaseViewModel, FragmentMydialorderBinding> implements MyOrderAdapter.OnToOrderDetailCallBack {
    private List<MyOrderModel> mList;
    private MyOrderAdapter adapter;

    /**
     * 1-based page asked for next; pageSize stays 20 for every request.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public void initData() {
        pageNum = 1;
        pageSize = 20;

        mList = new ArrayList<>();
        // The adapter is given this same list, so rows change only by mutating mList and
        // notifying, not by reassigning it.
        adapter = new MyOrderAdapter(mList, this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        mBinding.mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts at page 1 and replaces whatever rows are shown.
                pageNum = 1;
                loadData(false, false);
            }

            @Override
            public void loadMore() {
                // Load-more advances first, so from page 1 the request asks for page 2, twenty
                // rows per page.
                pageNum++;
                loadData(false, true);
            }
        });
    }

    @Override
    public void loadData() {
        // The first load behaves like a refresh, clearing rows before adding page pageNum.
        loadData(true, false);
    }

    /**
     * isSaveLastData chooses append, for load-more, over replace, for refresh or the first load.
     */
    private void loadData(boolean isNeedDialog, boolean isSaveLastData) {
        new BleNet().getUserOrderList(2, pageNum, pageSize, new BaseObserver<BasicResponse.UserOrderPageVO>() {
            @Override
            public void onSuccess(BasicResponse.UserOrderPageVO orderPageVO) {
                List<MyOrderModel> records = orderPageVO.getRecordList();

                // Both spinners are stopped whichever gesture started the request.
                mBinding.mPullToRefreshLayout.finishRefresh();
                mBinding.mPullToRefreshLayout.finishLoadMore();

                if (!isSaveLastData) {
                    mList.clear();
                }
                mList.addAll(records);
                adapter.notifyDataSetChanged();

                // The empty image tracks the whole list, so an empty load-more page after earlier
                // rows keeps it hidden.
                if (mList == null || mList.size() == 0) {
                    mBinding.ivEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivEmptyData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // undo the page advance of a failed load-more
                if (isSaveLastData) {
                    pageNum--;
                }
                mBinding.mPullToRefreshLayout.finishRefresh();
                mBinding.mPullToRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void toOrderDetail(int position, MyOrderModel data) {
        Bundle bundle = new Bundle();
        // The order is read from mList by position; orderType 2 is the same type number loadData
        // requests.
        bundle.putLong("orderId", mList.get(position).getOrderId());
        bundle.putInt("orderType", 2);
        Navigator.INSTANCE.start(mContext, OrderDetailsActivity.class, bundle);
    }
}
