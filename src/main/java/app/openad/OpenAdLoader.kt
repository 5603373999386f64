/*
 * Serves splash ads to callers, either at once from the shared cache pool or by loading one, and
 * runs a one-at-a-time preload loop over a list of ad unit items. show and checkAndShow are the
 * two entry points. show does a single direct load unless a preload is already running; in that
 * case it parks its callback in showCallback to take the loop's next result. checkAndShow parks
 * its callback in pendingCallback and starts a cold-start preload. The loop walks adIds with
 * adSelectIndex, and each request's callback starts the next request. resetState ends every run
 * and answers any pendingCallback from the pool.
 */
package app.openad

import android.app.Activity
import ad.SplashAdItem
import ad.cache.AdCachePool
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import app.ad.preload.OpenAdManager
import app.bridge.ReaderBridge
import app.bridge.ShareBridge
import app.bridge.WebViewBridge
import app.track2.putParam
import com.dz.business.ad.AdMSImpl
import com.dz.business.base.ad.data.AdIdItem
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LogUtil
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The timeout fields and calls (timedOut, start, cancel, onTimeout, timeoutMillis, state) come
 * from TimeoutTask. Callbacks in show and the preload loop check timedOut before handing a result
 * to a caller, so a late result is still reported to tracking but is not delivered.
 */
class OpenAdLoader : TimeoutTask<SplashAdItem>() {

    val logTag: String
        get() = "开屏广告"

    /**
     * Guards adSelectIndex, adIds and the clearing of showCallback where the loop advances or
     * resets; not every access to these takes it.
     */
    private val lock = Any()
    /**
     * Candidate ad units for the current preload run; preloadAdList replaces the whole content and
     * resets the cursor to 0.
     */
    private val adIds = mutableListOf<AdIdItem>()
    /**
     * Cursor into adIds. It advances on success, when an unready platform is skipped, and when the
     * loop gives up on a failing item. Tracking events also record it as the ad load count.
     */
    private var adSelectIndex: Int = 0
    /**
     * True while a preload loop runs. startPreload sets it and only resetState clears it. While it
     * is true, show waits for the loop and new preloads return early.
     */
    private val loading = AtomicBoolean(false)
    /**
     * The show caller waiting on the running preload loop; the loop hands it the next success or
     * error.
     */
    private var showCallback: AdLoadCallback2<SplashAdItem>? = null
    /**
     * The checkAndShow caller. Only notifyPendingCallback answers it, from the pool, and then
     * clears it.
     */
    private var pendingCallback: AdLoadCallback2<SplashAdItem>? = null
    /**
     * Consecutive failures of the current item. It is reset to 0 when a run starts, after a
     * success and when the loop moves to the next item.
     */
    private var errorCount: Int = 0

    fun getAdSelectIndexValue(): Int = adSelectIndex

    /**
     * Returns the same backing list, so a later preloadAdList call changes what a holder of this
     * list sees.
     */
    fun getAdIdsList(): List<AdIdItem> = adIds

    /**
     * Moves the cursor without taking the lock; currentAdItem returns null if the value is out of
     * range.
     */
    fun setAdSelectIndex(value: Int) {
        adSelectIndex = value
    }

    fun isLoading(): Boolean = loading.get()

