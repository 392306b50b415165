/*
 * Shows the outcome text of a PayPal payment and offers three actions: quit, check the result
 * again, or go back to paying. One static instance is tracked, and showing a new dialog dismisses
 * the old one. onDetachedFromWindow clears the reference only while it still refers to this
 * dialog. Because of that, closing by a button or by touching outside leaves no stale reference,
 * and a newer dialog is not dropped.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;

import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogPaypalresultBinding;

public class PaypalResultDialog extends BaseDialog<DialogPaypalresultBinding> {

    private static PaypalResultDialog instance;

    public interface OnPaypalResultDialogCallBack {
        void quit();

        void gotoPay();

        void checkPayResult();

    }

    /**
     * Calls dismissLoading first so only the newest result dialog stays on screen.
     */
    public static synchronized void showPaypalResultDialog(Context context, String content, OnPaypalResultDialogCallBack onPaypalResultDialogCallBack) {
        dismissLoading();

        instance = new PaypalResultDialog(context, content, onPaypalResultDialogCallBack);
        instance.show();
    }

    public static synchronized void dismissLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            instance = null;
        }
    }

    public PaypalResultDialog(Context context, String content, OnPaypalResultDialogCallBack onPaypalResultDialogCallBack) {
        super(context, R.style.BaseDialog);
        // Touching outside closes the dialog without calling any of the three callbacks.
        setCanceledOnTouchOutside(true);

        mBinding.tvContent.setText(content);

        {
            // Each button calls its callback before dismissing: tv1 quits, tv2 checks the payment
            // result, and tv3 returns to paying.
            mBinding.tv1.setOnClickListener(view -> {
                onPaypalResultDialogCallBack.quit();
                dismiss();
            });
        }
        {
            mBinding.tv2.setOnClickListener(view -> {
                onPaypalResultDialogCallBack.checkPayResult();
                dismiss();
            });
        }
        {
            mBinding.tv3.setOnClickListener(view -> {
                onPaypalResultDialogCallBack.gotoPay();
                dismiss();
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (PaypalResultDialog.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
