package com.prinorix.feature.health

import android.os.Looper
import com.google.gson.Gson
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.module.data.DatabaseManager
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.sync.HealthDataDaoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The signed-in user and the local records the health screens read, set up as the app keeps them. */
object HealthTestData {
    const val UID = 42

    /** Signs in a user with these profile settings (JSON fields of UserModel) and empties the records. */
    fun signIn(settings: String = "") {
        UserDao.saveUser(Gson().fromJson("{\"uid\":$UID,\"token\":\"t\"${if (settings.isEmpty()) "" else ",$settings"}}", UserModel::class.java))
        HiDataManager.setUid(UID)
        runBlocking(Dispatchers.IO) { DatabaseManager.getInstance().getHealthDao().deleteAllData() }
    }

    /** Seconds of a local "yyyy-MM-dd HH:mm". */
    fun time(text: String): Long = DateUtil.String2Data(text, "yyyy-MM-dd HH:mm").time / 1000

    fun save(type: Int, time: String, values: JSONObject, mac: String = "AA:BB:CC:DD:EE:01") = runBlocking {
        HealthDataDaoManager.saveHealthData(HealthEntity(0, time(time), UID, mac, type, values, JSONObject(), 0, 0))
    }

    fun rows(type: Int): List<HealthEntity> = runBlocking {
        withContext(Dispatchers.IO) { DatabaseManager.getInstance().getHealthDao().queryNoUpload(UID, type, 1, null) }
    }

    /** Runs the main looper until the condition holds (queries answer from the IO threads). */
    fun await(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
