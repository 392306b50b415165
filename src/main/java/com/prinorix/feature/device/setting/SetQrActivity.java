/*
 * Lets the user attach a QR code for one contact or payment service, chosen by the "type" intent
 * extra, and send it to the device. initData loads the code last saved for this user and type and
 * registers for EventBus. initViews builds the per-type instructions and title and draws the saved
 * code. A picked image goes through the HMS scan kit and is checked against the type, then redrawn
 * and saved. The next button sends the code over BLE with a numeric type code, shows a loading
 * dialog and starts a 10 second timeout. Either the SetQrResultEvent or the timeout ends in
 * destroyHandler, which closes the dialog.
 */
package com.prinorix.feature.device.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.UriUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.permissions.PermissionGroup;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.temp.event.SetQrResultEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commonui.utils.pictureselector.PictureSelectorUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivitySetqrBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * * 设置 我的二维码
 */
public class SetQrActivity extends BaseActivity<BaseViewModel, ActivitySetqrBinding> {


    //添加的二维码
    private String qrCode;
    //类型
    private String type;

    /**
     * The service icon placed inside the generated code and the generated QR image. Both are
     * passed to or returned from CodeUtils.createQRCode in showQr and recycled in onDestroy.
     */
    private Bitmap logo;
    private Bitmap bitmap;


    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // The key combines the user id and the type. For example, uid 42 with type "AliPay" gives
        // "qrCode_42_AliPay", so each user keeps one saved code per service.
        qrCode = PreferencesUtils.getString("qrCode_" + UserDao.getUid() + "_" + type);
        // Unregistered in onDestroy. While registered, onSetQrResultEvent receives the device's
        // reply to a send.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        mBinding.btnNext.setText(getString(R.string.tip_21_0414_07));
        mBinding.tv3.setText(getString(R.string.tip_21_0414_25));
        mBinding.tv4.setText(Html.fromHtml("<u> " + StringUtils.getString(R.string.tip_21_0414_26) + " </u>"));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.tip_21_0414_16_1));
        // Each listed type adds four numbered steps and sets the bar title. A type not listed adds
        // no steps and leaves the title unchanged.
        switch (type) {
            case "WeChat":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_33));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_34));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_35));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_11));
                break;
            case "WeChatPay":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_16_2));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_17));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_18));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_19));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_08));
                break;
            case "AliPay":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_27));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_28));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_29));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_19));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_09));
                break;
            case "PayPal":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_30));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_31));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_32));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_19));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_10));
                break;
            case "QQ":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_37));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_38));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_39));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_12));
                break;
            case "FaceBook":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_40));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_41));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_42));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_13));
                break;
            case "WhatsAPP":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_43));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_44));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_45));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0414_14));
                break;
            case "Twitter":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_46));
                stringBuilder.append("\n2、").append(getString(R.string.tip_21_0414_47));
                stringBuilder.append("\n3、").append(getString(R.string.tip_21_0414_48));
                stringBuilder.append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_15));
                break;

        }

        // A shared section appended after the type-specific steps for every type, with its own
        // heading and four numbered items.
        stringBuilder.append("\n\n\n").append(getString(R.string.tip_21_0414_20)).append("\n1、").append(getString(R.string.tip_21_0414_21)).append("\n2、").append(getString(R.string.tip_21_0414_22)).append("\n3、").append(getString(R.string.tip_21_0414_23)).append("\n4、").append(getString(R.string.tip_21_0414_24)).append("\n\n");
        mBinding.tv1.setText(stringBuilder.toString());


        // false draws a code loaded from preferences without the upload toast. When no code is
        // saved, the image is hidden instead.
        showQr(false);

        initListener();
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });

        // Picking an image requires the camera permission group. If it is denied, the permission
        // tip dialog is shown instead.
        mBinding.rlImage.setOnClickListener(view -> {
            PermissionsManager.queryPermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {
                    // Allows one image and preselects whatever getSelectionData returns from the
                    // view tag.
                    PictureSelectorUtil.selectPicMultiple(SetQrActivity.this, 1, getSelectionData(), new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first result is used. Its real path becomes a file Uri, so
                            // analysisQr can load the bitmap through the content resolver.
                            String path = result.get(0).getRealPath();
                            LogUtils.i(TAG, "path:" + path);
                            Uri uri = UriUtils.file2Uri(new File(path));
                            LogUtils.i(TAG, "uri:" + uri);
                            //识别二维码
                            String qr = analysisQr(uri);
                            LogUtils.i(TAG, "qr:" + qr);
                            // A code that fails checkQr leaves qrCode untouched, so the previously
                            // shown and saved code stays in place.
                            if (!checkQr(qr)) {
                                ToastUtils.showToast(getString(R.string.tip_21_0414_06));
                                return;
                            }
                            // Assigned before showQr because showQr reads this field to draw and
                            // store the code; true makes it show the upload toast.
                            qrCode = qr;
                            showQr(true);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

                @Override
                public void onDenied() {
                    CommonTipDialog.showPermissionsTip(context, null);
                }
            }, PermissionGroup.CAMERA_PERMISSIONS);
        });

        // Payment types open one help page and contact types open another, both titled with the
        // current bar text. Any other type does nothing.
        mBinding.tv4.setOnClickListener(view -> {
            switch (type) {
                case "WeChatPay":
                case "AliPay":
                case "PayPal":
                    ServiceManager.getH5Service().open(context, new H5Config.Builder()
                            .setTitle(mBinding.mTopBar.getTvTitle().getText().toString())
                            .setUrl("http://h5.vendor.example/wallet/zh")
                            .build());
                    break;
                case "WeChat":
                case "WhatsAPP":
                case "Twitter":
                case "QQ":
                case "FaceBook":
                    ServiceManager.getH5Service().open(context, new H5Config.Builder()
                            .setTitle(mBinding.mTopBar.getTvTitle().getText().toString())
                            .setUrl("http://h5.vendor.example/card/zh")
                            .build());
                    break;
            }
        });
        mBinding.btnNext.setOnClickListener(view -> {
            // Re-checks the current code, so an empty value or a value that does not match the
            // type is never sent.
            if (!checkQr(qrCode)) {
                ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0414_06));
                return;
            }
            // Maps the type to the number passed with setQr. For example, "QQ" gives 3. Any type
            // not listed, such as "QQPay", stays 0.
            int them = 0;
            switch (type) {
                case "WeChat":
                    them = 1;
                    break;
                case "FaceBook":
                    them = 2;
                    break;
                case "QQ":
                    them = 3;
                    break;
                case "Twitter":
                    them = 4;
                    break;
                case "WhatsAPP":
                    them = 5;
                    break;
                case "WeChatPay":
                    them = 6;
                    break;
                case "AliPay":
                    them = 7;
                    break;
                case "PayPal":
                    them = 8;
                    break;
            }
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setQr(qrCode, them));
            LoadingDialog.showLoading(context, StringUtils.getString(R.string.tip66));
            // The handler and runnable are created on demand. The runnable calls destroyHandler,
            // which dismisses the loading dialog and nulls both fields, so the next tap creates
            // them again.
            if (handler == null) {
                handler = new Handler();
            }
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        destroyHandler();
                    }
                };
            }
            // 10 * 1000 ms is a 10 second wait. If no SetQrResultEvent arrives by then, the
            // loading dialog closes without any toast.
            handler.postDelayed(runnable, 10 * 1000);
        });

    }

    /**
     * Returns the list held in the rlImage tag, or a new empty list when the tag is null. The cast
     * expects the tag to hold LocalMedia items.
     */
    private List<LocalMedia> getSelectionData() {
        List<LocalMedia> data = new ArrayList<>();
        Object tag = mBinding.rlImage.getTag();
        if (null != tag) {
            data = (List<LocalMedia>) tag;
        }
        return data;
    }


    /**
     * Runs on the main thread, so it can touch the dialog and show toasts. It cancels the pending
     * timeout first. Only result 1 counts as bound; any other value shows the not-bound message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetQrResultEvent(SetQrResultEvent event) {
        destroyHandler();
        boolean isSuccess = event.getResult() == 1;
        if (isSuccess) {
            ToastUtils.showToast(StringUtils.getString(R.string.qr_is_bind));
        } else {
            ToastUtils.showToast(StringUtils.getString(R.string.qr_not_bind));
        }
    }

    /**
     * Returns null for a null Uri, when no code is found, or when loading or decoding throws;
     * callers pass the result to checkQr, which rejects null. Photo mode scans the bitmap for QR
     * and Data Matrix codes, and the raw value of the first hit is taken.
     */
    private String analysisQr(Uri data) {
        if (data == null) {
            LogUtils.i(TAG, "analysisQr:data is null");
            return null;
        }
        String qr = null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true)
                    .create();

            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options);
            if (hmsScans != null && hmsScans.length > 0) {
                qr = hmsScans[0].originalValue;
            } else {
                LogUtils.i(TAG, "hmsScans is null:");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "analysisQr==Exception:" + e);

        }
        return qr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Recycles each bitmap only if it is not already recycled, then drops the reference.
        // destroyHandler afterwards removes any pending timeout and the loading dialog.
        if (null != logo && !logo.isRecycled()) {
            logo.recycle();
        }
        logo = null;
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        destroyHandler();
    }


    /**
     * The type is first folded into an index, with each pay type sharing its app's icon
     * ("WeChatPay" uses the WeChat one, "QQPay" the QQ one). The index then picks the logo, and
     * unknown types get the launcher icon.
     */
    private void showQr(boolean show) {
        // An empty code hides the image and returns before any logo decoding, drawing or saving.
        if (TextUtils.isEmpty(qrCode)) {
            mBinding.ivQr.setVisibility(View.GONE);
            return;
        } else {
            mBinding.ivQr.setVisibility(View.VISIBLE);
        }
        int type_index;
        switch (type) {
            case "WeChat":
            case "WeChatPay":
                type_index = 2;
                break;
            case "FaceBook":
                type_index = 3;
                break;
            case "QQ":
            case "QQPay":
                type_index = 4;
                break;
            case "Twitter":
                type_index = 5;
                break;
            case "WhatsAPP":
                type_index = 6;
                break;
            case "AliPay":
                type_index = 7;
                break;
            case "PayPal":
                type_index = 8;
                break;
           default:
               type_index = 0;
               break;
        }
        switch (type_index) {
            case 2:
                logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qritem_wechat);
                break;
            case 3:
                logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qritem_facebook);
                break;
            case 4:
                logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qritem_qq);
                break;
            case 5:
                logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qritem_twitter);
                break;
            case 6:
                logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qritem_whatsapp);
                break;
            case 7:
                logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qritem_alipay);
                break;
            case 8:
                logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qritem_paypal);
                break;
            default:
                logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                break;
        }
        // Encodes qrCode at size 400 with the logo embedded and shows the result.
        bitmap = CodeUtils.createQRCode(qrCode, 400, logo);
        mBinding.ivQr.setImageBitmap(bitmap);
        // Saved under the same key initData reads, so a picked code comes back next time. A code
        // loaded on start is written back unchanged.
        PreferencesUtils.putString("qrCode_" + UserDao.getUid() + "_" + this.type, qrCode);
        if (show) {
            ToastUtils.showToast(getString(R.string.qr_is_upload));
        }
    }

    /**
     * Lower-cases the code, then looks for a marker substring for the service. For example,
     * "WXP:ABC" becomes "wxp:abc" and passes for "WeChatPay". "WhatsAPP" accepts any non-empty
     * text; empty input and unknown types return false.
     */
    private boolean checkQr(String qr) {
        if (TextUtils.isEmpty(qr)) {
            return false;
        }
        qr = qr.toLowerCase();
        switch (type) {
            case "WeChat":
                return qr.contains("wechat.com");
            case "WeChatPay":
                return qr.contains("wxp:");
            case "AliPay":
                return qr.contains("alipay.com");
            case "PayPal":
                return qr.contains("www.paypal.com");
            case "QQ":
                return qr.contains("qm.qq.com");
            case "QQPay":
                return qr.contains("qianbao.qq.com");
            case "FaceBook":
                return qr.contains("facebook.com");
            case "WhatsAPP":
                return true;
            case "Twitter":
                return qr.contains("twitter.com");
        }
        return false;
    }

    /**
     * Reached from the timeout, the result event and onDestroy. It always dismisses the loading
     * dialog and clears both fields, and it removes the runnable only when a handler and a
     * runnable both exist.
     */
    private void destroyHandler() {
        LoadingDialog.dismissLoading();
        if (null != handler) {
            if (null != runnable) {
                handler.removeCallbacks(runnable);
            }
        }
        handler = null;
        runnable = null;
    }

    /**
     * Created on the first send and nulled by destroyHandler. While the runnable is non-null, a
     * timeout may still be pending.
     */
    private Handler handler;
    private Runnable runnable;
}
