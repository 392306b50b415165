package com.prinorix.micfit.view.app.help

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.entity.LocalMedia
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.dfx.IssueUpload
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.utils.AppPath
import com.prinorix.commonui.utils.BitmapTools

import java.io.File

/**
 * Sends a help request (问题反馈): the pictures are compressed and uploaded, the recent logs too
 * when the user agreed, then the request goes to the server.
 */
class EditHelpViewModel : BaseViewModel() {

    /** The issue number the server gives the request. */
    val postResult = MutableLiveData<String>()

    fun postHttp(
        problemTypeNum: Int,
        problemType: String,
        content: String,
        selectionData: List<LocalMedia>,
        equipmentType: Int,
        isUploadLog: Boolean
    ) {
        // Copied here: the screen's list may change while the upload runs.
        val paths = selectionData.map { it.realPath }
        launchOnlyResult({
            val images = IssueUpload.startUploadImg(paths.mapIndexed { index, path -> compress(path, index) })
            val log = if (isUploadLog) IssueUpload.startUploadLog() else ""
            RetrofitManager.instance.apiWake().feedback(
                mapOf(
                    "problemType" to problemTypeNum.toString(),
                    "problemTypeName" to problemType,
                    "content" to content,
                    "images" to images,
                    "logUrl" to log,
                    "equipmentType" to equipmentType.toString(),
                    "appTime" to (System.currentTimeMillis() / 1000).toString()
                )
            )
        }, {
            postResult.value = it
        })
    }

    /** Writes a scaled-down JPEG (at most about 100 KB) of the picture and returns its path. */
    private fun compress(path: String, index: Int): String {
        val target = AppPath.getAppImageCache() + File(path).nameWithoutExtension + "_" + index + "_help.jpg"
        ImageUtils.save(BitmapTools.getImage(BitmapFactory.decodeFile(path)), target, Bitmap.CompressFormat.JPEG)
        return target
    }
}
