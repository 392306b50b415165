/*
 * Builds the blood glucose reference page. It inflates its layout, then fills two reference tables
 * and a footnote from code. Each table's header joins several string resources with "/ "
 * separators. Its left cells (tv1, tv3, tv5) hold threshold ranges and its right cells (tv2, tv4,
 * tv6) hold the matching labels. The first table uses the bounds 4.4 and 7, the second 4.4 and 10.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.LayoutBloodGlucoseInfoBinding

class BloodGlucoseInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        // Inflating without a parent drops the root's own layout params, so addView supplies
        // MATCH_PARENT on both axes instead.
        val bd = LayoutBloodGlucoseInfoBinding.inflate(LayoutInflater.from(context))
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
        bd.llBsReference.llFastingBloodSugar.apply {

            // Each String.format("%s%s ", a, "/") gives a + "/ ", so three formatted parts
            // followed by the last plain string build a header shaped like "A/ B/ C/ D".
            tvBsInstructionsType.text =
                "${String.format("%s%s ", context.getString(R.string.blood_sugar_fasting), "/")}${
                    String.format(
                        "%s%s ", context.getString(R.string.tip_21_0427_25), "/"
                    )
                }${
                    String.format(
                        "%s%s ", context.getString(R.string.tip_21_0427_27), "/"
                    )
                }${context.getString(R.string.blood_sugar_random)}"
            tv1.text = String.format("%s%s ", context.getString(R.string.tip_21_0427_19), "< 4.4")
            // The middle row reads "4.4≤" + label + "≤7", so readings of exactly 4.4 or 7 fall in
            // this row, while the rows above and below use strict < and >.
            tv3.text = String.format("%s%s%s", "4.4≤", context.getString(R.string.tip_22_0112_11), "≤7")
            tv5.text = String.format("%s%s ", context.getString(R.string.tip_21_0427_19), ">7")
            tv2.text = context.getString(R.string.tiwen_piandi)
            tv4.text = context.getString(R.string.tiwen_zhengchang)
            tv6.text = context.getString(R.string.mianyili_piangao)
        }
        bd.llBsReference.llOtherBloodSugar.apply {
            tvBsInstructionsType.text =
                "${String.format("%s%s ", context.getString(R.string.tip_21_0427_24), "/")}${
                    String.format(
                        "%s%s ", context.getString(R.string.tip_21_0427_26), "/"
                    )
                }${
                    String.format(
                        "%s%s ", context.getString(R.string.tip_21_0427_28), "/"
                    )
                }${String.format(
                    "%s%s ", context.getString(R.string.blood_sugar_bedtime), "/"
                )}${context.getString(R.string.blood_sugar_at_night)}"
            tv1.text = String.format("%s%s ", context.getString(R.string.tip_21_0427_19), "<4.4")
            // Same inclusive middle range as the first table, but the upper bound is 10, so values
            // from 7 to 10 fall in the middle row here.
            tv3.text = String.format("%s%s%s", "4.4≤", context.getString(R.string.tip_21_0427_19), "≤10")
            tv5.text = String.format("%s%s ", context.getString(R.string.tip_21_0427_19), ">10")
            tv2.text = context.getString(R.string.tiwen_piandi)
            tv4.text = context.getString(R.string.tiwen_zhengchang)
            tv6.text = context.getString(R.string.mianyili_piangao)
        }
        bd.llBsReference.tvHint.apply {
            // A large red asterisk comes before the hint. Newlines in the resource become <br>
            // because HTML rendering would otherwise fold them into spaces.
            text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>" + context
                .getString(R.string.blood_sugar_illustrate_hint).replace("\n", "<br>"))
        }

    }
}
