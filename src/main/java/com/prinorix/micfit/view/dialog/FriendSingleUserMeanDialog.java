/*
 * Shows a top-anchored, full-width menu with edit-user and delete-member actions, and holds at
 * most one live dialog in a static field. showMenuDialog closes any previous dialog before it
 * creates and shows a new one. The static dismiss helper and onDetachedFromWindow clear the
 * reference under the class lock. Each action calls the listener first and then closes the menu.
 */
package com.prinorix.micfit.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogFriendSingleUserBinding;

public class FriendSingleUserMeanDialog extends BaseDialog<DialogFriendSingleUserBinding> {

    /**
     * The dialog opened by showMenuDialog, or null; it is accessed only under the class lock.
     */
    private static FriendSingleUserMeanDialog instance;

    public FriendSingleUserMeanDialog(@NonNull Context context, OnItemClickListener listener) {
        super(context, R.style.BaseDialog2);
        mBinding.tv1.setText(StringUtils.getString(R.string.ke_21_8_25_2));
        mBinding.tv2.setText(StringUtils.getString(R.string.ke_21_8_25_3));

        // Tapping rlMain closes the menu and notifies no one.
        mBinding.rlMain.setOnClickListener(view -> dismissMenuDialog());

        // The listener runs before the dismiss, so it can act while the menu is still on screen.
        mBinding.llEdit.setOnClickListener(view -> {
            listener.onEditUser();
            dismissMenuDialog();
        });

        mBinding.llDelete.setOnClickListener(view -> {
            listener.onDeleteMember();
            dismissMenuDialog();
        });
    }

    public static synchronized void showMenuDialog(Activity mContext, OnItemClickListener callBack) {
        dismissMenuDialog();
        instance = new FriendSingleUserMeanDialog(mContext, callBack);
        instance.show();
    }

    public static synchronized void dismissMenuDialog() {
        // Exceptions from dismiss are swallowed; finally always clears the field, so a later
        // showMenuDialog is not blocked.
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            instance = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.TOP); //此处可以设置dialog显示的位置
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width equals the display width in pixels; the height keeps the existing attribute.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (FriendSingleUserMeanDialog.class) {
            // Clears the field only if it still refers to this dialog, so a newer dialog's
            // reference survives an older one detaching.
            if (instance == this) {
                instance = null;
            }
        }
    }

    public interface OnItemClickListener {
        void onEditUser();

        void onDeleteMember();
    }
}
