/*
 * Shows the breathing rate info page and fills its reference table from code. Each row pairs a
 * range cell, made of a number plus the qinyou_cifenzhong string, with a label cell. The rows run
 * from high (≥ 20) through 12-20 to low (≤ 12). A hint below the table gets a red asterisk and
 * HTML line breaks.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.LayoutBreatheInfoBinding

class BreatheInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        val bd = LayoutBreatheInfoBinding.inflate(LayoutInflater.from(context))
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
        // tv11/tv12 form the top row, tv7/tv8 the middle row and tv9/tv10 the bottom row, so the
        // view numbers do not follow row order.
        bd.breatheReferenceLayout.tv11.text = "≥ 20" + context.getString(
            R.string.qinyou_cifenzhong
        )
        bd.breatheReferenceLayout.tv12.text = context.getString(R.string.breath_rate_too_high)
        bd.breatheReferenceLayout.tv7.text = "12-20" + context.getString(
            R.string.qinyou_cifenzhong
        )
        bd.breatheReferenceLayout.tv8.text = context.getString(R.string.breath_rate_normal)
        bd.breatheReferenceLayout.tv9.text = "≤ 12" + context.getString(
            R.string.qinyou_cifenzhong
        )
        bd.breatheReferenceLayout.tv10.text = context.getString(R.string.breath_rate_too_low)
        // Converting newlines to <br> keeps the resource's line breaks, which HTML rendering would
        // otherwise fold into spaces.
        bd.breatheReferenceLayout.tvHint.text = Html.fromHtml(
            "<big> <font color=\"#FF4848\">*</font> </big>"
                    + context.getString(R.string.breath_rate_illustrate_hint)
                .replace("\n", "<br>")
        )

    }
}
