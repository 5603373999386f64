/*
 * Reads the free space on the filesystem that holds the app's files/web directory and decides
 * whether a download fits while keeping a fixed reserve.
 */
package com.dz.business.download.downloader

import android.os.StatFs
import com.dz.foundation.base.module.AppModule
import java.io.File

class CacheStorage {
    private val cacheDir by lazy {
        val application = AppModule.getApplication()
        val cacheDir = File(application.filesDir, "web")
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        cacheDir
    }
    private val reservedBytes = 200 * 1024 * 1024 // 200 MB 预留

    /** 获取可用空间（字节） */
    fun getAvailableSpace(): Long {
        val stat = StatFs(cacheDir.path)
        return stat.blockSize.toLong() * stat.availableBlocks.toLong()
    }

    fun hasEnoughSpace(requiredBytes: Long?): Boolean {
        val required = requiredBytes ?: 0L
        // The comparison is strict: with 300 MB free, a 100 MB file fails because 300 is not
        // greater than 100 + 200. A null size counts as 0.
        return getAvailableSpace() > required + reservedBytes
    }
}
