/*
 * Checks that UserDao's stored login survives a simulated process restart and that logout clears
 * it from disk too. restartProcess waits for queued preference writes, then empties the
 * framework's shared-preferences cache and utilcode's SPUtils map through reflection, so the next
 * read reloads from files. storedOnDisk scans every file in the preferences directory for a text,
 * which separates what is on disk from what is held in memory.
 */
package com.prinorix.common.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.prinorix.common.storage.model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    /**
     * A login reply with token, openId and platform, which the profile refresh in the second test
     * does not carry.
     */
    private static final String LOGIN = "{\"uid\":7,\"token\":\"t-1\",\"openId\":\"wx-9\",\"platform\":2,"
            + "\"phone\":\"13800000000\",\"nickname\":\"Ann\",\"isVip\":1,\"unit\":2}";

    @Before
    public void startApp() throws Exception {
        // As MyApp does; utilcode keeps the application of an earlier test otherwise.
        Utils.init(RuntimeEnvironment.getApplication());
        // Drops preferences cached by an earlier test in the same JVM, so this one starts from the
        // files alone.
        restartProcess();
    }

    /**
     * What a new process has: the preference files on disk, none of the loaded preferences.
     */
    private static void restartProcess() throws Exception {
        // Pending apply() writes are flushed first, so the files read after the restart, and by
        // storedOnDisk, already hold every earlier write.
        QueuedWork.waitToFinish();
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        // A static field, so null is the target object; with the cache gone, the next preferences
        // request loads from disk.
        cache.set(null, null);
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
    }

    /** Whether some preference file on disk holds this text. */
    private static boolean storedOnDisk(String text) throws Exception {
        // The parent of any preferences file path is the preferences directory. listFiles gives
        // null when that directory does not exist yet, which is treated as no files.
        File[] files = RuntimeEnvironment.getApplication().getSharedPreferencesPath("x").getParentFile().listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void loginIsKeptAcrossARestartAndLogoutClearsIt() throws Exception {
        UserDao.saveUser(new Gson().fromJson(LOGIN, UserModel.class));
        restartProcess();

        // The token is in a file, not only in memory, and every getter reads it back after the
        // restart: uid 7 as "7", the phone through getBind, and isVip 1 as true.
        assertTrue(storedOnDisk("t-1"));
        assertTrue(UserDao.hasLogin());
        assertEquals("t-1", UserDao.getToken());
        assertEquals("7", UserDao.getUid());
        assertEquals("13800000000", UserDao.getBind());
        assertTrue(UserDao.isVip());
        assertEquals(2, UserDao.getUnit());

        UserDao.removeUser();
        restartProcess();

        // After logout and another restart, the token is gone from every file; getToken then gives
        // an empty string rather than null.
        assertFalse(storedOnDisk("t-1"));
        assertFalse(UserDao.hasLogin());
        assertNull(UserDao.getUser());
        assertEquals("", UserDao.getToken());
        assertFalse(UserDao.isVip());
    }

    @Test
    public void aRefreshedProfileKeepsTheLoginSession() throws Exception {
        UserDao.saveUser(new Gson().fromJson(LOGIN, UserModel.class));
        // A profile reply without token, openId or platform. After it, the new nickname and height
        // read back while those three login fields keep their earlier values, so saveUserByInfo is
        // expected to merge rather than replace.
        UserDao.saveUserByInfo(new Gson().fromJson("{\"uid\":7,\"nickname\":\"Bea\",\"height\":170}", UserModel.class));
        restartProcess();

        UserModel user = UserDao.getUser();
        assertEquals("Bea", user.getNickname());
        assertEquals(170, UserDao.getHeight());
        assertEquals("t-1", UserDao.getToken());
        assertEquals("wx-9", user.getOpenId());
        assertEquals(2, user.getPlatform());
    }
}
