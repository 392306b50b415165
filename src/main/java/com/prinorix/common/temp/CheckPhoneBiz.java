/*
 * Rings and vibrates the phone for find-phone through one shared instance. startFindPhone builds a
 * looping MediaPlayer with alarm attributes and starts a repeating vibration; stopFindPhone stops
 * and releases both. Both methods are synchronized on the instance, and a non-null mediaPlayer
 * marks an active session, so a stop must come between two starts for a new ring.
 */
package com.prinorix.common.temp;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;

/**
 * 查找手机: the watch asks the phone to ring and vibrate until it says stop.
 */
public class CheckPhoneBiz {
    private static final String TAG = "CheckPhoneBiz";
    private static final CheckPhoneBiz INSTANCE = new CheckPhoneBiz();
    /**
     * Waits 0 ms, vibrates 800 ms, then pauses 600 ms; with repeat index 0 the whole pattern loops
     * until cancel.
     */
    private static final long[] VIBRATE_PATTERN = {0, 800, 600};

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    private CheckPhoneBiz() {
    }

    public static CheckPhoneBiz getInstance() {
        return INSTANCE;
    }

    /**
     * Loops the default ringtone and vibrates. A second start while ringing does nothing.
     */
    public synchronized void startFindPhone() {
        if (mediaPlayer != null) {
            return;
        }
        Context context = BaseApplication.getContext();
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        // Falls back to the default alarm sound when no ringtone is set.
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        }
        try {
            mediaPlayer = new MediaPlayer();
            // Alarm usage makes the sound follow the alarm volume rather than the media volume.
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtils.e(TAG, "startFindPhone error: " + e.getMessage());
        }
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_PATTERN, 0);
        }
    }

    public synchronized void stopFindPhone() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                LogUtils.e(TAG, "stopFindPhone error: " + e.getMessage());
            }
            // release runs even when stop threw, so the player is freed and the next start builds
            // a new one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
