package com.prinorix.common.location

import java.io.Serializable

/**
 * 经纬度
 */
data class LocationBean(
    val latitude: Double,//纬度
    val longitude: Double,//经度
    val time: Long,//定位成功的时间，如：1554538977984
    val countryCode: String? = null,//CN
    val countryName: String? = null,//中国
    val provinceCode: String? = null,//440000
    val provinceName: String? = null,//广东省
    val cityCode: String? = null,//440600
    val cityName: String? = null,//佛山市
    val addr: String? = null,//详细地址
    val accuracy: Float? = null, //精度 米
    val altitude: Double? = null, //海拔 米
    val speed: Float? = null //速度 m/s
) : Serializable
