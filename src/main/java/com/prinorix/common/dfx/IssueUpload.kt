/*
 * Uploads feedback attachments to object storage: images one at a time, and recent log files
 * bundled into one zip. Every upload goes through uploadOss, which suspends on the SDK's
 * asynchronous put and resumes with a URL or with an empty string on failure. Upload failures
 * therefore reach callers as empty strings rather than exceptions.
 */
package com.prinorix.common.dfx

import android.text.TextUtils

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.oss.OssService

import java.io.File
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONArray

object IssueUpload {

    private const val TAG = "IssueUpload"
    private const val BUCKET_NAME_DATA = "demo-bucket"
    private const val FEEDBACK_IMG_PATH = "feedback/photos/"
    private const val FEEDBACK_LOG_PATH = "feedback/logs/"
    private const val STS_INFO_URL = "https://sts.example/oss/sts/v2/key"
    private const val OSS_HOST =
        "https://$BUCKET_NAME_DATA.oss.example/"
    private const val OSS_ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com"

    /**
     * A getter, so OssService.client is called again on every access rather than cached here.
     */
    private val mOss: OSS get() = OssService.client(OSS_ENDPOINT, STS_INFO_URL)

    private val FILE_SEP = System.getProperty("file.separator")
    private val dirPath =
        PathUtils.getExternalAppFilesPath() + FILE_SEP + "log"
    private val zipPath =
        PathUtils.getExternalAppFilesPath() + FILE_SEP + "tempZip" + FILE_SEP

    /**
     * Uploads run one after another in list order, and the result is a JSON array string of URLs.
     * A failed image leaves an empty string at its index, and an empty list gives "[]".
     */
    suspend fun startUploadImg(imgList: List<String>): String {
        val array = JSONArray()
        val stamp = System.currentTimeMillis()
        imgList.forEachIndexed { index, it ->
            val name = File(it).name
            // The object key adds a timestamp and the list position to the file name, so images
            // with the same name get their own keys.
            val ossPath = "$FEEDBACK_IMG_PATH${stamp}_${index}_${name}"
            val url = uploadOss(ossPath, it)
            array.put(url)
        }
        return array.toString()
    }

    /**
     * Returns an empty string when zipping gives no path; otherwise it returns whatever uploadOss
     * returns.
     */
    suspend fun startUploadLog(): String {
        val filePath = zipLogFile()
        if (TextUtils.isEmpty(filePath)) {
            return ""
        }
        val name = File(filePath).name
        val ossPath = "$FEEDBACK_LOG_PATH${name}"
        return uploadOss(ossPath, filePath)
    }

    private suspend fun uploadOss(ossPath: String, filePath: String) = suspendCoroutine<String> {
        //构造上传请求。
        val put = PutObjectRequest(BUCKET_NAME_DATA, ossPath, filePath)
        // Asks the SDK to check the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES)
        mOss.asyncPutObject(put, object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(
                request: PutObjectRequest, result: PutObjectResult
            ) {
                LogUtils.i(TAG, "upload success")
                // The public URL is the bucket host followed by the object key; under the
                // backend.url setting, the object's bucket path there.
                val key = request.objectKey
                it.resume(if (System.getProperty("backend.url") == null) "$OSS_HOST$key"
                    else RetrofitManager.atBackend("$OSS_ENDPOINT/$BUCKET_NAME_DATA/$key"))
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                LogUtils.i(TAG, "upload fail")
                // Resuming with an empty string lets the suspended caller continue, and the
                // failure details are not passed on.
                it.resume("")

            }
        })
    }

    /**
     * Collects crash files of any age, plus files with "log_" in the name that were modified
     * within seven days, into a zip named with the current milliseconds. It returns the zip's
     * absolute path, or an empty string when the log directory is missing or zipping throws.
     */
    private fun zipLogFile(): String {
        val fileDir = File(dirPath)
        if (!fileDir.exists() || !fileDir.isDirectory) {
            return ""
        }
        val fileAll = FileUtils.listFilesInDir(dirPath)
        val fileList = mutableListOf<File>()

        fileAll.forEach {
            // The name check is case-insensitive, and crash files are kept whatever their age.
            if (it.name.lowercase(Locale.getDefault()).contains("crash")) {
                fileList.add(it)

            } else if (it.name.lowercase(Locale.getDefault())
                    .contains("log_") && is7Day(it.lastModified())
            ) {
                fileList.add(it)
            }
        }

        val zip = File(zipPath, "${System.currentTimeMillis()}.zip")
        FileUtils.createOrExistsFile(zip)


        try {
            ZipUtils.zipFiles(fileList, zip)
        } catch (e: Exception) {
            LogUtils.e(TAG, "zipFiles error:${e.message}")
            return ""
        }
        return zip.absolutePath
    }

    private fun is7Day(time: Long): Boolean {
        // 7 * 24 * 60 * 60 * 1000 = 604800000 ms, which fits in an Int before it is compared with
        // the Long difference.
        return System.currentTimeMillis() - time < 7 * 24 * 60 * 60 * 1000
    }

}
