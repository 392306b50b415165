/*
 * Holds one advertisement record as mutable, mostly nullable properties with defaults. The class
 * is open so it can be subclassed, and the no-argument constructor lets Gson-style mappers fill
 * it. Only the showed flag defaults to a non-null value outside the numeric and uuid fields.
 */
package com.prinorix.common.storage.model

open class AdvEntity {
    var id: Int? = 0
    var advMenuId: Int? = 1
    var platform: Int? = 1
    var languageId: Int? = 1
    var jumpType: Int? = 0
    var status: Int? = 1
    var uuid: String? = ""
    var popFrequency: Int? = 1 //广告一天显示次数
    var areaType: Int? = 1 //区域 1 app启动 2内部首页

    var menuId: Int? = 1 //区域 01固件商城 02内部首页 03内部返回键 04侧滑菜单栏 05资讯页 06H5页 07息屏广告
    var advName: String? = null
    var name: String? = null
    var url: String? = null
    var img: String? = null
    var onlineTimeStr //上架时间
            : String? = null
    var onlineTimeAndOfflineTime: String? = null
    var offlineTimeStr //下架时间
            : String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var onlineTime //上架时间
            : String? = null
    var offlineTime: String? = null
    var showed = false //是否已经展示给用户
    var title: String? = null // html title


    /**
     * Leaves uuid, showed and title out of the output.
     */
    override fun toString(): String {
        return "AdvEntity(id=$id, advMenuId=$advMenuId, platform=$platform, languageId=$languageId, jumpType=$jumpType, status=$status, popFrequency=$popFrequency, areaType=$areaType, menuId=$menuId, advName='$advName', name='$name', url='$url', img='$img', onlineTimeStr='$onlineTimeStr', onlineTimeAndOfflineTime='$onlineTimeAndOfflineTime', offlineTimeStr='$offlineTimeStr', createTime='$createTime', updateTime='$updateTime', onlineTime='$onlineTime', offlineTime='$offlineTime')"
    }

}
