/*
 * Login screen that offers phone or email plus password, a one-key operator login, WeChat, QQ and,
 * in email mode, Google, with every entry gated by the agreement checkbox. Google, WeChat and
 * password logins go through LoginViewModel.login with the shared loginListener. That listener
 * shows a loading dialog, then either sends an account with no bound phone to OneKeyLoginActivity
 * or hands off to UserBindUtils. The forgot-password path chains SmsCodeActivity into
 * FindPwdActivity through an activity result, and onActivityResult forwards SDK results to the
 * view model's repository.
 */
package com.prinorix.micfit.view.user.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.tauth.Tencent;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.UserDao;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.TextWatcherAdapter;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commonui.utils.ErrorTool;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityLoginBinding;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.user.login.LoginEnum;
import com.prinorix.micfit.view.user.login.LoginListener;
import com.prinorix.micfit.view.user.login.OneKeyLoginCountUtils;
import com.prinorix.micfit.view.user.login.SmsCodeEnum;
import com.prinorix.micfit.view.user.login.UserBindUtils;
import com.prinorix.micfit.view.user.login.uverify.OneKeyLoginActivity;
import com.prinorix.micfit.view.user.login.uverify.QQLoginActivity;
import com.prinorix.micfit.view.user.login.viewmodel.LoginViewModel;

