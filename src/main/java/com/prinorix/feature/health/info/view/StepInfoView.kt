/*
 * Inflates layout_step_info into this LinearLayout at full size and sets its only text, the step
 * hint, led by a red asterisk.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.LayoutStepInfoBinding

/**
 * How steps are counted and their calories and distance estimated.
 */
class StepInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        val bd = LayoutStepInfoBinding.inflate(LayoutInflater.from(context))
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
        // Newlines become <br>, since Html.fromHtml treats them as spaces.
        bd.tvHint.text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>"
                + context.getString(R.string.step_illustrate_hint).replace("\n", "<br>"))
    }
}
