// Stand-in for SiFli's DFU (firmware update) service (vendor SDK not served). The update needs the
// vendor's SDK, so each start logs that it is not available and reports the service closing
// (state 19) on the local broadcasts the caller registers, without a progress of 100, which the
// caller reads as a failed update; then the service stops.
package com.sifli.dfulibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SifliDfuService extends Service {
    private static final int STATE_SERVICE_CLOSED = 19;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        broadcasts.sendBroadcast(new Intent("Sifli.dfu.broadcast.BROADCAST_LOG")
                .putExtra("Sifli.dfu.extra.EXTRA_LOG_INFO", "SiFli DFU is not available"));
        broadcasts.sendBroadcast(new Intent("Sifli.dfu.broadcast.BROADCAST_DFU_STATE")
                .putExtra("Sifli.dfu.broadcast.EXTRA_DFU_STATE", STATE_SERVICE_CLOSED)
                .putExtra("Sifli.dfu.broadcast.EXTRA_DFU_STATE_RESULT", -1));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
