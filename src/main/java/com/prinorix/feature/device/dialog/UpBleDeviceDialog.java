package com.prinorix.feature.device.dialog;

import android.content.Context;

import com.prinorix.common.network.entity.other.DeviceUpdataModel;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.update.DeviceUpdateActivity;

/**
 * Offers a firmware update found for a watch; accepting opens the update screen with the update
 * already fetched. At most one is shown: a new one replaces the one still open.
 */
public class UpBleDeviceDialog extends CommonTipDialog {

    private static UpBleDeviceDialog instance = null;

    private UpBleDeviceDialog(Context context, String mac, DeviceUpdataModel deviceUpdataModel) {
        super(context, context.getString(R.string.deviceupdata_faxianxinbanben),
                deviceUpdataModel.getUpdateMsg(),
                new String[]{context.getString(R.string.dialog_quxiao), context.getString(R.string.device_gengxin)});
        setCallBack(() -> DeviceUpdateActivity.open(context, mac, deviceUpdataModel));
    }

    @Override
    protected void onStop() {
        super.onStop();
        synchronized (UpBleDeviceDialog.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public static synchronized void showUpBleDeviceDialog(Context context, String mac,
                                                          DeviceUpdataModel deviceUpdataModel) {
        if (instance != null) {
            instance.dismiss();
        }
        instance = new UpBleDeviceDialog(context, mac, deviceUpdataModel);
        instance.show();
    }
}
