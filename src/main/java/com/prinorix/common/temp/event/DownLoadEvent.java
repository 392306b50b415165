/*
 * Download callback event. type holds one of the three string constants, dialModel names the dial
 * involved, and progress only matters for progress events.
 */
package com.prinorix.common.temp.event;

import com.prinorix.common.network.entity.device.DialModel;

/**
 * 描述：下载回调事件
 */

public class DownLoadEvent {
    //下载进度
    public static final String TYPE_PROGRESS = "下载进度";
    //下载失败
    public static final String TYPE_FAIL = "下载失败";
    //下载成功
    public static final String TYPE_SUCCESS = "下载成功";

    //下载类型
    private String type;
    //表盘对象
    private DialModel dialModel;
    //下载进度
    private int progress;

    /**
     * 下载回调事件
     *
     * @param type      下载回调类型
     * @param dialModel 文件对象
     */
    public DownLoadEvent(String type, DialModel dialModel) {
        // This constructor leaves progress at 0.
        this.type = type;
        this.dialModel = dialModel;
    }

    /**
     * 下载进度回调
     * @param type              下载回调类型
     * @param dialModel         文件对象
     * @param progress          下载进度
     */
    public DownLoadEvent(String type, DialModel dialModel, int progress) {
        // The progress value is stored as given, with no range check.
        this.type = type;
        this.dialModel = dialModel;
        this.progress = progress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DialModel getDialModel() {
        return dialModel;
    }

    public void setDialModel(DialModel dialModel) {
        this.dialModel = dialModel;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
