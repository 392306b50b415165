/*
 * Describes one finished workout as the server reports it: who did it, when, how far, the pace
 * extremes, a list of named metrics and several series of points for the map and charts. The class
 * has getters only, no setters and no constructor with arguments.
 */
package com.prinorix.common.network.entity.sport;

import java.util.List;

/**
 * 运动详情
 */
public class SportResultModel {

    private int movementType;
    private String avatar;
    private String nickName;
    private long createTime;                 //秒或毫秒
    private float distance;                  //单位公里
    /**
     * This is a boxed Float, so it can be null; unboxing a null into a float throws
     * NullPointerException. The same applies to slowest.
     */
    private Float fastest;                   //最快配速，分.秒
    private Float slowest;                   //最慢配速，分.秒
    private List<MenuBean> manuList;
    /**
     * Each point is kept as text, so a coordinate is only turned into a number when getFloatX or
     * getFloatY is called.
     */
    private List<ChartBean> locationList;    //轨迹点
    private List<ChartBean> distributionSpeedList;
    private List<ChartBean> heartRateList;
    private List<ChartBean> stepFrequencyList;
    private List<ChartBean> altitudeList;

    public int getMovementType() {
        return movementType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public float getDistance() {
        return distance;
    }

    public Float getFastest() {
        return fastest;
    }

    public Float getSlowest() {
        return slowest;
    }

    public List<MenuBean> getManuList() {
        return manuList;
    }

    public List<ChartBean> getLocationList() {
        return locationList;
    }

    public List<ChartBean> getDistributionSpeedList() {
        return distributionSpeedList;
    }

    public List<ChartBean> getHeartRateList() {
        return heartRateList;
    }

    public List<ChartBean> getStepFrequencyList() {
        return stepFrequencyList;
    }

    public List<ChartBean> getAltitudeList() {
        return altitudeList;
    }

    /**
     * 一个数据点。x、y 保留服务器下发的文本，以免经纬度丢失精度。
     */
    public static class ChartBean {

        private String x;
        private String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        /**
         * This parses x on every call. It throws NullPointerException when x is null and
         * NumberFormatException when the text is not a number. A float holds about seven
         * significant digits, so a longitude such as 113.9423456 loses its last decimals; getX
         * keeps the full text.
         */
        public float getFloatX() {
            return Float.parseFloat(x);
        }

        public float getFloatY() {
            return Float.parseFloat(y);
        }
    }

    /**
     * 一项运动指标，type 为指标名，如 "avgSpeed"
     */
    public static class MenuBean {

        /**
         * Both type and value stay as text, so any conversion of the value is up to the caller.
         */
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
