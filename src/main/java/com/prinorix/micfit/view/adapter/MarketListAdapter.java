/*
 * Binds dial entries to fixed-width rows, each showing an image, a title and a status tip. The row
 * width comes from the constructor, and the tip area is 60dp narrower. The tip's style and text,
 * and whether the progress bar shows, depend on an exact match of getDialType() against Chinese
 * status labels: pay, VIP free, install, installing, downloading and installed. The price is shown
 * in yuan or in dollars depending on CommonUtil.isZh(). The only tap this code reports is one on
 * the whole row, through onClickItem.
 */
package com.prinorix.micfit.view.adapter;

import android.app.Activity;
import android.view.View;

import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemMarketlistBinding;

import java.util.List;

/**
 * 表盘表盘Adapter
 */
public class MarketListAdapter extends BaseAdapter<DialModel, ItemMarketlistBinding> {
    /**
     * Used as the context for loading the dial image with ImageUtil.
     */
    private final Activity activity;

    public MarketListAdapter(Activity activity, List<DialModel> list,int width, OnMarketListAdapterCallBack callBack) {
        super(ItemMarketlistBinding::inflate, list);
        this.activity=activity;
        this.callBack=callBack;
        this.width=width;
    }

    private final OnMarketListAdapterCallBack callBack;
    /**
     * Row width in pixels, applied to llMain on every bind; the tip area gets this width less
     * 60dp.
     */
    private final int width;

    public interface OnMarketListAdapterCallBack{
        void onClickItem(int i, DialModel dialModel);
        void onClickPay(int i, DialModel dialModel);

        void onClickInstall(int i, DialModel dialModel);
    }

    @Override
    protected void convert(BaseViewHolder<ItemMarketlistBinding> holder, DialModel dialModel) {
        UIHelper.setViewSize(holder.getBinding().llMain,width,-1);
        UIHelper.setViewSize(holder.getBinding().rlTip,width-UIHelper.dp2px(60),-1);
        ImageUtil.load(activity,dialModel.getImgUrl(),holder.getBinding().ivImage);
        holder.getBinding().tvTitle.setText(dialModel.getName());
        /*
         判断表盘如何显示 “请支付”、“请安装”（未安装）、“安装中”、“已安装”、“下载中”
         */
        switch (dialModel.getDialType()){
            case "请支付":
                holder.getBinding().tvTip.setBackgroundResource(R.drawable.shape_ebedf2_r12);
                holder.getBinding().tvTip.setTextColor(getContext().getResources().getColor(R.color.color_ec7445));
                if (CommonUtil.isZh()) {
                    // A Chinese locale shows getPrice() in yuan, and any other locale shows
                    // getDollar() in dollars, both to two decimals: a price of 6 shows "￥ 6.00".
                    holder.getBinding().tvTip.setText(String.format("￥ %.2f",dialModel.getPrice()));
                }else {
                    holder.getBinding().tvTip.setText(String.format("＄ %.2f",dialModel.getDollar()));
                }

                // The tip is shown and the progress bar hidden explicitly, since a reused holder
                // may have been left in a progress state.
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                holder.getBinding().mProgressBar.setVisibility(View.GONE);
                break;
            case "VIP免费":
                holder.getBinding().tvTip.setBackgroundResource(R.drawable.shape_ebedf2_r12);
                holder.getBinding().tvTip.setTextColor(getContext().getResources().getColor(R.color.color_ec7445));
                holder.getBinding().tvTip.setText(StringUtils.getString(R.string.tip_21_0623_03));
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                holder.getBinding().mProgressBar.setVisibility(View.GONE);
                break;
            case "请安装":
                holder.getBinding().tvTip.setBackgroundResource(R.drawable.shape_00bbff_r20_line);
                holder.getBinding().tvTip.setTextColor(getContext().getResources().getColor(R.color.color_ec7445));
                holder.getBinding().tvTip.setText(StringUtils.getString(R.string.tip56));
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                holder.getBinding().mProgressBar.setVisibility(View.GONE);
                break;
            case "安装中":
                holder.getBinding().tvTip.setBackgroundResource(R.drawable.shape_bg_ffffff_line_00bbff_r12);
                holder.getBinding().tvTip.setTextColor(getContext().getResources().getColor(R.color.color_ec7445));
                holder.getBinding().tvTip.setText(StringUtils.getString(R.string.tip75));
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                // Progress is set from getProgress() on every bind, so the bar follows the model's
                // latest value after a refresh.
                holder.getBinding().mProgressBar.setProgress(dialModel.getProgress());
                holder.getBinding().mProgressBar.setVisibility(View.VISIBLE);

                break;
            case "下载中":
                holder.getBinding().tvTip.setBackgroundResource(R.drawable.shape_bg_ffffff_line_00bbff_r12);
                holder.getBinding().tvTip.setTextColor(getContext().getResources().getColor(R.color.color_ec7445));
                holder.getBinding().tvTip.setText(StringUtils.getString(R.string.tip85));
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                holder.getBinding().mProgressBar.setVisibility(View.VISIBLE);
                holder.getBinding().mProgressBar.setProgress(dialModel.getProgress());

                break;
            case "已安装":
                holder.getBinding().tvTip.setBackgroundResource(R.drawable.shape_666666_r20_line);
                holder.getBinding().tvTip.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                holder.getBinding().tvTip.setText(StringUtils.getString(R.string.tip77));
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                holder.getBinding().mProgressBar.setVisibility(View.GONE);
                break;
        }
        // The position is looked up at tap time.
        holder.getBinding().llMain.setOnClickListener(v->callBack.onClickItem(getItemPosition(dialModel),dialModel));
    }
}
