/*
 * Shows a step ranking list where each row has a rank number, avatar, nickname, step count, like
 * count and like state, plus optional VIP and country images. Taps on the step count and on the
 * like area both go to the single onClickItem callback with the position and model, so the
 * callback alone does not tell the caller which one was tapped.
 */
package com.prinorix.micfit.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.prinorix.common.network.entity.RankingModel;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemRankBinding;

import java.util.List;

public class RankAdapter extends BaseAdapter<RankingModel.ListBean, ItemRankBinding> {
    private final Activity activity;

    public RankAdapter(Activity activity, List<RankingModel.ListBean> list, OnRankAdapterCallBack callBack) {
        super(ItemRankBinding::inflate,list);
        this.activity =activity;
        this.callBack = callBack;
    }

    private final OnRankAdapterCallBack callBack;

    public interface OnRankAdapterCallBack{
        void onClickItem(int i, RankingModel.ListBean listBean);
    }

    @Override
    protected void convert(BaseViewHolder<ItemRankBinding> holder, RankingModel.ListBean listBean) {
        holder.getBinding().tvRank.setText(String.valueOf(listBean.getRankingNumber()));
        ImageUtil.load(activity,listBean.getAvatar(),holder.getBinding().ivAvatar);
        // INVISIBLE keeps the VIP badge's space in the layout, unlike the GONE used for the
        // country image below.
        if (listBean.getIsMember()==1){
            holder.getBinding().ivVip.setImageResource( R.mipmap.icon_isvip_show);
            holder.getBinding().ivVip.setVisibility(View.VISIBLE);
        }else {
            holder.getBinding().ivVip.setVisibility(View.INVISIBLE);
        }
        holder.getBinding().tvName.setText(listBean.getNickName());
        holder.getBinding().tvStepCount.setText(String.valueOf(listBean.getStepCount()));
        holder.getBinding().tvLike.setText(String.valueOf(listBean.getPraiseCount()));
        // An isPraise of 1 picks the liked icon, and any other value picks the unliked one.
        holder.getBinding().ivLike.setImageResource(listBean.getIsPraise() ==1? R.drawable.like: R.drawable.like_not);
        // getArea() is loaded as an image into the country view, and an empty or null area hides
        // that view.
        if (!TextUtils.isEmpty(listBean.getArea())){
            holder.getBinding().ivCountry.setVisibility(View.VISIBLE);
            ImageUtil.load(activity,listBean.getArea(),holder.getBinding().ivCountry);
        }else {
            holder.getBinding().ivCountry.setVisibility(View.GONE);
        }
        holder.getBinding().tvStepCount.setOnClickListener(v->callBack.onClickItem(getItemPosition(listBean),listBean));
        holder.getBinding().llLike.setOnClickListener(v->callBack.onClickItem(getItemPosition(listBean),listBean));
    }
}
