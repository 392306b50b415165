/*
 * Shows a reusable top-anchored menu with member management, add member, my card and about
 * entries. The caller keeps one instance. showMenuDialog closes it if it is open, swaps the
 * manager icon according to its flag, and shows it again. Each entry calls the matching callback
 * and then dismisses.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogFriendshomemenuBinding;

public class FriendsHomeMenuDialog extends BaseDialog<DialogFriendshomemenuBinding> {

    private OnFriendsHomeMenuDialogCallBack callBack;

    /**
     * The callback is stored for the listeners bound in initViews; the menu is anchored to the top
     * of the screen.
     */
    public FriendsHomeMenuDialog(@NonNull Context context, OnFriendsHomeMenuDialogCallBack callBack) {
        super(context, R.style.BaseDialog2);
        setGravity(Gravity.TOP);
        this.callBack = callBack;
    }

    @Override
    public void initViews() {
        mBinding.tv1.setText(StringUtils.getString(R.string.ke_21_8_11_2));
        mBinding.tv2.setText(StringUtils.getString(R.string.ke_21_8_12_1));
        mBinding.tv3.setText(StringUtils.getString(R.string.qr_wodeerweima));
        mBinding.tv4.setText(StringUtils.getString(R.string.ke_21_8_11_3));

        // Tapping rlMain closes the menu and calls no callback.
        mBinding.rlMain.setOnClickListener(view -> {
            dismissMenuDialog();
        });

        mBinding.llMemberManagement.setOnClickListener(view -> {
            callBack.onClickMemberManagement();
            dismissMenuDialog();
        });

        mBinding.llAddNewMember.setOnClickListener(view -> {
            this.callBack.onClickAddNewMember();
            dismissMenuDialog();
        });

        mBinding.llMyCard.setOnClickListener(view -> {
            this.callBack.onClickMyCard();
            dismissMenuDialog();
        });

        mBinding.llAbout.setOnClickListener(view -> {
            this.callBack.onClickAbout();
            dismissMenuDialog();
        });
    }

    /**
     * isFacusMe picks the icon: true sets ic_family_follow_me_point, false sets
     * ic_family_follow_me. The icon is set before show, so the menu appears with it already in
     * place.
     */
    public void showMenuDialog(boolean isFacusMe) {
        dismissMenuDialog();
        if (isFacusMe) {
            mBinding.ivIconManager.setImageResource(R.mipmap.ic_family_follow_me_point);
        } else {
            mBinding.ivIconManager.setImageResource(R.mipmap.ic_family_follow_me);
        }
        this.show();
    }

    /**
     * Dismisses only while the menu is showing, so a call on a menu that is already closed does
     * nothing.
     */
    public synchronized void dismissMenuDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public interface OnFriendsHomeMenuDialogCallBack {
        void onClickMyCard();

        void onClickMemberManagement();

        void onClickAddNewMember();

        void onClickAbout();
    }
}
