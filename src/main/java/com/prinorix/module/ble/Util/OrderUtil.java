package com.prinorix.module.ble.Util;

import com.prinorix.module.device.lib.bluetooth.SplitWriter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Queue;

/**
 * Helpers for building watch orders.
 */
public class OrderUtil {

    /**
     * Size of the first packet of an order; every further packet is one sequence byte and up to
     * 19 data bytes.
     */
    private static final int PACKET_SIZE = 20;

    /**
     * Frames an order longer than one packet the way the watch reassembles it: the first 20
     * bytes as they are, then the rest in 19-byte pieces, each led by its sequence number from 0.
     */
    public static byte[] handleMessageBytes(byte[] bytes) {
        if (bytes.length <= PACKET_SIZE) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bytes, 0, PACKET_SIZE);
        byte[] remaining = new byte[bytes.length - PACKET_SIZE];
        System.arraycopy(bytes, PACKET_SIZE, remaining, 0, remaining.length);
        Queue<byte[]> packets = SplitWriter.splitByte(remaining, PACKET_SIZE - 1);
        int sequence = 0;
        while (packets.peek() != null) {
            out.write(sequence++);
            byte[] packet = packets.poll();
            out.write(packet, 0, packet.length);
        }
        return out.toByteArray();
    }

    /**
     * data1 followed by data2; a null data2 adds nothing.
     */
    public static byte[] addBytes(byte[] data1, byte[] data2) {
        if (data2 == null) {
            return data1;
        }
        byte[] result = new byte[data1.length + data2.length];
        System.arraycopy(data1, 0, result, 0, data1.length);
        System.arraycopy(data2, 0, result, data1.length, data2.length);
        return result;
    }

    /**
     * The longest start of text whose UTF-8 form fits in maxBytes, never splitting a character.
     */
    public static String cut(String text, int maxBytes) {
        if (text == null) {
            return null;
        }
        int bytes = 0;
        int end = 0;
        while (end < text.length()) {
            int codePoint = text.codePointAt(end);
            int size = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes + size > maxBytes) {
                break;
            }
            bytes += size;
            end += Character.charCount(codePoint);
        }
        return text.substring(0, end);
    }

    /**
     * Only the digits 0 to 9 of text, e.g. "138-0013 8000" gives "13800138000".
     */
    public static String keepDigital(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Decimal value of text, e.g. "86" gives 86; 0 when it is not a number.
     */
    public static int string2Int(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
