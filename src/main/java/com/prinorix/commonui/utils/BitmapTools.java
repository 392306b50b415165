/*
 * Decodes, resizes and re-encodes Bitmaps in memory, and renders a View into a Bitmap. getImage is
 * the full pipeline: it re-encodes the input as JPEG, decodes it again subsampled to roughly
 * 480x800, then hands the result to compressImage for the size-bounded quality pass. Every method
 * that takes a Bitmap recycles it before returning, so callers must drop their reference to the
 * input. All work runs synchronously on the calling thread.
 */
package com.prinorix.commonui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片压缩助手 最好是在解码线程中使用此工具，否则压缩过程可能较为耗时
 */
public class BitmapTools
{
    private static final String TAG = "BitmapUtil";

    /**
     * 图片缩放
     *
     * @param bytes
     * @param scale
     * @return
     */
    public static Bitmap scaleImage(byte[] bytes, float scale)
    {
        // scale is the wanted length of the longer side in pixels. A bigger image is subsampled by
        // the whole-number ratio; a smaller one is decoded in full and stretched so its longer
        // side equals scale. Returns null if decoding fails.
        Bitmap decodeBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;// 使其可以回收
        options.inInputShareable = true;
        // 只解码尺寸，填充 outWidth / outHeight
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Ratio of the longer side to scale. For example, 4000x3000 with scale 1000 gives 4.0, so
        // inSampleSize is 4 and the result is about 1000x750; a ratio of 1.5 truncates to sample
        // 1, which is a full decode.
        float imgWH = options.outWidth < options.outHeight ? options.outHeight / scale : options.outWidth / scale;
        int sample = (int) imgWH;
        if (imgWH > 1)
        {
            // The bounds pass only filled outWidth and outHeight, so the flag must be cleared
            // before a real decode can return pixels.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            decodeBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (decodeBitmap == null)
            {
                Log.e(TAG, "convertToThumb, decode fail:" + decodeBitmap);
                return null;
            }
        } else
        {
            // Upscale path: the longer side becomes scale and the other side keeps the aspect
            // ratio in integer math, e.g. 400x300 with scale 800 gives 800x600. A square image
            // gets scale for both sides.
            int targetW = options.outWidth > options.outHeight ? (int) scale : (int) scale * options.outWidth / options.outHeight;
            int targetH = options.outWidth <= options.outHeight ? (int) scale : (int) scale * options.outHeight / options.outWidth;
            // This full-size decode does not use options, so the bounds-only flag has no effect on
            // it; the intermediate Bitmap is recycled inside scaleImage.
            decodeBitmap = scaleImage(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), targetW, targetH);// 重新计算图片的长度
            if (decodeBitmap == null)
            {
                Log.e(TAG, "convertToThumb, decode fail:" + decodeBitmap);
                return null;
            }
        }
        return decodeBitmap;
    }

    /**
     * 图片缩放
     *
     * @param bm
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap scaleImage(Bitmap bm, int newWidth, int newHeight)
    {
        // Stretches bm independently in x and y to exactly newWidth by newHeight with filtering; a
        // null input yields null.
        if (bm == null)
        {
            return null;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        // The source is recycled once the scaled copy exists, so the caller's bm cannot be drawn
        // afterwards.
        if (null != bm & !bm.isRecycled())
        {
            bm.recycle();
        }
        return newbm;
    }

    /**
     * 压缩 ： 质量压缩
     *
     * @param oldBitmap
     * @return
     */
    public static Bitmap compressImage(Bitmap oldBitmap)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The bitmap is re-encoded as JPEG, stepping quality down by 10 (100, 90, 80...) until the
        // output is at most 100 KB or quality 0 has been tried. The check uses whole KB, so
        // anything under 101*1024 bytes passes.
        oldBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        int options = 100;
        while ((byteArrayOutputStream.toByteArray().length / 1024) > 100 && options >= 0)
        {
            byteArrayOutputStream.reset();
            oldBitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
            options -= 10;
        }
        // The final JPEG bytes are decoded back into a new Bitmap, so the result carries the
        // quality loss while its pixel size stays the same.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        Bitmap newBitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, null);
        try
        {
            byteArrayOutputStream.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        try
        {
            byteArrayInputStream.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        // The input is recycled; only the decoded copy is returned.
        if (null != oldBitmap & !oldBitmap.isRecycled())
        {
            oldBitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * 压缩：压缩文件大小
     *
     * @param oldBitmap
     * @return
     */
    public static Bitmap getImage(Bitmap oldBitmap)
    {
        // Encodes at quality 100 first. Anything over 1024 whole KB is re-encoded once at quality
        // 50, with no further steps.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        oldBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        if ((byteArrayOutputStream.toByteArray().length / 1024) > 1024)
        {
            byteArrayOutputStream.reset();
            oldBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass over the JPEG bytes reads the dimensions without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(byteArrayInputStream, null, options);
        options.inJustDecodeBounds = false;
        int width, height = 0;
        width = options.outWidth;
        height = options.outHeight;
        float ww = 480.0f;
        float hh = 800.0f;
        int be = 1;
        // Landscape images are sampled by width/480 and portrait ones by height/800, truncated;
        // square images and images within those bounds keep 1. Example: 1920x1080 gives 4, about
        // 480x270.
        if (width > height && width > ww)
        {
            be = (int) (options.outWidth / ww);
        } else if (width < height && height > hh)
        {
            be = (int) (options.outHeight / hh);
        }
        if (be <= 0)
        {
            be = 1;
        }
        options.inSampleSize = be;
        // The bounds pass read the first stream to its end, so the real decode needs a fresh
        // stream over the same bytes.
        byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
        try
        {
            byteArrayInputStream.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        if (null != oldBitmap & !oldBitmap.isRecycled())
        {
            oldBitmap.recycle();
        }
        // The subsampled Bitmap then goes through the 100 KB quality loop, which recycles it in
        // turn.
        return compressImage(bitmap);
    }

    /**
     * 获取画到某个视图上相应的Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view)
    {
        // Measures with UNSPECIFIED specs so the view takes the size it wants, lays it out at the
        // origin, then returns its drawing cache, a Bitmap held by the view itself. Any exception
        // is logged and gives null.
        try
        {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            return view.getDrawingCache();
        } catch (Exception e)
        {
            Log.e("dev0001", "convertViewToBitmap    Exception:" + e.getMessage());
        }
        return null;
    }
}
