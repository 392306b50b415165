/*
 * Bottom sheet that offers the health warning service at two prices: a member price in the first
 * row and a normal price in the second. The user's VIP status from UserDao picks which row starts
 * selected. A selection shows as a check icon plus blue versus grey colours swapped between the
 * rows. Tapping a row only moves the highlight, while a buy button also reports the choice to the
 * callback. The static synchronized show method replaces any open instance; dismissMenuDialog and
 * onDetachedFromWindow clear the shared field.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.prinorix.common.network.entity.healthwarning.GuardianPackagePriceModel;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogHealthwarningbuyBinding;

/**
 * 健康预警服务订阅付费弹窗
 */
public class HealthWarningBuyDialog extends BaseDialog<DialogHealthwarningbuyBinding> {
    /**
     * Points at the one dialog allowed at a time. It is accessed under the class lock in every
     * static method and in onDetachedFromWindow.
     */
    private static HealthWarningBuyDialog instance;
    //是否VIP
    private final boolean isVip;
    private final Context mContext;

    public static synchronized void showHealthWarningBuyDialog(Context context, GuardianPackagePriceModel guardianPackagePriceModel, OnHealthWarningBuyDialogCallBack callBack) {
        dismissMenuDialog();
        instance = new HealthWarningBuyDialog(context, guardianPackagePriceModel, callBack);
        instance.show();
    }

