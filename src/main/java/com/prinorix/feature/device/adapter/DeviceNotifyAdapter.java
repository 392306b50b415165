/*
 * Binds rows of per-app notification switches. Each row shows an icon, the app name and a switch,
 * and each change of the switch goes to the listener together with the row's model.
 */
package com.prinorix.feature.device.adapter;

import com.prinorix.common.storage.model.AppMessageModel;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemDeviceMsgBinding;

public class DeviceNotifyAdapter extends BaseAdapter<AppMessageModel, ItemDeviceMsgBinding> {

    private final onAppMsgCheckedChangeListener mListener;

    public DeviceNotifyAdapter(onAppMsgCheckedChangeListener mListener) {
        super(ItemDeviceMsgBinding::inflate);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceMsgBinding> helper, AppMessageModel item) {
        ItemDeviceMsgBinding binding = helper.getBinding();
        // Five fixed names get bundled icons. Any other package name uses the drawable held in the
        // model.
        switch (item.getPackageName()) {
            case "Messages":
                ImageUtil.load(getContext(), R.drawable.ic_msg_message, binding.ivIcon);
                break;
            case "Mail":
                ImageUtil.load(getContext(), R.drawable.ic_msg_mail, binding.ivIcon);
                break;
            case "Call":
                ImageUtil.load(getContext(), R.drawable.ic_msg_tel, binding.ivIcon);
                break;
            case "Calendar":
                ImageUtil.load(getContext(), R.drawable.ic_msg_calendar, binding.ivIcon);
                break;
            case "Other":
                ImageUtil.load(getContext(), R.drawable.ic_msg_other, binding.ivIcon);
                break;
            default:
                binding.ivIcon.setImageDrawable(item.getAppIcon());
        }
        binding.tvName.setText(item.getAppName());
        // The old listener is removed before setChecked, so setting a recycled row's state does
        // not report a change for the item the row showed before. The new listener is attached
        // only after the state is set.
        binding.notifySwitch.setOnCheckedChangeListener(null);
        binding.notifySwitch.setChecked(item.isOpen());
        binding.notifySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mListener.onCheckedChanged(item, isChecked));

    }

    public interface onAppMsgCheckedChangeListener {
        void onCheckedChanged(AppMessageModel appMessageModel, boolean isOpen);
    }

}
