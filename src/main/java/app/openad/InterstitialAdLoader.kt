/*
 * Loads interstitial ads for display and keeps a cache pool topped up by preloading a list of ad
 * ids one after another. loadAndShow first takes a pooled ad from AdCachePool. Otherwise it arms
 * the inherited timeout and either parks its callback for a running preload chain or starts a
 * direct load through InterstitialAdManager. preloadAds resets the id list and index under the
 * lock, then preload starts preLoadAd, which calls itself again from its own callbacks. The
 * loading flag, adSelectIndex, failCount and showCallback are shared by the show and preload
 * paths. timedOut from TimeoutTask decides whether a late result still reaches a callback.
 */
package app.openad

import ad.RewardAdItem
import ad.cache.AdCachePool
import android.app.Activity
import app.ad.preload.InterstitialAdManager
import app.track2.putParam
import com.dz.business.ad.AdMSImpl
import com.dz.business.base.ad.data.AdIdItem
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LogUtil
import toast.Toaster
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * cancel() and timedOut from TimeoutTask decide which result gets delivered. timeoutMillis is not
 * set here, so start() schedules no timer unless a caller assigns it.
 */
class InterstitialAdLoader : TimeoutTask<RewardAdItem>() {
    /**
     * Serialises changes to adSelectIndex and adIdList between preloadAds and the preload
     * callbacks.
     */
    private val lock: Any = Any()
    /**
     * Counts consecutive failures of the current id. It is reset to 0 on success, when moving to a
     * new id, and in resetLoading; at 4 the chain moves on.
     */
    private var failCount: Int = 0
    /**
     * True from preload until an exit path calls resetLoading. While it is set, preload and
     * preloadAds return early, and loadAndShow parks its callback instead of loading.
     */
    private val loading: AtomicBoolean = AtomicBoolean(false)
    /**
     * The ids the preload chain walks in order; only preloadAds replaces its contents.
     */
    var adIdList: MutableList<AdIdItem> = mutableListOf()
        private set
    /**
     * Index in adIdList of the id being preloaded. It can pass the end of the list, which
     * currentAdItem tolerates.
     */
    var adSelectIndex = 0
    fun isLoading(): Boolean {
        return loading.get()
    }

    /**
     * Set only when loadAndShow finds a preload chain already running; the preload callbacks hand
     * their result to it under the conditions they check.
     */
    private var showCallback: AdLoadCallback2<RewardAdItem>? = null


    fun currentAdItem(): AdIdItem? {

        // Returns null instead of throwing when the index is out of range, for example index 3
        // with a list of 3 ids.
        return try {
            adIdList[adSelectIndex]
        } catch (e: Exception) {
            null
        }
    }

    val adName: String
        get() = "插屏广告"

