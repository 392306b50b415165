/*
 * Checks byte and text conversions from BleUtil, ByteUtils, HexUtils and BitmapUtils on small
 * inputs whose results can be worked by hand.
 */
package com.prinorix.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.prinorix.common.temp.BleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Conversions that watch frames are built from and read with.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameBytesTest {

    @Test
    public void crcIsXmodem() {
        // 0x31C3 is the standard CRC-16/XMODEM check value for the ASCII digits 1 to 9.
        assertEquals(0x31C3, BleUtil.crcTable("123456789".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void textAndHex() {
        // Each character becomes four lowercase hex digits of its UTF-16 unit: A is 0041 and 中 is
        // 4e2d.
        assertEquals("00414e2d", BleUtil.toUnicode("A中"));
        assertArrayEquals(new byte[]{0x00, 0x41, 0x4e, 0x2d}, BleUtil.hexTobytes("00414e2d"));
        assertEquals("ab01", ByteUtils.bytesToHexStr(new byte[]{(byte) 0xAB, 0x01}));
        assertArrayEquals(new byte[]{0x0a, 0x1b}, HexUtils.toByteArray("0a1b"));
    }

    @Test
    public void readsFrameFields() {
        byte[] frame = {(byte) 0xAB, 0x00, 0x01, 0x02};
        // Bytes 2 and 3 are 0x01 and 0x02, read big-endian as 1 × 256 + 2 = 258.
        assertEquals(258, ByteUtils.byte2Short(ByteUtils.subBytes(frame, 2, 2)));
        // Bytes come back unsigned, so 0xAB is 171 rather than −85.
        assertEquals(Arrays.asList(171, 0, 1, 2), BleUtil.bytesToArrayList(frame));
    }

    @Test
    public void repeatFlagsRoundTrip() {
        // Most significant bit first: "10000001" is 128 + 1 = 0x81, and byteToBit returns all
        // eight digits.
        assertEquals(0x81, BleUtil.bit2Byte("10000001"));
        assertEquals("10000001", HexUtils.byteToBit((byte) 0x81));
    }

    @Test
    public void pixelsBecomeRgb565BytePackages() {
        // ARGB pixels become RGB565: opaque red becomes f800 and opaque green 07e0.
        String hex16 = BitmapUtils.getHexPixels(new int[]{0xFFFF0000, 0xFF00FF00}, 2);
        assertEquals("f800,07e0", hex16);
        String hex8 = BitmapUtils.hexString_16_to_8(hex16);
        assertEquals("f8,00,07,e0", hex8);
        // Chunks of three, with the remainder in a shorter last chunk.
        assertEquals(Arrays.asList(Arrays.asList("f8", "00", "07"), Arrays.asList("e0")), BitmapUtils.split(hex8, 3));
    }
}
