/*
 * Supplies a transformer, used with compose(), that subscribes upstream on the RxJava IO pool and
 * delivers results on Android's main thread.
 */
package com.prinorix.common.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {

    fun <T> compose(): ObservableTransformer<T, T> {
        return ObservableTransformer<T, T> { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
