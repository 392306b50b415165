// Stand-in for Umeng one-tap login's custom-layout config (SDK not served): a layout and its
// delegate for the login page, which never opens here (see UMVerifyHelper).
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    private UMAuthRegisterXmlConfig() {
    }

    public static class Builder {
        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
