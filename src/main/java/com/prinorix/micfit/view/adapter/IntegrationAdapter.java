/*
 * Shows the points tasks: each row has a localized task name, the score as "+N", and a status
 * button whose look and tap action follow the task's state. A task with isOver() == 1 is finished.
 * Otherwise it is reached once getCurrentValue() is at least getComparingValue(), and not reached
 * below that. convert styles the button for the state and attaches a listener that checks the same
 * conditions again when tapped, sending reached tasks to onClickReceive and the rest to onClickGo.
 * Task names come from getTaskName, which prefers string resources keyed by task id.
 */
package com.prinorix.micfit.view.adapter;

import android.content.Context;

import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.storage.model.IntegralTask;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemIntegrationBinding;

import java.util.List;

public class IntegrationAdapter extends BaseAdapter<IntegralTask, ItemIntegrationBinding> {
    public IntegrationAdapter(List<IntegralTask> list, OnIntegrationAdapterCallBack callBack) {
        super(ItemIntegrationBinding::inflate, list);
        this.callBack = callBack;
    }

    private final OnIntegrationAdapterCallBack callBack;

    public interface OnIntegrationAdapterCallBack {
        void onClickGo(int i, IntegralTask integralTask);

        void onClickReceive(int i, IntegralTask integralTask);
    }

    @Override
    protected void convert(BaseViewHolder<ItemIntegrationBinding> holder, IntegralTask bean) {
        holder.getBinding().tvTask.setText(getTaskName(bean));
        if (bean.isOver() == 1) {//全部完成
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.shape_bg_f1f1f2);
            holder.getBinding().tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            holder.getBinding().tvStatus.setText(StringUtils.getString(R.string.tip_21_0519_28));

        } else {
            // Equality counts as reached: a current value of 5 against a comparing value of 5
            // takes this branch.
            if (bean.getCurrentValue() >= bean.getComparingValue()) {
                holder.getBinding().tvStatus.setBackgroundResource(R.drawable.shape_bg_1890ff);
                holder.getBinding().tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
                holder.getBinding().tvStatus.setText(StringUtils.getString(R.string.tip_21_0519_26));

            } else {
                holder.getBinding().tvStatus.setBackgroundResource(R.drawable.shape_transp_line_1890ff);
                holder.getBinding().tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_ec7445));
                holder.getBinding().tvStatus.setText(StringUtils.getString(R.string.tip_21_0519_27));

            }
        }
        // The score is shown with a leading plus, so 10 becomes "+10".
        holder.getBinding().tvCount.setText("+"+bean.getTaskScore());
        // The conditions are read from the bean again at tap time, not captured at bind time, so
        // this block and the styling above must stay in step.
        holder.getBinding().tvStatus.setOnClickListener(v -> {
            // Taps on finished tasks do nothing.
            if (bean.isOver() == 1) {
                return;
            }
            if (bean.getCurrentValue() >= bean.getComparingValue()) {
                callBack.onClickReceive(getItemPosition(bean), bean);
            } else {
                callBack.onClickGo(getItemPosition(bean), bean);
            }
        });
    }

    /**
     * Ids 1 to 16 and 30 map to fixed string resources through the application context, any other
     * id falls back to the bean's own task name, and a null bean gives "". For example, id 3
     * yields tip_21_0602_liu_6, while id 17 yields getTaskName().
     */
    private String getTaskName(IntegralTask bean) {
        if (bean == null) return "";
        Context context = BaseApplication.getContext();
        switch (bean.getId()) {
            case 1:
                return context.getString(R.string.tip_21_0602_liu_4);
            case 2:
                return context.getString(R.string.tip_21_0602_liu_5);
            case 3:
                return context.getString(R.string.tip_21_0602_liu_6);
            case 4:
                return context.getString(R.string.tip_21_0602_liu_7);
            case 5:
                return context.getString(R.string.tip_21_0602_liu_8);
            case 6:
                return context.getString(R.string.tip_21_0602_liu_9);
            case 7:
                return context.getString(R.string.tip_21_0602_liu_10);
            case 8:
                return context.getString(R.string.tip_21_0602_liu_11);
            case 9:
                return context.getString(R.string.tip_21_0602_liu_12);
            case 10:
                return context.getString(R.string.tip_21_0602_liu_13);
            case 11:
                return context.getString(R.string.tip_21_0602_liu_14);
            case 12:
                return context.getString(R.string.tip_21_0602_liu_15);
            case 13:
                return context.getString(R.string.tip_21_0602_liu_16);
            case 14:
                return context.getString(R.string.tip_21_0602_liu_17);
            case 15:
                return context.getString(R.string.tip_21_0602_liu_18);
            case 16:
                return context.getString(R.string.tip_21_0602_liu_19);
            case 30:
                return context.getString(R.string.yg_21_0911_01);
            default:
                break;
        }
        return bean.getTaskName();
    }
}
