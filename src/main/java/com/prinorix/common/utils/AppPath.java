package com.prinorix.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.PathUtils;
import com.prinorix.common.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 描述：应用存储路径
 */
public class AppPath {

    private static final String TAG = "AppPath";


    /**
     * 获取应用图片存储路径
     * @return  /storage/emulated/0/Android/data/package_name/DCIM
     */
    public static String getAppImageCache() {
        // Each getter makes sure the directory exists and returns the path with a trailing
        // separator, so a file name can be appended directly.
        return isExistDir(PathUtils.getExternalAppDcimPath() + File.separator + "image" + File.separator);
    }

    /**
     * 获取应用卡片图片存储路径
     * @return      /data/user/0/package_name/cache
     */
    public static String getAppCache() {
        return isExistDir(PathUtils.getInternalAppCachePath() + "/case/");
    }

    /**
     * 获取应用ota升级文件路径
     *
     * @return      /storage/emulated/0/Android/data/package_name/download/ota
     */
    public static String getAppOTACache() {
        return isExistDir(PathUtils.getExternalAppDownloadPath() + "/ota/");
    }


    /**
     * 获取应用视频缓存地址
     * @return      /storage/emulated/0/Android/data/package_name/cache/VideoCache
     */
    public static String getTrainVideoCache() {
        return isExistDir(PathUtils.getExternalAppCachePath() + "/VideoCache/");
    }

    /**
     * 传入创建文件路径
     * @param path
     * @return
     */
    private static String isExistDir(String path) {
        // The result of createOrExistsDir is ignored. The path is returned even if the directory
        // could not be created.
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(path);
        return path;
    }


    /**
     * 复制单个图片文件到公共DCIM目录，Android10适配
     * @param oldPath 原文件路径  eg: /mnt/sdcard/apk/test.png
     */
    public static Uri copyPrivateToDownload(Context context, String oldPath) {
        // RELATIVE_PATH exists only from API 29, so this needs Android 10 or later.
        // Downloads.DISPLAY_NAME and MIME_TYPE are the shared MediaColumns names, so they apply to
        // the Images table as well. The MIME type is always image/png, whatever the file. Returns
        // null when insert fails, or when copying threw, in which case the inserted entry is
        // removed again.
        File oldFile = new File(oldPath);

        //1.创建 contentValues 对象
        ContentValues values = new ContentValues();
        //2.设置保存路径：DCIM/
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
        //3.设置文件的名字（注：只给文件夹名无效，必须指定文件）
        values.put(MediaStore.Downloads.DISPLAY_NAME, oldFile.getName());
        //4.设置文件类型对应的MIME Type 类型
        values.put(MediaStore.Downloads.MIME_TYPE, "image/png");
        //5.获取当前应用解析器
        ContentResolver resolver = context.getContentResolver();
        //6.resolver 解析并插入。获取当前返回的uri
        Uri uriFile = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        FileInputStream is = null;
        OutputStream os = null;
        boolean failed = false;
        try {
            is = new FileInputStream(oldFile);
            if (uriFile != null) {
                //resolver打开uri 使得其输出流给 os
                os = resolver.openOutputStream(uriFile);
            }
            if (os != null) {
                // 1024 << 2 gives a 4096-byte buffer.
                byte[] buffer = new byte[1024 << 2];
                int len = 0;
                //将 is 流读取到 buffer 当中
                while ((len = is.read(buffer)) != -1) {
                    //将 buffer 写入到 os 当中（系统底层会自动的将数据写入到uri当中）
                    os.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            failed = true;
            LogUtils.e(TAG, "IOException:" + e.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                failed = true;
                LogUtils.e(TAG, "IOException:" + e.getMessage());
            }
        }
        if (failed && uriFile != null) {
            resolver.delete(uriFile, null, null);
            return null;
        }
        return uriFile;
    }
}
