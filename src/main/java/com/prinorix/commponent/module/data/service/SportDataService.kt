/*
 * ARouter provider for sport records: setUid picks the user, while save and uploadDevice are
 * suspend calls.
 */
package com.prinorix.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.prinorix.commponent.module.data.SportData

/**
 * 运动数据服务，ARouter 路径 SPORT_DATA_SERVICE
 */
interface SportDataService : IProvider {

    fun setUid(uid: Int)

    suspend fun save(data: SportData)

    suspend fun uploadDevice()
}
