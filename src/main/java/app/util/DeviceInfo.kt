/*
 * Gathers device, locale, time zone, hardware and identity facts for the app. Most string results
 * are cached in companion fields, and some are persisted in AppPrefs. Time zone and locale getters
 * fill their private field on the first read that gives a non-empty value and return it after
 * that. CPU data flows from ensureCpuInfo into loadCpuFrequencies, which sums per-core sysfs
 * values read by readSysFileLong. computeDeviceScore adds four tiered sub-scores for CPU, RAM,
 * storage and screen area.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebSettings
import app.device.AndroidIdProvider
import app.log.AppLogger
import app.network.config.NetworkConfig
import app.prefs.AppPrefs
import com.dz.business.base.AppStringIds
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.RandomAccessFile
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 设备信息
 */
class DeviceInfo {
    companion object {
        /**
         * Points at the companion object itself, so DeviceInfo.instance.x and DeviceInfo.x reach
         * the same members.
         */
        val instance = this

        /**
         * An empty string marks these cache fields as not yet read, and each getter reads again
         * while its field stays empty.
         */
        private var language: String = ""
        private var country: String = ""
        private var dateTimeString: String = ""
        private var timeZoneOffset: String = ""
        private var timeZoneId: String = ""
        private var timeZoneName: String = ""

        /**
         * ensureCpuInfo reloads these unless all three are positive, so a device whose frequency
         * files read as 0 is read again on every call.
         */
        private var cpuCount = 0 // CPU核心数
        private var cpuMaxFreqTotal = 0L // CPU最大频率
        private var cpuMinFreqTotal = 0L // CPU最小频率
        private var cachedValue = ""

        /**
         * The formatter pattern gives 23 fixed-width date and time characters plus a space, so
         * index 24 onward is the numeric zone offset such as "+0800". The length check guards the
         * substring. A dateTimeString already set by getCurrentDateTime is reused rather than
         * reformatted.
         */
        fun getTimeZoneOffsetValue(): String {
            if (TextUtils.isEmpty(timeZoneOffset)) {
                TimeZone.getDefault().id
                if (TextUtils.isEmpty(dateTimeString)) {
                    dateTimeString = getCurrentDateTime()
                }
                if (dateTimeString.length >= 25) {
                    timeZoneOffset = dateTimeString.substring(24)
                }
            }
            return timeZoneOffset
        }

        /**
         * Caches the default zone id on first call, so later changes to the default zone are not
         * seen.
         */
        fun getTimeZoneIdOrDefault(): String {
            if (TextUtils.isEmpty(timeZoneId)) {
                timeZoneId = TimeZone.getDefault().id
            }
            return timeZoneId
        }

        /**
         * Uses the short, non-daylight display name, so the cached value does not switch with
         * daylight saving.
         */
        fun getTimeZoneNameValue(): String {
            if (TextUtils.isEmpty(timeZoneName)) {
                timeZoneName =
                    TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            }
            return timeZoneName
        }

        /**
         * Builds a new formatter on each call and overwrites dateTimeString, which
         * getTimeZoneOffsetValue reads.
         */
        fun getCurrentDateTime(): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US)
            dateTimeString = dateFormat.format(Date())
            return dateTimeString
        }

        /**
         * A persisted positive value wins. Otherwise the provider's value is stored, so a result
         * of 0 is requested again next time.
         */
        fun getInstallTime(): Long {
            if (AppPrefs.installTime > 0) {
                return AppPrefs.installTime
            }
            val installTime = AndroidIdProvider.getInstallTime()
            // 缓存
            AppPrefs.installTime = installTime
            return installTime
        }

        /**
         * The device id is stored in AppPrefs.channelCode and is seeded from getDefaultDeviceId
         * the first time it is read empty.
         */
        fun getStoredDeviceId(): String {
            if (TextUtils.isEmpty(AppPrefs.channelCode)) {
                AppPrefs.channelCode = getDefaultDeviceId()
            }
            return AppPrefs.channelCode
        }

        /**
         * Null or empty ids are ignored. Without force, a write happens only when nothing is
         * stored, so the first saved id is kept. The !! is reached only after the emptiness check.
         */
        fun saveDeviceId(deviceId: String?, force: Boolean) {
            if (TextUtils.isEmpty(deviceId)) return
            if (force || TextUtils.isEmpty(AppPrefs.channelCode)) {
                AppPrefs.channelCode = deviceId!!
            }
        }

        /**
         * Averages the max frequency over cores, e.g. 4 cores summing 8000000 give 2000000. It
         * returns 0 when the core count is not positive.
         */
        fun getAverageCpuFrequency(): Long {
            ensureCpuInfo()
            return if (cpuCount <= 0) {
                0
            } else {
                getTotalCpuMaxFrequency() / cpuCount
            }
        }

        /**
         * 获取CPU信息
         */
        fun ensureCpuInfo() {
            // Skips the reload only when the core count and both frequency totals are positive.
            if (cpuCount > 0 && cpuMaxFreqTotal > 0 && cpuMinFreqTotal > 0) {
                return
            }
            cpuCount = Runtime.getRuntime().availableProcessors()
            loadCpuFrequencies()
        }

        /**
         * Both totals are reset before summing, so repeated calls do not double count. A core
         * whose file cannot be read adds 0.
         */
        fun loadCpuFrequencies() {
            if (cpuCount <= 0) return
            cpuMaxFreqTotal = 0
            cpuMinFreqTotal = 0

            for (cpu in 0 until cpuCount) {
                val maxFreq = readSysFileLong("/sys/devices/system/cpu/cpu$cpu/cpufreq/cpuinfo_max_freq")
                val minFreq = readSysFileLong("/sys/devices/system/cpu/cpu$cpu/cpufreq/cpuinfo_min_freq")
                cpuMaxFreqTotal += maxFreq
                cpuMinFreqTotal += minFreq
            }
        }

        /**
         * Reads each core's max frequency file again instead of using cpuMaxFreqTotal, logging
         * every value.
         */
        fun getTotalCpuMaxFrequency(): Long {
            var total: Long = 0
            ensureCpuInfo()
            if (cpuCount <= 0) return total
            for (cpuIndex in 0 until cpuCount) {
                val freq = readSysFileLong("/sys/devices/system/cpu/cpu$cpuIndex/cpufreq/cpuinfo_max_freq")
                LogUtil.d("score_tag", "CPU主频:$cpuIndex  == $freq")
                total += freq
            }
            return total
        }

        /**
         * 判断手机是否是低端手机
         * 低端机判断逻辑：CPU核心数小于4（获取失败除外）、RAM小于2000MB或屏幕分辨率小于921600即为低端机。
         */
        fun isLowEndDevice(): Boolean {
            // getCpuCoreCount returns -1 on failure, and that case is excluded so an unknown count
            // does not mark the device low-end.
            if (getCpuCoreCount() < 4 && getCpuCoreCount() != -1) {
                return true
            }

            // A failed memory read returns -1, which is below 2000 and so counts as low-end.
            if (getTotalMemoryMb() < 2000) {
                return true
            }

            val displayMetrics =
                AppModule.getApplication().getResources().getDisplayMetrics()

            // Compares pixel area: 720x1280 gives exactly 921600 and is not low-end, while
            // 720x1279 is.
            return displayMetrics.widthPixels * displayMetrics.heightPixels < 921600
        }

        /**
         * Parses only the first line as a Long. An empty or missing file, or non-numeric text,
         * yields 0.
         */
        fun readSysFileLong(path: String): Long {
            try {
                val raf = RandomAccessFile(path, "r")
                val line = raf.readLine()
                raf.close()
                if (TextUtils.isEmpty(line)) return 0L
                return line.trim().toLong()
            } catch (e: Exception) {
                return 0
            }
        }

        /**
         * On API 24 and above it takes the first locale of the configured list; below that it uses
         * the single legacy locale field.
         */
        fun getLocale(configuration: Configuration): Locale {
            val locale: Locale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = configuration.locales[0]!!
            } else {
                locale = configuration.locale!!
            }
            return locale
        }

        /**
         * Reads the system configuration rather than the app's. originLanguage is written only
         * while it is empty, so it keeps the first language seen.
         */
        fun getSystemLanguage(): String {
            if (!TextUtils.isEmpty(language)) return language

            val configuration = Resources.getSystem().configuration
            val locale: Locale = getLocale(configuration)
            language = locale.getLanguage()

            if (TextUtils.isEmpty(AppPrefs.originLanguage)) {
                AppPrefs.originLanguage = language
            }

            return language
        }

        /**
         * Unlike getSystemLanguage, this is not cached and is read on every call.
         */
        fun getSystemCountry(): String {
            val configuration = Resources.getSystem().getConfiguration()
            val locale = getLocale(configuration)

            return locale.country
        }

        /**
         * Uses the application's configuration, so the result can differ from getSystemCountry.
         * originCountryCode is written only once, while it is empty.
         */
        fun getCountryCode(): String {
            if (!TextUtils.isEmpty(country)) return country

            val configuration = AppModule.getApplication().getResources().configuration
            val locale: Locale = getLocale(configuration)
            country = locale.country

            if (TextUtils.isEmpty(AppPrefs.originCountryCode)) {
                AppPrefs.originCountryCode = country
            }

            return country
        }

        fun getUserAgent(): String {
            try {
                var webAgent: String
                try {
                    webAgent = WebSettings.getDefaultUserAgent(AppModule.getApplication())
                } catch (e: Exception) {
                    webAgent = System.getProperty("http.agent")
                }

                val sb = StringBuffer()
                var i = 0
                val length = webAgent.length
                while (i < length) {
                    val c = webAgent.get(i)
                    if (c.code > 31 && c.code < 127) {
                        sb.append(c)
                    } else {
                        sb.append(String.format("\\u%04x", c.code.toInt()))
                    }
                    i++
                }
                return sb.toString()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            return ""
        }

        /**
         * CPU gives 20 to 40 points and RAM, storage and screen 5 to 20 each, so the total ranges
         * from 35 to 100. If any part throws, the score becomes 70 rather than a partial sum.
         */
        fun computeDeviceScore(): Int {
            var score = 0
            try {
                // 计算各项硬件指标得分
                score += getCpuScore() //计算CPU得分
                score += getRamScore() //计算运行内存RAM得分
                score += getStorageScore() //计算存储空间得分
                score += getScreenScore() //计算屏幕分辨率得分
            } catch (e: Throwable) {
                score = 70
            }
            // 在日志中记录设备得分
            LogUtil.d("score_tag", "设备评分为：$score")
            return score // 返回计算得分
        }

        fun getScreenScore(): Int {
            val displayMetrics =
                AppModule.getApplication().getResources().getDisplayMetrics()
            // Pixel area, e.g. 1080x2340 gives 2527200 and scores 15.
            val screenResolution: Int = displayMetrics.widthPixels * displayMetrics.heightPixels
            LogUtil.d("score_tag", "屏幕分辨率：screenResolution==$screenResolution")

            if (screenResolution >= 3686400) {  //设备屏幕分辨率不小于（1440 * 2560）
                return 20
            } else if (screenResolution >= 2073600) {//设备屏幕分辨率不小于（1080 * 1920）小于 （1440 * 2560）
                return 15
            } else if (screenResolution >= 921600) {//设备屏幕分辨率不小于（720 * 1280）小于（1080 * 1920）
                return 10
            }

            return 5
        }

        fun getRamScore(): Int {
            // 我们的计算单位为GB
            val ram: Long = getTotalMemoryMb() / 1024
            LogUtil.d("score_tag", "RAM大小：ram==$ram")
            // 8GB或以上的运行内存=20分
            if (ram >= 8) {
                return 20
            }
            // 4-8GB的运行内存=15分
            else if (ram >= 4) {
                return 15
            }
            // 2-4GB的运行内存=10分
            else if (ram >= 2) {
                return 10
            }
            return 5
        }

        /**
         * 手机是否支持Arm64位
         * TRUE:支持
         */
        fun supportsArm64(): Boolean {
            val supportedABIs: Array<String?> = Build.SUPPORTED_ABIS
            // Matches the exact ABI string anywhere in the supported list, not only the primary
            // one.
            return supportedABIs.contains("arm64-v8a") // 获取对系统Abi支持的判断
        }

        fun getTotalMemoryMb(): Long {
            try {
                val manager = AppModule.getApplication()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                val info = ActivityManager.MemoryInfo()
                manager?.getMemoryInfo(info)
                // Converts bytes to MiB. If the service is unavailable, totalMem stays 0 and the
                // result is 0, not -1.
                return info.totalMem / 1024 / 1024
            } catch (throwable: Throwable) {
                // 出现异常情况，内存值返回为-1
                return -1L
            }
        }

        fun getCpuScore(): Int {
            val cpuCoreNumber = getCpuCoreCount()
            LogUtil.d("score_tag", "CPU性能 ● 核心数：cpuCoreNumber==$cpuCoreNumber")
            // 决定初始数值
            val score = if (cpuCoreNumber >= 8) {
                // 8核以上处理器=20分
                20
            } else if (cpuCoreNumber > 3) {
                // 4-8核处理器=15分
                15
            } else {
                10
            }

            val cpuFrequency: Long = getAverageCpuFrequency()
            LogUtil.d("score_tag", "CPU性能 ● 主频：cpuFrequency==$cpuFrequency")
            return score + if (cpuFrequency >= 2500000) { // 2.5GHz以上的处理器主频=20分
                20
            } else if (cpuFrequency >= 2000000) { // 2.0-2.5GHz的处理器主频=15分
                15
            } else {
                10
            }
        }

        fun getStorageScore(): Int {
            // 取数据目录（/data）的大小
            val stat = StatFs(Environment.getDataDirectory().path)
            val totalSize = stat.totalBytes
            // Bytes are divided by 2^30 and truncated, so a volume reporting 119.9 GiB counts as
            // 119 and scores 10. The divisor fits in an Int.
            val storageSpace = totalSize / (1024 * 1024 * 1024)
            LogUtil.d("score_tag", "存储空间评分：storageSpace==$storageSpace")

            // 存储空间256GB或以上=20分
            if (storageSpace >= 256) {
                return 20
            } else if (storageSpace >= 128) { // 存储空间128-256GB=15分
                return 15
            } else if (storageSpace >= 64) { // 存储空间64-128GB=10分
                return 10
            }

            return 5 // 存储空间低于64GB=5分
        }

        fun getAppResourceName(): String {
            return AppModule.getResources().getString(AppStringIds.app_resource_name)
        }

        fun getDefaultDeviceId(): String {
            return OverrideHost.getChannelCode()
        }

        /**
         * Returns -1 if the runtime query throws; isLowEndDevice and getCpuScore both handle that
         * value.
         */
        fun getCpuCoreCount(): Int {
            return try {
                // CPU核心数量
                Runtime.getRuntime().availableProcessors()
            } catch (throwable: Throwable) {
                -1
            }
        }

        /**
         * Persists the id and also hands it to the app logger.
         */
        fun updateUserId(userId: String) {
            AppPrefs.userId = userId
            AppLogger.getInstance().logInfo(userId)
        }

        /**
         * The first entry of the supported ABI list is the preferred one. The fallback text is
         * returned when the list is empty.
         */
        fun getPrimaryAbi(): String {
            val supportedABIs: Array<String> = Build.SUPPORTED_ABIS
            if (supportedABIs != null && supportedABIs.size > 0) {
                return supportedABIs[0]
            }
            return "未知"
        }

        /**
         * If the key already appears after ? or &, its value up to the next & or the end is
         * replaced with the URL-encoded value; otherwise the Uri builder appends it. For example,
         * "a?x=1&y=2" with key x and value 3 becomes "a?x=3&y=2".
         */
        fun addUrlQueryParam(url: String, keyName: String, value: String): String {
            var targetUrl = url
            if (Regex("([?&])" + keyName + "=.*?(&|$)").containsMatchIn(targetUrl)) {
                targetUrl = Regex("([?&])" + keyName + "=.*?(&|$)").replace(
                    targetUrl,
                    "$1" + keyName + "=" + URLEncoder.encode(value, "utf-8") + "$2"
                )
            } else {
                val uri = Uri.parse(targetUrl)
                val builder = uri.buildUpon()
                builder.appendQueryParameter(keyName, value)
                targetUrl = builder.build().toString()
            }
            LogUtil.d("webviewurl 加工后", targetUrl)
            return targetUrl
        }

        fun hasCachedH5Data(): Boolean {
            return NetworkConfig.uriList.isNotEmpty()
        }

        fun getStoredKey(): String {
            return AppPrefs.loginType
        }

        fun hasStoredFlag(): Boolean {
            return !TextUtils.isEmpty(AppPrefs.token)
        }

        /**
         * Blank counts as missing, so a new id from ImmersionUtils is fetched and persisted, and
         * the stored copy is returned.
         */
        fun getOrCreateUniqueId(): String {
            if (!AppPrefs.utdidTmp.isBlank()) {
                return AppPrefs.utdidTmp
            } else {
                AppPrefs.utdidTmp = ImmersionUtils.getUtdid()
                return AppPrefs.utdidTmp
            }
        }

        // MD5计算
        fun computeFileMd5(file: File): String? {
            // The stream is opened outside the try, so a missing file throws to the caller instead
            // of returning null.
            val inputStream: InputStream = FileInputStream(file)
            try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                val buffer = ByteArray(1024)
                var len: Int
                while ((inputStream.read(buffer).also { len = it }) != -1) {
                    digest.update(buffer, 0, len)
                }
                val md5Bytes: ByteArray = digest.digest()
                inputStream.close()
                // Formats the unsigned digest as 32 hex digits, keeping leading zeros.
                return String.format("%032x", BigInteger(1, md5Bytes))
            } catch (throwable: Throwable) {
                try {
                    inputStream.close()
                    throwable.printStackTrace()
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }

            // Reached only when reading or hashing throws after the stream was opened.
            return null
        }

        val isConnected: Boolean
            get() = NetworkUtils.isNetworkAvailable(AppModule.getApplication())

        /**
         * Network operator and SIM operator can differ, e.g. when roaming. Both are empty when
         * there is no telephony service.
         */
        fun getOperatorName(): String = telephony()?.networkOperatorName ?: ""

        fun getCarrierName(): String = telephony()?.simOperatorName ?: ""

        /**
         * Apps cannot read the IMEI since Android 10, so this is always empty.
         */
        fun getImei(): String = ""

        /**
         * Milliseconds since boot, including time spent in deep sleep.
         */
        fun getUptime(): Long = SystemClock.elapsedRealtime()

        /**
         * Width x height in pixels, e.g. "1080x2340".
         */
        fun getScreenResolution(): String {
            val metrics = AppModule.getResources().displayMetrics
            return "${metrics.widthPixels}x${metrics.heightPixels}"
        }

        /**
         * The as? cast gives null when the service is missing, which the two operator getters turn
         * into empty strings.
         */
        private fun telephony(): TelephonyManager? =
            AppModule.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

}
