package com.prinorix.micfit.model.entity.other;

/**
 * One point of a scale chart: its x slot and its value.
 */
public class BaseChartModel {
    private final float x;
    private final float y;

    public BaseChartModel(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
