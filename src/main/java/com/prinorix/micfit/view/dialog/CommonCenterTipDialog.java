/*
 * Builds a centered confirmation dialog with an optional title, a message and one or two buttons
 * labelled from the menu array. The constructor stores the arguments and fills the views and
 * listeners at once. The callback therefore has to be set with setCallBack before the user taps a
 * button. Each button dismisses the dialog and then reports: left as onRed, right as onGreen.
 * onStart stretches the window to the display width with a transparent background and an animation
 * style.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.prinorix.commonui.databinding.DialogCommonBottomTipBinding;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;

public class CommonCenterTipDialog extends BaseDialog<DialogCommonBottomTipBinding> {

    private String title;
    private String tip;
    private String[] menu;
    private OnCommonBottomTipDialogCallBack callBack;

    public CommonCenterTipDialog(@NonNull Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu);
    }

    private void initData(String title, String tip, String[] menu) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        mBinding.tvContent.setText(tip);
        // A null or empty title hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        // A one-entry array labels only btnRight and hides btnLeft; a two-entry array fills
        // btnLeft from entry 0 and btnRight from entry 1. A null array or any other length keeps
        // the layout's default labels and visibility.
        if (menu != null) {
            if (menu.length == 1) {
                mBinding.btnRight.setText(menu[0]);
                mBinding.btnLeft.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.btnLeft.setText(menu[0]);
                mBinding.btnRight.setText(menu[1]);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void initListener() {
        // The dismiss comes before the callback, and there is no null check here, so callBack must
        // already be set when a button is tapped.
        mBinding.btnLeft.setOnClickListener(v -> {
            dismiss();
            callBack.onRed();
        });
        mBinding.btnRight.setOnClickListener(v -> {
            dismiss();
            callBack.onGreen();
        });
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
        // The animation style is applied each time onStart runs.
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style); // 添加动画

        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full display width in pixels; the height stays at the window attributes' current value.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnCommonBottomTipDialogCallBack {
        void onRed();
        void onGreen();
    }
}
