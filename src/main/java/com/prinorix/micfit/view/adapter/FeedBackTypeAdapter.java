/*
 * Lists feedback types, each row showing the type name and an optional tip, and reports a tap on
 * the row to the callback along with the item's position and model.
 */
package com.prinorix.micfit.view.adapter;

import android.view.View;

import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.databinding.ItemFeedbacktypeBinding;
import com.prinorix.micfit.model.entity.other.FeedBackTypeModel;

import java.util.List;

public class FeedBackTypeAdapter  extends BaseAdapter<FeedBackTypeModel, ItemFeedbacktypeBinding> {
    public FeedBackTypeAdapter(List<FeedBackTypeModel> list, OnFeedBackTypeCallBack callBack) {
        super(ItemFeedbacktypeBinding::inflate, list);
        this.callBack=callBack;
    }
    private final OnFeedBackTypeCallBack callBack;

    @Override
    protected void convert(BaseViewHolder<ItemFeedbacktypeBinding> holder, FeedBackTypeModel model) {
        holder.getBinding().tvTypeName.setText(model.getTypeName());
        holder.getBinding().tip.setText(model.getTip());
        // A null tip hides the view with GONE so it takes no space; otherwise the view is made
        // visible again, since a reused row may still hold the previous state.
        if(model.getTip()==null){
            holder.getBinding().tip.setVisibility(View.GONE);
        }else {
            holder.getBinding().tip.setVisibility(View.VISIBLE);
        }
        // The position is looked up when the row is tapped, not when it is bound.
        holder.getBinding().llMain.setOnClickListener(v -> callBack.toFeedBackType(getItemPosition(model),model));
    }

    public interface OnFeedBackTypeCallBack {
        void toFeedBackType(int i, FeedBackTypeModel typeName);
    }
}
