/*
 * Stores and fetches health JSON files in one OSS bucket. typeToOssFolder gives each data type its
 * folder, which both HealthDownloadManager and the upload side build object keys from; upload and
 * download are blocking SDK calls that turn any exception into a logged false.
 */
package com.prinorix.module.data.sync

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.oss.OssService
import java.io.File

/**
 * 健康数据文件在 OSS 上的存取，调用线程上同步执行
 */
object OssManager {

    private const val TAG = "OssManager"
    private const val BUCKET_NAME = "demo-bucket"
    private const val STS_INFO_URL = "https://sts.example/oss/sts/v2/key"
    private const val OSS_ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com"

    /**
     * A getter, so OssService.client is asked for a client on every upload and download rather
     * than once.
     */
    private val mOss: OSS get() = OssService.client(OSS_ENDPOINT, STS_INFO_URL)

    /**
     * 数据类型对应的 OSS 目录名
     */
    fun typeToOssFolder(type: Int): String = when (type) {
        // Folder names are part of the object keys, so renaming one hides files already stored
        // under the old name.
        10000 -> "step"
        10001 -> "heart"
        10002 -> "bloodPressure"
        10003 -> "bloodOxygen"
        10004 -> "bloodGlucose"
        10005 -> "sleep"
        10006 -> "fatigue"
        10007 -> "temperature"
        10009 -> "immunity"
        10011 -> "weight"
        10012 -> "heartLow"
        10013 -> "heartHigh"
        else -> "health$type"
    }

    /**
     * @return 上传成功为 true
     */
    fun uploadOssFile(objectName: String, filePath: String): Boolean {
        return try {
            // Blocks until the upload ends; the SDK reads the local file at filePath.
            mOss.putObject(PutObjectRequest(BUCKET_NAME, objectName, filePath))
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "uploadOssFile $objectName error: ${e.message}")
            false
        }
    }

    /**
     * 下载到 filePath
     * @return 文件不存在或下载失败为 false
     */
    fun downloadOssFile(objectName: String, filePath: String): Boolean {
        return try {
            // The SDK raises an exception for a missing object, which the catch turns into false.
            val result = mOss.getObject(GetObjectRequest(BUCKET_NAME, objectName))
            // Read whole before writing, so a broken download leaves no partial file behind
            val bytes = result.objectContent.use { it.readBytes() }
            val file = File(filePath)
            // Creates the cache folder on a type's first download; writeBytes then replaces any
            // file already there.
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            true
        } catch (e: Exception) {
            LogUtils.e(TAG, "downloadOssFile $objectName error: ${e.message}")
            false
        }
    }
}
