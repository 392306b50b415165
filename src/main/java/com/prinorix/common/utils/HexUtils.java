package com.prinorix.common.utils;

import com.blankj.utilcode.util.ConvertUtils;

public class HexUtils {

    /**
     * Two characters per byte; an odd length gets a leading 0. A character that is not a hex digit
     * counts as 0xF instead of failing, so any text gives a stable result.
     */
    public static byte[] toByteArray(String hexString) {
        String hex = hexString.length() % 2 == 0 ? hexString : "0" + hexString;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((nibble(hex.charAt(2 * i)) << 4) | nibble(hex.charAt(2 * i + 1)));
        }
        return bytes;
    }

    /**
     * Eight bits, highest first, e.g. 0x81 gives "10000001".
     */
    public static String byteToBit(byte b) {
        return ConvertUtils.bytes2Bits(new byte[]{b});
    }

    private static int nibble(char c) {
        return Character.digit(c, 16) & 0xF;
    }
}
