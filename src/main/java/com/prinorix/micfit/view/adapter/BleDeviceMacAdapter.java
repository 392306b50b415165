/*
 * Binds each BleDevice to a row showing its name and MAC address, and passes a tap on the row to
 * the callback given at construction, always with the type code 1.
 */
package com.prinorix.micfit.view.adapter;

import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.micfit.databinding.ItemBledevicemacBinding;

/**
 * 蓝牙设备Adapter
 */
public class BleDeviceMacAdapter extends BaseAdapter<BleDevice, ItemBledevicemacBinding> {
    public BleDeviceMacAdapter(OnBleDeviceMacAdapterCallBack callBack) {
        super(ItemBledevicemacBinding::inflate);
        this.callBack =callBack;
    }


    /**
     * Not null-checked, so it must be non-null before any row is tapped, because the click
     * listener calls it directly.
     */
    private final OnBleDeviceMacAdapterCallBack callBack;

    public interface OnBleDeviceMacAdapterCallBack{
        void onClickItem(BleDevice bleDevice, int type);
    }

    @Override
    protected void convert(BaseViewHolder<ItemBledevicemacBinding> holder, BleDevice bleDevice) {
        holder.getBinding().tvName.setText(bleDevice.getName());
        holder.getBinding().tvMac.setText(bleDevice.getMac());
        holder.getBinding().llMain.setOnClickListener(v->{
            callBack.onClickItem(bleDevice, 1);
        });
    }


}
