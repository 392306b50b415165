/*
 * Joins fragments of one long device frame into a single buffer. The first fragment's bytes 1 and
 * 2 give the payload length, the buffer is sized as length plus 3 header bytes, and the whole
 * fragment is copied in. Each later fragment has its first byte dropped and the rest appended.
 * packageData returns true once the buffer is exactly full; the caller then takes a copy with
 * getBuffer and must call clear before a new frame.
 */
package com.prinorix.module.device.work.analyzer;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.utils.ByteUtils;

/**
 * 数据包合并,需要合并处理复杂大数据
 */
public class DataPackager {
    private static final String TAG = "DataPackager";

    private byte[] buffer;
    private int index;

    /**
     * 是否合包完成
     */
    public boolean packageData(byte[] bytes) {
        boolean available = false;

        if (null == buffer) {
            // Big-endian length: bytes 0x01 and 0x2C give 300, so the buffer holds 303 bytes.
            int length = ((bytes[1] << 8) & 0xff00) | bytes[2] & 0xff;
            // A first fragment longer than the declared frame leaves buffer null, so the call
            // returns false and the next fragment is treated as a new first one.
            if (bytes.length - 3 <= length) {
                buffer = new byte[length + 3];
                System.arraycopy(bytes, 0, buffer, 0, bytes.length);
                index = bytes.length;

                LogUtils.i(TAG, "packageData is need append: " + (index < buffer.length));
            }
        } else {
            // A fragment that would run past the end discards the whole partial frame.
            if (index + (bytes.length - 1) > buffer.length) {
                LogUtils.w(TAG, "packageData append error clear");
                clear();
                return false;
            } else {
                LogUtils.i(TAG, "packageData append index = " + index + " ; bytes.length: " + bytes.length);
                System.arraycopy(bytes, 1, buffer, index, bytes.length - 1);
                index += bytes.length - 1;
            }
        }
        LogUtils.i(TAG, "packageData index = " + index + " ; buffer = " + ByteUtils.bytesToHexStr(buffer));
        // Completion needs an exact fill; a short frame keeps waiting for more fragments.
        if (null != buffer && index == buffer.length) {
            available = true;
        }
        return available;
    }

    public boolean isPackageIng() {
        return buffer != null;
    }

    /**
     * 返回合包数据的副本
     */
    public byte[] getBuffer() {
        byte[] result = new byte[buffer.length];
        System.arraycopy(buffer, 0, result, 0, buffer.length);
        return result;
    }

    public void clear() {
        buffer = null;
        index = 0;
    }
}