    /**
     * Dismisses the instance if it is showing and nulls the field in finally. The field is cleared
     * even when dismiss throws, and the exception is swallowed.
     */
    public static synchronized void dismissMenuDialog() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            instance = null;
        }
    }

    /**
     * Highlights the member-price row: its check icon shows, its amount and buy button turn
     * color_407bff, and the other row goes grey. showGeneral is the exact mirror, and both must
     * change the same six views or the rows end up half highlighted.
     */
    private void showVip() {
        mBinding.ivSelectPay.setVisibility(View.VISIBLE);
        mBinding.ivSelectPay1.setVisibility(View.GONE);
        mBinding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.color_407bff));
        mBinding.tvBuyNow.setTextColor(mContext.getResources().getColor(R.color.color_407bff));
        mBinding.tvBuyNow.setBackground(mContext.getDrawable(R.drawable.shape_transp_line_407bff));

        mBinding.tvAmount1.setTextColor(mContext.getResources().getColor(R.color.color_ff595959));
        mBinding.tvBuyNow1.setTextColor(mContext.getResources().getColor(R.color.color_ff5e5e5e));
        mBinding.tvBuyNow1.setBackground(mContext.getDrawable(R.drawable.shape_transp_line_cdcdcd));
    }

    private void showGeneral() {
        mBinding.ivSelectPay1.setVisibility(View.VISIBLE);
        mBinding.ivSelectPay.setVisibility(View.GONE);
        mBinding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.color_ff595959));
        mBinding.tvBuyNow.setTextColor(mContext.getResources().getColor(R.color.color_ff5e5e5e));
        mBinding.tvBuyNow.setBackground(mContext.getDrawable(R.drawable.shape_transp_line_cdcdcd));
        mBinding.tvAmount1.setTextColor(mContext.getResources().getColor(R.color.color_407bff));
        mBinding.tvBuyNow1.setTextColor(mContext.getResources().getColor(R.color.color_407bff));
        mBinding.tvBuyNow1.setBackground(mContext.getDrawable(R.drawable.shape_transp_line_407bff));
    }

    public HealthWarningBuyDialog(Context context, GuardianPackagePriceModel guardianPackagePriceModel, OnHealthWarningBuyDialogCallBack callBack) {
        super(context, R.style.BaseDialog);

        mContext = context;
        // Read once here. Later row taps change only the highlight, not this field.
        isVip = UserDao.isVip();

        // This is the initial highlight, the same result as calling showVip when the user is VIP
        // and showGeneral otherwise, written inline with ternaries.
        mBinding.ivSelectPay.setVisibility(isVip ? View.VISIBLE : View.GONE);
        mBinding.ivSelectPay1.setVisibility(isVip ? View.GONE : View.VISIBLE);
        mBinding.tvAmount.setTextColor(isVip ? context.getResources().getColor(R.color.color_407bff) : context.getResources().getColor(R.color.color_ff595959));
        mBinding.tvAmount1.setTextColor(isVip ? context.getResources().getColor(R.color.color_ff595959) : context.getResources().getColor(R.color.color_407bff));
        mBinding.tvBuyNow.setTextColor(isVip ? context.getResources().getColor(R.color.color_407bff) : context.getResources().getColor(R.color.color_ff5e5e5e));
        mBinding.tvBuyNow1.setTextColor(isVip ? context.getResources().getColor(R.color.color_ff5e5e5e) : context.getResources().getColor(R.color.color_407bff));
        mBinding.tvBuyNow.setBackground(isVip ? context.getDrawable(R.drawable.shape_transp_line_407bff) : context.getDrawable(R.drawable.shape_transp_line_cdcdcd));
        mBinding.tvBuyNow1.setBackground(isVip ? context.getDrawable(R.drawable.shape_transp_line_cdcdcd) : context.getDrawable(R.drawable.shape_transp_line_407bff));

        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0722_01));
        mBinding.tvVipUser.setText(StringUtils.getString(R.string.tip_21_0721_13));
        // The guard count is concatenated in front of the unit text. For example, 3 shows as "3"
        // followed by the tip_21_0721_04 string, and both rows show the same count.
        mBinding.tvFrequency.setText(guardianPackagePriceModel.getGuardNumbers() + StringUtils.getString(R.string.tip_21_0721_04));
        mBinding.tvGeneralUser.setText(StringUtils.getString(R.string.tip_21_0721_14));
        mBinding.tvFrequency1.setText(guardianPackagePriceModel.getGuardNumbers() + StringUtils.getString(R.string.tip_21_0721_04));

        mBinding.tvFrequency.setText(guardianPackagePriceModel.getGuardNumbers() + StringUtils.getString(R.string.tip_21_0721_04));
       // In a Chinese locale the CN prices get a yuan sign; otherwise the EN prices get a dollar
       // sign. Either way the first row carries the member price and the second the normal price.
       if (CommonUtil.isZh()) {
           mBinding.tvAmount.setText("￥" + guardianPackagePriceModel.getAndroidMembersPriceCn());
           mBinding.tvAmount1.setText("￥" + guardianPackagePriceModel.getAndroidPriceCn());
       }else{
           mBinding.tvAmount.setText("$" + guardianPackagePriceModel.getAndroidMembersPriceEn());
           mBinding.tvAmount1.setText("$" + guardianPackagePriceModel.getAndroidPriceEn());
       }
        mBinding.tvBuyNow.setText(StringUtils.getString(R.string.tip_21_0721_15));
        mBinding.tvBuyNow1.setText(StringUtils.getString(R.string.tip_21_0721_15));

        // The close icon only notifies the callback and does not dismiss here, so closing is left
        // to the callback's handler.
        mBinding.ivClose.setOnClickListener(view -> callBack.onClickCloseDialog());
        // Each buy button first moves the highlight to its own row, then notifies the callback, so
        // the screen shows the chosen package before purchase handling starts.
        mBinding.tvBuyNow.setOnClickListener(view -> {
            showVip();
            callBack.onClickVIPToBuyIt();
        });
        mBinding.tvBuyNow1.setOnClickListener(view -> {
            showGeneral();
            callBack.onClickGeneralToBuyIt();
        });

        // Row taps only change the highlight and send nothing to the callback.
        mBinding.rlVip.setOnClickListener(view -> {
                showVip();
        });

        mBinding.rlGeneral.setOnClickListener(view -> {
            showGeneral();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On every start the window is pinned to the bottom with a slide animation. It is
        // stretched to the full display width while keeping the layout's height, and it gets a
        // transparent background so only the layout's own shapes show.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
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

    /**
     * Receives the three user actions; the dialog keeps no purchase state of its own.
     */
    public interface OnHealthWarningBuyDialogCallBack{
        void onClickVIPToBuyIt();

        void onClickGeneralToBuyIt();

        void onClickCloseDialog();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (HealthWarningBuyDialog.class) {
            // The field is cleared only if it still refers to this dialog, so a detach never wipes
            // a newer instance.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
