/*
 * Shows a live camera preview that the connected device can trigger remotely, and saves each shot
 * to shared storage. initViews registers for connection changes and EventBus, builds the autofocus
 * marker and wires the camera listener. onStart and onStop send 1 and 0 through the watch service,
 * so the device's remote shutter state follows this screen. A DeviceTakePictureEvent calls
 * takePicture, and onPictureTaken writes the image bytes to a cache file and hands it to the media
 * scanner. Losing the connection finishes the screen, and onDestroy undoes both registrations and
 * releases the camera.
 */
package com.prinorix.feature.device.setting;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.temp.event.DeviceTakePictureEvent;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityCameraBinding;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraActivity extends BaseActivity<BaseViewModel, ActivityCameraBinding> {

    /**
     * True while the focus marker is attached to rlMain. It stops a second onAutoFocusStart from
     * adding the same view again, which Android rejects for a view that already has a parent,
     * until onAutoFocusEnd clears it.
     */
    private boolean isShowing = false;

    private Animation animationStart;
    private ImageView ivAutoFocus;
    private RelativeLayout.LayoutParams layoutParams;
    private static final String TAG = "CameraActivity";

    /**
     * Finishes on any state other than connected, so the screen never outlives the link that
     * drives the shutter.
     */
    private final DeviceStateListener mStateListener = (state) -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Override
    protected void initViews() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // Lets onDeviceTakePictureEvent receive trigger events; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        initAutoFocusView();
        initCameraView();
        initListener();
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener((view) -> finish());
        mBinding.ivSwitchCamera.setOnClickListener((view) -> toggleCamera());
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_CAMERA);
    }

    private void initAutoFocusView() {
        animationStart = AnimationUtils.loadAnimation(this, R.anim.btn_show2);
        ivAutoFocus = new ImageView(this);
        ivAutoFocus.setImageResource(R.drawable.ic_autofocus);
        // The marker is 70 dp square. One LayoutParams instance is kept so that onAutoFocusStart
        // can move the marker by changing only its margins.
        layoutParams = new  RelativeLayout.LayoutParams(UIHelper.dp2px(70.0F), UIHelper.dp2px(70.0F));
        ivAutoFocus.setLayoutParams(layoutParams);
    }

    private void initCameraView() {
        // Ties opening and closing the preview to this activity's lifecycle, so the camera is
        // never opened by hand here.
        mBinding.mCameraView.setLifecycleOwner(this);

        mBinding.mCameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                LogUtils.i(TAG, "onPictureTaken");
                // Missing or empty data skips saving. A null file from createFile also ends here,
                // with no toast.
                if (result.getData() != null && result.getData().length > 0) {
                    File file = CommonUtil.createFile(AppPath.getAppImageCache(), result.getData());
                    if (file == null) {
                        return;
                    }
                    String path = file.getAbsolutePath();
                    // From Android 10 (Q), AppPath copies the private cache file into shared
                    // storage and the returned Uri is scanned. Earlier versions scan the cache
                    // file directly and show its full path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ToastUtils.showToast(StringUtils.getString(R.string.tip17) + "DCIM");
                        Uri uri = AppPath.copyPrivateToDownload(CameraActivity.this, path);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } else {
                        ToastUtils.showToast(StringUtils.getString(R.string.tip17) + path);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                    }
                }
            }

            @Override
            public void onAutoFocusStart(PointF point) {
                super.onAutoFocusStart(point);
                LogUtils.i(TAG, "onAutoFocusStart    x = " + point.x + "    y = " + point.y);
                 if (isShowing) {
                    return;
                }
                isShowing = true;
                // The margins place the marker's top-left corner at the focus point. For example,
                // a point of (300.7, 512.2) gives margins 300 and 512, because the cast truncates.
                layoutParams.setMargins((int) point.x, (int) point.y, 0, 0);
                ivAutoFocus.startAnimation(animationStart);
                mBinding.rlMain.addView(ivAutoFocus);
            }

            @Override
            public void onAutoFocusEnd(boolean successful, PointF point) {
                super.onAutoFocusEnd(successful, point);
                LogUtils.i(TAG,"onAutoFocusEnd    successful = " + successful);
                // Removes the marker whether focus succeeded or not, and re-arms onAutoFocusStart.
                mBinding.rlMain.removeView(ivAutoFocus);
                isShowing = false;
            }
        });
    }


    /**
     * Delivered on the main thread so CameraView is used from the UI thread. The event is ignored
     * in video mode and while a capture is running, so repeated device presses during one shot
     * yield a single picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceTakePictureEvent(DeviceTakePictureEvent event) {
        if ( mBinding.mCameraView.getMode() == Mode.VIDEO) {
            return;
        }
        if (mBinding.mCameraView.isTakingPicture()) {
            return;
        }
        mBinding.mCameraView.takePicture();
    }

    /**
     * Switches facing only when the camera is open and no picture or video capture is in progress.
     */
    private void toggleCamera() {
        if (mBinding.mCameraView.isOpened()
                && !mBinding.mCameraView.isTakingPicture()
                && !mBinding.mCameraView.isTakingVideo()) {
            mBinding.mCameraView.toggleFacing();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i(TAG, "onStart");
        // Sends 1 on each start and 0 on each stop, so the device is told to enter or leave the
        // remote shutter state as the screen becomes visible or hidden.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSharkTakePhoto(1));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(TAG, "onStop");
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSharkTakePhoto(0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        EventBus.getDefault().unregister(this);
        // The camera is closed first and then destroyed, after both listeners are removed.
        mBinding.mCameraView.close();
        mBinding.mCameraView.destroy();
    }



}
