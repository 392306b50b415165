/*
 * Describes one dial on offer: its listing data, its price in two currencies, its package type and
 * version, plus progress and status fields for download or install and a mac string. getFileName
 * builds a local file name from the id and the package type. getFilePath joins that name to the
 * OTA cache directory from AppPath, so both results depend on id and packageType being set first.
 */
package com.prinorix.common.network.entity.device;

import com.prinorix.common.utils.AppPath;

import java.io.Serializable;

public class DialModel implements Serializable {
    /**
     * These are fixed Chinese status strings; dialType is a plain String field, so it can hold
     * these or any other text.
     */
    public static final String DIAL_TYPE_VIP = "VIP免费";
    public static final String DIAL_TYPE_PAY2 = "请支付";
    public static final String DIAL_TYPE_DOWNLOADING = "下载中";
    public static final String DIAL_TYPE_INSTALL = "请安装";
    public static final String DIAL_TYPE_INSTALLING = "安装中";
    public static final String DIAL_TYPE_INSTALLED = "已安装";

    private String createTime;        //创建时间
    private String described;  //描述
    private int downNum; //下载个数
    private int fileSize;  //文件大小
    private String fileUrl;   //文件路径
    private int id;    //id
    private String imgUrl;  //图片
    private int isStep;   //是否步数表盘
    private String name;   //表盘名
    private float price;    //价格
    private float dollar;    //价格(美金)
    private int sourceType;
    private int type;
    private int equipmentId; //设备Id

    /**
     * In getFileName, 2 gives .bin, 1 and 4 give .zip, 3 gives .dial, and any other value gives an
     * empty name.
     */
    private int packageType; //决定表盘文件的扩展名
    private String majorVersion; // 表盘版本
    /**
     * Stays -1 until setProgress is called, which keeps it apart from a real progress of 0.
     */
    private int progress=-1; // 表盘下载安装更新显示的进度
    private String dialType; // 表盘下载状态
    private String mac;
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescribed() {
        return described;
    }

    public void setDescribed(String described) {
        this.described = described;
    }

    public int getDownNum() {
        return downNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsStep() {
        return isStep;
    }

    public void setIsStep(int isStep) {
        this.isStep = isStep;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDialType() {
        return dialType;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getMajorVersion() {
        // Parses the stored text as a decimal int. A null or non-numeric majorVersion, such as
        // "1.2", makes Integer.valueOf throw NumberFormatException; otherwise the Integer is
        // unboxed on return.
        return Integer.valueOf(majorVersion);
    }

    public void setMajorVersion(String majorVersion) {
        this.majorVersion = majorVersion;
    }

    public float getDollar() {
        return dollar;
    }

    public void setDollar(float dollar) {
        this.dollar = dollar;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFilePath() {
        // Concatenates the cache path and the name exactly as they are; when getFileName returns
        // an empty name, the result is the cache path alone.
        return AppPath.getAppOTACache() + getFileName();
    }

    public String getFileName() {
        // Starts empty, so a packageType outside 1 to 4, including the default 0, yields an empty
        // name.
        String zipName = "";
        switch (getPackageType()) {
            case 2: {
                // For example, id 57 with packageType 2 gives "57_2_dial.bin", and with
                // packageType 4 it gives "57_4_dial.zip".
                zipName = getId() + "_" + getPackageType() + "_dial.bin";
                break;
            }
            case 1:
            case 4:{
                zipName = getId() + "_" + getPackageType() + "_dial.zip";
                break;
            }
            case 3: {
                zipName = getId() + "_" + getPackageType() + "_dial.dial";
                break;
            }
        }
        return zipName;
    }


    @Override
    public String toString() {
        return "DialModel{" +
                "createTime='" + createTime + '\'' +
                ", described='" + described + '\'' +
                ", downNum=" + downNum +
                ", fileSize=" + fileSize +
                ", fileUrl='" + fileUrl + '\'' +
                ", id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", isStep=" + isStep +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", dollar=" + dollar +
                ", sourceType=" + sourceType +
                ", type=" + type +
                ", equipmentId=" + equipmentId +
                ", packageType=" + packageType +
                ", majorVersion='" + majorVersion + '\'' +
                ", progress=" + progress +
                ", dialType='" + dialType + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
