/*
 * Looks up the public no-argument createBond or removeBond method on the given class by name and
 * invokes it on the device, returning its boolean result. Lookup and invocation errors are thrown
 * to the caller.
 */
package com.prinorix.common.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Pairing calls of BluetoothDevice reached by reflection (removeBond is hidden API).
 */
public class ClsUtils {

    /**
     * getMethod finds only public methods, so btClass must declare or inherit createBond as
     * public.
     */
    public static boolean createBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        return (Boolean) createBondMethod.invoke(btDevice);
    }

    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(btDevice);
    }
}
