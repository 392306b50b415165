/*
 * Fills one row per order with name, time, amount and status, and reports row taps through a
 * callback with the tapped order and its position.
 */
package com.prinorix.feature.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.prinorix.common.network.entity.other.MyOrderModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.TimeUtils;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ItemMyorderBinding;

import java.util.List;

public class MyOrderAdapter extends BaseAdapter<MyOrderModel, ItemMyorderBinding> {

    private final OnToOrderDetailCallBack callBack;

    public MyOrderAdapter(List<MyOrderModel> data, OnToOrderDetailCallBack callBack) {
        super(ItemMyorderBinding::inflate, data);

        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ItemMyorderBinding> holder, MyOrderModel data) {
        holder.getBinding_2().tvOrderItem.setText(data.getOrderName());
        // The order time is taken as seconds and scaled to milliseconds before formatting.
        holder.getBinding_2().tvDate.setText(TimeUtils.INSTANCE.toTimeString(data.getOrderTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // The price is shown with a leading minus, e.g. 9.99 becomes -9.99.
        holder.getBinding_2().tvAmount.setText("-" + data.getAndroidOrderPrice());
        // Only the status string 1 picks tip_21_0519_28; null, empty or any other value gets
        // tip_21_0630_liu_1.
        if (!TextUtils.isEmpty(data.getOrderStatus()) && data.getOrderStatus().equals("1")) {
            holder.getBinding_2().tvStatus.setText(StringUtils.getString(R.string.tip_21_0519_28));
        } else {
            holder.getBinding_2().tvStatus.setText(StringUtils.getString(R.string.tip_21_0630_liu_1));
        }
        // Hides the divider on the last row: with 5 orders, position 4 plus 1 equals the size and
        // the line is gone.
        holder.getBinding_2().line.setVisibility(getItemPosition(data) + 1 == getData().size() ? View.GONE : View.VISIBLE);
        // The position is looked up when the tap happens, not when the row is bound.
        holder.getBinding_2().llMain.setOnClickListener(v -> callBack.toOrderDetail(getItemPosition(data), data));
    }


    public interface OnToOrderDetailCallBack {
        void toOrderDetail(int position, MyOrderModel data);
    }
}
