/*
 * Shows an input dialog for editing a headphone Bluetooth name, with a hint in the field, a marked
 * note below it, and a tvRed and tvBlue button pair. Both constructors go through initData, which
 * stores the arguments and binds views and listeners at once. tvRed acts as cancel, and tvBlue
 * confirms with the typed text. Each dismisses first, and a null callback is skipped.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogHeadphoneBleNameEditBinding;

public class EditHeadPhoneBleNameDialog extends BaseDialog<DialogHeadphoneBleNameEditBinding> {

    private String title;
    private String hint;
    private String[] menu;
    private int[] color;
    private OnCommonEditDialogCallBack callBack;
    private static EditHeadPhoneBleNameDialog instance;

    public EditHeadPhoneBleNameDialog(@NonNull Context context, String title, String hint, String[] menu) {
        super(context, R.style.BaseDialog);
        color = null;
        initData(title, hint, menu, null);
    }

    public EditHeadPhoneBleNameDialog(@NonNull Context context, String title, String hint, String[] menu, int[] color) {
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
        // An empty title leaves the layout's title text in place; the title area is never hidden
        // here.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        // A null menu uses the app's cancel and confirm strings. One entry labels tvBlue and hides
        // tvRed. Two entries label tvRed, then tvBlue. Other lengths keep the layout defaults.
        if (menu != null) {
            if (menu.length == 1) {
                mBinding.tvBlue.setText(menu[0]);
                mBinding.tvRed.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.tvRed.setText(menu[0]);
                mBinding.tvBlue.setText(menu[1]);
                mBinding.tvRed.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvRed.setText(StringUtils.getString(R.string.dialog_quxiao));
            mBinding.tvBlue.setText(StringUtils.getString(R.string.dialog_queding));
        }
        // Recoloring happens only for an exact pair of color resource ids, tvRed first, then
        // tvBlue.
        if (color != null && color.length == 2) {
            mBinding.tvRed.setTextColor(getContext().getResources().getColor(color[0]));
            mBinding.tvBlue.setTextColor(getContext().getResources().getColor(color[1]));
        }

        // The note is built as HTML: an enlarged colored asterisk followed by the resource string.
        // Newlines in the string become br tags because HTML rendering collapses plain line
        // breaks.
        mBinding.tvEdHint.setText(Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>"
                + StringUtils.getString(R.string.headphone_the_ble_name_hint).replace("\n", "<br>")));
    }

    protected void initListener() {
        mBinding.tvRed.setOnClickListener(v -> {
            dismiss();
            if(callBack != null) {
                callBack.onCancel();
            }
        });
        // Passes the field's text as it stands at the moment of the tap, read after the dismiss.
        mBinding.tvBlue.setOnClickListener(v -> {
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
