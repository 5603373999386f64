/*
 * Decides, each time the app returns to the foreground, whether to load and show a hot-start
 * splash ad, and reports when the app goes to the background. registerLifecycle adds this object
 * as the app's ActivityLifecycleDispatcher listener. onForeground skips while an ad is showing or
 * for listed ad activities, checks SplashAdService state and the minimum gap since lastShowTime,
 * then loads with HotSplashAdCallback. The callback records lastShowTime on display and shows the
 * ready ad by posting to the activity's decor view.
 */
package com.dz.business.splash.utils

import android.app.Activity
import ad.SplashAdItem
import adcallback.AdLoadCallback2
import ad.splash.SplashAdService
import splash.attribution.AttributionManager
import com.dz.business.base.ui.BaseActivity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import app.contract2.SplashService
import app.network.GlobalFlag
import app.track2.TrackManager

object HotSplashManager : ActivityLifecycleDispatcher.ActivityListener {

    /**
     * Compared with the foreground activity's simple class name, so these ad activities coming to
     * the front don't request another splash ad.
     */
    private val skipActivities = arrayListOf("AppLovinFullscreenActivity", "AdActivity",
        "AudienceNetworkActivity")
    /**
     * Epoch milliseconds of the last displayed hot splash ad, written by
     * HotSplashAdCallback.onAdDisplayed; 0 before any ad has shown.
     */
    private var lastShowTime = 0L

    fun resumeAdSession() {
        SplashService.get()?.setLaunchEnabled(true)
    }

    fun registerLifecycle() {
        ActivityLifecycleDispatcher.addListener("app", this)
    }

    //--------------------------------------------------------------------
    //                     页面退到后台和前台会调用
    //--------------------------------------------------------------------
    override fun onForeground(activity: Activity) {
        LogUtil.debug("HotSplashManager", "onForeground activity $activity")
        // This return and the skip-list return below also skip the init request and
        // resumeAdSession at the end of the method.
        if (GlobalFlag.isAdShowing()) {
            LogUtil.debug("HotSplashManager", "onForeground 广告展示中 return ")
            return
        }
        if (skipActivities.contains(activity.javaClass.simpleName)) {
            return
        }
        val service = SplashAdService.getInstance()
        // Only the final else loads an ad; the first three branches just log. With a null service
        // none of them match, the else runs with defaults, and the safe call makes the load a
        // no-op.
        if (service != null && service.isExpired()) {
            LogUtil.debug("HotSplashManager", "Hot Splash OpenAd reach daily limit")
        } else if (service != null && service.isAdUnitAvailable("splash")) {
            LogUtil.debug("HotSplashManager", "Hot Splash OpenAd cache is empty")
        } else if (service != null && !service.isLoading()) {
            LogUtil.debug("HotSplashManager", "Hot Splash OpenAd disabled by appearTime config")
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // getPriority is the minimum gap in seconds, defaulting to 30: 30 gives 30,000 ms, so
            // foregrounding 12 seconds after the last displayed ad shows nothing.
            val priority = (service?.getPriority() ?: 30) * 1000L
            if (currentTimeMillis - lastShowTime < priority) {
                LogUtil.debug("HotSplashManager", "onForeground 未超过热启动间隔，不展示开屏广告")
            } else {
                // getRetryCount is passed as the load timeout, defaulting to 3000.
                val timeout = service?.getRetryCount() ?: 3000
                service?.loadAndShowSplashAd(
                    activity, null, HotSplashAdCallback(activity), timeout, "热启动-splash"
                )
            }
        }

        // Runs on every foreground that passes the two early returns, whether or not an ad was
        // requested.
        InitUtil.doInitRequest(2, true, null)
        // Posting defers resumeAdSession until after this foreground handling has finished.
        activity.window.decorView.post {
            resumeAdSession()
        }
    }

    //--------------------------------------------------------------------
    //                          页面后台
    //--------------------------------------------------------------------
    override fun onBackground(activity: Activity) {
        LogUtil.debug("HotSplashManager", "onBackground activity $activity")
        // Skipped while an ad is showing, so leaving for an ad reports no backend event and leaves
        // attribution flags unchanged.
        if (GlobalFlag.isAdShowing()) {
            LogUtil.debug("HotSplashManager", "onBackground 广告展示中 return ")
            return
        }
        trackBackendPage(activity)
        AttributionManager.setFirstOpen(false)
        AttributionManager.setDeepLinkPending(true)
    }

    override fun onActiveActivityChanged(activeActivity: Activity) {
    }

    /**
     * Keeps the foregrounded activity so the ready ad is shown on it; only onAdDisplayed and
     * onShowReady do more than log.
     */
    private class HotSplashAdCallback(private val activity: Activity): AdLoadCallback2<SplashAdItem> {

        override fun onAdClicked(ad: SplashAdItem) {
            LogUtil.debug(
                "HotSplashManager", "Hot Splash OpenAd onClick"
            )
        }

        override fun onAdHidden(ad: SplashAdItem, complete: Boolean) {
            LogUtil.debug(
                "HotSplashManager", "Hot Splash OpenAd onClose complete:$complete"
            )
        }

        override fun onUserRewarded(ad: SplashAdItem) {
            LogUtil.debug(
                "HotSplashManager", "Hot Splash OpenAd onReward"
            )
        }

        override fun onAdDisplayed(ad: SplashAdItem) {
            // Recorded on display, not on load, so failed loads don't start the gap checked in
            // onForeground.
            lastShowTime = System.currentTimeMillis()
            LogUtil.debug(
                "HotSplashManager", "Hot Splash OpenAd onShow"
            )
        }

        override fun onAdShow(ad: SplashAdItem, price: Double) {
            LogUtil.debug(
                "HotSplashManager", "Hot Splash OpenAd onShow price:$price"
            )
        }

        override fun onShowError(
            ad: SplashAdItem?, code: Int, msg: String, adId: String?
        ) {
            LogUtil.debug(
                "HotSplashManager", "Hot Splash OpenAd onShowError code:$code msg:$msg adId:$adId"
            )
        }

        override fun onShowReady(ad: SplashAdItem) {
            LogUtil.debug(
                "HotSplashManager", "Hot Splash OpenAd onShowReady"
            )
            // The ad is shown on the activity captured when loading started, posted to run on its
            // decor view's thread.
            activity.window.decorView.post {
                showAd(ad, activity)
            }
        }

        private fun showAd(ad: SplashAdItem, activity: Activity) {
            ad.show(activity)
        }
    }

    private fun trackBackendPage(activity: Activity) {
        DzTrackEvents.get().appBackend().setFrom(getPageName(activity)).report()
    }

    /**
     * Prefers the tracked current page name, then a non-blank BaseActivity.pageName(), then the
     * activity's simple class name.
     */
    private fun getPageName(activity: Activity): String {
        val pageInfoCache = TrackManager.getCurrentPageInfo()
        val pageName = pageInfoCache?.pageName
        return if (pageName.isNullOrBlank()) {
            if (activity is BaseActivity<*, *>) {
                val name = activity.pageName()
                if (name.isNotBlank()) name else activity.javaClass.simpleName
            } else {
                activity.javaClass.simpleName
            }
        } else pageName
    }
}
