/*
 * Shows a watch-face market home screen for one device: a banner, a custom-dial entry and seven
 * three-column grids (hot, newest, information, simple, cartoon, colorful, business), all filled
 * from one server call. Taps open detail or category screens, start a purchase through a pay-type
 * dialog, or queue an install through AutoInstallBiz. EventBus download, OTA and payment events
 * find the affected dial by ID in every grid and update that item in place, sometimes followed by
 * a full reload. The device arguments from newInstance must be read, and the seven lists and
 * adapters built, in initData before loadData or any event can touch them.
 */
package com.prinorix.micfit.view.device.dial;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.DialMarketShowListModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.event.DownLoadEvent;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.utils.BannerGlideImageLoader;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.device.dial.CustomizeDialActivity;
import com.prinorix.feature.user.exchangeCode.DialExchangeActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.biz.AutoInstallBiz;
import com.prinorix.micfit.databinding.FragmentDialhotBinding;
import com.prinorix.micfit.util.aliPay.AliPayUtil;
import com.prinorix.micfit.view.PaypalCheckActivity;
import com.prinorix.micfit.view.adapter.MarketListAdapter;
import com.prinorix.micfit.view.dialog.PayTypeDialog;
import com.prinorix.micfit.view.user.login.ui.LoginActivity;
import com.prinorix.micfit.view.user.user.BecomeVIPActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热门推荐fragment
 */