    fun loadAndShow(
        adIdItem: AdIdItem?,
        activity: Activity,
        adPosition: String?,
        map: Map<String, *>?,
        callback: AdLoadCallback2<RewardAdItem>,
        preLoadNum: Int
    ) {
        // Clears the timeout flag and drops any callback parked by an earlier call, so results
        // from an older chain are not delivered to it.
        this.timedOut = false
        this.showCallback = null
        LogUtil.instance.error("MaxInterstitialAd", "loadAndShowAd adPosition=$adPosition")


        val item = adIdItem ?: run {
            LogUtil.instance.error("MaxInterstitialAd", "$adName 加载失败, 广告位id为空")
            this.state = 73
            callback.onShowError(null, -1, "广告加载失败, 广告位id为空", "empty")
            return
        }


        // A pooled ad short-circuits the rest: it is handed over at once, and cancel() stops any
        // timer and sets timedOut.
        val adInGroup = AdCachePool.pollInterstitialAd(activity)

        LogUtil.instance.debug("MaxInterstitialAd", "从缓存池拿出来的广告地址是${adInGroup?.adType}")
        if (adInGroup != null) {
            Toaster.showEmpty(
                "Internal  show  缓存池 adId${adInGroup.source}  ecpm ${adInGroup.score()} "
            )
            LogUtil.instance.error(
                "MaxInterstitialAd",
                "Internal  show  缓存池 adId${adInGroup.source}  ecpm ${adInGroup.score()} "
            )
            // The receiving callback is stored on the item as sortNode before onShowReady, as on
            // every other ready path in this class.
            adInGroup.sortNode = callback
            callback.onShowReady(adInGroup)
            this.cancel()
            return
        }

        // Schedules the timeout only when timeoutMillis is above 0; the returned flag is ignored.
        this.start()

        // 预加载中
        if (isLoading()) {
            // No second load is started while a chain runs. The parked callback gets a result only
            // from the preload callbacks, and only while AdMSImpl.showingInterstitialAd is true.
            LogUtil.instance.error("ad_load_with_preload", "广告正在预加载过程中，等预加载结果回来")
            this.showCallback = callback
            return
        }

        val startMillis = System.currentTimeMillis()

        LogUtil.instance.debug("ad_load_with_preload", "$adName 开始加载广告，广告位：$item")
        Toaster.showEmpty("Internal  show load start  adId$item ")
        this.state = 71
        LogUtil.instance.debug("MaxInterstitialAd", "Internal  show load start  adId$item ")
        // Direct load for a single id, also passing the show callback and preLoadNum to the
        // manager.
        InterstitialAdManager.loadInterstitialAd(
            item,
            activity,
            null,
            object : AdLoadCallback<RewardAdItem> {
                override fun onLoadStart() {
                }

                override fun onLoadSuccess(rewardAdItem: RewardAdItem) {
                    val ecpm = rewardAdItem.score()
                    Toaster.showEmpty("Internal  show load success  adId$item ecpm$ecpm")
                    LogUtil.instance.debug("MaxInterstitialAd", "Internal  show load success  adId$item ecpm${rewardAdItem.score()}")
                    // Reports with load count 0 and retry count -1, because the direct path has no
                    // list index and no retries.
                    DzTrackEvents.Companion.get().adLoadResult()
                        .also { it ->
                            map?.forEach { (key, value) ->
                                it.putParam(key, value)
                            }
                        }
                        .setLoadingTime((System.currentTimeMillis() - startMillis))
                        .setSuccess(true)
                        .setAdUnit(item.id)
                        .setAdRevenue(rewardAdItem.score())
                        .setAdNetwork(rewardAdItem.placement)
                        .setAdNetworkPlatform(rewardAdItem.adData)
                        .setAdType("interstitial")
                        .setAdUnitSet(item.adUnitSetId)
                        .setAdLoadCount(0)
                        .setAdRetryCount(-1)
                        .report()
                    // A result that comes after the timeout or a cancel is still reported but not
                    // shown. Otherwise cancel() runs first, so the timer cannot fire after
                    // onShowReady.
                    if (this@InterstitialAdLoader.timedOut) return
                    this@InterstitialAdLoader.cancel()
                    rewardAdItem.sortNode = callback
                    callback.onShowReady(rewardAdItem)
                    this@InterstitialAdLoader.state = 72
                }

                override fun onLoadError(code: Int, msg: String) {
                    Toaster.showEmpty("Internal  show load error  adId$item ")
                    DzTrackEvents.Companion.get().adLoadResult()
                        .also {
                            map?.forEach { (key, value) ->
                                it.putParam(key, value)
                            }
                        }
                        .setLoadingTime((System.currentTimeMillis() - startMillis))
                        .setSuccess(false)
                        .setAdErrMsg(msg)
                        .setAdUnit(item.id)
                        .setAdType("interstitial")
                        .setAdUnitSet(item.adUnitSetId)
                        .setAdLoadCount(0)
                        .setAdRetryCount(-1)
                        .report()
                    LogUtil.instance.error(
                        "MaxInterstitialAd", "$adName 加载失败 $msg"
                    )
                    // Unlike the success path, the error is delivered whether or not timedOut was
                    // already set.
                    this@InterstitialAdLoader.cancel()

                    this@InterstitialAdLoader.state = 73

                    callback.onShowError(null, code, msg, item.id)
                }
            },
            callback,
            preLoadNum
        )
    }

    fun preload(
        adIdItem: AdIdItem?,
        map: Map<String, *>?,
        adPosition: String?,
        preLoadNum: Int?
    ) {
        // Returns early when the id is null, when a chain is already loading, or when the pool
        // already holds enough ads for the target count (1 if preLoadNum is null).
        val start = adIdItem ?: run {
            LogUtil.instance.info("ad_load_with_preload", "$adName 加载失败, 广告位id为空")
            return
        }
        if (isLoading()) {
            LogUtil.instance.info("ad_load_with_preload", "$adName 加载中, 请不要重复加载")
            return
        }
        if (!InterstitialAdManager.needPreLoadInterstitial(preLoadNum ?: 1)) {
            LogUtil.instance.info("ad_load_with_preload", "$adName 缓存池广告够用, 请不要重复加载")
            return
        }
        // The flag is set before the first request, so overlapping calls to preload and preloadAds
        // return early.
        loading.set(true)

        failCount = 0

        LogUtil.instance.debug("ad_load_with_preload", "$adName 开始预加载广告，广告位：$start preLoadNum=$preLoadNum")
        preLoadAd(start, map, adPosition, preLoadNum ?: 1)
    }

