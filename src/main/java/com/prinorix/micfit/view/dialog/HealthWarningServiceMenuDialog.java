/*
 * Top-anchored menu for the health warning service with three rows: modify contact, about the
 * service, and a toggle that reads as close or open depending on guardianStatus. Each row forwards
 * to the callback and then calls dismissMenuDialog, while a tap on rlMain only dismisses. The
 * static synchronized show method replaces any open instance, and dismissMenuDialog and
 * onDetachedFromWindow clear the shared field.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;

import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogHealthwarningservicemenuBinding;

/**
 * 健康预警服务菜单
 */
public class HealthWarningServiceMenuDialog extends BaseDialog<DialogHealthwarningservicemenuBinding> {
    /**
     * Points at the menu currently shown and is accessed under the class lock.
     */
    private static HealthWarningServiceMenuDialog instance;

    public static synchronized void showMenuDialog(Context context,int guardianStatus, OnHealthWarningServiceDialogCallBack callBack) {
        dismissMenuDialog();
        instance = new HealthWarningServiceMenuDialog(context, guardianStatus,callBack);
        instance.show();
    }

    /**
     * Nulls the field in finally, so the field is cleared even if dismiss throws; the exception is
     * swallowed.
     */
    public static synchronized void dismissMenuDialog() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            instance = null;
        }
    }

    public HealthWarningServiceMenuDialog(Context context, int guardianStatus, OnHealthWarningServiceDialogCallBack callBack) {
        super(context, R.style.BaseDialog2);

        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0721_10));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0721_11));
        // Any non-zero status counts as an active service, so the third row offers closing it,
        // while 0 offers opening it. Example: status 2 shows tip_21_0721_12, and a tap calls
        // onClickCloseService.
        if (guardianStatus !=0) {
            mBinding.tv3.setText(StringUtils.getString(R.string.tip_21_0721_12));
        }else{
            mBinding.tv3.setText( StringUtils.getString(R.string.tip_21_0727_02));
        }

        // A tap on rlMain dismisses without notifying the callback.
        mBinding.rlMain.setOnClickListener(view -> dismissMenuDialog());
        mBinding.llModifyContact.setOnClickListener(view->{
            // The callback runs before the dismissal, so the menu is still up while the handler
            // starts its work.
            callBack.onClickModifyContact();
            dismissMenuDialog();
        });

        mBinding.llAboutService.setOnClickListener(view->{
            callBack.onClickAboutService();
            dismissMenuDialog();
        });

        mBinding.llCloseService.setOnClickListener(view->{
            // guardianStatus is the constructor value captured by the lambda, so the action always
            // matches the text set above.
            if (guardianStatus !=0) {
                callBack.onClickCloseService();
            }else{
                callBack.onClickOpenService();
            }
            dismissMenuDialog();
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On every start the window is pinned to the top, stretched to the full display width
        // while keeping the layout's height, and given a transparent background.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        android.util.DisplayMetrics d = new DisplayMetrics();
        Display defaultDisplay = dialogWindow.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(d);

        //设置宽，高
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);

        //设置背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public interface OnHealthWarningServiceDialogCallBack{
        void onClickModifyContact();

        void onClickAboutService();

        void onClickCloseService();

        void onClickOpenService();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (HealthWarningServiceMenuDialog.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
