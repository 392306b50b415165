/*
 * Checks that the SDK stays inert when its licence level comes back as ILLEGAL under Robolectric.
 * The first test snapshots the JVM's threads around init, waits on the ones init started, then
 * asserts that no service is bound and that later Bluetooth calls start no thread. The second
 * expects an API call to be refused through its error callback.
 */
package com.lanritro.persimwear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lanritro.persimwear.api.Dcm;
import com.lanritro.persimwear.common.ApplicationType;
import com.lanritro.persimwear.common.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PersimWearTest {

    /**
     * Gives the threads alive now that were not in the snapshot; a thread that started and already
     * ended does not appear.
     */
    private static Set<Thread> newThreads(Set<Thread> before) {
        Set<Thread> now = new HashSet<>(Thread.getAllStackTraces().keySet());
        now.removeAll(before);
        return now;
    }

    @Test
    public void initUnderRefusedLicenceLeavesSdkUnboundAndInert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The snapshot taken before init lets the loop below join only init's own threads, up to
        // five seconds each, so their results are in place before the assertions.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        PersimWear.init(app);
        for (Thread t : newThreads(before)) {
            t.join(5000);
        }

        assertEquals(ApplicationType.ILLEGAL, Utils.getLicenseLevel());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());

        // A second snapshot, so only threads started by the two calls below count.
        Set<Thread> afterInit = new HashSet<>(Thread.getAllStackTraces().keySet());
        PersimWear.readBluetooth(new byte[]{1, 2, 3});
        PersimWear.noticeBluetoothConnected();
        // neither the input worker nor the runtime poll timer was started
        assertTrue(newThreads(afterInit).isEmpty());
    }

    @Test
    public void apiCallUnderRefusedLicenceSendsNothingAndIsRejected() throws Exception {
        AtomicInteger answers = new AtomicInteger();
        AtomicInteger refusals = new AtomicInteger();
        // Both counters are read right after the chain is built, so the test expects the refusal
        // to be delivered exactly once before the chain returns, with no answer.
        Dcm.dcmSetValue(new JSONObject().put("step_goal", 8000), null)
                .then(r -> answers.incrementAndGet())
                .error(e -> refusals.incrementAndGet());
        assertEquals(0, answers.get());
        assertEquals(1, refusals.get());
    }
}
