/*
 * Runs HandleErrorInterceptor and LoginErrorInterceptor against a hand-built Interceptor.Chain
 * whose proceed answers at once with a fixed HTTP code and JSON body, so no network is used. The
 * first test checks that an error reply is logged under the interceptor's tag and that its body
 * still reads in full afterward. The other two check which replies post a code to the shared
 * login-error LiveData, which each of them first resets to 0.
 */
package com.prinorix.common.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.model.AppConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {

    /** A chain whose server answers every request with the given HTTP code and JSON body. */
    private static Interceptor.Chain replying(Request request, int httpCode, String json) {
        return new Interceptor.Chain() {
            @Override public Request request() { return request; }
            // Builds the reply on whatever request the interceptor passes on, and each call
            // returns a new Response with a new body.
            @Override public Response proceed(Request r) {
                return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1)
                        .code(httpCode).message("reply")
                        .body(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), json))
                        .build();
            }
            // Only request and proceed carry behaviour; call throws, so any use of it fails the
            // test.
            @Override public Connection connection() { return null; }
            @Override public Call call() { throw new UnsupportedOperationException(); }
            @Override public int connectTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withConnectTimeout(int t, TimeUnit u) { return this; }
            @Override public int readTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withReadTimeout(int t, TimeUnit u) { return this; }
            @Override public int writeTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withWriteTimeout(int t, TimeUnit u) { return this; }
        };
    }

    /**
     * Adds the token header only for a non-null token, which gives the tokenless case in the last
     * test.
     */
    private static Request request(String token) {
        Request.Builder builder = new Request.Builder().url("https://api.test/user/auth/info");
        if (token != null) builder.header("token", token);
        return builder.build();
    }

    @Test
    public void errorReplyIsLoggedAndReachesCallerIntact() throws IOException {
        AppConfigManager.edit(new AppConfig(true, 0, false));
        LogUtils.e("test", "first call after agreement only reads the privacy flag");
        String json = "{\"code\":10003,\"msg\":\"wrong password\",\"data\":null}";

        // HTTP 200 with an error code in the body, so the error is in the JSON, not in the status
        // line.
        Response reply = new HandleErrorInterceptor().intercept(replying(request("t"), 200, json));

        // An OkHttp body can be read only once, so this passes only if the interceptor left the
        // reply readable after looking at it.
        assertEquals(json, reply.body().string());
        // One log entry under the tag holding both the URL and "10003 wrong password" is enough;
        // |= keeps a match once found.
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HandleErrorInterceptor")) {
            logged |= item.msg.contains("api.test/user/auth/info") && item.msg.contains("10003 wrong password");
        }
        assertTrue(logged);
    }

    @Test
    public void expiredLoginReplyPostsLoginErrorCode() throws IOException {
        MutableLiveData<Integer> codes = GlobalLiveDataManager.Companion.getInstance().getLoginErrCodeLiveData();
        // The LiveData comes through the shared GlobalLiveDataManager instance, so it is reset to
        // 0 to tell a new post apart from an earlier test's.
        codes.setValue(0);
        String json = "{\"code\":401,\"msg\":\"token expired\",\"data\":null}";

        Response reply = new LoginErrorInterceptor().intercept(replying(request("t"), 200, json));
        // Idling the main looper lets a value posted from the interceptor land before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(401), codes.getValue());
        // Again, the body must still read in full after the interceptor saw it.
        assertEquals(json, reply.body().string());
    }

    @Test
    public void otherErrorsAndTokenlessRequestsAreNotExpiredLogins() throws IOException {
        MutableLiveData<Integer> codes = GlobalLiveDataManager.Companion.getInstance().getLoginErrCodeLiveData();
        codes.setValue(0);

        // Body code 10003 with a token is not an expired login.
        new LoginErrorInterceptor().intercept(replying(request("t"), 200, "{\"code\":10003,\"msg\":\"x\",\"data\":null}"));
        // HTTP 401 and body code 401, but no token header: this is not counted either, so the
        // value stays 0.
        new LoginErrorInterceptor().intercept(replying(request(null), 401, "{\"code\":401,\"msg\":\"x\",\"data\":null}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(0), codes.getValue());
    }
}
