/*
 * Writes each uncaught exception to a per-day text file under the app's external log directory,
 * then passes the exception on to the handler that was the default when this object was built.
 * Writing happens before delegation, so the report is on disk before that handler runs.
 */
package com.prinorix.common.dfx

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File
import java.text.SimpleDateFormat

@Suppress("DEPRECATION")
class CrashHandler : Thread.UncaughtExceptionHandler {

    private val FILE_SEP = System.getProperty("file.separator")
    private val dirPath =
        PathUtils.getExternalAppFilesPath() + FILE_SEP + "log" + FILE_SEP
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Read once at construction, so this holds whichever default handler was set before this
     * instance was created.
     */
    private val defHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        writeError(t, e)
        defHandler.uncaughtException(t, e)
    }

    private fun writeError(t: Thread, e: Throwable) {
        val time = dateFormat.format(System.currentTimeMillis())
        // The name has only the date, so all crashes on the same day are appended to one file.
        val file = File(dirPath, "crash_$time.txt")
        if (!FileUtils.isFileExists(file)) {
            FileUtils.createOrExistsFile(file)
        }
        val buffer = StringBuffer()
        buffer.append("crashTime: ${timeFormat.format(System.currentTimeMillis())}")
        buffer.append("\r\n")
        buffer.append("version: ${AppUtils.getAppVersionName()}  code: ${AppUtils.getAppVersionCode()}")
        buffer.append("\r\n")
        buffer.append("threadName: ${t.name}")
        buffer.append("\r\n")
        buffer.append("errorMsg:")
        buffer.append("\r\n")
        buffer.append("${e.javaClass.name} : ${e.message}")
        buffer.append("\r\n")
        // Only the top-level throwable's frames are written; causes are not followed.
        e.stackTrace.forEach {
            buffer.append("at  $it")
            buffer.append("\r\n")
        }
        // Three blank line breaks separate successive crash entries in the same file.
        buffer.append("\r\n").append("\r\n").append("\r\n")
        file.appendText(buffer.toString())
    }
}
