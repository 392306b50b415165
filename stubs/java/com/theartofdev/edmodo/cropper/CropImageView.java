// Stand-in for Android-Image-Cropper's CropImageView (library not served): shows an image with a
// crop window (rectangle or oval outline, guidelines in thirds, the rest dimmed). Dragging inside
// the window moves it; dragging its lower-right corner resizes it, keeping the aspect ratio when
// fixed. getCroppedImage cuts the window out of the image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE, OVAL }

    /** RESIZE_INSIDE scales a larger crop down to fit the requested size. */
    public enum RequestSizeOptions { RESIZE_INSIDE }

    private static final float MIN_CROP = 32f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /** In image pixels. */
    private final RectF crop = new RectF();
    private Bitmap bitmap;
    private CropImageOptions options = new CropImageOptions();
    private float scale = 1f, lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows bitmap with a centred window covering 90 % of it (within the aspect ratio if fixed). */
    public void setImageBitmap(Bitmap bitmap, CropImageOptions options) {
        this.bitmap = bitmap;
        this.options = options;
        float w = bitmap.getWidth() * 0.9f;
        float h = bitmap.getHeight() * 0.9f;
        if (options.fixAspectRatio) {
            float ratio = (float) options.aspectRatioY / options.aspectRatioX;
            if (w * ratio <= h) {
                h = w * ratio;
            } else {
                w = h / ratio;
            }
        }
        float left = (bitmap.getWidth() - w) / 2f;
        float top = (bitmap.getHeight() - h) / 2f;
        crop.set(left, top, left + w, top + h);
        invalidate();
    }

    /**
     * The library's no-argument getCroppedImage applies no request size. Here the options' request
     * size is applied, as the library's activity does when it saves the crop.
     */
    public Bitmap getCroppedImage() {
        Rect r = new Rect();
        crop.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
        // RESIZE_INSIDE is the only option known here. The library's RequestSizeOptions also has
        // NONE, SAMPLING, RESIZE_FIT and RESIZE_EXACT.
        int reqW = options.outputRequestWidth;
        int reqH = options.outputRequestHeight;
        if (options.outputRequestSizeOptions == RequestSizeOptions.RESIZE_INSIDE && reqW > 0 && reqH > 0
                && (out.getWidth() > reqW || out.getHeight() > reqH)) {
            float s = Math.min((float) reqW / out.getWidth(), (float) reqH / out.getHeight());
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(out.getWidth() * s)),
                    Math.max(1, Math.round(out.getHeight() * s)), true);
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        canvas.drawBitmap(bitmap, matrix, null);
        RectF window = new RectF();
        matrix.mapRect(window, crop);
        Path shape = new Path();
        if (options.cropShape == CropShape.OVAL) {
            shape.addOval(window, Path.Direction.CW);
        } else {
            shape.addRect(window, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipOutPath(shape);
        canvas.drawColor(0x88000000);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        canvas.drawPath(shape, paint);
        if (options.guidelines == Guidelines.ON) {
            paint.setStrokeWidth(getResources().getDisplayMetrics().density / 2f);
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3f;
                float y = window.top + window.height() * i / 3f;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF window = new RectF();
                matrix.mapRect(window, crop);
                float grip = 24f * getResources().getDisplayMetrics().density;
                // Only the lower-right corner resizes here, while the library has handles on every
                // corner and edge.
                resizing = Math.abs(event.getX() - window.right) < grip && Math.abs(event.getY() - window.bottom) < grip;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = (event.getX() - lastX) / scale;
                float dy = (event.getY() - lastY) / scale;
                if (resizing) {
                    float w = Math.max(MIN_CROP, Math.min(crop.width() + dx, bitmap.getWidth() - crop.left));
                    float h = Math.max(MIN_CROP, Math.min(crop.height() + dy, bitmap.getHeight() - crop.top));
                    if (options.fixAspectRatio) {
                        float ratio = (float) options.aspectRatioY / options.aspectRatioX;
                        h = w * ratio;
                        if (crop.top + h > bitmap.getHeight()) {
                            h = bitmap.getHeight() - crop.top;
                            w = h / ratio;
                        }
                    }
                    crop.right = crop.left + w;
                    crop.bottom = crop.top + h;
                } else {
                    crop.offset(Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right)),
                            Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom)));
                }
                invalidate();
                break;
            }
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
