/*
 * Receives the result of one queued bus-code write, described by a WriteQueue.WriteModel. The
 * write is reported once it has finished, whether it succeeded or failed. The report goes out as
 * an EventBus BleWriteResultEvent and through the model's optional callback. After that, the
 * service's bus-code write loop runs, so the next queued write starts only after this one has
 * settled.
 */
package com.prinorix.module.device.work.connect;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.module.device.WriteQueue;
import com.prinorix.module.device.lib.callback.BleWriteCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;

import org.greenrobot.eventbus.EventBus;

public class BusCodeWriteHandler extends BleWriteCallback {
    private static final String TAG = "BusCodeWriteHandler";

    private final DeviceService mService;
    private final WriteQueue.WriteModel mWriteModel;

    public BusCodeWriteHandler(DeviceService service, WriteQueue.WriteModel writeModel) {
        this.mService = service;
        this.mWriteModel = writeModel;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] bytes) {
        // Split writes sent as more than one packet log progress for each packet; a single-packet
        // write logs one line.
        if(mWriteModel.isSplit && total > 1){
            LogUtils.i(TAG, "writeBytes " + mWriteModel.order
                    + " success " + " current = " + current + "    total = " + total);
        }else {
            LogUtils.i(TAG, "writeBytes " + mWriteModel.order + " success");
        }

        // Intermediate packets stop here, so the event, the callback and the next write happen
        // once. For example, with total 3, the calls for packets 1 and 2 return, and call 3 goes
        // on.
        if (current < total) return;
        // Status 1 reports success here and 2 reports failure in onWriteFailure, both keyed by the
        // order label.
        EventBus.getDefault().post(new BleWriteResultEvent(mWriteModel.order, 1));
        if (mWriteModel.callback != null) {
            mWriteModel.callback.onWriteResult(true);
        }
        // The loop moves on after either outcome, so one failed write does not stall the writes
        // queued behind it.
        mService.loopExecWriteBusCode();
    }

    @Override
    public void onWriteFailure(BleException exception) {
        LogUtils.i(TAG, "writeBytes " + mWriteModel.order
                + " fail = " + exception.getCode() + "   exception = " + exception.getDescription());
        // A failure reports right away, no matter how many packets had already gone out.
        EventBus.getDefault().post(new BleWriteResultEvent(mWriteModel.order, 2));
        if (mWriteModel.callback != null) {
            mWriteModel.callback.onWriteResult(false);
        }
        mService.loopExecWriteBusCode();
    }
}
