/*
 * On each broadcast, asks the PhoneStateUtil singleton to start call-state listening, which
 * returns early once it has registered.
 */
package com.prinorix.micfit.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PhoneBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PhoneStateUtil.getInstance().listen();
    }


}
