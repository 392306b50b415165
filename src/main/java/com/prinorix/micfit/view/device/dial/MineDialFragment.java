/*
 * Shows two three-column grids of watch-face dials for one device, one bought and one downloaded,
 * and keeps each row's state in step with payment, download and install activity. The device code,
 * Bluetooth name and MAC go from newInstance into the arguments, are read back in initData, and
 * are sent with every BleNet list request. loadData fetches both lists independently, and each
 * response replaces only its own list. Adapter callbacks open the detail screen, the payment
 * dialog or the install queue. EventBus handlers on the main thread patch single rows in place;
 * registration happens in initData and ends in onDestroy.
 */
package com.prinorix.micfit.view.device.dial;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.event.DownLoadEvent;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.user.exchangeCode.DialExchangeActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.biz.AutoInstallBiz;
import com.prinorix.micfit.databinding.FragmentMinedialBinding;
import com.prinorix.micfit.model.event.RefreshDownloadDialListEvent;
import com.prinorix.micfit.util.aliPay.AliPayUtil;
import com.prinorix.micfit.view.PaypalCheckActivity;
import com.prinorix.micfit.view.adapter.MarketListAdapter;
import com.prinorix.micfit.view.dialog.PayTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的表盘
 */
public class MineDialFragment extends BaseFragment<BaseViewModel, FragmentMinedialBinding> implements MarketListAdapter.OnMarketListAdapterCallBack, PayTypeDialog.OnPayTypeDialogCallBack {
    private static final String TAG = "MineDialFragment";
    /**
     * Device identifiers read from the arguments in initData; all three go to both list requests,
     * and mac is also stamped onto every fetched dial.
     */
    private String mac;
    private String code;
    private String bluetoothName;

    /**
     * Backing list for buyAdapter; it is only cleared, refilled or edited in place and then
     * notified, never reassigned after initData.
     */
    private MarketListAdapter buyAdapter;
    private List<DialModel> buyList;

    private MarketListAdapter downloadAdapter;
    private List<DialModel> downloadList;

    /**
     * Only code, bluetoothName and mac are copied out of the DeviceModel; initData reads them back
     * under the same keys, so a key renamed here must be renamed there too.
     */
    public static MineDialFragment newInstance(DeviceModel deviceModel) {
        MineDialFragment fragment = new MineDialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", deviceModel.getCode());
        bundle.putString("bluetoothName", deviceModel.getBluetoothName());
        bundle.putString("mac", deviceModel.getMac());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Assumes the fragment was built by newInstance; without arguments getArguments() returns
        // null and this line throws.
        mac = getArguments().getString("mac");
        code = getArguments().getString("code");
        bluetoothName = getArguments().getString("bluetoothName");

        // Paired with the unregister in onDestroy, so the handlers below can fire for the
        // fragment's whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);

        // One third of the window width per cell, matching the three-span grids below; a 1080 px
        // window gives 360 px dials.
        int dialWidth = UIHelper.getWindowWidth(getActivity()) / 3;

        buyList = new ArrayList<>();
        buyAdapter = new MarketListAdapter(getActivity(), buyList, dialWidth, this);
        mBinding.mRecyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView1.setAdapter(buyAdapter);

        downloadList = new ArrayList<>();
        downloadAdapter = new MarketListAdapter(getActivity(), downloadList, dialWidth, this);
        mBinding.mRecyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView2.setAdapter(downloadAdapter);
    }

