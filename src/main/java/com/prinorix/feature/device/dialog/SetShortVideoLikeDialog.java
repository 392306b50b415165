package com.prinorix.feature.device.dialog;

import android.content.Context;
import android.text.InputType;

import com.blankj.utilcode.util.SPUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.DialogShortVideoLikeBinding;

/**
 * Edits the number of likes the watch gives a short video. The watch takes it in two bytes, so
 * only 1 to 65535 is accepted. A confirmed number is stored under "short_video_num_like_key",
 * where the settings screen and the device sync read it, and then handed to the callback.
 */
public class SetShortVideoLikeDialog extends BaseDialog<DialogShortVideoLikeBinding> {

    private final int likeNum;
    private OnSetShortVideoLikeCallBack callBack;

    public interface OnSetShortVideoLikeCallBack {
        void onSelect(int likeNum);
    }

    public SetShortVideoLikeDialog(Context context, int likeNum) {
        super(context, R.style.BaseDialog);
        this.likeNum = likeNum;
    }

    public void setCallBack(OnSetShortVideoLikeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText(getContext().getString(R.string.device_short_video_like_num));
        mBinding.etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.etNum.setText(String.valueOf(likeNum));
        mBinding.btnCancel.setText(getContext().getString(R.string.dialog_quxiao));
        mBinding.btnOk.setText(getContext().getString(R.string.dialog_queding));
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
        mBinding.btnOk.setOnClickListener(v -> {
            int num;
            try {
                num = Integer.parseInt(mBinding.etNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            if (num < 1 || num > 0xFFFF) {
                return;
            }
            SPUtils.getInstance().put("short_video_num_like_key", num);
            dismiss();
            if (callBack != null) {
                callBack.onSelect(num);
            }
        });
    }
}
