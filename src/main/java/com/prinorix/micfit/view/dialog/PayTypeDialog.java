/*
 * Shows a payment-method picker for a dial purchase and hands the user's choice back through a
 * callback. One static instance is tracked: showing a new picker first dismisses any open one, and
 * each row handler clears that reference through dismissSelf before calling the callback. Which
 * rows appear depends on CommonUtil.isZh(), with Alipay and WeChat in one case and PayPal in the
 * other. The redemption-code row is hidden when no dial model is given.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.view.View;

import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.UmengEventUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogPaytypeBinding;

public class PayTypeDialog extends BaseDialog<DialogPaytypeBinding> {

    /**
     * Holds the picker last shown by showPayTypeDialog; it is read and written only under the
     * class lock.
     */
    private static PayTypeDialog instance;

    /**
     * Each method receives the same dialModel that was passed to the constructor, which may be
     * null.
     */
    public interface OnPayTypeDialogCallBack {
        void weChatPay(final DialModel dialModel);

        void aliPay(final DialModel dialModel);

        void googlePay(final DialModel dialModel);

        void paypal(final DialModel dialModel);


        void redemptionCode(final DialModel dialModel);
    }

    public static synchronized void showPayTypeDialog(Context context, final DialModel dialModel, OnPayTypeDialogCallBack onPayTypeDialogCallBack) {
        // Dismissing first keeps at most one picker on screen before the new one replaces the
        // reference.
        dismissPayTypeDialog();

        instance = new PayTypeDialog(context, dialModel, onPayTypeDialogCallBack);
        instance.show();
    }

    public static synchronized void dismissPayTypeDialog() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            // Cleared in finally, so the reference is dropped even when dismiss throws and the
            // exception is swallowed.
            instance = null;
        }
    }

    /**
     * Clears the static field only while it still points to this dialog, so a newer picker shown
     * in the meantime stays tracked; dismiss itself runs outside the lock.
     */
    private void dismissSelf() {
        synchronized (PayTypeDialog.class) {
            if (instance == this) {
                instance = null;
            }
        }
        dismiss();
    }

    public PayTypeDialog(Context context, final DialModel dialModel, OnPayTypeDialogCallBack onPayTypeDialogCallBack) {
        super(context, R.style.BaseDialog);

        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0127_07));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0127_08));

        // A gone row cannot be tapped, so redemptionCode is only reached with a non-null model.
        if(dialModel==null){

            mBinding.llRedemptionCode.setVisibility(View.GONE);
        }

        // When true, the Alipay and WeChat rows show with line1; when false, PayPal shows with
        // line2. The Google Pay row is gone in both cases.
        if(CommonUtil.isZh()){
            mBinding.llAlipay.setVisibility(View.VISIBLE);
            mBinding.llWechat.setVisibility(View.VISIBLE);
            mBinding.llPaypal.setVisibility(View.GONE);
            mBinding.llGooglepay.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.VISIBLE);
            mBinding.line2.setVisibility(View.INVISIBLE);
        } else {
            mBinding.line1.setVisibility(View.INVISIBLE);
            mBinding.line2.setVisibility(View.VISIBLE);
            mBinding.llAlipay.setVisibility(View.GONE);
            mBinding.llWechat.setVisibility(View.GONE);
            mBinding.llPaypal.setVisibility(View.VISIBLE);
            mBinding.llGooglepay.setVisibility(View.GONE);
        }

        {
            mBinding.llAlipay.setOnClickListener(view -> {
                // The row handlers dismiss this dialog and clear the static field if it still
                // refers to it. The analytics code is 2 for Alipay
                // and 1 for WeChat.
                dismissSelf();
                onPayTypeDialogCallBack.aliPay(dialModel);
                UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CALL_PAY, 2);
            });
        }

        {
            mBinding.llWechat.setOnClickListener(view -> {
                dismissSelf();
                onPayTypeDialogCallBack.weChatPay(dialModel);
                UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CALL_PAY, 1);
            });
        }

        {
            // The PayPal and redemption-code handlers keep the same dismiss-then-callback order
            // but log no analytics event.
            mBinding.llPaypal.setOnClickListener(view -> {
                dismissSelf();
                onPayTypeDialogCallBack.paypal(dialModel);
            });
        }


        {
            mBinding.llRedemptionCode.setOnClickListener(view -> {
                dismissSelf();
                onPayTypeDialogCallBack.redemptionCode(dialModel);

            });
        }

    }
}
