/*
 * Shows a bottom dialog listing the health checks that still need doing, and from it either sends
 * the user off to check data or opens a weekly report page. showHealthReportDialog is the entry
 * point: it queries data asynchronously through HealthReportUtils and then builds the dialog in
 * the callback. One instance is held in the static mDialog, which dismissDialog and onStop clear.
 * The constructor filters the list only for display. goGenerateReport receives the full,
 * unfiltered list and encodes it into the query string of the H5 page it opens, with
 * HealthReportJsApi attached.
 */
package com.prinorix.micfit.healthReport;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.base.BaseCallback;
import com.prinorix.common.event.MainNavigationEvent;
import com.prinorix.common.network.entity.BasicRequest.HealthCheckTime;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.utils.AESUtils;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogHealthReportBinding;
import com.prinorix.micfit.util.HealthReportUtils;
import com.prinorix.micfit.view.adapter.HealthDataCheckAdapter;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * 生成健康报告弹框
 */
public class HealthReportDialog extends BaseDialog<DialogHealthReportBinding> {

    private static final String TAG = HealthReportDialog.class.getSimpleName();
    /**
     * Static handle to the dialog now shown, so a new request can close the old one first; null
     * when none is shown.
     */
    private static HealthReportDialog mDialog;
    /**
     * Created only when at least one entry passes the display filter; stays null otherwise.
     */
    private HealthDataCheckAdapter mHealthDataCheckAdapter;
    private final Context mContext;

    public HealthReportDialog(Context context, List<HealthCheckTime> healthCheckTimes) {
        super(context, R.style.BaseDialog);
        mContext = context;

        LogUtils.d(TAG, "一共有几条数据??? " + healthCheckTimes.size());
        // 展示有效数据
        final List<HealthCheckTime> validHealthDate = new ArrayList<>();

        // Only types 10001, 10002, 10003 and 10005 with is24() false are listed; any other type is
        // dropped from the display but still reaches goGenerateReport through initListener.
        for (HealthCheckTime healthCheckTime : healthCheckTimes) {
            //  10001 心率，10002 血压 10003 血氧 , 10005 睡眠, is24() 为 false 的需要展示
            switch (healthCheckTime.getHealthType()) {
                case 10001:
                case 10002:
                case 10003:
                case 10005:
                    if (!healthCheckTime.is24()) {
                        validHealthDate.add(healthCheckTime);
                    }
                    break;
            }
            LogUtils.json(TAG, healthCheckTime.toString());
        }
        LogUtils.d(TAG, "一共需要展示几条数据??? " + validHealthDate.size());
        // With an empty filtered list, the list is hidden and the second tip text is shown
        // instead.
        if (validHealthDate.size() > 0) {
            mHealthDataCheckAdapter = new HealthDataCheckAdapter();
            mHealthDataCheckAdapter.setNewData(validHealthDate);
            mBinding.mRecyclerView.setVisibility(View.VISIBLE);
            mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.mRecyclerView.setAdapter(mHealthDataCheckAdapter);
            // 如果有缺失数据
            mBinding.tvTips2.setText(R.string.health_report_tip_01);
        } else {
            mBinding.mRecyclerView.setVisibility(View.GONE);
            // 如果没有缺失数据, 隐藏列表
            mBinding.tvTips2.setText(R.string.health_report_tip_02);
        }
        // Passes the original list, not validHealthDate, so the report includes every returned
        // type.
        initListener(healthCheckTimes);
    }

    private void initListener(List<HealthCheckTime> userHealthData) {
        // 去查数据
        mBinding.btGoCheckData.setOnClickListener(v -> goCheckData());
        // 生成周报告
        mBinding.btGoGenerateReport.setOnClickListener(v -> goGenerateReport(userHealthData));

        // Tapping the title also closes the dialog.
        mBinding.tvTitle.setOnClickListener(v -> dismissDialog());
    }

    /**
     * The dialog is created only after the asynchronous query returns, so any existing dialog is
     * closed both before the query and again inside the callback, in case another was shown
     * meanwhile.
     */
    public static void showHealthReportDialog(Context mContext) {
        if (mDialog != null) {
            dismissDialog();
        }
        HealthReportUtils.INSTANCE.queryData(new BaseCallback<ArrayList<HealthCheckTime>>() {
            @Override
            public void callback(int code, ArrayList<HealthCheckTime> healthReportData) {
                com.prinorix.common.log.LogUtils.i(TAG, "healthReportData = " + healthReportData.toString());
                // A non-Activity context, or one that is finishing or destroyed, cannot host the
                // dialog, so the result is dropped silently.
                if (!(mContext instanceof Activity)) {
                    return;
                }
                Activity activity = (Activity) mContext;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (mDialog != null) {
                    dismissDialog();
                }
                mDialog = new HealthReportDialog(mContext, healthReportData);
                mDialog.show();
            }
        });
    }

