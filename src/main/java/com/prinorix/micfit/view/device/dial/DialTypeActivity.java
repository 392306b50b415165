/*
 * Shows a paged, three-column grid of watch faces for one device and lets the user open a face's
 * details, pay for it or queue it for install. initData reads the launch extras, loads the device
 * records, sets up the grid and registers the device-state listener and the EventBus subscriber.
 * onDestroy removes both registrations. initViews asks for the first page, and pull-to-refresh
 * either reloads from page 1 or appends the next page. Download, install and payment events arrive
 * on the main thread and are matched to items in the shared mList by dial id, so only the affected
 * cells are updated.
 */
package com.prinorix.micfit.view.device.dial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.event.DownLoadEvent;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.user.exchangeCode.DialExchangeActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.biz.AutoInstallBiz;
import com.prinorix.micfit.databinding.ActivityDialtypeBinding;
import com.prinorix.micfit.util.aliPay.AliPayUtil;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.PaypalCheckActivity;
import com.prinorix.micfit.view.adapter.MarketListAdapter;
import com.prinorix.micfit.view.dialog.PayTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 表盘列表页面
 */
public class DialTypeActivity extends BaseActivity<BaseViewModel, ActivityDialtypeBinding> implements MarketListAdapter.OnMarketListAdapterCallBack, PayTypeDialog.OnPayTypeDialogCallBack {

    /**
     * Category filter taken from the "type" extra and sent to every getDialList call.
     */
    private String type;
    /**
     * One-based page index. loadMore raises it before the request, and a failed or skipped append
     * lowers it again, so the next attempt asks for the same page.
     */
    private int pageNum = 1;
    private String mac;
    private DeviceModel deviceModel;
    private DeviceInfoModel deviceInfoModel;
    private String title;
    /**
     * Backing list shared with the adapter; every change here must be followed by an adapter
     * notify call.
     */
    private List<DialModel> mList;
    private MarketListAdapter adapter;

    /**
     * Any state other than connected sends the user back to MainActivity and closes this screen,
     * because installs and prices depend on the connected device.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            Navigator.start(context, MainActivity.class);
            finish();
        }
    };

    /**
     * The bundle keys written here must match the ones initData reads with getStringExtra.
     */
    public static void open(Activity activity, String mac, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("title", title);
        bundle.putString("type", type);
        Navigator.start(activity, DialTypeActivity.class, bundle);
    }

