/*
 * Shows an input dialog with an optional title, a hint in the text field, and cancel and confirm
 * buttons that can be recolored. Both constructors lead into initData, which stores the values and
 * binds views and listeners at once, so later field changes do not reach the views. Confirm hands
 * the field's current text to the callback. The callback is optional, and each button dismisses
 * the dialog before reporting.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogCommonEditBinding;

public class CommonEditDialog extends BaseDialog<DialogCommonEditBinding> {

    private String title;
    private String hint;
    private String[] menu;
    private int[] color;
    private OnCommonEditDialogCallBack callBack;
    private static CommonEditDialog instance;

    public CommonEditDialog(@NonNull Context context, String title, String hint, String[] menu) {
        super(context, R.style.BaseDialog);
        color = null;
        initData(title, hint, menu, null);
    }

    /**
     * When color is given, it must hold two color resource ids: cancel first, then confirm.
     */
    public CommonEditDialog(@NonNull Context context, String title, String hint, String[] menu, int[] color) {
        super(context, R.style.BaseDialog);
        initData(title, hint, menu, color);
    }

    private void initData(String title, String hint, String[] menu, int[] color) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.hint = hint;
        this.menu = menu;
        this.color = color;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        mBinding.etContent.setHint(hint);
        if (!TextUtils.isEmpty(title)) {
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.rlTitle.setVisibility(View.GONE);
        }
        // A null menu falls back to the app's cancel and confirm strings. One entry labels only
        // confirm and hides cancel. Two entries label cancel, then confirm. Other lengths keep the
        // layout defaults.
        if (menu != null) {
            if (menu.length == 1) {
                mBinding.tvConfirm.setText(menu[0]);
                mBinding.tvCancel.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.tvCancel.setText(menu[0]);
                mBinding.tvConfirm.setText(menu[1]);
                mBinding.tvCancel.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvCancel.setText(StringUtils.getString(R.string.dialog_quxiao));
            mBinding.tvConfirm.setText(StringUtils.getString(R.string.dialog_queding));
        }
        // Colors are applied only for an exact pair, resolved as resource ids through the
        // context's resources; any other length leaves the layout colors unchanged.
        if (color != null && color.length == 2) {
            mBinding.tvCancel.setTextColor(getContext().getResources().getColor(color[0]));
            mBinding.tvConfirm.setTextColor(getContext().getResources().getColor(color[1]));
        }
    }

    protected void initListener() {
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if(callBack != null) {
                callBack.onCancel();
            }
        });
        // The text is read from the binding after dismiss, and still holds what the user typed; an
        // empty field gives an empty string.
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if(callBack != null) {
                callBack.onConfirm(mBinding.etContent.getText().toString());
            }
        });
    }

    public void setCallBack(OnCommonEditDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonEditDialogCallBack {
        void onCancel();

        void onConfirm(String content);
    }
}
