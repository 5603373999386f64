/*
 * Reads the device brand, model and OS release string from Build.
 */
package com.dz.foundation.base.utils

import android.os.Build

object DarkModeChecker {

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    fun getOsVersion(): String = Build.VERSION.RELEASE
}
