package com.prinorix.module.device.lib.callback;

import com.prinorix.commponent.module.device.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /**
     * Called once per device, the first time it is seen in this scan.
     */
    public abstract void onScanning(BleDevice bleDevice);

    /**
     * Every device seen, in the order first seen; empty when nothing was found.
     */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
