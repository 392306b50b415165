/*
 * Turns cumulative step-counter sensor readings into the number of steps taken since this listener
 * saw its first reading. onSensorChanged keeps the count up to date, and getCurrentStep reads it.
 */
package com.prinorix.module.step;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class StepCounter implements SensorEventListener {
    /** 初始传感器步数  */
    private int firstStep;

    /** 当前步数  */
    private int counterStep;

    StepCounter() {
        this.firstStep = 0;
        this.counterStep = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }

        int step = (int) event.values[0];
        // The first reading becomes the baseline, so a later reading of 5242 against a baseline of
        // 5230 gives 12.
        if (firstStep == 0) {
            firstStep = step;
        }
        // 小于等于 0 ，不计入
        if ((step - firstStep) <= 0) {
            return;
        }
        counterStep = step - firstStep;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 获取当前步数
     *
     * @return 步数
     */
    public int getCurrentStep() {
        return counterStep;
    }


}
