/*
 * Loads and shows a rewarded video ad at a web page's request, then reports each step to trackers,
 * an ad-report service and the page. loadAndShowAd needs a top activity and sets two WebME flags
 * to true. It parses the JSON content twice: once into AdParam, and once into a map in which
 * whole-number Doubles become Longs. It then hands both, with a fresh RewardAdListener, to
 * SplashAdService. The listener shows the ad only on a live activity and records the show time for
 * the close report. It clears the flags on close, on show error, or when the activity is gone.
 */
package app.rewardad

import android.app.Activity
import android.webkit.WebView
import ad.InterstitialAdItem
import ad.splash.SplashAdService
import adcallback.AdLoadCallback2
import app.contract2.SplashService
import app.util.FirebaseTracker
import app.util.GsonHelper
import app.webbridge.WebBridge
import com.blankj.utilcode.util.GsonUtils
import com.dz.business.base.R
import com.dz.business.base.web.WebME
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.web.data.AdParam
import com.dz.business.web.utils.TaskUtils
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import splash.ad.SplashAdService as AdReportService
import toast.Toaster

/**
 * MAX 激励视频广告加载器
 */
class RewardedAdLoader {

    companion object {
        private const val LOG_TAG = "MaxRewardedAd"
    }

    /**
     * 创建广告加载回调
     */
    private fun createListener(
        activity: Activity?,
        contentMap: Map<String, Any?>?,
        param: AdParam,
        webView: WebView?
    ): AdLoadCallback2<InterstitialAdItem> {
        // Each call builds a new listener, so lastShowTime never carries over from an earlier ad.
        return RewardAdListener(param, contentMap, webView, activity)
    }

