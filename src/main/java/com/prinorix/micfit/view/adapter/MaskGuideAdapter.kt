/*
 * A multi-type adapter for guide pages in which view types 0, 1 and 2 each map to their own layout
 * binding. Taps on btnNext are reported as child clicks. In convert, only the third layout is
 * changed: its guide image's start margin is set to one screen-width column plus 10 px.
 */
package com.prinorix.micfit.view.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SPUtils
import com.prinorix.commonui.viewHolder.BaseMultiAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.bean.MaskGuideBean
import com.prinorix.micfit.databinding.AdapterItemGuide1Binding
import com.prinorix.micfit.databinding.AdapterItemGuide2Binding
import com.prinorix.micfit.databinding.AdapterItemGuide3Binding
import com.prinorix.micfit.util.ScreenUtils
import kotlin.math.roundToInt

class MaskGuideAdapter(list: MutableList<MaskGuideBean>) :
    BaseMultiAdapter<MaskGuideBean>(list) {
    /**
     * The bindings and the click id are registered during construction, so they are in place
     * before any row is created.
     */
    init {
        addViewBinding(0, AdapterItemGuide1Binding::inflate)
        addViewBinding(1, AdapterItemGuide2Binding::inflate)
        addViewBinding(2, AdapterItemGuide3Binding::inflate)
        addChildClickViewIds(R.id.btnNext)
    }

    override fun convert(holder: BaseViewHolder<ViewBinding>, item: MaskGuideBean) {
        holder.binding.let {
            when (it) {
                is AdapterItemGuide3Binding -> {
                    // Screen width is divided into 5 or 4 equal columns depending on the
                    // condition, and the stored switch defaults to 1 when it is unset. Because of
                    // the 1.0f factor this is float division, so a 1080 px screen with 4 columns
                    // gives 270.0.
                    val width = ScreenUtils.getScreenWidth(context)* 1.0f / if (SPUtils.getInstance().getInt(
                            "android_find_switches", 1) == 1 && "huawei" != "huawei") 5 else 4
                    val lp = it.ivGuide.layoutParams as ViewGroup.MarginLayoutParams
                    // The margin is in pixels: the 270.0 from the example rounds to 270 and
                    // becomes 280 after adding 10.
                    lp.marginStart = width.roundToInt() + 10
                }
            }
        }
    }
}
