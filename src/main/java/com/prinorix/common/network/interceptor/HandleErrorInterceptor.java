package com.prinorix.common.network.interceptor;

import com.google.gson.Gson;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 常规错误处理: logs every failed request (transport exception, HTTP error status, or a JSON
 * reply whose code is not 200) with its url. The reply itself reaches the caller unchanged.
 */
public class HandleErrorInterceptor implements Interceptor {

    private static final String TAG = "HandleErrorInterceptor";
    // Larger replies (files, images) are not read as an envelope.
    private static final long MAX_PEEK_BYTES = 1024 * 1024;
    private static final Gson GSON = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtils.e(TAG, request.method() + " " + request.url() + " failed: " + e);
            throw e;
        }
        if (!response.isSuccessful()) {
            LogUtils.e(TAG, request.method() + " " + request.url() + " http " + response.code() + " " + response.message());
            return response;
        }
        BaseResult<?> result = peekResult(response);
        if (result != null && !result.isSuccess()) {
            LogUtils.e(TAG, request.method() + " " + request.url() + " code " + result.getCode() + " " + result.getMsg());
        }
        return response;
    }

    /**
     * Reads the BaseResult envelope of a JSON reply without consuming its body. Returns null when
     * the reply is not a JSON object.
     */
    static BaseResult<?> peekResult(Response response) {
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (type == null || !type.subtype().contains("json")) {
            return null;
        }
        try {
            return GSON.fromJson(response.peekBody(MAX_PEEK_BYTES).string(), BaseResult.class);
        } catch (Exception e) {
            return null;
        }
    }
}
