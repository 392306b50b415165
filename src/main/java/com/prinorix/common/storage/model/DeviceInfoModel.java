/*
 * Keeps a device's identity strings and several raw integer capability codes, and decodes those
 * codes on demand into small model objects. Setting the band version also sets the protocol
 * version: 30–99 and 200 upward give 2, every other value gives 1. Each analyze method builds a
 * new model from the current raw field, so a model is a snapshot, and changing a model leaves the
 * stored code as it was. Most decoders read individual bits, Byte18Model and Byte16Model map whole
 * values through a switch, and toString runs most analyze methods to build a labelled multi-line
 * report.
 */
package com.prinorix.common.storage.model;

import java.io.Serializable;

public class DeviceInfoModel implements Serializable {

    private String license;
    private String equipmentCode;
    private String mac;
    private String otaVersionCode;
    /**
     * Written through setBandVersionCode, which also sets protocolVersionCode, so the two fields
     * stay consistent unless setProtocolVersionCode is called afterwards.
     */
    private int bandVersionCode;
    //此版本号用来判断协议版本  29及以下算老协议  30-99  200以上算新协议
    private int protocolVersionCode;

    /**
     * Raw capability codes that the matching analyze method decodes. They start at 0, not -1, so a
     * code that was never set is decoded as 0. That is not the same as the -1 "no data" path in
     * the constructors.
     */
    private int byte12;
    private int byte15;
    private int byte16;
    private int byte17;
    private int byte18;

    /**
     * These start at -1, which Info2Byte5Model reads as "no data" and skips. Info2Byte6Model
     * ignores it, and Info2Byte7Model stores it as its type.
     */
    private int info2Byte5 = -1;
    private int info2Byte6 = -1;
    private int info2Byte7 = -1;

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOtaVersionCode() {
        return otaVersionCode;
    }

    public void setOtaVersionCode(String otaVersionCode) {
        this.otaVersionCode = otaVersionCode;
    }

    public int getBandVersionCode() {
        return bandVersionCode;
    }

    /**
     * Stores the version and derives the protocol code in the same call. Worked examples: 29 gives
     * 1, 30 gives 2, 99 gives 2, 150 gives 1 and 200 gives 2. Values from 100 to 199 count as the
     * old protocol, and so do negative values.
     */
    public void setBandVersionCode(int bandVersionCode) {
        this.bandVersionCode = bandVersionCode;
        // The getter re-reads the value just assigned, so the test always sees the new version.
        // The bound >199 means 200 and above.
        if((getBandVersionCode()>29 && getBandVersionCode() < 100) || getBandVersionCode()>199){
            setProtocolVersionCode(2);
        }else {
            setProtocolVersionCode(1);
        }

    }

    public int getProtocolVersionCode() {
        return protocolVersionCode;
    }

    /**
     * A direct set here is overwritten by the next setBandVersionCode call, so set the band
     * version first if a manual override is needed.
     */
    public void setProtocolVersionCode(int protocolVersionCode) {
        this.protocolVersionCode = protocolVersionCode;
    }

    public int getByte12() {
        return byte12;
    }

    public void setByte12(int byte12) {
        this.byte12 = byte12;
    }

    public int getByte15() {
        return byte15;
    }

    public void setByte15(int byte15) {
        this.byte15 = byte15;
    }

    public int getByte16() {
        return byte16;
    }

    public void setByte16(int byte16) {
        this.byte16 = byte16;
    }

    public int getByte17() {
        return byte17;
    }

    public void setByte17(int byte17) {
        this.byte17 = byte17;
    }

    public int getByte18() {
        return byte18;
    }

    public void setByte18(int byte18) {
        this.byte18 = byte18;
    }

    public int getInfo2Byte5() {
        return info2Byte5;
    }

    public void setInfo2Byte5(int info2Byte5) {
        this.info2Byte5 = info2Byte5;
    }

    public int getInfo2Byte6() {
        return info2Byte6;
    }

    public void setInfo2Byte6(int info2Byte6) {
        this.info2Byte6 = info2Byte6;
    }

    public int getInfo2Byte7() {
        return info2Byte7;
    }

    public void setInfo2Byte7(int info2Byte7) {
        this.info2Byte7 = info2Byte7;
    }

