/*
 * Sends the user's avatar and nickname to the watch, uploading the avatar image only when its
 * checksum differs from the one the watch reports. pushClient stores the user and the device
 * reply, then has Glide load the avatar asynchronously. The Glide callback scales the bitmap and
 * hands it to getBytes, which computes the host CRC and compares it with the watch's CRC. On a
 * match only the user-info request goes out. On a mismatch with isSupport(123), a local broadcast
 * receiver is registered, the image is packed and high-frequency mode is turned on; the receiver
 * later sends the user info, switches high-frequency mode off and cleans up. mHostCrc and
 * mUserModel are shared between these asynchronous steps, so pushClient must run before any
 * transfer result arrives.
 */
package com.prinorix.module.device.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sifli.ezip.sifliEzipUtil;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.BitmapUtils;
import com.prinorix.common.utils.FileUtils;
import com.prinorix.common.utils.ZipUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;

import java.util.List;

public class UserInfoToC18Biz {
    private static final String TAG = "UserInfoToC18Biz";
    /**
     * One shared instance, created lazily by getInstance under the class lock; the broadcast
     * receiver is registered and unregistered through it.
     */
    private static UserInfoToC18Biz mInstance;

    /**
     * CRC of the first pixel chunk, set in getBytes and read again by the broadcast receiver when
     * the transfer ends, so a second pushClient before that point changes what the receiver sends.
     */
    private int mHostCrc;
    private UserModel mUserModel;
    /**
     * Reply values from the watch; entries 6 and 7 hold the high and low byte of the CRC of the
     * avatar the watch already has. When null, the watch CRC counts as 0.
     */
    private List<Integer> mIntegerList;

    public static synchronized UserInfoToC18Biz getInstance() {
        if (null == mInstance) {
            mInstance = new UserInfoToC18Biz();
        }
        return mInstance;
    }

    /**
     * Calls the instance's onDestroy and drops the reference, so the next getInstance builds a new
     * object.
     */
    public static synchronized void destroy() {
        mInstance.onDestroy();
        mInstance = null;
    }

    private void onDestroy() {

    }

