package com.prinorix.common.utils;

import android.content.Context;

import com.prinorix.common.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Caches Serializable objects as files in the app's private files folder.
 */
public class SerializableUtil {
    private static final String TAG = "SerializableUtil";

    /**
     * The object (and a list's items) must be Serializable; a failure is only logged.
     */
    public static void saveSerializable(Context context, Object object, String fileName) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), fileName)))) {
            out.writeObject(object);
        } catch (Exception e) {
            LogUtils.e(TAG, "saveSerializable error: " + fileName + " " + e.getMessage());
        }
    }

    /**
     * The saved object, or null when there is none or it cannot be read.
     */
    public static Object readSerializable(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e(TAG, "readSerializable error: " + fileName + " " + e.getMessage());
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> readObjectForList(Context context, String fileName) {
        Object object = readSerializable(context, fileName);
        return object instanceof List ? (List<T>) object : null;
    }
}
