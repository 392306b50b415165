/*
 * Checks two parts of the BLE write path. WriteQueue must hand out entries in the order they were
 * added. A full write is also run through Robolectric shadows. The test initialises the manager,
 * connects to a shadow device, and exposes a writable characteristic before the connection change
 * so that discovery can find it. It then idles the main looper so queued work runs. A 45-byte
 * write split at 20 must reach the shadow GATT as packets of 20, 20 and 5 bytes, reported one by
 * one.
 */
package com.prinorix.module.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.module.device.lib.BleManager;
import com.prinorix.module.device.lib.callback.BleGattCallback;
import com.prinorix.module.device.lib.callback.BleWriteCallback;
import com.prinorix.module.device.lib.exception.BleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Commands leave in the order they were queued, and a split write reaches the GATT as packets of
 * the split size, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitWriteTest {

    /**
     * Address of the shadow remote device; connect, getRemoteDevice and isConnected all use it.
     */
    private static final String MAC = "00:11:22:33:44:55";
    /**
     * The service and characteristic UUIDs must match what the shadow GATT exposes, or the write
     * has no characteristic to go to.
     */
    private static final String SERVICE = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    private static final String WRITE = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";

    @Test
    public void writeQueueKeepsOrder() {
        WriteQueue queue = new WriteQueue();
        queue.add(true, "first", new byte[]{1}, null);
        queue.add(false, "second", new byte[]{2}, null);
        // get returns the head; each next moves on to the following entry and returns null once
        // past the last, leaving size 0.
        assertEquals("first", queue.get().order);
        assertEquals("second", queue.next().order);
        assertNull(queue.next());
        assertEquals(0, queue.size());
    }

    @Test
    public void splitWriteReachesGattInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        // The shadow adapter is switched on before init and connect.
        shadowOf(adapter).setEnabled(true);
        BleManager manager = BleManager.getInstance();
        manager.init(app);
        // The callbacks are left empty; the connection is checked through isConnected instead.
        manager.connect(MAC, new BleGattCallback() {
            @Override
            public void onStartConnect(BleDevice bleDevice) {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            }

            @Override
            public void onDisConnected(boolean isActive, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            }
        });

        // The connect call opened a single GATT on the shadow device, and index 0 is that one.
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice(MAC)).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(WRITE),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The service must be registered before the connection change, so that discovery after
        // connecting finds the write characteristic.
        shadowGatt.addDiscoverableService(service);
        shadowOf(adapter.getRemoteDevice(MAC)).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // idleFor runs main-looper work posted for up to one second, including delayed steps after
        // the connection change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(manager.isConnected(MAC));

        byte[] data = new byte[45];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        List<String> reported = new ArrayList<>();
        List<byte[]> sent = new ArrayList<>();
        // With 20 bytes per packet, 45 bytes split into ceil(45 / 20) = 3 packets: 20, 20 and 5.
        manager.setSplitWriteNum(20);
        manager.write(manager.getConnectedDevice(), SERVICE, WRITE, data, true, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                reported.add(current + "/" + total + ":" + justWrite.length);
                // The latest written bytes are read inside the callback, so each entry holds the
                // packet just written before the next one replaces it.
                sent.add(shadowGatt.getLatestWrittenBytes());
            }

            @Override
            public void onWriteFailure(BleException exception) {
                reported.add(exception.getDescription());
            }
        });
        // Draining the looper lets every packet and callback finish before the asserts run.
        shadowOf(Looper.getMainLooper()).idle();

        // Each entry is current/total:length, so the expected list shows both the order and the
        // size of each packet.
        assertEquals(Arrays.asList("1/3:20", "2/3:20", "3/3:5"), reported);
        assertArrayEquals(Arrays.copyOfRange(data, 0, 20), sent.get(0));
        assertArrayEquals(Arrays.copyOfRange(data, 20, 40), sent.get(1));
        assertArrayEquals(Arrays.copyOfRange(data, 40, 45), sent.get(2));
    }
}
