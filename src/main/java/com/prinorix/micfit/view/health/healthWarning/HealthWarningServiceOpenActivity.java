/*
 * Shows the status of the health-warning guard service and sells extra guard packages. loadData
 * starts three requests in parallel: guard totals, the user's warning record with its rules, and
 * the package price list. Each callback stores its result in a field and redraws the views.
 * Menu-dialog callbacks open or close the service or edit the family contact, and the buy-dialog
 * callbacks pass through a VIP check to a pay-type dialog. That dialog creates a guard order and
 * hands its signed data to WeChat, Alipay or PayPal. A PayEvent of type 1 or 3 arriving on
 * EventBus triggers a fresh query of the warning record.
 */
package com.prinorix.micfit.view.health.healthWarning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.network.entity.healthwarning.GuardTotalCountModel;
import com.prinorix.common.network.entity.healthwarning.GuardianOrderModel;
import com.prinorix.common.network.entity.healthwarning.GuardianPackagePriceModel;
import com.prinorix.common.network.entity.healthwarning.HealthWarningModel;
import com.prinorix.common.network.entity.healthwarning.WarningRuleBean;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.storage.HealthWarningDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.health.HealthWarningListener;
import com.prinorix.feature.user.exchangeCode.DialExchangeActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityHealthwarningServiceOpenBinding;
import com.prinorix.micfit.model.event.HealthWarningEvent;
import com.prinorix.micfit.util.aliPay.AliPayUtil;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.PaypalCheckActivity;
import com.prinorix.micfit.view.dialog.CommonCenterTipDialog;
import com.prinorix.micfit.view.dialog.HealthWarningBuyDialog;
import com.prinorix.micfit.view.dialog.HealthWarningServiceMenuDialog;
import com.prinorix.micfit.view.dialog.PayTypeDialog;
import com.prinorix.micfit.view.dialog.VIPPrivilegeDialog;
import com.prinorix.micfit.view.user.user.BecomeVIPActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the service menu, buy and VIP privilege dialogs, so all of their
 * button clicks come back into this activity.
 */
