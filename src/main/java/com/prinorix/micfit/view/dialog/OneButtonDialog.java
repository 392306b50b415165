/*
 * Centered message dialog with one action button. Its icon and heading are chosen by matching the
 * type string against localized resource strings. The constructor stores type and tip, then builds
 * views and listeners right away. The callback comes later through setCallBack and is invoked by
 * the button, while taps on rlMain or outside the window dismiss the dialog.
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
import com.prinorix.micfit.databinding.DialogOnebuttonBinding;

/**
 * 一个按钮的弹框
 */
public class OneButtonDialog extends BaseDialog<DialogOnebuttonBinding> {

    private String type;
    private String tip;
    /**
     * Set after construction through setCallBack. The button reads it at click time, so it must be
     * set before the user can tap.
     */
    private OnOneButtonDialogCallBack callBack;

    public OneButtonDialog(Context context, String type, String tip) {
        super(context, R.style.BaseDialog);
        initData(type, tip);
    }

    private void initData(String type, String tip) {
        // Touches outside the window cancel the dialog.
        setCanceledOnTouchOutside(true);
        this.type = type;
        this.tip = tip;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        // type is compared with localized resource text, so callers must pass exactly those
        // strings. The success string gets the success icon, the failure string gets the failure
        // icon, and any other text becomes the heading with the lookout icon.
        if (type.equals(StringUtils.getString(R.string.tip_22_0119_01))) {
            mBinding.ivImage.setImageResource(R.mipmap.icon_dialog_successful);
            mBinding.tvType.setText(StringUtils.getString(R.string.tip_22_0119_01));
        } else if (type.equals(StringUtils.getString(R.string.tip_22_0119_02))) {
            mBinding.ivImage.setImageResource(R.mipmap.icon_dialog_failure);
            mBinding.tvType.setText(StringUtils.getString(R.string.tip_22_0119_02));
        } else if (type.equals(StringUtils.getString(R.string.tip_22_0119_02))) {
            mBinding.ivImage.setImageResource(R.mipmap.icon_dialog_lookout);
            mBinding.tvType.setText(StringUtils.getString(R.string.tip40));
        } else {
            mBinding.ivImage.setImageResource(R.mipmap.icon_dialog_lookout);
            mBinding.tvType.setText(type);
        }
    }

    protected void initListener() {
        // A tap on rlMain dismisses without calling the callback.
        mBinding.rlMain.setOnClickListener(view -> dismiss());

        mBinding.tvGo.setOnClickListener(view -> {
            // The button does not dismiss the dialog itself; closing is up to the onGo handler.
            callBack.onGo();
        });
    }

    public void setCallBack(OnOneButtonDialogCallBack callBack) {
        this.callBack = callBack;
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

    public interface OnOneButtonDialogCallBack {
        void onGo();
    }

}
