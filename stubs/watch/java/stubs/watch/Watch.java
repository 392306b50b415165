package stubs.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prinorix.commponent.module.device.BleUUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stands in for the watch on the other side of Bluetooth, which can't be had on this host. Through
 * Robolectric's Bluetooth shadows it advertises under its name, accepts the GATT connection,
 * offers the watch and bus-code services, takes the app's 0xAB orders on 6E400002 and answers as
 * notifications on 6E400003. It keeps the alarms and other settings the app writes and the health
 * records a run hands it (addRecord), and sends those when the app asks for a sync. An order longer
 * than one packet is joined from its numbered packets (the weather orders). A picture dial
 * (0xAD headers, 0xAE sections) or a market dial (0xB0 headers, 0xAF packets) pushed to it is kept
 * chunk by chunk, each answered with the index of the next. It rings, clears
 * and resets when told, answers the MAC, MTU, battery, device-info and licence orders, and offers
 * its own actions (find phone, camera shutter, music keys, battery report) as public calls.
 */
public class Watch {

    /** Hourly measure: steps, kcal, heart rate, blood oxygen, systolic, diastolic. */
    public static final int HOURLY = 0x20;
    /** Hourly temperature: immunity, temperature integer part, temperature decimal digits. */
    public static final int TEMPERATURE = 0x21;
    /** Sleep stretch starting at the record's time: sleep type, minutes. */
    public static final int SLEEP = 0x52;

    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String mac;
    public final String name;
    private final boolean asksLicence;
    private final Handler radio = new Handler(Looper.getMainLooper());

    /** Alarm slot -> {status, hour, minute, repeat, remind}, as the app last set it. */
    public final Map<Integer, int[]> alarms = new TreeMap<>();
    /** Other orders by function (and sub-function) byte: the last one the app wrote. */
    public final Map<Integer, byte[]> settings = new TreeMap<>();
    /** The watch's language, in the app's numbering (1 English). */
    public int language = 1;
    /** Battery level in percent. */
    public int battery = 80;
    /** Times the watch rang because the app looked for it. */
    public int rings;
    /** Factory resets the app ordered. */
    public int resets;
    private final List<long[]> records = new ArrayList<>();

    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    /** The picture or market dial pushed to the watch, as its chunks arrived. */
    public final ByteArrayOutputStream dial = new ByteArrayOutputStream();
    private final ByteArrayOutputStream chunk = new ByteArrayOutputStream();
    private int chunkLength;
    private int chunkIndex;
    private int chunkStatus;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    private Watch(String mac, String name, boolean asksLicence) {
        this.mac = mac;
        this.name = name;
        this.asksLicence = asksLicence;
    }

