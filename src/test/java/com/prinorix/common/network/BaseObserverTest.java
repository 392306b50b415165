/*
 * Checks how BaseObserver splits BaseResult items piped through NetworkScheduler.compose() into
 * onSuccess and onFail. Both Rx scheduler hooks are swapped for trampoline before each test, so
 * the whole chain runs on the test thread and each assertion can follow subscribe directly. The
 * hooks are reset afterward.
 */
package com.prinorix.common.network;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * Records each callback as text in arrival order, so one list comparison checks both routing
     * and order.
     */
    private static class Recorder extends BaseObserver<String> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(String data) {
            calls.add("success:" + data);
        }

        @Override
        public void onFail(int code, String msg) {
            calls.add("fail:" + code + ":" + msg);
        }
    }

    @Before
    public void runSchedulersInline() {
        // Trampoline runs work on the calling thread, so subscribeOn and observeOn inside
        // compose() do not hand the items to other threads.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resetting keeps the inline schedulers from leaking into other test classes run in the
        // same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void onlyCode200WithDataReachesOnSuccess() {
        Recorder recorder = new Recorder();
        Observable.fromArray(
                        new BaseResult<>("ok", 200, "payload"),
                        new BaseResult<String>("wrong code", 10003, null),
                        new BaseResult<String>("no data", 200, null))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(recorder);
        // All three items arrive, so a failing item does not end the stream; code 200 with null
        // data fails, carrying code 200 and its message.
        assertEquals(Arrays.asList("success:payload", "fail:10003:wrong code", "fail:200:no data"), recorder.calls);
    }

    @Test
    public void streamErrorReachesOnFailWithMinusOne() {
        Recorder recorder = new Recorder();
        Observable.<BaseResult<String>>error(new IOException("timeout"))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(recorder);
        // A stream error carries no code, so it arrives as -1 with the exception's message.
        assertEquals(Collections.singletonList("fail:-1:timeout"), recorder.calls);
    }
}
