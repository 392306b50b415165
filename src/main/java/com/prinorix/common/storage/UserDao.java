package com.prinorix.common.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.prinorix.common.network.entity.user.UserIntegralInfo;
import com.prinorix.common.storage.model.UserModel;

/**
 * @Description: 本地数据存储 的 用户信息
 * The user is kept as JSON in the app's SharedPreferences (utilcode SPUtils) and read back on every
 * call, so a new process sees the user (and its token) the last one stored.
 */
public class UserDao {

    private static final String CACHE_USER = "CACHE_USER";

    private static final Gson GSON = new Gson();

    /** The stored user; null when nobody is logged in. */
    public static UserModel getUser() {
        String json = SPUtils.getInstance().getString(CACHE_USER);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, UserModel.class);
    }

    /** Stores the user answered by login or register, token included. */
    public static void saveUser(UserModel user) {
        editUser(user);
    }

    public static void editUser(UserModel user) {
        SPUtils.getInstance().put(CACHE_USER, GSON.toJson(user));
    }

    /**
     * Stores a fetched profile. The profile carries no login session, so the stored token and
     * third-party account are kept.
     */
    public static void saveUserByInfo(UserModel info) {
        UserModel user = getUser();
        if (user != null) {
            info.setToken(user.getToken());
            info.setOpenId(user.getOpenId());
            info.setPlatform(user.getPlatform());
        }
        editUser(info);
    }

    /** Copies the member state of a members-info answer into the stored user, if there is one. */
    public static void saveUserByVip(UserModel vip) {
        UserModel user = getUser();
        if (user == null || vip == null) {
            return;
        }
        user.setIsVip(vip.getIsVip());
        user.setDueTime(vip.getDueTime());
        editUser(user);
    }

    /** Copies points and sign-in count into the stored user, if there is one. */
    public static void saveUserByIntegral(UserIntegralInfo info) {
        UserModel user = getUser();
        if (user == null || info == null) {
            return;
        }
        user.setIntegralScore(info.getIntegralScore());
        user.setSignCount(info.getSignCount());
        editUser(user);
    }

    /** Records the phone number the account is now bound to. */
    public static void savePhone(String phone) {
        UserModel user = getUser();
        if (user == null) {
            return;
        }
        user.setPhone(phone);
        editUser(user);
    }

    /** Logout: forgets the user and its token. */
    public static void removeUser() {
        SPUtils.getInstance().remove(CACHE_USER);
    }

    public static boolean hasLogin() {
        UserModel user = getUser();
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    /** The login token; empty when nobody is logged in. */
    public static String getToken() {
        UserModel user = getUser();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    /** The user id as text; empty when nobody is logged in. */
    public static String getUid() {
        UserModel user = getUser();
        return user == null ? "" : String.valueOf(user.getUid());
    }

    /** The phone number the account is bound to; empty when none. */
    public static String getBind() {
        UserModel user = getUser();
        return user == null || user.getPhone() == null ? "" : user.getPhone();
    }

    public static boolean isVip() {
        UserModel user = getUser();
        return user != null && user.getIsVip() == 1;
    }

    /** 1 metric, 2 imperial; metric when nobody is logged in. */
    public static int getUnit() {
        UserModel user = getUser();
        return user == null ? 1 : user.getUnit();
    }

    /** 0 ℃, 1 ℉; ℃ when nobody is logged in. */
    public static int getTemperatureUnit() {
        UserModel user = getUser();
        return user == null ? 0 : user.getTemperatureUnit();
    }

    /** Weight in kg; 0 when nobody is logged in. */
    public static float getWeight() {
        UserModel user = getUser();
        return user == null ? 0 : user.getWeight();
    }

    /** Height in cm; 0 when nobody is logged in. */
    public static int getHeight() {
        UserModel user = getUser();
        return user == null ? 0 : user.getHeight();
    }
}
