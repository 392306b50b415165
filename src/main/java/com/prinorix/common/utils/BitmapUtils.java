package com.prinorix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prinorix.common.log.LogUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Bitmaps for the watch. Images go to the watch as RGB565, two bytes per pixel, high byte first:
 * getHexPixels gives one 4-digit hex entry per pixel, hexString_16_to_8 cuts them into 2-digit
 * byte entries, split groups those into packages. Entries are separated by commas.
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";
    /** Longest side a picture is decoded at for QR reading. */
    private static final int QR_MAX_SIDE = 1024;

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Decodes an image file; null when it cannot be read. */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes an image file without alpha: transparent parts become white. Null when it cannot be
     * read.
     */
    public static Bitmap getBitmapRgb(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        Bitmap rgb = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(rgb);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0, 0, null);
        return rgb;
    }

    /**
     * Centre circle of the bitmap, outside transparent; the side is the shorter edge.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /**
     * The first size ARGB pixels as RGB565 entries, e.g. red 0xFFFF0000 gives "f800".
     */
    public static String getHexPixels(int[] pixels, int size) {
        StringBuilder builder = new StringBuilder(size * 5);
        for (int i = 0; i < size; i++) {
            int c = pixels[i];
            int rgb565 = ((c >> 19) & 0x1F) << 11 | ((c >> 10) & 0x3F) << 5 | ((c >> 3) & 0x1F);
            if (i > 0) {
                builder.append(',');
            }
            builder.append(String.format(Locale.ENGLISH, "%04x", rgb565));
        }
        return builder.toString();
    }

    /**
     * Each 16-bit entry to two byte entries, high byte first, e.g. "f800,07e0" gives
     * "f8,00,07,e0".
     */
    public static String hexString_16_to_8(String hex16) {
        if (hex16.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder(hex16.length() + hex16.length() / 4);
        for (String entry : hex16.split(",")) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(entry, 0, 2).append(',').append(entry, 2, 4);
        }
        return builder.toString();
    }

    /**
     * Entries grouped into lists of at most size, in order; the last list may be shorter.
     */
    public static List<List<String>> split(String entries, int size) {
        List<List<String>> result = new ArrayList<>();
        if (entries.isEmpty()) {
            return result;
        }
        List<String> list = new ArrayList<>();
        Collections.addAll(list, entries.split(","));
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }

    /**
     * Text of the QR code in the picture, or null when there is none or the picture cannot be
     * read.
     */
    public static String analysisQr(Uri uri, Context context) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > QR_MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binaryBitmap,
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (Exception e) {
            LogUtils.e(TAG, "analysisQr error: " + e.getMessage());
            return null;
        }
    }
}
