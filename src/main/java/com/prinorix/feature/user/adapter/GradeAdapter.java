/*
 * Fills one row per level of a grade list: badge, level name, a value with its unit, a count tip
 * and the date the level was reached. The type fixed at construction decides, for every row alike,
 * whether the value shows as a distance, a height or a plain growth value.
 */
package com.prinorix.feature.user.adapter;

import com.prinorix.common.network.entity.user.GradeModel;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UnitConvertUtils;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ItemGradeBinding;

import java.util.List;

public class GradeAdapter extends BaseAdapter<GradeModel.ListBean, ItemGradeBinding> {
    /**
     * 类型 1、2 按距离显示（公里/英里），5 按高度显示（米/英尺），其他显示成长值
     */
    private final int type;
    public GradeAdapter(List<GradeModel.ListBean> data,int type) {
        super(ItemGradeBinding::inflate, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder<ItemGradeBinding> holder, GradeModel.ListBean bean) {
        ImageUtil.load(holder.getBinding_2().ivImage, bean.getImgUrl());
        holder.getBinding_2().tvTitle.setText(bean.getLevelNum());
        // Types 1 and 2 format through Km2Mile with two decimals; the unit label is sport_gongli
        // when getUnit() returns 1, otherwise sport_yingli.
        if (this.type == 1 || this.type == 2) {
            holder.getBinding_2().tvValue.setText(String.format("%.2f", UnitConvertUtils.Km2Mile(bean.getExperienceNum())));
            holder.getBinding_2().tvUnit.setText(getContext().getString(UnitConvertUtils.getUnit() == 1
                    ? R.string.sport_gongli : R.string.sport_yingli));
        } else if (this.type == 5) {
            holder.getBinding_2().tvValue.setText(String.format("%.2f", UnitConvertUtils.Meter2Foot(bean.getExperienceNum())));
            holder.getBinding_2().tvUnit.setText(getContext().getString(UnitConvertUtils.getUnit() == 1
                    ? R.string.sport_mi : R.string.ft));
        } else {
            holder.getBinding_2().tvValue.setText(String.valueOf(bean.getExperienceNum()));
            holder.getBinding_2().tvUnit.setText(getContext().getString(R.string.grade_chengzhangzhi));
        }
        String tip = bean.getGradeNum() + getContext().getString(R.string.sport_zaici);
        holder.getBinding_2().tvTip.setText(tip);
        // Only an isGot of 1 counts as reached; the got time is taken as seconds and shown as
        // yyyy.MM.dd, while any other value shows grade_weidadao.
        if (bean.getIsGot() == 1) {
            holder.getBinding_2().tvTime.setText(DateUtil.toString(bean.getGotTime() * 1000L, "yyyy.MM.dd"));
        } else {
            holder.getBinding_2().tvTime.setText(getContext().getString(R.string.grade_weidadao));
        }
    }

}
