package com.prinorix.common.permissions;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Checks and requests runtime permissions through utilcode's PermissionUtils.
 */
public class PermissionsManager {

    public interface Callback {
        /** Every requested permission was granted. */
        void onGranted();

        /** At least one requested permission was refused. */
        void onDenied();
    }

    /** Android 13 reads media through READ_MEDIA_IMAGES; before it, external storage is used. */
    private static final String[] FILE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** True when every given permission is granted. */
    public static boolean checkPermission(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * Asks for the permissions that are not yet granted; the callback hears the outcome (at once
     * when all are granted already).
     */
    public static void queryPermission(Callback callback, String... permissions) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        callback.onDenied();
                    }
                })
                .request();
    }

    /** Asks for read and write access to the phone's files. */
    public static void queryFilePermission(Callback callback) {
        queryPermission(callback, FILE_PERMISSIONS);
    }
}
