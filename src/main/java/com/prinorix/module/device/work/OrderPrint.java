/*
 * Static logging helpers for BLE command traffic under the Ble_Order tag. Send and success logs
 * are skipped for order names in FILTER_LIST, while failures and received bytes are always logged.
 */
package com.prinorix.module.device.work;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.module.device.WriteQueue;
import com.prinorix.module.device.lib.exception.BleException;

import java.util.ArrayList;
import java.util.List;

public class OrderPrint {

    private static final String TAG = "Ble_Order";

    private static final List<String> FILTER_LIST = new ArrayList<>();

    static {
        //不打印日志的指令
        FILTER_LIST.add("发送表盘序号");
        FILTER_LIST.add("发送表盘市场序号");
    }

    /**
     * Private, so the helpers are only used statically.
     */
    private OrderPrint() {

    }

    public static void printSendOrder(WriteQueue.WriteModel model) {
        if (FILTER_LIST.contains(model.order)) {
            return;
        }

        LogUtils.i(TAG, "writeBytes " + model.order + " >>>>>> " + ByteUtils.bytesToHexStr(model.datas));
    }

    public static void printSendResultSuccess(WriteQueue.WriteModel model, int current, int total) {
        if (FILTER_LIST.contains(model.order)) {
            return;
        }

        // Progress counts show only for split writes of more than one packet: isSplit with current
        // 2 and total 5 logs both counts, while total 1 logs plain success.
        if (model.isSplit && total > 1) {
            LogUtils.i(TAG, "writeBytes " + model.order + " success  current = " + current + "    total = " + total);
        } else {
            LogUtils.i(TAG, "writeBytes " + model.order + " success");
        }
    }

    public static void printSendResultFail(WriteQueue.WriteModel model, BleException exception) {
        LogUtils.i(TAG, "writeBytes " + model.order + " fail = " + exception.getCode() + "   exception = " + exception.getDescription());
    }

    public static void printReceive(byte[] data) {
        LogUtils.i(TAG, "receive bytes <<<<<< " + ByteUtils.bytesToHexStr(data));
    }
}
