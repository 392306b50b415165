package com.prinorix.common.network.interceptor;

import android.text.TextUtils;

import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录失效处理: a request sent with a token that the server answers with 401 (as HTTP status or
 * as the reply's code) means the login has expired. The code is posted to
 * GlobalLiveDataManager.loginErrCodeLiveData, whose observer leads the user out to login. The
 * reply itself reaches the caller unchanged.
 */
public class LoginErrorInterceptor implements Interceptor {

    private static final String TAG = "LoginErrorInterceptor";
    private static final int CODE_LOGIN_INVALID = 401;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (TextUtils.isEmpty(request.header("token"))) {
            return response;
        }
        BaseResult<?> result = HandleErrorInterceptor.peekResult(response);
        if (response.code() == CODE_LOGIN_INVALID
                || (result != null && result.getCode() == CODE_LOGIN_INVALID)) {
            LogUtils.w(TAG, "login invalid: " + request.url());
            GlobalLiveDataManager.Companion.getInstance().getLoginErrCodeLiveData().postValue(CODE_LOGIN_INVALID);
        }
        return response;
    }
}
