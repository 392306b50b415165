package com.prinorix.module.device.work.friends;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.friend.FriendUserAllDataBean;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.utils.BitmapUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.ble.BleWatchService;
import com.prinorix.commponent.module.device.DeviceManagerService;

import java.util.Arrays;
import java.util.List;

/**
 * Sends a friend's avatar to the watch slot it asked about: a 0xc3 header with size and CRC, then
 * the RGB565 pixels in numbered 0xc4 packets. The watch confirms with a 0xc3 frame, which
 * FriendsAnalyzer answers for getCurrentFriendIndex.
 */
public class FriendImagePushBiz {
    private static final String TAG = "FriendImagePushBiz";

    /**
     * Width and height of the avatar on the watch, in pixels.
     */
    private static final int IMAGE_SIZE = 40;

    /**
     * Image bytes per packet, so a packet with its 4-byte head fits in 20 bytes.
     */
    private static final int PACKET_DATA_SIZE = 16;

    private static FriendImagePushBiz instance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private int mCurrentFriendIndex;

    public static synchronized FriendImagePushBiz getInstance() {
        if (instance == null) {
            instance = new FriendImagePushBiz();
        }
        return instance;
    }

    public int getCurrentFriendIndex() {
        return mCurrentFriendIndex;
    }

    /**
     * Loads the friend's avatar and sends it for the slot, unless the CRC the watch holds for it
     * (entries 7 and 8 of its request) already matches. A friend without avatar sends nothing.
     */
    public void startPush(FriendUserAllDataBean friendUserAllDataBean, int friendIndex, List<Integer> request) {
        mCurrentFriendIndex = friendIndex;
        FriendUserAllDataBean.FriendUserBasicData basicData = friendUserAllDataBean.getFriendUserBasicData();
        String avatar = basicData == null ? null : basicData.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            LogUtils.i(TAG, "friend " + friendIndex + " has no avatar");
            return;
        }
        // Glide targets must be started on the main thread.
        mMainHandler.post(() -> Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(avatar)
                .transform(new CircleCrop())
                .into(new CustomTarget<Bitmap>(IMAGE_SIZE, IMAGE_SIZE) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        push(BitmapUtils.scale(resource, IMAGE_SIZE, IMAGE_SIZE), friendIndex, request);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        LogUtils.w(TAG, "friend avatar load failed: " + avatar);
                    }
                }));
    }

    private void push(Bitmap bitmap, int friendIndex, List<Integer> request) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] image = BleUtil.hexTobytes(BitmapUtils.getHexPixels(pixels, pixels.length).replace(",", ""));

        int imageCrc = BleUtil.crcTable(image);
        int receiveCrc = request.size() > 8 ? (request.get(7) << 8) + request.get(8) : -1;
        LogUtils.i(TAG, "friendIndex = " + friendIndex + " ; imageCrc = " + imageCrc + " ; receiveCrc = " + receiveCrc);
        if (imageCrc == receiveCrc) {
            return;
        }

        DeviceManagerService deviceService = ServiceManager.getDeviceService();
        BleWatchService watchService = BleOrderManager.getWatchService();
        deviceService.sendData(watchService.sendFriendImage(imageCrc, image.length, friendIndex));
        int packageNo = 0;
        for (int from = 0; from < image.length; from += PACKET_DATA_SIZE) {
            byte[] data = Arrays.copyOfRange(image, from, Math.min(from + PACKET_DATA_SIZE, image.length));
            deviceService.sendData(watchService.sendFriendImageData(data, packageNo++));
        }
    }
}
