// Stand-in for Umeng one-tap login's page style (SDK not served). It styles the login page, which
// never opens here (see UMVerifyHelper), so the builder keeps none of it.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Every setter ignores its arguments and hands back the same builder, so a chained call runs with
 * no effect, and each create() gives a new empty config, unlike the SDK's builder, whose config
 * carries the set style to the login page.
 */
public class UMAuthUIConfig {
    private UMAuthUIConfig() {
    }

    public static class Builder {
        public Builder setLightColor(boolean light) { return this; }

        public Builder setNavHidden(boolean hidden) { return this; }

        public Builder setLogoImgDrawable(Drawable drawable) { return this; }

        public Builder setLogoHeight(int height) { return this; }

        public Builder setLogoWidth(int width) { return this; }

        public Builder setLogoOffsetY(int offsetY) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setSloganText(String text) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }

        public Builder setPrivacyConectTexts(String[] texts) { return this; }

        public Builder setPrivacyOperatorIndex(int index) { return this; }

        public Builder setLogBtnToastHidden(boolean hidden) { return this; }

        public Builder setVendorPrivacyPrefix(String prefix) { return this; }

        public Builder setVendorPrivacySuffix(String suffix) { return this; }

        public Builder setCheckedImgDrawable(Drawable drawable) { return this; }

        public Builder setUncheckedImgDrawable(Drawable drawable) { return this; }

        public Builder setProtocolAction(String action) { return this; }

        public Builder setPrivacyOffsetY(int offsetY) { return this; }

        public Builder setLogBtnText(String text) { return this; }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }

        public Builder setSwitchAccHidden(boolean hidden) { return this; }

        public Builder setScreenOrientation(int orientation) { return this; }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
