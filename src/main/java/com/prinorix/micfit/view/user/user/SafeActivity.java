/*
 * Account security screen: shows the masked phone number and offers password change, phone change,
 * sign-out and a LogOutActivity entry. Password change runs in two steps: SmsCodeActivity is
 * launched for a result, and on RESULT_OK with the update-password type, its returned "code" is
 * forwarded to UpdatePwdActivity. Phone change uses a second launcher that rewrites the displayed
 * number from the returned "phone". initViews sets visibility first, then registers the SMS
 * launcher, then wires the buttons, which read the launcher fields only when tapped.
 */
package com.prinorix.micfit.view.user.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.utils.SafeUtils;
import com.prinorix.commponent.module.temp.UserBiz;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivitySafeBinding;
import com.prinorix.micfit.view.user.login.SmsCodeEnum;
import com.prinorix.micfit.view.user.login.ui.LogOutActivity;
import com.prinorix.micfit.view.user.login.ui.ModifyPhoneActivity;
import com.prinorix.micfit.view.user.login.ui.SmsCodeActivity;
import com.prinorix.micfit.view.user.login.ui.UpdatePwdActivity;

/**
 * 账号安全设置页面
 */
public class SafeActivity extends BaseActivity<BaseViewModel, ActivitySafeBinding> {

    /**
     * When true, initViews hides the phone row, divider, password button and phone-change button.
     */
    boolean isOver = false;

    @Override
    protected void initViews() {
        mBinding.topBar.setCallBack(SafeActivity.this::finish);
        // The password button is only made visible here when a phone is stored, and the number is
        // shown masked through SafeUtils.mosaicPhone.
        String phone = UserDao.getUser().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mBinding.btnUpdatePwd.setVisibility(View.VISIBLE);
            mBinding.tvPhone.setText(SafeUtils.mosaicPhone(phone));
        }
        // Placed after the phone block so its hiding overrides the visibility set there.
        if (isOver) {
            mBinding.tvPhone.setVisibility(View.GONE);
            mBinding.gapLine.setVisibility(View.GONE);
            mBinding.btnUpdatePwd.setVisibility(View.GONE);
            mBinding.btnModifyPhone.setVisibility(View.GONE);
        }
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so init
        // must stay within this early setup and ahead of any click that launches it.
        init();
        initListener();
    }

    private ActivityResultLauncher activityResultLauncher;
    private void init() {
        // Only a RESULT_OK reply is handled; its "type" must match UPDATE_PWD before the returned
        // "code" is passed on to UpdatePwdActivity.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String type = result.getData().getStringExtra("type");
                String code = result.getData().getStringExtra("code");
                if (type.equals(SmsCodeEnum.UPDATE_PWD.getType())) {
                    Intent intent = new Intent(this, UpdatePwdActivity.class);
                    intent.putExtra("code", code);
                    startActivity(intent);
                }
            }
        });

    }

    public void initListener() {
        // The request carries the screen title and the UPDATE_PWD type, which the result callback
        // checks against the returned "type".
        mBinding.btnUpdatePwd.setOnClickListener(v -> activityResultLauncher.launch(new Intent(this, SmsCodeActivity.class)
                .putExtra("title", getString(R.string.update_pwd_send_sms_code))
                .putExtra("type", SmsCodeEnum.UPDATE_PWD.getType())));
        mBinding.btnExit.setOnClickListener(v -> {

            // A client built with DEFAULT_SIGN_IN plus email is needed only to call signOut on the
            // Google account.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);


            // signOut is asynchronous and its listener is empty, so the logout and relaunch below
            // proceed without waiting for it.
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                        }
                    });

            // Local user state is cleared first, then relaunchApp(true) restarts the app and
            // finish closes this screen.
            UserBiz.logout();
            AppUtils.relaunchApp(true);
            finish();
        });
        mBinding.btnModifyPhone.setOnClickListener(v -> {
            modifyPhoneResult.launch(new Intent(this, ModifyPhoneActivity.class));
        });
        mBinding.btnLogout.setOnClickListener(v -> {
            startActivity(new Intent(this, LogOutActivity.class));
        });
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts; the result code
     * is not checked, and any reply with a non-empty "phone" extra refreshes the masked number.
     */
    private ActivityResultLauncher modifyPhoneResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result != null && result.getData() != null) {
            String phone = result.getData().getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                mBinding.tvPhone.setText(SafeUtils.mosaicPhone(phone));
            }
        }
    });
}
