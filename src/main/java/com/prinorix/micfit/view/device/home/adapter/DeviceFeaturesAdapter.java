/*
 * Binds each DeviceFeatureModel to a row and picks the row's label and icon from the model's
 * numeric type. Every row is drawn at 40% opacity unless setHashConnectDevice(true) has been
 * called. Alpha is applied only in convert, so rows that are already bound keep their old look
 * until they are bound again. The notification row also shows whether the notification listener
 * permission is on.
 */
package com.prinorix.micfit.view.device.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.utils.NotificationsUtils;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemDeviceFeaturesBinding;
import com.prinorix.micfit.view.device.home.DeviceFeatureModel;

public class DeviceFeaturesAdapter extends BaseAdapter<DeviceFeatureModel, ItemDeviceFeaturesBinding> {

    /**
     * Starts false, so rows look disabled until the owner reports a connected device.
     */
    private boolean hashConnectDevice = false;

    public DeviceFeaturesAdapter() {
        super(ItemDeviceFeaturesBinding::inflate);
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceFeaturesBinding> holder, DeviceFeatureModel item) {
        final ItemDeviceFeaturesBinding binding = holder.getBinding_2();
        // Applied on every bind, so recycled holders always match the current flag.
        binding.getRoot().setAlpha(hashConnectDevice ? 1f : 0.4f);
        final Context context = getContext();

        // Hidden on each bind because holders are recycled; only the notification case turns it
        // back on.
        binding.tvDesc.setVisibility(View.GONE);

        // Any type that has no case falls into default and leaves the name and icon from the
        // holder's previous bind unchanged.
        switch (item.getType()) {
            case 6:
                //天气推送
                binding.tvName.setText(context.getString(R.string.device_tianqituisong));
                binding.ivIcon.setImageResource(R.drawable.ic_device_weather);
                break;
            case 17:
                //遥遥拍照
                binding.tvName.setText(context.getString(R.string.device_yaoyaopaizhao));
                binding.ivIcon.setImageResource(R.drawable.ic_device_camera);
                break;
            case 13://闹钟
                binding.tvName.setText(context.getString(R.string.clock_naozhong));
                binding.ivIcon.setImageResource(R.drawable.ic_device_clock);
                break;
            // Both type values share the same notification row.
            case 11:
            case 83:
                //通知推送
                binding.tvName.setText(context.getString(R.string.device_xiaoxitongzhi));
                // The description is shown only while a last-device MAC is stored. Its text is
                // still set in every case from the listener permission check, so it is already
                // correct when it becomes visible.
                if (!TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) {
                    binding.tvDesc.setVisibility(View.VISIBLE);
                }
                binding.tvDesc.setText(NotificationsUtils.isNotificationListenersEnabled(context) ? context.getString(R.string.device_feature_notify_on) : context.getString(R.string.device_feature_notify_off));
                binding.ivIcon.setImageResource(R.drawable.ic_device_notification);
                break;
            case 14:
                binding.tvName.setText(context.getString(R.string.tip93));
                binding.ivIcon.setImageResource(R.drawable.ic_device_wristband);
                break;
            case 10001:
                binding.tvName.setText(context.getString(R.string.tip_21_0125_01));
                binding.ivIcon.setImageResource(R.drawable.ic_device_remind);
                break;
            case 10002:
                binding.tvName.setText(context.getString(R.string.tip_21_0125_02));
                binding.ivIcon.setImageResource(R.drawable.ic_device_setup);
                break;
            case 10:
                binding.tvName.setText(context.getString(R.string.device_changyonglianxiren));
                binding.ivIcon.setImageResource(R.drawable.ic_device_contact);
                break;
            case 62:
                binding.tvName.setText(context.getString(R.string.tip_21_0414_01));
                binding.ivIcon.setImageResource(R.drawable.ic_device_wallet);
                break;
            case 121:
                binding.tvName.setText(context.getString(R.string.device_feature_card));
                binding.ivIcon.setImageResource(R.drawable.ic_device_cardholder);
                break;
            case 63:
                binding.tvName.setText(context.getString(R.string.tip_21_0414_02));
                binding.ivIcon.setImageResource(R.drawable.ic_device_businesscard);
                break;
            case 45:
                binding.tvName.setText(context.getString(R.string.app_market));
                binding.ivIcon.setImageResource(R.drawable.ic_device_app_market);
                break;
            case 127:
                binding.tvName.setText(context.getString(R.string.nucleic));
                binding.ivIcon.setImageResource(R.drawable.ic_device_nucleic);
                break;
            default:
        }
    }


    /**
     * Only stores the flag; visible rows change only when they are bound again.
     */
    public void setHashConnectDevice(boolean hashConnectDevice) {
        this.hashConnectDevice = hashConnectDevice;
    }
}
