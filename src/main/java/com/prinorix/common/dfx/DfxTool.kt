/*
 * Copies the app's database file and its -shm and -wal companion files from the internal databases
 * directory into an external db folder, each on its own thread.
 */
package com.prinorix.common.dfx

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File

import kotlin.concurrent.thread

object DfxTool {

    private val dbFile = "wearfit_health.db"
    private val dbShmFile = "wearfit_health.db-shm"
    private val dbWalFile = "wearfit_health.db-wal"
    private val FILE_SEP = System.getProperty("file.separator")
    private val dirPath =
        PathUtils.getExternalAppFilesPath() + FILE_SEP + "db" + FILE_SEP

    fun pullDB() {
        pullFile(dbFile)
        pullFile(dbShmFile)
        pullFile(dbWalFile)
    }

    private fun pullFile(fileName: String) {
        val file = File(PathUtils.getInternalAppDbsPath(), fileName)
        val fileOut = File(dirPath, fileName)
        // The threads are never joined, so pullDB returns before the copies finish.
        thread {
            FileUtils.copy(file, fileOut)
        }
    }

}
