/*
 * Handles WeChat payment results. It reuses the parent's intent handling but overrides onResp, so
 * only pay responses are processed and login responses are ignored. A successful payment reads the
 * pending order from the PayModel singleton and confirms it with the backend call that matches its
 * pay type. The outcome is announced on the EventBus as a PayEvent, with 1 for success and 2 for
 * failure. The activity finishes as soon as the result is dispatched, while the confirmation
 * requests complete asynchronously.
 */
package com.prinorix.micfit.wxapi;

import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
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
import com.prinorix.micfit.databinding.ActivityWxentryBinding;
import com.prinorix.micfit.view.user.login.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXEntryActivity<LoginViewModel, ActivityWxentryBinding> {
    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.i(TAG, "onResp    type = " + baseResp.getType() + "    errCode = " + baseResp.errCode);
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            handPay(baseResp);
        }
    }

    private void handPay(BaseResp baseResp) {
        // Codes other than OK, user cancel and ERR_COMM post no PayEvent and only close the
        // activity, so listeners hear nothing for them.
        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                // Records an analytics event before the backend confirmation starts.
                UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_PAY_SUCCESSFUL, 1);//友盟:支付成功
                paySuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_COMM:
                EventBus.getDefault().post(new PayEvent(2));
                UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_PAY_FAILED, 1);//友盟:支付失败
                break;
        }
        finish();
    }

    private void paySuccess() {
        String payType = PayModel.getInstance().getPayType();
        // With no pay type recorded there is nothing to confirm, so no PayEvent is posted either.
        if (TextUtils.isEmpty(payType)){
            return;
        }
        String orderNo = PayModel.getInstance().getOrderNo();
        // A missing order number is sent as an empty string rather than null.
        if (orderNo == null) orderNo = "";
        // Pay types other than the four handled below start no request and post no event.
        switch (payType){
            case "VIP":
                IntegralTaskBiz.integralTaskDone(14);
                new UserNet().membersPayed(orderNo, new BaseObserver<UserModel>() {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        // The returned user carries the updated membership. The refresh event is
                        // posted only if a stored user exists after saving.
                        UserDao.saveUserByVip(userModel);
                        if (UserDao.getUser() != null) {
                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));//更新页面信息和头部信息
                        }
                        EventBus.getDefault().post(new PayEvent(1));
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // A failed confirmation is still reported as success, the same as the
                        // success path without the user update, so listeners cannot tell the two
                        // apart.
                        EventBus.getDefault().post(new PayEvent(1));
                    }
                });
                break;
            case "DIAL":
                new BleNet().syncOrder(orderNo, new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        EventBus.getDefault().post(new PayEvent(1));
                        DialModel dialModel = PayModel.getInstance().getDialModel();
                        if (dialModel != null) AutoInstallBiz.getInstance().enqueueDial(dialModel);//进入更新队列
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Failure is routed through onSuccess, so the dial is still reported as
                        // paid and is queued for install whenever PayModel holds one.
                        onSuccess("");
                    }
                });
                break;
            case "GUARDIAN":
                new UserNet().guradPayCallback(orderNo, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        EventBus.getDefault().post(new PayEvent(1));
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // As with dial orders, a failed callback is treated as success.
                        onSuccess(null);
                    }
                });
                break;
            case "NOVEL":
                new UserNet().syncAppPayOrder(orderNo, new BaseObserver<BasicResponse.SyncAppPayOrderData>() {
                    @Override
                    public void onSuccess(BasicResponse.SyncAppPayOrderData response) {
                        // Only this type passes an extra value, the order id returned by the sync
                        // call.
                        EventBus.getDefault().post(new PayEvent(1, response.getQwOrderId()));
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Unlike the other types, a failed sync is reported as a payment failure,
                        // and the server's message is shown as a toast.
                        ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(code, errorMsg));
                        EventBus.getDefault().post(new PayEvent(2));
                    }
                });
                break;
        }
    }
}
