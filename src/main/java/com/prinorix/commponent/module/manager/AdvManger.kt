/*
 * Shows full-screen ads for a placement and caches the ad list after the first fetch. loadData
 * returns early when UserBiz forbids ads and shows from the cache when one exists. Otherwise it
 * fetches on the IO dispatcher, caches the merged list and shows it on the main thread.
 */
package com.prinorix.commponent.module.manager

import android.app.Activity
import android.content.Context
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.model.AdvEntity
import com.prinorix.commponent.module.dialog.FullDialog
import com.prinorix.commponent.module.temp.UserBiz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 弹窗广告：首次使用时拉取全部在线广告并保留在内存中（已展示标记随之保留），
 * 再用 FullDialog 弹出 position（AdvConstance 中的广告位）对应的广告。
 */
class AdvManger private constructor() {

    /**
     * Stays null until a fetch succeeds, so a failed or empty response makes the next loadData
     * fetch again.
     */
    private var advList: List<AdvEntity>? = null

    fun loadData(context: Context, position: Int) {
        if (!UserBiz.canShowAd()) {
            return
        }
        val list = advList
        if (list != null) {
            show(context, list, position)
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { RetrofitManager.getInstance().apiHomePage().getAdv() }
            } catch (e: Exception) {
                LogUtils.w(TAG, "getAdv error: ${e.message}")
                return@launch
            }
            val data = result.data
            if (!result.isSuccess() || data == null) {
                return@launch
            }
            // The response maps groups to lists. All of them are merged into one list, which goes
            // to FullDialog along with position.
            val newList = data.values.flatten()
            advList = newList
            show(context, newList, position)
        }
    }

    private fun show(context: Context, list: List<AdvEntity>, position: Int) {
        // 请求返回时页面可能已经关闭
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }
        FullDialog(context).loadDialog(list, position)
    }

    companion object {
        private const val TAG = "AdvManger"

        @JvmField
        val instance = AdvManger()

        fun getInstance(): AdvManger = instance
    }
}