    fun show(
        adIdItem: AdIdItem?,
        activity: Activity,
        fromField: String?,
        trackMap: Map<String, Any?>?,
        callback: AdLoadCallback2<SplashAdItem>,
        preLoadNum: Int?,
    ) {
        // Clearing timedOut and showCallback first stops the state of an earlier call from
        // affecting this caller.
        timedOut = false
        showCallback = null
        if (adIdItem == null) {
            LogUtil.info("ad_open", "$logTag 加载失败, 广告位id为空")
            state = 73
            callback.onShowError(null, -1, "广告位id为空", "")
            return
        }
        // A pooled ad is delivered at once and the timer is cancelled, so no load request and no
        // tracking event happen.
        val cached = AdCachePool.pollOpenAd()
        LogUtil.debug("ad_open", "从缓存池拿出来的广告地址是" + cached?.adType)
        if (cached != null) {
            LogUtil.error(
                "ad_open",
                "OpenAd show 缓存池 adId" + cached.source + " ecpm " + cached.score()
            )
            // sortNode is pointed at the callback before onShowReady on every delivery path in
            // this class.
            cached.sortNode = callback
            callback.onShowReady(cached)
            cancel()
            return
        }
        // The timer starts only when the pool is empty. If a preload is running, the caller waits
        // in showCallback for that loop instead of issuing a second request.
        start()
        if (loading.get()) {
            LogUtil.error("ad_open", "广告正在预加载过程中，等预加载结果回来")
            showCallback = callback
            return
        }

        // Start time for the loadingTime field of both the success and the error tracking event.
        val startTime = System.currentTimeMillis()
        LogUtil.debug("ad_open", "$logTag 开始加载广告，广告位：$adIdItem")
        state = 71
        OpenAdManager.loadOpenAd(
            adIdItem,
            activity,
            null,
            object : AdLoadCallback<SplashAdItem> {
                override fun onLoadStart() {
                }

                override fun onLoadSuccess(ad: SplashAdItem) {
                    LogUtil.debug(
                        "ad_open",
                        "OpenAd show load success adId" + adIdItem + " ecpm" + ad.score()
                    )
                    // Tracking is reported before the timedOut check, so a load that finishes
                    // after the timeout still produces a success event.
                    val adResult = DzTrackEvents.get().adLoadResult()
                    trackMap?.let { map ->
                        for ((key, value) in map) {
                            adResult.putParam(key, value)
                        }
                    }
                    // Direct loads report load count 0 and retry count -1, while the preload loop
                    // reports its cursor and error count in these fields.
                    adResult.setLoadingTime(System.currentTimeMillis() - startTime)
                        .setSuccess(true)
                        .setAdUnit(adIdItem.id)
                        .setAdRevenue(ad.score())
                        .setAdNetwork(ad.placement)
                        .setAdNetworkPlatform(ad.adData)
                        .setAdType("splash")
                        .setAdUnitSet(adIdItem.adUnitSetId)
                        .setAdLoadCount(0)
                        .setAdRetryCount(-1)
                        .setFromField(fromField ?: "")
                        .report()
                    // After a timeout the loaded ad is not passed to the caller and state is left
                    // unchanged.
                    if (timedOut) return
                    cancel()
                    ad.sortNode = callback
                    callback.onShowReady(ad)
                    state = 72
                }

                override fun onLoadError(errorCode: Int, errorMsg: String) {
                    val adResult = DzTrackEvents.get().adLoadResult()
                    trackMap?.let { map ->
                        for ((key, value) in map) {
                            adResult.putParam(key, value)
                        }
                    }
                    adResult
                        .setLoadingTime(System.currentTimeMillis() - startTime)
                        .setSuccess(false)
                        .setAdErrMsg(errorMsg)
                        .setAdUnit(adIdItem.id)
                        .setAdType("splash")
                        .setAdUnitSet(adIdItem.adUnitSetId)
                        .setAdLoadCount(0)
                        .setAdRetryCount(-1)
                        .setFromField(fromField ?: "")
                        .report()
                    LogUtil.error("ad_open", "$logTag 加载失败 $errorMsg")
                    // As on success, the error is reported to tracking but is not delivered once
                    // the timeout has fired.
                    if (timedOut) return
                    cancel()
                    state = 73
                    callback.onShowError(null, errorCode, errorMsg, adIdItem.id)
                }
            },
            callback,
            preLoadNum
        )
    }

    fun preloadAds(
        adIds: List<AdIdItem>?,
        fromField: String?,
        preLoadNum: Int?,
    ) {
        preloadAdList(adIds, fromField, preLoadNum, false)
    }

    /**
     * Answers pendingCallback with a pooled ad or with an error. With timeOut false it does
     * nothing once timedOut is set. With timeOut true it runs anyway, and the error message names
     * timeoutMillis.
     */
    fun notifyPendingCallback(timeOut: Boolean) {
        LogUtil.error("ad_open", "checkOpenAdCallBack timeOut=$timeOut hasTimeout=$timedOut showProgressCallback=$showCallback")
        if (timeOut || timedOut.not()) {
            val callback = pendingCallback
            if (callback != null) {
                val openAd = AdCachePool.pollOpenAd()
                LogUtil.error("ad_open", "checkOpenAdCallBack openAd=$openAd ")
                if (openAd != null) {
                    openAd.sortNode = callback
                    callback.onShowReady(openAd)
                } else {
                    callback.onShowError(null, -1, if (timeOut) "请求超时 timeout=$timeoutMillis" else "预加载完成，暂无可用广告", "")
                }
                // After pendingCallback is cleared, a second call finds nothing to answer;
                // onTimeout is dropped along with it.
                pendingCallback = null
                onTimeout = null
            }
        }
    }