    /**
     * The finally block clears mDialog even if dismiss() throws, so the next call always starts
     * from an empty slot.
     */
    public static void dismissDialog() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDialog = null;
        }
    }

    /**
     * Docks the window at the bottom with a slide animation, sets its width to the full screen
     * width in pixels and keeps the layout's height; the transparent background lets the layout's
     * own shape show.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        //要对话框显示的位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽高
        WindowManager m = dialogWindow.getWindowManager();
        m.getDefaultDisplay().getMetrics(dm);
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the static slot only when it still points at this dialog, so stopping an old
        // instance never drops a newer one.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    /**
     * 去查数据
     */
    private void goCheckData() {
        // The dialog always closes; the tab switch and toast happen only when the device service
        // reports no connection. When connected, nothing else is done.
        dismissDialog();
        if (!ServiceManager.getDeviceService().isConnected()) {
            MainNavigationEvent event = MainNavigationEvent.createSelectTab(3);
            GlobalLiveDataManager.Companion.getInstance().getMainNavigationLiveData().postValue(event);
            ToastUtils.showToast(StringUtils.getString(R.string.tip_22_0110_01));
        }
    }

    /**
     * 生成周报告
     */
    private void goGenerateReport(List<HealthCheckTime> healthCheckTimes) {

        Uri.Builder builder = new Uri.Builder();
        // Only the path is built here; the query parameters below are appended after it, and the
        // whole URL is read once for the H5 page and once more for the log.
        builder.scheme("https").appendEncodedPath("/").appendPath("health-summary.example").appendEncodedPath("#/");
        // URL 参数: 加密后的 token、体重、以及各个数据和各个数据的检测时间
        AESUtils aesUtils = new AESUtils();
        // The token is AES-encrypted and then Base64-encoded, so the query value is text rather
        // than raw bytes.
        byte[] encrypt = aesUtils.encrypt(UserDao.getToken());
        String encode;
        // java.util.Base64 exists only from Android O. On older systems the platform Base64 is
        // used without line wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encode = Base64.getEncoder().encodeToString(encrypt);
        } else {
            encode = android.util.Base64.encodeToString(encrypt, android.util.Base64.NO_WRAP);
        }
        builder.appendQueryParameter("token", encode);
        builder.appendQueryParameter("weight", String.valueOf(UserDao.getWeight()));
        // 这里注意数据类型, 因为要拼接成URL, 所以就不做类型转换了
        for (HealthCheckTime healthCheckTime : healthCheckTimes) {
            switch (healthCheckTime.getHealthType()) {
                case 10001:
                    builder.appendQueryParameter("HR", healthCheckTime.getData());
                    // Times divided by 1000 drop the last three digits, e.g. 12345678 becomes
                    // 12345. Types 10004, 10005 and 10010 pass their time unchanged.
                    builder.appendQueryParameter("HRTime", String.valueOf(healthCheckTime.getTime() / 1000));
                    break;
                case 10002:
                    // Blood-pressure data is expected as two comma-separated values, e.g. "120,80"
                    // gives SBP=120 and DBP=80.
                    String[] split = healthCheckTime.getData().split(",");
                    builder.appendQueryParameter("SBP", split[0]);
                    builder.appendQueryParameter("DBP", split[1]);
                    builder.appendQueryParameter("BPTime", String.valueOf(healthCheckTime.getTime() / 1000));
                    break;
                case 10003:
                    builder.appendQueryParameter("SaO2", healthCheckTime.getData());
                    builder.appendQueryParameter("SaO2Time", String.valueOf(healthCheckTime.getTime() / 1000));
                    break;
                case 10004:
                    builder.appendQueryParameter("Glu", healthCheckTime.getData());
                    builder.appendQueryParameter("GluTime", String.valueOf(healthCheckTime.getTime()));
                    break;
                case 10005:
                    builder.appendQueryParameter("sleep", healthCheckTime.getData());
                    builder.appendQueryParameter("sleepTime", String.valueOf(healthCheckTime.getTime()));
                    break;
                case 10006:
                    builder.appendQueryParameter("P", healthCheckTime.getData());
                    builder.appendQueryParameter("PTime", String.valueOf(healthCheckTime.getTime() / 1000));
                    break;
                case 10007:
                    builder.appendQueryParameter("BT", healthCheckTime.getData());
                    builder.appendQueryParameter("BTTime", String.valueOf(healthCheckTime.getTime() / 1000));
                    break;
                case 10008:
                    builder.appendQueryParameter("RR", healthCheckTime.getData());
                    builder.appendQueryParameter("RRTime", String.valueOf(healthCheckTime.getTime() / 1000));
                    break;
                case 10009:
                    builder.appendQueryParameter("immunit", healthCheckTime.getData());
                    builder.appendQueryParameter("immunitTime", String.valueOf(healthCheckTime.getTime() / 1000));
                    break;
                case 10010:
                    builder.appendQueryParameter("MET", healthCheckTime.getData());
                    builder.appendQueryParameter("METTime", String.valueOf(healthCheckTime.getTime()));
                    break;
            }
        }
        ServiceManager.getH5Service().open(mContext, new H5Config.Builder()
                .setShowTitle(false)
                .addApi(new HealthReportJsApi())
                .setUrl(builder.build().toString())
                .build());
        // 日志中不输出查询参数, 避免泄露 token
        LogUtils.d(TAG, "拼接的URl -- " + builder.build().buildUpon().clearQuery().build());
        // Dismissed after the page is opened, so the dialog does not stay behind the H5 screen.
        dismissDialog();
    }

}