    /**
     * Decodes byte18 as a lookup table, not as bits. Each value picks one fixed set of screensaver
     * flags, screen size, resolution and screen type. It is an inner class, so it can only be
     * created through an enclosing DeviceInfoModel, as analyzeByte18 does.
     */
    public class Byte18Model {
        private boolean hasScreensaver = false;//1是否存在屏保 存在为true
        private boolean hasSwitchScreensaver = false;//2是否拥有屏保开关
        private float size = 0;//3屏保尺寸
        private int[] resolution = new int[]{0, 0};//4分辨率
        private int screenType = -1;//5屏幕类型 0圆屏  1 方屏 2矩形屏 默认为-1

        public Byte18Model(int code) {
            // Returns at once on -1, leaving the field defaults (no screensaver, size 0,
            // resolution 0×0, type -1). Code 0 assigns those same values explicitly.
            if (code == -1) {
                return;
            }
            // Codes from 1 to 22 come in pairs. The odd code has a screensaver without a switch,
            // and the next even code has the same size, resolution and type but with the switch.
            // For example, 7 and 8 both give 1.28, 240×240 and screen type 0, and only 8 sets
            // hasSwitchScreensaver. Any value with no case, such as 23 or a negative other than
            // -1, leaves the defaults in place.
            switch (code) {
                case 0:
                    hasScreensaver = false;
                    hasSwitchScreensaver = false;
                    size = 0;
                    resolution = new int[]{0, 0};
                    screenType = -1;
                    break;
                case 1:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.3f;
                    resolution = new int[]{240, 240};
                    screenType = 1;
                    break;
                case 2:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.3f;
                    resolution = new int[]{240, 240};
                    screenType = 1;
                    break;
                case 3:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 0.96f;
                    resolution = new int[]{80, 160};
                    screenType = 2;
                    break;
                case 4:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 0.96f;
                    resolution = new int[]{80, 160};
                    screenType = 2;
                    break;
                case 5:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.14f;
                    resolution = new int[]{135, 240};
                    screenType = 2;
                    break;
                case 6:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.14f;
                    resolution = new int[]{135, 240};
                    screenType = 2;
                    break;
                case 7:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.28f;
                    resolution = new int[]{240, 240};
                    screenType = 0;
                    break;
                case 8:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.28f;
                    resolution = new int[]{240, 240};
                    screenType = 0;
                    break;
                case 9:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.57f;
                    resolution = new int[]{240, 288};
                    screenType = 2;
                    break;
                case 10:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.57f;
                    resolution = new int[]{240, 288};
                    screenType = 2;
                    break;
                case 11:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.72f;
                    resolution = new int[]{240, 283};
                    screenType = 2;
                    break;
                case 12:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.72f;
                    resolution = new int[]{240, 283};
                    screenType = 2;
                    break;
                case 13:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.3f;
                    resolution = new int[]{360, 360};
                    screenType = 0;
                    break;
                case 14:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.3f;
                    resolution = new int[]{360, 360};
                    screenType = 0;
                    break;
                case 15:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.77f;
                    resolution = new int[]{320, 380};
                    screenType = 2;
                    break;
                case 16:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.77f;
                    resolution = new int[]{320, 380};
                    screenType = 2;
                    break;
                case 17:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.75f;
                    resolution = new int[]{320, 385};
                    screenType = 2;
                    break;
                case 18:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.75f;
                    resolution = new int[]{320, 385};
                    screenType = 2;
                    break;
                case 19:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.60f;
                    resolution = new int[]{320, 360};
                    screenType = 2;
                    break;
                case 20:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.60f;
                    resolution = new int[]{320, 360};
                    screenType = 2;
                    break;
                case 21:
                    hasScreensaver = true;
                    hasSwitchScreensaver = false;
                    size = 1.91f;
                    resolution = new int[]{240, 296};
                    screenType = 2;
                    break;
                case 22:
                    hasScreensaver = true;
                    hasSwitchScreensaver = true;
                    size = 1.91f;
                    resolution = new int[]{240, 296};
                    screenType = 2;
                    break;
            }
        }


        public boolean isHasScreensaver() {
            return hasScreensaver;
        }

