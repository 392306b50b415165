/*
 * Headset firmware update reply; the download file name is derived from fileUrl.
 */
package com.prinorix.common.network.entity.headset;

/**
 * 耳机固件升级信息
 */
public class HeadSetUpdateInfo {

    private String nextVersion;
    private String fileUrl;
    public boolean hasNewVersion;   //由App与耳机当前版本比较后设置

    public String getNextVersion() {
        return nextVersion;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * 下载文件名取 fileUrl 的最后一段
     */
    public String getDownLoadFileName() {
        // With no '/', lastIndexOf returns -1 and the whole URL comes back; for example, "a/b.bin"
        // gives "b.bin". fileUrl must be non-null here.
        return fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
    }
}
