package com.prinorix.module.device.lib.callback;

import com.prinorix.commponent.module.device.BleDevice;

/**
 * Scans for the device of the scan rule's mac and connects to the first match.
 */
public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /**
     * The device that will be connected next, or null when none was found before the timeout.
     */
    public abstract void onScanFinished(BleDevice scanResult);
}
