package com.prinorix.common.temp;

import com.prinorix.common.utils.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Helpers for building and reading watch frames; subBytes, byte2Short and bytesToHexStr come from
 * {@link ByteUtils}.
 */
public class BleUtil extends ByteUtils {

    /** Longest notification text, in chars, that setSmartWarnCarryContent sends. */
    private static final int MAX_CONTENT_LENGTH = 100;

    private static final int[] CRC_TABLE = new int[256];

    static {
        // CRC-16/XMODEM: polynomial 0x1021, initial value 0.
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            CRC_TABLE[i] = crc & 0xFFFF;
        }
    }

    /**
     * 16-bit CRC (0 to 65535) of the data, sent high byte first in the frames.
     */
    public static int crcTable(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc = ((crc << 8) ^ CRC_TABLE[((crc >> 8) ^ b) & 0xFF]) & 0xFFFF;
        }
        return crc;
    }

    public static byte[] hexTobytes(String hex) {
        return hexStringToBytes(hex);
    }

    public static byte[] addBytes(byte[] data1, byte[] data2) {
        byte[] data3 = new byte[data1.length + data2.length];
        System.arraycopy(data1, 0, data3, 0, data1.length);
        System.arraycopy(data2, 0, data3, data1.length, data2.length);
        return data3;
    }

    /**
     * Four hex digits per UTF-16 char, high byte first, e.g. "A中" gives "00414e2d".
     */
    public static String toUnicode(String s) {
        return bytesToHexStr(s.getBytes(StandardCharsets.UTF_16BE));
    }

    /**
     * Hex of the UTF-8 bytes, e.g. "A中" gives "41e4b8ad".
     */
    public static String toHex(String s) {
        return bytesToHexStr(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Repeat flags as a bit string, highest bit first, to their byte value, e.g. "10000000" gives
     * 128.
     */
    public static int bit2Byte(String bits) {
        return Integer.parseInt(bits, 2);
    }

    /**
     * Each byte as an unsigned value, e.g. 0xAB gives 171.
     */
    public static List<Integer> bytesToArrayList(byte[] bytes) {
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(b & 0xFF);
        }
        return list;
    }

    /**
     * Cuts notification text to MAX_CONTENT_LENGTH chars without splitting a surrogate pair.
     */
    public static String subString(String content) {
        if (content.length() <= MAX_CONTENT_LENGTH) {
            return content;
        }
        int end = MAX_CONTENT_LENGTH;
        if (Character.isHighSurrogate(content.charAt(end - 1))) {
            end--;
        }
        return content.substring(0, end);
    }

    /**
     * Full years from birthday to today; 0 for a birthday in the future.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }
}
