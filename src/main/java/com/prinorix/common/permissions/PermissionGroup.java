/*
 * Defines the runtime permission arrays for each feature. BLE_PERMISSIONS is chosen once, when the
 * class loads, according to the running Android version. MultipleBuild joins any number of these
 * arrays into one array for a single request.
 */
package com.prinorix.common.permissions;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions the app asks for, grouped by feature.
 */
public class PermissionGroup {

    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    public static final String[] CALL_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG};

    public static final String[] CONTACTS_PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    public static final String[] SMS_PERMISSIONS = {
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS};

    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /** Android 12 has its own Bluetooth permissions; before it, scanning needs location. */
    public static final String[] BLE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Joins several groups into one request.
     */
    public static class MultipleBuild {
        /**
         * The list keeps both order and duplicates. Before Android 12, appending
         * LOCATION_PERMISSIONS and then BLE_PERMISSIONS gives four entries, with each location
         * permission appearing twice.
         */
        private final List<String> permissions = new ArrayList<>();

        /**
         * This returns the same builder so calls can be chained. Passing a null group throws
         * NullPointerException in Arrays.asList.
         */
        public MultipleBuild append(String[] group) {
            permissions.addAll(Arrays.asList(group));
            return this;
        }

        /**
         * This returns a new array on every call. The builder keeps its list, so a later append
         * followed by another build returns the earlier entries plus the new ones.
         */
        public String[] build() {
            return permissions.toArray(new String[0]);
        }
    }
}
