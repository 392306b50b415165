/*
 * Shows one square preview cell per DialStyleModel, each combining that style's image with the
 * shared background path and placement read through CustomizeDialActivity. Cells differ only by
 * style image and selection frame. Size and shape come from the static resolution and shapeType,
 * fitted as in the other dial grids, and taps report the current position and model to the
 * callback.
 */
package com.prinorix.feature.device.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prinorix.common.network.entity.device.DialStyleModel;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemDialstyleBinding;
import com.prinorix.feature.device.dial.CustomizeDialActivity;

import java.util.List;

public class DialStyleAdapter extends BaseAdapter<DialStyleModel, ItemDialstyleBinding> {

    private final int width;
    private final int dp5;
    private final int dp10;
    private int dp20;
    private final OnDialStyleAdapterCallBack callBack;
    private final Activity activity;

    public DialStyleAdapter(Activity activity, List<DialStyleModel> styles, int width, OnDialStyleAdapterCallBack callBack) {
        super(ItemDialstyleBinding::inflate, styles);
        this.width = width;
        this.dp5 = UIHelper.dp2px(5.0F);
        this.dp10 = UIHelper.dp2px(10.0F);
        this.dp20 = UIHelper.dp2px(20.0F);
        this.callBack = callBack;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDialstyleBinding> holder, DialStyleModel model) {
        UIHelper.setViewSize(holder.getBinding().rlMain, width, width);

        // Fit the dial's aspect ratio inside the square cell, leaving a margin on the longer side
        int innerWidth, innerHeight;
        // Longer dial side gets width minus dp10 at both ends; the shorter is scaled by the
        // resolution ratio with integer truncation.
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


        // The reverse of the position grid: here the style url varies per item, while getLocation
        // supplies one placement for every cell.
        CustomizeDialActivity.showStyle(activity, innerWidth - dp5 * 2, innerHeight - dp5 * 2, holder.getBinding().ivStyleTop, holder.getBinding().ivStyleCenter, holder.getBinding().ivStyleBottom, model.getImgUrl(), CustomizeDialActivity.getLocation(activity));

        // INVISIBLE keeps the frame's space so selected and unselected cells stay aligned.
        holder.getBinding().ivSelect.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);

        // Shape 0 crops the background to a circle with Glide; other shapes load through
        // ImageUtil.
        if (CustomizeDialActivity.shapeType == 0) {
            Glide.with(getContext()).load(CustomizeDialActivity.getPath(activity)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.getBinding().ivImage);
        } else {
            ImageUtil.load(activity, CustomizeDialActivity.getPath(activity), holder.getBinding().ivImage);
        }

        // Position is resolved at tap time rather than bind time.
        holder.getBinding().rlMain.setOnClickListener(v -> callBack.onClickItem(getItemPosition(model), model));
    }

    public interface OnDialStyleAdapterCallBack {
        void onClickItem(int position, DialStyleModel model);
    }
}
