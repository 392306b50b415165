/*
 * Turns each BaseResult from an RxJava stream into one of two hooks. onSuccess gets the payload
 * when the code is success and the data is non-null; otherwise onFail gets the server code and
 * message, so a code of 200 with null data still fails. Stream errors reach onFail with code -1
 * and text from a converter held in the companion, so setConverter changes that text for every
 * observer.
 */
package com.prinorix.common.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T> : Observer<BaseResult<T>> {

    companion object {
        private var ERROR_TIP_CONVERTER: NetErrorTipConverter = object : NetErrorTipConverter {
            override fun convertTip(e: Throwable): String {
                return e.message ?: ""
            }
        }

        fun setConverter(converter: NetErrorTipConverter) {
            ERROR_TIP_CONVERTER = converter
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        onFail(-1, ERROR_TIP_CONVERTER.convertTip(e))
    }

    override fun onNext(result: BaseResult<T>) {
        if (result.isSuccess() && result.data != null) {
            onSuccess(result.data)
        } else {
            onFail(result.code, result.msg)
        }
    }

    open fun onFail(code: Int, msg: String) {
    }

    open fun onSuccess(data: T) {
    }
}
