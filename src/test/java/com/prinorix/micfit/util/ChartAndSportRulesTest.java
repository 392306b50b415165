/*
 * Checks chart and sport helpers against fixed inputs: y-axis ticks for int and float ranges, the
 * percentage band mapping, the fallbacks for an unknown sport type, and that a heart-rate range
 * whose minimum equals its maximum still gives an axis.
 */
package com.prinorix.micfit.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinorix.micfit.R;
import com.prinorix.micfit.view.sport.map.PathRecordActivity;

import org.junit.Test;

public class ChartAndSportRulesTest {

    @Test
    public void chartAxisStepsAndPercentageBands() {
        // For the range 0..23 the six ticks step by 4 and stop at 20, below the top value 23.
        assertArrayEquals(new float[]{0, 4, 8, 12, 16, 20}, GraphicsUtils.getYaxis(new int[]{0, 23}), 0f);
        // For 40..100 the step is (100 - 40) / 5 = 12, so the last tick lands exactly on 100.
        assertArrayEquals(new float[]{40, 52, 64, 76, 88, 100}, GraphicsUtils.getYaxis(new float[]{40f, 100f}), 0f);
        assertEquals(67.5f, GraphicsUtils.getPercentage(75f), 0.001f);
        assertEquals(20f, GraphicsUtils.getPercentage(130f), 0.001f);
    }

    @Test
    public void unknownSportTypeHasNoTitleAndTheOutdoorBackground() {
        // Type 999 has no entry, so its title resource is 0 and its icon falls back to the outdoor
        // background.
        assertEquals(0, SportUtils.INSTANCE.getSportType(999));
        assertEquals(R.mipmap.ic_home_outdoor_bg, SportUtils.INSTANCE.getSportIcon(999));
        assertTrue(SportUtils.INSTANCE.isDistanceSport(1));
        assertFalse(SportUtils.INSTANCE.isDistanceSport(49));
    }

    /**
     * The timeout turns a hang on a flat range into a failure instead of a stuck build.
     */
    @Test(timeout = 10_000)
    public void aWorkoutAtOneSteadyHeartRateGetsAnAxis() {
        assertArrayEquals(new float[]{100}, PathRecordActivity.getAxis(100, 100, 5, 5).getAxis(), 0f);
    }
}
