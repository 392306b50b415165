/*
 * Shows one watch face fetched by id and mac, and keeps its install button in step with the watch
 * face's state: paid, downloading, installing, installed or ready. loadData stores the server
 * result in dialModel, and each later download, OTA or payment event changes that model's
 * progress, type or isStep and calls showDialView to redraw. A progress of -1 means no transfer is
 * running. Tapping install checks file permission first, then either opens PayTypeDialog, whose
 * callbacks start a payment, or queues the dial with AutoInstallBiz. EventBus, the device listener
 * and the optional receiver are registered in initData and released in onDestroy.
 */
package com.prinorix.micfit.view.device.dial;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.temp.event.DownLoadEvent;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.work.DialUtil;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.user.exchangeCode.DialExchangeActivity;
import com.prinorix.feature.user.order.MyOrderActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.biz.AutoInstallBiz;
import com.prinorix.micfit.databinding.ActivityDialdetailBinding;
import com.prinorix.micfit.util.aliPay.AliPayUtil;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.PaypalCheckActivity;
import com.prinorix.micfit.view.dialog.PayFailDialog;
import com.prinorix.micfit.view.dialog.PayTypeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表盘详情页面
 */
public class DialDetailActivity extends BaseActivity<BaseViewModel, ActivityDialdetailBinding> implements PayTypeDialog.OnPayTypeDialogCallBack {
    private static final String TAG = "DialDetailActivity";
    /**
     * Read from the intent in initData and sent to the server lookup in loadData.
     */
    private String id;
    private String mac;
    /**
     * Name of the opening screen; onBackPressed blocks leaving only when it equals one of four
     * fixed names.
     */
    private String fromClass;
    /**
     * Stays null until loadData succeeds, so each handler either returns early or reloads while it
     * is null.
     */
    private DialModel dialModel;

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; the three @Subscribe methods below receive their
        // events on the main thread.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        mac = getIntent().getStringExtra("mac");
        fromClass = getIntent().getStringExtra("fromClass");
        // Lets the page close itself when the device disconnects; it is removed again in
        // onDestroy.
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // onDestroy repeats the same capability check before unregistering, so register and
        // unregister stay paired.
        if (DeviceDao.isSupport(123)) {
            DialUtil.getInstance().registerLocalBroadCastReceiver(this);
        }
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip80));
        mBinding.tv1.setText(StringUtils.getString(R.string.tip78));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip79));
        initListener();
    }

    @Override
    protected void loadData() {
        // On success the page's mac is written onto the returned model, and its progress is taken
        // from the OTA service, so a dial that is already installing opens showing its progress.
        new BleNet().getDialdescById(id, mac, new BaseObserver<DialModel>() {
            @Override
            public void onFail(int mistake, String error) {
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(DialModel dialModel) {
                DialDetailActivity.this.dialModel = dialModel;
                DialDetailActivity.this.dialModel.setMac(mac);
                // The OTA service may hold any object; only a DialModel counts, and id stays 0
                // otherwise.
                Object ota = ServiceManager.getOtaService().getObject();
                //ota 正在升级这个表盘
                int id = 0;
                if (ota instanceof DialModel) {
                    id = ((DialModel) ota).getId();
                }
                // For example, if the OTA service is installing dial 42 at 30% and this page shows
                // dial 42, progress becomes 30 and the button shows a progress label instead of a
                // price.
                if (id == DialDetailActivity.this.dialModel.getId() && ServiceManager.getOtaService().isInstalling()) {
                    DialDetailActivity.this.dialModel.setProgress(ServiceManager.getOtaService().getProgress());
                } else {
                    // -1 tells showDialView to choose a static button state instead of the
                    // progress bar.
                    DialDetailActivity.this.dialModel.setProgress(-1);
                }
                showDialView();
            }
        });
    }


    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickMenu() {

            }
        });

        // Taps are ignored until the dial details have loaded.
        mBinding.btnInstall.setOnClickListener(v -> {
            if (dialModel == null) {
                return;
            }
            PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {

                    //没有开通会员  要付款
                    if (dialModel.getType() == 2 && !UserDao.isVip()) {
                        //弹区分支付窗口
                        PayTypeDialog.showPayTypeDialog(context, dialModel, DialDetailActivity.this);
                        // Records a tap on a paid dial, using the dial id as the event value.
                        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_DETAIL_TOLL, String.valueOf(dialModel.getId()));
                    } else {
                        // Free dials, and paid dials for VIP users, skip payment and go straight
                        // to the install queue.
                        AutoInstallBiz.getInstance().enqueueDial(dialModel);
                        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_DETAIL_FREE, String.valueOf(dialModel.getId()));
                    }
                }

                @Override
                public void onDenied() {
                    LogUtils.w(TAG, "btnInstall no permissions");
                    // Without file permission nothing is queued; only a permission tip is shown.
                    CommonTipDialog.showPermissionsTip(context, null);
                }
            });
        });
    }

    @Override
    public void aliPay(DialModel dialModel) {
        // The server builds the Alipay order string, which is handed to AliPayUtil to start
        // payment.
        new BleNet().aliPay(dialModel, new BaseObserver<String>() {
            @Override
            public void onFail(int mistake, String error) {
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(String order) {
                AliPayUtil.getInstance();
                AliPayUtil.pay(DialDetailActivity.this, order);
            }
        });
    }

    @Override
    public void googlePay(DialModel dialModel) {
        //谷歌支付
    }

    @Override
    public void weChatPay(DialModel dialModel) {
        //微信支付
        new BleNet().weChatAppPay(dialModel, new BaseObserver<PayReq>() {
            @Override
            public void onFail(int mistake, String error) {
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(PayReq request) {
                // The server returns a ready PayReq; the API object is created and registered with
                // an app id before the request is sent.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                wxapi.sendReq(request);
            }
        });
    }

    @Override
    public void paypal(DialModel dialModel) {
        //PayPal支付
        new BleNet().paypal(dialModel, new BaseObserver<BasicResponse.PaypalResponse>() {
            @Override
            public void onFail(int mistake, String error) {
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(BasicResponse.PaypalResponse paypalResponse) {
                // Opens the PayPal checkout screen with the payment link and the order number from
                // the server.
                PaypalCheckActivity.pay(DialDetailActivity.this, paypalResponse.getPayHref(), paypalResponse.getOrderNo());
            }
        });
    }

    @Override
    public void redemptionCode(DialModel dialModel) {
        // Opens the exchange screen with exchange_type 1 and the whole dial model under the key
        // "DialModel".
        Intent intent = new Intent(this, DialExchangeActivity.class);
        intent.putExtra("exchange_type", 1);
        intent.putExtra("DialModel", dialModel);
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        if (dialModel == null) {
            return;
        }
        // Events for other dials are ignored; the first case copies the event's progress, and the
        // other two clear it to -1. Any matching event, even one of an unknown type, triggers a
        // redraw.
        if (event.getDialModel().getId() == dialModel.getId()) {
            switch (event.getType()) {
                case "\u4e0b\u8f7d\u8fdb\u5ea6":
                    dialModel.setProgress(event.getProgress());
                    break;
                case "\u4e0b\u8f7d\u5931\u8d25":
                case "\u4e0b\u8f7d\u6210\u529f":
                    dialModel.setProgress(-1);
                    break;
            }
            showDialView();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        if (dialModel == null) {
            return;
        }
        // Only OTA events carrying a DialModel with this page's id get past here.
        if (event.getObject() != null && event.getObject() instanceof DialModel) {
            DialModel dial = (DialModel) event.getObject();
            if (dialModel.getId() != dial.getId()) {
                return;
            }
        } else {
            return;
        }
        switch (event.getType()) {
            case "\u5f00\u59cbOTA":
                // The start and in-progress cases draw the bar directly through setProgress and do
                // not store the progress in dialModel.
                setProgress(StringUtils.getString(R.string.tip75), 0);
                break;
            case "\u6b63\u5728OTA":
                setProgress(StringUtils.getString(R.string.tip75), event.getProgress());
                break;
            case "OTA\u5931\u8d25":
                // Failure only clears progress; success also sets isStep to 1, so a free dial then
                // shows the grey installed button.
                dialModel.setProgress(-1);
                showDialView();
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_FAIL, String.valueOf(dialModel.getId()));
                break;
            case "OTA\u6210\u529f":
                dialModel.setProgress(-1);
                // The installed state is kept only in this in-memory model.
                dialModel.setIsStep(1);
                showDialView();
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_SUCCESS, String.valueOf(dialModel.getId()));
                break;
        }
    }


    /**
     * The checks run in order: running progress, paid type 2, installed isStep 1, file on disk,
     * VIP, then the default. For example, type 1, isStep 0, no file and a non-VIP user gives the
     * tip76 button.
     */
    private void showDialView() {
        ImageUtil.load(this, dialModel.getImgUrl(), mBinding.ivImage);
        mBinding.tvDialName.setText(dialModel.getName());
        // Paid dials join two strings with two spaces; all other types use tip82.
        mBinding.tvLabel1.setText(dialModel.getType() == 2 ? (StringUtils.getString(R.string.tip86) + "  " + StringUtils.getString(R.string.tip_21_0623_03)) : StringUtils.getString(R.string.tip82));
        mBinding.tvLabel2.setText(CommonUtil.Kb2Mb(dialModel.getFileSize()));
        mBinding.tvLabel3.setText(String.format("%s%s", dialModel.getDownNum(), StringUtils.getString(R.string.tip88)));
        // While progress is not -1, setProgress draws the bar and the price or install branches
        // are skipped.
        if (dialModel.getProgress() != -1) {//正在下载
            setProgress(StringUtils.getString(R.string.tip85), dialModel.getProgress());
            return;
        }
        if (dialModel.getType() == 2) {
            mBinding.mProgressBar.setVisibility(View.GONE);
            if (UserDao.isVip()) {
                mBinding.btnInstall.setText(StringUtils.getString(R.string.tip_21_0623_03));
            } else {
                // Shows yuan from getPrice when CommonUtil.isZh is true, otherwise dollars from
                // getDollar, to two decimals; a price of 6 becomes "￥ 6.00".
                mBinding.btnInstall.setText(CommonUtil.isZh() ? String.format("￥ %.2f", dialModel.getPrice()) : String.format("＄ %.2f", dialModel.getDollar()));
            }
            mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.white));
            mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
        } else {
            if (dialModel.getIsStep() == 1) {
                mBinding.mProgressBar.setVisibility(View.GONE);
                mBinding.btnInstall.setText(StringUtils.getString(R.string.tip77));
                mBinding.btnInstall.setTextColor(getResources().getColor(R.color.color_cccccc));
                mBinding.btnInstall.setBackgroundResource(R.drawable.shape_gray_r12);
            } else {
                // A free dial whose file already exists locally gets the tip56 label instead of
                // the download label.
                if (FileUtils.isFileExists(dialModel.getFilePath())) {//文件存在
                    mBinding.mProgressBar.setVisibility(View.GONE);
                    mBinding.btnInstall.setText(StringUtils.getString(R.string.tip56));
                    mBinding.btnInstall.setTextColor(getResources().getColor(R.color.white));
                    mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
                } else if (UserDao.isVip()) {
                    mBinding.mProgressBar.setVisibility(View.GONE);
                    mBinding.btnInstall.setText(StringUtils.getString(R.string.tip_21_0623_03));
                    mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.white));
                    mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
                } else {//文件不存在
                    mBinding.mProgressBar.setVisibility(View.GONE);
                    mBinding.btnInstall.setText(StringUtils.getString(R.string.tip76));
                    mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.white));
                    mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
                }
            }
        }
    }

    /**
     * Shows the bar and an outlined button with text such as "label...45%"; dialModel is left
     * unchanged.
     */
    public void setProgress(String type, int progress) {
        mBinding.mProgressBar.setVisibility(View.VISIBLE);
        mBinding.mProgressBar.setProgress(progress);
        mBinding.btnInstall.setText(type + "..." + progress + "%");
        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_bg_transparent_line_ec7445_r12);
        mBinding.btnInstall.setTextColor(getResources().getColor(R.color.color_ec7445));
    }


    @Override
    public void onBackPressed() {
        //from=DeviceHomeFragment 当前表盘正在下载或是安装时，返回提示
        if (dialModel != null && !TextUtils.isEmpty(fromClass) && (fromClass.equals("DeviceHomeFragment") || fromClass.equals("DialHotFragment") || fromClass.equals("MineDialFragment") || fromClass.equals("DialTypeActivity"))) {
            // Package type 1 asks the OTA service whether this dial id is installing; type 2 asks
            // DialUtil whether this id has started; any other type never blocks leaving.
            if (dialModel.getPackageType() == 1 && ServiceManager.getOtaService().isInstalling(dialModel.getId())) {
                ToastUtils.showToast(StringUtils.getString(R.string.tip_1102_1));
                return;
            } else if (dialModel.getPackageType() == 2) {
                if (DialUtil.getInstance().isStart(dialModel.getId())) {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip_1102_1));
                    return;
                }
            }
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        if (DeviceDao.isSupport(123)) {
            DialUtil.getInstance().unRegisterLocalBroadCastReceiver(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Types 1 and 3 are treated as success; any other type shows PayFailDialog with a link to
        // the order list.
        if (event.getType() == 1 || event.getType() == 3) {
            if (event.getType() == 1) {
                if (dialModel != null) {
                    // Logs the dial price as the value of the payment-success event.
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DIAL_PAY_SUCCESS, String.valueOf(dialModel.getPrice()));
                }
                // When the paid dial id matches this page, setting type to 1 locally turns the
                // button into a download button without a new request; otherwise the details are
                // reloaded.
                if (dialModel != null && PayModel.getInstance().getPayDialId() == dialModel.getId()) {//直接将表盘改为可下载模式
                    dialModel.setType(1);
                    showDialView();
                } else {
                    loadData();
                }
            }
            if (event.getType() == 3) {
                // Type 3 also unlocks the dial locally, and it queues the install straight away.
                if (dialModel != null) {//直接将表盘改为可下载模式
                    dialModel.setType(1);
                    showDialView();
                    AutoInstallBiz.getInstance().enqueueDial(dialModel);
                } else {
                    loadData();
                }
            }
        } else {
            new PayFailDialog(this, new PayFailDialog.OnPayFailCallBack() {
                @Override
                public void toSeeOrder(Activity activity) {
                    Navigator.INSTANCE.start(context, MyOrderActivity.class);
                }
            }).show();
        }
    }

    /**
     * Any state other than STATE_CONNECTED opens MainActivity and closes this page.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            Navigator.INSTANCE.start(context, MainActivity.class);
            finish();
        }
    };
}
