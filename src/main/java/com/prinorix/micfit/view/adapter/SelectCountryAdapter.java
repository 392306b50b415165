/*
 * Binds each country row to its flag, name and a selected or unselected mark, and keeps the index
 * of the one selected row. convert compares each row's layout position with that index to pick the
 * mark. setSelect moves the mark by redrawing only the old row and the new one.
 */
package com.prinorix.micfit.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemSelectcountryBinding;

/**
 * Countries and regions to choose from, at most one selected; -1 means none.
 */
public class SelectCountryAdapter extends BaseAdapter<BasicResponse.CountryModel, ItemSelectcountryBinding> {

    /**
     * This is a row position, not an item, so a new list leaves the mark on whatever row now sits
     * at that index.
     */
    private int selectedIndex = -1;

    public SelectCountryAdapter() {
        super(ItemSelectcountryBinding::inflate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder<ItemSelectcountryBinding> holder, BasicResponse.CountryModel item) {
        getNationalFlag(item.getAreaId(), holder.getBinding().ivImage);
        holder.getBinding().tvName.setText(item.getLocale());
        ImageUtil.load(holder.getBinding().ivSelect,
                holder.getLayoutPosition() == selectedIndex ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Redraws the old row first and then the new one, and a negative position clears the
     * selection. Example: moving from 2 to 5 rebinds rows 2 and 5, and only row 5 gets
     * ic_select_show.
     */
    public void setSelect(int position) {
        int old = selectedIndex;
        selectedIndex = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Shows the flag of the area, the drawable named flag_ and the area id; an area without one
     * shows no flag.
     */
    public void getNationalFlag(int areaId, ImageView imageView) {
        Context context = imageView.getContext();
        // For area id 86 the lookup is the drawable flag_86 in the app's own package.
        int resId = context.getResources().getIdentifier("flag_" + areaId, "drawable", context.getPackageName());
        imageView.setImageResource(resId);
    }
}
