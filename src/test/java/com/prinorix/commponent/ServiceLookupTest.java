/*
 * Checks that, with MyApp as the Robolectric application, a ServiceManager lookup by
 * HEALTH_DATA_SERVICE and an ARouter navigation to /loginPage/login reach their implementations.
 */
package com.prinorix.commponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinorix.commponent.constant.ServicePathKt;
import com.prinorix.commponent.module.data.service.HealthDataService;
import com.prinorix.micfit.remote.MyApp;
import com.prinorix.micfit.view.user.login.ui.LoginActivity;
import com.prinorix.module.data.HealthDataServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Routes as the app registers them at start (MyApp): a service path and an activity path. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLookupTest {

    @Test
    public void servicePathAndActivityRouteReachTheirTargets() {
        Application app = RuntimeEnvironment.getApplication();
        // The lookups below depend on MyApp having started, so the test first confirms that
        // Robolectric created it.
        assertTrue(app instanceof MyApp);

        HealthDataService health = ServiceManager.getService(ServicePathKt.HEALTH_DATA_SERVICE);
        assertTrue(health instanceof HealthDataServiceImpl);

        // Started from the application context, the activity is not really launched; the shadow
        // records the start intent, which is read back next.
        ARouter.getInstance().build("/loginPage/login").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
