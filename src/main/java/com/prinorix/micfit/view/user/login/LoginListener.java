/*
 * Callback for login and binding events. Only onLoginSuccess is abstract, and every other method
 * does nothing, so a subclass overrides just the events it needs.
 */
package com.prinorix.micfit.view.user.login;

public abstract class LoginListener {

    /**
     * 登录开始
     */
    public void onLoginStart(LoginEnum type) {
    }

    /**
     * openid, token 的回调
     */
    public void onOpenId(String uid, String token, LoginEnum type) {
    }

    /**
     * 登录成功
     */
    public abstract void onLoginSuccess(LoginEnum type);

    /**
     * 登录失败
     */
    public void onLoginFail(String code, String message, LoginEnum type) {
    }

    /**
     * 用户主动取消
     */
    public void onLoginCancel(LoginEnum type) {
    }

    /**
     * 绑定成功
     */
    public void onBindSuccess() {
    }

    /**
     * 绑定失败
     */
    public void onBindFail(int code, String msg) {
    }

}
