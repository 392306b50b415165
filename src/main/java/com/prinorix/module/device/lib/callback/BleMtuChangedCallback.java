/*
 * Receives the setMtu result: the granted MTU on success, otherwise the failure reason.
 */
package com.prinorix.module.device.lib.callback;

import com.prinorix.module.device.lib.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
