/*
 * Holds the current splash operation, answers splash-ad policy questions from its config, and
 * reports splash ad show, show-fail, click and close events. Call setSplashOperation first,
 * because every config getter and the operation fields of every reported event read that stored
 * operation. When a config value is missing or not positive, the getters fall back to a default.
 * Show and close share state: onAdShow records the source and start time of the shown ad, and
 * onAdClose reports only for that same source and derives its duration from the start time. reset
 * clears both values so that a source can be reported as shown again.
 */
package app.openad

import ad.SplashAdItem
import splash.ad.SplashAdService
import com.dz.business.base.splash.data.SplashAdConfig
import com.dz.business.base.splash.data.SplashOperation
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.AdTE
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.AppUser
import com.dz.foundation.base.utils.LogUtil
import app.prefs.AppPrefs

/**
 * OpenAdTrackManager
 *
 * Manages tracking events, ad config, and business rules for opening ad.
 */
class OpenAdTrackManager {

    /**
     * Source of the last ad reported as shown; it stops duplicate show reports and makes onAdClose
     * ignore other ads.
     */
    private var shownAdId: String? = null
    private var showStartTime: Long = 0L
    private var splashOperation: SplashOperation? = null

    fun setSplashOperation(operation: SplashOperation?) {
        splashOperation = operation
    }

    fun getSplashOperation(): SplashOperation? = splashOperation

    fun getSplashAdConfig(): SplashAdConfig? {
        return splashOperation?.splashAdConfig
    }

    /**
     * Check if Splash AD can be shown at the specific time (cold/hot).
     */
    fun canShowAt(target: String): Boolean {
        val appearTime = getSplashAdConfig()?.appearTime
        LogUtil.i("OpenAdTrackManager", "canShowOpenAdAt appearTime=${appearTime} target=$target")
        // A null or blank appearTime means no start type is allowed. Otherwise it is a comma list,
        // so " Cold, hot " yields "Cold" and "hot", and canShowAt("cold") returns true through the
        // case-insensitive match.
        if (appearTime.isNullOrBlank()) return false
        return appearTime.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .any { it.equals(target, ignoreCase = true) }
    }

    fun canShowOnColdStart(): Boolean = canShowAt("cold")

    fun canShowOnHotStart(): Boolean = canShowAt("hot")

    /**
     * Max wait time for cold start. Fallback to 3000.
     */
    fun getColdStartMaxWaitTime(): Int {
        val value = getSplashAdConfig()?.coldStartMaxWaitTime
        // A null, zero or negative config value falls back to 3000, so -1 gives 3000.
        return if (value != null && value > 0) value else 3000
    }

    /**
     * Max wait time for hot start. Fallback to 3000.
     */
    fun getHotStartMaxWaitTime(): Int {
        val value = getSplashAdConfig()?.hotStartMaxWaitTime
        return if (value != null && value > 0) value else 3000
    }

    /**
     * Hot start ad interval. Fallback to 30.
     */
    fun getHotStartAdInterval(): Int {
        val value = getSplashAdConfig()?.hotStartAdInterval
        return if (value != null && value > 0) value else 30
    }

    /**
     * Counts this cold start for the current date and checks it against the configured free count.
     */
    fun isWithinColdStartFreeTimes(): Boolean {
        val freeTimes = getSplashAdConfig()?.coldStartFreeCount ?: 0
        // A missing or non-positive free count returns false here, before the stored counter is
        // touched.
        if (freeTimes <= 0) return false
        val currentDate = AppUser.instance.getCurrentDate()
        // This method writes state: each call adds one to the stored count, so call it once per
        // cold start. A new date restarts the count at 1.
        if (AppPrefs.coldStartCountDate != currentDate) {
            AppPrefs.coldStartCountDate = currentDate
            AppPrefs.coldStartCount = 1
        } else {
            AppPrefs.coldStartCount = AppPrefs.coldStartCount + 1
        }
        val count = AppPrefs.coldStartCount
        LogUtil.i("OpenAdTrackManager", "isWithinColdStartAdFreeTimes current cold start count=$count, free times=$freeTimes")
        // With freeTimes 2, the first two calls on a date return true and the third returns false.
        return count <= freeTimes
    }

    fun getMaxDailyShowCount(): Int {
        // Without a config this yields 0.
        return getSplashAdConfig()?.maxDailyShowCount ?: 0
    }

    fun onAdShow(splashAd: SplashAdItem, showRevenue: Double?, position: String?) {
        // Only the first show per source is reported. Repeated calls for the same source are
        // skipped until reset or until a different source is shown.
        if (this.shownAdId != splashAd.source) {
            shownAdId = splashAd.source
            showStartTime = System.currentTimeMillis()
            val te = fillTrackEvent(
                DzTrackEvents.get().adShow(),
                splashAd,
                showRevenue,
                position
            )
            te.report()
            // The reported revenue falls back to score() when showRevenue is null. This call
            // passes 2, while onAdClick passes 1.
            SplashAdService.service?.reportAdEvent(
                splashAd.source,
                showRevenue ?: splashAd.score(),
                2,
                "splash",
                splashAd.adData
            )
        }
    }

    fun onAdShowFail(
        splashAd: SplashAdItem?,
        code: Int,
        message: String,
        adUnitId: String?,
        position: String?
    ) {
        // splashAd may be null here, and then the ad unit comes from adUnitId.
        fillTrackEvent(
            DzTrackEvents.get().adShowFail(),
            splashAd,
            splashAd?.score(),
            position,
            adUnitId
        )
            .setAdErrMsg(message)
            .report()
    }

    fun onAdClick(splashAd: SplashAdItem, position: String?) {
        fillTrackEvent(
            DzTrackEvents.get().adClick(),
            splashAd,
            splashAd.score(),
            position
        ).report()
        SplashAdService.service?.reportAdEvent(
            splashAd.source,
            splashAd.score(),
            1,
            "splash",
            splashAd.adData
        )
    }

    fun onAdClose(splashAd: SplashAdItem, position: String?) {
        // A close is ignored unless onAdShow recorded this same source.
        if (shownAdId != splashAd.source) return
        // Duration is in milliseconds, and it is 0 when no start time was recorded.
        val duration = if (showStartTime > 0L) System.currentTimeMillis() - showStartTime else 0L
        fillTrackEvent(
            DzTrackEvents.get().adClose(),
            splashAd,
            splashAd.score(),
            position
        )
            .setDuration(duration)
            .report()
    }

    private fun fillTrackEvent(
        te: AdTE,
        splashAd: SplashAdItem?,
        showRevenue: Double?,
        position: String?,
        adUnitId: String? = null
    ): AdTE {
        TraceLogger.logAppTrace(DzBizLogTag.AD_LIFECYCLE_TRACE, "openAd track position=$position")
        // adUnitId is used as the ad unit only when splashAd or its source is null.
        return te
            .setOpId(splashOperation?.id?.toString())
            .setOpName(splashOperation?.name)
            .setOpType(splashOperation?.type)
            .setOpPos(splashOperation?.positionDesc)
            .setAdPos(position)
            .setAdType("splash")
            .setAdUnitSet(splashAd?.adIdItem?.adUnitSetId)
            .setAdUnit(splashAd?.source ?: adUnitId)
            .setAdNetwork(splashAd?.placement)
            .setAdNetworkPlatform(splashAd?.adData)
            .setAdRevenue(showRevenue)
            .setFrom2("splash")
    }

    fun reset() {
        // Clears the show state, so the next onAdShow reports even a source it has already shown.
        shownAdId = null
        showStartTime = 0L
    }
}
