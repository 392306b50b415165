/*
 * Shows a centered notice with an optional title, a message and a single button labelled from
 * menu. The constructors store the arguments and bind the views and the listener at once. The
 * button dismisses the dialog and then calls onRed if a callback has been set. onStart widens the
 * window to the display width, makes its background transparent and applies an animation style.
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

import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogFriendhomecentertipBinding;

public class FriendHomeCenterTipDialog extends BaseDialog<DialogFriendhomecentertipBinding> {

    private String title;
    private String tip;
    private String menu;
    private int[] color;
    private OnFriendHomeCenterTipDialogCallBack callBack;

    public FriendHomeCenterTipDialog(@NonNull Context context, String title, String tip, String menu) {
        super(context, R.style.BaseDialog);
        color = null;
        initData(title, tip, menu, null);
    }

    public FriendHomeCenterTipDialog(@NonNull Context context, String title, String tip, String menu, int[] color) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu, color);
    }

    private void initData(String title, String tip, String menu, int[] color) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        this.color = color;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        // line1 and line2 are hidden every time initViews runs.
        mBinding.line1.setVisibility(View.GONE);
        mBinding.line2.setVisibility(View.GONE);
        mBinding.tvContent.setText(tip);
        // A null or empty title hides the whole title area.
        if (!TextUtils.isEmpty(title)) {
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.rlTitle.setVisibility(View.GONE);
        }
        // A null menu keeps the layout's default button text.
        if (menu != null) {
            mBinding.tvBlue.setText(menu);
        }
    }

    protected void initListener() {
        // The only button reports through onRed.
        mBinding.tvBlue.setOnClickListener(v -> {
            dismiss();
            if(callBack != null) {
                callBack.onRed();
            }
        });
    }

    public void setCallBack(OnFriendHomeCenterTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style); // 添加动画

        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full display width in pixels; the height stays at the current attribute value.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnFriendHomeCenterTipDialogCallBack {
        void onRed();
        void onGreen();
    }
}
