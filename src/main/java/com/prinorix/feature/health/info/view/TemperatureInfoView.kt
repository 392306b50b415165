/*
 * Fills the reference block with temperature ranges in the unit stored for the user, as pairs of
 * range and rating, then a hint led by a red asterisk.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.common.storage.UserDao
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.LayoutTemperatureInfoBinding

/**
 * Body temperature reference in the user's unit, with the thresholds of the temperature page:
 * below 35 ℃ low, 35.0-37.2 ℃ normal, from 37.2 ℃ high.
 */
class TemperatureInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        val bd = LayoutTemperatureInfoBinding.inflate(LayoutInflater.from(context))
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
        // Unit 0 gives Celsius labels; any other value gives Fahrenheit, with the bounds converted
        // and rounded: 37.2 ℃ is 98.96 ℉, shown as 99, and 35 ℃ is exactly 95 ℉.
        val celsius = UserDao.getTemperatureUnit() == 0
        bd.referenceLayout.tv11.text = if (celsius) "≥ 37.2℃" else "≥ 99℉"
        bd.referenceLayout.tv12.text = context.getString(R.string.mianyili_piangao)
        bd.referenceLayout.tv7.text = if (celsius) "35.0℃-37.2℃" else "95℉-99℉"
        bd.referenceLayout.tv8.text = context.getString(R.string.tiwen_zhengchang)
        bd.referenceLayout.tv9.text = if (celsius) "< 35℃" else "< 95℉"
        bd.referenceLayout.tv10.text = context.getString(R.string.tiwen_piandi)
        // Newlines in the hint become <br> so Html.fromHtml keeps them.
        bd.referenceLayout.tvHint.text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>"
                + context.getString(R.string.temperature_illustrate_hint).replace("\n", "<br>"))
    }
}
