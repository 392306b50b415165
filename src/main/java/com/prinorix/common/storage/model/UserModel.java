/*
 * Holds the logged-in user's account, profile, goal, display-setting, VIP and points values as
 * plain fields with getters and setters, and turns the editable subset into a JSON request body.
 * Callers change fields through the setters first, then call toChangeString with the matching
 * change type. The body then carries the new value together with the current value of every other
 * editable field. Token, phone, third-party login and the VIP, points and sign-in values are held
 * here but never written into that body.
 */
package com.prinorix.common.storage.model;

import com.google.gson.JsonObject;

/**
 * The logged-in user: account (token, bound phone, third-party login), profile, settings, VIP and
 * points state. Times are in seconds.
 */
public class UserModel {
    private int uid; // 用户id
    private String token; // 登录令牌
    private String phone; // 绑定的手机号
    private String openId; // 第三方平台账号id
    private int platform; // 第三方账号平台
    private int areaId; // 地区id
    private long createTime; // 注册时间，秒
    private int info; // 资料完善状态，3:已完善
    private String email; // 邮箱账号
    private String nickname;
    private String avatar;
    private int gender; // 1:男 0:女
    private long birthday; // 生日，秒
    private int height; // 身高 cm
    private float weight; // 体重 kg
    private int goalNum; // 目标步数
    private int goalExerciseTime; // 目标运动时长，分钟
    private int goalExerciseCount; // 目标活动次数
    private int unit; // 1:公制 2:英制
    private int temperatureUnit; // 0:℃ 1:℉
    private int healthType; // 健康数据可见范围
    private int listType; // 排行榜可见范围
    private int isVip; // 是否会员（0:否，1:是）
    private long dueTime; // 会员到期时间，秒
    private int integralScore; // 积分
    private int signCount; // 连续签到天数
    private int appTime; // 上次签到时间，秒

    /**
     * The request body of a profile update: the editable profile and settings with the type of
     * the change (2 nickname, 3 avatar, 4 gender, 5 birthday, 6 height, 7 weight, 8 step goal,
     * 9 unit, 10 temperature unit, 11 health data visibility, 12 ranking visibility, 13 exercise
     * time goal, 14 activity count goal).
     */
    public String toChangeString(int type) {
        // A new object is built on each call, so nothing from an earlier body carries over. Gson's
        // JsonObject keeps insertion order, so type is always the first key in the output.
        JsonObject json = new JsonObject();
        // type only labels the change; the same full set of fields follows whatever its value. For
        // example, type 7 after setWeight(62.5f) sends weight 62.5 next to the unchanged nickname,
        // height and goals.
        json.addProperty("type", type);
        // A null nickname or avatar is still added, as a JSON null, rather than being dropped.
        json.addProperty("nickname", nickname);
        json.addProperty("avatar", avatar);
        json.addProperty("gender", gender);
        json.addProperty("birthday", birthday);
        json.addProperty("height", height);
        // weight is a float and goes in as a JSON number such as 62.5; the int fields go in as
        // whole numbers.
        json.addProperty("weight", weight);
        json.addProperty("goalNum", goalNum);
        json.addProperty("unit", unit);
        json.addProperty("temperatureUnit", temperatureUnit);
        json.addProperty("healthType", healthType);
        json.addProperty("listType", listType);
        json.addProperty("goalExerciseTime", goalExerciseTime);
        json.addProperty("goalExerciseCount", goalExerciseCount);
        return json.toString();
    }

    /**
     * uid, areaId, createTime and email have no setter in this class.
     */
    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    /**
     * The token is kept for the session only; toChangeString never includes it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getAreaId() {
        return areaId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * A fresh object holds 0 in every int field, so an unfilled gender reads as 0, the value the
     * field comment gives for 女, and not as unset.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getGoalNum() {
        return goalNum;
    }

    public void setGoalNum(int goalNum) {
        this.goalNum = goalNum;
    }

    public int getGoalExerciseTime() {
        return goalExerciseTime;
    }

    public void setGoalExerciseTime(int goalExerciseTime) {
        this.goalExerciseTime = goalExerciseTime;
    }

    public int getGoalExerciseCount() {
        return goalExerciseCount;
    }

    public void setGoalExerciseCount(int goalExerciseCount) {
        this.goalExerciseCount = goalExerciseCount;
    }

    /**
     * unit and temperatureUnit count from different bases: unit starts at 1 and temperatureUnit at
     * 0, as their field comments give.
     */
    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public int getHealthType() {
        return healthType;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * dueTime is in seconds, so compare it with the current time in milliseconds divided by 1000.
     */
    public long getDueTime() {
        return dueTime;
    }

    public void setDueTime(long dueTime) {
        this.dueTime = dueTime;
    }

    public int getIntegralScore() {
        return integralScore;
    }

    public void setIntegralScore(int integralScore) {
        this.integralScore = integralScore;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    /**
     * appTime is an int of seconds, unlike the long createTime, birthday and dueTime. Multiply it
     * as a long when turning it into milliseconds, e.g. appTime * 1000L.
     */
    public int getAppTime() {
        return appTime;
    }

    public void setAppTime(int appTime) {
        this.appTime = appTime;
    }
}
