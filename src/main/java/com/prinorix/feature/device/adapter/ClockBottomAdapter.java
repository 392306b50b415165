package com.prinorix.feature.device.adapter;

import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemBottomClockBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The seven days of the alarm repeat dialog. The selection holds one 0/1 flag per row, and is a
 * copy, so the list passed to setSelect is left as it was.
 */
public class ClockBottomAdapter extends BaseAdapter<String, ItemBottomClockBinding> {

    private final List<Integer> select = new ArrayList<>();

    public ClockBottomAdapter(List<String> list) {
        super(ItemBottomClockBinding::inflate, list);
    }

    public void setSelect(List<Integer> select) {
        this.select.clear();
        this.select.addAll(select);
        notifyDataSetChanged();
    }

    public List<Integer> getSelect() {
        return select;
    }

    public void clickSelect(int position) {
        select.set(position, select.get(position) == 1 ? 0 : 1);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder<ItemBottomClockBinding> helper, String item) {
        helper.getBinding().tvWeek.setText(item);
        boolean selected = select.get(helper.getLayoutPosition()) == 1;
        helper.getBinding().ivSelect.setImageResource(selected ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
    }
}
