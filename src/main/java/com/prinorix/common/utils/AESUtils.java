package com.prinorix.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) for the token handed to the health report page. The 16-character key
 * is shared with that page and comes from the manifest meta-data {@value #KEY_META_DATA}.
 */
public class AESUtils {
    private static final String TAG = "AESUtils";
    static final String KEY_META_DATA = "health_report_aes_key";

    private final String key;

    public AESUtils() {
        String value = null;
        try {
            Context context = BaseApplication.getContext();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            value = metaData == null ? null : metaData.getString(KEY_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "read key error: " + e.getMessage());
        }
        key = value;
    }

    /**
     * The encrypted UTF-8 bytes of content; empty when no key is configured or encryption fails.
     */
    public byte[] encrypt(String content) {
        if (key == null) {
            LogUtils.e(TAG, "no " + KEY_META_DATA + " in the manifest");
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtils.e(TAG, "encrypt error: " + e.getMessage());
            return new byte[0];
        }
    }
}
