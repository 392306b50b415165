/*
 * Declares one Retrofit endpoint that posts an error report and returns an RxJava Observable of
 * the server's BaseResult.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.BasicRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 接口错误上报
 */
interface ErrorUpService {
    @POST("interface/error/save")
    fun netErrorPost(
        @Body body: BasicRequest.ErrorPost
    ): Observable<BaseResult<String>>

}
