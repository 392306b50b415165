/*
 * Binds operation guide entries, showing each entry's name and an icon chosen by its type.
 */
package com.prinorix.feature.user.adapter

import com.prinorix.common.network.entity.redemptioncode.OperationGuideBean
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.user.R
import com.prinorix.feature.user.databinding.ActivityOperartionGuideItemBinding

class OperationGuideAdapter(mList: MutableList<OperationGuideBean>? = null) :
    BaseAdapter<OperationGuideBean, ActivityOperartionGuideItemBinding>(ActivityOperartionGuideItemBinding::inflate,mList) {


    /**
     * Despite its name, mGuideItemBinding is the view holder, and its binding field holds the
     * row's views.
     */
    override fun convert(
        mGuideItemBinding: BaseViewHolder<ActivityOperartionGuideItemBinding>,
        operationGuideBean: OperationGuideBean
    ) {
        mGuideItemBinding.binding.tvGuideName.text = operationGuideBean.name
        // Type 1 shows ic_dial_guide and type 2 shows ic_user_guide. Any other type leaves
        // ivGuide's current image unchanged.
        if (operationGuideBean.type == 1) {
            mGuideItemBinding.binding.ivGuide.setImageResource(R.drawable.ic_dial_guide)
        } else if (operationGuideBean.type == 2) {
            mGuideItemBinding.binding.ivGuide.setImageResource(R.drawable.ic_user_guide)
        }
    }
}
