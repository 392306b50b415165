/*
 * Serializable watch app market entry. Every field is writable except downNum, which has only a
 * getter, and install can be set after the reply has been read. Java serialization also needs the
 * list held in previewImgList to be serializable, as ArrayList is.
 */
package com.prinorix.common.network.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 手表应用市场的应用
 */
public class ApplicationModel implements Serializable {

    private int id;
    private String appId;              //应用包名
    private String applicationName;
    private String imgUrl;
    private String descInfo;
    private String downloadUrl;
    private int downNum;               //安装次数
    private List<String> previewImgList;
    private boolean install;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getDownNum() {
        return downNum;
    }

    public void setPreviewImgList(List<String> previewImgList) {
        this.previewImgList = previewImgList;
    }

    public boolean isInstall() {
        return install;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }
}
