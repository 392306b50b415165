package com.prinorix.commponent.module.health

/**
 * @properties type 1 经期 2 预测 时间区间 3安全期 单天
 */

data class MenstrualType (val type: Int, val diffDay: Int, val time: Long){
     /**
      * Same codes as the class comment: 1, 2, 3.
      */
     companion object{
         const val TYPE_MENSTRUAL = 1
         const val TYPE_PREGNANT = 2
         const val TYPE_SECURITY = 3
     }
}
