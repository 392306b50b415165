/*
 * Checks that HiDataManager passes a uid to both the health and sport data services, and that a
 * health query's result reaches its callback on the main looper. Both fakes are routed in setUp
 * and write the uid they receive into companion fields the test reads. FakeHealthService answers a
 * query with one record built from the config's type and start time. The tests can therefore check
 * that those two values pass through HiDataManager unchanged.
 */
package com.prinorix.commponent.module.data

import android.content.Context
import android.os.Looper
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.base.BaseCallback
import com.prinorix.commponent.TestRoutes
import com.prinorix.commponent.constant.HEALTH_DATA_SERVICE
import com.prinorix.commponent.constant.SPORT_DATA_SERVICE
import com.prinorix.commponent.module.data.service.HealthDataService
import com.prinorix.commponent.module.data.service.SportDataService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HiDataManagerTest {

    class FakeHealthService : HealthDataService {
        override fun init(context: Context?) {}
        override fun setUid(uid: Int) { healthUid = uid }
        override fun saveData(vararg datas: HealthData) {}
        override fun saveData(dataList: List<HealthData>) {}
        override fun replaceData(oldData: HealthData, newData: HealthData) {}
        /**
         * The `!!` throws if the manager passes a null config. The mac "mac" and value 72 are
         * fixed, so only type and startTime carry information back to the test.
         */
        override suspend fun queryData(config: HealthConfig?): List<HealthData> =
            listOf(HealthData.create(config!!.type, config.startTime, "mac", 72))
        override suspend fun queryDataDay(type: Int, time: Long, mac: String?): List<Long> = emptyList()
        override suspend fun queryDataMonth(type: Int, time: Long, mac: String?): List<Long> = emptyList()
        override fun startUpload(mac: String) {}
        override fun startUpload(mac: String, vararg dataType: Int) {}
        override fun deleteAllData() {}
        override suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int) {}
    }

    class FakeSportService : SportDataService {
        override fun init(context: Context?) {}
        override fun setUid(uid: Int) { sportUid = uid }
        override suspend fun save(data: SportData) {}
        override suspend fun uploadDevice() {}
    }

    companion object {
        /**
         * Not reset between tests. The uid test writes 42 into both fields before reading them, so
         * earlier values don't affect it.
         */
        var healthUid = 0
        var sportUid = 0
    }

    @Before
    fun setUp() {
        TestRoutes.register(
            HEALTH_DATA_SERVICE to FakeHealthService::class.java,
            SPORT_DATA_SERVICE to FakeSportService::class.java
        )
    }

    @Test
    fun setUid_reachesHealthAndSportServices() {
        HiDataManager.setUid(42)
        assertEquals(42, healthUid)
        assertEquals(42, sportUid)
    }

    @Test
    fun queryDataWithCallback_deliversServiceResultOnMainThread() {
        var result: List<HealthData>? = null
        var onMainThread = false
        // The assertions below show that 10001 comes back as the record's type and 100 as its
        // time. The callback runs later, not during this call.
        HiDataManager.queryData(HealthConfig.Builder(10001, 100, 200).build(), object : BaseCallback<List<HealthData>>() {
            override fun callback(code: Int, value: List<HealthData>) {
                onMainThread = Looper.myLooper() == Looper.getMainLooper()
                result = value
            }
        })
        // Queued tasks on Robolectric's main looper run only when it is idled. The loop idles it
        // and sleeps 10 ms per round until the result arrives or 5 seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the deadline passes with no result, `result!!` throws instead of reporting an
        // assertion failure.
        val data = result!!.single()
        assertEquals(10001, data.type)
        assertEquals(100L, data.time)
        // Recorded inside the callback by comparing the calling thread's looper with the main one.
        assertTrue(onMainThread)
    }
}
