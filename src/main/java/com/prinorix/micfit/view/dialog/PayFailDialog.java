/*
 * Centered popup shown after a failed payment, offering to view the order or to close. The
 * activity given to the constructor is passed to the callback's toSeeOrder, so navigation is left
 * to the caller. The close icon only dismisses.
 */
package com.prinorix.micfit.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;

import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogPayfailBinding;

/**
 * 付费失败弹框
 */
public class PayFailDialog extends BaseDialog<DialogPayfailBinding> {
    private final OnPayFailCallBack callBack;
    public PayFailDialog(Activity activity, OnPayFailCallBack callBack) {
        super(activity, 0);
        this.callBack = callBack;
        // The see-order tap does not dismiss the popup; closing is left to the callback or to the
        // close icon.
        mBinding.tvToSeeOrder.setOnClickListener(view -> {
            callBack.toSeeOrder(activity);
        });

        mBinding.imClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Centered with the slide animation, stretched to the full display width while keeping the
        // layout's height, with a transparent background so only the layout's shapes show.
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

    public interface  OnPayFailCallBack{
        void toSeeOrder(Activity activity);
    }
}
