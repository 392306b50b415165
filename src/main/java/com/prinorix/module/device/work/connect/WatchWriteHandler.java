/*
 * Reports the result of one queued watch write. It posts an EventBus BleWriteResultEvent, calls
 * the model's optional callback, and then runs the service's write loop to start the next write.
 * When a write labeled with one of two transfer-speed orders completes, it also records the
 * high-speed mode state in the shared static Constants field.
 */
package com.prinorix.module.device.work.connect;

import com.prinorix.common.Constants;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.module.device.WriteQueue;
import com.prinorix.module.device.lib.callback.BleWriteCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;
import com.prinorix.module.device.work.OrderPrint;

import org.greenrobot.eventbus.EventBus;

public class WatchWriteHandler extends BleWriteCallback {
    private final DeviceService mService;
    private final WriteQueue.WriteModel mWriteModel;

    public WatchWriteHandler(DeviceService service, WriteQueue.WriteModel writeModel) {
        this.mService = service;
        this.mWriteModel = writeModel;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

        OrderPrint.printSendResultSuccess(mWriteModel, current, total);

        // Intermediate packets of a split write return after printing; the rest runs once, on the
        // last packet.
        if (current < total) return;


        // Orders are matched by their exact label, so only writes with these two labels change the
        // mode state.
        if (mWriteModel.order.equals("BLE高速传输")) {
            LogUtils.d("进入高速模式");
            // Holds the time the high-speed order finished writing, and is null after the
            // low-speed order. Any code that reads Constants sees this value.
            Constants.mHighSpeedModeTimestamp = System.currentTimeMillis();
        } else if (mWriteModel.order.equals("BLE低速传输")) {
            LogUtils.d("退出高速模式");
            Constants.mHighSpeedModeTimestamp = null;
        }

        // Status 1 marks success and 2 marks failure, both keyed by the order label.
        EventBus.getDefault().post(new BleWriteResultEvent(mWriteModel.order, 1));
        if (mWriteModel.callback != null) {
            mWriteModel.callback.onWriteResult(true);
        }
        mService.loopExecWrite();
    }

    @Override
    public void onWriteFailure(BleException exception) {

        OrderPrint.printSendResultFail(mWriteModel, exception);

        EventBus.getDefault().post(new BleWriteResultEvent(mWriteModel.order, 2));
        if (mWriteModel.callback != null) mWriteModel.callback.onWriteResult(false);
        // The write loop also runs after a failure, so a failed write does not block the queue.
        mService.loopExecWrite();

    }

}
