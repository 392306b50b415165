package com.prinorix.feature.device.dialog;

import android.content.Context;
import android.view.View;

import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.DialogDeviceTipBinding;

/**
 * Asks the user to let the app keep running in the background. Cancel only closes the dialog; the
 * other button closes it and calls the listener, which opens the settings.
 */
public class KeepAliveDialog extends BaseDialog<DialogDeviceTipBinding> {

    private final View.OnClickListener listener;

    public KeepAliveDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.BaseDialog);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText(getContext().getString(R.string.keep_alive_setting_title));
        mBinding.tvContent.setText(getContext().getString(R.string.keep_alive_setting_content));
        mBinding.btnCancel.setText(getContext().getString(R.string.dialog_quxiao));
        mBinding.btnConfirm.setText(getContext().getString(R.string.goSetting));
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
        mBinding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
