/*
 * Sends one contact at a time to the watch with a caller-given type, reacting to BLE write results
 * delivered through EventBus. start registers this singleton for events, setSos sends the contact
 * count and SOS slot, and setRttContact sends a contact's name. When the name write is confirmed,
 * the event handler sends the same contact's phone. A failed count write calls onFail, which
 * unregisters, so start must run again before later results are received.
 */
package com.prinorix.commponent.module.device.work;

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
 * RTT联系人设置工具类
 */
public class SetRttContactUtil {
    private final static String TAG = "SetContactUtil";

    private static SetRttContactUtil instance;

    private boolean isStart;
    private int index;//当前设置联系人index
    /**
     * Passed unchanged to both the name and phone commands of the current contact.
     */
    private int mType = 0;
    /**
     * Read when the name result arrives, so setRttContact must come before that result.
     */
    private ContactModel mContactModel;

    public static synchronized SetRttContactUtil getInstance() {
        if (instance == null) {
            instance = new SetRttContactUtil();
        }
        return instance;
    }

    public void start() {
        // EventBus rejects registering the same subscriber twice, so this check lets start be
        // called repeatedly.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    public void setSos(List<ContactModel> list) {

        // Picks the first contact flagged SOS, or slot 0 when none is flagged.
        int sos = 0;//没有sos 设置默认
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).isSos()) {
                sos = i;
                break;
            }
        }

        int times = list.size();
        LogUtils.i(TAG, "设置SOS和联系人数量：sos = " + sos + "    size = " + times);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setContactNum(sos, times));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectResultEvent(BleWriteResultEvent event) {
        String deviceOrder = event.getDeviceOrder();
        switch (deviceOrder) {
            case "设置联系人个数和谁是SOS":
                // Success only logs; the contacts themselves are sent by the caller through
                // setRttContact.
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   成功");
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置SOS和联系人数量   失败");
                    onFail();
                }
                break;
            case "设置联系人姓名":
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "设置联系人姓名   成功");
                    // Sends the phone with the stored contact and type to the same index used for
                    // the name.
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendContactPhone(index, mContactModel.getPhone(), mType));
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置联系人姓名   失败");
                }
                break;
            case "设置联系人电话号码":
                if (event.getType() == 1) {
                    // This is the last step; success neither chains nor resets.
                    LogUtils.i(TAG, "设置联系人电话   成功");
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "设置联系人电话   失败");
                }
                break;
        }
    }

    public void setRttContact(ContactModel contactModel, int type) {
        LogUtils.i(TAG, "发送RTT联系人姓名");
        mType = type;
        mContactModel = contactModel;
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendContactName(index, contactModel.getName(), mType));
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
        // After this, write results are no longer delivered until start registers again.
        EventBus.getDefault().unregister(this);
        mContactModel = null;
        index = 0;
        isStart = false;
    }

    public boolean isStart() {
        return isStart;
    }

}
