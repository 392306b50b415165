/*
 * Reports the result of one queued headset write to the model's optional callback, then runs the
 * service's write loop to start the next queued write. Unlike the watch and bus-code handlers, it
 * posts no EventBus result event.
 */
package com.prinorix.module.device.work.connect;

import com.prinorix.module.device.WriteQueue;
import com.prinorix.module.device.lib.callback.BleWriteCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;
import com.prinorix.module.device.work.OrderPrint;

public class HeadsetWriteHandler extends BleWriteCallback {
    private final DeviceService mService;
    private final WriteQueue.WriteModel mWriteModel;

    public HeadsetWriteHandler(DeviceService service, WriteQueue.WriteModel writeModel) {
        this.mService = service;
        this.mWriteModel = writeModel;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        OrderPrint.printSendResultSuccess(mWriteModel, current, total);
        // Intermediate packets of a split write return after printing, so the callback and the
        // loop run only on the last packet, where current equals total.
        if (current < total) return;
        if (mWriteModel.callback != null) {
            mWriteModel.callback.onWriteResult(true);
        }
        mService.loopExecWrite();
    }

    @Override
    public void onWriteFailure(BleException exception) {
        OrderPrint.printSendResultFail(mWriteModel, exception);
        if (mWriteModel.callback != null) {
            mWriteModel.callback.onWriteResult(false);
        }
        // The write loop still runs after a failure, so the queue keeps moving.
        mService.loopExecWrite();
    }
}