    @Override
    protected void initData() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        mac = getIntent().getStringExtra("mac");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        // Either lookup may come back empty; loadData then ends the refresh animation without
        // making a request.
        deviceModel = DeviceDao.getDevice(mac);
        deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        // Each cell gets a third of the window width, matching the span count of 3; for example, a
        // 1080 px wide window gives 360 px per cell.
        int itemWidth = (UIHelper.getWindowWidth(context)) / 3;
        adapter = new MarketListAdapter(this, mList, itemWidth, this);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));
        mBinding.mTopBar.setTitle(title);
        loadData(false);
        initListener();
    }

    /**
     * isSaveLastData true means append the page in pageNum; false means replace the list. Both
     * finishRefresh and finishLoadMore are called on every path, because the caller may have come
     * from either gesture.
     */
    protected void loadData(boolean isSaveLastData) {
        if (deviceInfoModel == null || deviceModel == null) {
            if (isSaveLastData) {
                pageNum--;
            }
            mBinding.mPullToRefreshLayout.finishRefresh();
            mBinding.mPullToRefreshLayout.finishLoadMore();
            return;
        }
        // Requests 24 faces per page, filtered by type and by the band's version code sent as a
        // string.
        new BleNet().getDialList(type, String.valueOf(deviceInfoModel.getBandVersionCode()), deviceModel.getBluetoothName(), deviceModel.getMac(), pageNum, 24, new BaseObserver<List<DialModel>>() {
            @Override
            public void onFail(int code, String message) {
                if (isSaveLastData) {
                    pageNum--;
                }
                mBinding.mPullToRefreshLayout.finishRefresh();
                mBinding.mPullToRefreshLayout.finishLoadMore();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(List<DialModel> list) {
                // Each fetched face gets its install state from AutoInstallBiz and this device's
                // mac, which the later detail and install steps rely on.
                for (DialModel model : list) {
                    AutoInstallBiz.setDialType(model);
                    model.setMac(mac);
                }
                // With append, page 2's items follow page 1's 24 items; without it, the old items
                // are dropped first.
                if (!isSaveLastData) {
                    mList.clear();
                }
                mList.addAll(list);
                adapter.notifyDataSetChanged();
                mBinding.mPullToRefreshLayout.finishRefresh();
                mBinding.mPullToRefreshLayout.finishLoadMore();
                // The empty-data image depends on the merged list, so an empty extra page still
                // shows earlier items.
                if (mList == null || mList.isEmpty()) {
                    mBinding.ivEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivEmptyData.setVisibility(View.GONE);
                }
            }
        });
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });
        mBinding.mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh always restarts from the first page and replaces the list.
                pageNum = 1;
                loadData(false);
            }

            @Override
            public void loadMore() {
                // For example, page 1 becomes 2 here, and onFail turns it back into 1.
                pageNum++;
                loadData(true);
            }
        });
    }

    @Override
    public void onClickItem(int position, DialModel model) {
        // The detail screen receives the dial id as a string, the device mac and this class's
        // simple name as "fromClass".
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(model.getId()));
        bundle.putString("mac", deviceModel.getMac());
        bundle.putString("fromClass", this.getClass().getSimpleName());
        Navigator.start(context, DialDetailActivity.class, bundle);
    }

    /**
     * The payment-type dialog opens only once file permission is granted; a denial shows the
     * permission tip instead.
     */
    @Override
    public void onClickPay(int position, DialModel dialModel) {
        // 权限配置
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                PayTypeDialog.showPayTypeDialog(context, dialModel, DialTypeActivity.this);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        });
    }

    @Override
    public void aliPay(DialModel model) {
        // The server creates the order and returns the order string that AliPayUtil passes to the
        // Alipay client.
        new BleNet().aliPay(model, new BaseObserver<String>() {
            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(String orderInfo) {
                AliPayUtil.getInstance();
                AliPayUtil.pay(DialTypeActivity.this, orderInfo);
            }
        });
    }

    @Override
    public void weChatPay(DialModel model) {
        // The server returns a PayReq for the WeChat SDK. The app is registered with the API
        // before sendReq.
        new BleNet().weChatAppPay(model, new BaseObserver<PayReq>() {
            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(PayReq req) {
                IWXAPI iwxapi;
                iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                iwxapi.sendReq(req);
            }
        });
    }

    @Override
    public void paypal(DialModel model) {
        // The server response supplies the checkout link and the order number, which
        // PaypalCheckActivity uses to run the payment.
        new BleNet().paypal(model, new BaseObserver<BasicResponse.PaypalResponse>() {
            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(BasicResponse.PaypalResponse response) {
                PaypalCheckActivity.pay(DialTypeActivity.this, response.getPayHref(), response.getOrderNo());
            }
        });
    }

    @Override
    public void googlePay(DialModel model) {

    }

    @Override
    public void redemptionCode(DialModel model) {
        // Opens the redemption screen with exchange_type 1; the DialModel argument is not passed
        // along.
        Intent intent = new Intent(ReflectionUtils.getActivity(), DialExchangeActivity.class);
        intent.putExtra("exchange_type", 1);
        startActivity(intent);
    }

    /**
     * Queues the face in AutoInstallBiz after file permission is granted. Progress then comes back
     * through onDownLoadEvent and onOTAEvent.
     */
    @Override
    public void onClickInstall(int position, DialModel dialModel) {
        // 权限配置
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                AutoInstallBiz.getInstance().enqueueDial(dialModel);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        });
    }

    /**
     * Finds the item by dial id; an event for a face not in the loaded pages is ignored. A
     * finished or failed download resets the cell to "请安装". A progress event marks it "下载中" and
     * copies the progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        int size = mList.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        switch (event.getType()) {
            case "下载成功":
            case "下载失败": {
                mList.get(index).setDialType("请安装");
                adapter.notifyItemChanged(index);
            }
            break;
            case "下载进度": {
                mList.get(index).setDialType("下载中");
                mList.get(index).setProgress(event.getProgress());
                adapter.notifyItemChanged(index);
            }
            break;
        }
    }

    /**
     * Only OTA events carrying a DialModel are handled. "开始OTA" marks the cell as installing with
     * progress 0. "正在OTA" updates the progress. "OTA成功" marks it installed, sets isStep to 1 and
     * clears the progress. "OTA失败" sets it back to "请安装".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        if (event.getObject() == null || !(event.getObject() instanceof DialModel)) {
            return;
        }
        DialModel object = (DialModel) event.getObject();
        int size = mList.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == object.getId()) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        switch (event.getType()) {
            case "正在OTA": {
                mList.get(index).setDialType("安装中");
                mList.get(index).setProgress(event.getProgress());
                adapter.notifyItemChanged(index);
                adapter.notifyDataSetChanged();
            }
            break;
            case "OTA成功": {
                mList.get(index).setDialType("已安装");
                mList.get(index).setIsStep(1);
                mList.get(index).setProgress(0);
                adapter.notifyItemChanged(index);
            }
            break;
            case "OTA失败": {
                mList.get(index).setDialType("请安装");
                mList.get(index).setProgress(event.getProgress());
                adapter.notifyItemChanged(index);
            }
            break;
            case "开始OTA": {
                mList.get(index).setDialType("安装中");
                mList.get(index).setProgress(0);
                adapter.notifyItemChanged(index);
            }
            break;
        }
    }

    /**
     * Only type 1 events are handled. The face whose id matches PayModel's stored dial id is
     * marked type 1 at once, then page 1 is reloaded to pick up the server's state. That reload
     * replaces the list and drops any later pages already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        if (event.getType() != 1) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == PayModel.getInstance().getPayDialId()) {
                mList.get(i).setType(1);
                adapter.notifyItemChanged(i);
            }
        }
        pageNum = 1;
        loadData(false);
    }

    /**
     * Removes the subscriber and listener registered in initData, so neither can call into a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
