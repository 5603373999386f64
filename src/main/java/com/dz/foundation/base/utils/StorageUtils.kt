package com.dz.foundation.base.utils

object StorageUtils {

    /**
     * Root for downloaded files; ends with a separator.
     */
    fun rootDir(): String = FileUtils.getSdCardAndroidRootDir()
}
