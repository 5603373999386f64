/*
 * Holds small app-wide helpers: a network type lookup, today's date as a string, and the Korea
 * privacy gate. The network type is cached in a field, so after the first nonzero result it is
 * returned without asking ConnectivityManager again.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.prefs.AppPrefs
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import java.util.Calendar
import java.util.TimeZone

object AppUtil {
    private val TAG = "AppUtil"

    private var cachedNetworkType = 0

    @JvmStatic
    fun getNetworkType(): Int {
        // Zero means not yet detected, so an offline or failed lookup is retried on the next call;
        // once Wi-Fi (2) or cellular (1) is seen, that value stays even if the network changes
        // later.
        if (cachedNetworkType != 0) {
            return cachedNetworkType
        }
        // 获取当前活跃的网络
        try {
            val connMgr = AppModule.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // 获得网络连接信息
            connMgr.activeNetwork?.let {
                val capabilities = connMgr.getNetworkCapabilities(it)
                capabilities?.let {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        cachedNetworkType = 2
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        cachedNetworkType = 1
                    }
                }
            }

        } catch (e: Exception) {
            LogUtil.error(TAG, e.toString())
        }
        return cachedNetworkType

    }



    fun formatToday(): String {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Pads to four, two and two digits, so Calendar month index 2 with day 5 yields the form
        // YYYY-03-05.
        return String.format("%04d-%02d-%02d", year, month, day)
    }

    /**
     * 韩国地区且未同意隐私时拦截
     */
    fun shouldInterceptKorea(): Boolean {
        val isKorea = DeviceInfo.getCountryCode().equals("KR", true)
        // Blocks only when the country code equals KR, ignoring case, and the Korea privacy prompt
        // has not been accepted.
        val intercept = isKorea && !AppPrefs.koreaPrivacyAccepted

        LogUtil.debug("korea_privacy", "是否是韩国国家: "+ isKorea +",intercept :"+intercept)
        return intercept
    }

}
