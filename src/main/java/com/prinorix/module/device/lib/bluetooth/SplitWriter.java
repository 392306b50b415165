package com.prinorix.module.device.lib.bluetooth;

import com.prinorix.module.device.lib.callback.BleWriteCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.lib.utils.BleLog;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Writes data longer than one packet as consecutive packets of at most count bytes. The next
 * packet goes out only after the previous one was written; the first failure ends the write.
 */
public class SplitWriter {

    private final BleBluetooth mBleBluetooth;
    private final String mServiceUuid;
    private final String mWriteUuid;
    private final Queue<byte[]> mDataQueue;
    private final int mTotalNum;
    private final BleWriteCallback mCallback;

    public SplitWriter(BleBluetooth bleBluetooth, String serviceUuid, String writeUuid, byte[] data, int count, BleWriteCallback callback) {
        this.mBleBluetooth = bleBluetooth;
        this.mServiceUuid = serviceUuid;
        this.mWriteUuid = writeUuid;
        this.mCallback = callback;
        this.mDataQueue = splitByte(data, count);
        this.mTotalNum = mDataQueue.size();
    }

    public void write() {
        final byte[] data = mDataQueue.poll();
        if (data == null) {
            return;
        }
        mBleBluetooth.writeCharacteristic(mServiceUuid, mWriteUuid, data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                mCallback.onWriteSuccess(mTotalNum - mDataQueue.size(), mTotalNum, justWrite);
                write();
            }

            @Override
            public void onWriteFailure(BleException exception) {
                mDataQueue.clear();
                mCallback.onWriteFailure(exception);
            }
        });
    }

    /**
     * Cuts data into packets of count bytes in order; only the last one may be shorter.
     */
    public static Queue<byte[]> splitByte(byte[] data, int count) {
        if (count > 20) {
            BleLog.w("Be careful: split count beyond 20! Ensure MTU higher than 23!");
        }
        Queue<byte[]> byteQueue = new ArrayDeque<>();
        for (int from = 0; from < data.length; from += count) {
            int length = Math.min(count, data.length - from);
            byte[] pkg = new byte[length];
            System.arraycopy(data, from, pkg, 0, length);
            byteQueue.offer(pkg);
        }
        return byteQueue;
    }
}
