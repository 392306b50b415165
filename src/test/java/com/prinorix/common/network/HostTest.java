/*
 * Checks Host's environment setting stored under the "env" key of CacheManager: an absent or
 * unrecognised value reads as PRO, and a value set through setEnv reads back.
 */
package com.prinorix.common.network;

import static org.junit.Assert.assertEquals;

import com.prinorix.common.storage.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostTest {

    @Before
    public void clearStore() {
        // Clears the key so each test starts from the absent case.
        CacheManager.INSTANCE.remove("env");
    }

    @Test
    public void missingOrUnknownEnvFallsBackToProduction() {
        assertEquals(EnvEnum.PRO, Host.getEnv());
        CacheManager.INSTANCE.saveString("env", "staging");
        assertEquals(EnvEnum.PRO, Host.getEnv());
    }

    @Test
    public void storedEnvIsReadBack() {
        Host.setEnv(EnvEnum.SIT);
        assertEquals(EnvEnum.SIT, Host.getEnv());
    }
}
