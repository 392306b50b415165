/*
 * Receives the enableNotify outcome for a device by mac, then each value the enabled
 * characteristic sends.
 */
package com.prinorix.module.device.lib.callback;

import com.prinorix.module.device.lib.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess(String mac);

    public abstract void onNotifyFailure(String mac, BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
