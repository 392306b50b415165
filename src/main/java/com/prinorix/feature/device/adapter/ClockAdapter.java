package com.prinorix.feature.device.adapter;

import com.prinorix.common.temp.model.ClockModel;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemClockBinding;

import java.util.Locale;

/**
 * The alarms of the watch. A tap on a row and a flip of its switch are handed to the callback; the
 * switch listener is detached while a row is bound, so binding reports nothing.
 */
public class ClockAdapter extends BaseAdapter<ClockModel, ItemClockBinding> {

    private OnClockAdapterCallBack callBack;

    public ClockAdapter() {
        super(ItemClockBinding::inflate);
    }

    public void setCallBack(OnClockAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnClockAdapterCallBack {
        void onClickItem(int position, ClockModel clockModel);

        /**
         * The model still holds the state from before the flip.
         */
        void onChangeSwitch(ClockModel clockModel);
    }

    @Override
    protected void convert(BaseViewHolder<ItemClockBinding> helper, ClockModel item) {
        ItemClockBinding binding = helper.getBinding();
        binding.tvTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", item.getHour(), item.getMin()));
        binding.tvTip.setText(item.getTip());
        binding.tvRepeat.setText(getRepeatStr(item.getRepeat()));
        binding.mySwitch.setOnCheckedChangeListener(null);
        binding.mySwitch.setChecked(item.isOpen());
        binding.mySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (callBack != null) {
                callBack.onChangeSwitch(item);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickItem(helper.getLayoutPosition(), item);
            }
        });
    }

    /**
     * Same reading as ClockDetailActivity: a leading '1' is "never repeat", otherwise the days are
     * read from the end of the string, Monday first.
     */
    private String getRepeatStr(String repeat) {
        if (repeat.charAt(0) == '1') {
            return getContext().getString(R.string.device_tip_1049);
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (repeat.charAt(repeat.length() - 1 - i) == '1') {
                builder.append(CommonUtil.getWeekStr(i + 1, getContext()));
            }
        }
        return builder.toString();
    }
}
