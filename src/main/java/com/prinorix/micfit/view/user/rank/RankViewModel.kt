package com.prinorix.micfit.view.user.rank

import androidx.lifecycle.MutableLiveData

import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.RankingModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * The global step ranking, page by page, and the daily like of a ranked user.
 */
class RankViewModel : BaseViewModel() {

    val rankResult = MutableLiveData<RankingModel>()

    /** The row (-1 for the user's own) whose praise request succeeded. */
    val rankPraiseResult = MutableLiveData<Int>()

    fun rank(pageNum: Int) {
        launchOnlyResult({
            RetrofitManager.instance.apiRanking().rank(pageNum.toString())
        }, {
            rankResult.value = it
        })
    }

    /** isPraise "1" likes the user, "0" takes the like back. */
    fun rankPraise(isPraise: String, userId: String, position: Int) {
        launchOnlyResult({
            val body = JSONObject().put("isPraise", isPraise).put("userId", userId).toString()
            RetrofitManager.instance.apiRanking().rankPraise(
                body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }, {
            rankPraiseResult.value = position
        })
    }
}
