package com.prinorix.feature.device.adapter;

import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.commponent.module.device.ScanDevice;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemDeviceScanBinding;

/**
 * One row per scanned device. The connect button of a row is reported through the item child
 * click listener.
 */
public class DeviceScanAdapter extends BaseAdapter<ScanDevice, ItemDeviceScanBinding> {

    public DeviceScanAdapter() {
        super(ItemDeviceScanBinding::inflate);
        addChildClickViewIds(R.id.tv_connect);
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceScanBinding> helper, ScanDevice item) {
        helper.getBinding().tvName.setText(item.getBleName());
        helper.getBinding().tvMac.setText(item.getMac());
        helper.getBinding().tvConnect.setText(getContext().getString(R.string.device_scan_connect));
    }
}
