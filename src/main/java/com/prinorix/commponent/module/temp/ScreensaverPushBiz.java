/*
 * Pushes a bitmap to a connected watch as a screensaver over Bluetooth, then sends its color and
 * style settings. startPush scales the image, turns it into byte chunks and calls pushBytes, which
 * sends a header command for the chunk at index. A successful write of that header triggers
 * sendImage, which sends the chunk body as 16-byte segments. The watch's answer event sets the
 * next index and calls pushBytes again, and once index passes the last chunk the style command
 * goes out. The singleton keeps installing, index, currentBytes and timestampID across these
 * EventBus callbacks.
 */
package com.prinorix.commponent.module.temp;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.temp.TimerUtils;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.common.temp.event.ScreensaverPushEvent;
import com.prinorix.common.temp.event.SendImageAnswerEvent;
import com.prinorix.common.utils.BitmapUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.ble.BleOrderModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreensaverPushBiz {
    private static final String TAG = "ScreensaverPushBiz";
    private static ScreensaverPushBiz instance = null;

    /**
     * Lazily creates the single instance. Its constructor registers it with EventBus, so events
     * reach it only after this first call.
     */
    public synchronized static ScreensaverPushBiz getInstance() {
        if (instance == null) instance = new ScreensaverPushBiz();
        return instance;
    }

    /**
     * Unregisters the current instance and drops its buffers. The next getInstance builds and
     * registers a fresh one.
     */
    public synchronized static void destroy() {
        instance.onDestroy();
        instance = null;
    }

    public ScreensaverPushBiz() {
        // The isRegistered check stops the same object from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        installing = false;
    }

    //是否正在推送
    private boolean installing;
    //颜色 R
    private int red;
    //颜色 G
    private int green;
    //颜色 B
    private int blue;
    //样式
    private int style;
    //样式位置
    private int location;
    private List<List<String>> sourceList;

    public void startPush(String picUrl, int[] wh, int r, int g, int b, int s, int l) {
        // A second call while a push is running is ignored. installing is cleared only by a style
        // write result or by the error path in getBytes.
        if (installing) return;
        installing = true;
        red = r;
        green = g;
        blue = b;
        style = s;
        location = l;
        // Code 1 is posted before the image is loaded. This class posts 2 with progress, 3 on
        // failure and 4 when the style write succeeds.
        EventBus.getDefault().post(new ScreensaverPushEvent(1));
        getBytes(picUrl, wh);
    }

    private void getBytes(String picUrl, int[] wh) {
        try {
            Bitmap originBitmap = BitmapUtils.getBitmap(picUrl);
            Bitmap bitmap = BitmapUtils.scale(originBitmap, wh[0], wh[1]);
            // Uses the requested size, not the bitmap's own. For wh of 240 by 240 this gives 240 *
            // 240 * 2 = 115200, which is sent with every header.
            packSize = wh[0] * wh[1] * 2;//rgb565每像素2字节，总数据大小
            sourceList = getSourceList(bitmap, bitmap.getWidth(), bitmap.getHeight());
            // Starting at 0 makes the first header ask for chunk 0. Later indexes come from the
            // watch's answers.
            index = 0;//从头开始
            pushBytes();
        } catch (Exception e) {
            //发生异常,发送推送错误的广播
            EventBus.getDefault().post(new ScreensaverPushEvent(3));
            installing = false;
        }
    }

    private long packSize;//发送数据大小
    private int index;//分包数的下标，每包1024字节
    private byte[] currentBytes;//当前发送的包数据
    private long timestampID;//本次的ID

    //发送列表中某一个位置的数据
    private void pushBytes() {
        // Once index is past the last chunk, the style command goes out instead of another header.
        if (index >= sourceList.size()) {
            setStyle();
            return;
        }
        currentBytes = getShouldSend(sourceList, index);//列表中索引的数据
        int length = currentBytes.length;//数据大小（字节数）
        int crc = CommonUtil.crcTable(currentBytes);//数据（所有字节）crc校验
        // The end flag is 1 only for the last chunk. With 10 chunks, index 9 sends 1 and indexes 0
        // to 8 send 0.
        int end = index + 1 == sourceList.size() ? 1 : 0;//是否发送完毕

        LogUtils.i(TAG, "0xAD   index = " + index +
                "    size = " + sourceList.size() +
                "    length = " + length +
                "    crc = " + crc +
                "    end = " + end);
        BleOrderModel sendBytes = BleOrderManager.getWatchService().startSendPic(length,
                index, crc, end, packSize);
        ServiceManager.getDeviceService().sendData(sendBytes);
    }

    //负责处理蓝牙模块的收发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleWriteResultEvent(BleWriteResultEvent event) {
        // Write results that arrive while no push is running are dropped here.
        if (!installing) return;
        switch (event.getDeviceOrder()) {
            case "发送图片信息"://图片内容写入的结果，成功和失败
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "写入图片成功    index = " + index + "    size = " + sourceList.size());
                    //推送进度
                    EventBus.getDefault().post(new ScreensaverPushEvent(2, index * 100 / sourceList.size()));

                } else if (event.getType() == 2) {
                    LogUtils.w(TAG, "写入图片失败    index = " + index + "    size = " + sourceList.size());
                }
                break;

            case "发送图片"://指令0xad写入的结果
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "0xAD指令发送成功");
                    // The chunk body goes out only after the header write succeeds, so the header
                    // always comes before its data.
                    sendImage();//将该包的内容发送

                } else if (event.getType() == 2) {
                    // A failed header write resends the same header after one second, without
                    // changing index.
                    TimerUtils.INSTANCE.postDelay(this::pushBytes, 1000);//延迟1s发送当前包（重发该包）
                }
                break;

            case "发送样式"://监听样式
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "写入样式成功");
                    EventBus.getDefault().post(new ScreensaverPushEvent(4));
                    // Both style results clear installing, which ends the push and allows the next
                    // startPush.
                    installing = false;
                } else if (event.getType() == 2) {
                    LogUtils.w(TAG, "写入样式失败");
                    EventBus.getDefault().post(new ScreensaverPushEvent(3));
                    installing = false;
                }
                break;
        }
    }

    //负责处理手表的收发
    //手表收到图片数据后的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendImageAnswerEvent(SendImageAnswerEvent event) {
        // Zeroing timestampID means the pending ten-second timer from sendImage finds a changed
        // value and does not resend.
        timestampID = 0;//重置取消上次的定时操作
        LogUtils.i(TAG, "收到写入图片的回调：" + new Gson().toJson(event));
        // The watch decides which chunk comes next. It may send the same index to get that chunk
        // again, or send one past the last to finish with the style command.
        index = event.getIndex();
        pushBytes();//发送手表要求的包
    }

    //发送照片内容（1024byte）
    private void sendImage() {
        //设置本次的ID
        timestampID = System.currentTimeMillis();

        // Each segment holds 16 bytes, so a 1024-byte chunk gives 1024 / 16 = 64 segments.
        int packNum = currentBytes.length / 16;//图片内容16byte的个数
        //段id自增
        int sectionID = index * (1024 / 16);//每个包的段数id起始值
        LogUtils.i(TAG, "发送图片：index = " + index +
                "    size = " + sourceList.size() +
                "    packNum = " + currentBytes.length +
                "    firstId = " + sectionID);

        byte[] contentEntity = new byte[0];//数组(长度可变的byte[])
        //实体内容
        for (int i = 0; i < packNum; i++) {
            // 每份16个字节
            byte[] shouldContent = new byte[16];
            System.arraycopy(currentBytes, i * 16, shouldContent, 0, 16);
            //添加id头
            byte[] contentBytes = BleOrderManager.getWatchService().assemblyImageContent(sectionID, shouldContent);
            contentEntity = CommonUtil.addBytes(contentEntity, contentBytes);
            sectionID++;
        }
        //发送
        BleOrderModel sendBytes = BleOrderManager.getWatchService().sendImageContent(contentEntity);
        ServiceManager.getDeviceService().sendData(sendBytes);
        //开启定时,10秒后重新传
        long timestamp = this.timestampID;
        TimerUtils.INSTANCE.postDelay(() -> {
            if (timestamp == this.timestampID) {
                LogUtils.i(TAG, "10秒后没收到回调重传");
                pushBytes();
            }
        }, 10 * 1000);
    }

    //发送样式
    private void setStyle() {
        LogUtils.i(TAG, "发送样式：R = " + red +
                "    G = " + green +
                "    B = " + blue +
                "    style = " + style +
                "    location = " + location);
        //发送数据
        BleOrderModel sendBytes = BleOrderManager.getWatchService().sendStyle(red,
                green, blue, style, location);
        ServiceManager.getDeviceService().sendData(sendBytes);
    }

    private void onDestroy() {
        // Unregistering stops both subscriber methods from firing on this instance after destroy.
        sourceList = null;
        currentBytes = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads all pixels row by row, converts them to a hex string through BitmapUtils and splits it
     * with a chunk size of 1024. Each inner list holds the hex tokens of one chunk.
     */
    private List<List<String>> getSourceList(Bitmap btp, int mWidth, int mHeight) {
        int[] pixs = new int[mWidth * mHeight];
        btp.getPixels(pixs, 0, mWidth, 0, 0, mWidth, mHeight);
        //所有像素点
        String sourceString = BitmapUtils.getHexPixels(pixs, mWidth * mHeight);
        sourceString = BitmapUtils.hexString_16_to_8(sourceString);
        //分包 每包1024个字节
        return BitmapUtils.split(sourceString, 1024);
    }

    //解析该索引的数据
    private byte[] getShouldSend(List<List<String>> sourceList, int index) {
        // Parses each hex token in base 16 and narrows it to a byte, so "ff" becomes 255 and then
        // -1. The resulting array supplies the length and crc for the header.
        List<String> strings = sourceList.get(index);
        byte[] bytes = new byte[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            bytes[i] = (byte) Integer.parseInt(strings.get(i), 16);
        }
        return bytes;
    }

    public boolean isInstalling() {
        return installing;
    }
}
