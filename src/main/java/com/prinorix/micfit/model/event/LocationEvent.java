package com.prinorix.micfit.model.event;

import java.io.Serializable;

/**
 * One location fix, posted on the EventBus by the location utilities. mapType is the tag of the
 * request that asked for it, so each subscriber keeps only its own fixes. A workout track keeps
 * these in order, each with the distance along the track up to it and the speed it was reached at.
 */
public class LocationEvent implements Serializable {
    private final double latitude;
    private final double longitude;
    private final String country;
    private final double altitude;
    private final float accuracy;
    /**
     * Milliseconds.
     */
    private final long createTime;
    private final String mapType;
    /**
     * Metres from the start of the track.
     */
    private float distance;
    /**
     * Metres per second.
     */
    private float speed;

    public LocationEvent(double latitude, double longitude, String country, double altitude,
                         float accuracy, long createTime, String mapType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.createTime = createTime;
        this.mapType = mapType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMapType() {
        return mapType;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