    /**
     * Keeps one request's param, content map, page and activity. The page is told of each step
     * through TaskUtils calls: onAdClick, onAdShow, onAdShowReady, onAdClose and onAdShowError.
     */
    private class RewardAdListener(
        val param: AdParam,
        val contentMap: Map<String, Any?>?,
        val webView: WebView?,
        val activity: Activity?
    ) : AdLoadCallback2<InterstitialAdItem> {
        /**
         * Set only in onAdShow. If revenue never arrives, the close event reports a duration
         * of 0.
         */
        private var lastShowTime: Long = 0L

        override fun onAdClicked(ad: InterstitialAdItem) {
            // The page is notified before the reports. A null webView skips only this call.
            webView?.let { TaskUtils.callWithParams(it, "onAdClick", emptyMap()) }
            // 点击上报
            AdReportService.service?.reportAdEvent(ad.source, ad.score(), 1, "video", ad.placement)
            LogUtil.d(LOG_TAG, "onAdClicked")
            // A null or empty opType or opPos falls back to fixed default labels; every report in
            // this listener uses the same fallback.
            val tempOpType = if (param.opType.isNullOrEmpty()) "福利页广告" else param.opType
            val tempOpPos = if (param.opPos.isNullOrEmpty()) "福利页" else param.opPos
            // The click event reports ad.score() as the revenue.
            DzTrackEvents.get().adClick()     // 广告点击
                .setOpId(param.opId)
                .setOpName(param.opName)
                .setOpPos(tempOpPos)
                .setAdType("video")
                .setAdPos(param.adPos)
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdUnit(ad.source)
                .setAdNetwork(ad.placement)
                .setAdNetworkPlatform(ad.adType)
                .setAdRevenue(ad.score())
                .setOpType(tempOpType)
                .setFromField(param.from ?: "")
                .report()
        }

        override fun onAdHidden(ad: InterstitialAdItem, isInterrupt: Boolean) {
            LogUtil.d(LOG_TAG, "onClose ecpm=${ad.score()}")
            val tempOpType = if (param.opType.isNullOrEmpty()) "福利页广告" else param.opType
            val tempOpPos = if (param.opPos.isNullOrEmpty()) "福利页" else param.opPos
            // 关闭埋点
            val duration = if (lastShowTime > 0) {
                (System.currentTimeMillis() - lastShowTime)
            } else {
                // lastShowTime is still 0 when onAdShow never ran, so the duration is sent as 0
                // rather than time measured from the epoch.
                0L
            }
            // The close event carries the duration in milliseconds. For example, a show at 10,000
            // and a close at 40,000 reports 30,000. Unlike the click and show events, it sends no
            // revenue.
            DzTrackEvents.get().adClose()
                .setOpId(param.opId)
                .setOpName(param.opName)
                .setOpPos(tempOpPos)
                .setAdType("video")
                .setAdPos(param.adPos)
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdUnit(ad.source)
                .setAdNetwork(ad.placement)
                .setAdNetworkPlatform(ad.adType)
                .setOpType(tempOpType)
                .setDuration(duration)
                .setFromField(param.from ?: "")
                .report()

            // Resets the two flags that loadAndShowAd set to true. Only this callback,
            // onShowError and onShowReady clear them.
            WebME.getInstance().onInterceptAllowed().set(false)
            WebME.getInstance().onEnableTab().set(false)
            // 1024接口上报
            val requestParams = contentMap?.toMutableMap() ?: mutableMapOf()
            requestParams.put("adId", ad.source)
            requestParams.put("platform", ad.adType)
            // cost is sent as the score's string form; for example, 0.5 becomes "0.5".
            requestParams.put("cost", ad.score().toString())
            // The page's close event depends on this request: success sends onAdClose and failure
            // sends onAdShowError. If the service is null, neither is sent.
            AdReportService.service?.fetchAdConfig(
                requestParams,
                { _, _ ->
                    LogUtil.d(LOG_TAG, "1024接口请求成功")
                    webView?.let { TaskUtils.callWithParams(it, "onAdClose", emptyMap()) }
                },
                { _, _ ->
                    LogUtil.d(LOG_TAG, "1024接口请求失败")
                    webView?.let { TaskUtils.callWithParams(it, "onAdShowError", emptyMap()) }
                }
            )
        }

        override fun onUserRewarded(ad: InterstitialAdItem) {
            // No page call or tracking event is made for the reward here.
            LogUtil.d(LOG_TAG, "onUserRewarded")
        }

        override fun onAdDisplayed(ad: InterstitialAdItem) {
            // 曝光上报
            LogUtil.d(LOG_TAG, "onAdDisplayed")
            webView?.let { TaskUtils.callWithParams(it, "onAdShow", emptyMap()) }
            // The display is reported with event code 2, where onAdClicked passes 1.
            AdReportService.service?.reportAdEvent(ad.source, ad.score(), 2, "video", ad.placement)
            LogUtil.i(LOG_TAG, "video-----ecpm:${ad.score()}   adId:${ad.source} VideoDataHashCode:${ad.hashCode()}")
        }

        /**
         * Revenue here comes from the score argument, not from ad.score() as in the click report.
         */
        override fun onAdShow(ad: InterstitialAdItem, score: Double) {
            // onAdHidden subtracts this value to get the close duration.
            lastShowTime = System.currentTimeMillis()

            // 收益上报
            FirebaseTracker.logAdImpression(
                ad.placement,
                ad.source,
                score,
                "video",
                SplashService.get()?.getAdImpressionConfig()
            )

            // DZ 曝光上报
            val tempOpType = if (param.opType.isNullOrEmpty()) "福利页广告" else param.opType
            val tempOpPos = if (param.opPos.isNullOrEmpty()) "福利页" else param.opPos
            DzTrackEvents.get().adShow()
                .setOpId(param.opId)
                .setOpName(param.opName)
                .setOpPos(tempOpPos)
                .setAdType("video")
                .setAdPos(param.adPos)
                .setAdUnit(ad.source)
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdNetwork(ad.placement)
                .setAdNetworkPlatform(ad.adType)
                .setAdRevenue(score)
                .setOpType(tempOpType)
                .setFromField(param.from ?: "")
                .report()
        }

        override fun onShowError(ad: InterstitialAdItem?, errorCode: Int, errorMessage: String, adSource: String?) {
            LogUtil.d(LOG_TAG, "onShowError")
            // Clears the flags set in loadAndShowAd, then reports the failure, notifies the page
            // and shows a network-error toast.
            WebME.getInstance().onInterceptAllowed().set(false)
            WebME.getInstance().onEnableTab().set(false)
            // 失败上报
            val tempOpType = if (param.opType.isNullOrEmpty()) "福利页广告" else param.opType
            val tempOpPos = if (param.opPos.isNullOrEmpty()) "福利页" else param.opPos
            // ad may be null here, so the unit set is read null-safely and the unit comes from
            // adSource instead.
            DzTrackEvents.get().adShowFail()
                .setOpId(param.opId)
                .setOpName(param.opName)
                .setOpPos(tempOpPos)
                .setAdType("video")
                .setAdPos(param.adPos)
                .setAdUnitSet(ad?.adIdItem?.adUnitSetId)
                .setAdUnit(adSource)
                .setOpType(tempOpType)
                .setFromField(param.from ?: "")
                .report()
            webView?.let { TaskUtils.callWithParams(it, "onAdShowError", emptyMap()) }
            Toaster.showTextRes(R.string.app_detail_network_error)
        }

        override fun onShowReady(ad: InterstitialAdItem) {
            // The ad is shown only on a live activity. Otherwise it is dropped, the flags are
            // reset and the page gets an error event.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                webView?.let {
                    TaskUtils.callWithParams(it, "onAdShowReady", emptyMap())
                }
                // Passing this listener sends the shown ad's callbacks back into the same object,
                // so onAdShow and onAdHidden share its lastShowTime.
                ad.showWithListener(activity, this)
                return
            }
            LogUtil.e(LOG_TAG, "onShowReady isFinishing || isDestroyed  return ")
            WebME.getInstance().onInterceptAllowed().set(false)
            WebME.getInstance().onEnableTab().set(false)
            webView?.let { TaskUtils.callWithParams(it, "onAdShowError", emptyMap()) }
        }
    }

    /**
     * 解析广告参数
     */
    private fun parseAdParam(content: String): AdParam {
        // An exception and a null parse result both lead to the default AdParam(6000, ""), so a
        // value is always returned.
        return try {
            GsonHelper.fromJson(content, AdParam::class.java)
        } catch (e: Throwable) {
            null
        } ?: run {
            LogUtil.d(LOG_TAG, "parse AdParam failed, use default")
            AdParam(6000, "")
        }
    }

    /**
     * 加载并显示广告
     */
    fun loadAndShowAd(content: String, webManager: WebBridge) {
        LogUtil.d(LOG_TAG, "load ad and show")
        // Without a top activity the method returns before setting the flags or loading, so the
        // flags keep their previous values.
        val activity: Activity? = LocalActivityMgr.getTopActivity()
        if (activity == null) {
            LogUtil.d(LOG_TAG, "topActivity is null, abort show ad")
            return
        }

        // The flags stay true until onAdHidden, onShowError or onShowReady resets them. The catch below only
        // logs and does not reset them.
        WebME.getInstance().onInterceptAllowed().set(true)
        WebME.getInstance().onEnableTab().set(true)

        try {
            LogUtil.d(LOG_TAG, "loadAndShowRewardAd content :$content  ")

            // 使用 parseAdParam 解析广告参数
            val param = parseAdParam(content)

            // 解析 contentMap，并将 Double 类型的数值转换为 Long
            @Suppress("UNCHECKED_CAST")
            val parsedMap = try {
                // as? yields null when the JSON is not an object; that null ends as an empty map
                // below.
                GsonHelper.fromJson(content, Map::class.java) as? Map<String, Any?>
            } catch (e: Throwable) {
                // 解析失败时使用空 Map
                null
            }
            val contentMap: Map<String, Any?> = parsedMap?.mapValues { (_, value) ->
                // 将 Double 类型的数值转换为 Long
                if (value is Double && value % 1 == 0.0) {
                    value.toLong()
                } else {
                    value
                }
            } ?: emptyMap()
            LogUtil.d(LOG_TAG, "loadAndShowRewardAd contentMap :${GsonUtils.toJson(contentMap)}  ")
            // The timeout comes from the parsed param, which is 6000 when parsing fell back to the
            // default. A null SplashAdService makes this call do nothing.
            SplashAdService.getInstance()?.loadAndShowRewardAd(
                activity,
                contentMap,
                createListener(activity, contentMap, param, webManager.webView.webView),
                param.timeout,
            )
        } catch (e: Exception) {
            LogUtil.d(LOG_TAG, "loadAndShowRewardAd error:${e.message}")
        }
    }
}