public class HealthWarningServiceOpenActivity extends BaseActivity<BaseViewModel, ActivityHealthwarningServiceOpenBinding>
    implements HealthWarningServiceMenuDialog.OnHealthWarningServiceDialogCallBack,
    HealthWarningBuyDialog.OnHealthWarningBuyDialogCallBack,
    VIPPrivilegeDialog.OnVIPPrivilegeDialogCallBack{

  /**
   * One dialog slot shared by the buy tip and the close-confirmation tips; each show method
   * dismisses the previous dialog before replacing it.
   */
  private CommonCenterTipDialog commonCenterTipDialog;
  /**
   * Copied from the warning record in queryWarningInfo; a value of 1 shows the add-guardian
   * button, and the value is handed to the menu dialog.
   */
  private int state;
  /**
   * First entry of the package price list. It stays null until that request returns a non-empty
   * list, and every purchase path returns early while it is null.
   */
  private GuardianPackagePriceModel model;
  /**
   * Latest warning record. After the first successful query it is never null, because a null reply
   * is replaced with an empty model.
   */
  private HealthWarningModel myModel;
  /**
   * Read once when the instance is created; nothing in this class updates it afterwards.
   */
  boolean isVip = UserDao.isVip();
  private int theOpenType;//0: 无服务记录 1: 有服务记录
  private String familyCount;//守护家庭数量
  private String totalCount;//守护累计总次数

  /**
   * Holds the "health_report" intent extra. When it equals "HealthReport", both back paths only
   * finish, without posting an event or starting MainActivity.
   */
  private String mHealthReport = "";//从健康报告过来的

  @Override
  protected void initData() {
    mHealthReport = getIntent().getStringExtra("health_report");
    // Needed for onPayEvent to receive events; the matching unregister is in onDestroy.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void initViews() {
    mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
    mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0720_03));
    if(familyCount == null){
      familyCount = "--";
    }
    if(totalCount == null){
      totalCount = "--";
    }
    mBinding.tvAddGuardianCount.setText(StringUtils.getString(R.string.tip_21_0721_08));
    mBinding.mTopBar.setCallBack(this::finish);
    initListener();
  }

  /**
   * Re-run after opening, closing or paying for the service, so the screen and the cached record
   * follow the server state.
   */
  private void queryWarningInfo(){
    new UserNet().getHealthWarning(new BaseObserver<HealthWarningModel>(){

      @Override
      public void onSuccess(HealthWarningModel healthWarning) {
        // Recorded before the null reply is swapped for an empty model: 0 means the server
        // returned no record, 1 means it did.
        theOpenType = healthWarning == null ? 0 : 1;
        if (null == healthWarning) {
          healthWarning = new HealthWarningModel();
        }
        // Cached copy that onClickModifyContact later reads the contact number from.
        HealthWarningDao.saveHealthWarningInfo(healthWarning);
        state = healthWarning.getState();
        myModel = healthWarning;
        showData(myModel);
      }
    });
    new UserNet().getWarningRule(new BaseObserver<List<WarningRuleBean>>() {
      @Override
      public void onSuccess(List<WarningRuleBean> ruleBeans) {
        // Rules go to the shared HealthWarningListener singleton rather than into this screen.
        HealthWarningListener.INSTANCE.initWarningListener(ruleBeans);
      }
    });
  }

  @Override
  protected void loadData() {
    super.loadData();
    // The counts are only drawn by showData. A total that arrives after the warning record has
    // been shown appears only after the next queryWarningInfo.
    new UserNet().getTotalGuardCount(new BaseObserver<GuardTotalCountModel>() {
      @Override
      public void onSuccess(GuardTotalCountModel guardTotalCountModel) {
        if(guardTotalCountModel != null){
          familyCount = guardTotalCountModel.getGuardHomes();
          totalCount = guardTotalCountModel.getGuardTimes();
        }
        initViews();
      }

      @Override
      public void onFail(int errorCode, String errMsg) {
          ToastUtils.showToast(errMsg);
      }
    });

    // The three requests are not chained, so their callbacks may complete in any order.
    queryWarningInfo();

    new UserNet().getGuardianPackageInfo(new BaseObserver<List<GuardianPackagePriceModel>>() {
      @Override
      public void onSuccess(List<GuardianPackagePriceModel> guardianPackagePriceModels) {
        if(CollectionUtils.isEmpty(guardianPackagePriceModels)){
          return;
        }
        // Only the first package is ever offered; later entries are ignored.
        model = guardianPackagePriceModels.get(0);
      }
    });

  }

  /**
   * Runs on the main thread because it leads to view updates; only event types 1 and 3 are acted
   * on.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPayEvent(PayEvent payEvent){
    if(payEvent.getType() != 1 && payEvent.getType() != 3){
      return;
    }
    ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0731_01));//已开通服务
    queryWarningInfo();
  }

  private void showData(HealthWarningModel model){
    // Counts free and bought uses together; for example, 3 free and 2 bought give 5 in the
    // guardian line.
    int buyTimes = model.getUsedFreeTimes() + model.getUsedBuyTimes();//用户已使用守护次数
    // The paid panel replaces the trial panel once leftBuyTimes + userBuyTimes is above zero; for
    // example, 0 + 0 shows the trial panel and 2 + 0 shows the paid panel.
    mBinding.llTrial.setVisibility(model.getLeftBuyTimes() + model.getUserBuyTimes() > 0 ? View.GONE : View.VISIBLE);
    mBinding.llPaid.setVisibility(model.getLeftBuyTimes() + model.getUserBuyTimes() > 0 ? View.VISIBLE : View.GONE);
    // Uses the state field, which queryWarningInfo sets before calling showData.
    mBinding.tvAddGuardianCount.setVisibility(state == 1? View.VISIBLE : View.GONE);
    mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0721_01));
    mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0721_02));
    mBinding.tv3.setText(StringUtils.getString(R.string.tip_21_0721_03));
    mBinding.tv4.setText(StringUtils.getString(R.string.tip_21_0721_04));
    if(model == null){
      mBinding.tvFamilyCount.setText("0");
      mBinding.tvTotal.setText("0");
      mBinding.tvTrialCount.setText(Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_05) + "<font color=\"#1890ff\">0</font>" +
              "<font color=\"#000000\">"+ StringUtils.getString(R.string.tip_21_0720_07) + "</font><font color=\"#1890ff\">0</font>"+
              "<font color=\"#000000\">"+StringUtils.getString(R.string.tip_21_0519_05)+"</font>"));
      mBinding.tvLastTrialCount.setText(
              Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_07)+"<font color=\"#FF2222\">0</font>" +
                      "<font color=\"#666666\">"+StringUtils.getString(R.string.tip_21_0721_04)));
      mBinding.tvGuardianCount.setText( Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_06) +  "<font color=\"#1890ff\">0</font>" +
              "<font color=\"#000000\">"+ StringUtils.getString(R.string.tip_21_0720_07) + "</font><font color=\"#1890ff\">0</font>"+
              "<font color=\"#000000\">"+StringUtils.getString(R.string.tip_21_0519_05)+"</font>"));
      mBinding.tvLastGuardianCount.setText(
              Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_07) + "<font color=\"#FF2222\">0</font>" +
                      "<font color=\"#666666\">"+StringUtils.getString(R.string.tip_21_0721_04)));
    }

    // Either the server totals or the "--" placeholders from initViews.
    mBinding.tvFamilyCount.setText(familyCount);
    mBinding.tvTotal.setText(totalCount);
    // Built as HTML so the numbers are drawn blue between black label text: the used free times,
    // then the day count.
    mBinding.tvTrialCount.setText(Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_05) + "<font color=\"#1890ff\">" + model.getUsedFreeTimes()+ "</font>" +
            "<font color=\"#000000\">"+ StringUtils.getString(R.string.tip_21_0720_07) + "</font><font color=\"#1890ff\">" + model.getDays() + "</font>"+
            "<font color=\"#000000\">"+StringUtils.getString(R.string.tip_21_0519_05)+"</font>"));

    // Remaining free uses are drawn in red.
    mBinding.tvLastTrialCount.setText(
            Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_07) +  "<font color=\"#FF2222\">"+model.getLeftFreeTimes()+"</font>" +
                    "<font color=\"#666666\">"+StringUtils.getString(R.string.tip_21_0721_04)));
    // Shows the combined used count from buyTimes rather than bought uses alone, followed by the
    // same day count.
    mBinding.tvGuardianCount.setText( Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_06) + "<font color=\"#1890ff\">" + buyTimes + "</font>" +
            "<font color=\"#000000\">"+ StringUtils.getString(R.string.tip_21_0720_07) + "</font><font color=\"#1890ff\">" + model.getDays() + "</font>"+
            "<font color=\"#000000\">"+StringUtils.getString(R.string.tip_21_0519_05)+"</font>"));
    // Remaining bought uses are drawn in red.
    mBinding.tvLastGuardianCount.setText(
            Html.fromHtml(StringUtils.getString(R.string.tip_21_0721_07) +  "<font color=\"#FF2222\">"+ model.getLeftBuyTimes() +"</font>" +
                    "<font color=\"#666666\">"+StringUtils.getString(R.string.tip_21_0721_04)));
  }

  protected void initListener() {
    mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
      @Override
      public void onClickBack() {
        // Only finishes when the user came from the health report or no package has loaded.
        // Otherwise it posts the current record to MainActivity's listeners and reopens
        // MainActivity before finishing.
        if ("HealthReport".equals(mHealthReport) || model == null) {
          finish();
        } else {
          EventBus.getDefault().post(new HealthWarningEvent(myModel, myModel.getState(), theOpenType));
          Navigator.INSTANCE.start(context, MainActivity.class);
          finish();
        }
      }

      @Override
      public void onClickMenu() {
        // Passes the current state so the menu can offer the matching open or close action.
        HealthWarningServiceMenuDialog.showMenuDialog(context, state, HealthWarningServiceOpenActivity.this);
      }
    });
    // Both panels open the same history screen.
    mBinding.llTrial.setOnClickListener(v->{
      startActivity(new Intent(this,HealthWarningHistoryActivity.class));
    });
    mBinding.llPaid.setOnClickListener(v->{
      startActivity(new Intent(this,HealthWarningHistoryActivity.class));
    });
    mBinding.tvAddGuardianCount.setOnClickListener(v -> {//购买详情
      // Buying needs a loaded package; until then the click does nothing.
      if(model == null){
        return;
      }
      HealthWarningBuyDialog.showHealthWarningBuyDialog(context, model, this);
    });
    // Both annotation icons show the same hint toast.
    mBinding.ivAnnotation.setOnClickListener(view -> Toast.makeText(context, StringUtils.getString(R.string.tip_21_0721_09), Toast.LENGTH_SHORT).show());
    mBinding.ivAnnotation2.setOnClickListener(view -> Toast.makeText(context, StringUtils.getString(R.string.tip_21_0721_09), Toast.LENGTH_SHORT).show());

  }

  private void theWeChatPay() {
    if (model == null) { return; }

    // Pay type "1" creates the order for the first package.
    new UserNet().createGuardOrder(String.valueOf(model.getId()),"1", new BaseObserver<GuardianOrderModel>() {
      @Override
      public void onSuccess(GuardianOrderModel payModel) {
        try {
          // The order number is stored in PayModel under the "GUARDIAN" tag before the SDK is
          // launched.
          PayModel.getInstance().setGuardianPay("GUARDIAN",payModel.getOrderNo());
        // paySign is a JSON object whose fields are copied into the PayReq below.
        JSONObject object = new JSONObject(payModel.getPaySign());
        // The app is registered with the SDK before sending the request.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        //唯一标识，表示应用(需要到微信平台申请)
        req.appId = object.getString("appid");
        //商户号
        req.partnerId = object.getString("partnerid");
        //预支付订单
        req.prepayId = object.getString("prepay_id");
        //随机字符串
        req.nonceStr = object.getString("nonceStr");
        //时间戳
        req.timeStamp = object.getString("timeStamp");
        //固定值，默认为Sign=WXPay
        req.packageValue = "Sign=WXPay";
        //签名
        req.sign = object.getString("paySign");
        //启动微信支付
        iwxapi.sendReq(req);
      } catch (JSONException e) {
      }
      }

      @Override
      public void onFail(int errorCode, String errMsg) {
        ToastUtils.showToast(errMsg);
      }
    });


  }

  private void theAliPay(){
    if (model == null) { return; }
    // Pay type "2"; here paySign is passed to AliPayUtil unchanged instead of being parsed.
    new UserNet().createGuardOrder(String.valueOf(model.getId()),"2", new BaseObserver<GuardianOrderModel>() {
      @Override
      public void onSuccess(GuardianOrderModel payModel) {
        PayModel.getInstance().setGuardianPay("GUARDIAN",payModel.getOrderNo());
        AliPayUtil.getInstance().pay(HealthWarningServiceOpenActivity.this, payModel.getPaySign());
      }

      @Override
      public void onFail(int errorCode, String errMsg) {
        ToastUtils.showToast(errMsg);
      }
    });
  }

  private void PayPalPay(){
    if (model == null) { return; }
    // Pay type "3"; paySign is JSON holding the checkout link "payHref", which is opened with the
    // order number.
    new UserNet().createGuardOrder(String.valueOf(model.getId()),"3", new BaseObserver<GuardianOrderModel>() {
      @Override
      public void onSuccess(GuardianOrderModel data) {
        try {
          PayModel.getInstance().setGuardianPay("GUARDIAN",data.getOrderNo());
          JSONObject object = new JSONObject(data.getPaySign());
          PaypalCheckActivity.pay(HealthWarningServiceOpenActivity.this,object.getString("payHref"),data.getOrderNo());
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFail(int errorCode, String errMsg) {
        ToastUtils.showToast(errMsg);
      }
    });
  }

  /**
   * Shown to VIP users before a general purchase. The confirm button (onGreen) continues to the
   * pay-type dialog, and the other button only closes.
   */
  public void showCommonCenterTipDialog(Context context) {
    if(commonCenterTipDialog != null){
      commonCenterTipDialog.dismiss();
    }

     commonCenterTipDialog = new CommonCenterTipDialog(context,
        "",
            StringUtils.getString(R.string.tip_21_0730_01),
        new String[]{StringUtils.getString(R.string.tip_21_0730_02), StringUtils.getString(R.string.tip_21_0730_03)});
    commonCenterTipDialog.setCallBack(new CommonCenterTipDialog.OnCommonBottomTipDialogCallBack(){
      @Override
      public void onGreen() {
        pay();
      }

      @Override
      public void onRed() {

      }
    });
    commonCenterTipDialog.show();
  }

  /**
   * Confirmation before closing the service. On confirm the record is deleted on the server and
   * then queried again, so the screen shows the closed state.
   */
  public void showCloseTipDialog(Context context) {
    if(commonCenterTipDialog != null){
      commonCenterTipDialog.dismiss();
    }
    commonCenterTipDialog = new CommonCenterTipDialog(context,
            StringUtils.getString(R.string.tip_21_0731_04),
            StringUtils.getString(R.string.tip_21_0731_05),
            new String[]{StringUtils.getString(R.string.dialog_quxiao), StringUtils.getString(R.string.dialog_queding)});
    commonCenterTipDialog.setCallBack(new CommonCenterTipDialog.OnCommonBottomTipDialogCallBack(){

      @Override
      public void onGreen() {
        new UserNet().deleteHealthWarning(new BaseObserver<Object>() {
          @Override
          public void onSuccess(Object o) {
            queryWarningInfo();
            Toast.makeText(context, StringUtils.getString(R.string.tip_21_0731_02), Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onFail(int errorCode, String errMsg) {
            ToastUtils.showToast(errMsg);
          }
        });
      }

      @Override
      public void onRed() {

      }
    });
    commonCenterTipDialog.show();
  }

  private void pay() {
    // No dial model is passed, and every callback ignores its argument. Google Pay is a no-op, and
    // the redemption option opens the exchange-code screen instead of paying.
    PayTypeDialog.showPayTypeDialog(context, null, new PayTypeDialog.OnPayTypeDialogCallBack(){
      @Override
      public void aliPay(DialModel model) {
        theAliPay();
      }

      @Override
      public void weChatPay(DialModel model) {
        theWeChatPay();
      }

      @Override
      public void paypal(DialModel model) {
        PayPalPay();
      }

      @Override
      public void googlePay(DialModel model) {

      }

      @Override
      public void redemptionCode(DialModel model) {
        Intent intent = new Intent(HealthWarningServiceOpenActivity.this, DialExchangeActivity.class);
        HealthWarningServiceOpenActivity.this.startActivity(intent);
      }
    });
  }

  @Override
  public void onClickModifyContact() {
    Bundle bundle = new Bundle();
    // Reads the cached record saved by queryWarningInfo and starts the contact screen with request
    // code 10001.
    bundle.putString("contactNum", HealthWarningDao.getHealthWarningModel().getContactNumber());
    Navigator.INSTANCE.start(this, FamilyContactInformationActivity.class,bundle,10001);
  }

  @Override
  public void onClickAboutService() {
    Navigator.INSTANCE.start(this, HealthWarningServiceAboutActivity.class);
  }

  @Override
  public void onClickCloseService() {
    showCloseTipDialog(context);
  }

  @Override
  public void onClickOpenService() {
    // On success the record is queried again and a confirmation toast is shown; on failure only
    // the server message is shown.
    new UserNet().openHealthWarning(new BaseObserver<Object>() {
      @Override
      public void onSuccess(Object o) {
        queryWarningInfo();
          Toast.makeText(context, StringUtils.getString(R.string.tip_21_0731_03), Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onFail(int errorCode, String errMsg) {
        ToastUtils.showToast(errMsg);
      }
    });
  }

  @Override
  public void onClickCloseDialog() {
    // Closes the buy dialog through its static dismiss.
    HealthWarningBuyDialog.dismissMenuDialog();
  }

  @Override
  public void onClickVIPToBuyIt() {
    // On the VIP purchase option, VIPs go straight to payment, while other users first see the VIP
    // privilege dialog.
    if(isVip){
      pay();
    }else {
      VIPPrivilegeDialog.showVIPPrivilegeDialogDialog(context, this, this);
    }


  }

  @Override
  public void onClickGeneralToBuyIt() {
    // On the general purchase option, the order is reversed: VIPs get a tip dialog first, while
    // other users pay directly.
    if(isVip){
      showCommonCenterTipDialog(context);
    }else {
      pay();
    }
  }

  @Override
  public void onClickCloseVIPDialog() {
    VIPPrivilegeDialog.dismissMenuDialog();
  }

  @Override
  public void onClickToOpenVIP() {
    // Opens the VIP purchase screen; isVip is not re-read here.
    Navigator.INSTANCE.start(this,BecomeVIPActivity.class);
  }

  @Override
  public void onBackPressed() {
    // super runs first and closes this screen. The extra steps below only happen when the user did
    // not come from the health report and a record has loaded.
    super.onBackPressed();
    if ("HealthReport".equals(mHealthReport)) {
      return;
    }
    if (myModel == null) {
      return;
    }
    // Posts the same event as the top-bar back button before returning to MainActivity.
    EventBus.getDefault().post(new HealthWarningEvent(myModel, myModel.getState(), theOpenType));
    Navigator.INSTANCE.start(context, MainActivity.class);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initData, so the finished activity stops receiving
    // PayEvents.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Starts page tracking for this screen; onPause ends it, so each visible period is reported
    // once.
    PageEventManager.get().onPageStart(PageEventConstants.PAGE_HEALTH_WARNING);
  }

  @Override
  protected void onPause() {
    super.onPause();
    PageEventManager.get().onPageEnd(PageEventConstants.PAGE_HEALTH_WARNING);
  }
}
