// Stand-in for HMS Scan Kit's RemoteView (library not served): a FrameLayout showing the back
// camera's preview (android.hardware.Camera). While resumed, it decodes the part of each frame
// under the bounding box with the served ZXing core and reports what it finds, tells when the scene
// turns dim or bright, and switches the torch. Without a camera or its permission it stays blank.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /** Mean frame luminance (0..255) below which the scene counts as dim. */
    private static final int DIM_LUMINANCE = 40;
    private final SurfaceView surfaceView;
    private final Rect boundingBox;
    private final int scanTypes;
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Camera camera;
    private boolean surfaceReady, scanning, decoding, lightOn, dim;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;

    private RemoteView(Activity activity, Rect boundingBox, int scanTypes) {
        super(activity);
        surfaceView = new SurfaceView(activity);
        this.boundingBox = boundingBox;
        this.scanTypes = scanTypes;
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;
        private int scanTypes;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** In this view's pixels; without one the whole frame is decoded. */
        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        /** HmsScan *_SCAN_TYPE flags; 0 means every format. */
        public Builder setFormat(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) {
                scanTypes |= t;
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, boundingBox, scanTypes);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void onStart() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera != null) {
            camera.setDisplayOrientation(90);
            if (surfaceReady) {
                startPreview();
            }
        }
    }

    public final void onResume() {
        scanning = true;
        requestFrame();
    }

    public final void onPause() {
        scanning = false;
    }

    public final void onStop() {
        releaseCamera();
    }

    public final void onDestroy() {
        releaseCamera();
        decoder.shutdownNow();
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** Toggles the torch; false when there is no camera or it has no torch. */
    public boolean switchLight() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return false;
        }
        lightOn = !lightOn;
        parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return true;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    private void requestFrame() {
        if (camera != null && surfaceReady && scanning && !decoding) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            lightOn = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        long sum = 0;
        int samples = 0;
        for (int i = 0; i < w * h; i += 97) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean nowDim = samples > 0 && sum / samples < DIM_LUMINANCE;
        if (nowDim != dim) {
            dim = nowDim;
            if (lightVisibleCallback != null) {
                lightVisibleCallback.onVisibleChanged(dim);
            }
        }
        // The frame is shown turned by 90°: the view's y runs along the frame's x, its x against
        // the frame's y.
        Rect r = new Rect(0, 0, w, h);
        int vw = getWidth();
        int vh = getHeight();
        if (boundingBox != null && vw > 0 && vh > 0) {
            Rect box = new Rect(boundingBox.top * w / vh, h - boundingBox.right * h / vw,
                    boundingBox.bottom * w / vh, h - boundingBox.left * h / vw);
            if (box.intersect(r)) {
                r = box;
            }
        }
        Rect area = r;
        decoding = true;
        decoder.execute(() -> {
            HmsScan[] result = ScanUtil.decode(new PlanarYUVLuminanceSource(data, w, h, area.left, area.top,
                    area.width(), area.height(), false), scanTypes, false);
            post(() -> {
                decoding = false;
                if (result.length > 0 && scanning && resultCallback != null) {
                    resultCallback.onResult(result);
                }
                requestFrame();
            });
        });
    }
}
