/*
 * Fills the shared tip layout with the wearing title and text and a single confirm button. The
 * listener given to the constructor runs only when confirm is tapped.
 */
package com.prinorix.feature.device.dialog;

import android.content.Context;
import android.view.View;

import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.DialogDeviceTipBinding;

/**
 * How to wear the watch, shown once it is connected. Confirming closes the dialog and then calls
 * the listener.
 */
public class WearTipDialog extends BaseDialog<DialogDeviceTipBinding> {

    /**
     * Held for the confirm click and called with the clicked button; it is not checked for null.
     */
    private final View.OnClickListener listener;

    public WearTipDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.BaseDialog);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText(getContext().getString(R.string.device_wear_tip_title));
        mBinding.tvContent.setText(getContext().getString(R.string.device_wear_tip_content));
        mBinding.btnCancel.setVisibility(View.GONE);
        mBinding.btnConfirm.setText(getContext().getString(R.string.dialog_queding));
        mBinding.btnConfirm.setOnClickListener(v -> {
            // Dismiss comes first, so the listener runs with the dialog already closing.
            dismiss();
            listener.onClick(v);
        });
    }
}
