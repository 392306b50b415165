package com.prinorix.feature.device;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.commponent.TestRoutes;
import com.prinorix.commponent.constant.ServicePathKt;
import com.prinorix.commponent.module.ble.BleOrderModel;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.module.device.DeviceServiceImpl;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * Routes the device service to one that counts a watch as connected and keeps every order handed
 * to DeviceService.sendData, so a screen's orders can be compared with what the order classes build.
 */
public class WatchLink extends DeviceServiceImpl {

    public static final String MAC = "00:11:22:33:44:77";
    public static final List<byte[]> SENT = new ArrayList<>();
    /** The setting listeners the screens have registered and not yet removed. */
    public static final List<DeviceSettingUpListener> SETTING_LISTENERS = new ArrayList<>();

    /**
     * Connects a watch with the given supports string and stores its info as the app would; what an
     * earlier test sent or registered is forgotten.
     */
    @SuppressWarnings("unchecked")
    public static void connect(String supports) {
        SENT.clear();
        SETTING_LISTENERS.clear();
        TestRoutes.INSTANCE.register(new Pair<>(ServicePathKt.DEVICE_MANAGER_SERVICE, WatchLink.class));
        DeviceDao.addDevice(new Gson().fromJson("{\"mac\":\"" + MAC + "\",\"name\":\"W1\",\"supports\":\""
                + supports + "\"}", DeviceModel.class));
        DeviceDao.saveLastDeviceMac(MAC);
        DeviceInfoDao.save(new Gson().fromJson("{\"mac\":\"" + MAC + "\"}", DeviceInfoModel.class));
    }

    /** Waits for orders sent from a background thread. */
    public static List<byte[]> awaitSent(int count) throws InterruptedException {
        for (int i = 0; i < 100 && SENT.size() < count; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        return SENT;
    }

    /** Whether every one of these orders reached sendData. */
    public static boolean wasSent(BleOrderModel... orders) {
        synchronized (SENT) {
            for (BleOrderModel order : orders) {
                if (SENT.stream().noneMatch(bytes -> Arrays.equals(bytes, order.getBytes()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Taps the title bar's menu, text or image, whichever it shows. */
    public static void clickMenu(View titleBar) {
        View text = titleBar.findViewById(com.prinorix.commonui.R.id.menu_text);
        View image = titleBar.findViewById(com.prinorix.commonui.R.id.layout_menu_img);
        assertTrue((text.getVisibility() == View.VISIBLE ? text : image).performClick());
    }

    /** Lays the list out at a phone's size with the given row on top and returns that row. */
    public static View row(RecyclerView list, int position) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Override public String getConnectingMac() { return MAC; }
    @Override public String getCurrentDeviceMac() { return MAC; }
    @Override public boolean isConnected() { return true; }
    @Override public boolean isConnected(String mac) { return MAC.equals(mac); }
    @Override public int getDeviceState() { return com.prinorix.commponent.module.device.DeviceState.STATE_CONNECTED; }

    @Override public void sendData(BleOrderModel model) { record(model); }
    @Override public void sendData(BleOrderModel... models) { for (BleOrderModel m : models) record(m); }
    @Override public void sendData(BleOrderModel model, boolean needBaseFirst) { record(model); }

    @Override public void registerSettingChangeListener(DeviceSettingUpListener listener) {
        super.registerSettingChangeListener(listener);
        SETTING_LISTENERS.add(listener);
    }
    @Override public void unregisterSettingChangeListener(DeviceSettingUpListener listener) {
        super.unregisterSettingChangeListener(listener);
        SETTING_LISTENERS.remove(listener);
    }

    private static void record(BleOrderModel model) {
        synchronized (SENT) {
            SENT.add(model.getBytes());
        }
    }
}
