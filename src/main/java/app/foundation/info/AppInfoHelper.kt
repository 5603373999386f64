/*
 * Collects app, device, user and session facts for tracking in one object, mostly by reading
 * AppPrefs, DeviceInfo, AndroidIdProvider and Build on each call. Two ids live in memory: a
 * session uuid made once and kept for the process, and a session id that a lifecycle listener
 * replaces when the app returns from the background after the timeout. registerCallbacks attaches
 * that listener, and without it the session id stays the same for the whole process.
 */
package app.foundation.info

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher.ActivityListener
import com.dz.foundation.base.utils.AppUser
import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.PermissionUtil
import com.dz.foundation.base.utils.TimeSync
import app.device.AndroidIdProvider
import app.prefs.AppPrefs
import app.track2.TrackManager
import app.util.DeviceInfo
import app.util.LanguageUtils
import java.util.UUID

object AppInfoHelper {
    /**
     * Holds the first value returned through getSession1; null until then.
     */
    private var cachedUuid: String? = null
    private var sessionUuid = ""
    private var sessionId = ""
    /**
     * Read by the lifecycle listener as seconds and multiplied by 1000 for the comparison with
     * elapsed milliseconds.
     */
    private var sessionTimeoutSeconds = 600 // default 10 min

    /**
     * Registers this object's listener under the key "app" and, when
     * TrackManager.getOrCreateInstance returns non-null, the track manager under "TrackManager"; a
     * null manager is skipped silently.
     */
    fun registerCallbacks() {
        ActivityLifecycleDispatcher.addListener("app", lifecycleCallbacks)
        val trackManager = TrackManager.getOrCreateInstance()
        if (trackManager != null) {
            ActivityLifecycleDispatcher.addListener("TrackManager", trackManager)
        }
    }

    fun generateUuid(): String = UUID.randomUUID().toString()

    fun getMbid(): String = AppPrefs.mbid

    fun getMchid(): String = AppPrefs.mchid

    fun getMchidTime(): String = AppPrefs.mchidTime

    fun getDeviceModel(): String = Build.MODEL

    fun getNotifySwitch(): Int = PermissionUtil.notificationPermissionState

    /**
     * Returns an empty string when chTime is zero or negative; otherwise chTime is scaled by 1000
     * before formatting, so 5 is passed on as 5000.
     */
    fun getFormattedFirstOpenTime(): String =
        if (AppPrefs.chTime > 0L) {
            AppUser.formatDateTime(AppPrefs.chTime * 1000)
        } else {
            ""
        }

    fun getInstalledAppList(): List<String> = ImmersionUtils.getInstalledAppList()

    fun getOriginChannelId(): String = AppPrefs.originChid

    fun getOriginLanguage(): String = AppPrefs.originLanguage

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getAppId(): String = AndroidIdProvider.getPackageName()

    fun getUserRegion(): String = AppPrefs.province

    fun getPullType(): String = AppPrefs.tfPullType

    /**
     * Returns null rather than an empty string when regTime is zero or negative, and otherwise
     * logs both the raw value and the GMT+8 formatted text before returning it.
     */
    fun getFormattedRegisterTime(): String? {
        val v = AppPrefs.regTime
        if (v > 0L) {
            LogUtils.debug("TrackData", "BBaseKV.regTime ${AppPrefs.regTime}")
            val formatTimeGMT8 = DateUtils.getFormatTimeGMT8(v * 1000)
            LogUtils.debug("TrackData", "regTime $formatTimeGMT8")
            return formatTimeGMT8
        }
        return null
    }

    fun getPlatformType(): Int = 1

    /**
     * Plain concatenation of the Google ad id and launch start time with no separator.
     */
    fun getUserSignature(): String =
        (AppPrefs.googleAdId + AppPrefs.launchStartTime)

    /**
     * Created lazily on the first call and never reset here, so it stays the same for the rest of
     * the process, unlike getSessionId.
     */
    fun getSessionUuid(): String {
        if (TextUtils.isEmpty(sessionUuid)) {
            sessionUuid = generateUuid()
        }
        return sessionUuid
    }

    fun getDeviceRegion(): String = DeviceInfo.getSystemCountry()

    fun getAdId(): String = AppPrefs.adId

    fun getAdgroupId(): String = AppPrefs.adGroupId

    fun getNetworkOperator(): String = DeviceInfo.getOperatorName()

    fun getAccountStatus(): String = AppPrefs.token

    fun getCurrentTime(): Long = TimeSync.getCurrentTime()

    fun getUserId(): String = AppPrefs.userId

    fun getDeviceId(): String = AppPrefs.did

