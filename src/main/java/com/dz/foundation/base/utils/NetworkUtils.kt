/*
 * Reports connectivity from ConnectivityManager's active network, through the deprecated
 * NetworkInfo calls. isNetworkAvailable, and its two aliases, answer yes or no. getNetworkType
 * maps the network to a small code. networkType reads that code using the application context. A
 * missing service counts as no network in both.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.dz.foundation.base.module.AppModule

object NetworkUtils {

    /**
     * The current network of the application: see getNetworkType.
     */
    val networkType: Int
        get() = getNetworkType(AppModule.application)

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Comparing with true turns a null service, or null info, into false.
        return cm?.activeNetworkInfo?.isConnected == true
    }

    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    /**
     * 0 no network, 1 wifi, otherwise the mobile generation (2, 3, 4, 5).
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = cm?.activeNetworkInfo
        // Absent or disconnected info gives 0 before the type is read.
        if (info == null || !info.isConnected) return 0
        if (info.type == ConnectivityManager.TYPE_WIFI) return 1
        // Every other connection type, not only mobile, is classed by its subtype. Subtypes not
        // listed, including unknown ones, fall to 3. Example: LTE gives 4, EDGE gives 2.
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> 2
            TelephonyManager.NETWORK_TYPE_LTE -> 4
            TelephonyManager.NETWORK_TYPE_NR -> 5
            else -> 3
        }
    }
}
