/*
 * Shows a tip dialog with an optional title bar, a message, a cancel button (tvRed) and a confirm
 * button (tvBlue), with optional button colors. Instances can be built directly, or through
 * showPermissionsTip, which keeps one tracked dialog in the static instance field: it dismisses
 * the previous one, then creates and shows a new one. onDetachedFromWindow clears that field when
 * the tracked dialog leaves its window, and both paths lock on the class.
 */
package com.prinorix.commonui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinorix.common.log.LogUtils;
import com.prinorix.commonui.R;
import com.prinorix.commonui.databinding.DialogCommontipBinding;

public class CommonTipDialog extends BaseDialog<DialogCommontipBinding> {
    private OnCommonTipDialogCallBack callBack;

    /**
     * Optional pair of color resource ids: index 0 tints the cancel button, index 1 the confirm
     * button; any other length is ignored.
     */
    private int[] color = null;

    private String title;

    private String tip;

    private String[] menu;

    public interface OnCommonTipDialogCallBack {
        void onSuccess();

        default void onFail() {
        }//不必实现
    }

    /**
     * The dialog most recently shown by a showPermissionsTip overload; read and written only under
     * the class lock.
     */
    private static CommonTipDialog instance = null;

    public static synchronized void showPermissionsTip(Context context, OnCommonTipDialogCallBack callBack) {
        // Dismissing before replacing keeps two permission tips from stacking.
        if (instance != null) {
            instance.dismiss();
        }
        // An empty title hides the title bar; the single label goes to the confirm button, so
        // tapping it calls onSuccess.
        instance = new CommonTipDialog(context, "", context.getString(R.string.tip37),
                new String[]{context.getString(R.string.tip38)});
        instance.setCallBack(callBack);
        instance.show();
    }

    public static synchronized void showPermissionsTip(Context context, OnCommonTipDialogCallBack callBack,
                                                       String tip) {
        if (instance != null) {
            instance.dismiss();
        }
        // Two labels: the first goes to the cancel button (onFail), the second to the confirm
        // button (onSuccess).
        instance = new CommonTipDialog(context, context.getString(R.string.updateLocation), tip,
                new String[]{context.getString(R.string.tip_21_0426_14), context.getString(R.string.goSetting)});
        instance.setCallBack(callBack);
        instance.show();
    }

    public CommonTipDialog(Context context, String title, String tip, String[] menu) {

        super(context, R.style.BaseDialog);
        initData(title, tip, menu, null);
    }

    /**
     *  @param color 传一个int[]类型数组，0-取消按钮颜色 1-确定按钮颜色
     */
    public CommonTipDialog(Context context, String title, String tip, String[] menu, int[] color) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu, color);
    }

    private void initData(String title, String tip, String[] menu, int[] color) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        this.color = color;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        mBinding.tvContent.setText(tip);
        if (!TextUtils.isEmpty(title)) {
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.rlTitle.setVisibility(View.GONE);
        }
        if (menu != null) {
            // With one label the cancel button is hidden; with two both are labeled; other lengths
            // keep the layout's text.
            if (menu.length == 1) {
                mBinding.tvBlue.setText(menu[0]);
                mBinding.tvRed.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.tvRed.setText(menu[0]);
                mBinding.tvBlue.setText(menu[1]);
                // Only the cancel button is made visible here; the confirm button keeps whatever
                // visibility it already has.
                mBinding.tvRed.setVisibility(View.VISIBLE);
            }
        }
        if (color != null) {
            if (color.length == 2) {
                // The color entries are resource ids resolved through the context's resources, not
                // raw ARGB values.
                mBinding.tvRed.setTextColor(getContext().getResources().getColor(color[0]));
                mBinding.tvBlue.setTextColor(getContext().getResources().getColor(color[1]));
            }
        }
    }

    protected void initListener() {
        /**取消*/
        mBinding.tvRed.setOnClickListener(v -> {
            // Dismiss first, then notify; with a null callback the tap only closes the dialog.
            dismiss();
            if (callBack != null)
                callBack.onFail();
        });
        /**确定*/
        mBinding.tvBlue.setOnClickListener(v -> {
            dismiss();
            if (callBack != null)
                callBack.onSuccess();

        });

        // A Dialog keeps a single dismiss listener, so this replaces any one set earlier and is
        // itself replaced by a later call.
        this.setOnDismissListener(dialog -> {
            LogUtils.i("devlog", "消息通知关闭消息了");
        });
    }

    public void setCallBack(OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (CommonTipDialog.class) {
            // Clears the field only when this is still the tracked dialog, so an older dialog that
            // detaches after being replaced does not null out the newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
