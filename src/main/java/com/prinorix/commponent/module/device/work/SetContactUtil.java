/*
 * Writes a phone contact list to a connected watch over BLE as a chain of commands, each sent only
 * after the previous write's result arrives as an EventBus event. start() registers for events,
 * creates the timeout runnables and sends the contact count with the SOS slot. The count result
 * starts the per-contact loop: the name, then the phone, then the next index. Every name and phone
 * write has a 5-second timeout. The run ends through onSuccess or onFail, which both go through
 * setNull to reset the shared singleton state so start can run again.
 */
package com.prinorix.commponent.module.device.work;

import android.os.Handler;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.common.temp.model.ContactModel;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人设置工具类
 */
public class SetContactUtil {
    private final static String TAG = "SetContactUtil";

    private static SetContactUtil instance;

    private List<ContactModel> clockModelList; //联系人列表
    /**
     * Blocks a second start while a run is active; only setNull clears it.
     */
    private boolean isStart;
    /**
     * Advanced only after the phone write for this slot succeeds.
     */
    private int index;//当前设置联系人index
    private Runnable mSetNameRunnable;
    private Runnable mSetPhoneRunnable;
    private Handler handler;

    public static synchronized SetContactUtil getInstance() {
        if (instance == null) {
            instance = new SetContactUtil();
        }
        return instance;
    }

    public void start(List<ContactModel> list) {
        if (null == list) {
            LogUtils.w(TAG, "start 异常：list == null");
            return;
        }
        if (isStart) {
            LogUtils.w(TAG, "start 异常：isStart = " + isStart);
            return;
        }
        isStart = true;
        // Registered before any command is sent, so the result of the first write is not missed.
        EventBus.getDefault().register(this);

        this.clockModelList = list;
        // A Handler built with no arguments binds to the calling thread's Looper, so start must be
        // called on a Looper thread; the timeouts run there.
        handler = new Handler();
        mSetNameRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.w(TAG, "设置名字超时");
                onFail();
            }
        };
        mSetPhoneRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.w(TAG, "设置电话超时");
                onFail();
            }

        };
        setSos();

    }

    private void setSos() {
        // The first flagged contact wins, e.g. three contacts with only index 1 flagged send sos =
        // 1, times = 3.
        int sos = 0;//没有sos 设置默认
        int size = clockModelList.size();
        for (int i = 0; i < size; i++) {
            if (clockModelList.get(i).isSos()) {
                sos = i;
                break;
            }
        }

        int times = clockModelList.size();
        LogUtils.i(TAG, "设置SOS和联系人数量：sos = " + sos + "    size = " + times);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setContactNum(sos, times));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectResultEvent(BleWriteResultEvent event) {
        String deviceOrder = event.getDeviceOrder();
        switch (deviceOrder) {
            // The result's order string picks the step; results for any other order are ignored.
            case "设置联系人个数和谁是SOS":
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   成功");
                    index = 0;
                    setContact();
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   失败");
                    onFail();
                }
                break;
            case "设置联系人姓名":
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置联系人姓名   成功");
                    handler.removeCallbacks(mSetNameRunnable);
                    handler.postDelayed(mSetPhoneRunnable, 5000L);
                    // index is not advanced yet, so the phone goes to the same slot as the name
                    // just confirmed.
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendContactPhone(index, clockModelList.get(index).getPhone(), 0));
                } else if (event.getType() == 2) {
                    // A failure only logs here; the name timeout is still posted and calls onFail
                    // after 5 s.
                    LogUtils.i(TAG, "设置联系人姓名   失败");
                }
                break;
            case "设置联系人电话号码":
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置联系人电话   成功");
                    handler.removeCallbacks(mSetPhoneRunnable);
                    index++;
                    setContact();
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置联系人电话   失败");
                }
                break;
        }
    }

    private void setContact() {
        // With two contacts, the second phone success sets index to 2 and the run ends; an empty
        // list ends as soon as the count write succeeds.
        if (index >= clockModelList.size()) {
            onSuccess();
            return;
        }
        LogUtils.i(TAG, "发送联系人姓名");
        handler.postDelayed(mSetNameRunnable, 5000L);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendContactName(index, clockModelList.get(index).getName(), 0));
    }

    public void onFail() {
        LogUtils.i(TAG, "设置失败");
        setNull();
    }

    public void onSuccess() {
        LogUtils.i(TAG, "设置成功");
        setNull();
    }

    public void setNull() {
        // Both timeouts are removed before the handler is dropped, so none can fire onFail after
        // the run has ended.
        handler.removeCallbacks(mSetNameRunnable);
        handler.removeCallbacks(mSetPhoneRunnable);
        mSetNameRunnable = null;
        mSetPhoneRunnable = null;
        handler = null;

        EventBus.getDefault().unregister(this);

        clockModelList = null;
        index = 0;
        isStart = false;
    }

    public boolean isStart() {
        return isStart;
    }

}