    fun isNetworkConnected(): Boolean = DeviceInfo.isConnected

    fun isWifiConnected(): Boolean = NetworkUtils.networkType == 1

    /**
     * Created on the first call; the lifecycle listener replaces it after a long background.
     */
    fun getSessionId(): String {
        // An empty id triggers creation, so callers never receive an empty session id.
        if (TextUtils.isEmpty(sessionId)) {
            regenerateSessionId()
        }
        return sessionId
    }

    private fun regenerateSessionId() {
        sessionId = generateUuid()
    }

    fun getAndroidId(): String = AndroidIdProvider.getAndroidId()

    fun getAppHost(): String = AppPrefs.currentHost

    fun getDeviceImei(): String = DeviceInfo.getImei()

    fun getAppVersionName(): String = AndroidIdProvider.getAppVersionName()

    fun getDeviceBrand(): String = Build.BRAND

    fun getCampaignId(): String = AppPrefs.campaignId

    fun getCampaignName(): String = AppPrefs.campaignName

    /**
     * Unlike getFormattedFirstOpenTime, formats chTime even when it is zero or negative, with no
     * empty-string fallback.
     */
    fun getChannelTime(): String =
        DateUtils.getFormatTimeGMT8(AppPrefs.chTime * 1000)

    fun getCarrierName(): String = DeviceInfo.getCarrierName()

    fun getChbid(): String = AppPrefs.chbid

    /**
     * Copies getSessionUuid once into cachedUuid; later calls return that copy, which matches the
     * session uuid since neither is reset.
     */
    fun getSession1(): String {
        if (cachedUuid == null) {
            cachedUuid = getSessionUuid()
        }
        return cachedUuid.toString()
    }

    fun getCountryCode(): String = AppPrefs.countryCode

    fun getUserLanguage(): String = LanguageUtils.getAppLanguage()

    fun getH5Uid(): String = AppPrefs.h5uid

    fun getFormattedUptime(): String = AppUser.formatDateTime(getSystemUptime())

    fun getSystemUptime(): Long = DeviceInfo.getUptime()

    fun getLaunchNum(): Int = AppPrefs.launchNum

    fun getLaunch(): String = AppPrefs.launchType

    /**
     * A null address from ImmersionUtils becomes an empty string.
     */
    fun getNetworkIpAddress(): String = ImmersionUtils.getNetworkIpAddress() ?: ""

    fun getScreenResolution(): String = DeviceInfo.getScreenResolution()

    fun getMCampaignId(): String = AppPrefs.mCampaignId

    fun getMCampaignName(): String = AppPrefs.mCampaignName

    fun getChannelId(): String = AppPrefs.channelCode

    fun getLoginType(): String = AppPrefs.loginType

    /**
     * Logged in means AppPrefs.token is non-empty; getAccountStatus returns that same token.
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(AppPrefs.token)

    fun getInstallTime(): Long = DeviceInfo.getInstallTime()

    fun getOsInfoList(): List<String> = listOf("Android", Build.VERSION.RELEASE)

    fun getSystemLanguage(): String = DeviceInfo.getSystemLanguage()

    fun getTimeZone(): String = DeviceInfo.getTimeZoneIdOrDefault()

    fun getProductLine(): String = AndroidIdProvider.getPackageName()

    // Starts a new session id when the app returns after the timeout
    private val lifecycleCallbacks: ActivityListener = object : ActivityListener {
        // -1 means the app has not gone to the background yet, so a return to the foreground before
        // that never triggers regeneration.
        private var backgroundSince: Long = -1

        // Overwritten on every move to the background, so only the latest one counts.
        override fun onBackground(activity: Activity) {
            backgroundSince = SystemClock.elapsedRealtime()
        }

        override fun onForeground(activity: Activity) {
            // The duration is measured from the most recent move to the background. With the
            // default 600 seconds, the timeout is 600000 ms, which fits in an Int.
            if (backgroundSince >= 0) {
                // elapsedRealtime is monotonic and keeps counting during device sleep, so
                // wall-clock changes do not affect the duration.
                val bgDuration = SystemClock.elapsedRealtime() - backgroundSince
                val timeoutMs = sessionTimeoutSeconds * 1000
                // For example, background at 2,000,000 ms and foreground at 2,650,000 ms gives
                // 650,000 ms, which reaches the 600,000 ms timeout, so a new session id is made;
                // 590,000 ms would keep the old one.
                if (bgDuration >= timeoutMs) {
                    regenerateSessionId()
                }
            }
        }

        override fun onActiveActivityChanged(activeActivity: Activity) {
        }
    }
}
