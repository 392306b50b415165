/*
 * Static factories for the OkHttp interceptors of the network layer; each call returns a new
 * instance that keeps no state. The logger passes every line, at BODY level, to LogUtils under the
 * "OKHTTP" tag, while the header interceptor rebuilds each outgoing request with the current token
 * and app language added.
 */
package com.prinorix.common.network.interceptor;

import com.blankj.utilcode.util.LanguageUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.UserDao;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * retrofit拦截器
 */

public class InterceptorUtil {

    public static Interceptor getLoggerInterceptor() {
        return new HttpLoggingInterceptor(message -> {
            LogUtils.i("OKHTTP", "--->" + message);
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public static Interceptor getHeadWakeInterceptor() {
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Token and language are read on every request, so a new token applies to the next
            // call; addHeader appends, so an existing token header is kept alongside the new one.
            builder.addHeader("token", UserDao.getToken());
            builder.addHeader("Accept-Language", LanguageUtils.getAppContextLanguage().getLanguage().toLowerCase());
            return chain.proceed(builder.build());
        };
    }

    /**
     * 常规错误处理
     */
    public static Interceptor getHandleErrorInterceptor() {
        return new HandleErrorInterceptor();
    }

    /**
     * 登录错误处理
     */
    public static Interceptor getLoginErrorInterceptor() {
        return new LoginErrorInterceptor();
    }

}
