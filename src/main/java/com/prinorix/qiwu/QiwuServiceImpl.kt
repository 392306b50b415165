/*
 * Registers the QiwuService implementation with ARouter; its only work happens on logout, when it
 * scans every CacheManager key.
 */
package com.prinorix.qiwu

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.common.storage.CacheManager
import com.prinorix.commponent.constant.QIWU_SERVICE
import com.prinorix.commponent.module.qiwu.QiwuService

@Route(path = QIWU_SERVICE, name = "气吾小说服务")
class QiwuServiceImpl : QiwuService {

    companion object {
        // NovelWorks are cached under "NOVEL" + serial for syncing to the watch.
        private const val NOVEL = "NOVEL"
    }

    override fun init(context: Context?) {
    }

    /**
     * 退出登录：清除该用户缓存的小说作品
     */
    override fun loginOut() {
        // Only keys of "NOVEL" followed by a whole number are removed: "NOVEL12" and "NOVEL-3" go,
        // while "NOVELS" stays.
        CacheManager.kv.all.keys
            .filter { it.startsWith(NOVEL) && it.removePrefix(NOVEL).toIntOrNull() != null }
            .forEach { CacheManager.remove(it) }
    }
}
