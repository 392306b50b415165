/*
 * Draws a pace-distribution list in which each ChartBean's y value is turned into whole seconds
 * and shown as a bar whose width grows with that time. The constructor converts the given max and
 * min to seconds with getSecond, so convert can tag the rows that match them exactly. The last row
 * is not a bar: it is drawn as a fixed-width, transparent summary line prefixed with "＜".
 */
package com.prinorix.micfit.view.adapter;

import com.prinorix.common.network.entity.sport.SportResultModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemDistributionspeedBinding;

import java.util.Date;
import java.util.List;

/**
 * 速度分布Adapter
 */
public class DistributionSpeedAdapter extends BaseAdapter<SportResultModel.ChartBean, ItemDistributionspeedBinding> {

    private final int maxWidth;
    private final int minWidth;
    private final int max;
    private final int min;

    public DistributionSpeedAdapter(List<SportResultModel.ChartBean> list, float max, float min, int maxWidth) {
        super(ItemDistributionspeedBinding::inflate,list);
        // Bars share the given width less 160dp, and minWidth keeps each bar row at least 100dp
        // wide.
        this.maxWidth = maxWidth-UIHelper.dp2px(160);
        this.minWidth = UIHelper.dp2px(100);
        this.max = getSecond(max);
        this.min = getSecond(min);
    }

    @Override
    protected void convert(BaseViewHolder<ItemDistributionspeedBinding> holder, SportResultModel.ChartBean paceBean) {
        int second = getSecond(paceBean.getFloatY());
        // The comparison is on whole seconds, so when max equals min the max label wins.
        if (second == max){
            holder.getBinding().tvTip.setText(StringUtils.getString(R.string.sport_zuiman));
        }else if (second == min){
            holder.getBinding().tvTip.setText(StringUtils.getString(R.string.sport_zuikuai));
        }else {
            holder.getBinding().tvTip.setText("");
        }
        // True only for the final item of the data list.
        if (getItemPosition(paceBean)+1==getData().size()){
            UIHelper.setViewSize(holder.getBinding().tvValue,UIHelper.dp2px(200),-1);
            holder.getBinding(). tvValue.setBackgroundColor(getContext().getResources().getColor(R.color.transp));
            holder.getBinding(). tvValue.setTextColor(getContext().getResources().getColor(R.color.color_00bbff));
            holder.getBinding().tvValue.setText(String.format("＜%s    %s",getItemPosition(paceBean)+1, CommonUtil.toString(new Date(second * 1000),"mm:ss").replace(":","'")+"\""));
        }else {
            float w = 0;
            // A max of zero would divide by zero, so the width drops to 0 and is then raised to
            // minWidth.
            if (max == 0) {
                w = 0f;
            } else {
                // The multiplication and division are done in int before the result becomes a
                // float: with maxWidth 600, second 330 and max 660 the bar is 300 px before the
                // minWidth floor.
                w = maxWidth * second / max;
            }
            if (w<minWidth){
                w = minWidth;
            }
            UIHelper.setViewSize(holder.getBinding().tvValue, (int) w, -1);
            holder.getBinding().tvValue.setBackgroundResource(R.drawable.shape_00bbff_r30);
            holder.getBinding().tvValue.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.getBinding().tvValue.setText(String.format("%s    %s",getItemPosition(paceBean)+1, CommonUtil.toString(new Date(second * 1000),"mm:ss").replace(":","'")+"\""));
        }
    }

    /**
     * Reads the float as minutes, with the first two decimals taken as seconds: 5.30 gives 5*60 +
     * round(0.30*100) = 330 seconds, which the row text shows as 05'30".
     */
    public int getSecond(float f) {
        return (int) f * 60 + Math.round((f - (int) f) * 100);
    }
}
