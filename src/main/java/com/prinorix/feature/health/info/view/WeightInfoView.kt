/*
 * Fills the reference block with BMI ranges paired with ratings, then the weight hint led by a red
 * asterisk with its newlines turned into <br>.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.LayoutWeightInfoBinding

/**
 * BMI reference, with the bounds the abnormal-weight records use: up to 18.5 low, from 24 high.
 */
class WeightInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        val bd = LayoutWeightInfoBinding.inflate(LayoutInflater.from(context))
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
        // The bounds leave no gap or overlap: 18.5 itself counts as low and 24 itself as high, so
        // a BMI of exactly 24.0 shows as high and 18.6 as normal.
        bd.referenceLayout.tv11.text = "BMI ≥ 24"
        bd.referenceLayout.tv12.text = context.getString(R.string.mianyili_piangao)
        bd.referenceLayout.tv7.text = "18.5 < BMI < 24"
        bd.referenceLayout.tv8.text = context.getString(R.string.tiwen_zhengchang)
        bd.referenceLayout.tv9.text = "BMI ≤ 18.5"
        bd.referenceLayout.tv10.text = context.getString(R.string.tiwen_piandi)
        bd.referenceLayout.tvHint.text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>"
                + context.getString(R.string.weight_illustrate_hint).replace("\n", "<br>"))
    }
}