    /**
     * Switches a watch on in reach of the phone: Bluetooth on, the watch advertising, so later
     * scans find it and a connect reaches it. asksLicence makes its device info request a licence.
     */
    public static Watch switchOn(Context context, String mac, String name, boolean asksLicence) {
        Watch watch = new Watch(mac, name, asksLicence);
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(watch::accept);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] advertising = new byte[nameBytes.length + 2];
        advertising[0] = (byte) (nameBytes.length + 1);
        advertising[1] = 0x09;
        System.arraycopy(nameBytes, 0, advertising, 2, nameBytes.length);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertising), -50, System.nanoTime()));
        return watch;
    }

    /** Hands the watch a record it measured at time (ms), values as the kind's javadoc lists. */
    public void addRecord(int kind, long time, int... values) {
        long[] record = new long[values.length + 2];
        record[0] = kind;
        record[1] = time;
        for (int i = 0; i < values.length; i++) record[i + 2] = values[i];
        records.add(record);
    }

    public boolean isConnected() {
        return gatt != null;
    }

    /** Whether the bytes kept from earlier packets begin an order (0xAB or 0xEA) that isn't whole yet. */
    private boolean continuesOrder() {
        byte[] kept = incoming.toByteArray();
        return kept.length > 0 && ((kept[0] & 0xff) == 0xAB || (kept[0] & 0xff) == 0xEA);
    }

    private void accept(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattCallback appCallback = shadow.getGattCallback();
        BluetoothGattService watchService = service(shadow, BleUUID.WATCH_SERVICE_UUID,
                BleUUID.WATCH_WRITE_CHARACTERISTIC_UUID, BleUUID.WATCH_NOTIFY_CHARACTERISTIC_UUID);
        service(shadow, BleUUID.BUS_CODE_SERVICE_UUID, BleUUID.BUS_CODE_WRITE_UUID, BleUUID.BUS_CODE_NOTIFY_UUID);
        BluetoothGattCharacteristic watchNotify = watchService.getCharacteristic(UUID.fromString(BleUUID.WATCH_NOTIFY_CHARACTERISTIC_UUID));
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt = g;
                    app = appCallback;
                    notify = watchNotify;
                } else if (gatt == g) {
                    gatt = null;
                }
                appCallback.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                appCallback.onServicesDiscovered(g, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                byte[] value = characteristic.getValue();
                appCallback.onCharacteristicWrite(g, characteristic, status);
                if (characteristic.getUuid().equals(UUID.fromString(BleUUID.WATCH_WRITE_CHARACTERISTIC_UUID))) {
                    // An order longer than its first packet goes on in packets each led by its sequence number.
                    receive(value != null && continuesOrder() ? Arrays.copyOfRange(value, 1, value.length) : value);
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                appCallback.onDescriptorWrite(g, descriptor, status);
                // The watch introduces itself once the app listens on its notify channel.
                if (descriptor.getCharacteristic() == watchNotify) {
                    sendDeviceInfo();
                }
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                appCallback.onMtuChanged(g, mtu, status);
            }
        });
        // The watch accepts the connection a moment later, as over the air.
        radio.post(newGatt::connect);
    }

    private static BluetoothGattService service(ShadowBluetoothGatt shadow, String serviceUuid, String writeUuid, String notifyUuid) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString(writeUuid),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(notifyUuid),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        return service;
    }

    /**
     * Joins split writes back into whole frames: orders (0xAB or 0xEA head, 2-byte length), dial
     * chunk headers (0xAD picture, 0xB0 market; 12 bytes), picture dial sections (0xAE, 1-byte
     * length) and market dial packets (0xAF, 2-byte length counting the whole packet).
     */
    private void receive(byte[] packet) {
        if (packet == null) return;
        incoming.write(packet, 0, packet.length);
        byte[] buffer = incoming.toByteArray();
        int at = 0;
        while (buffer.length - at >= 3) {
            int head = buffer[at] & 0xff;
            int length = head == 0xAD || head == 0xB0 ? 12 : head == 0xAE ? (buffer[at + 1] & 0xff) + 2
                    : (((buffer[at + 1] & 0xff) << 8) | (buffer[at + 2] & 0xff)) + (head == 0xAF ? 0 : 3);
            if (buffer.length - at < length) break;
            byte[] frame = Arrays.copyOfRange(buffer, at, at + length);
            at += length;
            if (head == 0xAD || head == 0xB0) {
                dialChunk(frame);
            } else if (head == 0xAE) {
                dialSection(frame);
            } else if (head == 0xAF) {
                dialPacket(frame);
            } else if ((head == 0xAB || head == 0xEA) && frame.length > 5 && (frame[3] & 0xff) == 0xFF) {
                handle(frame);
            }
        }
        incoming.reset();
        incoming.write(buffer, at, buffer.length - at);
    }

    /** A dial chunk announced: its length, index and status (1 on the last); its sections or packets follow. */
    private void dialChunk(byte[] header) {
        chunkLength = ((header[1] & 0xff) << 8) | (header[2] & 0xff);
        chunkIndex = ((header[3] & 0xff) << 8) | (header[4] & 0xff);
        chunkStatus = header[7] & 0xff;
        chunk.reset();
    }

    /** A market dial packet: its bytes after the 5-byte head; once the chunk is whole it is kept and the next index asked for. */
    private void dialPacket(byte[] packet) {
        chunk.write(packet, 5, packet.length - 5);
        if (chunk.size() < chunkLength) return;
        byte[] data = chunk.toByteArray();
        dial.write(data, 0, data.length);
        chunk.reset();
        int next = chunkIndex + 1;
        // DialAnalyzer reads 0xB0, the length of what follows, the next index as a short and the status.
        notifyRaw(0xB0, 3, next >> 8, next & 0xff, chunkStatus);
    }

    /** A 16-byte dial section; once the chunk is whole it is kept and the next index asked for. */
    private void dialSection(byte[] section) {
        chunk.write(section, 4, section.length - 4);
        if (chunk.size() < chunkLength / 16 * 16) return;
        byte[] data = chunk.toByteArray();
        dial.write(data, 0, data.length);
        chunk.reset();
        int next = chunkIndex + 1;
        // DialAnalyzer reads 0xAD, the number of sections, the next index as a short and the status.
        notifyRaw(0xAD, data.length / 16, next >> 8, next & 0xff, 0);
    }

    private void handle(byte[] order) {
        int function = order[4] & 0xff;
        int sub = order[5] & 0xff;
        if (function == 0x73 && sub == 0x80 && order.length >= 12) {
            alarms.put(order[6] & 0xff, new int[]{order[7] & 0xff, order[8] & 0xff, order[9] & 0xff, order[10] & 0xff, order[11] & 0xff});
        } else if (function == 0x51 && sub == 0x80 && order.length >= 12) {
            // Hourly records: those of the asked hour and later.
            long from = time(order[7], order[8], order[9], order[10], 0);
            for (long[] record : records) {
                if (record[0] != SLEEP && record[1] >= from) send(recordFrame(record));
            }
        } else if (function == 0x52 && sub == 0x80 && order.length >= 10) {
            long from = time(order[7], order[8], order[9], 0, 0);
            for (long[] record : records) {
                if (record[0] == SLEEP && record[1] >= from) send(recordFrame(record));
            }
        } else if (function == 0x71) {
            rings++;
        } else if (function == 0x23) {
            records.clear();
        } else if (function == 0x24) {
            // Factory reset: the watch forgets what the app set and what it measured.
            resets++;
            alarms.clear();
            settings.clear();
            records.clear();
            dial.reset();
            language = 1;
        } else if (function == 0x28) {
            // The MAC from byte 9 on, last byte first.
            String[] parts = mac.split(":");
            int[] body = new int[11];
            body[0] = 0x28;
            body[1] = 0x80;
            for (int i = 0; i < 6; i++) body[5 + i] = Integer.parseInt(parts[5 - i], 16);
            send(body);
        } else if (function == 0xA7 && order[6] == 0) {
            // MTU 247, dial major version 6.
            send(0xA7, 0x80, 0, 247, 6);
        } else if (function == 0x91) {
            reportBattery();
        } else if (function == 0x92) {
            sendDeviceInfo();
        } else if (function == 0xCB && asksLicence) {
            send(0xCB, 0x12, 0x34, 0x56, 0x78, 0x9A, 0xBC, 0xDE, 0xF0);
        } else {
            if (function == 0x7B) language = order[6] & 0xff;
            settings.put(function << 8 | sub, order);
        }
    }

    /** The user presses "find phone" on the watch (start) or stops it. */
    public void findPhone(boolean start) {
        send(0x7D, 0x80, start ? 1 : 0);
    }

    /** The user takes a picture from the watch's camera remote. */
    public void shutter() {
        send(0x79, 0x80);
    }

    /** A music key on the watch: 0 play, 1 pause, 2 previous, 3 next. */
    public void musicKey(int key) {
        send(0x9D, 0x80, key);
    }

    /** The watch reports its battery level. */
    public void reportBattery() {
        send(0x91, 0x80, 0, battery);
    }

    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + (year & 0xff), (month & 0xff) - 1, day & 0xff, hour & 0xff, minute & 0xff);
        return calendar.getTimeInMillis();
    }

    /** A record as the frame HealthDataAnalyzer reads: date from index 6, values after it. */
    private static int[] recordFrame(long[] record) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(record[1]);
        int[] date = {calendar.get(Calendar.YEAR) - 2000, calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY)};
        int v = 2;
        if (record[0] == HOURLY) {
            int steps = (int) record[v], kcal = (int) record[v + 1];
            return new int[]{0x51, HOURLY, date[0], date[1], date[2], date[3],
                    steps >> 16 & 0xff, steps >> 8 & 0xff, steps & 0xff, kcal >> 16 & 0xff, kcal >> 8 & 0xff, kcal & 0xff,
                    (int) record[v + 2], (int) record[v + 3], (int) record[v + 4], (int) record[v + 5]};
        } else if (record[0] == TEMPERATURE) {
            return new int[]{0x51, TEMPERATURE, date[0], date[1], date[2], date[3],
                    (int) record[v], (int) record[v + 1], (int) record[v + 2]};
        }
        int minutes = (int) record[v + 1];
        return new int[]{0x52, 0x00, date[0], date[1], date[2], date[3], calendar.get(Calendar.MINUTE),
                (int) record[v], minutes >> 8 & 0xff, minutes & 0xff};
    }

    /**
     * Device info (0x92): OTA version 1.05, band version 3; index 11 is 2 when the watch wants a
     * licence, and its licence number (0xCB) then answers the app's licence order; index 17 0x80
     * (calls, so the app asks the classic MAC), index 18 4 (an 80 x 160 screen with a
     * screensaver switch). Its language (0x7B) follows, as the watch reports its settings.
     */
    private void sendDeviceInfo() {
        send(0x92, 0x00, 1, 5, 3, 0, 0, asksLicence ? 2 : 0, 0, 0, 0, 0, 0, 0x80, 4);
        send(0x7B, 0x80, language);
    }

    /** Notifies one 0xAB frame with the given body (after its 0xFF byte). */
    private void send(int... body) {
        int[] frame = new int[body.length + 4];
        frame[0] = 0xAB;
        frame[1] = (body.length + 1) >> 8;
        frame[2] = body.length + 1;
        frame[3] = 0xFF;
        System.arraycopy(body, 0, frame, 4, body.length);
        notifyRaw(frame);
    }

    /** Notifies these bytes as they are. */
    private void notifyRaw(int... bytes) {
        byte[] frame = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) frame[i] = (byte) bytes[i];
        radio.post(() -> {
            if (gatt != null) app.onCharacteristicChanged(gatt, notify, frame);
        });
    }
}