    /**
     * Each call preloads one id. The next call is made from inside its callback, so only one
     * request is in flight until an exit path calls resetLoading.
     */
    private fun preLoadAd(
        adIdItem: AdIdItem,
        map: Map<String, *>?,
        adPosition: String?,
        preLoadNum: Int
    ) {
        // The chain stops while an interstitial show is in progress. Clearing loading allows a later preload
        // call to start again.
        if (AdMSImpl.showingInterstitialAd) {
            LogUtil.instance.error("ad_load_with_preload", "广告展示中 return  preLoadAdLoop return AdMSImpl.showingInterstitialAd")
            resetLoading()

            return
        }

        // The pool is checked again at every step, so the chain can end early once enough ads are
        // cached.
        if (!InterstitialAdManager.needPreLoadInterstitial(preLoadNum)) {
            LogUtil.instance.info("ad_load_with_preload", "$adName preLoadAdLoop 缓存池广告够用, 请不要重复加载")
            resetLoading()
            return
        }


        Toaster.showEmpty("Internal  preload start adId$adIdItem adSelectIndex: $adSelectIndex")
        LogUtil.instance.debug("ad_load_with_preload", "Internal  preload start adId$adIdItem adSelectIndex: $adSelectIndex")
        val startMillis = System.currentTimeMillis()
        // One event per request, filled in by whichever callback fires; the map parameters are
        // added up front.
        val event = DzTrackEvents.Companion.get().adLoadResult()
        map?.forEach { (key, value) ->
            event.putParam(key, value)
        }

        InterstitialAdManager.preLoadInterstitialAd(
            adIdItem,
            preLoadNum,
            object : AdLoadCallback<RewardAdItem> {
                override fun onLoadStart() {
                }

                override fun onLoadSuccess(rewardAdItem: RewardAdItem) {
                    val ecpm = rewardAdItem.score()
                    Toaster.showEmpty("Internal  preload success adId$adIdItem  ecpm $ecpm adSelectIndex: $adSelectIndex")
                    event
                        .setLoadingTime((System.currentTimeMillis() - startMillis))
                        .setSuccess(true)
                        .setAdUnit(adIdItem.id)
                        .setAdRevenue(rewardAdItem.score())
                        .setAdNetwork(rewardAdItem.placement)
                        .setAdNetworkPlatform(rewardAdItem.adData)
                        .setAdType("interstitial")
                        .setAdUnitSet(rewardAdItem.adIdItem?.adUnitSetId)
                        .setAdLoadCount(this@InterstitialAdLoader.adSelectIndex)
                        .setAdRetryCount(failCount)
                        .report()

                    val callback = this@InterstitialAdLoader.showCallback
                    // The parked callback is served only while a show is in progress and before a
                    // timeout. The cancel() after delivery sets timedOut, so later results from
                    // the chain are not delivered to it again.
                    if (AdMSImpl.showingInterstitialAd
                        && !this@InterstitialAdLoader.timedOut && callback != null
                    ) {
                        LogUtil.instance.error("ad_load_with_preload", "showingProgress $adName 加载成功 ")
                        rewardAdItem.sortNode = callback
                        callback.onShowReady(rewardAdItem)
                        this@InterstitialAdLoader.cancel()
                    }
                    LogUtil.instance.info("ad_load_with_preload", "Internal  preload success adId$adIdItem  ecpm ${rewardAdItem.score()} adSelectIndex: $adSelectIndex")
                    // On success the chain moves to the next id. It stops at min(preLoadNum,
                    // adIdList.size). For example, preLoadNum 2 with 3 ids loads indexes 0 and 1,
                    // then stops. The return exits onLoadSuccess() from inside the lock.
                    val nextAdIdItem = synchronized(this@InterstitialAdLoader.lock) {
                        this@InterstitialAdLoader.adSelectIndex += 1
                        failCount = 0
                        if (this@InterstitialAdLoader.adSelectIndex >= preLoadNum || this@InterstitialAdLoader.adSelectIndex >= this@InterstitialAdLoader.adIdList.size) {
                            LogUtil.instance.debug("ad_load_with_preload", "$adName 缓存广告数量完成，结束加载")
                            resetLoading()
                            return
                        }
                        this@InterstitialAdLoader.currentAdItem()
                    }

                    nextAdIdItem?.let {
                        preLoadAd(it, map, adPosition, preLoadNum)

                    }

                }

                // Reports with the current index as load count and failCount as retry count before
                // the retry decision.
                override fun onLoadError(code: Int, msg: String) {
                    Toaster.showEmpty("Internal  preload error adId$adIdItem  msg$msg adSelectIndex: $adSelectIndex ")
                    event
                        .setLoadingTime((System.currentTimeMillis() - startMillis))
                        .setSuccess(false)
                        .setAdUnit(adIdItem.id)
                        .setAdType("interstitial")
                        .setAdUnitSet(adIdItem.adUnitSetId)
                        .setAdErrMsg(msg)
                        .setAdLoadCount(this@InterstitialAdLoader.adSelectIndex)
                        .setAdRetryCount(failCount)
                        .report()
                    val callback = this@InterstitialAdLoader.showCallback
                    // Same gate as on success: the parked callback gets the error once, and
                    // cancel() keeps later chain results from reaching it.
                    if (AdMSImpl.showingInterstitialAd
                        && !this@InterstitialAdLoader.timedOut && callback != null
                    ) {
                        LogUtil.instance.error("ad_load_with_preload", "showingProgress $adName 加载失败 ")
                        callback.onShowError(null, code, msg, adIdItem.id)
                        this@InterstitialAdLoader.cancel()
                    }
                    LogUtil.instance.error("ad_load_with_preload", "Internal  preload  error adId$adIdItem  msg$msg adSelectIndex: $adSelectIndex  $msg")

                    failCount += 1
                    // retry the current ad id until it has failed 4 times, then move on to the next one
                    if (failCount < 4) {
                        // The index is unchanged, so the same id is requested again. For example,
                        // failures 1 to 3 on index 0 each retry index 0, and the fourth goes to
                        // the else branch.
                        val nextAdIdItem = synchronized(this@InterstitialAdLoader.lock) {
                            if (this@InterstitialAdLoader.adSelectIndex < this@InterstitialAdLoader.adIdList.size) {
                                this@InterstitialAdLoader.currentAdItem()
                            } else {
                                LogUtil.instance.error("ad_load_with_preload", "interstitial 数组越界 adSelectIndex >=  adIdList.size finish")
                                resetLoading()
                                null
                            }
                        }
                        if (nextAdIdItem != null) {
                            preLoadAd(nextAdIdItem, map, adPosition, preLoadNum)
                        }

                    } else {
                        var nextAdIdItem: AdIdItem? = null
                        synchronized(this@InterstitialAdLoader.lock) {
                            // After a fourth failure the index advances under the same bound as on
                            // success. With preLoadNum 2, four failures at index 1 move the index
                            // to 2, so the chain ends; the return exits onLoadError.
                            this@InterstitialAdLoader.adSelectIndex += 1
                            if (this@InterstitialAdLoader.adSelectIndex < preLoadNum && this@InterstitialAdLoader.adSelectIndex < this@InterstitialAdLoader.adIdList.size) {
                                failCount = 0
                                nextAdIdItem = this@InterstitialAdLoader.currentAdItem()
                                LogUtil.instance.error("ad_load_with_preload", "Interstitial AD   $nextAdIdItem: 重试次数用完，去请求下个广告 $msg")
                            } else {
                                LogUtil.instance.error("ad_load_with_preload", "Interstitial AD   所有广告请求完毕 $msg")
                                resetLoading()
                                return
                            }
                        }
                        if (nextAdIdItem != null) {
                            preLoadAd(nextAdIdItem!!, map, adPosition, preLoadNum)
                        }
                    }
                }
            }
        )
    }

    /**
     * Ends a chain so a later preload can start; every stop decision in preLoadAd goes through
     * here.
     */
    private fun resetLoading() {
        loading.set(false)
        failCount = 0
    }

    /**
     * Replaces the id list and restarts at index 0 under the lock. A null preloadNum becomes the
     * list size, so the chain may walk up to every id.
     */
    fun preloadAds(
        adIdList: List<AdIdItem>?,
        adPosition: String?,
        preloadNum: Int?
    ) {
        // Returns while a chain runs, so its list and index are not reset underneath it.
        if (loading.get()) {
            LogUtil.instance.info("ad_load_with_preload", "$adName preloadAds return 加载中, 请不要重复加载")
            return
        }
        if (adIdList.isNullOrEmpty()) {
            return
        }
        val adIdItem = synchronized(lock) {
            adSelectIndex = 0
            this.adIdList.clear()
            this.adIdList.addAll(adIdList)
            if (this.adIdList.isNotEmpty()) {
                currentAdItem()
            } else {
                null
            }
        }
        this.preload(adIdItem, null, adPosition, preloadNum ?: this.adIdList.size)

    }
}
