package com.prinorix.common.network.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager

/**
 * Uploads local files to Aliyun OSS with STS credentials, as IssueUpload does for feedback.
 */
object OssService {

    private const val TAG = "OssService"
    private const val STS_INFO_URL = "https://sts.example/oss/sts/v2/key"
    const val OSS_ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com"

    private val clients = HashMap<String, OSS>()

    private val mOss: OSS get() = client(OSS_ENDPOINT, STS_INFO_URL)

    /**
     * The client for an OSS endpoint and its STS key address, both where the backend.url setting
     * points when the client is asked for (RetrofitManager.atBackend); one per pair of addresses.
     */
    @Synchronized
    fun client(endpoint: String, stsUrl: String): OSS {
        val at = RetrofitManager.atBackend(endpoint)
        val sts = RetrofitManager.atBackend(stsUrl)
        return clients.getOrPut("$at $sts") { OSSClient(BaseApplication.getContext(), at, OSSAuthCredentialsProvider(sts)) }
    }

    /**
     * Puts filePath under objectKey in bucketName. The callback runs on the SDK's worker thread:
     * (true, objectKey) on success, (false, error text) on failure.
     */
    fun asyncPut(objectKey: String, filePath: String, bucketName: String, callback: (Boolean, String) -> Unit) {
        val put = PutObjectRequest(bucketName, objectKey, filePath)
        mOss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                LogUtils.i(TAG, "upload success: ${request.objectKey}")
                callback(true, request.objectKey)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                val error = serviceException?.rawMessage ?: clientException?.message ?: ""
                LogUtils.e(TAG, "upload fail: $error")
                callback(false, error)
            }
        })
    }
}
