/*
 * Shows a dialog whose text embeds two tappable, colored phrases, one for the user agreement and
 * one for the privacy policy, each opening a page in the in-app H5 web view. Two buttons close the
 * dialog. The constructor builds the styled text first and then wires the buttons. The red button
 * reports onFail and the blue button onSuccess to the callback passed to setCallBack.
 */
package com.prinorix.micfit.view.app;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogPrivateAgreementTipBinding;

public class PrivacyAgreementTipDialog extends BaseDialog<DialogPrivateAgreementTipBinding> {
    /**
     * Optional listener; when null, both buttons still dismiss the dialog but report nothing.
     */
    private CommonTipDialog.OnCommonTipDialogCallBack callBack;

    public PrivacyAgreementTipDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        setTipText(context);
        initViews();
        initListener();
    }

    private void setTipText(Context context) {
        SpannableStringBuilder builder =
                new SpannableStringBuilder();
        String userAgreement = StringUtils.getString(R.string.tip69);
        String privateTip = StringUtils.getString(R.string.tip71);
        // Fills the three tip strings into the content template, then searches the result for the
        // agreement and privacy phrases, so the template output must contain both phrases
        // verbatim.
        String content = getContext()
                .getResources().getString(R.string.priavte_tip_content, StringUtils.getString(R.string.tip69), StringUtils.getString(R.string.tip70), StringUtils.getString(R.string.tip71));
        builder.append(content);
        // Clickable span over the first occurrence of the user agreement phrase; a tap opens the
        // agreement page titled with protocol_yonghuxieyi.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder().setTitle(StringUtils.getString(R.string.protocol_yonghuxieyi)).setUrl("https://docs.example/user_agreement.html").build());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline; the phrase color comes from the separate
                // ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        }, content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same as the span above, but over the first occurrence of the privacy phrase and titled
        // with protocol_yinsizhengce.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder().setTitle(StringUtils.getString(R.string.protocol_yinsizhengce)).setUrl("https://docs.example/privacy_policy.html").build());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, content.indexOf(privateTip), content.indexOf(privateTip) + privateTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color spans reuse exactly the ranges of the clickable spans, so only the two linked
        // phrases are tinted.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7300")), content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7300")), content.indexOf(privateTip), content.indexOf(privateTip) + privateTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(builder);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void initListener() {
        // With either button, the dialog is dismissed before the callback runs.
        mBinding.tvRed.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onFail();
            }
        });
        mBinding.tvBlue.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    public void setCallBack(CommonTipDialog.OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonTipDialogCallBack {
        void onSuccess();

        default void onFail() {
        }
    }
}
