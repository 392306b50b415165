/*
 * Binds each CustomDialModel into a square grid cell that previews a dial background, or shows an
 * add tile when isAdd is true. The inner frame follows the dial resolution and shapeType held as
 * static fields of CustomizeDialActivity, so those must be set before any cell binds. Taps on the
 * cell and on its delete icon go to the callback given at construction.
 */
package com.prinorix.feature.device.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prinorix.common.storage.model.CustomDialModel;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemDialbgBinding;
import com.prinorix.feature.device.dial.CustomizeDialActivity;

import java.util.List;

public class DialBgAdapter extends BaseAdapter<CustomDialModel, ItemDialbgBinding> {

    /**
     * Side length of every square cell in pixels; the dp margins below are converted once here
     * rather than on each bind.
     */
    private final int width;
    private final int dp5;
    private final int dp10;
    private final int dp20;
    private final OnDialBgAdapterCallBack callBack;
    private final Activity activity;

    public DialBgAdapter(Activity activity, List<CustomDialModel> models, int width, OnDialBgAdapterCallBack callBack) {
        super(ItemDialbgBinding::inflate, models);
        this.width = width;
        this.dp5 = UIHelper.dp2px(5.0F);
        this.dp10 = UIHelper.dp2px(10.0F);
        this.dp20 = UIHelper.dp2px(20.0F);
        this.callBack = callBack;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDialbgBinding> holder, CustomDialModel model) {
        UIHelper.setViewSize(holder.getBinding().rlMain, width, width);

        // Fit the dial's aspect ratio inside the square cell, leaving a margin on the longer side
        int innerWidth, innerHeight;
        // Example: width 300 px, dp10 of 20 px and resolution 240 by 280 take the else branch,
        // giving innerHeight 260 and innerWidth 260*240/280, which integer division truncates to
        // 222.
        if (CustomizeDialActivity.resolution[0] >= CustomizeDialActivity.resolution[1]) {
            innerWidth = width - dp10 * 2;
            innerHeight = innerWidth * CustomizeDialActivity.resolution[1] / CustomizeDialActivity.resolution[0];
            // The add icon's padding lies along the longer axis, insetting it from the wider
            // edges.
            holder.getBinding().ivAdd.setPadding(dp20, 0, dp20, 0);
        } else {
            innerHeight = width - dp10 * 2;
            innerWidth = innerHeight * CustomizeDialActivity.resolution[0] / CustomizeDialActivity.resolution[1];
            holder.getBinding().ivAdd.setPadding(0, dp20, 0, dp20);
        }
        UIHelper.setViewSize(holder.getBinding().ivSelect, innerWidth, innerHeight);
        // Image and add tile sit dp5 inside the selection frame on each side.
        UIHelper.setViewSize(holder.getBinding().ivImage, innerWidth - dp5 * 2, innerHeight - dp5 * 2);
        UIHelper.setViewSize(holder.getBinding().ivAdd, innerWidth - dp5 * 2, innerHeight - dp5 * 2);


        // shapeType 0 picks the round frame and background drawables; any other value picks the
        // rectangular ones.
        holder.getBinding().ivSelect.setImageResource(CustomizeDialActivity.shapeType == 0 ? R.drawable.shape_round_transp_line : R.drawable.shape_transp_line);
        holder.getBinding().ivAdd.setBackgroundResource(CustomizeDialActivity.shapeType == 0 ? R.drawable.shape_round_d2f3ff : R.drawable.shape_d2f3ff_r12);


        // Both branches set all four views, so nothing from an earlier bind of the same holder
        // stays visible; INVISIBLE keeps the frame's layout space where GONE would drop it.
        if (model.isAdd()) {
            holder.getBinding().ivSelect.setVisibility(View.INVISIBLE);
            holder.getBinding().ivDel.setVisibility(View.GONE);
            holder.getBinding().ivAdd.setVisibility(View.VISIBLE);
            holder.getBinding().ivImage.setVisibility(View.GONE);
        } else {
            holder.getBinding().ivDel.setVisibility(View.VISIBLE);
            holder.getBinding().ivSelect.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);
            holder.getBinding().ivAdd.setVisibility(View.GONE);
            holder.getBinding().ivImage.setVisibility(View.VISIBLE);
            if (CustomizeDialActivity.shapeType == 0) {
                // Shape 0 crops the image to a circle with Glide to match the round frame; other
                // shapes load through ImageUtil.
                Glide.with(getContext()).load(model.getPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.getBinding().ivImage);
            } else {
                ImageUtil.load(activity, model.getPath(), holder.getBinding().ivImage);
            }
        }

        // The position is looked up when the tap happens, not captured at bind time, so it follows
        // later changes to the list.
        holder.getBinding().rlMain.setOnClickListener(v -> callBack.onClickItem(getItemPosition(model), model));
        holder.getBinding().ivDel.setOnClickListener(v -> callBack.onDelItem(getItemPosition(model), model));
    }

    public interface OnDialBgAdapterCallBack {
        void onClickItem(int position, CustomDialModel model);

        void onDelItem(int position, CustomDialModel model);
    }
}
