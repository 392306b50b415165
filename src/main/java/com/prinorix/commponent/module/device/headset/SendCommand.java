/*
 * Sends hex-string commands to the headset through the device service from ServiceManager. Both
 * public methods turn the hex into bytes and wrap the text and bytes in one BleOrderModel. They
 * differ only in the split flag.
 */
package com.prinorix.commponent.module.device.headset;

import com.prinorix.common.utils.ByteUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderModel;

/**
 * 向耳机发送指令，指令为十六进制字符串（55aa4142 + 命令 + 长度 + 数据）
 */
public class SendCommand {

    private SendCommand() {
    }

    public static SendCommand getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 普通指令，按设备服务设置的分包大小写出
     */
    public void sendCommand(String command) {
        send(command, true);
    }

    /**
     * OTA 指令：每帧已按 MTU 组好，整帧写出不再分包
     */
    public void sendUnsplitCommand(String command) {
        send(command, false);
    }

    private void send(String command, boolean isSplit) {
        // The hex text and its bytes travel together; the flag tells the device service whether to
        // cut the bytes into packets.
        ServiceManager.getDeviceService().sendData(new BleOrderModel(command, ByteUtils.hexStringToBytes(command), isSplit));
    }

    private static class SingletonHolder {
        private static final SendCommand INSTANCE = new SendCommand();
    }
}