        public void setHasScreensaver(boolean hasScreensaver) {
            this.hasScreensaver = hasScreensaver;
        }

        public boolean isHasSwitchScreensaver() {
            return hasSwitchScreensaver;
        }

        public void setHasSwitchScreensaver(boolean hasSwitchScreensaver) {
            this.hasSwitchScreensaver = hasSwitchScreensaver;
        }

        public float getSize() {
            return size;
        }

        public void setSize(float size) {
            this.size = size;
        }

        /**
         * Returns the model's own array, not a copy, so writing into it changes this model's
         * resolution. toString reads indexes 0 and 1 of this array.
         */
        public int[] getResolution() {
            return resolution;
        }

        public void setResolution(int[] resolution) {
            this.resolution = resolution;
        }

        public int getScreenType() {
            return screenType;
        }

        public void setScreenType(int screenType) {
            this.screenType = screenType;
        }
    }

    /**
     * Decodes byte17 as eight independent bit flags, with bit 0 as the lowest, in the order the
     * fields are declared. It is an inner class, created through analyzeByte17.
     */
    public class Byte17Model {
        private boolean hasPagesManager;//1是否支持Facebook PagesManager
        private boolean hasInstagram;//2是否支持Instagram
        private boolean hasJiuzuotixing;//3是否支持久坐提醒
        private boolean heartRateSaveBattery;//4是否支持连续心率
        private boolean heartRateHongwai;//5是否支持心率红外参数设置
        private boolean moreMessage;//6是否支持加长消息内容
        private boolean hasWeather;//7是否支持天气功能
        private boolean hasConverse;//8是否支持通话功能


        public Byte17Model(int code) {
            // -1 has every bit set, so without this early return it would report all eight
            // features as supported. The return leaves them all false. Because byte17 defaults to
            // 0, this path is reached only when -1 is set explicitly.
            if (code == -1) {
                return;
            }

            // Example: code 0xC0 (192) sets only bits 6 and 7, so hasWeather and hasConverse are
            // true and the other six flags are false. Bits above 7 are never read.
            setHasPagesManager(((code >> 0) & 1) == 1);
            setHasInstagram(((code >> 1) & 1) == 1);
            setHasJiuzuotixing(((code >> 2) & 1) == 1);
            setHeartRateSaveBattery((((code >> 3) & 1) == 1));
            setHeartRateHongwai(((code >> 4) & 1) == 1);
            setMoreMessage(((code >> 5) & 1) == 1);
            setHasWeather(((code >> 6) & 1) == 1);
            setHasConverse(((code >> 7) & 1) == 1);
        }

        public boolean isHasPagesManager() {
            return hasPagesManager;
        }

        public void setHasPagesManager(boolean hasPagesManager) {
            this.hasPagesManager = hasPagesManager;
        }

        public boolean isHasInstagram() {
            return hasInstagram;
        }

        public void setHasInstagram(boolean hasInstagram) {
            this.hasInstagram = hasInstagram;
        }

        public boolean isHasJiuzuotixing() {
            return hasJiuzuotixing;
        }

        public void setHasJiuzuotixing(boolean hasJiuzuotixing) {
            this.hasJiuzuotixing = hasJiuzuotixing;
        }

        public boolean isHeartRateSaveBattery() {
            return heartRateSaveBattery;
        }

        public void setHeartRateSaveBattery(boolean heartRateSaveBattery) {
            this.heartRateSaveBattery = heartRateSaveBattery;
        }

        public boolean isHeartRateHongwai() {
            return heartRateHongwai;
        }

        public void setHeartRateHongwai(boolean heartRateHongwai) {
            this.heartRateHongwai = heartRateHongwai;
        }

        public boolean isMoreMessage() {
            return moreMessage;
        }

        public void setMoreMessage(boolean moreMessage) {
            this.moreMessage = moreMessage;
        }

        public boolean isHasWeather() {
            return hasWeather;
        }

        public void setHasWeather(boolean hasWeather) {
            this.hasWeather = hasWeather;
        }

        public boolean isHasConverse() {
            return hasConverse;
        }

        public void setHasConverse(boolean hasConverse) {
            this.hasConverse = hasConverse;
        }
    }

