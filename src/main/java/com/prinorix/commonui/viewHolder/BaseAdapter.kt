/*
 * Lets list adapters build their rows from a ViewBinding inflater instead of from a layout
 * resource id.
 */
package com.prinorix.commonui.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseAdapter<T, VB : ViewBinding> @JvmOverloads constructor(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    data: MutableList<T>? = null,
) :
    BaseQuickAdapter<T, BaseViewHolder<VB>>(0, data) {

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the row view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
}
