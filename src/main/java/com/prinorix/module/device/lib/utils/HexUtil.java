/*
 * Turns byte arrays into lowercase hex text, two digits per byte, optionally separated by spaces.
 */
package com.prinorix.module.device.lib.utils;

public class  HexUtil {

    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    public static String formatHexString(byte[] data, boolean addSpace) {
        // Null or empty input yields null, not an empty string.
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Masking gives 0..255, so byte -1 becomes "ff" instead of the sign-extended
            // "ffffffff".
            int value = data[i] & 0xFF;
            String hexString = Integer.toHexString(value);
            // Pads single digits, e.g. 0x0A gives "a", then "0a".
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            stringBuilder.append(hexString);

            if (addSpace) {
                stringBuilder.append(" ");
            }
        }
        // trim drops the trailing space left after the last byte when addSpace is set.
        return stringBuilder.toString().trim();
    }

}