    /**
     * 开始发送头像
     */
    public void pushClient(UserModel userModel, List<Integer> integerList) {
        // Kept in fields because the Glide callback and the broadcast receiver run later and read
        // them.
        mUserModel = userModel;
        mIntegerList = integerList;

        LogUtils.i(TAG, "头像---" + userModel.getAvatar());
        // The avatar is circle-cropped into a 78x78 target before the result reaches
        // onResourceReady.
        Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(userModel.getAvatar())
                .transform(new CircleCrop())
                .into(new CustomTarget<Bitmap>(78, 78) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtils.i(TAG, "图标加载成功");

                        Bitmap bitmap;
                        // The scaled size sets the pixel count and therefore the CRC: 68x68 under
                        // isSupport(123), else 40x40, so the watch CRC must come from the same
                        // size.
                        if (DeviceDao.isSupport(123)) {
                            bitmap = BitmapUtils.scale(resource, 68, 68);
                        } else {
                            bitmap = BitmapUtils.scale(resource, 40, 40);
                        }
                        getBytes(bitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Only logs; no user info is sent from this callback.
                        LogUtils.w(TAG, "图标加载异常");
                    }
                });
    }

    private void getBytes(Bitmap bitmap) {

        // Only chunk 0 of the split pixel data feeds the CRC.
        List<List<String>> listList = getSourceList(bitmap, bitmap.getWidth(), bitmap.getHeight());
        mHostCrc = CommonUtil.crcTable(getShouldSend(listList, 0));
        Log.e(TAG, "hostCrc===============" + mHostCrc);
        int receiverCrc = 0;
        if (mIntegerList != null) {
            // High byte shifted left by 8 plus low byte: entries 0x12 and 0x34 give 0x1234, which
            // is 4660.
            receiverCrc = (mIntegerList.get(6) << 8) + mIntegerList.get(7);
        }
        Log.e(TAG, "receiverCrc===============" + receiverCrc);
        if (receiverCrc != mHostCrc) {
            if (DeviceDao.isSupport(123)) {
                // The receiver is registered before the transfer starts so the result broadcast
                // cannot arrive unheard.
                registerAvatarBroadCastReceiver(BaseApplication.getContext());
                siCheAvatar(bitmap);
            } else {
                C18Avatar(bitmap, mHostCrc, receiverCrc);
            }
        } else {
            Log.e(TAG, "不需要上传头像");
            // The watch already has this avatar, so only the CRC and nickname are sent.
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().
                    setSendUserinfoRequest(mHostCrc, mUserModel.getNickname()));
        }
    }

    private List<List<String>> getSourceList(Bitmap bitmap, int width, int height) {
        // getPixels fills the array row by row with a stride of width, one ARGB int per pixel.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Pixels become hex strings, go through the 16-to-8 conversion, then are split with a
        // chunk size of 4096.
        return BitmapUtils.split(BitmapUtils.hexString_16_to_8(BitmapUtils.getHexPixels(pixels, width * height)), 4096);
    }

    private void C18Avatar(Bitmap bitmap, int hostCrc, int receiverCrc) {

    }

    private byte[] getShouldSend(List<List<String>> listList, int index) {
        List<String> stringList = listList.get(index);
        byte[] sendBuff = new byte[stringList.size()];
        byte data;
        for (int i = 0; i < stringList.size(); i++) {
            // Each hex string is parsed and narrowed to a byte, so "ff" gives 255 and is stored as
            // -1; a non-hex entry throws NumberFormatException.
            data = (byte) Integer.parseInt(stringList.get(i), 16);
            sendBuff[i] = data;
        }
        return sendBuff;
    }


    /**
     * 思澈传输头像
     */
    private void siCheAvatar(Bitmap bitmap) {

        // The PNG bytes of the bitmap are converted with the "rgb888" setting before the setting
        // folder is zipped below.
        sifliEzipUtil.pngToEzip(ImageUtils.convertBitMapPng(bitmap), "rgb888", 0, 1);
        String zipFilePath = AppPath.getAppOTACache() + "sys/avatar.zip";
        String outFilePath = AppPath.getAppOTACache() + "sys/app/setting/";
        try {
            // A zip failure ends the transfer here, before high-frequency mode is switched on below.
            ZipUtils.ZipFolder(outFilePath, zipFilePath, "sys/app/setting/avatar.bin");
        } catch (Exception r) {
            r.printStackTrace();
            unRegisterAvatarBroadCastReceiver(BaseApplication.getContext());
            // The receiver registered in getBytes is removed here because no result broadcast will
            // follow.
            return;
        }

        // High-frequency mode stays on until the receiver's state branch turns it off.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(true));
    }

    /**
     * 注册头像传输结果广播
     */
    private void registerAvatarBroadCastReceiver(Context context) {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE");
        myIntentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
        LogUtils.d(TAG, "UserImageBroadCastReceiver - 注册广播");
        // Both registration and unregistration use mInstance's receiver field, so they pair up
        // only while the same instance is current.
        LocalBroadcastManager.getInstance(context).registerReceiver(mInstance.UserImageBroadCastReceiver, myIntentFilter);
    }

    private void unRegisterAvatarBroadCastReceiver(Context context) {
        LogUtils.i(TAG, "UserImageBroadCastReceiver - 注销广播");
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mInstance.UserImageBroadCastReceiver);
    }

    /**
     * The state action ends a transfer; the progress action only logs.
     */
    BroadcastReceiver UserImageBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE":
                    int type = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1);
                    LogUtils.i(TAG, "头像 dfu log--: " + type);
                    // Type 0 is success; any other value, including -1 when the extra is absent,
                    // only logs a failure and sends no user info.
                    if (type == 0) {
                        LogUtils.i(TAG, "onEvent: 用户头像传输成功");
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService()
                                .setSendUserinfoRequest(mHostCrc, mUserModel.getNickname()));
                    } else {
                        LogUtils.i(TAG, "onEvent: 头像传输失败" + type);
                    }

                    // These steps run on success and on failure: high-frequency mode off, the
                    // whole sys cache folder (zip and packed folder) deleted, receiver
                    // unregistered.
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));

                    FileUtils.delete(AppPath.getAppOTACache() + "sys");

                    try {
                        unRegisterAvatarBroadCastReceiver(BaseApplication.getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS":
                    // Progress defaults to -1 when the extra is missing and is only logged.
                    int progress = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", -1);
                    LogUtils.i(TAG, "用户头像进度 log--: " + progress);

                    break;
                default:
                    LogUtils.w(TAG, "啥也不是--: " + intent.getAction());
                    break;
            }
        }
    };

}
