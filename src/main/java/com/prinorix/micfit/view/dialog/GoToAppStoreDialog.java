/*
 * Shows an app update prompt built from an UpAppModel and sends the user to a store app or to a
 * download link. The static synchronized show method keeps at most one instance: it dismisses the
 * previous dialog, then builds a new one only if the activity is not finishing.
 * onDetachedFromWindow clears the shared field when that same dialog leaves the window. The
 * model's forced flag decides whether the dialog can be cancelled and whether the cancel text is
 * shown. The confirm button tries a store app first and falls back to the model's download URL.
 */
package com.prinorix.micfit.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.prinorix.common.network.entity.UpAppModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogGotogoogleplayBinding;

public class GoToAppStoreDialog extends BaseDialog<DialogGotogoogleplayBinding> {
    /**
     * Holds the dialog currently on screen so the next show call can dismiss it. It is read and
     * written only under the class lock, both here and in onDetachedFromWindow.
     */
    private static GoToAppStoreDialog instance;

    private final Activity activity;
    private final UpAppModel upAppModel;

    public static synchronized void showGoToAppStoreDialog(Context context, Activity activity, UpAppModel upAppModel) {
        if (instance != null) {
            instance.dismiss();
        }

        // When the activity is finishing, no new dialog is made, and the field keeps pointing at
        // the dismissed one until that dialog detaches.
        if (!activity.isFinishing()) {
            instance = new GoToAppStoreDialog(context, activity, upAppModel);
            instance.show();
        }
    }

    public GoToAppStoreDialog(Context context, Activity activity, UpAppModel upAppModel) {
        super(context, R.style.BaseDialog);
        this.upAppModel = upAppModel;
        this.activity = activity;

        // A forced value of 0 means an optional update: the back key cancels the dialog and the
        // cancel text is visible. Any other value keeps the dialog up and hides the cancel text
        // with INVISIBLE, which keeps its space in the layout.
        setCancelable(upAppModel.getForced() == 0);
        mBinding =  DialogGotogoogleplayBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        mBinding.tvTitle.setText(StringUtils.getString(R.string.about_banbengengxin));
        mBinding.tvDetail.setText(StringUtils.getString(R.string.tip_1111_4));
        mBinding.tvRed.setText(StringUtils.getString(R.string.help_quxiao));
        mBinding.tvSuccess.setText(StringUtils.getString(R.string.tip_1111_2));
        mBinding.tvRed.setVisibility(upAppModel.getForced() == 0 ? View.VISIBLE : View.INVISIBLE);

        mBinding.tvRed.setOnClickListener(this::onViewClicked);
        mBinding.tvSuccess.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (GoToAppStoreDialog.class) {
            // The field is cleared only if it still points at this dialog, because a newer dialog
            // from showGoToAppStoreDialog may already have replaced it.
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_success:
                try {
                    String installedPkg = null;
                    // Google Play wins when the model enables it and it is installed; the Tencent
                    // store is tried only otherwise. Example: getGoogle() is 1 but Play is
                    // missing, and getTencent() is 1 with the store installed, so the Tencent
                    // package is chosen.
                    if (upAppModel.getGoogle() == 1 && CommonUtil.hasInstall(getContext(), "com.android.vending")) {
                        installedPkg = "com.android.vending";
                    } else if (upAppModel.getTencent() == 1 && CommonUtil.hasInstall(getContext(), "com.tencent.android.qqdownloader")) {
                        installedPkg = "com.tencent.android.qqdownloader";
                    }

                    if (!TextUtils.isEmpty(installedPkg)) {
                        CommonUtil.launchAppDetail(activity, activity.getPackageName(), installedPkg);
                        return;
                    }


                    // This is reached when neither store applies, and the model's download URL is
                    // opened with ACTION_VIEW. Any exception from parsing or starting the activity
                    // is swallowed, so the tap then does nothing.
                    Uri uri = Uri.parse(upAppModel.getDownloadUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW,  uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                break;

            case R.id.tvRed:
                // A second guard: for a forced update the cancel click never dismisses, which
                // matches the hidden button.
                if (upAppModel.getForced() == 0) {
                    dismiss();
                }
                break;
        }
    }
}
