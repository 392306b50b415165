/*
 * Manages one BLE connection to one BleDevice, from connecting through data transfer to release.
 * connect opens GATT and, once the link is up, discovers services after a short delay; the device
 * counts as connected only when discovery succeeds, and failed attempts are closed and retried on
 * a timer. Once connected, writeCharacteristic, enableNotify and setMtu wrap their requests as
 * GattOperation objects in a single queue. nextOperation starts them, and completeOperation
 * matches each platform result to the running request by its characteristic, descriptor or null
 * target. A final connect failure, a disconnect and destroy all end with
 * OnReleaseListener.onRelease.
 */
package com.prinorix.module.device.lib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.module.device.lib.callback.BleGattCallback;
import com.prinorix.module.device.lib.callback.BleMtuChangedCallback;
import com.prinorix.module.device.lib.callback.BleNotifyCallback;
import com.prinorix.module.device.lib.callback.BleWriteCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.lib.exception.OtherException;
import com.prinorix.module.device.lib.exception.TimeoutException;
import com.prinorix.module.device.lib.utils.BleLog;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

/**
 * One GATT connection. Every platform callback is handed to the main thread, and GATT requests
 * (writes, notify descriptors, MTU) run one at a time, each waiting for its result or timeout.
 */
public class BleBluetooth {

    /**
     * enableNotify looks this descriptor up on the characteristic and writes it to switch
     * notification or indication on; a characteristic without it fails the request.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * How long a started GATT request may wait for its platform result before mOperationTimeout
     * fails it with TimeoutException.
     */
    private static final long OPERATE_TIMEOUT = 5000;
    /**
     * Wait between the link coming up and discoverServices being called.
     */
    private static final long DISCOVER_SERVICES_DELAY = 500;

    /**
     * Internal states, separate from BluetoothProfile's constants: CONNECTING spans every retry,
     * CONNECTED begins only after services are discovered, and DISCONNECTED is both the start
     * state and the end state.
     */
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_DISCONNECTED = 3;

    /**
     * onRelease is called before the owner's onConnectFail or onDisConnected, so the owner can
     * drop this object before it reacts to the event.
     */
    public interface OnReleaseListener {
        /**
         * The connection failed, was lost or was cancelled; this object is no longer usable.
         */
        void onRelease(BleBluetooth bleBluetooth);
    }

    private final Context mContext;
    private final BleDevice mBleDevice;
    private final OnReleaseListener mReleaseListener;
    /**
     * Platform callbacks, timeouts and retries are all posted here, so the state changes they make
     * run one after another on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps characteristic UUID to notify callback; an entry is added when the descriptor write is
     * issued, removed if that write fails, and all entries are cleared when the connection ends.
     */
    private final Map<UUID, BleNotifyCallback> mNotifyCallbacks = new HashMap<>();
    /**
     * Requests waiting behind mCurrentOperation; enqueue adds to it only while connected.
     */
    private final Queue<GattOperation> mOperations = new ArrayDeque<>();

    /**
     * The request whose platform result is awaited; null means none is running, and only then does
     * nextOperation start another.
     */
    private GattOperation mCurrentOperation;
    private BleGattCallback mGattCallback;
    private BluetoothGatt mBluetoothGatt;
    /**
     * volatile so that isConnecting and isConnected called from other threads see the latest
     * value.
     */
    private volatile int mState = STATE_DISCONNECTED;
    /**
     * Set by disconnect and reset by each connect attempt; onDisConnected receives it to tell an
     * asked-for disconnect from a lost link.
     */
    private boolean isActiveDisconnect;
    /**
     * Retry settings from connect; mConnectRetryCount counts the retries used so far. With
     * reConnectCount 2, the third GATT failure is the final one.
     */
    private int mReConnectCount;
    private long mReConnectInterval;
    private long mConnectOverTime;
    private int mConnectRetryCount;

    public BleBluetooth(Context context, BleDevice bleDevice, OnReleaseListener releaseListener) {
        this.mContext = context;
        this.mBleDevice = bleDevice;
        this.mReleaseListener = releaseListener;
    }

    public BleDevice getDevice() {
        return mBleDevice;
    }

    public String getMac() {
        return mBleDevice.getMac();
    }

