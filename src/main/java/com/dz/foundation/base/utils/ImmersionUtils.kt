package com.dz.foundation.base.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.dz.foundation.base.module.AppModule
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

object ImmersionUtils {

    /**
     * True while the system is in night mode.
     */
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    fun isDark(activity: Activity): Boolean = isDarkMode(activity)

    /**
     * Dark bar text and icons suit the light (day) theme.
     */
    fun isDarkFont(activity: Activity): Boolean = !isDarkMode(activity)

    fun useDarkStyle(activity: Activity): Boolean = isDarkFont(activity)

    fun getOsVersionCode(): Int = Build.VERSION.SDK_INT

    /**
     * A new random id on each call; callers keep the first one.
     */
    fun getUtdid(): String = UUID.randomUUID().toString()

    fun getInstalledAppList(): List<String> =
        AppModule.application.packageManager.getInstalledPackages(0).map { it.packageName }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or null.
     */
    fun getNetworkIpAddress(): String? {
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
        for (ni in interfaces) {
            if (!ni.isUp || ni.isLoopback) continue
            for (address in ni.inetAddresses) {
                if (address is Inet4Address && !address.isLoopbackAddress) {
                    return address.hostAddress
                }
            }
        }
        return null
    }

    fun readClipboard(context: Context): String? {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = cm?.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
