/*
 * Tells whether a device name exactly matches one of three fixed names; matching is
 * case-sensitive, and null returns false.
 */
package com.prinorix.commponent.module.device;

public class C18Utils {
    private static final String[] C18_NAMES = {"C18", "NWatch 7", "WK551"};

    public static boolean isC18(String deviceName) {
        for (String c18Name : C18_NAMES) {
            if (c18Name.equals(deviceName)) {
                return true;
            }
        }
        return false;
    }
}
