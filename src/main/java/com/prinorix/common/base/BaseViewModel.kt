package com.prinorix.common.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prinorix.common.SingleLiveEvent
import com.prinorix.common.network.IBaseResponse
import com.prinorix.common.temp.Message
import com.prinorix.common.temp.ResponseThrowable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description  BaseViewModel
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    protected val TAG: String = javaClass.simpleName

    /** UI events the screen registers for (see BaseActivity.registerDefUIChange). */
    val defUI: UIChange by lazy { UIChange() }

    /**
     * Runs block in viewModelScope on the IO dispatcher.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /**
     * Runs block on the main thread; an exception in it is shown as a toast.
     */
    fun launchGo(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                defUI.toastEvent.postValue(e.message ?: "")
            }
        }
    }

    /**
     * Runs the request in block on the IO dispatcher. Back on the main thread, a successful result
     * (code 200) hands its data to success; a failed result, or an exception in the request or in
     * success, goes to error with the result's code and message (code -1 for an exception).
     */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.errMsg) },
        isShowDialog: Boolean = false
    ) {
        if (isShowDialog) defUI.showDialog.call()
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                if (result.isSuccess()) {
                    @Suppress("UNCHECKED_CAST")
                    success(result.data() as T)
                } else {
                    error(ResponseThrowable(result.code(), result.msg() ?: ""))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error(ResponseThrowable(-1, e.message ?: ""))
            } finally {
                if (isShowDialog) defUI.dismissDialog.call()
            }
        }
    }

    /**
     * UI change events
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String?>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<Message>() }
    }
}
