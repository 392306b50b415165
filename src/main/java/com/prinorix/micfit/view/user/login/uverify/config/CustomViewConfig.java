/*
 * Sets up the UMVerify SDK's one-key login page for either login or phone binding, and sends the
 * page's taps to one UiListener. configAuthPage clears earlier custom views and installs a click
 * callback that parses each SDK event's JSON. It then inflates a custom layout whose buttons call
 * the same listener, and sets the page styling. setPrivacyListener must run before any tap
 * arrives, because the handled events and the layout buttons call the listener directly. release
 * detaches the callbacks and custom views that configAuthPage added to the helper.
 */
package com.prinorix.micfit.view.user.login.uverify.config;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.prinorix.common.log.LogUtils;
import com.prinorix.micfit.R;
import com.prinorix.micfit.view.user.login.uverify.OneKeyLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomViewConfig {
    private final String TAG = "CustomViewConfig";
    public OneKeyLoginActivity mActivity;
    public UMVerifyHelper mAuthHelper;
    /**
     * Login-button label that configAuthPage chooses from isBindPhone and reads later in the same
     * call, when the UI config is built.
     */
    private String btnText;
    private UiListener privacyListener;

    public CustomViewConfig(OneKeyLoginActivity activity, UMVerifyHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public void configAuthPage(boolean isBindPhone) {
        // Drops any custom layout and views registered by an earlier call, so only the layout
        // added below stays registered.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API level 26 exactly, the page takes the orientation of the activity behind it
        // instead of sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        mAuthHelper.setUIClickListener((code, context, jsonString) -> {
            LogUtils.i(TAG, "code:" + code + " jsonString:" + jsonString);
            try {
                // The JSON is parsed before the switch, so a malformed string or a missing key
                // drops the event with only a printed stack trace, login-button taps included.
                JSONObject json = new JSONObject(jsonString);
                switch (code) {
                    case "700003":   //CHECKBOX

                        boolean isChecked = json.getBoolean("isChecked"); // checkbox是否选中
                        LogUtils.i(TAG, "checkbox状态变为:" + isChecked);
                        privacyListener.onPrivacyCheck(isChecked);
                        break;
                    case "700002":  //LOGIN_BTN

                        LogUtils.i(TAG, "点击登录按钮事件");
                        privacyListener.onBtnClick();
                        break;
                    case "700004":  //PROTOCOL_RICHTEXT

                        LogUtils.i(TAG, "点击协议富文本文字事件");
                        String url = json.getString("url");
                        privacyListener.onPrivacyClick(url);
                        break;
                    default:
                        break;
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        });
        if (isBindPhone) {
            btnText = "绑定手机号码";
        } else {
            btnText = "本机号码一键登录";
        }
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_verify_login, new UMAbstractPnsViewDelegate() {

                    @Override
                    public void onViewCreated(View view) {
                        // In binding mode the other-phone, phone, WeChat and QQ entries and their
                        // tip are hidden, and only the bind-other-phone entry is shown. The click
                        // listeners below are still attached to all of them.
                        if (isBindPhone) {
                            findViewById(R.id.tvOtherPhone).setVisibility(View.GONE);
                            findViewById(R.id.ivPhone).setVisibility(View.GONE);
                            findViewById(R.id.ivWechat).setVisibility(View.GONE);
                            findViewById(R.id.ivQQ).setVisibility(View.GONE);
                            findViewById(R.id.other_tip).setVisibility(View.GONE);
                            findViewById(R.id.tvBindOrderPhone).setVisibility(View.VISIBLE);
                        }
                        // Tapping the other-phone text triggers the phone icon's click, so both
                        // reach onPhoneClick.
                        findViewById(R.id.tvOtherPhone).setOnClickListener(v -> findViewById(R.id.ivPhone).callOnClick());
                        findViewById(R.id.ivPhone).setOnClickListener(v -> privacyListener.onPhoneClick());
                        findViewById(R.id.ivWechat).setOnClickListener(v -> privacyListener.onWeChatClick());
                        findViewById(R.id.ivQQ).setOnClickListener(v -> privacyListener.onQqClick());
                        findViewById(R.id.tvBindOrderPhone).setOnClickListener(v -> privacyListener.onBindOrderPhone());

                        TextView tvPhoneOther = (TextView) view.findViewById(R.id.tvOtherPhone);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvPhoneOther.getLayoutParams();
                        // The margin is set in pixels, converted from 450 dp for the screen
                        // density, for example 1350 px at density 3.
                        params.topMargin = SizeUtils.dp2px(450);
                    }
                })
                .build());

        // Vertical offsets rise in this order: logo 30, number field 110, privacy text 250, login
        // button 320. The button label is the btnText chosen above, so it must be assigned before
        // this builder runs.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()

                .setLightColor(true)

                .setNavHidden(true)

                .setLogoImgDrawable(mActivity.getDrawable(R.drawable.img_loginlogo))

                .setLogoHeight(50)

                .setLogoWidth(50)

                .setLogoOffsetY(getOffsetY(30))

                .setNumFieldOffsetY(getOffsetY(110))

                .setSloganText(" ")

                .setAppPrivacyOne(mActivity.getString(R.string.tip69), "https://h5.app.example/agreement/user_agreement_en.html")

                .setAppPrivacyTwo(mActivity.getString(R.string.tip71), "https://h5.app.example/agreement/privacy_policy_en.html")

                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#1C80C5"))

                .setPrivacyConectTexts(new String[]{"和", "以及"})

                .setPrivacyOperatorIndex(2)

                .setLogBtnToastHidden(true)

                .setVendorPrivacyPrefix("《")

                .setVendorPrivacySuffix("》")

                .setCheckedImgDrawable(mActivity.getDrawable(R.drawable.icon_switch_on))

                .setUncheckedImgDrawable(mActivity.getDrawable(R.drawable.icon_switch_off))

                .setProtocolAction("11")

                .setPrivacyOffsetY(getOffsetY(250))

                .setLogBtnText(btnText)

                .setLogBtnBackgroundDrawable(mActivity.getDrawable(R.drawable.bg_btn_login_selector))

                .setLogBtnOffsetY(getOffsetY(320))

                .setLogBtnHeight(44)

                .setAuthPageActIn("in_activity", "out_activity")

                .setAuthPageActOut("in_activity", "out_activity")

                .setSwitchAccHidden(true)

                .setScreenOrientation(screenOrientation)

                .create());


    }


    /**
     * Returns y unchanged, so each offset above reaches the SDK exactly as written.
     */
    private int getOffsetY(int y) {
        return y;
    }

    /**
     * Unsets both listeners on the helper and removes the registered custom layout and views,
     * undoing what configAuthPage added.
     */
    public void release() {
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    public void setPrivacyListener(UiListener privacyListener) {
        this.privacyListener = privacyListener;
    }

    /**
     * Receives the page's taps. onPrivacyCheck has an empty default, so implementers that do not
     * track the checkbox can leave it out; every other method must be implemented.
     */
    public interface UiListener {
        void onBtnClick();

        default void onPrivacyCheck(boolean isChecked) {

        }

        void onPrivacyClick(String url);

        void onPhoneClick();

        void onWeChatClick();

        void onQqClick();

        void onBindOrderPhone();
    }
}
