/*
 * Saves one heart reading for a signed-in user and lets HiDataManager upload it. It then wipes the
 * local health table and the cached day file and downloads the day again to check the value
 * survives the round trip. Each test starts the backend and resets the install first, and stops
 * the backend afterwards.
 */
package com.prinorix.micfit

import com.prinorix.common.utils.AppPath
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.module.data.DatabaseManager
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.sync.HealthDataDaoManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A day's health archive goes to object storage (the backend.url setting points it at the stand-in) and comes back. */
@RunWith(RobolectricTestRunner::class)
class HealthArchiveJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.freshInstall()
    }

    @After
    fun tearDown() = Jobs.stopBackend()

    @Test
    fun dayArchiveIsStoredAndReadBack() {
        val uid = Jobs.signedIn("13800000019").uid
        HiDataManager.setUid(uid)
        // day is today's start in seconds; the reading sits an hour later, and day + 86399 is the
        // day's last second, bounding both the download and the query.
        val day = DateUtil.getDayStartTime(System.currentTimeMillis() / 1000)
        val heart = HealthEntity(time = day + 3600, uid = uid, mac = "C0:66:00:00:00:19", type = 10001,
            value = JSONObject().put("value", 72), syncState = 0, updateTime = day)
        runBlocking { HealthDataDaoManager.saveHealthData(heart) }
        HiDataManager.startUpload(heart.mac)
        // The upload counts as done when the query for unsent type 10001 records comes back empty.
        Jobs.until("the archive's sync bit") { runBlocking { HealthDataDaoManager.queryNoUploadHealthData(10001, 1, null) }.isEmpty() }

        // Gone from the phone, the day comes back from storage.
        runBlocking(Dispatchers.IO) { DatabaseManager.getInstance().getHealthDao().deleteAllData() }
        File(AppPath.getAppCache() + "heart$uid-$day.json").delete()
        runBlocking { HiDataManager.downloadOssData(day, day + 86399, 10001) }
        val back = runBlocking { HealthDataDaoManager.queryHealthData(10001, day, day + 86399, null, false, 0) }
        assertEquals(72, back.single().value.getInt("value"))
    }
}
