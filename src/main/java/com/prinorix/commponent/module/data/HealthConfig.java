/*
 * Holds a fixed set of query settings (start and end time, type, mac, day and row limits, and
 * three flags) as an object that can be passed between Android components as a Parcel. Instances
 * come only from Builder.build or from CREATOR, since the no-argument constructor is private and
 * the class has no setters. writeToParcel and the Parcel constructor must handle the same nine
 * fields in the same order, so adding or moving a field on one side only shifts every later value.
 */
package com.prinorix.commponent.module.data;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthConfig implements Parcelable {
    private HealthConfig() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean comes back from
     * one byte, where any non-zero value means true.
     */
    protected HealthConfig(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        type = in.readInt();
        limitDay = in.readInt();
        mac = in.readString();
        isDesc = in.readByte() != 0;
        isStatistics = in.readByte() != 0;
        limit = in.readInt();
        isQueryOss = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild HealthConfig objects and arrays from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<HealthConfig> CREATOR = new Creator<HealthConfig>() {
        @Override
        public HealthConfig createFromParcel(Parcel in) {
            return new HealthConfig(in);
        }

        @Override
        public HealthConfig[] newArray(int size) {
            return new HealthConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(type);
        dest.writeInt(limitDay);
        dest.writeString(mac);
        dest.writeByte((byte) (isDesc ? 1 : 0));
        dest.writeByte((byte) (isStatistics ? 1 : 0));
        dest.writeInt(limit);
        dest.writeByte((byte) (isQueryOss ? 1 : 0));
    }

    /**
     * Collects settings with defaults and copies them into a new HealthConfig on build. type is
     * final, so it is fixed by whichever constructor is used. With the one-argument constructor,
     * startTime and endTime stay 0 unless they are set later.
     */
    public static class Builder {
        private long startTime;
        private long endTime;
        private final int type;
        private int limitDay = 0;
        private String mac = "";
        /**
         * Defaults to true here, while a HealthConfig field left unset would be false; build
         * always copies this value, so the builder default is the one callers see.
         */
        private boolean isDesc = true;
        private boolean isStatistics = false;
        private int limit = 0;
        private boolean isQueryOss = true;

        public Builder(int type) {
            this.type = type;
        }

        public Builder(int type, long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.type = type;
        }

        public Builder setLimitDay(int limitDay) {
            this.limitDay = limitDay;
            return this;
        }

        public Builder setIsDesc(boolean isDesc) {
            this.isDesc = isDesc;
            return this;
        }

        public Builder setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setStatistics(boolean statistics) {
            isStatistics = statistics;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setQueryOss(boolean queryOss) {
            isQueryOss = queryOss;
            return this;
        }

        /**
         * Copies every builder field into a fresh object, so later setter calls on the same
         * Builder do not change configs already built, and one Builder can produce several
         * configs.
         */
        public HealthConfig build() {
            HealthConfig config = new HealthConfig();
            config.startTime = this.startTime;
            config.endTime = this.endTime;
            config.type = this.type;
            config.limitDay = this.limitDay;
            config.mac = this.mac;
            config.isDesc = this.isDesc;
            config.isStatistics = this.isStatistics;
            config.limit = this.limit;
            config.isQueryOss = isQueryOss;
            return config;
        }
    }

    private long startTime;
    private long endTime;
    private int type;
    private String mac = "";
    private boolean isDesc;
    private boolean isStatistics = false;
    private boolean isQueryOss = true;
    private int limit = 0;

    private int limitDay = 0;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public int getLimitDay() {
        return limitDay;
    }

    public String getMac() {
        return mac;
    }

    public boolean isDesc() {
        return isDesc;
    }

    public boolean isStatistics() {
        return isStatistics;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isQueryOss() {
        return isQueryOss;
    }
}
