package com.prinorix.module.device.lib.callback;

import com.prinorix.module.device.lib.exception.BleException;

public abstract class BleWriteCallback {

    /**
     * Called once per packet written: current runs from 1 to total, justWrite is that packet.
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
