package com.prinorix.module.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinorix.module.ble.Util.OrderUtil;
import com.prinorix.module.device.lib.bluetooth.SplitWriter;
import com.prinorix.module.device.work.analyzer.DataPackager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Queue;

/**
 * Multi-packet frames as OrderUtil builds them are put back together by DataPackager, and frames
 * that do not fit their declared length are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameDropTest {

    @Test
    public void framedOrderIsReassembled() {
        byte[] order = new byte[45];
        order[0] = (byte) 0xAB;
        order[2] = 42;
        for (int i = 3; i < order.length; i++) {
            order[i] = (byte) (i * 7);
        }
        Queue<byte[]> packets = SplitWriter.splitByte(OrderUtil.handleMessageBytes(order), 20);
        DataPackager packager = new DataPackager();
        boolean complete = false;
        while (!packets.isEmpty()) {
            complete = packager.packageData(packets.poll());
        }
        assertTrue(complete);
        assertArrayEquals(order, packager.getBuffer());
    }

    @Test
    public void frameNotFittingItsLengthIsDropped() {
        DataPackager packager = new DataPackager();
        // Declares 2 bytes after the header but carries 4: nothing is kept.
        assertFalse(packager.packageData(new byte[]{(byte) 0xAB, 0, 2, 1, 2, 3, 4}));
        assertFalse(packager.isPackageIng());

        // Declares 20 bytes; the follow-up packet would overrun, so the partial frame goes.
        assertFalse(packager.packageData(new byte[]{(byte) 0xAB, 0, 20, 1, 2, 3}));
        assertTrue(packager.isPackageIng());
        assertFalse(packager.packageData(new byte[20]));
        assertFalse(packager.isPackageIng());
    }
}
