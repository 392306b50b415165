/*
 * Turns watch replies about image and dial transfers, and the MTU notice, into EventBus events.
 * Entry 0 equal to 173 or 176 selects a transfer acknowledgement carrying a length, an index and a
 * status. Otherwise entry 4 selects a subcommand, and 167 reports the MTU and major version, which
 * are also stored in preferences.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;

import com.blankj.utilcode.util.SPUtils;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.temp.event.MtuEvent;
import com.prinorix.common.temp.event.SendDialDataEvent;
import com.prinorix.common.temp.event.SendImageAnswerEvent;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 表盘解析器
 */
public class DialAnalyzer implements BleOrderAnalyzer {

    private static final String TAG = "DialAnalyzer";

    public DialAnalyzer() {
    }

    @Override
    public void onMount(Service service) {
    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> list) {
        // Codes 173 and 176 are read without a size check, so those replies must carry at least
        // five entries.
        int code = list.get(0);
        if (code == 173) {
            int length = list.get(1);
            // Entries 2 and 3 are the high and low bytes of the index: 1 and 5 give 261.
            int index = list.get(2) * 256 + list.get(3);
            int status = list.get(4);
            LogUtils.i(TAG, "length = " + length + "    index = " + index + "    status = " + status);
            EventBus.getDefault().post(new SendImageAnswerEvent(length, index, status));
            return;
        }

        if (code == 176) {
            int length = list.get(1);
            // Here the index comes from bytes 2 and 3 through byte2Short. It is therefore a signed
            // short, unlike the unsigned sum built for code 173.
            byte[] b = ByteUtils.subBytes(bytes, 2, 2);
            LogUtils.i(TAG, "bytes = " + ByteUtils.bytesToHexStr(bytes) + "    b = " + ByteUtils.bytesToHexStr(b));
            short index = ByteUtils.byte2Short(b);
            int status = list.get(4);
            LogUtils.i(TAG, "length = " + length + "    index = " + index + "    status = " + status);
            EventBus.getDefault().post(new SendDialDataEvent(length, index, status));
            return;
        }
        if (list.size() < 5) {
            return;
        }

        int subcmd = list.get(4);
        switch (subcmd) {
            case 167:
                //通知mtu
                short mtu = ByteUtils.byte2Short(ByteUtils.subBytes(bytes, 6, 2));
                int majorVersion = list.get(8);
                EventBus.getDefault().post(new MtuEvent(mtu, majorVersion));
                PreferencesUtils.putInt(mac + "_majorVersion", majorVersion);
                LogUtils.i(TAG, "device mtu = " + mtu);
                // The stored value is the MTU less 3, so 247 is kept as 244.
                SPUtils.getInstance().put("device_mtu", mtu - 3);
                break;
        }
    }
}
