/*
 * Runs Nordic DFU firmware updates as the app's DfuBaseService, and answers the two things the
 * base service asks for: which activity the progress notification opens and whether debug mode is
 * on.
 */
package com.prinorix.module.device.work.nordicsemi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The Nordic DFU service that OTAUtil.start runs.
 */
public class DfuService extends DfuBaseService {

    /**
     * Tapping the DFU notification opens the app through its launcher activity.
     */
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName component = launchIntent == null ? null : launchIntent.getComponent();
        if (component == null) {
            return null;
        }
        try {
            // The launcher class is loaded by name and narrowed to Activity; a name that cannot be
            // loaded gives null, as a missing launcher does.
            return Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    protected boolean isDebug() {
        // Debug mode follows the app's debuggable flag, so release builds report false.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
