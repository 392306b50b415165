/*
 * Runs a payment off the calling thread and reports the outcome as PayEvent posts on the default
 * EventBus. pay starts a new thread that calls PayTask.payV2, then hands the result map to a
 * static Handler as an ALIPAY_PAY_RESULT message. The handler sends status "9000" to paySuccess
 * with a success analytics event, and any other status to PayEvent(2) with a failure event.
 * paySuccess reads the pay type and order number from the shared PayModel, which must be filled
 * before paying, to choose the server call that confirms the order.
 */
package com.prinorix.micfit.util.aliPay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.common.utils.UmengEventUtils;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.commonui.utils.ResponseErrorUtils;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.micfit.biz.AutoInstallBiz;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AliPayUtil {
    private static final String TAG = "AliPayUtil";
    private static final int ALIPAY_PAY_RESULT = 1;
    private static AliPayUtil instance;
    /**
     * Lazily created shared instance; the payment methods are static and do not use it.
     */
    public static synchronized AliPayUtil getInstance() {
        if (instance == null) {
            instance = new AliPayUtil();
        }
        return instance;
    }

    private static final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages with any other what value are ignored, and handleMessage always returns
            // false.
            if (msg.what == ALIPAY_PAY_RESULT) {
                // msg.obj is the map returned by payV2, from which PayResult extracts the result
                // text and the status.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtils.i(TAG, "支付结果    resultInfo = " + resultInfo + "    resultStatus = " + resultStatus);
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuccess(resultInfo);
                    UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_PAY_SUCCESSFUL, 2);
                } else {
                    EventBus.getDefault().post(new PayEvent(2));
                    UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_PAY_FAILED, 2);
                }
            }
            return false;
        }
    });

    private static void paySuccess(String resultInfo) {
        String payType = PayModel.getInstance().getPayType();
        // With no pay type recorded, no confirmation runs and no PayEvent is posted, so listeners
        // get no result for this payment.
        if (TextUtils.isEmpty(payType)) return;


        String orderNo = PayModel.getInstance().getOrderNo();
        // Without a stored order number, the number is read from
        // alipay_trade_app_pay_response.out_trade_no in the result JSON; on a JSONException it
        // stays empty and is still sent.
        if (TextUtils.isEmpty(orderNo)) {
            String outTradeNo = "";
            try {
                JSONObject json = new JSONObject(resultInfo);
                JSONObject alipayResponse = json.getJSONObject("alipay_trade_app_pay_response");
                outTradeNo = alipayResponse.getString("out_trade_no");
            } catch (JSONException ignored) {
            }
            orderNo = outTradeNo;
        }

        switch (payType){
            case "GUARDIAN":
                // onFail calls onSuccess(null), so success and failure both post PayEvent(1).
                new UserNet().guradPayCallback(orderNo, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        EventBus.getDefault().post(new PayEvent(1));
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        onSuccess(null);
                    }
                });

                break;
            case "DIAL":
                // Both outcomes post PayEvent(1) and queue the dial held in PayModel for
                // installing, if one is present.
                new BleNet().syncOrder(orderNo, new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        EventBus.getDefault().post(new PayEvent(1));
                        DialModel dialModel = PayModel.getInstance().getDialModel();
                        if (dialModel != null)
                            AutoInstallBiz.getInstance().enqueueDial(dialModel);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        onSuccess("");
                    }
                });
                break;
            case "VIP":
                // The integral task is marked done before the confirmation call, whatever its
                // outcome.
                IntegralTaskBiz.integralTaskDone(14);
                new UserNet().membersPayed(orderNo, new BaseObserver<UserModel>() {

                    @Override
                    public void onSuccess(UserModel userModel) {
                        // The returned user is saved and the refresh event is posted only if a
                        // user is stored afterwards; onFail skips both but still posts
                        // PayEvent(1).
                        UserDao.saveUserByVip(userModel);
                        if (UserDao.getUser() != null) {
                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                        }
                        EventBus.getDefault().post(new PayEvent(1));
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        EventBus.getDefault().post(new PayEvent(1));
                    }
                });

                break;
            case "NOVEL":
                // Only this type reports a failed confirmation, with a toast and PayEvent(2);
                // success passes on the response's qw order id.
                new UserNet().syncAppPayOrder(orderNo, new BaseObserver<BasicResponse.SyncAppPayOrderData>() {
                    @Override
                    public void onSuccess(BasicResponse.SyncAppPayOrderData response) {
                        EventBus.getDefault().post(new PayEvent(1,response.getQwOrderId()));
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(errorCode,message));
                        EventBus.getDefault().post(new PayEvent(2));
                    }
                });
                break;
            // An unknown pay type makes no call and posts no event.
            default:
                break;
        }

    }


    public static void pay(final Activity activity, final String orderInfo) {
        // activity must be non-null, since it is dereferenced here before the thread starts and is
        // passed on to PayTask.
        LogUtils.i(TAG, "开始支付    activity = " + activity.getLocalClassName() + "    orderInfo = " + orderInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                LogUtils.i(TAG, "支付请求开始");
                PayTask alipay = new PayTask(activity);
                // payV2 returns only after the payment flow ends, which is why it runs on its own
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_PAY_RESULT;
                msg.obj = result;
                // The result goes through the handler rather than being processed on this worker
                // thread.
                handler.sendMessage(msg);
                LogUtils.i(TAG, "支付请求结束");
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
