/*
 * Immutable holder for one location fix: coordinates, altitude, accuracy and time, all set in the
 * constructor. AMapLocationManager builds it from each error-free fix, and as a Parcelable it is
 * written field by field and rebuilt through CREATOR when it crosses processes.
 */
package com.prinorix.module.step;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 一次定位结果，经 ILocationListener 从计步服务传给界面
 */
public class LocationEntity implements Parcelable {
    private final double latitude;
    private final double longitude;
    /** 海拔，米 */
    private final double altitude;
    /** 精度，米 */
    private final float accuracy;
    /** 定位时间，毫秒 */
    private final long time;

    public LocationEntity(double latitude, double longitude, double altitude, float accuracy, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.time = time;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: three doubles, a float, then a
     * long; changing one side alone misreads every later field.
     */
    protected LocationEntity(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        accuracy = in.readFloat();
        time = in.readLong();
    }

    /**
     * ILocationListener's stub calls this to rebuild the entity after a nonzero presence flag.
     */
    public static final Creator<LocationEntity> CREATOR = new Creator<LocationEntity>() {
        @Override
        public LocationEntity createFromParcel(Parcel in) {
            return new LocationEntity(in);
        }

        @Override
        public LocationEntity[] newArray(int size) {
            return new LocationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeFloat(accuracy);
        dest.writeLong(time);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocationEntity{latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude
                + ", accuracy=" + accuracy + ", time=" + time + '}';
    }
}