    /**
     * Unlike the other decoders, this maps whole byte16 values to feature sets and has no -1
     * guard. It keeps three flags package-private, which toString reads directly.
     */
    public class Byte16Model {
        boolean hasBloodPressure = false;
        boolean hasBloodOxygen = false;
        boolean hasECG = false;

        private boolean hasContinuousHeartRate = false;

        public Byte16Model(int code) {
            // Only 10 to 16 and 0x30 are listed. Example: 14 turns on continuous heart rate, blood
            // pressure and blood oxygen, and ECG stays false. ECG is set only by 12.
            switch (code) {
                case 10:
                    hasBloodPressure = true;
                    break;
                case 11:
                    hasContinuousHeartRate = true;
                    break;
                case 12:
                    hasECG = true;
                    break;
                case 13:
                    hasContinuousHeartRate = true;
                    hasBloodPressure = true;
                    break;
                case 14:
                    hasContinuousHeartRate = true;
                    hasBloodPressure = true;
                    hasBloodOxygen = true;
                    break;
                case 15:
                    hasContinuousHeartRate = true;
                    hasBloodOxygen = true;
                    break;
                case 16:
                    hasBloodOxygen = true;
                    break;
                // 0x30 is the only value that leaves all four flags false.
                case 0x30:
                    break;
                // Every value without a case lands here, including the unset default 0 and -1.
                // These report blood pressure and blood oxygen as supported and the other two
                // flags as false.
                default:
                    hasBloodPressure = true;
                    hasBloodOxygen = true;
                    break;
            }
        }

        public boolean isHasContinuousHeartRate() {
            return hasContinuousHeartRate;
        }

        public void setHasContinuousHeartRate(boolean hasContinuousHeartRate) {
            this.hasContinuousHeartRate = hasContinuousHeartRate;
        }

        public boolean isHasBloodPressure() {
            return hasBloodPressure;
        }

        public void setHasBloodPressure(boolean hasBloodPressure) {
            this.hasBloodPressure = hasBloodPressure;
        }

        public boolean isHasBloodOxygen() {
            return hasBloodOxygen;
        }

        public void setHasBloodOxygen(boolean hasBloodOxygen) {
            this.hasBloodOxygen = hasBloodOxygen;
        }

        public boolean isHasECG() {
            return hasECG;
        }

        public void setHasECG(boolean hasECG) {
            this.hasECG = hasECG;
        }
    }

    /**
     * Decodes byte15 bit by bit. Bits 0 to 3 are read inverted, so a cleared bit means the feature
     * is available, while bits 4, 6 and 7 are read directly and bit 5 picks nordic.
     */
    public class Byte15Model {
        private boolean canSetStepLength = false;
        private boolean canSetSleepTime = false;
        private boolean canSet12Hours = false;
        private boolean isOpenWechatSport = false;
        private boolean hasHeartWarn = false;
        private int nordic = 1;//6是否为方案一  1为方案一

        private boolean needPhoneSerialNumber = false;
        private boolean menstruationSwitch = false;

        public Byte15Model(int code) {
            // Without this return, -1 (all bits set) would switch bits 0 to 3 off and bits 4 to 7
            // on. With it, every flag stays false and nordic keeps its starting value of 1.
            if (code == -1) {
                return;
            }

            // Inverted test: the flag is true when bit 0 is 0. Worked example: code 0x21 (33) has
            // bit 0 set, so canSetStepLength is false. Bits 1 to 3 are clear, so sleep time,
            // 12-hour time and the WeChat flag are true. Bit 4 is clear, so hasHeartWarn is false,
            // and bit 5 is set, so nordic is 1.
            setCanSetStepLength((((code >> 0) & 1) == 0));


            setCanSetSleepTime((((code >> 1) & 1) == 0));
            setCanSet12Hours((((code >> 2) & 1) == 0));
            setOpenWechatSport(((code >> 3) & 1) == 0);

            // From here the bits are read directly, so a set bit means true.
            setHasHeartWarn(((code >> 4) & 1) == 1);
            // Bit 5 becomes nordic as 0 or 1. The field's starting value of 1 survives only on the
            // -1 path. The unset byte15 default of 0 decodes to nordic 0, with the first four
            // flags true.
            if (((code >> 5) & 1) == 0) {
                setNordic(0);
            } else {
                setNordic(1);
            }


            setNeedPhoneSerialNumber(((code >> 6) & 1) == 1);
            setMenstruationSwitch(((code >> 7) & 1) == 1);


        }

