/*
 * Checks UnitConvertUtils' fixed metric-to-imperial conversions and the converters that follow the
 * unit of the user saved in UserDao.
 */
package com.prinorix.commonui;

import static org.junit.Assert.assertEquals;

import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.commonui.utils.UnitConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertUtilsTest {

    @Test
    public void convertsMetricToImperial() {
        // 36 × 9 / 5 + 32 = 96.8.
        assertEquals(96.8f, UnitConvertUtils.cToF(36f), 1e-4f);
        assertEquals(110.231f, UnitConvertUtils.kgToLb(50f), 1e-3f);
        assertEquals(6.2137f, UnitConvertUtils.kmToMile(10f), 1e-4f);
    }

    @Test
    public void followsTheUsersUnit() {
        UserModel user = new UserModel();
        user.setUnit(1);
        // Unit 1 leaves values exactly as given, hence a delta of 0.
        UserDao.saveUser(user);
        assertEquals(10f, UnitConvertUtils.Km2Mile(10f), 0f);
        assertEquals(3f, UnitConvertUtils.Meter2Foot(3f), 0f);

        user.setUnit(2);
        // The user is saved again after the change, and with unit 2 the values convert: 10 km
        // becomes 6.2137 miles and 3 m becomes 9.8425 feet.
        UserDao.saveUser(user);
        assertEquals(6.2137f, UnitConvertUtils.Km2Mile(10f), 1e-4f);
        assertEquals(9.8425f, UnitConvertUtils.Meter2Foot(3f), 1e-4f);
    }
}