    /**
     * Starts one loop run. It ignores a null item, a run already in progress, and a pool that
     * already holds enough ads for preLoadNum (1 when null). Only after these checks does it set
     * loading and reset errorCount.
     */
    fun startPreload(adIdItem: AdIdItem?, trackMap: Map<String, Any?>?, fromField: String?, preLoadNum: Int?, immediateCallback: Boolean) {
        if (adIdItem == null) {
            LogUtil.info("ad_open", "$logTag 加载失败, 广告位id为空")
            return
        }
        if (loading.get()) {
            LogUtil.info("ad_open", "$logTag 加载中, 请不要重复加载")
            return
        }
        if (OpenAdManager.needPreLoadOpen(preLoadNum ?: 1).not()) {
            LogUtil.info("ad_open", "$logTag 缓存池广告够用, 请不要重复加载")
            return
        }
        loading.set(true)
        errorCount = 0
        LogUtil.debug("ad_open", "$logTag 开始预加载广告，广告位：$adIdItem preLoadNum=$preLoadNum")
        preloadAdLoop(adIdItem, trackMap, fromField, preLoadNum ?: 1, immediateCallback)
    }

    /**
     * Skips forward past items whose platform is not ready and stops at maxLoads or at the end of
     * adIds. E.g. with 3 items where item 1 is unready and item 2 is ready, starting at index 1
     * with maxLoads 3, it returns item 2 and leaves adSelectIndex at 2. Callers here hold lock.
     */
    fun findInitializedItem(maxLoads: Int): AdIdItem? {
        while (adSelectIndex < maxLoads && adSelectIndex < adIds.size) {
            val item = currentAdItem ?: return null
            if (isPlatformReady(item)) {
                return item
            }
            LogUtil.debug("ad_open", "skip uninitialized platform candidate=$item")
            adSelectIndex++
        }
        return null
    }

