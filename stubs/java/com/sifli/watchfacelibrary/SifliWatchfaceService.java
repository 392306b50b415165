// Stand-in for SiFli's watch-face transfer service (vendor SDK not served). The transfer needs the
// vendor's SDK, so each request is answered at once with a failed state on the local broadcast the
// caller registers (any state but 0 is a failure to the callers).
package com.sifli.watchfacelibrary;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SifliWatchfaceService {
    private static final int STATE_FAILED = -1;

    public static void startActionWatchface(Context context, String filePath, String address, int type) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")
                        .putExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", STATE_FAILED));
    }
}
