/*
 * Loads the current user's medal list, publishing any cached copy first and then the server's
 * list, which also replaces the cache.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.SerializableUtil

class MedalViewModel : BaseViewModel() {

  val medalData = MutableLiveData<List<MedalModel>>()
  /**
   * The cache file is per user; lazy fixes the uid at first use for the life of this ViewModel.
   */
  private val fileName by lazy { "medal_list_" + UserDao.getUid() }

  fun medal() {

    launchOnlyResult({
      var local = SerializableUtil.readObjectForList<MedalModel>(Utils.getApp(), fileName)
      if (null != local && local.isNotEmpty()) {
        // postValue lets the cached list be published from whichever thread runs this block; an
        // empty or missing cache is skipped.
        medalData.postValue(local)
      }
      return@launchOnlyResult RetrofitManager.getInstance().apiUser()
          .getMedalList(LanguageUtils.getSystemLanguage().language)
    }, {
      //保存本地
      medalData.value = it
      SerializableUtil.saveSerializable(Utils.getApp(), it, fileName)
    })
  }


}
