/*
 * Starts Android share intents for plain text, an image file or any file, going through a system
 * chooser where it builds one. shareFile gets the MIME type from getMineType, which reads the
 * file's metadata and falls back to a generic binary type. It then turns the path into a content
 * Uri before sending.
 */
package com.prinorix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 描述: 分享工具
 */
public class ShareUtils {

    private ShareUtils(){}

    /**
     * 分享文本、链接
     */
    public static void shareTextUrl(Context context, String tilte, String textUrl) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textUrl);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, tilte);
        shareIntent.setType("text/plain");
        //设置分享列表的标题，并且每次都显示分享列表
        context.startActivity(Intent.createChooser(shareIntent, "share text"));
    }

    /**
     * 分享图片
     */
    public static boolean shareImage(Context context, String imagePath) {
        // Returns false without starting anything when no file exists at the path, so callers can
        // report that.
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(imagePath)) {
            return false;
        }
        context.startActivity(IntentUtils.getShareImageIntent(imagePath));
        return true;
    }

    public static void shareFile(Context context, String foldPath) {
        // Null or empty paths are ignored without any feedback.
        if (TextUtils.isEmpty(foldPath)) return;
        //获取文件类型
        String type = getMineType(foldPath);
        //通过FileProvider创建一个content类型的Uri
        Uri contentUri = UriUtils.file2Uri(new File(foldPath));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // setType clears any data Uri, so setDataAndType has to come after it to keep both the Uri
        // and the type on the intent.
        intent.setDataAndType(contentUri, type);
        intent.addCategory("android.intent.category.DEFAULT");
        // The read grant lets the app that receives the intent open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    private static String getMineType(String fileUrl) {
        String type = "application/octet-stream";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws for paths the retriever can't open, which leaves the
            // octet-stream fallback in place.
            retriever.setDataSource(fileUrl);
            type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (Exception e) {
            // keep the generic type when the metadata can't be read
        } finally {
            try {
                // release runs in finally, so the retriever's native resources are freed even
                // after a failed read.
                retriever.release();
            } catch (Exception e) {
                // nothing more to free
            }
        }
        return type;
    }
}
