/*
 * Runs a callback on the Android main thread after a delay, either once (timer) or repeatedly
 * (interval), and stops it with cancel. Both methods store their subscription in the one shared
 * mDisposable, so each new start replaces the handle. cancel then disposes only the most recent
 * subscription, and an earlier interval can no longer be stopped through this object.
 */
package com.prinorix.common.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Rx计时器
 */
public class RxTimerUtil {
    // Disposable 中存放一次性资源,用来做自动管理
    private io.reactivex.disposables.Disposable mDisposable;

    /**
     * milliseconds后执行next
     */
    public void timer(long milliseconds, final RxAction rxAction) {
        // Observable.timer emits a single 0L after the delay and then completes, so action always
        // receives 0.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Keeps this subscription's own handle so the terminal callbacks can tell
                    // whether mDisposable still points to it.
                    private Disposable mOwn;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mOwn = disposable;
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (rxAction != null) {
                            rxAction.action(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cancels only when no newer timer or interval has replaced mDisposable;
                        // otherwise cancel would dispose that newer subscription.
                        if (mDisposable == mOwn) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable == mOwn) {
                            cancel();
                        }
                    }
                });
    }

    /**
     * 延迟milliseconds后，每隔offset执行
     */
    public void interval(long milliseconds, final long offset, final RxAction rxAction) {
        // Emits 0, 1, 2 and so on: the first value after milliseconds, then one every offset
        // milliseconds. It never completes by itself, so it runs until cancel disposes it.
        Observable.interval(milliseconds, offset, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (rxAction != null) {
                            rxAction.action(aLong);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void cancel() {
        // The handle is null before any start and is skipped once disposed, so calling cancel
        // early or more than once does nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface RxAction {
        void action(long number);
    }
}
