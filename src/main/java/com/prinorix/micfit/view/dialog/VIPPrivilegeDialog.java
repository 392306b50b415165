/*
 * Presents the VIP privileges as a grid of seven icon-and-text items, with a close button and an
 * open-VIP button. Both buttons only forward to the callback. Static show and dismiss methods keep
 * a single instance, and onDetachedFromWindow drops the reference when this dialog leaves its
 * window. onStart places the window in the centre, stretches it to the full screen width and gives
 * it a transparent background.
 */
package com.prinorix.micfit.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import com.prinorix.common.network.entity.user.VipPrivilegeModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogVipprivilegeBinding;
import com.prinorix.micfit.view.adapter.VipPrivilegeAdapter;

import java.util.ArrayList;
import java.util.List;

public class VIPPrivilegeDialog extends BaseDialog<DialogVipprivilegeBinding> {

    private static VIPPrivilegeDialog instance;

    public interface OnVIPPrivilegeDialogCallBack {
        void onClickCloseVIPDialog();

        void onClickToOpenVIP();
    }

    private final Activity activity;
    /**
     * Built once in the constructor; the order of additions is the order the grid shows.
     */
    private final List<VipPrivilegeModel> privilegeModelList;
    private final VipPrivilegeAdapter privilegeAdapter;

    public static synchronized void showVIPPrivilegeDialogDialog(Context context, Activity activity,
                                                                 OnVIPPrivilegeDialogCallBack onMenuCallBack) {
        dismissMenuDialog();
        instance = new VIPPrivilegeDialog(context, activity, onMenuCallBack);
        instance.show();
    }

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

    public VIPPrivilegeDialog(Context context, Activity activity,
                              OnVIPPrivilegeDialogCallBack onMenuCallBack) {
        super(context, 0);

        this.activity = activity;

        privilegeModelList = new ArrayList<>();

        {
            privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_1, StringUtils.getString(R.string.tip_21_0522_10)));
        }

        {
            privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_2, StringUtils.getString(R.string.tip_21_0522_11)));
        }

        {
            privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_3, StringUtils.getString(R.string.tip_21_0522_12)));
        }

        {
            privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_4, StringUtils.getString(R.string.tip_21_0522_13)));
        }

        {
            privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_5, StringUtils.getString(R.string.tip_21_0522_14)));
        }
        {
            // The image numbered 7 is added sixth and the one numbered 6 last, so the grid shows
            // them in that order.
            privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_7, StringUtils.getString(R.string.tip_21_0723_01)));
        }

        {
            privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_6, StringUtils.getString(R.string.tip_21_0522_15)));
        }


        // The adapter is created only after all seven items are in the list.
        privilegeAdapter = new VipPrivilegeAdapter(privilegeModelList);

        mBinding.mGridView.setAdapter(privilegeAdapter);

        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0723_02));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0723_03));

        // Neither handler dismisses the dialog; closing it is left to the callback, for example
        // through dismissMenuDialog.
        mBinding.ivClose.setOnClickListener(v -> {
            onMenuCallBack.onClickCloseVIPDialog();
        });

        mBinding.tvOpenVip.setOnClickListener(v -> {
            onMenuCallBack.onClickToOpenVIP();
        });
    }


    /**
     * Window settings are applied in onStart, so they are set again each time the dialog starts.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Window dialogWindow = this.getWindow();
        // Centred vertically; only the width is changed below, while the height keeps the value
        // already in the window attributes.
        dialogWindow.setGravity(Gravity.CENTER);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
        // 宽度铺满屏幕，高度保持不变
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        // Alpha 0 makes the window background fully transparent, so only the layout's own
        // backgrounds are drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Runs however the dialog goes away, and the identity check keeps a newer instance from being
     * cleared by an older one.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (VIPPrivilegeDialog.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
