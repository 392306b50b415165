/*
 * Shows one square preview cell per DialPositionModel, each drawing the same background from
 * CustomizeDialActivity.getPath and the same style image from CustomizeDialActivity.getStyle.
 * Cells therefore differ only by the model's position and whether its frame is shown. Size and
 * shape come from the static resolution and shapeType, as in the background grid, and taps report
 * the current position and model to the callback.
 */
package com.prinorix.feature.device.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prinorix.common.network.entity.device.DialPositionModel;
import com.prinorix.common.network.entity.device.DialStyleModel;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemDialpositionBinding;
import com.prinorix.feature.device.dial.CustomizeDialActivity;

import java.util.List;

public class DialPositionAdapter extends BaseAdapter<DialPositionModel, ItemDialpositionBinding> {

    private int width;
    private int dp5;
    private int dp10;
    private int dp20;
    private OnDialPositionAdapterCallBack callBack;
    private Activity activity;

    public DialPositionAdapter(Activity activity, List<DialPositionModel> images, int width, OnDialPositionAdapterCallBack callBack) {
        super(ItemDialpositionBinding::inflate, images);
        this.activity = activity;
        this.width = width;
        this.dp5 = UIHelper.dp2px(5.0F);
        this.dp10 = UIHelper.dp2px(10.0F);
        this.dp20 = UIHelper.dp2px(20.0F);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDialpositionBinding> holder, DialPositionModel model) {
        UIHelper.setViewSize(holder.getBinding().rlMain, width, width);

        // Fit the dial's aspect ratio inside the square cell, leaving a margin on the longer side
        int innerWidth, innerHeight;
        // Same fit as the background cells: the longer dial side gets width minus dp10 at both
        // ends and the other side is scaled by the resolution ratio, truncated by integer
        // division.
        if (CustomizeDialActivity.resolution[0] >= CustomizeDialActivity.resolution[1]) {
            innerWidth = width - dp10 * 2;
            innerHeight = innerWidth * CustomizeDialActivity.resolution[1] / CustomizeDialActivity.resolution[0];
        } else {
            innerHeight = width - dp10 * 2;
            innerWidth = innerHeight * CustomizeDialActivity.resolution[0] / CustomizeDialActivity.resolution[1];
        }
        UIHelper.setViewSize(holder.getBinding().ivSelect, innerWidth, innerHeight);
        UIHelper.setViewSize(holder.getBinding().ivImage, innerWidth - dp5 * 2, innerHeight - dp5 * 2);


        holder.getBinding().ivSelect.setImageResource(CustomizeDialActivity.shapeType == 0 ? R.drawable.shape_round_transp_line : R.drawable.shape_transp_line);

        // Falls back to an empty url when there is no style or its image url is empty, so
        // showStyle always receives a non-null string.
        DialStyleModel dialStyleModel = CustomizeDialActivity.getStyle(activity);
        String url = "";
        if (dialStyleModel != null && !TextUtils.isEmpty(dialStyleModel.getImgUrl())) {
            url = dialStyleModel.getImgUrl();
        }
        // The style layers get the same size as ivImage so they line up over the background, and
        // model.getPosition() is the only per-item input here.
        CustomizeDialActivity.showStyle(activity, innerWidth - dp5 * 2, innerHeight - dp5 * 2, holder.getBinding().ivStyleTop, holder.getBinding().ivStyleCenter, holder.getBinding().ivStyleBottom, url, model.getPosition());

        holder.getBinding().ivSelect.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);

        // Shape 0 crops the shared background to a circle with Glide; other shapes load through
        // ImageUtil.
        if (CustomizeDialActivity.shapeType == 0) {
            Glide.with(getContext()).load(CustomizeDialActivity.getPath(activity)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.getBinding().ivImage);
        } else {
            ImageUtil.load(activity, CustomizeDialActivity.getPath(activity), holder.getBinding().ivImage);
        }

        // Position is resolved at tap time, so it stays correct after the list changes.
        holder.getBinding().rlMain.setOnClickListener(v -> callBack.onClickItem(getItemPosition(model), model));
    }

    public interface OnDialPositionAdapterCallBack {
        void onClickItem(int position, DialPositionModel model);
    }
}
