/*
 * Multi-type list adapter for the user's devices. It registers one view binding per HomeDeviceItem
 * type, and convert dispatches on the binding's class to fill either a device row or the add tile.
 * A device row shows its image, name, Bluetooth state, battery level and reconnect controls,
 * depending on whether the device service reports that MAC as connected. Clicks are not handled
 * here; they are forwarded to the supplied callback. The six battery drawables are loaded once in
 * the constructor and shared by all rows.
 */
package com.prinorix.micfit.view.device.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.temp.model.DeviceKeyInfo;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseMultiAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemMinedeviceAddBinding;
import com.prinorix.micfit.databinding.ItemMinedeviceBinding;
import com.prinorix.micfit.view.device.home.HomeDeviceItem;

import java.util.List;

public class MineDeviceAdapter extends BaseMultiAdapter<HomeDeviceItem> {

    /**
     * Implemented by the owner of the list; a tap on the add tile also arrives through
     * onClickDevice, carrying the add item.
     */
    public interface OnMineDeviceAdapterCallBack {
        void onClickDevice(HomeDeviceItem item);

        void removeDevice(HomeDeviceItem item);

        void onClickConnect(HomeDeviceItem item);
    }

    private final Context context;
    private final OnMineDeviceAdapterCallBack callBack;
    /**
     * Six icons, one per 20-point battery band, picked in convertDevice.
     */
    private final Drawable batteryDrawable1;
    private final Drawable batteryDrawable2;
    private final Drawable batteryDrawable3;
    private final Drawable batteryDrawable4;
    private final Drawable batteryDrawable5;
    private final Drawable batteryDrawable6;


    public MineDeviceAdapter(Context context, List<HomeDeviceItem> data, OnMineDeviceAdapterCallBack callBack) {
        super(data);
        // These registrations must cover both HomeDeviceItem types, because convert only
        // recognises these two binding classes.
        addViewBinding(HomeDeviceItem.TYPE_DEVICE, ItemMinedeviceBinding::inflate);
        addViewBinding(HomeDeviceItem.TYPE_ADD, ItemMinedeviceAddBinding::inflate);
        this.context = context;
        this.callBack = callBack;
        batteryDrawable1 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_1);
        batteryDrawable2 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_2);
        batteryDrawable3 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_3);
        batteryDrawable4 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_4);
        batteryDrawable5 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_5);
        batteryDrawable6 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_6);
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> holder, HomeDeviceItem item) {
        final ViewBinding binding_2 = holder.getBinding_2();
        if (binding_2 instanceof ItemMinedeviceBinding) {
            convertDevice((ItemMinedeviceBinding) binding_2, item);
        } else if (binding_2 instanceof ItemMinedeviceAddBinding) {
            convertAdd((ItemMinedeviceAddBinding) binding_2, item);
        }
    }

    private void convertAdd(ItemMinedeviceAddBinding binding, final HomeDeviceItem item) {
        binding.llMain.setOnClickListener((v) -> {
            callBack.onClickDevice(item);
        });
    }

    private void convertDevice(ItemMinedeviceBinding binding, final HomeDeviceItem item) {
        // The position is used only to decide whether the connecting animation may show on the
        // first row.
        int position = getItemPosition(item);
        binding.ivDel.setOnClickListener((v) -> {
            callBack.removeDevice(item);
        });

        binding.tvConnect.setOnClickListener((v) -> {
            callBack.onClickConnect(item);
        });
        binding.ivImage.setVisibility(View.VISIBLE);
        binding.llRight.setVisibility(View.VISIBLE);
        // With no URL, the default watch image is chosen from the stored screen type: 0 gives the
        // round image and any other value the rectangular one. If no info is stored, nothing is
        // loaded and a recycled view keeps its previous image.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(item.getMac());
            if (deviceInfoModel != null) {
                DeviceInfoModel.Byte18Model deviceColor = deviceInfoModel.analyzeByte18();
                ImageUtil.load(getContext(), deviceColor.getScreenType() == 0
                        ? R.drawable.img_def_watch_circle
                        : R.drawable.img_def_watch_rect, binding.ivImage);
            }
        } else {
            ImageUtil.load(context, item.getImageUrl(), binding.ivImage);
        }

        binding.tvName.setText(item.getBleName());
        if (ServiceManager.getDeviceService().isConnected(item.getMac())) {
            binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_n);
            binding.tvBle.setText(StringUtils.getString(R.string.device_yilianjie));
            binding.tvBattery.setVisibility(View.VISIBLE);
            binding.ivBattery.setVisibility(View.VISIBLE);
            // The battery level is read per MAC from preferences, and -1 means nothing is stored,
            // which shows "--%".
            final int battery = PreferencesUtils.getInt(getContext(), DeviceKeyInfo.getBatteryKey(item.getMac()), -1);
            binding.tvBattery.setText(battery == -1 ? "--%" : battery + "%");
            // Bands of 20 choose the icon: for example, 45 gives the third drawable and 100 gives
            // the sixth. The stored -1 also falls into the first band, so an unknown level shows
            // the lowest icon.
            if (battery <= 19) {
                binding.ivBattery.setImageDrawable(batteryDrawable1);
            } else if (battery >= 20 && battery <= 39) {
                binding.ivBattery.setImageDrawable(batteryDrawable2);
            } else if (battery >= 40 && battery <= 59) {
                binding.ivBattery.setImageDrawable(batteryDrawable3);
            } else if (battery >= 60 && battery <= 79) {
                binding.ivBattery.setImageDrawable(batteryDrawable4);
            } else if (battery >= 80 && battery <= 99) {
                binding.ivBattery.setImageDrawable(batteryDrawable5);
            } else {
                binding.ivBattery.setImageDrawable(batteryDrawable6);
            }
            binding.reconnectLayout.setVisibility(View.GONE);
            binding.llMain.setAlpha(1f);
            // A connected device cannot be removed from its row.
            binding.ivDel.setVisibility(View.GONE);

        } else {
            binding.reconnectLayout.setVisibility(View.GONE);
            binding.ivDel.setVisibility(View.VISIBLE);
            binding.tvConnect.setText(StringUtils.getString(R.string.device_chongxinlianjie));
            // The device service reports one global state rather than a state per MAC, so only the
            // row at position 0 shows the connecting text and animation.
            if (position == 0 && DeviceState.STATE_CONNECTING == ServiceManager.getDeviceService().getDeviceState()) {
                binding.tvBle.setText(StringUtils.getString(R.string.tip59));
                Glide.with(binding.ivBleStatus)
                        .asGif()
                        .load(R.drawable.gif_device_connecting)
                        .into(binding.ivBleStatus);
            } else {
                binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_d);
                binding.tvBle.setText(StringUtils.getString(R.string.device_yiduankai));
                // The reconnect controls appear only for a disconnected device that is not in the
                // connecting case.
                binding.reconnectLayout.setVisibility(View.VISIBLE);
            }
            // The battery is hidden for every device that is not connected, whether or not a level
            // is stored.
            binding.tvBattery.setVisibility(View.GONE);
            binding.ivBattery.setVisibility(View.GONE);
        }
    }


}