public class DialHotFragment extends BaseFragment<BaseViewModel, FragmentDialhotBinding>
        implements MarketListAdapter.OnMarketListAdapterCallBack, PayTypeDialog.OnPayTypeDialogCallBack,
        View.OnClickListener {

    /**
     * Read from the arguments in initData; initViews uses it only to decide whether the
     * custom-dial entry is shown, and treats null as hidden.
     */
    private DeviceInfoModel deviceInfoModel;
    /**
     * One adapter per grid, each paired with the list of the same section below; the adapter is
     * built around that list object, so sections are refreshed by clearing and refilling the list
     * rather than replacing it.
     */
    private MarketListAdapter hotAdapter;
    private MarketListAdapter dataAdapter;
    private MarketListAdapter newAdapter;
    private MarketListAdapter simpleAdapter;
    private MarketListAdapter cartoonsAdapter;
    private MarketListAdapter colorAdapter;
    private MarketListAdapter businessAdapter;
    /**
     * Backing lists for the seven grids. The same dial ID can appear in several of them, which is
     * why every event handler searches all seven.
     */
    private List<DialModel> dataList;
    private List<DialModel> newList;
    private List<DialModel> hotList;
    private List<DialModel> simpleList;
    private List<DialModel> cartoonsList;
    private List<DialModel> colorList;
    private List<DialModel> businessList;

    /**
     * Device identity copied from the arguments; code, the chosen device name and mac are sent
     * with the market request, and mac is forwarded to every screen opened from here.
     */
    private String code;
    private String bluetoothName;
    private String motherBluetoothName;
    private String mac;

    /**
     * Packs the device details into the fragment arguments so they survive fragment recreation;
     * deviceModel must be non-null, as its getters are called directly.
     */
    public static DialHotFragment newInstance(DeviceInfoModel deviceInfoModel, DeviceModel deviceModel) {
        DialHotFragment fragment = new DialHotFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        bundle.putString("bluetoothName", deviceModel.getBluetoothName());
        bundle.putString("mac", deviceModel.getMac());
        bundle.putString("code", deviceModel.getCode());
        bundle.putString("motherBluetoothName", deviceModel.getMotherBluetoothName());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs before initViews and loadData: restores the arguments, subscribes to EventBus and wires
     * each grid's list, adapter and layout manager, so all lists are non-null before data or
     * events arrive.
     */
    @Override
    public void initData() {
        // getArguments is assumed present; a fragment created without newInstance has no arguments
        // to read.
        deviceInfoModel = (DeviceInfoModel) getArguments().getSerializable("deviceInfoModel");
        code = getArguments().getString("code");
        bluetoothName = getArguments().getString("bluetoothName");
        motherBluetoothName = getArguments().getString("motherBluetoothName");
        mac = getArguments().getString("mac");

        // Registration is balanced by the unregister in onDestroy; between the two, the three
        // @Subscribe handlers below receive events on the main thread.
        EventBus.getDefault().register(this);
        // Each grid cell is a third of the window width, matching the three spans below; for a
        // 1080 px window a cell is 360 px wide.
        int itemWidth = UIHelper.getWindowWidth(getActivity()) / 3;

        //热门推荐
        hotList = new ArrayList<>();
        // The fragment itself is passed as the adapter callback, so item taps, pay and install
        // buttons all come back to onClickItem, onClickPay and onClickInstall.
        hotAdapter = new MarketListAdapter(getActivity(), hotList, itemWidth, this);
        // Three spans in vertical orientation lay the section out as rows of three cells.
        mBinding.mRecyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView1.setAdapter(hotAdapter);

        //最新表盘
        newList = new ArrayList<>();
        newAdapter = new MarketListAdapter(getActivity(), newList, itemWidth, this);
        mBinding.mRecyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView2.setAdapter(newAdapter);

        //资讯类表盘
        dataList = new ArrayList<>();
        dataAdapter = new MarketListAdapter(getActivity(), dataList, itemWidth, this);
        mBinding.mRecyclerView3.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView3.setAdapter(dataAdapter);

        //简单类表盘
        simpleList = new ArrayList<>();
        simpleAdapter = new MarketListAdapter(getActivity(), simpleList, itemWidth, this);
        mBinding.mRecyclerView4.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView4.setAdapter(simpleAdapter);

        //卡通类表盘
        cartoonsList = new ArrayList<>();
        cartoonsAdapter = new MarketListAdapter(getActivity(), cartoonsList, itemWidth, this);
        mBinding.mRecyclerView5.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView5.setAdapter(cartoonsAdapter);

        //丰富色彩类表盘
        colorList = new ArrayList<>();
        colorAdapter = new MarketListAdapter(getActivity(), colorList, itemWidth, this);
        mBinding.mRecyclerView6.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView6.setAdapter(colorAdapter);

        //商务类表盘
        businessList = new ArrayList<>();
        businessAdapter = new MarketListAdapter(getActivity(), businessList, itemWidth, this);
        mBinding.mRecyclerView7.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView7.setAdapter(businessAdapter);

        //自定义表盘
        UIHelper.setViewSize(mBinding.llCustomize, itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Sets the localized section titles and their "more" labels, configures the banner and then
     * attaches all click listeners.
     */
    @Override
    public void initViews() {
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0624_01));
        mBinding.tv2.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv5.setText(StringUtils.getString(R.string.tip81));
        mBinding.tv6.setText(StringUtils.getString(R.string.tip_21_0127_04));
        mBinding.tv14.setText(StringUtils.getString(R.string.tip_21_0621_07));
        mBinding.tv15.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv16.setText(StringUtils.getString(R.string.tip_21_0621_03));
        mBinding.tv17.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv18.setText(StringUtils.getString(R.string.tip_21_0621_04));
        mBinding.tv19.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv20.setText(StringUtils.getString(R.string.tip_21_0621_05));
        mBinding.tv21.setText(StringUtils.getString(R.string.device_gengduo));
        mBinding.tv22.setText(StringUtils.getString(R.string.tip_21_0621_06));
        mBinding.tv23.setText(StringUtils.getString(R.string.device_gengduo));
        // The custom-dial entry appears only when device info is present, its parsed byte-18 flags
        // report screensaver support, and DeviceDao.isSupport(36) is true; any one failing hides
        // it with GONE so it takes no space.
        mBinding.llCustomize.setVisibility(deviceInfoModel != null
                && deviceInfoModel.analyzeByte18().isHasScreensaver()
                && DeviceDao.isSupport(36) ? View.VISIBLE : View.GONE);
        // The banner keeps an aspect ratio of 1026:419 inside the window width minus 40 dp of
        // margin; multiplying before dividing keeps integer precision.
        int width = UIHelper.getWindowWidth(getActivity()) - UIHelper.dp2px(40);
        // Example: a 1080 px window at density 3 gives 1080 - 120 = 960, and 960 * 419 / 1026 =
        // 392 px of banner height.
        UIHelper.setViewSize(mBinding.mBanner, ViewGroup.LayoutParams.MATCH_PARENT, width * 419 / 1026);
        mBinding.mBanner.setImageLoader(new BannerGlideImageLoader());
        List<Integer> images = new ArrayList<>();
        // Chinese and non-Chinese builds use different banner images, but in the same order, so
        // position 0 in the click listener refers to the same promotion in both.
        if(CommonUtil.isZh()){
            images.add(R.mipmap.banner2);
            images.add(R.mipmap.banner1);
        }else {
            images.add(R.mipmap.banner2_en);
            images.add(R.mipmap.banner1_en);
        }
        // Images must be set before start; autoplay is then driven by onStart and onStop.
        mBinding.mBanner.setImages(images);
        mBinding.mBanner.start();
        // Listeners are attached only after the banner and views are configured.
        initListener();
    }

    /**
     * Requests all seven sections in one call and replaces every list with the response; it is
     * also called again after a successful payment and after a successful install to refresh
     * purchase and install state.
     */
    @Override
    public void loadData() {
        super.loadData();
        String deviceNameStr = null;
        String devName = this.bluetoothName;
        // When a parent Bluetooth name is present it wins over the device's own; e.g. own name
        // "A1" with parent name "A1-M" sends "A1-M", while an empty parent name sends "A1".
        if (!TextUtils.isEmpty(this.motherBluetoothName)) {
            devName = this.motherBluetoothName;
        }
        deviceNameStr = devName;
        // The observer runs back on this fragment, so its results write straight into the lists
        // and bindings built in initData.
        new BleNet().getDialMarketShowList(code, deviceNameStr, mac,
                new BaseObserver<DialMarketShowListModel>() {
                    @Override
                    public void onSuccess(DialMarketShowListModel model) {
                        //热门推荐
                        hotList.clear();
                        // Each section follows the same order: clear, refill from the response,
                        // notify the adapter, hand every dial to AutoInstallBiz.setDialType, then
                        // toggle the empty-state image.
                        hotList.addAll(model.getHotDialList());
                        hotAdapter.notifyDataSetChanged();
                        // The loop runs over the response list, whose DialModel objects are the
                        // same ones just added to hotList.
                        for (DialModel dialModel : model.getHotDialList()) {
                            AutoInstallBiz.setDialType(dialModel);
                        }
                        // The no-data image shows only when the section came back empty, and is
                        // hidden otherwise so a later non-empty reload clears it.
                        mBinding.ivNoData1.setVisibility(hotList == null || hotList.size() == 0 ? View.VISIBLE : View.GONE);

                        //最新表盘
                        newList.clear();
                        newList.addAll(model.getNewsDialList());
                        newAdapter.notifyDataSetChanged();
                        for (DialModel dialModel : model.getNewsDialList()) {
                            AutoInstallBiz.setDialType(dialModel);
                        }
                        mBinding.ivNoData2.setVisibility(newList == null || newList.size() == 0 ? View.VISIBLE : View.GONE);

                        //资讯类表盘
                        dataList.clear();
                        dataList.addAll(model.getInformationDialList());
                        dataAdapter.notifyDataSetChanged();
                        for (DialModel dialModel : model.getInformationDialList()) {
                            AutoInstallBiz.setDialType(dialModel);
                        }
                        mBinding.ivNoData3.setVisibility(dataList == null || dataList.size() == 0 ? View.VISIBLE : View.GONE);

                        //简单类表盘
                        simpleList.clear();
                        simpleList.addAll(model.getSimpleDialList());
                        simpleAdapter.notifyDataSetChanged();
                        for (DialModel dialModel : model.getSimpleDialList()) {
                            AutoInstallBiz.setDialType(dialModel);
                        }
                        mBinding.ivNoData4.setVisibility(simpleList == null || simpleList.size() == 0 ? View.VISIBLE : View.GONE);

                        //卡通类表盘
                        cartoonsList.clear();
                        cartoonsList.addAll(model.getCartoonDialList());
                        cartoonsAdapter.notifyDataSetChanged();
                        for (DialModel dialModel : model.getCartoonDialList()) {
                            AutoInstallBiz.setDialType(dialModel);
                        }
                        mBinding.ivNoData5.setVisibility(cartoonsList == null || cartoonsList.size() == 0 ? View.VISIBLE : View.GONE);

                        //丰富色彩类表盘
                        colorList.clear();
                        colorList.addAll(model.getColorfulDialList());
                        colorAdapter.notifyDataSetChanged();
                        for (DialModel dialModel : model.getColorfulDialList()) {
                            AutoInstallBiz.setDialType(dialModel);
                        }
                        mBinding.ivNoData6.setVisibility(colorList == null || colorList.size() == 0 ? View.VISIBLE : View.GONE);

                        //商务类表盘
                        businessList.clear();
                        businessList.addAll(model.getBunsiessDialList());
                        businessAdapter.notifyDataSetChanged();
                        for (DialModel dialModel : model.getBunsiessDialList()) {
                            AutoInstallBiz.setDialType(dialModel);
                        }
                        mBinding.ivNoData7.setVisibility(businessList == null || businessList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    // A failed request leaves the current lists and empty-state images as they
                    // were.
                    @Override
                    public void onFail(int errcode, String msg) {

                    }
                });
    }


    /**
     * Only banner position 0 reacts to taps; every other section header and shortcut is routed to
     * onClick.
     */
    private void initListener() {
        mBinding.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position 0 leads to the VIP screen, but guests are sent to login first.
                if (position == 0){
                    if (!UserDao.hasLogin()) {
                        Navigator.INSTANCE.start(getActivity(), LoginActivity.class);
                    } else {
                        Navigator.INSTANCE.start(getActivity(), BecomeVIPActivity.class);
                    }
                }
            }
        });

        // Both the shortcut rows (ll_*) and the section headers (rl_*) share onClick, which maps
        // several IDs to the same category screen.
        mBinding.llCustomize.setOnClickListener(this);
        mBinding.llNewest.setOnClickListener(this);
        mBinding.llRank.setOnClickListener(this);
        mBinding.llSimple.setOnClickListener(this);
        mBinding.llCartoons.setOnClickListener(this);
        mBinding.llColor.setOnClickListener(this);
        mBinding.llBusiness.setOnClickListener(this);
        mBinding.llData.setOnClickListener(this);
        mBinding.rlHot.setOnClickListener(this);
        mBinding.rlNew.setOnClickListener(this);
        mBinding.rlSimple.setOnClickListener(this);
        mBinding.rlCartoons.setOnClickListener(this);
        mBinding.rlColor.setOnClickListener(this);
        mBinding.rlBusiness.setOnClickListener(this);
        mBinding.rlData.setOnClickListener(this);
    }


    /**
     * Opens the detail screen for a tapped dial; the ID is passed as a string and an analytics
     * event records which dial was viewed.
     */
    @Override
    public void onClickItem(int position, DialModel dialModel) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(dialModel.getId()));
        bundle.putString("mac", mac);
        // The simple class name tells the detail screen which page it was opened from.
        bundle.putString("fromClass", this.getClass().getSimpleName());
        Navigator.INSTANCE.start(getActivity(), DialDetailActivity.class, bundle);
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_DETAIL, String.valueOf(dialModel.getId()));
    }

    /**
     * Buying starts only after the file permission check; granted opens the pay-type dialog, whose
     * choice comes back through aliPay, weChatPay, paypal, redemptionCode or googlePay.
     */
    @Override
    public void onClickPay(int position, DialModel dialModel) {
        //需要文件权限
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                // DialHotFragment.this is needed because plain this here is the permission
                // callback, not the dialog callback.
                PayTypeDialog.showPayTypeDialog(mContext, dialModel, DialHotFragment.this);
            }

            @Override
            public void onDenied() {
                // Denial shows the permission tip instead of the dialog, so no purchase request is
                // sent.
                CommonTipDialog.showPermissionsTip(mContext, null);
            }
        });
    }

    /**
     * Asks the server to create an Alipay order for the dial and, on success, hands the returned
     * order string to the Alipay SDK wrapper; failures only show the server message.
     */
    @Override
    public void aliPay(DialModel dialModel) {
        new BleNet().aliPay(dialModel, new BaseObserver<String>() {
            @Override
            public void onFail(int errcode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(String responseVal) {
                // The singleton accessor is invoked before the static pay call.
                AliPayUtil.getInstance();
                AliPayUtil.pay(getActivity(), responseVal);
            }
        });
    }

    /**
     * Asks the server for a ready-made WeChat PayReq; on success the app is registered with the
     * WeChat API and the request is sent to the WeChat client.
     */
    @Override
    public void weChatPay(DialModel dialModel) {

        new BleNet().weChatAppPay(dialModel, new BaseObserver<PayReq>() {
            @Override
            public void onFail(int errcode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(PayReq responseVal) {
                // The same app ID string is used both to create the API instance and to register
                // it, and both happen before sendReq.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                wxApi.sendReq(responseVal);
            }
        });
    }

    /**
     * Creates a PayPal order on the server; the response carries the payment page link and the
     * order number that PaypalCheckActivity needs to open and later check the order.
     */
    @Override
    public void paypal(DialModel dialModel) {
        new BleNet().paypal(dialModel, new BaseObserver<BasicResponse.PaypalResponse>() {
            @Override
            public void onFail(int errcode, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(BasicResponse.PaypalResponse responseVal) {
                PaypalCheckActivity.pay(getActivity(), responseVal.getPayHref(),responseVal.getOrderNo());
            }
        });
    }

    /**
     * Redeeming a code needs no server call here; the dial is passed whole to the exchange screen
     * as an intent extra.
     */
    @Override
    public void redemptionCode(DialModel dialModel) {
        Intent intent = new Intent(getActivity(), DialExchangeActivity.class);
        intent.putExtra("DialModel",dialModel);
        startActivity(intent);
    }

    /**
     * Installing uses the same file-permission gate as paying; only a granted permission adds the
     * dial to AutoInstallBiz's install queue.
     */
    @Override
    public void onClickInstall(int position, DialModel dialModel) {
        //需要文件权限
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

    @Override
    public void googlePay(DialModel dialModel) {

    }


    /**
     * Mirrors download progress for a dial into every section that lists it, updating only the
     * changed row with notifyItemChanged so the grids don't fully rebind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {

        //热门推荐
        int index = -1;
        // Finds the first item in the section whose ID matches the event's dial; if the dial is
        // not in this section, index stays -1 and the section is skipped.
        for (int i = 0, size = hotList.size(); i < size; i++) {
            if (hotList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            switch (event.getType()) {
                // Progress events switch the item to the downloading state and copy the event's
                // progress value.
                case "下载进度":
                    hotList.get(index).setDialType("下载中");
                    hotList.get(index).setProgress(event.getProgress());
                    hotAdapter.notifyItemChanged(index);
                    break;
                // Success and failure both reset the item to the "please install" state, leaving
                // the progress value as it was.
                case "下载成功":
                case "下载失败":
                    hotList.get(index).setDialType("请安装");
                    hotAdapter.notifyItemChanged(index);
                    break;
            }
        }

        //最新表盘
        index = -1;
        // Same lookup as above; each section is searched on its own because a dial may sit in
        // several sections at once.
        for (int i = 0, size = newList.size(); i < size; i++) {
            if (newList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            switch (event.getType()) {
                case "下载进度":
                    newList.get(index).setDialType("下载中");
                    newList.get(index).setProgress(event.getProgress());
                    newAdapter.notifyItemChanged(index);
                    break;
                case "下载成功":
                case "下载失败":
                    newList.get(index).setDialType("请安装");
                    newAdapter.notifyItemChanged(index);
                    break;
            }
        }

        //资讯类表盘
        index = -1;
        for (int i = 0, size = dataList.size(); i < size; i++) {
            if (dataList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            switch (event.getType()) {
                case "下载进度":
                    dataList.get(index).setDialType("下载中");
                    dataList.get(index).setProgress(event.getProgress());
                    dataAdapter.notifyItemChanged(index);
                    break;
                case "下载成功":
                case "下载失败":
                    dataList.get(index).setDialType("请安装");
                    dataAdapter.notifyItemChanged(index);
                    break;
            }
        }

        //简单类表盘
        index = -1;
        for (int i = 0, size = simpleList.size(); i < size; i++) {
            if (simpleList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            switch (event.getType()) {
                case "下载进度":
                    simpleList.get(index).setDialType("下载中");
                    simpleList.get(index).setProgress(event.getProgress());
                    simpleAdapter.notifyItemChanged(index);
                    break;
                case "下载成功":
                case "下载失败":
                    simpleList.get(index).setDialType("请安装");
                    simpleAdapter.notifyItemChanged(index);
                    break;
            }
        }

        //卡通类表盘
        index = -1;
        for (int i = 0, size = cartoonsList.size(); i < size; i++) {
            if (cartoonsList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            switch (event.getType()) {
                case "下载进度":
                    cartoonsList.get(index).setDialType("下载中");
                    cartoonsList.get(index).setProgress(event.getProgress());
                    cartoonsAdapter.notifyItemChanged(index);
                    break;
                case "下载成功":
                case "下载失败":
                    cartoonsList.get(index).setDialType("请安装");
                    cartoonsAdapter.notifyItemChanged(index);
                    break;
            }
        }

        //丰富色彩类表盘
        index = -1;
        for (int i = 0, size = colorList.size(); i < size; i++) {
            if (colorList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            switch (event.getType()) {
                case "下载进度":
                    colorList.get(index).setDialType("下载中");
                    colorList.get(index).setProgress(event.getProgress());
                    colorAdapter.notifyItemChanged(index);
                    break;
                case "下载成功":
                case "下载失败":
                    colorList.get(index).setDialType("请安装");
                    colorAdapter.notifyItemChanged(index);
                    break;
            }
        }

        //商务类表盘
        index = -1;
        for (int i = 0, size = businessList.size(); i < size; i++) {
            if (businessList.get(i).getId() == event.getDialModel().getId()) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            switch (event.getType()) {
                case "下载进度":
                    businessList.get(index).setDialType("下载中");
                    businessList.get(index).setProgress(event.getProgress());
                    businessAdapter.notifyItemChanged(index);
                    break;
                case "下载成功":
                case "下载失败":
                    businessList.get(index).setDialType("请安装");
                    businessAdapter.notifyItemChanged(index);
                    break;
            }
        }
    }


    /**
     * Forwards install (OTA) events for dials to installProgress, once per section, so every copy
     * of the dial shows the same install state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        // OTA events can carry other objects; only those carrying a DialModel are relevant here,
        // and null is rejected first.
        if (event.getObject() == null || !(event.getObject() instanceof DialModel)) {
            return;
        }
        // Only the dial ID from the event is used; the matching item in each list is updated, not
        // the event's own object.
        DialModel dialModel = (DialModel) event.getObject();
        //热门推荐
        installProgress(event, hotList, dialModel.getId(), hotAdapter);

        //最新表盘
        installProgress(event, newList, dialModel.getId(), newAdapter);

        //资讯类表盘
        installProgress(event, dataList, dialModel.getId(), dataAdapter);

        //简单类表盘
        installProgress(event, simpleList, dialModel.getId(), simpleAdapter);

        //卡通类表盘
        installProgress(event, cartoonsList, dialModel.getId(), cartoonsAdapter);

        //丰富色彩类表盘
        installProgress(event, colorList, dialModel.getId(), colorAdapter);

        //商务类表盘
        installProgress(event, businessList, dialModel.getId(), businessAdapter);
    }

    /**
     * Marks the paid dial as bought in every section, then reloads all sections from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Only type 1 is handled; every other pay event type is ignored.
        if (event.getType() != 1) {
            return;
        }

        //热门推荐
        paymentSuccessful(hotList, hotAdapter);

        //最新表盘
        paymentSuccessful(newList, newAdapter);

        //资讯类表盘
        paymentSuccessful(dataList, dataAdapter);

        //简单类表盘
        paymentSuccessful(simpleList, simpleAdapter);

        //卡通类表盘
        paymentSuccessful(cartoonsList, cartoonsAdapter);

        //丰富色彩类表盘
        paymentSuccessful(colorList, colorAdapter);

        //商务类表盘
        paymentSuccessful(businessList, businessAdapter);
        // The local update gives immediate feedback, and the reload then replaces the lists with
        // the server's view of the purchase.
        loadData();
    }

    /**
     * 支付完成后
     */
    public void paymentSuccessful(List<DialModel> list, MarketListAdapter adapter) {
        // Unlike the ID searches above, this loop has no break, so every item with the paid dial
        // ID is marked, not just the first.
        for (int i = 0; i < list.size(); i++) {
            // The paid dial ID is read from the PayModel singleton, not from the event, so it must
            // hold the ID of the dial being bought when the event arrives.
            if (list.get(i).getId() == PayModel.getInstance().getPayDialId()) {
                //购买成功
                list.get(i).setType(1);
                // setType(1) marks the item as bought; only that row is refreshed.
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 安装的进度
     */
    public void installProgress(OTAEvent event, List<DialModel> list, int dialId, MarketListAdapter adapter) {
        // Despite its name, hotIndex holds the match position in whichever list was passed in, or
        // -1 when the dial is not in it.
        int hotIndex = -1;
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i).getId() == dialId) {
                hotIndex = i;
                break;
            }
        }
        // A list without the dial is left untouched, so calling this for all seven sections is
        // harmless.
        if (hotIndex != -1) {
            switch (event.getType()) {
                // Start of install resets the progress to 0 so a leftover download percentage is
                // not shown as install progress.
                case "开始OTA":
                    list.get(hotIndex).setDialType("安装中");
                    list.get(hotIndex).setProgress(0);
                    adapter.notifyItemChanged(hotIndex);
                    break;
                // Intermediate events copy the event's progress into the item while it stays in
                // the installing state.
                case "正在OTA":
                    list.get(hotIndex).setDialType("安装中");
                    list.get(hotIndex).setProgress(event.getProgress());
                    adapter.notifyItemChanged(hotIndex);
                    break;
                // On success the item becomes installed, setIsStep(1) is set and progress is
                // cleared before the row is refreshed.
                case "OTA成功":
                    list.get(hotIndex).setDialType("已安装");
                    list.get(hotIndex).setIsStep(1);
                    list.get(hotIndex).setProgress(0);
                    adapter.notifyItemChanged(hotIndex);
                    // The reload runs once for every section that contains the dial, since
                    // onOTAEvent calls this method for each list.
                    this.loadData();
                    break;
                // On failure the item returns to the "please install" state but keeps the event's
                // progress value.
                case "OTA失败":
                    list.get(hotIndex).setDialType("请安装");
                    list.get(hotIndex).setProgress(event.getProgress());
                    adapter.notifyItemChanged(hotIndex);
                    break;
            }
        }
    }

    /**
     * Routes shortcut and header taps to the category screen; each case sends the section title
     * and a category code string with the device mac.
     */
    @Override
    public void onClick(View v) {
        // This bundle is filled but never passed on; each case below passes mac directly.
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        // Paired IDs such as ll_newest and rl_new fall through to the same branch, so the shortcut
        // and the section header open the same list.
        switch (v.getId()) {
            // The custom entry opens its own editor screen and logs no analytics event.
            case R.id.ll_customize://自定义
                CustomizeDialActivity.go(getActivity(), mac);
                break;
            case R.id.ll_newest://最新
            case R.id.rl_new:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_NEW);
                // Each category branch logs its analytics event before opening the screen, so the
                // event is recorded even if navigation fails.
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_01), "8");
                break;
            case R.id.ll_rank://排名
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_RANK);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_02), "9");
                break;
            case R.id.ll_simple://简约
            case R.id.rl_simple:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_SIMPLE);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_03), "2");
                break;
            case R.id.ll_cartoons://卡通
            case R.id.rl_cartoons:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_CARTOON);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_04), "3");
                break;
            case R.id.ll_color://丰富色彩
            case R.id.rl_color:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_COLOR);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_05), "4");
                break;
            case R.id.ll_business://商务
            case R.id.rl_business:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_BUSINESS);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_06), "5");
                break;
            case R.id.ll_data://资讯
            case R.id.rl_data:
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_DATA);
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0621_07), "6");
                break;
            // The hot header opens the hot list with code "7" and, unlike the other branches, logs
            // no event.
            case R.id.rl_hot:
                DialTypeActivity.open(getActivity(), mac, StringUtils.getString(R.string.tip_21_0624_01), "7");
                break;
        }
    }


    /**
     * Banner autoplay runs only while the fragment is visible, started here and stopped in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBinding.mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.mBanner.stopAutoPlay();
    }

    /**
     * Unregistering here pairs with the registration in initData so the bus no longer calls into a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this line no download, OTA or payment event reaches the lists or adapters.
        EventBus.getDefault().unregister(this);
    }
}
