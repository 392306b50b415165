/*
 * Shows one page of the user's redemption codes for a single status, with pull-to-refresh and
 * load-more paging. newInstance stores the status. initData reads it back, sets the page size to
 * 20 and builds the adapter over the shared list mList. initViews registers the refresh listener
 * and loads the first page. loadData depends on the list, adapter and page size that initData
 * creates, and each response either replaces or extends mList before the adapter is notified.
 */
package com.prinorix.feature.user.exchangeCode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseResult;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.redemptioncode.AssetsCodeRecords;
import com.prinorix.common.network.entity.redemptioncode.RecordBean;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.feature.user.adapter.MyAssetsSateAdapter;
import com.prinorix.feature.user.databinding.FragmentMyassetsorderBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsSateListFragment extends BaseFragment<BaseViewModel, FragmentMyassetsorderBinding> implements MyAssetsSateAdapter.OnToOrderDetailCallBack {
    /**
     * pageNum is 1-based: refresh resets it to 1, and load-more raises it before the request.
     */
    private int pageNum;
    private int pageSize;
    private MyAssetsSateAdapter adapter;
    private List<RecordBean> mList;
    private int mStatus;
    private static final String ARG_STATUS = "status";
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static MyAssetsSateListFragment newInstance(int status) {
        MyAssetsSateListFragment fragment = new MyAssetsSateListFragment();
        // The status is kept in a field and in the arguments. It is passed both to the adapter and to every request.
        fragment.mStatus = status;
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        initListener();
        pageNum = 1;
        // The first load shows no loading dialog; only a true isShowState would show one.
        loadData(false,false);

    }


    private void initListener() {
        mBinding.mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageNum = 1;
                loadData(false,false);
            }
            @Override
            public void loadMore() {
                // The page is advanced before the request, so a failed load-more must undo it,
                // which loadData does.
                pageNum++;
                loadData(false,true);
            }
        });
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Reading the status from the arguments restores it after the framework recreates the
            // fragment, when the field would be back at 0.
            mStatus = getArguments().getInt(ARG_STATUS, mStatus);
        }
        pageNum = 1;
        pageSize = 20;
        mList = new ArrayList<RecordBean>();
        adapter = new MyAssetsSateAdapter(mContext, mList,mStatus,this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(adapter);


    }



    /**
     * isShowState controls the loading dialog, and isSaveLastData selects append mode: a true
     * value keeps the current rows and rolls pageNum back if the load fails.
     */
    public void loadData(boolean isShowState, boolean isSaveLastData) {
        if (isShowState){
            LoadingDialog.showLoading(mContext);
        }
        RetrofitManager.Companion.getInstance().apiWake().getUserRedemptionCode(pageNum,pageSize,mStatus).compose(NetworkScheduler.INSTANCE.compose()).subscribe(new Observer<BaseResult<AssetsCodeRecords>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the subscription lets onDestroyView dispose it, so a response arriving
                // after the view is gone is not delivered.
                mDisposables.add(d);
            }

            @Override
            public void onNext(@NonNull BaseResult<AssetsCodeRecords> result) {
                LoadingDialog.dismissLoading();
                if (result.isSuccess()){
                    if (isShowState){
                        LoadingDialog.dismissLoading();
                    }
                    // Both finish calls are made whatever the gesture, so the spinner of whichever
                    // action started the load stops.
                    mBinding.mPullToRefreshLayout.finishRefresh();
                    mBinding.mPullToRefreshLayout.finishLoadMore();

                    // A refresh replaces the rows and a load-more appends them. For example, page
                    // 1 with 20 rows gives 20 items, and page 2 with 20 more gives 40.
                    if (!isSaveLastData){
                        mList.clear();
                    }

                    mList.addAll(result.getData().data);

                    adapter.notifyDataSetChanged();
                    // The empty text is decided after the update, so it appears when a refresh
                    // returns no rows, but not when a load-more returns none onto a list that
                    // already has rows.
                    if (mList == null || mList.size() == 0){
                        mBinding.tvEmptyData.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.tvEmptyData.setVisibility(View.GONE);
                    }
                }else{
                    // A failed result undoes the load-more advance. For example, pageNum 3 goes
                    // back to 2, so the next load-more asks for page 3 again.
                    if (isSaveLastData){
                        pageNum--;
                    }
                    mBinding.mPullToRefreshLayout.finishRefresh();
                    mBinding.mPullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (isShowState){
                    LoadingDialog.dismissLoading();
                }

                // roll back the page advanced by a failed load-more
                if (isSaveLastData){
                    pageNum--;
                }

                mBinding.mPullToRefreshLayout.finishRefresh();
                mBinding.mPullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests before the view is torn down stops their callbacks from
        // touching the binding afterwards.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void toOrderDetail(int position, RecordBean bean) {

    }
}
