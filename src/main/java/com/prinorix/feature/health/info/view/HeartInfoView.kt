/*
 * Fills the reference block with heart-rate ranges, each pair of text views getting a range in the
 * heart_unit string and its rating, then a hint led by a red asterisk.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.LayoutHeartInfoBinding

/**
 * Resting heart rate reference: below 60 low, 60-100 normal, above 100 high, with a footnote.
 */
class HeartInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        val bd = LayoutHeartInfoBinding.inflate(LayoutInflater.from(context))
        // The binding is inflated without a parent, so its root gets its size here and fills this
        // LinearLayout.
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
        val unit = context.getString(R.string.heart_unit)
        bd.referenceLayout.tv11.text = "> 100$unit"
        bd.referenceLayout.tv12.text = context.getString(R.string.mianyili_piangao)
        bd.referenceLayout.tv7.text = "60-100$unit"
        bd.referenceLayout.tv8.text = context.getString(R.string.tiwen_zhengchang)
        bd.referenceLayout.tv9.text = "< 60$unit"
        bd.referenceLayout.tv10.text = context.getString(R.string.tiwen_piandi)
        // Html.fromHtml treats plain newlines as spaces, so they become <br> to keep the hint's
        // lines.
        bd.referenceLayout.tvHint.text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>"
                + context.getString(R.string.heart_rate_illustrate_hint).replace("\n", "<br>"))
    }
}
