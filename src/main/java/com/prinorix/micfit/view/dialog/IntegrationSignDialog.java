/*
 * Daily check-in success popup that shows the points earned and a success image chosen by locale.
 * The show method first dismisses any open instance. It then creates a new one only for an
 * activity that is non-null, not finishing and not destroyed. Both buttons close the popup through
 * dismissDialog, which clears the shared static field.
 */
package com.prinorix.micfit.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;

import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogIntegrationSignBinding;

/**
 * 每日签到dialog
 */
public class IntegrationSignDialog extends BaseDialog<DialogIntegrationSignBinding> {
    /**
     * Points at the popup currently shown and is guarded by the class lock.
     */
    private static IntegrationSignDialog instance;

    public static synchronized void showIntegrationSignDialog(Activity activity, int integralNumber) {
        dismissDialog();
        // The earlier popup is dismissed even when this check returns, so a call with a dead
        // activity leaves nothing on screen.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        instance = new IntegrationSignDialog(activity,integralNumber);
        instance.show();
    }

    /**
     * The field is nulled in finally, so a dismiss that throws still leaves no reference; the
     * exception is swallowed.
     */
    public static synchronized void dismissDialog() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            instance = null;
        }
    }

    public IntegrationSignDialog(Activity activity,int integralNumber) {
        super(activity,0);
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0520_06));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0603_liu_2));
        mBinding.tvOk.setText(StringUtils.getString(R.string.tip_21_0520_08));
        // The count is shown as plain digits: 5 becomes "5".
        mBinding.tvIntegral.setText(String.valueOf(integralNumber));
        // The Chinese locale gets the image with Chinese artwork; every other locale gets the _en
        // variant.
        if (CommonUtil.isZh()) {
            ImageUtil.load(activity,R.mipmap.ic_sign_successful,mBinding.ivSuccess);
        }else{
            ImageUtil.load(activity,R.mipmap.ic_sign_successful_en,mBinding.ivSuccess);
        }

        // OK and the close icon both go through dismissDialog, which also clears the static field.
        mBinding.tvOk.setOnClickListener(view -> dismissDialog());
        mBinding.imClose.setOnClickListener(view -> dismissDialog());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Centered with the slide animation, at full display width, with the layout's height and a
        // transparent background.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        android.util.DisplayMetrics d = new DisplayMetrics();
        Display defaultDisplay = dialogWindow.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(d);

        //设置宽，高
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);

        //设置背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (IntegrationSignDialog.class) {
            // The field is cleared only if it still refers to this popup, so a newer one survives.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
