/*
 * Serializable, read-only firmware update reply holding a version, a file link, message texts,
 * four sizes and a release time.
 */
package com.prinorix.common.network.entity.other;

import java.io.Serializable;

/**
 * 设备固件升级信息
 */
public class DeviceUpdataModel implements Serializable {

    private String nextVersion;
    private String fileUrl;
    private String noteMsg;
    private String updateMsg;
    /**
     * For bytes, multiply by 1024; for example, 512 gives 524288.
     */
    private long fileSize;        //单位KB，下同
    private long userDataSize;
    private long confgFileSize;
    private long patchFileSize;
    /**
     * Multiply by 1000 to get milliseconds.
     */
    private long releaseTime;     //单位秒

    public String getNextVersion() {
        return nextVersion;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getNoteMsg() {
        return noteMsg;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getUserDataSize() {
        return userDataSize;
    }

    public long getConfgFileSize() {
        return confgFileSize;
    }

    public long getPatchFileSize() {
        return patchFileSize;
    }

    public long getReleaseTime() {
        return releaseTime;
    }
}
