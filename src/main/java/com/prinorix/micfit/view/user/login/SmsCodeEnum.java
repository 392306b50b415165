/*
 * Purposes for an SMS code, each mapped to the type string that is sent as the "type" extra.
 * UPDATE_PWD and TYPE_FORGET share the code "2".
 */
package com.prinorix.micfit.view.user.login;

public enum SmsCodeEnum {
    //2：修改密码；3：绑定手机号
    UPDATE_PWD("2", "修改密码"),
    BIND_PHONE("3", "绑定手机"),
    TYPE_FORGET("2","找回密码");
    private final String type;
    private final String desc;

    SmsCodeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }
}
