package com.prinorix.commponent.module.ble;

import android.app.Service;

import java.util.List;

/**
 * 设备上报数据的分析者：先 onMount 挂到设备服务上，之后每帧数据都交给 analyzeOrder
 */
public interface BleOrderAnalyzer {

    void onMount(Service service);

    /**
     * @param bytes 原始数据
     * @param list  同一帧数据逐字节转成的无符号整数
     */
    void analyzeOrder(String mac, byte[] bytes, List<Integer> list);
}
