package com.dz.foundation.base.utils

import com.dz.foundation.base.module.AppModule
import java.io.File

object FileUtils {

    /**
     * The app's external files root (Android/data/<package>/files/), or the internal files
     * directory when no external storage is mounted.
     */
    fun getSdCardAndroidRootDir(): String {
        val app = AppModule.application
        val dir = app.getExternalFilesDir(null) ?: app.filesDir
        return dir.absolutePath + File.separator
    }

    /**
     * Deletes every file and directory directly inside [dir] whose name is not one of [keep].
     */
    fun deleteFilesExcept(dir: File, vararg keep: String?) {
        dir.listFiles()?.forEach {
            if (it.name !in keep) {
                it.deleteRecursively()
            }
        }
    }
}
