/*
 * Shows a top-anchored, full-width menu dialog with member-management and my-card entries, and
 * keeps at most one live dialog in a static field. Callers go through showMenuDialog, which closes
 * any earlier dialog before it builds and shows a new one. dismissMenuDialog and
 * onDetachedFromWindow both clear the static reference under the class lock, so a stale dialog is
 * not reused. Each menu tap reports to the callback and then closes the dialog.
 */
package com.prinorix.micfit.view.dialog;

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
import com.prinorix.micfit.databinding.DialogAddnewmembermenuBinding;

public class AddNewMemberMenuDialog extends BaseDialog<DialogAddnewmembermenuBinding> {

    /**
     * Holds the dialog opened by showMenuDialog, or null; every read and write happens while the
     * class lock is held.
     */
    private static AddNewMemberMenuDialog instance;

    public AddNewMemberMenuDialog(@NonNull Context context, OnFriendsHomeMenuDialogCallBack callBack) {
        super(context, R.style.BaseDialog2);
        mBinding.tv1.setText(StringUtils.getString(R.string.ke_21_8_11_2));
        mBinding.tv3.setText(StringUtils.getString(R.string.qr_wodeerweima));

        // Tapping rlMain closes the menu and calls no callback.
        mBinding.rlMain.setOnClickListener(view -> dismissMenuDialog());

        // The callback runs first, then the dismiss; dismissMenuDialog closes whatever the static
        // field holds, which is this dialog when it was opened through showMenuDialog.
        mBinding.llMemberManagement.setOnClickListener(view -> {
            callBack.onClickMemberManagement();
            dismissMenuDialog();
        });

        mBinding.llMyCard.setOnClickListener(view -> {
            callBack.onClickMyCard();
            dismissMenuDialog();
        });
    }

    public static synchronized void showMenuDialog(Context mContext, OnFriendsHomeMenuDialogCallBack callBack) {
        dismissMenuDialog();
        instance = new AddNewMemberMenuDialog(mContext, callBack);
        instance.show();
    }

    public static synchronized void dismissMenuDialog() {
        // Any exception from dismiss is swallowed, and finally still clears the field, so the next
        // showMenuDialog starts fresh even after a failed dismiss.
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
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (AddNewMemberMenuDialog.class) {
            // Clears the field only when it still points at this dialog, so an older dialog that
            // detaches after a newer one was shown keeps the newer reference intact.
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.TOP); //此处可以设置dialog显示的位置
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen, while the height keeps whatever the window attributes already hold.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnFriendsHomeMenuDialogCallBack {
        void onClickMyCard();

        void onClickMemberManagement();
    }
}
