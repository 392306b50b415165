/*
 * Shows the blood pressure info page. It inflates the layout and adds it at full size, then gives
 * two hint text views a large red asterisk in front of their string resources.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.LayoutBloodPressureInfoBinding

class BloodPressureInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        val bd = LayoutBloodPressureInfoBinding.inflate(LayoutInflater.from(context))
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
        bd.hint1.apply {
            // Newlines become <br> because HTML rendering treats a raw newline as a space. hint2
            // gets the same conversion.
            text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>" + context
                .getString(R.string.bp_desc_info_5).replace("\n", "<br>"))
        }
        bd.hint2.apply {
            text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>" + context
                .getString(R.string.bp_desc_info_6).replace("\n", "<br>"))
        }

    }
}
