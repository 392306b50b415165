// Stand-in for SiFli's DFU (firmware update) service (vendor SDK not served). No watch here speaks
// the vendor's DFU protocol, so nothing is sent: each start reads the images its extras name
// (INIT_FILE_PATH, INIT_HCPU_PATH, INIT_RES_PATH, INIT_OTA_MANAGER_PATCH, INIT_EX_PATH,
// INIT_FONT_PATH, INIT_TINY_FONT_PATH, whichever are given) and reports on the local broadcasts the
// caller registers: the image send start (state 6), the init and send start responses (1, 7), the
// progress (20) from 0 and then after each 1 KiB block of the images read (their bytes so far over
// their total, up to 100), the send end response (9) and the service closing (19), which the caller
// reads as a finished update after a progress of 100. An image that can't be read is logged and the
// service closes (19) at progress 0, which the caller reads as a failed update. Then it stops.
package com.sifli.dfulibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class SifliDfuService extends Service {
    private static final int STATE_IMAGE_SEND_START = 6;
    private static final int STATE_INIT_RESPONSE = 1;
    private static final int STATE_IMAGE_SEND_START_RESPONSE = 7;
    private static final int STATE_PROGRESS = 20;
    private static final int STATE_IMAGE_SEND_END_RESPONSE = 9;
    private static final int STATE_SERVICE_CLOSED = 19;
    private static final int BLOCK = 1024;
    private static final String[] IMAGE_EXTRAS = {"INIT_FILE_PATH", "INIT_HCPU_PATH", "INIT_RES_PATH",
            "INIT_OTA_MANAGER_PATCH", "INIT_EX_PATH", "INIT_FONT_PATH", "INIT_TINY_FONT_PATH"};

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        state(STATE_IMAGE_SEND_START, 0);
        state(STATE_INIT_RESPONSE, 0);
        state(STATE_IMAGE_SEND_START_RESPONSE, 0);
        progress(0);
        List<byte[]> images = new ArrayList<>();
        long total = 0;
        try {
            for (String extra : IMAGE_EXTRAS) {
                String path = intent.getStringExtra("Sifli.dfu.broadcast." + extra);
                if (path != null) {
                    byte[] image = Files.readAllBytes(new File(path).toPath());
                    images.add(image);
                    total += image.length;
                }
            }
        } catch (IOException e) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Sifli.dfu.broadcast.BROADCAST_LOG")
                    .putExtra("Sifli.dfu.extra.EXTRA_LOG_INFO", "image not read: " + e));
            state(STATE_SERVICE_CLOSED, -1);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        long read = 0;
        for (byte[] image : images) {
            for (int at = 0; at < image.length; at += BLOCK) {
                read += Math.min(BLOCK, image.length - at);
                progress((int) (read * 100 / total));
            }
        }
        state(STATE_IMAGE_SEND_END_RESPONSE, 0);
        state(STATE_SERVICE_CLOSED, 0);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void state(int state, int result) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Sifli.dfu.broadcast.BROADCAST_DFU_STATE")
                .putExtra("Sifli.dfu.broadcast.EXTRA_DFU_STATE", state)
                .putExtra("Sifli.dfu.broadcast.EXTRA_DFU_STATE_RESULT", result));
    }

    private void progress(int progress) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("Sifli.dfu.broadcast.BROADCAST_DFU_STATE")
                .putExtra("Sifli.dfu.broadcast.EXTRA_DFU_STATE", STATE_PROGRESS)
                .putExtra("Sifli.dfu.broadcast.EXTRA_PROGRESS", progress));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
