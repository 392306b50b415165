/*
 * Route paths for ARouter providers. Each one must equal the path on its implementation's Route
 * annotation, and ARouter uses the first segment, such as device in /device/ota/api, as the
 * default group.
 */
package com.prinorix.commponent.constant

const val MAIN_SERVICE = "/main/api"

const val DEVICE_MANAGER_SERVICE = "/device/manager/api"

//OTA服务
const val DEVICE_OTA_SERVICE = "/device/ota/api"

const val BLE_HEADSET_SERVICE = "/ble/headset/api"

const val BLE_WATCH_SERVICE = "/ble/watch/api"

const val H5_SERVICE = "/h5/api"

const val ALIIOT_BUS_CODE_SERVICE = "/aliiot/api"

//体育数据
const val SPORT_DATA_SERVICE = "/data/sport/api"
//健康数据
const val HEALTH_DATA_SERVICE = "/data/health/api"
//运动事件数据
const val EVENT_DATA_SERVICE = "/data/event/api"

const val QIWU_SERVICE = "/qiwu/api"

const val DEVICE_NUCLEIC_ACID_CODE = "/device/nucleicAcid/api"
