/*
 * Shows the blood oxygen info page by inflating its layout and adding it to fill this
 * LinearLayout. No text is set from code, so everything shown comes from the layout.
 */
package com.prinorix.feature.health.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorix.feature.health.databinding.LayoutBloodOxygenInfoBinding

class BloodOxygenInfoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyle:Int=-1) : LinearLayout(context,attributeSet,defStyle){
    init {
        val bd = LayoutBloodOxygenInfoBinding.inflate(LayoutInflater.from(context))
        val param = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        addView(bd.root,param)
    }
}