        public boolean isCanSetStepLength() {
            return canSetStepLength;
        }

        public void setCanSetStepLength(boolean canSetStepLength) {
            this.canSetStepLength = canSetStepLength;
        }

        public boolean isCanSetSleepTime() {
            return canSetSleepTime;
        }

        public void setCanSetSleepTime(boolean canSetSleepTime) {
            this.canSetSleepTime = canSetSleepTime;
        }

        public boolean isCanSet12Hours() {
            return canSet12Hours;
        }

        public void setCanSet12Hours(boolean canSet12Hours) {
            this.canSet12Hours = canSet12Hours;
        }

        public boolean isOpenWechatSport() {
            return isOpenWechatSport;
        }

        public void setOpenWechatSport(boolean openWechatSport) {
            isOpenWechatSport = openWechatSport;
        }

        public boolean isHasHeartWarn() {
            return hasHeartWarn;
        }

        public void setHasHeartWarn(boolean hasHeartWarn) {
            this.hasHeartWarn = hasHeartWarn;
        }


        public int getNordic() {
            return nordic;
        }

        public void setNordic(int nordic) {
            this.nordic = nordic;
        }

        public boolean isNeedPhoneSerialNumber() {
            return needPhoneSerialNumber;
        }

        public void setNeedPhoneSerialNumber(boolean needPhoneSerialNumber) {
            this.needPhoneSerialNumber = needPhoneSerialNumber;
        }

        public boolean isMenstruationSwitch() {
            return menstruationSwitch;
        }

        public void setMenstruationSwitch(boolean menstruationSwitch) {
            this.menstruationSwitch = menstruationSwitch;
        }
    }

    /**
     * Declared static, unlike the other models, so it can be built from any int without a
     * DeviceInfoModel instance.
     */
    public static class Byte12Model {
        private boolean isAlp = false;
        private boolean isWxp = false;

        public Byte12Model(int code) {
            if (code == -1) {
                return;
            }

            // Only bits 0 and 4 are read, and every other bit is ignored. Example: code 0x11 (17)
            // makes both isAlp and isWxp true, and code 0x10 (16) makes only isWxp true.
            setAlp(((code >> 0) & 1) == 1);
            setWxp(((code >> 4) & 1) == 1);
        }

        public boolean isAlp() {
            return isAlp;
        }

        public void setAlp(boolean alp) {
            isAlp = alp;
        }

        public boolean isWxp() {
            return isWxp;
        }

        public void setWxp(boolean wxp) {
            isWxp = wxp;
        }


    }

    /**
     * Decodes info2Byte5 from its three lowest bits. The stored default of -1 reaches the early
     * return, so an unset code leaves all three flags false.
     */
    public class Info2Byte5Model {
        boolean hasImmunity = false;//1第一个字节是否支持免疫力
        boolean hasBodyTemperature = false;//2第一个字节是否体温
        boolean continuousTemperature = false;//3第一个字节是否支持连续体温


        public Info2Byte5Model(int code) {

            if (code == -1) {
                return;
            }
            setHasImmunity(((code >> 0) & 1) == 1);
            // Body temperature counts as supported when bit 1 or bit 2 is set, so continuous
            // temperature always implies body temperature. Example: code 4 gives
            // hasBodyTemperature true, continuousTemperature true and hasImmunity false. Code 2
            // gives only hasBodyTemperature.
            setHasBodyTemperature(((code >> 1) & 1) == 1 || ((code >> 2) & 1) == 1);
            setContinuousTemperature(((code >> 2) & 1) == 1);

        }

        public boolean isHasImmunity() {
            return hasImmunity;
        }

        public void setHasImmunity(boolean hasImmunity) {
            this.hasImmunity = hasImmunity;
        }

        public boolean isHasBodyTemperature() {
            return hasBodyTemperature;
        }

        public void setHasBodyTemperature(boolean hasBodyTemperature) {
            this.hasBodyTemperature = hasBodyTemperature;
        }

