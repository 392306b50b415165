/*
 * Request body for installing a dial. The constructor fixes all seven final fields, and none of
 * them has a getter. appTime is in seconds, so divide a millisecond clock by 1000 first; for
 * example, 5000 ms gives 5.
 */
package com.prinorix.common.network.entity.device;

/**
 * 安装表盘请求体
 */
public class InstallDial {

    private final long appTime;   //单位秒
    private final int hardId;
    private final int uiId;
    private final String equipmentId;
    private final float size;
    private final int picType;
    private final int id;         //表盘id

    public InstallDial(long appTime, int hardId, int uiId, String equipmentId, float size, int picType, int id) {
        this.appTime = appTime;
        this.hardId = hardId;
        this.uiId = uiId;
        this.equipmentId = equipmentId;
        this.size = size;
        this.picType = picType;
        this.id = id;
    }
}
