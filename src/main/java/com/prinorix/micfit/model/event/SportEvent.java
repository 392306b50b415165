package com.prinorix.micfit.model.event;

/**
 * Progress of a running workout for the map screen: distance in kilometres, the elapsed time as
 * shown, and the accuracy of the last fix in metres (0 before the first fix).
 */
public class SportEvent {
    private final float distance;
    private final String time;
    private final float accuracy;

    public SportEvent(float distance, String time, float accuracy) {
        this.distance = distance;
        this.time = time;
        this.accuracy = accuracy;
    }

    public float getDistance() {
        return distance;
    }

    public String getTime() {
        return time;
    }

    public float getAccuracy() {
        return accuracy;
    }
}
