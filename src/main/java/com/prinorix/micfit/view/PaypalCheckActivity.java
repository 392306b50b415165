/*
 * Opens an external payment page for an order and, when the user comes back to the app, asks the
 * server whether that order was paid. pay() starts the activity with the url and order number,
 * initData reads them back, and initViews hands the url to whatever app handles ACTION_VIEW. Each
 * onRestart runs getPayResult, which picks a server call from the pay type held in the PayModel
 * singleton. Success posts a PayEvent and finishes; failure shows a dialog that can quit, check
 * again or reopen the page.
 */
package com.prinorix.micfit.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.micfit.R;
import com.prinorix.micfit.biz.AutoInstallBiz;
import com.prinorix.micfit.databinding.ActivityPaypalcheckBinding;
import com.prinorix.micfit.view.dialog.PaypalResultDialog;

import org.greenrobot.eventbus.EventBus;

public class PaypalCheckActivity extends BaseActivity<BaseViewModel, ActivityPaypalcheckBinding> {
    /**
     * Both are set once in initData and reused for every result check and for reopening the page.
     */
    private String orderNo;
    private String url;

    public static void pay(Activity activity, String url, String orderNo) {
        // Returns without starting anything when either value is null or empty, so this entry
        // never opens the activity with a missing url or order number.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(orderNo)) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("url", url);
        data.putString("orderNo", orderNo);
        Navigator.INSTANCE.start(activity, PaypalCheckActivity.class, data);
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected void initViews() {
        // If the url cannot be parsed or no app handles it, the exception is caught and the
        // activity simply stays on screen.
        try {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when the activity comes back from being stopped, as after returning
        // from the browser; the first start does not trigger a check.
        super.onRestart();
        getPayResult();
    }

    private void getPayResult() {
        // The pay type comes from shared state rather than the intent, so it must be set before
        // the user leaves for the page; an empty or unmatched type skips the check entirely.
        String payModel = PayModel.getInstance().getPayType();
        if (TextUtils.isEmpty(payModel)) {
            return;
        }
        switch (payModel) {
            case "VIP":
                LoadingDialog.showLoading(context, getString(R.string.tip_21_0602_liu_1));
                UserNet userNet = new UserNet();
                userNet.membersPayed(orderNo, new BaseObserver<UserModel>() {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        UserDao.saveUserByVip(userModel);
                        // 刷新用户信息
                        if (UserDao.getUser() != null) {
                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                        }
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(getString(R.string.tip_21_0202_05));
                        // 完成积分任务
                        IntegralTaskBiz.integralTaskDone(14);
                        // Each successful branch posts PayEvent(1) before finishing.
                        EventBus.getDefault().post(new PayEvent(1));
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        LoadingDialog.dismissLoading();
                        // Code 3 replaces the server message with a local string before it is both
                        // toasted and shown in the dialog.
                        if (code == 3) {
                            msg = getString(R.string.tip_21_0623_01);
                        }
                        ToastUtils.showToast(msg);
                        showPaypalResultDialog(msg);
                    }
                });
                break;
            case "DIAL":
                LoadingDialog.showLoading(context, StringUtils.getString(R.string.tip_21_0602_liu_1));
                BleNet dialNet = new BleNet();
                dialNet.syncOrder(orderNo, new BaseObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(msg);
                        showPaypalResultDialog(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        LoadingDialog.dismissLoading();
                        Toast.makeText(context, StringUtils.getString(R.string.tip_21_0202_05), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new PayEvent(1));
                        // The dial to install comes from PayModel, not from the server reply; when
                        // it is null the order is still treated as paid.
                        DialModel dialModel = PayModel.getInstance().getDialModel();
                        if (dialModel != null) {
                            AutoInstallBiz.getInstance().enqueueDial(dialModel);
                        }
                        finish();
                    }
                });
                break;
            case "GUARDIAN":
                UserNet vipNet = new UserNet();
                vipNet.guradPayCallback(orderNo, new BaseObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(msg);
                        showPaypalResultDialog(msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LoadingDialog.dismissLoading();
                        Toast.makeText(context, StringUtils.getString(R.string.tip_21_0202_05), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new PayEvent(1));
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * 支付未成功结果框
     */
    private void showPaypalResultDialog(String msg) {
        // Callbacks can arrive after the user has left. A dialog cannot be shown on a finishing or
        // destroyed activity, so in that case the failure is reported only by the toast.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        PaypalResultDialog.showPaypalResultDialog(context, msg, new PaypalResultDialog.OnPaypalResultDialogCallBack() {
            @Override
            public void quit() {
                finish();
            }

            @Override
            public void checkPayResult() {
                // Re-runs the same branch with the same order number, so each tap issues another
                // server call.
                getPayResult();
            }

            @Override
            public void gotoPay() {
                // Reopening the page stops the activity again, so coming back triggers onRestart
                // and another check.
                try {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } catch (Exception e) {
                }
            }
        });
    }
}
