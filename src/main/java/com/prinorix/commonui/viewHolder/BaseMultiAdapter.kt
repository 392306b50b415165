/*
 * Passes layout id 0 to BaseQuickAdapter and builds row holders from registered binding inflaters
 * instead. getDefItemViewType reads each item's itemType. onCreateDefViewHolder looks up the
 * inflater for that type and wraps the binding it returns in a BaseViewHolder.
 */
package com.prinorix.commonui.viewHolder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Rows of several kinds: each item's itemType picks the binding registered for it with
 * addViewBinding.
 */
abstract class BaseMultiAdapter<T : MultiItemEntity> @JvmOverloads constructor(
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, BaseViewHolder<ViewBinding>>(0, data) {

    /**
     * Keyed by item type; registering the same type again replaces the earlier inflater.
     */
    protected val bindings = SparseArray<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding>()

    fun addViewBinding(type: Int, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) {
        bindings.put(type, inflate)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    /**
     * An unregistered viewType yields a null inflater, and calling it throws, so every item type
     * must be registered before rows are created. attachToParent is false because RecyclerView
     * adds the view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> =
        BaseViewHolder(bindings[viewType](LayoutInflater.from(parent.context), parent, false))
}
