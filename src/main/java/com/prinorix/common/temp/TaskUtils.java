package com.prinorix.common.temp;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述: 异步任务工具类
 */
public class TaskUtils {

    private TaskUtils() {
    }

    /**
     * 执行异步任务：在io线程执行，在主线程回调结果
     *
     * @param doInBackground
     * @param onPostExecute
     */
    public static void execute(ObservableOnSubscribe<Object> doInBackground, Consumer<Object> onPostExecute) {
        // Work runs on an io thread and the result arrives on the main thread. An error consumer
        // is passed, so errors are printed instead of going to RxJavaPlugins.onError.
        Observable.create(doInBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onPostExecute, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

}
