package com.prinorix.commonui.viewHolder

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row holder that keeps the row's view binding; its root is the item view.
 */
class BaseViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root) {

    fun getBinding_2(): VB = binding
}