        public boolean isContinuousTemperature() {
            return continuousTemperature;
        }

        public void setContinuousTemperature(boolean continuousTemperature) {
            this.continuousTemperature = continuousTemperature;
        }
    }

    /**
     * Holds no state, and the constructor does not read its code argument, so analyzeInfo2Byte6
     * returns the same empty result for any value.
     */
    public class Info2Byte6Model {

        public Info2Byte6Model(int code) {

        }
    }

    /**
     * Keeps info2Byte7 without decoding it. The type field's starting value of -1 is always
     * replaced by the constructor argument.
     */
    public class Info2Byte7Model {

        /**
         * 0 -> 公模  1 -> 私模  其他待定
         * 默认均为公模 且（为空的话认为是公模）
         * 0 没有只能是0 所以用-1表示
         */
        private int type = -1;

        /**
         * Copies the code as it is, with no range check, so an unset info2Byte7 gives type -1 and
         * any other value passes through unchanged.
         */
        public Info2Byte7Model(int code) {
            this.type = code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * 返回值  字段包括如下
     * isAlp 是否支持支付宝
     * isWxp 是否支持微信
     */
    public Byte12Model analyzeByte12() {
        // Builds a new model from byte12 on every call. With the default of 0, both flags come out
        // false.
        return new Byte12Model(byte12);
    }

    /**
     * 返回值  key 包括如下
     * canSetStepLength 是否可设置步长
     * canSetSleepTime 是否可设置睡眠时间
     * canSet12Hours 是否可设置12小时制
     * isOpenWechatSport 是否屏蔽微信运动\苹果健康
     * hasHeartWarn 是否支持心率预警
     * nordic 是否是方案一--->1
     */

    public Byte15Model analyzeByte15() {
        // Decodes the current byte15 on every call. An unset value of 0 is decoded as 0, not
        // skipped, so the four inverted flags report true.
        return new Byte15Model(byte15);
    }

    /**
     * 返回值  key 包括如下
     * hasBloodPressure 是否支持血压
     * hasContinuousHeartRate 是否支持连续心率--省电模式
     * hasBloodOxygen 是否支持血氧
     * hasECG 是否支持心电
     */
    public Byte16Model analyzeByte16() {
        // With byte16 never set, the 0 default falls into the switch's default branch, which
        // reports blood pressure and oxygen as supported.
        return new Byte16Model(byte16);
    }

    /**
     * 返回值  key 包括如下
     * hasPagesManager 是否支持Facebook PagesManager
     * hasInstagram 是否支持Instagram
     * hasJiuzuotixing 是否支持久坐提醒
     * heartRateSaveBattery 是否支持连续心率
     * heartRateHongwai 是否支持连续心率红外参数设置
     * moreMessage 是否支持加长消息内容
     * hasWeather 是否支持天气功能
     * hasConverse 是否支持通话功能
     */
    public Byte17Model analyzeByte17() {

        // Each call returns a separate Byte17Model. Changes made through its setters are not
        // written back to byte17.
        return new Byte17Model(byte17);
    }

    /**
     * 返回值  key 包括如下
     * hasScreensaver 是否存在屏保 存在为true
     * hasSwitchScreensaver 是否拥有屏保开关
     * size 屏保尺寸
     * resolution 分辨率
     * screenType 屏幕类型 0圆屏  1 方屏 2矩形屏 默认为-1
     */
    public Byte18Model analyzeByte18() {
        // Any byte18 value outside -1 to 22 gives the default screen description, with resolution
        // 0×0 and type -1.
        return new Byte18Model(byte18);
    }

    /**
     * 返回值  key 包括如下
     * hasImmunity 是否支持免疫力
     * hasBodyTemperature 是否支持体温
     * continuousTemperature 是否支持连续体温
     */
    public Info2Byte5Model analyzeInfo2Byte5() {
        // With info2Byte5 still at -1, the returned model has every flag false.
        return new Info2Byte5Model(info2Byte5);
    }

    public Info2Byte6Model analyzeInfo2Byte6() {

        // The returned object carries no fields, whatever info2Byte6 holds.
        return new Info2Byte6Model(info2Byte6);
    }

    /**
     * 返回值  字段包括如下
     * type 屏保类型 0 公模  1 私模  默认为-1
     */
    public Info2Byte7Model analyzeInfo2Byte7() {
        // The returned type equals info2Byte7 exactly, including -1 when it was never set.
        return new Info2Byte7Model(info2Byte7);
    }


    @Override
    public String toString() {
        // The header uses the raw stored values. protocolVersionCode shows whatever was last set,
        // whether derived or overridden.
        String head = "\nOTA版本：" + otaVersionCode
                + "\n手环版本号：" + bandVersionCode
                + "\n协议版本：" + protocolVersionCode;

        // The local variable shadows the byte12 field. Fields of the nested models can be read
        // directly here because the nested classes belong to this class.
        Byte12Model byte12 = analyzeByte12();

        String body = "\n是否支持支付宝：" + byte12.isAlp
                + "\n是否支持微信：" + byte12.isWxp;

        // byte15 is decoded fresh here, so the report reflects the field's current value,
        // including the inverted reading of bits 0 to 3.
        Byte15Model byte15 = analyzeByte15();

        String body2 = "\n是否可设置步长：" + byte15.canSetStepLength +
                "\n是否可设置睡眠时间：" + byte15.canSetSleepTime +
                "\n是否可设置12小时制：" + byte15.canSet12Hours +
                "\n是否屏蔽微信运动、苹果健康：" + byte15.isOpenWechatSport +
                "\n是否支持心率预警：" + byte15.hasHeartWarn +
                "\n方案----" + "->" + byte15.nordic +
                "\n是否需要手机序列号：" + byte15.needPhoneSerialNumber +
                "\n是否开启女性月经：" + byte15.menstruationSwitch;


        Byte16Model byte16 = analyzeByte16();
        String body3 = "\n是否支持心电：" + byte16.hasECG +
                "\n是否支持连续心率省电模式：" + byte16.hasContinuousHeartRate +
                "\n是否支持血压功能：" + byte16.hasBloodPressure +
                "\n是否支持血氧功能：" + byte16.hasBloodOxygen;


        Byte17Model byte17 = analyzeByte17();
        String body4 = "\n是否支持Facebook PagesManager：" + byte17.hasPagesManager +
                "\n是否支持Instagram：" + byte17.hasInstagram +
                "\n是否支持久坐提醒：" + byte17.hasJiuzuotixing +
                "\n是否支持连续心率：" + byte17.heartRateSaveBattery +
                "\n是否支持连续心率红外参数设置：" + byte17.heartRateHongwai +
                "\n是否支持加长消息内容：" + byte17.moreMessage +
                "\n是否支持天气功能：" + byte17.hasWeather +
                "\n是否支持通话功能：" + byte17.hasConverse;

        // The resolution line reads indexes 0 and 1 of the model's array. The table always stores
        // two-element arrays, ordered as in the switch cases.
        Byte18Model byte18 = analyzeByte18();
        String body5 = "\n是否有屏保：" + byte18.hasScreensaver +
                "\n是否可以开关屏保：" + byte18.hasSwitchScreensaver +
                "\n屏幕尺寸：" + byte18.size +
                "\n分辨率：" + byte18.resolution[0] + "  " + byte18.resolution[1] +
                "\n屏幕类型 0圆屏  1方屏 2矩形屏：" + byte18.screenType;

        Info2Byte5Model info2Byte5 = analyzeInfo2Byte5();
        String body6 = "\n是否支持免疫力：" + info2Byte5.hasImmunity +
                "\n是否支持体温：" + info2Byte5.hasBodyTemperature +
                "\n是否连续体温：" + info2Byte5.continuousTemperature;

        // Info2Byte6 is not decoded for the report, and Info2Byte7's type appears as the raw
        // number.
        Info2Byte7Model info2Byte7 = analyzeInfo2Byte7();
        String body7 = "\n0 ----> 公模APP屏保   1 ----> 私模APP屏保：" + info2Byte7.getType();


        // Sections are joined in a fixed order: header, byte12, byte15, byte16, byte17, byte18,
        // info2Byte5, info2Byte7. Each section starts with a newline, so the result begins with a
        // blank line.
        return head +
                body +
                body2 +
                body3 +
                body4 +
                body5 +
                body6 +
                body7;
    }
}