    /**
     * Issues one preload request for adIdItem. Its callback picks the next item and calls this
     * method again, so requests in a run are sequential. Every path that stops the run goes
     * through resetState.
     */
    fun preloadAdLoop(adIdItem: AdIdItem, trackMap: Map<String, Any?>?, fromField: String?, preLoadNum: Int, immediateCallback: Boolean) {
        // On cold start, an item on an unready platform is skipped with no request and is not
        // counted as an error.
        if (immediateCallback && !isPlatformReady(adIdItem)) {
            LogUtil.debug("ad_open", "cold start skip uninitialized platform adIdItem=$adIdItem")
            val nextItem = synchronized(lock) {
                adSelectIndex++
                findInitializedItem(preLoadNum)
            }
            // With no ready item left, the run ends and resetState answers any pending caller from
            // the pool.
            if (nextItem == null) {
                LogUtil.debug("ad_open", "cold start no initialized platform ad left")
                resetState()
                return
            }
            preloadAdLoop(nextItem, trackMap, fromField, preLoadNum, immediateCallback = true)
            return
        }
        // The loop stops while an ad is being shown.
        if (AdMSImpl.openAdShowingProgress) {
            LogUtil.error("ad_open", "广告展示中 return  preLoadAdLoop return AdMSImpl.openAdShowingProgress")
            resetState()
            return
        }
        // The pool check is repeated at each step, so the run ends early once the pool holds
        // enough ads.
        if (OpenAdManager.needPreLoadOpen(preLoadNum).not()) {
            LogUtil.info("ad_open", "$logTag preLoadAdLoop 缓存池广告够用, 请不要重复加载")
            resetState()
            return
        }
        LogUtil.debug("ad_open", "OpenAd preload start adId$adIdItem adSelectIndex: $adSelectIndex")
        val startTime = System.currentTimeMillis()

        // The event is created before the request and filled in inside the callback, so
        // loadingTime covers only this request.
        val adResult = DzTrackEvents.get().adLoadResult()
        trackMap?.let { map ->
            for ((key, value) in map) {
                adResult.putParam(key, value)
            }
        }
        OpenAdManager.preLoadOpenAd(adIdItem, preLoadNum, object : AdLoadCallback<SplashAdItem> {

            override fun onLoadStart() {

            }

            override fun onLoadSuccess(ad: SplashAdItem) {
                adResult
                    .setLoadingTime(System.currentTimeMillis() - startTime)
                    .setSuccess(true)
                    .setAdUnit(adIdItem.id)
                    .setAdType("splash")
                    .setAdUnitSet(adIdItem.adUnitSetId)
                    .setAdNetworkPlatform(ad.adData)
                    .setAdNetwork(ad.placement)
                    .setAdRevenue(ad.score())
                    .setAdLoadCount(adSelectIndex)
                    .setAdRetryCount(errorCount)
                    .setFromField(fromField ?: "")
                    .report()

                // A waiting show caller gets this ad directly, and the run ends here even if more
                // items remain.
                showCallback?.let { cb ->
                    if (timedOut.not()) {
                        LogUtil.error(
                            "ad_open",
                            " " + logTag+ " showingProgress Load成功直接回调"
                        )
                        ad.sortNode = cb
                        cb.onShowReady(ad)
                        cancel()
                        resetState()
                        return
                    }
                }

                errorCount = 0
                // Advances after a success. E.g. with 3 items and preLoadNum 2, a success at index
                // 0 moves to 1 and the loop continues; a success at 1 moves to 2, which is not
                // below 2, so the run ends.
                val nextItem = synchronized(lock) {
                    adSelectIndex++
                    LogUtil.error(
                        "ad_open",
                        logTag+ "   ${ad.adIdItem}: 加载成功，去请求下个广告 adSelectIndex =$adSelectIndex  adIds.size=${adIds.size}"
                    )
                    if (adSelectIndex >= preLoadNum ||
                        adSelectIndex >= adIds.size
                    ) {
                        LogUtil.error(
                            "ad_open",
                            logTag+ "   所有广告请求完毕 adSelectIndex =$adSelectIndex"
                        )
                        resetState()
                        null
                    } else {
                        currentAdItem
                    }
                }

                // A null here means the run was already reset inside the lock.
                if (nextItem != null) {
                    preloadAdLoop(nextItem, trackMap, fromField, preLoadNum, immediateCallback)
                }
            }

            override fun onLoadError(errorCode: Int, errorMsg: String) {
                adResult
                    .setLoadingTime(System.currentTimeMillis() - startTime)
                    .setSuccess(false)
                    .setAdUnit(adIdItem.id)
                    .setAdType("splash")
                    .setAdUnitSet(adIdItem.adUnitSetId)
                    .setAdErrMsg(errorMsg)
                    .setAdLoadCount(adSelectIndex)
                    .setAdRetryCount(errorCount)
                    .setFromField(fromField ?: "")
                    .report()
                // A waiting show caller receives the first error, but the loop itself keeps
                // retrying or moves on.
                showCallback?.let { cb ->
                    if (!timedOut) {
                        LogUtil.error(
                            "ad_open",
                            "showingProgress ${logTag} 加载失败 "
                        )
                        cb.onShowError(null, errorCode, errorMsg, adIdItem.id)
                        synchronized(lock) {
                            showCallback = null
                        }
                        cancel()
                    }
                }

                LogUtil.error(
                    "ad_open",
                    ("OpenAd preload error adId$adIdItem msg$errorMsg adSelectIndex: $adSelectIndex " + errorMsg)
                )
                // E.g. outside cold start, an item that keeps failing is retried at errorCount 1,
                // 2 and 3. At 4 the cursor moves on and errorCount resets to 0. On cold start a
                // single failure moves on.
                errorCount++

                var nextItem: AdIdItem? = null
                // On cold start, or after 4 failures, move on to the next ad; otherwise retry the same one
                if (immediateCallback || errorCount >= 4) {
                    // Uses the same end test as the success path: reaching preLoadNum or the list
                    // size ends the run.
                    synchronized(lock) {
                        adSelectIndex++
                        if (adSelectIndex >= preLoadNum ||
                            adSelectIndex >= adIds.size
                        ) {
                            LogUtil.error(
                                "ad_open",
                                "OpenAd 所有广告请求完毕 $errorMsg"
                            )
                            resetState()
                        } else {
                            errorCount = 0
                            nextItem = currentAdItem
                            LogUtil.error(
                                "ad_open",
                                "OpenAd $nextItem: 重试次数用完，去请求下个广告 $errorMsg"
                            )
                        }
                    }
                    nextItem?.let { item ->
                        preloadAdLoop(
                            item,
                            trackMap,
                            fromField,
                            preLoadNum,
                            immediateCallback,
                        )
                    }
                } else {
                    // A retry reuses the item at the unchanged cursor; an out-of-range cursor ends
                    // the run instead.
                    synchronized(lock) {
                        if (adSelectIndex < adIds.size) {
                            nextItem = currentAdItem
                        } else {
                            LogUtil.error(
                                "ad_open",
                                "OpenAd 数组越界 adSelectIndex >= adIdList.size finish"
                            )
                            resetState()
                        }
                    }
                    nextItem?.let { item ->
                        preloadAdLoop(
                            item,
                            trackMap,
                            fromField,
                            preLoadNum,
                            immediateCallback,
                        )
                    }
                }
            }
        })
    }

