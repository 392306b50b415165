/*
 * Wraps a list of HealthData with two integers so a multi-type list adapter can choose a row
 * layout: itemType just returns type, which the companion constants give codes for, while dataType
 * and entity ride along unchanged.
 */
package com.prinorix.micfit.view.home.card

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prinorix.commponent.module.data.HealthData

import java.io.Serializable

class HealthMultiItemEntity(
    var dataType: Int,
    var type: Int,
    var entity: List<HealthData> = arrayListOf()
): Serializable, MultiItemEntity {

    override val itemType: Int
        get() = type

    override fun toString(): String {
        // Prints only the size of entity, not its records, so logging a large card stays short.
        return "HealthMultiItemEntity(entity=${entity.size}, dataType=$dataType, type=$type, itemType=$itemType)"
    }

    companion object {
        const val NORMAL_LAYOUT = 0 //普通的item
        const val NONE_LAYOUT = 1   //无数据的item
        const val BIG_NONE_LAYOUT = 2   //无数据的大item
        const val SLEEP_LAYOUT = 3  //睡眠
        const val VALID_LAYOUT = 4  //准至率
        const val TEMPERATURE_LAYOUT = 5    //体温
        const val BLOOD_SUGAR_LAYOUT = 6    //血糖
        const val COLUMNAR_LAYOUT = 7   //柱状
        const val MENSTRUAL_LAYOUT = 8  //经期
        const val EDIT_LAYOUT = -1  //编辑模式

    }
}