@Route(path = "/loginPage/login")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Email mode flag. When true, the account field takes email input, ivOperator shows Google,
     * and WeChat and QQ are hidden. When false, the field takes phone input and ivOperator opens
     * one-key login. It is read in initViews and in the operator click, and indirectly, through
     * the field's input type, in login and setLoginView.
     */
    boolean isOver = false;
    /**
     * Launcher used by the forgot-password click, so it must be assigned in initData before any
     * click can reach it.
     */
    private ActivityResultLauncher activityResultLauncher;

    @Override
    public void initData() {
        // When SmsCodeActivity returns RESULT_OK, its result extras are copied unchanged into a
        // FindPwdActivity intent, so the data from the SMS step reaches the reset screen.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = new Intent(this, FindPwdActivity.class);
                intent.putExtras(result.getData());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        // Back starts out hidden. onResume then sets back and menu visibility from whether
        // MainActivity is in the stack.
        mBinding.topBar.getIvBack().setVisibility(View.INVISIBLE);

        mBinding.etPhone.setHint(isOver ? R.string.login_dianziyouxiang : R.string.login_shoujihaoma);
        mBinding.etPhone.setInputType(isOver ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS :
                InputType.TYPE_CLASS_PHONE);

        if (isOver) {
            mBinding.ivOperator.setImageResource(R.mipmap.ic_login_google);
            mBinding.ivWechat.setVisibility(View.GONE);
            mBinding.ivQQ.setVisibility(View.GONE);
        } else {
            // The SIM carrier name picks the operator icon. Any name that contains neither "电信"
            // nor "移动", including an empty one, falls back to the liantong icon.
            String simOperatorByMnc = PhoneUtils.getSimOperatorByMnc();
            if (simOperatorByMnc.contains("电信")) {
                mBinding.ivOperator.setImageResource(R.drawable.ic_dianxin);
            } else if (simOperatorByMnc.contains("移动")) {
                mBinding.ivOperator.setImageResource(R.drawable.ic_yidong);
            } else {
                mBinding.ivOperator.setImageResource(R.drawable.ic_liantong);
            }
        }

        // setTipText builds the spans before initListener wires the clicks, and both need mBinding
        // to be ready.
        setTipText();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With MainActivity already in the stack, the back arrow is shown and the menu is hidden.
        // Otherwise back is hidden and the menu, which opens MainActivity directly, is shown. This
        // runs on every resume, so it overrides the hidden back set in initViews.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            mBinding.topBar.getIvBack().setVisibility(View.VISIBLE);
            mBinding.topBar.getTvMenu().setVisibility(View.INVISIBLE);
        } else {
            mBinding.topBar.getIvBack().setVisibility(View.INVISIBLE);
            mBinding.topBar.getTvMenu().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that every mViewModel.login call in this screen was
        // given.
        mViewModel.removeListener(loginListener);
    }

    private void initListener() {
        mBinding.topBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                LoginActivity.this.finish();
            }

            @Override
            public void onClickMenu() {
                // Entering MainActivity from the menu also needs the agreement box ticked. The
                // toast and shake repeat validCheck inline.
                if (!mBinding.cbOk.isChecked()) {
                    ToastUtils.showShort(R.string.privacy_check_tip);
                    mBinding.llAgreement.startAnimation(AnimationUtils.loadAnimation(LoginActivity.this, R.anim.translate_checkbox_shake));
                    return;
                }
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        });
        mBinding.etPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped, so "138 0013 8000" becomes "13800138000". setText fires
                // this watcher again, but that pass finds no space, so it stops after one round.
                // The cursor is moved to the end because setText resets it.
                if (s.toString().contains(" ")) {
                    String number = s.toString().replace(" ", "");
                    mBinding.etPhone.setText(number);
                    mBinding.etPhone.setSelection(number.length());
                }

                // Re-evaluates the login button after every edit, and the password watcher does
                // the same.
                setLoginView();
            }
        });

        mBinding.etPassword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setLoginView();
            }
        });

        mBinding.ivShowHidePw.setOnClickListener(v -> {
            // The eye icon's tag holds "false" or "true" for the current visibility. It must be
            // non-null before the first click, because toString is called on it.
            if (v.getTag().toString().equals("false")) {
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mBinding.ivShowHidePw.setImageResource(R.drawable.ic_pwd_show);
                v.setTag("true");
            } else {
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.ivShowHidePw.setImageResource(R.drawable.ic_pwd_hide);
                v.setTag("false");
            }
        });

        mBinding.tvForgetPassword.setOnClickListener(v -> {
            // Opens the SMS-code screen with the forget type through the launcher, so a successful
            // result continues on to FindPwdActivity.
            Intent intent = new Intent(this, SmsCodeActivity.class);
            intent.putExtra("title", getString(R.string.login_tip_01));
            intent.putExtra("type", SmsCodeEnum.TYPE_FORGET.getType());
            activityResultLauncher.launch(intent);
        });

        mBinding.ivOperator.setOnClickListener(v -> {
            //跳转授权登录
            if (isOver) {
                if (!validCheck()) {
                    return;
                }
                mViewModel.login(LoginEnum.GOOGLE, this, null, null, loginListener);
            } else {
                //一键登录次数限制：次数已满则给出提示
                if (OneKeyLoginCountUtils.INSTANCE.getCount() >= 5) {
                    ToastUtils.showShort(R.string.one_key_login_times_tip);
                    return;
                }
                toOneKeyLoginActivity();
            }
        });
        mBinding.ivWechat.setOnClickListener(v -> {
            if (!validCheck()) {
                return;
            }
            // WeChat logs its page event after starting the view-model login. QQ logs first and
            // then hands off to QQLoginActivity, which closes this screen.
            mViewModel.login(LoginEnum.WECHAT, this, null, null, loginListener);
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_LOGIN_WECHAT);
        });

        mBinding.ivQQ.setOnClickListener(v -> {
            if (!validCheck()) {
                return;
            }
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_LOGIN_QQ);
            startActivity(new Intent(context, QQLoginActivity.class));
            finish();
        });

        mBinding.btnLogin.setOnClickListener(v -> login());

        mBinding.tvRegister.setOnClickListener(v -> {
            // Register replaces this screen rather than stacking on top of it.
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        });

        mBinding.layoutCheck.setOnClickListener(v -> mBinding.cbOk.setChecked(!mBinding.cbOk.isChecked()));

        // Five taps on the logo open the environment settings bottom sheet, and the taps before
        // that do nothing.
        mBinding.ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(5) {
            @Override
            public void onTriggerClick(View v) {
                new EnvSetBottomDialogFragment().show(getSupportFragmentManager(), "env");
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
    }

    /**
     * Gate shared by every sign-in action. With the agreement box unticked, it shows a toast,
     * shakes the agreement row and returns false.
     */
    private boolean validCheck() {
        if (!mBinding.cbOk.isChecked()) {
            ToastUtils.showShort(R.string.privacy_check_tip);
            mBinding.llAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake));
            return false;
        }
        return true;
    }


    private void login() {
        if (!validCheck()) {
            return;
        }

        // Only phone mode is re-validated here, with the exact mobile check. setLoginView enables
        // the button on the looser simple check, so a number can enable the button and still be
        // stopped here with the phone error toast. Email text is not re-checked here.
        if (mBinding.etPhone.getInputType() == InputType.TYPE_CLASS_PHONE) {
            //账号密码登录时校验账号内容
            if (!RegexUtils.isMobileExact(mBinding.etPhone.getText().toString())) {
                ToastUtils.showShort(R.string.phone_err_tip);
                return;
            }
        }
        // The account and password are passed as raw strings, and the outcome arrives through
        // loginListener.
        mViewModel.login(LoginEnum.ACCOUNT_PASSWORD, this,
                mBinding.etPhone.getText().toString(),
                mBinding.etPassword.getText().toString(),
                loginListener);
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_LOGIN_LOGIN);
    }

    private void setTipText() {
        // The register link shows the "no account" prompt, with the register text after it in
        // orange.
        SpanUtils.with(mBinding.tvRegister)
                .append(getString(R.string.login_no_account))
                .appendLine(getString(R.string.login_go_register))
                .setForegroundColor(getResources().getColor(R.color.color_F96623))
                .create();


        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        String userProtocol = getString(R.string.tip69);
        String priPolicy = getString(R.string.tip71);
        // The agreement sentence joins four strings, and each span is placed with indexOf. Each
        // link therefore covers the first occurrence of its text anywhere in the combined string.
        String string = getString(R.string.login_protocol_tip) + userProtocol + getString(R.string.tip70) + priPolicy;
        spanStr.append(string);
        // Each link opens its page through the H5 service under its own title. updateDrawState
        // removes the underline, and the colour comes from the separate ForegroundColorSpan.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder().setTitle(getString(R.string.protocol_yonghuxieyi)).setUrl("https://h5.example/agreement/user_agreement_en.html").build());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, string.indexOf(userProtocol), string.indexOf(userProtocol) + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder().setTitle(getString(R.string.protocol_yinsizhengce)).setUrl("https://h5.example/agreement/privacy_policy_en.html").build());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, string.indexOf(priPolicy), string.indexOf(priPolicy) + priPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#1C80C5")), string.indexOf(userProtocol), string.indexOf(userProtocol) + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#1C80C5")), string.indexOf(priPolicy), string.indexOf(priPolicy) + priPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTip.setText(spanStr);

        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());   //为点击事件所作
        mBinding.tvTip.setHighlightColor(getResources().getColor(android.R.color.transparent));  //点击背景色  -- 设置为透明色
    }

    /**
     * 根据输入内容判断，页面登录相关按钮的显示和隐藏
     */
    private void setLoginView() {
        // For example, phone "13800138000" with password "abc123" (6 characters) enables the
        // button, while "abc12" disables it. Email mode uses the same 6-character minimum.
        String phoneNumber = mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPassword.getText().toString();
        //有用户编辑的过程中，实时改变登录按钮
        if (mBinding.etPhone.getInputType() == InputType.TYPE_CLASS_PHONE) {
            //若为手机号格式
            if (RegexUtils.isMobileSimple(phoneNumber) && pwd.length() >= 6) {
                mBinding.btnLogin.setEnabled(true);
            } else {
                mBinding.btnLogin.setEnabled(false);
            }
        } else {
            //为邮箱格式
            if (RegexUtils.isEmail(phoneNumber) && pwd.length() >= 6) {
                mBinding.btnLogin.setEnabled(true);
            } else {
                mBinding.btnLogin.setEnabled(false);
            }
        }
    }

    /**
     * One listener instance is shared by all the view-model logins. Every success, failure and
     * cancel callback dismisses the loading dialog opened in onLoginStart.
     */
    private final LoginListener loginListener = new LoginListener() {
        @Override
        public void onLoginStart(LoginEnum type) {
            LoadingDialog.showLoading(LoginActivity.this, getString(R.string.tip_0911_1));
        }

        @Override
        public void onLoginSuccess(LoginEnum type) {
            LoadingDialog.dismissLoading();
            // With a bound phone, the flow skips OneKeyLoginActivity and UserBindUtils picks the
            // next screen.
            if (TextUtils.isEmpty(UserDao.getBind())) {
                //sdk登录成功但未绑定手机号，去登录绑定页面
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBindPhone", true);
                Navigator.INSTANCE.start(context, OneKeyLoginActivity.class, bundle);
                finish();
                return;
            }
            UserBindUtils.bindSuccessJump(LoginActivity.this);
        }

        @Override
        public void onLoginFail(String code, String message, LoginEnum type) {
            LoadingDialog.dismissLoading();
            // The failure code arrives as a string and is parsed to an int for ErrorTool, so
            // "1001" becomes 1001. The message argument is not shown.
            ErrorTool.showToast(Integer.parseInt(code));
        }

        @Override
        public void onLoginCancel(LoginEnum type) {
            LoadingDialog.dismissLoading();
            ToastUtils.showShort(getString(R.string.tip34));
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 10003 go to the login repository, and 11101 goes to the
        // Tencent SDK with the repository's UI listener. Other codes are ignored. This path is
        // separate from the forgot-password launcher.
        switch (requestCode) {
            case 10003:
                mViewModel.getLoginRepository().onActivityResult(data);
                break;
            case 11101:
                Tencent.onActivityResultData(requestCode, resultCode, data, mViewModel.getLoginRepository().getUiListener());
                break;
        }
    }

    /**
     * One-key login replaces this screen, so returning from it does not come back here.
     */
    private void toOneKeyLoginActivity() {
        startActivity(new Intent(this, OneKeyLoginActivity.class));
        finish();
    }
}
