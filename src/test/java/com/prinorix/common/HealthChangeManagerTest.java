/*
 * Checks that HealthChangeManager delivers a change only to listeners registered for that change's
 * type, and that an unregistered listener hears nothing more. Each send is followed by idling the
 * main looper, so delivery is expected through the main thread's queue rather than inside
 * sendDataChange.
 */
package com.prinorix.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthChangeManagerTest {

    @Test
    public void aChangeReachesOnlyTheListenersOfItsTypeUntilTheyUnregister() {
        List<String> heard = new ArrayList<>();
        HealthChangeManager.OnHealthChangeListener heart = type -> heard.add("heart:" + type);
        HealthChangeManager.OnHealthChangeListener sleep = type -> heard.add("sleep:" + type);
        HealthChangeManager manager = HealthChangeManager.getInstance();
        manager.registerListener(10001, heart);
        manager.registerListener(10005, sleep);

        // Only the listener under 10001 should hear this; the one under 10005 stays silent.
        manager.sendDataChange(10001);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("heart:10001"), heard);

        manager.unregisterListener(10001, heart);
        // After the unregister, this send reaches nobody, so the list grows by the 10005 entry
        // alone.
        manager.sendDataChange(10001);
        manager.sendDataChange(10005);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("heart:10001", "sleep:10005"), heard);
        // The manager comes from getInstance, so removing the remaining listener keeps it from
        // hearing later sends on the same instance.
        manager.unregisterListener(10005, sleep);
    }
}