    /**
     * True from connect until the connection is up or has finally failed, retries included.
     */
    public boolean isConnecting() {
        return mState == STATE_CONNECTING;
    }

    public boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    /**
     * A connect that fails at the GATT level is tried again reConnectCount times, reConnectInterval
     * apart. Each try that is not up within connectOverTime fails with a timeout, without retry.
     */
    public void connect(BleGattCallback callback, int reConnectCount, long reConnectInterval, long connectOverTime) {
        mGattCallback = callback;
        mReConnectCount = reConnectCount;
        mReConnectInterval = reConnectInterval;
        mConnectOverTime = connectOverTime;
        mConnectRetryCount = 0;
        // State must be CONNECTING before connectGatt runs, because connectGatt returns at once in
        // any other state.
        mState = STATE_CONNECTING;
        callback.onStartConnect(mBleDevice);
        connectGatt();
    }

    private void connectGatt() {
        // A retry posted earlier does nothing if the state has left CONNECTING in the meantime.
        if (mState != STATE_CONNECTING) {
            return;
        }
        isActiveDisconnect = false;
        BluetoothDevice device = mBleDevice.getDevice();
        // From API 23 the LE transport is requested explicitly; older connectGatt has no transport
        // argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBluetoothGatt = device.connectGatt(mContext, false, mCoreGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            mBluetoothGatt = device.connectGatt(mContext, false, mCoreGattCallback);
        }
        // A null GATT is a final failure and uses no retries.
        if (mBluetoothGatt == null) {
            finishConnectFail(new OtherException("GATT connect exception occurred!"));
            return;
        }
        // Each attempt gets its own timeout; onConnectAttemptFailed removes it before a retry
        // posts a new one.
        mMainHandler.postDelayed(mConnectTimeout, mConnectOverTime);
    }

    private final Runnable mReconnect = this::connectGatt;

    /**
     * Fires when an attempt is not up within mConnectOverTime. It closes GATT and fails for good,
     * without retry, even if retries remain.
     */
    private final Runnable mConnectTimeout = () -> {
        if (mState != STATE_CONNECTING) {
            return;
        }
        BleLog.e("connect timeout: " + getMac());
        closeGatt();
        finishConnectFail(new TimeoutException());
    };

    /**
     * Runs DISCOVER_SERVICES_DELAY after the link is up. A refused discoverServices counts as a
     * failed attempt with GATT_FAILURE, so it can still be retried.
     */
    private final Runnable mDiscoverServices = () -> {
        if (mState == STATE_CONNECTING && mBluetoothGatt != null && !mBluetoothGatt.discoverServices()) {
            onConnectAttemptFailed(BluetoothGatt.GATT_FAILURE);
        }
    };

    /**
     * Removes the pending timeout and discovery, closes this attempt's GATT, then either retries
     * or gives up. With reConnectCount 1, the first failure raises mConnectRetryCount to 1 and
     * retries after mReConnectInterval; the second finds 1 < 1 false and calls finishConnectFail.
     */
    private void onConnectAttemptFailed(int status) {
        mMainHandler.removeCallbacks(mConnectTimeout);
        mMainHandler.removeCallbacks(mDiscoverServices);
        closeGatt();
        if (mConnectRetryCount < mReConnectCount) {
            mConnectRetryCount++;
            BleLog.e("connect fail, status: " + status + ", retry " + mConnectRetryCount + " in " + mReConnectInterval + " ms");
            mMainHandler.postDelayed(mReconnect, mReConnectInterval);
        } else {
            finishConnectFail(new OtherException("Gatt Exception Occurred! status: " + status));
        }
    }

    /**
     * The state becomes DISCONNECTED before the listener and callback run, so they already see it
     * as not connecting. GATT is not closed here: callers that hold one close it first.
     */
    private void finishConnectFail(BleException exception) {
        mMainHandler.removeCallbacks(mConnectTimeout);
        mState = STATE_DISCONNECTED;
        mReleaseListener.onRelease(this);
        mGattCallback.onConnectFail(mBleDevice, exception);
    }

    /**
     * The GATT is captured before closeGatt clears the field, so onDisConnected still receives it.
     * The state changes first, so any request enqueued from a failure callback is refused.
     */
    private void onDisconnected(int status) {
        BluetoothGatt gatt = mBluetoothGatt;
        mState = STATE_DISCONNECTED;
        closeGatt();
        failOperations(new OtherException("This device is disconnected!"));
        mNotifyCallbacks.clear();
        mReleaseListener.onRelease(this);
        mGattCallback.onDisConnected(isActiveDisconnect, mBleDevice, gatt, status);
    }

    /**
     * Asked-for disconnect of a connected device; onDisConnected follows with
     * isActiveDisConnected true. With Bluetooth already off no platform callback would come, so
     * the disconnect completes at once.
     */
    public void disconnect() {
        // Only a connected device is handled here; an attempt that is still connecting is stopped
        // with destroy.
        if (mState != STATE_CONNECTED) {
            return;
        }
        isActiveDisconnect = true;
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null || manager.getAdapter() == null || !manager.getAdapter().isEnabled()) {
            // Completing at once passes status 0 to onDisConnected.
            onDisconnected(0);
        } else {
            // The result arrives as STATE_DISCONNECTED in onConnectionStateChange, which calls
            // onDisconnected because the state is still CONNECTED.
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Drops the connection or connect attempt without any callback.
     */
    public void destroy() {
        // Removing the three posted runnables keeps a pending timeout, retry or discovery from
        // reviving the attempt; failOperations removes the operation timeout.
        mMainHandler.removeCallbacks(mConnectTimeout);
        mMainHandler.removeCallbacks(mReconnect);
        mMainHandler.removeCallbacks(mDiscoverServices);
        mState = STATE_DISCONNECTED;
        closeGatt();
        failOperations(new OtherException("This device is disconnected!"));
        mNotifyCallbacks.clear();
        mReleaseListener.onRelease(this);
    }

    /**
     * Disconnects, clears the service cache and closes before clearing the field. Once the field
     * is null, later callbacks from this GATT object no longer equal mBluetoothGatt and are
     * ignored.
     */
    private void closeGatt() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            refreshDeviceCache();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    /**
     * Clears the phone's cached services of this device (hidden BluetoothGatt.refresh).
     */
    public void refreshDeviceCache() {
        // Does nothing without an open GATT; any failure to find or invoke refresh is only logged,
        // and the cache stays as it is.
        if (mBluetoothGatt == null) {
            return;
        }
        try {
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            boolean success = (Boolean) refresh.invoke(mBluetoothGatt);
            BleLog.i("refreshDeviceCache, is success: " + success);
        } catch (Exception e) {
            BleLog.i("exception occur while refreshing device: " + e.getMessage());
        }
    }

    /**
     * The write is issued when it reaches the head of the queue. Success reports packet 1 of 1,
     * because one call writes one packet.
     */
    public void writeCharacteristic(final String serviceUuid, final String writeUuid, final byte[] data, final BleWriteCallback callback) {
        enqueue(new GattOperation() {
            @Override
            @SuppressWarnings("deprecation")
            BleException start(BluetoothGatt gatt) {
                BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, serviceUuid, writeUuid);
                // Either write property is accepted; the characteristic's write type is left
                // unchanged.
                if (characteristic == null || (characteristic.getProperties()
                        & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
                    return new OtherException("this characteristic not support write!");
                }
                // target must be set before the write is issued, so that completeOperation can
                // match onCharacteristicWrite to this request.
                target = characteristic;
                characteristic.setValue(data);
                if (!gatt.writeCharacteristic(characteristic)) {
                    return new OtherException("gatt writeCharacteristic fail");
                }
                return null;
            }

            @Override
            void onComplete(int status, int value) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onWriteSuccess(1, 1, data);
                } else {
                    callback.onWriteFailure(new OtherException("Gatt Exception Occurred! status: " + status));
                }
            }

            @Override
            void onFailure(BleException exception) {
                callback.onWriteFailure(exception);
            }
        });
    }

    /**
     * Turns on notification (or indication) of the characteristic and writes its CCC descriptor;
     * data arriving on it then goes to the callback.
     */
    public void enableNotify(final String serviceUuid, final String notifyUuid, final BleNotifyCallback callback) {
        final String mac = getMac();
        enqueue(new GattOperation() {
            // Set only after the descriptor write is issued; while it is null, onFailure knows no
            // map entry was added.
            private UUID mCharacteristicUuid;

            @Override
            @SuppressWarnings("deprecation")
            BleException start(BluetoothGatt gatt) {
                BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, serviceUuid, notifyUuid);
                if (characteristic == null || (characteristic.getProperties()
                        & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
                    return new OtherException("this characteristic not support notify!");
                }
                // Turns on local delivery to onCharacteristicChanged before the device is told
                // through the descriptor.
                if (!gatt.setCharacteristicNotification(characteristic, true)) {
                    return new OtherException("gatt setCharacteristicNotification fail");
                }
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor == null) {
                    return new OtherException("descriptor equals null");
                }
                target = descriptor;
                // Notification is chosen when the characteristic supports it; indication only when
                // it does not.
                boolean notify = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
                descriptor.setValue(notify ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                if (!gatt.writeDescriptor(descriptor)) {
                    return new OtherException("gatt writeDescriptor fail");
                }
                mCharacteristicUuid = characteristic.getUuid();
                // Registered before the write result, so data arriving right after the descriptor
                // write is delivered; onComplete removes it again on failure.
                mNotifyCallbacks.put(mCharacteristicUuid, callback);
                return null;
            }

            @Override
            void onComplete(int status, int value) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onNotifySuccess(mac);
                } else {
                    mNotifyCallbacks.remove(mCharacteristicUuid);
                    callback.onNotifyFailure(mac, new OtherException("Gatt Exception Occurred! status: " + status));
                }
            }

            @Override
            void onFailure(BleException exception) {
                if (mCharacteristicUuid != null) {
                    mNotifyCallbacks.remove(mCharacteristicUuid);
                }
                callback.onNotifyFailure(mac, exception);
            }
        });
    }

    /**
     * An MTU result names no characteristic or descriptor, so target stays null and
     * completeOperation(null, ...) matches it; the granted MTU arrives as value.
     */
    public void setMtu(final int requiredMtu, final BleMtuChangedCallback callback) {
        enqueue(new GattOperation() {
            @Override
            BleException start(BluetoothGatt gatt) {
                if (!gatt.requestMtu(requiredMtu)) {
                    return new OtherException("gatt requestMtu fail");
                }
                return null;
            }

            @Override
            void onComplete(int status, int value) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onMtuChanged(value);
                } else {
                    callback.onSetMTUFailure(new OtherException("Gatt Exception Occurred! status: " + status));
                }
            }

            @Override
            void onFailure(BleException exception) {
                callback.onSetMTUFailure(exception);
            }
        });
    }

    /**
     * Returns null when the service or the characteristic is absent. UUID.fromString throws
     * IllegalArgumentException on a malformed string, and that exception leaves through
     * nextOperation.
     */
    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, String serviceUuid, String characteristicUuid) {
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    /**
     * A GATT request: start issues it (null, or the reason it could not be issued); onComplete
     * gets the platform's result, onFailure a refusal, timeout or lost connection.
     */
    private abstract static class GattOperation {
        /**
         * The characteristic or descriptor the result callback must name; null for MTU.
         */
        Object target;

        /**
         * Returns null when the request was issued and now awaits its result, or else the error
         * that ends it at once.
         */
        abstract BleException start(BluetoothGatt gatt);

        abstract void onComplete(int status, int value);

        abstract void onFailure(BleException exception);
    }

    /**
     * When not connected, the request is refused at once, with onFailure running on the caller's
     * thread; otherwise it is queued and nextOperation tries to start it.
     */
    private void enqueue(GattOperation operation) {
        if (mState != STATE_CONNECTED) {
            operation.onFailure(new OtherException("This device not connect!"));
            return;
        }
        mOperations.add(operation);
        nextOperation();
    }

    private void nextOperation() {
        // Loops so that each request whose start fails is reported and the next one is tried. With
        // three queued and the first refused, its onFailure runs, the second starts and becomes
        // current, and the third waits.
        while (mCurrentOperation == null && mState == STATE_CONNECTED && !mOperations.isEmpty()) {
            GattOperation operation = mOperations.poll();
            BleException error = operation.start(mBluetoothGatt);
            if (error == null) {
                mCurrentOperation = operation;
                mMainHandler.postDelayed(mOperationTimeout, OPERATE_TIMEOUT);
            } else {
                operation.onFailure(error);
            }
        }
    }

    /**
     * Compares by identity, so a result for a different characteristic or descriptor, or one
     * arriving with nothing running, is dropped. mCurrentOperation is cleared before onComplete,
     * so a request enqueued from that callback can start at once.
     */
    private void completeOperation(Object target, int status, int value) {
        GattOperation operation = mCurrentOperation;
        if (operation == null || operation.target != target) {
            return;
        }
        mCurrentOperation = null;
        mMainHandler.removeCallbacks(mOperationTimeout);
        operation.onComplete(status, value);
        nextOperation();
    }

    /**
     * Fails the running request with TimeoutException and starts the next queued one.
     */
    private final Runnable mOperationTimeout = () -> {
        GattOperation operation = mCurrentOperation;
        if (operation == null) {
            return;
        }
        mCurrentOperation = null;
        operation.onFailure(new TimeoutException());
        nextOperation();
    };

    /**
     * Moves the running and queued requests into a list and empties both before any onFailure
     * runs, so a callback that enqueues cannot disturb the loop. The running request is reported
     * first.
     */
    private void failOperations(BleException exception) {
        mMainHandler.removeCallbacks(mOperationTimeout);
        List<GattOperation> pending = new ArrayList<>();
        if (mCurrentOperation != null) {
            pending.add(mCurrentOperation);
            mCurrentOperation = null;
        }
        pending.addAll(mOperations);
        mOperations.clear();
        for (GattOperation operation : pending) {
            operation.onFailure(exception);
        }
    }

    /**
     * Called on the platform's thread; the lookup is posted so it reads the map on the thread that
     * changes it. Data for a characteristic with no callback is dropped.
     */
    private void deliverNotify(UUID characteristicUuid, byte[] value) {
        mMainHandler.post(() -> {
            BleNotifyCallback callback = mNotifyCallbacks.get(characteristicUuid);
            if (callback != null) {
                callback.onCharacteristicChanged(value);
            }
        });
    }

    /**
     * Every handler posts its work to mMainHandler. Connection events from a GATT other than the
     * current one, such as one closed before a retry, are ignored.
     */
    private final BluetoothGattCallback mCoreGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BleLog.i("onConnectionStateChange status: " + status + ", newState: " + newState);
            mMainHandler.post(() -> {
                if (gatt != mBluetoothGatt) {
                    return;
                }
                // STATE_CONNECTED only schedules discovery; the device counts as connected after
                // onServicesDiscovered succeeds.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (mState == STATE_CONNECTING) {
                        mMainHandler.postDelayed(mDiscoverServices, DISCOVER_SERVICES_DELAY);
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A drop while connecting goes through the retry path; a drop after connecting
                    // is a disconnect.
                    if (mState == STATE_CONNECTING) {
                        onConnectAttemptFailed(status);
                    } else if (mState == STATE_CONNECTED) {
                        onDisconnected(status);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mMainHandler.post(() -> {
                if (gatt != mBluetoothGatt || mState != STATE_CONNECTING) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Clears the attempt's timeout and sets CONNECTED before onConnectSuccess
                    // runs, so requests made from that callback are accepted.
                    mMainHandler.removeCallbacks(mConnectTimeout);
                    mState = STATE_CONNECTED;
                    mGattCallback.onConnectSuccess(mBleDevice, gatt, status);
                } else {
                    onConnectAttemptFailed(status);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            deliverNotify(characteristic.getUuid(), value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // From Android 13 on, the platform calls the variant above as well.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // A copy is posted, so the delivery gets these bytes even if the characteristic's
                // value changes before the posted task runs.
                deliverNotify(characteristic.getUuid(), characteristic.getValue().clone());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Matched by the characteristic object that writeCharacteristic set as target.
            mMainHandler.post(() -> completeOperation(characteristic, status, 0));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Matched by the descriptor that enableNotify set as target.
            mMainHandler.post(() -> completeOperation(descriptor, status, 0));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // The null target matches only an MTU request, and mtu becomes the value passed to
            // onComplete.
            mMainHandler.post(() -> completeOperation(null, status, mtu));
        }
    };
}
