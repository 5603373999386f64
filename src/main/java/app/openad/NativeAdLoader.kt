/*
 * Loads native express ads in two modes: a background preload that walks an ordered list of ad
 * ids, and a show request. Preloading starts at preloadAds or preloadAd, which set the preloading
 * flag and hand off to preloadLoop. Each PreloadListener callback then either retries the same id,
 * advances selectIndex, or ends the run through resetPreloadState. loadAndShowAd first polls
 * AdCachePool. If a preload is running, it parks its callback in showCallback for PreloadListener
 * to answer. Otherwise it starts a direct load whose result reaches the caller through
 * ShowPreloadListener. selectIndex, adIdList and retryCount are shared across these paths, and
 * adIdList and selectIndex are changed under lock.
 */
package app.openad

import android.app.Activity
import ad.ExpressAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import ad.cache.AdCachePool
import app.ad.preload.NativeAdManager
import app.track2.putParam
import com.dz.business.ad.AdMSImpl
import com.dz.business.base.ad.data.AdIdItem
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.AdTE
import com.dz.foundation.base.utils.LogUtils
import toast.Toaster
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdLoader : TimeoutTask<ExpressAdItem>() {
    /**
     * Holds the show callback parked while a preload is running; PreloadListener reads it to
     * answer that show request, and loadAndShowAd clears it at the start of each call.
     */
    private var showCallback: AdLoadCallback2<ExpressAdItem>? = null
    private val tag = "NativeAdLoader"
    /**
     * Guards adIdList and selectIndex together, so that picking the next id and advancing the
     * index are not interleaved between a new preloadAds call and a listener callback.
     */
    private val lock = Any()
    var adIdList: MutableList<AdIdItem> = mutableListOf()
        private set
    /**
     * Index into adIdList of the id currently being preloaded; it is reset to 0 by preloadAds and
     * advanced by PreloadListener after a success or after retries run out.
     */
    var selectIndex: Int = 0
    /**
     * Number of failed attempts on the current id; reaching 4 moves the loop to the next id.
     */
    private var retryCount: Int = 0
    /**
     * True from preloadAd's start until resetPreloadState; it blocks a second preload run and
     * makes loadAndShowAd park its callback instead of loading.
     */
    private val preloading: AtomicBoolean = AtomicBoolean(false)

    fun getAdName(): String {
        return "native广告"
    }

    fun preloadAds(
        dataList: List<AdIdItem>?,
        adPosition: String?,
        preLoadNum: Int?
    ) {
        if (preloading.get()) {
            LogUtils.info("ad_load_with_preload", "${getAdName()} preloadAds return 加载中, 请不要重复加载")
            return
        }
        if (dataList.isNullOrEmpty()) {
            return
        }
        // The list is replaced and the first id is read in one locked step, so a listener cannot
        // observe a cleared list or a stale index in between.
        val adIdItem: AdIdItem? = synchronized(lock) {
            selectIndex = 0
            adIdList.clear()
            adIdList.addAll(dataList)
            if (adIdList.isNotEmpty()) {
                getCurrentItem()
            } else {
                null
            }
        }
        // When no count is given, every id in the list is a candidate; for example, 3 ids with a
        // null preLoadNum gives a target of 3.
        preloadAd(adIdItem, null, adPosition, preLoadNum ?: adIdList.size)
    }

    /**
     * Returns null instead of throwing when selectIndex is past the end of adIdList, for example
     * after the list was replaced by a shorter one.
     */
    fun getCurrentItem(): AdIdItem? {
        return try {
            adIdList[selectIndex]
        } catch (e: Exception) {
            null
        }
    }

    fun isPreloading(): Boolean {
        return preloading.get()
    }

    fun loadAndShowAd(
        adIdItem: AdIdItem?,
        activity: Activity,
        adPosition: String?,
        map: Map<String, *>?,
        callback: AdLoadCallback2<ExpressAdItem>,
        adLayout: Int
    ) {
        // Both are reset so that a timeout or parked callback from an earlier show request cannot
        // affect this one.
        timedOut = false
        showCallback = null
        LogUtils.error(tag, "loadAndShowAd adPosition=$adPosition")
        if (adIdItem == null) {
            LogUtils.error(tag, "${getAdName()} 加载失败, 广告位id为空")
            state = 73
            callback.onShowError(null, -1, "广告加载失败, 广告位id为空", "empty")
            return
        }

        // A cached ad is served without starting the timeout task; the callback is attached to the
        // item through sortNode before it is handed back.
        val nativeItem = AdCachePool.pollNativeAd(activity)
        if (nativeItem != null) {
            LogUtils.debug(tag, "Native show  缓存池  adId ${nativeItem.source}: nativeId ${nativeItem.adData} ecpm ${nativeItem.score()} ")
            Toaster.showEmpty("Native show  缓存池  adId ${nativeItem.source}: nativeId ${nativeItem.adData} ecpm ${nativeItem.score()} ")
            nativeItem.sortNode = callback
            if (nativeItem.adData != null) {
                callback.onShowReady(nativeItem)
            } else {
                state = 73
                callback.onShowError(null, -1, "广告加载失败, 广告数据为空", adIdItem.id)
            }
            return
        }

        // The timeout starts before the preload check, so a parked request can time out while it
        // waits for the running preload.
        start()
        //正在使用预加载
        if (preloading.get()) {
            LogUtils.error("ad_load_with_preload", "广告正在预加载过程中，等预加载结果回来")
            showCallback = callback
            return
        }
        val startTime = System.currentTimeMillis()
        LogUtils.debug(tag, "${getAdName()} 开始加载广告，广告位：${adIdItem}")
        // 开始请求更新状态
        state = 71

        LogUtils.debug(tag, "Native show  preload start  adId $adIdItem")
        Toaster.showEmpty("Native show  preload start  adId $adIdItem")

        // Caller-supplied map entries are copied onto the load-result event; ShowPreloadListener
        // fills in the rest and reports it.
        val event = DzTrackEvents.get().adLoadResult()
        map?.forEach { (key, value) ->
            event.putParam(key, value)
        }
        val preloadListener = ShowPreloadListener(adIdItem, event, startTime, this, callback)
        NativeAdManager.loadNativeAd(adIdItem, map, preloadListener, callback, adLayout)
    }

    fun preloadAd(
        adIdItem: AdIdItem?,
        map: Map<String, *>?,
        adPosition: String?,
        preLoadNum: Int?
    ) {
        if (adIdItem == null) {
            LogUtils.info(tag, "${getAdName()} 加载失败, 广告位id为空")
            return
        }

        if (preloading.get()) {
            LogUtils.info(tag, "${getAdName()} 加载中, 请不要重复加载")
            return
        }

        // The pool-size check is repeated inside preloadLoop before each request, because the pool
        // can fill while the loop is running.
        if(!NativeAdManager.needPreLoadNative(preLoadNum ?: 1)){
            LogUtils.info(tag, "${getAdName()} 缓存池广告够用, 请不要重复加载")
            return
        }
        // The flag is set before the first request, so concurrent callers return at the guard
        // above.
        preloading.set(true)
        retryCount = 0
        LogUtils.debug(tag, "${getAdName()} 开始预加载广告，广告位：$adIdItem preLoadNum=$preLoadNum")
        preloadLoop(adIdItem, adPosition, preLoadNum ?: 1)
    }

    /**
     * Each pass issues a single request; the next pass is started only from a PreloadListener
     * callback, so at most one preload request is pending at any time.
     */
    private fun preloadLoop(
        adIdItem: AdIdItem,
        adPosition: String?,
        preLoadNum: Int
    ) {
        //广告展示中
        if (AdMSImpl.nativeAdShowing) {
            LogUtils.error("ad_load_with_preload", "广告展示中 return  preLoadAdLoop return AdMSImpl.nativeAdShowing")
            resetPreloadState()
            return
        }

        if (!NativeAdManager.needPreLoadNative(preLoadNum)) {
            LogUtils.info(tag, "${getAdName()} preLoadAdLoop 缓存池广告够用, 请不要重复加载")
            resetPreloadState()
            return
        }

        Toaster.showEmpty("Native  preload start adId$adIdItem: adSelectIndex: $selectIndex")
        LogUtils.debug(tag, "Native AD preload start   $adIdItem: 第${selectIndex}条预加载广告")
        val startTime = System.currentTimeMillis()
        NativeAdManager.preLoadNativeAd(adIdItem, preLoadNum, PreloadListener(startTime, adIdItem, this, adPosition, preLoadNum))
    }

    /**
     * Drives the preload loop: each success advances to the next id, and each failure either
     * retries the same id or moves on once retries are used up.
     */
    private class PreloadListener(
        private val startTime: Long,
        private val adIdItem: AdIdItem,
        private val loader: NativeAdLoader,
        private val adPosition: String?,
        private val preLoadNum: Int
    ) : AdLoadCallback<ExpressAdItem> {

        override fun onLoadStart() {
        }

        /**
         * For example, with 3 ids and preLoadNum 2, a success at index 0 loads index 1, and a
         * success at index 1 makes the index 2, which ends the run.
         */
        override fun onLoadSuccess(item: ExpressAdItem) {
            DzTrackEvents.get().adLoadResult()
                .setLoadingTime(System.currentTimeMillis() - startTime)
                .setSuccess(true)
                .setAdUnit(item.source)
                .setAdType("native")
                .setAdUnitSet(item.adIdItem?.adUnitSetId)
                .setAdNetwork(item.placement)
                .setAdNetworkPlatform(item.title)
                .setAdRevenue(item.score())
                .setAdLoadCount(loader.selectIndex)
                .setAdRetryCount(loader.retryCount)
                .report()
            //如果展示中，并且有加载成功，则同步给展示接口，然后结束
            val showingCallback = loader.showCallback
            // A preload result goes to a parked show request only while a native show is in
            // progress and the request has not timed out. The preload loop continues either way.
            if (AdMSImpl.nativeAdShowing && !loader.timedOut && showingCallback != null) {
                LogUtils.error("ad_load_with_preload", "showingProgress ${loader.getAdName()} 加载成功 ")
                item.sortNode = showingCallback
                showingCallback.onShowReady(item)
                loader.cancel()
            }
            Toaster.showEmpty("Native preload  success adId:$adIdItem: ecpm:${item.score()}  adSelectIndex: ${loader.selectIndex} ")
            LogUtils.info(loader.tag, "Native preload success  adId:$adIdItem: ecpm:${item.score()} " +
                    " adSelectIndex: ${loader.selectIndex} 第${loader.retryCount}轮预加载成功")
            // The index is bounded by both preLoadNum and the list size, because preLoadNum can
            // exceed the number of ids.
            val loadItem: AdIdItem? = synchronized(loader.lock) {
                loader.selectIndex++
                loader.retryCount = 0
                if (loader.selectIndex < preLoadNum && loader.selectIndex < loader.adIdList.size) {
                    loader.getCurrentItem()
                } else {
                    LogUtils.debug(loader.tag, "${loader.getAdName()} 缓存广告数量完成，结束加载")
                    loader.resetPreloadState()
                    // synchronized is inline, so this return leaves onLoadSuccess itself and skips the
                    // next preloadLoop call.
                    return
                }
            }
            if (loadItem != null) {
                loader.preloadLoop(loadItem, adPosition, preLoadNum)
            }
        }

        /**
         * An id is tried up to 4 times: retryCount goes from 0 to 1, 2 and 3 with the same id
         * re-requested, and the fourth failure makes it 4 and takes the else branch.
         */
        override fun onLoadError(code: Int, msg: String) {
            DzTrackEvents.get().adLoadResult()
                .setLoadingTime(System.currentTimeMillis() - startTime)
                .setSuccess(false)
                .setAdUnit(adIdItem.id)
                .setAdType("native")
                .setAdUnitSet(adIdItem.adUnitSetId)
                .setAdErrMsg(msg)
                .setAdLoadCount(loader.selectIndex)
                .setAdRetryCount(loader.retryCount)
                .report()
            Toaster.showEmpty("Native preload  error adId:$adIdItem:  adSelectIndex: ${loader.selectIndex}")
            //如果展示中，则把加载失败同步给展示接口，然后结束
            val showingCallback = loader.showCallback
            if (AdMSImpl.nativeAdShowing && !loader.timedOut && showingCallback != null) {
                LogUtils.error("ad_load_with_preload", "showingProgress ${loader.getAdName()} 加载失败 ")
                showingCallback.onShowError(null, code, msg, adIdItem.id)
                loader.cancel()
            }
            LogUtils.error(loader.tag, "Native preload error   adId:${adIdItem} adSelectIndex:${loader.selectIndex}" +
                    "   第${loader.retryCount}轮加载失败 $msg")
            loader.retryCount++
            if (loader.retryCount < 4) {
                // selectIndex is not advanced here, so the same id is requested again; the bounds
                // check handles a list that was shortened in the meantime.
                val loadItem: AdIdItem? = synchronized(loader.lock) {
                    if (loader.selectIndex < loader.adIdList.size) {
                        loader.getCurrentItem()
                    } else {
                        LogUtils.error(
                            "ad_load_with_preload",
                            "native 数组越界 adSelectIndex >=  adIdList.size finish"
                        )
                        loader.resetPreloadState()
                        // This returns from onLoadError and ends preloading.
                        return
                    }
                }
                loadItem?.let {
                    loader.preloadLoop(it, adPosition, preLoadNum)
                    // This return leaves onLoadError after scheduling the retry.
                    return
                }
            } else {
                val loadItem: AdIdItem? = synchronized(loader.lock) {
                    // Moving to the next id resets retryCount so that id gets its own 4 attempts;
                    // past the preLoadNum or list bound, the run ends.
                    loader.selectIndex++
                    if (loader.selectIndex < preLoadNum && loader.selectIndex < loader.adIdList.size) {
                        LogUtils.error(loader.tag, "Native AD   ${loader.adIdList[loader.selectIndex]}: 重试次数用完，去请求下个广告 $msg")
                        loader.retryCount = 0
                        loader.adIdList[loader.selectIndex]
                    } else {
                        LogUtils.error(loader.tag, "Native AD  error  所有广告请求完毕  $msg")
                        loader.resetPreloadState()
                        return
                    }
                }
                if (loadItem != null) {
                    loader.preloadLoop(loadItem, adPosition, preLoadNum)
                }
            }
        }
    }


    /**
     * Handles a direct load started by loadAndShowAd and reports it on the event prepared there;
     * load count 0 and retry count -1 separate these reports from preload reports.
     */
    private class ShowPreloadListener(
        private val item : AdIdItem,
        private val te: AdTE,
        private val startTime : Long,
        private val loader : NativeAdLoader,
        private val callback: AdLoadCallback2<ExpressAdItem>
    ) : AdLoadCallback<ExpressAdItem> {

        override fun onLoadStart() {
        }

        override fun onLoadSuccess(adData: ExpressAdItem) {
            Toaster.showEmpty("Native show preload Success  adId $item ecpm ${adData.score()} ")
            te
                .setLoadingTime(System.currentTimeMillis() - startTime)
                .setSuccess(true)
                .setAdUnit(adData.source)
                .setAdType("native")
                .setAdUnitSet(adData.adIdItem?.adUnitSetId)
                .setAdNetwork(adData.placement)
                .setAdNetworkPlatform(adData.title)
                .setAdRevenue(adData.score())
                .setAdLoadCount(0)
                .setAdRetryCount(-1)
                .report()
            // A result that arrives after the timeout is still reported above but is not delivered
            // to the callback.
            if(loader.timedOut){
                return
            }
            loader.cancel()
            // A load can succeed yet carry no ad data; that case is turned into a show error
            // instead of a show.
            if (adData.adData != null) {
                callback.onShowReady(adData)
            } else {
                callback.onShowError(null, -1, "广告加载失败, 广告数据为空", item.id)
                loader.state = 73
                return
            }
            loader.state = 72
            LogUtils.error(loader.tag, "Native show  preload success adId $item ecpm ${adData.score()}  ${loader.getAdName()} 加载成功-开始展示")
        }

        override fun onLoadError(code: Int, msg: String) {
            Toaster.showEmpty("Native show preload error  adId $item")
            te.setLoadingTime(System.currentTimeMillis() - startTime)
                .setSuccess(false)
                .setAdUnit(item.id)
                .setAdType("native")
                .setAdUnitSet(item.adUnitSetId)
                .setAdErrMsg(msg)
                .setAdLoadCount(0)
                .setAdRetryCount(-1)
                .report()
            LogUtils.error(loader.tag, "Native show  preload error adId $item ${loader.getAdName()} 加载失败 $msg")
            callback.onShowError(null,code,msg,item.id)
            loader.cancel()
            loader.state = 73
        }
    }

    /**
     * Ends a preload run so that preloadAd and loadAndShowAd see no preload in progress;
     * selectIndex is left as it is until the next preloadAds call.
     */
    private fun resetPreloadState() {
        preloading.set(false)
        retryCount = 0
    }
}
