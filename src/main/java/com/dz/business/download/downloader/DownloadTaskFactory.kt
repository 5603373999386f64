/*
 * Builds the okdownload task for one file. A null or empty URL gives null. Otherwise the task uses
 * one connection, pre-allocates the file, reports progress at most once per second off the UI
 * thread, and downloads again even if the file is already complete.
 */
package com.dz.business.download.downloader

import com.liulishuo.okdownload.DownloadTask
import java.io.File

object DownloadTaskFactory {
    fun createTask(url: String?, fileName:String, parent: File): DownloadTask? {
        if (url.isNullOrEmpty()) return null
        return DownloadTask.Builder(url, parent)
            .setFilename(fileName)
            .setMinIntervalMillisCallbackProcess(1000)
            .setPriority(10)
            .setConnectionCount(1)
            .setPreAllocateLength(true)
            .setAutoCallbackToUIThread(false)
            .setPassIfAlreadyCompleted(false)
            .setWifiRequired(false)
            .build()
    }
}
