/*
 * Routes the result of a QR scan either to a help page or to device pairing. analysis checks the
 * activity result and reads the scanned text. Text containing "tag" is parsed as a help code whose
 * type and tag are sent to the QR endpoint, and the reply opens an H5 page with a title and, for
 * course codes, a course bridge. Other text is parsed as a device code with MAC and name, which
 * opens the connect page unless that MAC is already stored. Scans that yield no usable code show
 * the same error toast, while a cancelled scan is only logged.
 */
package com.prinorix.commponent.module.temp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.Host;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.other.QrCodeInfo;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.temp.model.DeviceHelpQrModel;
import com.prinorix.common.temp.model.DeviceQrModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.R;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.commponent.module.h5.H5Service;
import com.prinorix.commponent.module.h5.api.CourseJsApi;

public class QRHandler {
    private static final String TAG = "QRHandler";

    public static void analysis(Context context, ActivityResult result) {
        // A cancelled scan or one without intent data is only logged; no toast is shown.
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            LogUtils.w(TAG, "analysis result error");
            return;
        }
        String content = result.getData().getStringExtra("SCAN_RESULT");
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(context.getString(R.string.tip73));
            return;
        }
        // The check is a plain substring match on the raw text, so any content containing "tag"
        // anywhere takes the help path, even a connect code.
        if (content.contains("tag")) {
            tryAnalysisHelpQr(context, content);
        } else {
            tryAnalysisConnectQr(context, content);
        }
    }

    private static void tryAnalysisHelpQr(Context context, String result) {
        try {
            // Text that is not valid JSON throws here, and the catch below turns that into the
            // generic toast.
            DeviceHelpQrModel model = GsonUtils.fromJson(result, DeviceHelpQrModel.class);
            if (model != null && !TextUtils.isEmpty(model.getType()) && !TextUtils.isEmpty(model.getTag())) {
                // Type and tag must both be non-empty; they are sent with the QR scan host value,
                // and the reply decides the page that opens.
                RetrofitManager.Companion.getInstance().apiWake()
                        .qrcode(Host.getQrScan(), model.getType(), model.getTag()).compose(NetworkScheduler.INSTANCE.compose()).subscribe(new BaseObserver<QrCodeInfo>() {
                    public void onSuccess(QrCodeInfo info) {
                        H5Service h5Service = ServiceManager.getH5Service();
                        H5Config.Builder builder = new H5Config.Builder().setTitle(QRHandler.getTitle(model, info));
                        // Course codes get the course JS API added to the page config.
                        if (QRHandler.isCourse(model)) {
                            builder.addApi(new CourseJsApi());
                        }
                        // Type 1 renders the content as given; any other type treats the content
                        // as a URL to load.
                        if (info.type == 1) {
                            builder.setContent(info.content);
                        } else {
                            builder.setUrl(info.content);
                        }
                        h5Service.open(context, builder.build());
                    }

                    public void onFail(int code, String msg) {
                        // Server failures show the server's message rather than the generic tip.
                        ToastUtils.showToast(msg);
                    }
                });
                return;
            }
            ToastUtils.showToast(context.getString(R.string.tip73));
        } catch (Exception e) {
            LogUtils.e(TAG, "tryAnalysisHelpQr error: " + e.getMessage());
            ToastUtils.showToast(StringUtils.getString(R.string.tip73));
        }
    }

    private static boolean isCourse(DeviceHelpQrModel model) {
        // The tag is compared case-insensitively, so "kc0426" counts too.
        return "KC0426".equalsIgnoreCase(model.getTag());
    }

    private static String getTitle(DeviceHelpQrModel model, QrCodeInfo info) {
        // Title priority: the server's title, then the course title for course tags, then the
        // generic help title.
        if (!TextUtils.isEmpty(info.title)) {
            return info.title;
        }
        if (isCourse(model)) {
            return Utils.getApp().getString(R.string.course_tip_100);
        }
        return Utils.getApp().getString(R.string.app_help);
    }

    private static void tryAnalysisConnectQr(Context context, String result) {
        try {
            DeviceQrModel model = new Gson().fromJson(result, DeviceQrModel.class);
            if (model != null && !TextUtils.isEmpty(model.getMac()) && !TextUtils.isEmpty(model.getName())) {
                // A MAC already stored by DeviceDao stops here with its own toast instead of
                // opening the connect page.
                if (DeviceDao.getDevice(model.getMac()) != null) {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip_1111_1));
                    return;
                }
                // The bundle passes mac, bleName and isScan=true to the connect route.
                Bundle bundle = new Bundle();
                bundle.putString("mac", model.getMac());
                bundle.putString("bleName", model.getName());
                bundle.putBoolean("isScan", true);
                Navigator.start(context, "/devicePage/connect", bundle);
                return;
            }
            ToastUtils.showToast(StringUtils.getString(R.string.tip73));
        } catch (Exception e) {
            LogUtils.w(TAG, "tryAnalysisConnectQr error: " + e.getMessage());
            ToastUtils.showToast(StringUtils.getString(R.string.tip73));
        }
    }
}
