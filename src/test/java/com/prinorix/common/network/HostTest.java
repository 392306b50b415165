package com.prinorix.common.network;

import static org.junit.Assert.assertEquals;

import com.prinorix.common.storage.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HostTest {

    @Before
    public void clearStore() {
        ShadowMMKV.STRINGS.clear();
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
