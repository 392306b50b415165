package com.prinorix.commonui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.prinorix.common.utils.AppPath;

import java.io.ByteArrayOutputStream;

/**
 * Screenshots of views for sharing, saved as JPEG files in the app's image folder.
 */
public class ImageUtils {

    /**
     * The view as laid out on screen, on a white background.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The whole content of a scrolling view, including the part scrolled out of sight, on a white
     * background.
     */
    public static Bitmap shotNestedScrollView(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    public static Bitmap getScrollViewBitmap(ViewGroup scrollView) {
        return shotNestedScrollView(scrollView);
    }

    /**
     * Saves the bitmap as JPEG under the app's image folder and returns the file path.
     */
    public static String saveBitMap(Bitmap bitmap, String fileName) {
        String path = AppPath.getAppImageCache() + fileName;
        com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        return path;
    }

    public static String viewSaveToImage(View view, String fileName) {
        return saveBitMap(getBitmapFromView(view), fileName);
    }

    public static byte[] convertBitMapPng(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