    /**
     * Ends a run. pendingCallback is answered first, while loading is still true. Then, under the
     * lock, the loop flag, showCallback and the timer are cleared.
     */
    private fun resetState() {
        LogUtil.debug("ad_open", "$logTag 预加载结束  线程=${Thread.currentThread().name}")
        notifyPendingCallback(false)
        synchronized(lock) {
            loading.set(false)
            showCallback = null
            cancel()
        }
    }

    /**
     * Each of the three named platforms counts as ready only if its bridge instance exists and
     * reports enabled, so a missing instance counts as not ready. Any other platform value counts
     * as ready.
     */
    fun isPlatformReady(item: AdIdItem): Boolean = when (item.platform) {
        "MAX" -> ReaderBridge.getInstance()?.isEnabled() == true
        "Pangle" -> ShareBridge.getInstance()?.isEnabled() == true
        "Admob" -> WebViewBridge.getInstance()?.isEnabled() == true
        else -> true
    }

    /**
     * Bounds-checked read of adIds at the cursor. It is null when the list is empty or the cursor
     * is out of range, and callers treat that as the end of the list.
     */
    private val currentAdItem: AdIdItem?
        get() {
            if (adIds.isNotEmpty() && adSelectIndex >= 0 && adSelectIndex < adIds.size) {
                val adItem = adIds[adSelectIndex]
                LogUtil.debug("ad_open", "$logTag  adItem = $adItem")
                return adItem
            }
            return null
        }

    /**
     * Tries a pooled ad first, then returns an error for a null or empty list. Otherwise it stores
     * the caller in pendingCallback, and resetState answers it when the cold-start run ends. If a
     * loop is already running, preloadAdList returns at once and the caller waits for that run to
     * end.
     */
    fun checkAndShow(adIds: List<AdIdItem>?, activity: Activity, fromField: String?, callback: AdLoadCallback2<SplashAdItem>, preLoadNum: Int?) {
        timedOut = false
        val cached = AdCachePool.pollOpenAd()
        if (cached != null) {
            LogUtil.error("ad_open", "checkOpenAdCallBack openAd != null return ")
            cached.sortNode = callback
            callback.onShowReady(cached)
            cancel()
            return
        }
        if (adIds.isNullOrEmpty()) {
            LogUtil.error("ad_open", "checkOpenAdCallBack adIds.isNullOrEmpty() return ")
            callback.onShowError(null, -1, "广告位id为空", "")
            return
        }
        pendingCallback = callback
        start()
        preloadAdList(adIds, fromField, preLoadNum, immediateCallback = true)
    }

    /**
     * Replaces adIds and resets the cursor under the lock, then starts a run. When preLoadNum is
     * null, every item in the list may be tried. It returns early while loading, so this method
     * does not change the list under a running loop.
     */
    fun preloadAdList(adIds: List<AdIdItem>?, fromField: String?, preLoadNum: Int?, immediateCallback: Boolean) {
        if (loading.get()) {
            LogUtil.info("ad_open", "$logTag preloadAds return 加载中, 请不要重复加载")
            return
        }
        if (adIds.isNullOrEmpty()) return

        val startAdIdItem = synchronized(lock) {
            adSelectIndex = 0
            this.adIds.clear()
            this.adIds.addAll(adIds)
            if (this.adIds.isEmpty()) null else currentAdItem
        }
        startPreload(startAdIdItem, null, fromField, preLoadNum ?: this.adIds.size, immediateCallback)
    }
}
