/*
 * Shows a dialog at the bottom of the screen with an optional title, a message and one or two
 * buttons, and reports the tap through OnCommonBottomTipDialogCallBack. The constructor stores the
 * texts and at once fills the views and wires the buttons, so all content is fixed at
 * construction; setCallBack can be called any time before a tap. onStart then places the window at
 * the bottom at full screen width with a transparent background.
 */
package com.prinorix.commonui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.prinorix.commonui.R;
import com.prinorix.commonui.databinding.DialogCommonBottomTipBinding;

/**
 * 只显示文字和二个按钮的弹框
 */
public class CommonBottomTipDialog extends BaseDialog<DialogCommonBottomTipBinding> {
    /**
     * May stay null; button taps then only dismiss the dialog.
     */
    private OnCommonBottomTipDialogCallBack callBack;

    private String title;

    private String tip;

    private String[] menu;

    public CommonBottomTipDialog(Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu);
    }

    private void initData(String title, String tip, String[] menu) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        // Relies on mBinding already being set by the base constructor; views are filled before
        // listeners are attached.
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        /** 设置内容文本*/
        mBinding.tvContent.setText(tip);
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        /** 设置按钮显示内容和文本*/
        if (menu != null) {
            // With one label the text goes to the right button and the left one is hidden; lengths
            // other than 1 or 2 leave both buttons with their layout text.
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
        mBinding.btnLeft.setOnClickListener(v -> {
            // Dismiss happens before the callback; the left button maps to onFail, the right one
            // below to onSuccess.
            dismiss();
            if (callBack != null)
                callBack.onFail();
        });
        mBinding.btnRight.setOnClickListener(v -> {
            dismiss();
            if (callBack != null)
                callBack.onSuccess();
        });
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonBottomTipDialogCallBack {
        void onSuccess();

        default void onFail() {
        }//不必实现
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);//进场，出场样式

        DisplayMetrics dm = new DisplayMetrics();
        // Uses the default display's full pixel width, e.g. 1080 on a 1080-pixel-wide screen,
        // while the height is kept from the current window attributes.
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);

        window.setLayout(dm.widthPixels, window.getAttributes().height);//宽度充满屏幕

        //消除边框
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


}