    @Override
    public void initViews() {
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0127_05));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0127_06));
    }

    @Override
    public void loadData() {
        // The two requests run independently and may answer in either order, since each callback
        // touches only its own list and adapter.
        super.loadData();

        getBoughtDialList();
        getDownloadedDialList();
    }

    /**
     * 从网络获取购买的表盘
     */
    private void getBoughtDialList() {
        new BleNet().getBuyDialList(code, bluetoothName, mac, new BaseObserver<List<DialModel>>() {
            @Override
            public void onSuccess(List<DialModel> dialList) {
                LogUtils.i(TAG, "onSuccess = " + new Gson().toJson(dialList));
                // Each dial gets its display state from AutoInstallBiz.setDialType, then type is
                // forced to 1 and mac is set to this device's, so rows opened later carry the
                // right device.
                for (DialModel dialModel : dialList) {
                    AutoInstallBiz.setDialType(dialModel);
                    dialModel.setType(1);
                    dialModel.setMac(mac);
                }
                // Clear-then-add replaces the whole list, so any progress or label set earlier by
                // the event handlers is dropped on each refresh.
                buyList.clear();
                buyList.addAll(dialList);
                buyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure only logs; the grid keeps its previous contents, which is empty on the
                // first load.
                LogUtils.w(TAG, "code = " + code + "    msg = " + msg);
            }
        });
    }

    /**
     * 从网络获取下载的表盘
     */
    private void getDownloadedDialList() {
        new BleNet().getDownloadDial(code, bluetoothName, mac, new BaseObserver<List<DialModel>>() {
            @Override
            public void onSuccess(List<DialModel> dialList) {
                LogUtils.i(TAG, "onSuccess = " + new Gson().toJson(dialList));
                // Same per-dial tagging as the bought list, so rows in both grids are prepared
                // identically.
                for (DialModel dialModel : dialList) {
                    AutoInstallBiz.setDialType(dialModel);
                    dialModel.setType(1);
                    dialModel.setMac(mac);
                }
                // Replaces the downloaded list wholesale, the same way as the bought list.
                downloadList.clear();
                downloadList.addAll(dialList);
                downloadAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.w(TAG, "code = " + code + "    msg = " + msg);
            }
        });
    }

    @Override
    public void onClickItem(int position, DialModel dialModel) {
        Bundle bundle = new Bundle();
        // The id is sent as a string, and fromClass is this class's simple name, so renaming the
        // class changes what the detail screen receives.
        bundle.putString("id", dialModel.getId() + "");
        bundle.putString("mac", mac);
        bundle.putString("fromClass", getClass().getSimpleName());
        Navigator.INSTANCE.start(getActivity(), DialDetailActivity.class, bundle);
    }

    @Override
    public void onClickPay(int position, final DialModel dialModel) {
        // The payment dialog opens only once file permission is granted; on denial only a
        // permission tip is shown. The dialog reports the chosen method back through the payment
        // callbacks below.
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                // 弹出支付方式选择面板
                PayTypeDialog.showPayTypeDialog(mContext, dialModel, MineDialFragment.this);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null);
            }
        });
    }

    @Override
    public void aliPay(DialModel dialModel) {
        // The server returns a string that is handed straight to AliPayUtil along with the hosting
        // activity; on failure the server message is shown as a toast.
        new BleNet().aliPay(dialModel, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                AliPayUtil.getInstance().pay(getActivity(), s);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void weChatPay(DialModel dialModel) {
        // The server returns a ready PayReq, which is sent through a freshly created and
        // registered WeChat API. This method never sees the payment result; rows are updated in
        // onPayEvent.
        new BleNet().weChatAppPay(dialModel, new BaseObserver<PayReq>() {
            @Override
            public void onSuccess(PayReq payReq) {
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                api.sendReq(payReq);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void googlePay(DialModel dialModel) {

    }

    @Override
    public void paypal(DialModel dialModel) {
        // Opens PaypalCheckActivity with the href and order number from the server response.
        new BleNet().paypal(dialModel, new BaseObserver<BasicResponse.PaypalResponse>() {
            @Override
            public void onSuccess(BasicResponse.PaypalResponse paypalResponse) {
                PaypalCheckActivity.pay(getActivity(), paypalResponse.getPayHref(), paypalResponse.getOrderNo());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void redemptionCode(DialModel dialModel) {
        Intent intent = new Intent(getActivity(), DialExchangeActivity.class);
        // exchange_type 1 is passed to the exchange screen; the selected dial itself is not put in
        // the intent.
        intent.putExtra("exchange_type", 1);
        startActivity(intent);
    }

    @Override
    public void onClickInstall(int position, final DialModel dialModel) {
        // After permission is granted the dial is queued in the shared AutoInstallBiz instance;
        // its row changes only when matching download or OTA events reach the handlers below.
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                AutoInstallBiz.getInstance().enqueueDial(dialModel);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null);
            }
        });
    }

    /**
     * Finds the row whose id matches the event's dial in each list and updates only that row.
     * Progress sets an in-progress label and copies the progress. Success and failure both reset
     * the row to the same label, and any other type changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent downLoadEvent) {
        // 处理购买列表中
        int position = -1;
        // Linear search that stops at the first match; -1 means the dial is not in this list, so
        // that list is skipped.
        for (int i = 0, len = buyList.size(); i < len; i++) {
            if (buyList.get(i).getId() == downLoadEvent.getDialModel().getId()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            switch (downLoadEvent.getType()) {
                // 下载进度
                case "\u4e0b\u8f7d\u8fdb\u5ea6":
                    buyList.get(position).setDialType("\u4e0b\u8f7d\u4e2d");
                    buyList.get(position).setProgress(downLoadEvent.getProgress());
                    // Only the changed cell is rebound, so frequent progress events do not redraw
                    // the whole grid.
                    buyAdapter.notifyItemChanged(position);
                    break;
                // 下载成功
                case "\u4e0b\u8f7d\u6210\u529f":
                    // 下载失败
                case "\u4e0b\u8f7d\u5931\u8d25":
                    buyList.get(position).setDialType("\u8bf7\u5b89\u88c5");
                    buyAdapter.notifyItemChanged(position);
                    break;
            }
        }

        // 处理下载列表中
        position = -1;
        for (int i = 0, len = downloadList.size(); i < len; i++) {
            if (downloadList.get(i).getId() == downLoadEvent.getDialModel().getId()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            switch (downLoadEvent.getType()) {
                // 下载进度
                case "\u4e0b\u8f7d\u8fdb\u5ea6":
                    downloadList.get(position).setDialType("\u4e0b\u8f7d\u4e2d");
                    downloadList.get(position).setProgress(downLoadEvent.getProgress());
                    downloadAdapter.notifyItemChanged(position);
                    break;
                // 下载成功
                case "\u4e0b\u8f7d\u6210\u529f":
                    // 下载失败
                case "\u4e0b\u8f7d\u5931\u8d25":
                    downloadList.get(position).setDialType("\u8bf7\u5b89\u88c5");
                    downloadAdapter.notifyItemChanged(position);
                    break;
            }
        }
    }

    /**
     * Handles install (OTA) events for a dial in either list. Failure resets the label but keeps
     * the event's progress, success marks the row installed with isStep 1 and progress 0,
     * in-progress copies the progress, and start sets the progress to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        // Events whose object is not a DialModel are dropped before any lookup.
        if (event.getObject() == null || !(event.getObject() instanceof DialModel)) {
            return;
        }
        DialModel dialModel = (DialModel) event.getObject();

        // 处理购买列表中
        int position = -1;
        for (int i = 0, len = buyList.size(); i < len; i++) {
            DialModel model = buyList.get(i);
            if (model.getId() == dialModel.getId()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            switch (event.getType()) {
                case "OTA\u5931\u8d25": // ota失败
                    buyList.get(position).setDialType("\u8bf7\u5b89\u88c5");
                    buyList.get(position).setProgress(event.getProgress());
                    buyAdapter.notifyItemChanged(position);
                    break;
                case "OTA\u6210\u529f": // ota成功
                    buyList.get(position).setDialType("\u5df2\u5b89\u88c5");
                    // isStep is set only in the success branch; no other branch here changes it.
                    buyList.get(position).setIsStep(1);
                    buyList.get(position).setProgress(0);
                    buyAdapter.notifyItemChanged(position);
                    break;
                case "\u6b63\u5728OTA": // 正在ota
                    buyList.get(position).setDialType("\u5b89\u88c5\u4e2d");
                    buyList.get(position).setProgress(event.getProgress());
                    buyAdapter.notifyItemChanged(position);
                    break;
                case "\u5f00\u59cbOTA": // 开始ota
                    buyList.get(position).setDialType("\u5b89\u88c5\u4e2d");
                    buyList.get(position).setProgress(0);
                    buyAdapter.notifyItemChanged(position);
                    break;
            }
        }

        // 处理下载列表中
        position = -1;
        for (int i = 0, len = downloadList.size(); i < len; i++) {
            DialModel model = downloadList.get(i);
            if (model.getId() == dialModel.getId()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            switch (event.getType()) {
                case "OTA\u5931\u8d25": // ota失败
                    downloadList.get(position).setDialType("\u8bf7\u5b89\u88c5");
                    downloadList.get(position).setProgress(event.getProgress());
                    downloadAdapter.notifyItemChanged(position);
                    break;
                case "OTA\u6210\u529f": // ota成功
                    downloadList.get(position).setDialType("\u5df2\u5b89\u88c5");
                    downloadList.get(position).setIsStep(1);
                    downloadList.get(position).setProgress(0);
                    downloadAdapter.notifyItemChanged(position);
                    break;
                case "\u6b63\u5728OTA": // 正在ota
                    downloadList.get(position).setDialType("\u5b89\u88c5\u4e2d");
                    downloadList.get(position).setProgress(event.getProgress());
                    downloadAdapter.notifyItemChanged(position);
                    break;
                case "\u5f00\u59cbOTA": // 开始ota
                    downloadList.get(position).setDialType("\u5b89\u88c5\u4e2d");
                    downloadList.get(position).setProgress(0);
                    downloadAdapter.notifyItemChanged(position);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent payEvent) {
        if (payEvent.getType() != 1) {
            return;
        }
        // 支付成功，更新已支付表盘的类型
        for (int i = 0; i < buyList.size(); i++) {
            if (buyList.get(i).getId() == PayModel.getInstance().getPayDialId()) {
                buyList.get(i).setType(1);
                buyAdapter.notifyItemChanged(i);
            }
        }
        for (int i = 0; i < downloadList.size(); i++) {
            if (downloadList.get(i).getId() == PayModel.getInstance().getPayDialId()) {
                downloadList.get(i).setType(1);
                downloadAdapter.notifyItemChanged(i);
            }
        }
        // 支付成功之后，需要刷新购买表盘的购买状态
        getBoughtDialList();
    }

    // 刷新下载表盘
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDownloadDialListEvent(RefreshDownloadDialListEvent event) {
        // Re-fetches the downloaded list with the same identifiers, replacing all its rows as on
        // the first load.
        getDownloadedDialList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; from here no more EventBus events reach this fragment.
        EventBus.getDefault().unregister(this);
    }

}
