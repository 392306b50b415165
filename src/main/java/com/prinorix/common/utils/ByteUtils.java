package com.prinorix.common.utils;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Byte helpers for watch and headset frames. Multi-byte values are big-endian, as in the frames.
 */
public class ByteUtils {

    /**
     * Lowercase hex with no separators, e.g. {0xAB, 0x01} gives "ab01".
     */
    public static String bytesToHexStr(byte[] bytes) {
        return ConvertUtils.bytes2HexString(bytes, false);
    }

    /**
     * An odd-length text gets a leading 0, e.g. "abc" gives {0x0a, 0xbc}.
     */
    public static byte[] hexStringToBytes(String hex) {
        return ConvertUtils.hexString2Bytes(hex);
    }

    /**
     * Hex text of up to 8 digits to an int; "ffffffff" gives -1.
     */
    public static int convertNum(String hex) {
        return (int) Long.parseLong(hex, 16);
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * The first two bytes, high byte first, e.g. {0x01, 0x02} gives 258.
     */
    public static short byte2Short(byte[] b) {
        return (short) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
    }
}
