/*
 * Lists the user's health warnings. initViews attaches the adapter to the list, and loadData asks
 * the guard API for the history and hands the whole answer to that adapter. The request carries
 * the current time in seconds and the locale's language. A failure shows the server's message and
 * leaves the list as it was.
 */
package com.prinorix.micfit.view.health.healthWarning;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.healthwarning.HealthWaringHistoryBean;
import com.prinorix.common.utils.SystemUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityHealthwarningHistoryBinding;
import com.prinorix.micfit.view.adapter.HealthWarningHistoryAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The health warnings (健康通知) the guard service has sent for this user.
 */
public class HealthWarningHistoryActivity extends BaseActivity<BaseViewModel, ActivityHealthwarningHistoryBinding> {

    /**
     * Created with the activity so that the callback in loadData fills the same adapter the list
     * shows.
     */
    private final HealthWarningHistoryAdapter mAdapter = new HealthWarningHistoryAdapter();

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        // The time is sent as whole seconds in a string: 1700000000123 ms becomes "1700000000".
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        // Only the language part of the locale is sent, without the country.
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        RetrofitManager.Companion.getInstance().apiGuard().getWarningHistory(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new BaseObserver<List<HealthWaringHistoryBean>>() {
                    @Override
                    public void onSuccess(List<HealthWaringHistoryBean> list) {
                        // Each answer replaces the whole list, so an empty answer empties it.
                        mAdapter.setList(list);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The list keeps whatever it already showed.
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
