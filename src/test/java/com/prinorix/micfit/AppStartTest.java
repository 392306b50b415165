/*
 * Starts the app as a fresh install under Robolectric and checks that the splash screen halts at
 * the privacy agreement dialog. The splash activity is built and set up, and the main looper is
 * drained so posted work runs before the latest dialog is inspected. The test then asserts that
 * the splash neither started another activity nor is finishing.
 */
package com.prinorix.micfit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.prinorix.micfit.remote.MyApp;
import com.prinorix.micfit.view.app.PrivacyAgreementTipDialog;
import com.prinorix.micfit.view.app.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallStopsAtPrivacyConsent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs what setup posted to the main looper; without it the dialog may not be shown
        // yet when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementTipDialog);
        assertTrue(dialog.isShowing());
        // Nothing is launched before consent: no login, onboarding or main screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
