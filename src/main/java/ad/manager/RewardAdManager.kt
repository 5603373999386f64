/*
 * Preloads reward ads by walking an ordered list of ad-unit ids, and serves show requests either
 * from the cache pool or from a direct load. preloadAds replaces the list and resets the index,
 * preload raises the loading flag, and fetchAd issues each load with a RewardLoopCallback. That
 * callback retries or advances through the list until the index reaches the preload count or the
 * list end, then calls resetState. loadAndShow first polls the cache; on a miss during a running
 * preload it parks its callback in pendingCallback for the loop callback to answer, otherwise it
 * loads directly through RewardPreloadCallback. selectIndex and adIdList are shared under lock,
 * and the loading flag is atomic.
 */
package ad.manager

import ad.InterstitialAdItem
import ad.cache.AdCachePool
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import app.ad.preload.RewardAdManager as RewardAdLoader
import android.app.Activity
import app.openad.TimeoutTask
import app.track2.putParam
import com.dz.business.ad.AdMSImpl
import com.dz.business.base.ad.data.AdIdItem
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.AdTE
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtils
import toast.Toaster
import java.util.concurrent.atomic.AtomicBoolean

class RewardAdManager : TimeoutTask<InterstitialAdItem>() {


    /**
     * Guards selectIndex and adIdList, which preloadAds and the loop callbacks both change.
     */
    private val lock = Any()
    /**
     * Position in adIdList of the unit being preloaded; also reported as the load count.
     */
    var selectIndex = 0
    val adIdList = mutableListOf<AdIdItem>()
    /**
     * Failures of the current unit; set back to 0 on a success, when moving to the next unit, and
     * by resetState.
     */
    private var retryCount = 0

