/*
 * Renders home menu entries with BaseQuickAdapter, showing a label, an icon and an optional corner
 * badge built with QBadgeView. The list field is the same reference given to the superclass, and
 * its size decides whether each cell gets a fixed width. Because rows are recycled, any earlier
 * badge is cleared before a new one is bound.
 */
package com.prinorix.micfit.view.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinorix.common.network.entity.other.HomeMenuEntity
import com.prinorix.micfit.R
import q.rorbin.badgeview.QBadgeView

class MenuAdapter(list: MutableList<HomeMenuEntity>)
    : BaseQuickAdapter<HomeMenuEntity, BaseViewHolder>(R.layout.item_menu,list) {
    /**
     * convert reads this list's size to choose the cell width.
     */
    var list: MutableList<HomeMenuEntity>

    init {
        this.list = list
    }

    override fun convert(helper: BaseViewHolder, item: HomeMenuEntity) {
        // When there are fewer than 5 entries, the layout params from the item layout are kept.
        if (list.size>=5){
            val dm = context.resources.displayMetrics
            // A 1080 px wide screen gives about 220.4, which toInt truncates to 220, so just under
            // five cells fill the width.
            var width = dm.widthPixels / 4.9F
            val params = ConstraintLayout.LayoutParams(width.toInt(), ConstraintLayout.LayoutParams.MATCH_PARENT)
            helper.itemView.setLayoutParams(params)
        }

        helper.setText(R.id.tv_menu_label,item.menuName)
        // A null or empty img falls back to defaultImg.
        if (!TextUtils.isEmpty(item.img)){
            Glide.with(context)
                .load(item.img)
                .into(helper.getView<ImageView>(R.id.iv_menu_icon))
        }else{
            Glide.with(context)
                .load(item.defaultImg)
                .into(helper.getView<ImageView>(R.id.iv_menu_icon))
        }
        // Every QBadgeView among the target's siblings is removed. The loop runs from the last
        // child down so that removals do not shift indices that have not been checked yet.
        val badgeTarget = helper.getView<View>(R.id.rl_root)
        (badgeTarget.parent as? ViewGroup)?.let { parent ->
            for (i in parent.childCount - 1 downTo 0) {
                if (parent.getChildAt(i) is QBadgeView) parent.removeViewAt(i)
            }
        }
        // angleMarkImg is used as the badge text, and an empty value means no badge is shown.
        if (item.angleMarkImg.isNotEmpty()){
            val offsetXP = 12F //偏移量
            val offsetYP = 10F
            val badgeView = QBadgeView(context)
            badgeView.setShowShadow(false)
            badgeView.setBadgeText(item.angleMarkImg)
            badgeView.setBadgeTextSize(8f, true)
            // The offsets of 12 and 10 move the badge away from the top-end corner set by the
            // gravity below.
            badgeView.setGravityOffset(offsetXP, offsetYP, true)
            badgeView.bindTarget(badgeTarget)
            badgeView.setBadgeGravity(Gravity.TOP or Gravity.END)
        }
    }
}
