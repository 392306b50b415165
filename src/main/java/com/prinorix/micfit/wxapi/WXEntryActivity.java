/*
 * Receives WeChat SDK callbacks for the login flow. Each incoming intent, whether at creation, as
 * a new intent or as an activity result, is passed to the IWXAPI taken from the login repository,
 * and the SDK then calls back onResp. Only authorization responses are acted on, and the activity
 * then finishes. onCreate must run first, since the other handlers use the api it stores.
 */
package com.prinorix.micfit.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.micfit.databinding.ActivityWxentryBinding;
import com.prinorix.micfit.view.user.login.LoginEnum;
import com.prinorix.micfit.view.user.login.viewmodel.LoginViewModel;

public class WXEntryActivity<T extends BaseViewModel, V extends ViewBinding> extends BaseActivity<LoginViewModel, ActivityWxentryBinding> implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = mViewModel.getLoginRepository().getWXAPI();

        try {
            // handleIntent returns false for an intent the SDK does not accept, so no callback
            // will follow and the activity closes. A thrown exception is only printed, and the
            // activity stays open.
            if(!api.handleIntent(getIntent(), this)) {
                LogUtils.w(TAG, "参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) { }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.i(TAG, "onResp    type = " + baseResp.getType() + "    errCode = " + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            handLogin(baseResp);
        }
    }

    //处理微信登录结果
    private void handLogin(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:  //拒绝授权
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户取消
                mViewModel.getLoginRepository().getLoginListener().onLoginCancel(LoginEnum.WECHAT);
                break;
            case BaseResp.ErrCode.ERR_OK:   //用户同意
                // The cast holds because onResp routes only COMMAND_SENDAUTH responses here. The
                // repository exchanges this one-time code for a token.
                String code = ((SendAuth.Resp) baseResp).code;
                mViewModel.getLoginRepository().getWechatToken(code);
                break;
            default:
                mViewModel.getLoginRepository().getLoginListener().onLoginFail("-10001", "未知错误", LoginEnum.WECHAT);
                break;
        }
        // Runs after every error code, so the screen never stays open once a result arrives.
        finish();
    }
}