    /**
     * Returns null rather than throwing when selectIndex is outside the list, for example when the
     * list is empty.
     */
    fun getCurrentAdItem(): AdIdItem? {
        return try {
            adIdList[selectIndex]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Set only when loadAndShow finds a preload already running; cleared at the start of each
     * loadAndShow.
     */
    private var pendingCallback: AdLoadCallback2<InterstitialAdItem>? = null

    /**
     * Drives one step of the preload loop: it reports the result, may answer a waiting show
     * request, then either fetches the next unit or ends the loop.
     */
    class RewardLoopCallback(
        private val adId: AdIdItem,
        private val who: RewardAdManager,
        private val te: AdTE,
        private val loadingStartTime: Long,
        private val value: Map<String, Any?>?,
        private val adPosition: String?,
        private val preLoadNum: Int
    ) : AdLoadCallback<InterstitialAdItem> {
        override fun onLoadSuccess(ad: InterstitialAdItem) {
            val score = ad.score()
            Toaster.showEmpty("Reward preload success adId${adId} ecpm${score} adSelectIndex: ${who.selectIndex}")
            te.setLoadingTime(System.currentTimeMillis() - loadingStartTime)
                .setSuccess(true)
                .setAdUnit(adId.id)
                .setAdRevenue(ad.score())
                .setAdNetwork(ad.placement)
                .setAdNetworkPlatform(ad.adType)
                .setAdType("video")
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdLoadCount(who.selectIndex)
                .setAdRetryCount(who.retryCount)
                .report()

            LogUtils.info("ad_load_with_preload","Reward preload   success adId${adId} ecpm${score} adSelectIndex: ${who.selectIndex}")
            // Read into a local once so the null check and the calls below use the same value.
            val pendingCallback = who.pendingCallback
            // A waiting show request is answered only while a reward ad is flagged as showing and
            // the timeout has not fired; cancel stops the timeout afterwards.
            if (AdMSImpl.isRewardAdShowing() && !who.timedOut && pendingCallback != null) {
                LogUtils.error("ad_load_with_preload","showingProgress ${who.adTypeName} 加载成功 ")
                ad.sortNode = pendingCallback
                pendingCallback.onShowReady(ad)
                who.cancel()
            }

            // Example with preLoadNum 2 and three ids: a success at index 0 moves to 1 and fetches
            // it; a success at 1 moves to 2, which is not below 2, so the loop ends.
            var itemAt: AdIdItem? = null
            synchronized(who.lock) {
                who.selectIndex++
                who.retryCount = 0
                if (who.selectIndex < preLoadNum && who.selectIndex < who.adIdList.size) {
                    itemAt = who.getCurrentAdItem()
                } else {
                    LogUtils.debug("ad_load_with_preload","${who.adTypeName} 缓存广告数量完成，结束加载")
                    who.resetState()
                    // This return leaves onLoadSuccess from inside the inline synchronized block,
                    // releasing the lock.
                    return
                }
            }
            // The next fetch is started outside the lock so the load call never runs while holding
            // it.
            if (itemAt != null) {
                who.fetchAd(itemAt!!, value, adPosition, preLoadNum)
            }

        }

        override fun onLoadStart() {

        }

        /**
         * Reports the failure, answers a waiting show request with the error, then retries the
         * same unit or moves on.
         */
        override fun onLoadError(code: Int, msg: String) {
            val selectIndex = who.selectIndex
            Toaster.showEmpty("Reward preload error adId${adId} adSelectIndex: ${selectIndex} msg${msg}")
            te.setLoadingTime(System.currentTimeMillis() - loadingStartTime)
                .setSuccess(false)
                .setAdUnit(adId.id)
                .setAdType("video")
                .setAdUnitSet(adId.adUnitSetId)
                .setAdErrMsg(msg)
                .setAdLoadCount(who.selectIndex)
                .setAdRetryCount(who.retryCount)
                .report()

            val pendingCallback = who.pendingCallback
            val showing = AdMSImpl.isRewardAdShowing()
            if (showing && !who.timedOut && pendingCallback != null) {
                LogUtils.error("ad_load_with_preload","showingProgress ${who.adTypeName} 加载失败 ")
                pendingCallback.onShowError(null, code, msg, adId.id)
                who.cancel()
            }

            LogUtils.error("ad_load_with_preload","Reward preload error   adId${adId} adSelectIndex: ${who.selectIndex} msg${msg}")
            // Trace: the first error makes the count 1 and the same unit is fetched again, and
            // errors 2 and 3 do the same. The fourth error makes it 4 and moves to the next unit,
            // giving one attempt plus three retries per unit.
            who.retryCount++
            // 每个广告位最多重试3次，之后请求下一个广告位
            if (who.retryCount < 4) {
                var itemAd: AdIdItem? = null
                synchronized(who.lock) {
                    // The index has not moved here, so only the list bound is checked, not
                    // preLoadNum.
                    if (who.selectIndex < who.adIdList.size) {
                        itemAd = who.getCurrentAdItem()
                    } else {
                        LogUtils.error("ad_load_with_preload","Reward 数组越界 adSelectIndex >=  adIdList.size finish")
                        who.resetState()
                        return
                    }
                }
                if (itemAd != null) {
                    who.fetchAd(itemAd!!, value, adPosition, preLoadNum)
                }
            } else {
                var curAdItem: AdIdItem? = null
                synchronized(who.lock) {
                    // The move to the next unit is subject to the same two bounds as after a
                    // success.
                    who.selectIndex++
                    if (who.selectIndex < preLoadNum && who.selectIndex < who.adIdList.size) {
                        who.retryCount = 0
                        curAdItem = who.getCurrentAdItem()
                        LogUtils.error("ad_load_with_preload","Reward AD   $curAdItem: 重试次数用完，去请求下个广告 $msg")
                    } else {
                        LogUtils.error("ad_load_with_preload","Reward AD   所有广告请求完毕 $msg")
                        who.resetState()
                        return
                    }
                }
                if (curAdItem != null) {
                    who.fetchAd(curAdItem!!, value, adPosition, preLoadNum)
                }
            }
        }

    }


    /**
     * Handles the direct load started by loadAndShow; its reports use fixed load count 0 and retry
     * count -1 instead of the loop counters.
     */
    class RewardPreloadCallback(
        private val adId: AdIdItem,
        private val value: Map<String, Any?>?,
        private val loadStartTime: Long,
         private val who: RewardAdManager,
         private val showCallback: AdLoadCallback2<InterstitialAdItem>
     ) : AdLoadCallback<InterstitialAdItem> {
        override fun onLoadSuccess(ad: InterstitialAdItem) {
            Toaster.showEmpty("Reward show preload success adId${adId} ecpm${ad.score()}")
            DzTrackEvents.get().adLoadResult()
                .apply {
                    value?.entries?.forEach {
                        putParam(it.key, it.value)
                    }
                }
                .setLoadingTime(System.currentTimeMillis() - loadStartTime)
                .setSuccess(true)
                .setAdUnit(adId.id)
                .setAdRevenue(ad.score())
                .setAdNetwork(ad.placement)
                .setAdNetworkPlatform(ad.adType)
                .setAdType("video")
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdLoadCount(0)
                .setAdRetryCount(-1)
                .report()
            // The result is still reported after a timeout, but the show callback is not told of a
            // late success.
            if (who.timedOut) return
            LogUtils.error("MaxRewardedAd","Reward show preload success adId${adId} ecpm${ad.score()}")
            who.cancel()
            showCallback.onShowReady(ad)
            // The state codes written here and in onLoadError differ from the 71 written when the
            // direct load starts.
            who.state = 72
        }

        override fun onLoadStart() {
        }

        /**
         * The error is reported, the timeout is cancelled and the show callback is told, with no
         * timeout check.
         */
        override fun onLoadError(code: Int, msg: String) {
            Toaster.showEmpty("Reward show preload error adId${adId} msg${msg}")
            DzTrackEvents.get().adLoadResult()
                .apply {
                    value?.entries?.forEach {
                        putParam(it.key, it.value)
                    }
                }
                .setLoadingTime(System.currentTimeMillis() - loadStartTime)
                .setSuccess(false)
                .setAdUnit(adId.id)
                .setAdType("video")
                .setAdUnitSet(adId.adUnitSetId)
                .setAdErrMsg(msg)
                .setAdLoadCount(0)
                .setAdRetryCount(-1)
                .report()

            LogUtils.error("MaxRewardedAd","Reward show preload error adId${adId} msg${msg}")

            who.cancel()
            who.state = 73
            showCallback.onShowError(null, code, msg, adId.id)
        }

     }

    /**
     * True from preload until resetState; preload and preloadAds refuse to start while it holds.
     */
    val isLoading get() = loading.get()
    private val loading: AtomicBoolean = AtomicBoolean(false)


    /**
     * Ends a loop but leaves selectIndex and adIdList as they are; the next preloadAds resets
     * those.
     */
    private fun resetState() {
        loading.set(false)
        retryCount = 0

    }

    /**
     * Starts one preload request for item, stopping the whole loop instead if a reward ad is
     * showing or the pool already holds enough.
     */
    private fun fetchAd(item: AdIdItem, v: Map<String, Any?>?, p: String?, preloadNum: Int) {
        LogUtils.error("ad_load_with_preload","preLoadAdLoop AdMSImpl.rewardAdShowingProgress ${AdMSImpl.isRewardAdShowing()}")
        if (AdMSImpl.isRewardAdShowing()) {
            LogUtils.error("ad_load_with_preload","广告展示中 return  preLoadAdLoop return AdMSImpl.rewardAdShowing")
            resetState()
            return
        }

        // The pool check runs again before every step, so the loop can stop early once enough ads
        // are cached.
        if (!RewardAdLoader.needPreLoadReward(preloadNum)) {
            LogUtils.info("ad_load_with_preload","$adTypeName preLoadAdLoop 缓存池广告够用, 请不要重复加载")
            resetState()
            return
        }

        val adSelectIndex = selectIndex
        Toaster.showEmpty("Reward preload start adId${item} adSelectIndex: ${adSelectIndex}")
        LogUtils.debug("ad_load_with_preload", "Reward preload start adId${item} adSelectIndex: ${selectIndex}")
        val loadStartTime = System.currentTimeMillis()
        val adTE = DzTrackEvents.get().adLoadResult()
        v?.entries?.forEach {
            adTE.putParam(it.key, it.value)
        }

        // The callback carries this manager and the loop arguments so each result can schedule the
        // next fetch.
        val callback: AdLoadCallback<InterstitialAdItem> = RewardLoopCallback(
            item,
            this,
            adTE,
            loadStartTime,
            v,
            p,
            preloadNum
        )

        RewardAdLoader.preLoadRewardAd(item, preloadNum, callback)
    }

    val adTypeName: String
        get() = "激励视频"


    /**
     * Shows a reward ad now if one is cached, otherwise waits on the running preload or starts a
     * direct load; showCallback always receives the outcome.
     */
    fun loadAndShow(
        item: AdIdItem?,
        activity: Activity,
        adPosition: String?,
        v: Map<String, Any?>?,
        showCallback: AdLoadCallback2<InterstitialAdItem>,
        preloadNum: Int
    ) {
        // Clears the timeout flag and any earlier waiting callback left by a previous request.
        timedOut = false
        pendingCallback = null

        LogUtils.error("ad_load_with_preload","loadAndShowAd adPosition=${adPosition}")

        if (item == null) {
            LogUtils.error("MaxRewardedAd","$adTypeName 加载失败, 广告位id为空")
            TraceLogger.logPrepare("$adTypeName 加载失败, 广告位id为空")
            state = 73
            showCallback.onShowError(null, -1, "广告加载失败, 广告位id为空", "empty")
            return
        }

        // A cached ad is shown straight away and the timeout is cancelled.
        val ad = AdCachePool.pollRewardAd(activity)
        LogUtils.debug("MaxRewardedAd", "从缓存池拿出来的广告地址是${ad?.adData}")
        if (ad != null) {
            LogUtils.error("MaxRewardedAd","Reward show  缓存池有 adId${ad.source} ecpm${ad.score()}")
            Toaster.showEmpty("Reward show  缓存池有 adId${ad.source} ecpm${ad.score()}")

            // Ties the ad to the callback that will receive its show events.
            ad.sortNode = showCallback
            ad.showWithListener(activity, showCallback)
            // 取消
            cancel()
            TraceLogger.logPrepare("Reward show缓存池有adId${ad.source},ecpm${ad.score()}")
            return
        } else {
            // The timeout starts before the loading check, so a request waiting on a preload is
            // also limited by it.
            start()
            if (isLoading) {
                LogUtils.error("ad_load_with_preload","广告正在预加载过程中，等预加载结果回来")
                pendingCallback = showCallback
                return
            }

            val loadingStartTime = System.currentTimeMillis()
            LogUtils.debug("ad_load_with_preload","$adTypeName 开始加载广告，广告位：$item")
            TraceLogger.logPrepare("$adTypeName 开始加载广告，广告位：$item")
            state = 71
            LogUtils.debug("RewardAdManager","loadAndShow-------------------------start")
            Toaster.showEmpty("Reward show preload--start  adId${item} ")
            // A direct load bypasses the preload loop and leaves the loading flag and selectIndex
            // unchanged.
            RewardAdLoader.loadRewardAd(item, activity, null,  RewardPreloadCallback( item, v, loadingStartTime, this,showCallback),showCallback,preloadNum,)
        }
    }


    /**
     * Starts the loop at s unless it is null, a loop is already running, or the pool needs
     * nothing; a null preloadNum counts as 1.
     */
    fun preload(s: AdIdItem?, v: Map<String, Any>?, p: String?, preloadNum: Int?) {
        if (s == null) {
            LogUtils.info("ad_load_with_preload","$adTypeName 加载失败, 广告位id为空")
            return
        }
        if (isLoading) {
            LogUtils.info("ad_load_with_preload","$adTypeName 加载中, 请不要重复加载")
            return
        }
        if (!RewardAdLoader.needPreLoadReward(preloadNum?: 1)) {
            LogUtils.info("ad_load_with_preload","$adTypeName 缓存池广告够用, 请不要重复加载")
            return
        }

        // The flag is raised before fetchAd, which may clear it again at once if a reward ad is
        // showing.
        loading.set(true)
        retryCount = 0
        LogUtils.debug("ad_load_with_preload","$adTypeName 开始预加载广告，广告位：$s preLoadNum=$preloadNum")
        fetchAd(s, v, p, preloadNum?:1)
    }

    /**
     * Replaces the id list and restarts the loop from index 0; a null or empty list, or a loop
     * already running, changes nothing.
     */
    fun preloadAds(list: List<AdIdItem>?, adPosition: String?, preLoadNum: Int?) {
        if (isLoading) {
            LogUtils.info("ad_load_with_preload","$adTypeName preloadAds return 加载中, 请不要重复加载")
            return
        }
        if (list.isNullOrEmpty()) return
        LogUtils.error("ad_load_with_preload","preloadAds AdMSImpl.rewardAdShowingProgress ${AdMSImpl.isRewardAdShowing()}")
        var itemAt: AdIdItem? = null
        synchronized(lock) {
            selectIndex = 0
            adIdList.clear()
            adIdList.addAll(list)
            if (adIdList.isNotEmpty()) {
                itemAt = getCurrentAdItem()
            }
        }

        // Without a preload count the whole list is the target, e.g. five ids give preLoadNum 5.
        preload(itemAt, null, adPosition, preLoadNum ?: adIdList.size)
    }

}
