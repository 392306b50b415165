/*
 * Turns music-control packets received over BLE into Android media key presses. analyzeOrder
 * checks the feature flag and the packet length, then reads the command type at index 4 and the
 * action at index 6, and maps the action to a key code. controlMusic builds a down and up pair for
 * that key, and dispatchMediaKeyToAudioService sends each event through the system AudioManager.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;

import java.util.List;

public class MusicControlAnalyzer implements BleOrderAnalyzer {

    private static final String TAG = "MusicControlAnalyzer";

    @Override
    public void onMount(Service service) {

    }

    @Override
    public void analyzeOrder(String address, byte[] rawData, List<Integer> validData) {
        // 18: music control feature flag
        if (!DeviceDao.isSupport(18)) {
            return;
        }
        // Index 6 is read below, so shorter packets are dropped before any lookup.
        if (validData.size() < 7) {
            return;
        }
        int type = validData.get(4);
        // Type 0x99 has a single toggle action for play and pause; values other than 0 to 2 fall
        // through the switch and do nothing.
        if (type == 0x99) {
            int control = validData.get(6);
            LogUtils.i(TAG, "音乐控制    " + control);
            switch (control) {
                case 0:
                    LogUtils.i(TAG, "播放歌曲");
                    controlMusic(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                    break;
                case 1:
                    LogUtils.i(TAG, "上一首歌曲");
                    controlMusic(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                    break;
                case 2:
                    LogUtils.i(TAG, "下一首歌曲");
                    controlMusic(KeyEvent.KEYCODE_MEDIA_NEXT);
                    break;
            }
        }
        // Type 0x9d splits play and pause into separate actions 0 and 1, which moves previous and
        // next to 2 and 3.
        if (type == 0x9d) {
            int control = validData.get(6);
            Log.e(TAG, "新音乐控制    " + control);
            switch (control) {
                case 0:
                    Log.e(TAG, "播放歌曲");
                    controlMusic(KeyEvent.KEYCODE_MEDIA_PLAY);
                    break;
                case 1:
                    Log.e(TAG, "暂停歌曲");
                    controlMusic(KeyEvent.KEYCODE_MEDIA_PAUSE);
                    break;
                case 2:
                    Log.e(TAG, "上一首歌曲");
                    controlMusic(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                    break;
                case 3:
                    Log.e(TAG, "下一首歌曲");
                    controlMusic(KeyEvent.KEYCODE_MEDIA_NEXT);
                    break;
            }
        }

    }

    public static void controlMusic(int keyCode) {
        long eventTime = SystemClock.uptimeMillis();
        KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);
        dispatchMediaKeyToAudioService(downEvent);
        // changeAction keeps the down event's timestamps and key code, so the pair reads as one
        // complete key press.
        KeyEvent upEvent = KeyEvent.changeAction(downEvent, KeyEvent.ACTION_UP);
        dispatchMediaKeyToAudioService(upEvent);
    }

    public static void dispatchMediaKeyToAudioService(KeyEvent event) {
        try {
            AudioManager mAudioManager = (AudioManager) BaseApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager == null) {
                return;
            }
            mAudioManager.dispatchMediaKeyEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
