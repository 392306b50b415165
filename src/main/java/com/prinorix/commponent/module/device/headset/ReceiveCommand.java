/*
 * Turns raw headset frames into BleOrderEvent objects for HeadSetOtaUtil. Each frame becomes
 * lower-case hex and is matched by prefix in a fixed order: version reply, file info, then OTA
 * state. Anything else is logged and dropped, and HeadSetOtaUtil is not called.
 */
package com.prinorix.commponent.module.device.headset;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.temp.event.BleOrderEvent;
import com.prinorix.common.utils.ByteUtils;

import java.util.Locale;

/**
 * 解析耳机回复的指令，OTA 相关的回复交给 HeadSetOtaUtil 处理
 */
public class ReceiveCommand {
    private static final String TAG = "ReceiveCommand";

    // 是否可以升级的回复，后面跟耳机当前版本
    private static final String CMD_VERSION = "55aa41425100";
    // 文件信息回复，HeadSetOtaUtil 自己截取数据，所以传整帧
    private static final String CMD_FILE_INFO = "55aa4142a00c";
    // OTA 状态回复：55aa4142 a4 长度 状态，状态 0 表示可以发下一块
    private static final String CMD_OTA_STATE = "55aa4142a4";

    private ReceiveCommand() {
    }

    public static ReceiveCommand getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void receiveData(String mac, byte[] data) {
        // Lower-casing lets the lower-case prefixes match whatever case bytesToHexStr returns.
        String hex = ByteUtils.bytesToHexStr(data).toLowerCase(Locale.ENGLISH);
        BleOrderEvent event;
        if (hex.startsWith(CMD_VERSION)) {
            // The 12-character prefix is cut off, so the event carries only the hex that follows
            // it.
            event = new BleOrderEvent(hex.substring(CMD_VERSION.length()), CMD_VERSION);
        } else if (hex.startsWith(CMD_FILE_INFO)) {
            event = new BleOrderEvent(hex, CMD_FILE_INFO);
        } else if (hex.startsWith(CMD_OTA_STATE) && data.length > 6) {
            event = new BleOrderEvent(String.valueOf(data[6] & 0xff), CMD_OTA_STATE);
        } else {
            LogUtils.d(TAG, "unhandled headset data from " + mac + ": " + hex);
            return;
        }
        HeadSetOtaUtil.getInstance().handCommand(event);
    }

    private static class SingletonHolder {
        private static final ReceiveCommand INSTANCE = new ReceiveCommand();
    }
}
