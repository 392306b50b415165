/*
 * App upgrade reply read through getters. forced, google and tencent are int flags, so they are
 * tested against numbers, not booleans.
 */
package com.prinorix.common.network.entity;

/**
 * App 升级信息
 */
public class UpAppModel {

    private int forced;       //非0为强制升级
    private int google;       //1:可跳转Google Play
    private int tencent;      //1:可跳转应用宝
    private String downloadUrl;

    public int getForced() {
        return forced;
    }

    public int getGoogle() {
        return google;
    }

    public int getTencent() {
        return tencent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
