/*
 * Keeps four process-wide, lock-free concurrent queues of loaded ad items, one per item type, so
 * ads loaded ahead of time can be handed out later. A put call stamps the item's loadTime and
 * appends it. A poll call walks its queue from the head and returns the first item whose flag
 * passes: isReady for native items and isClickable for the others. The same call removes that item
 * along with any earlier items that failed the check. The removeExpired calls drop failing items
 * without returning one, and the count and queue getters read the live queues directly.
 */
package ad.cache

import android.content.Context
import com.dz.foundation.base.utils.LogUtils
import ad.ExpressAdItem
import ad.InterstitialAdItem
import ad.RewardAdItem
import ad.SplashAdItem
import java.util.concurrent.ConcurrentLinkedQueue

object AdCachePool {
    /**
     * ConcurrentLinkedQueue lets threads add and remove without locks, yet a poll's walk and its
     * later removeAll are separate steps that other threads can interleave with.
     */
    private val rewardAds = ConcurrentLinkedQueue<InterstitialAdItem>()
    private val nativeAds = ConcurrentLinkedQueue<ExpressAdItem>()
    private val interstitialAds = ConcurrentLinkedQueue<RewardAdItem>()
    private val openAds = ConcurrentLinkedQueue<SplashAdItem>()

    /**
     * Returns the live queue, not a copy, so items added through it skip the loadTime stamp that
     * the put methods apply.
     */
    fun getNativeQueue(): ConcurrentLinkedQueue<ExpressAdItem> {
        return nativeAds
    }

    fun getInterstitialQueue(): ConcurrentLinkedQueue<RewardAdItem> {
        return interstitialAds
    }

    fun getOpenQueue(): ConcurrentLinkedQueue<SplashAdItem> {
        return openAds
    }

    fun getRewardQueue(): ConcurrentLinkedQueue<InterstitialAdItem> {
        return rewardAds
    }

    fun putNativeAd(slotId: String, ad: ExpressAdItem) {
        LogUtils.debug("ad-test", " putNativeAd 缓存信息--广告位" + slotId + "   adID:" + ad.source + "   ad.唯一值:" + ad.hashCode())
        // loadTime records when the item entered the pool, in epoch milliseconds.
        ad.loadTime = System.currentTimeMillis()
        nativeAds.add(ad)
        val list = nativeAds
        val tempList = list.toMutableList()
        nativeAds.clear()
        nativeAds.addAll(tempList)
    }

    fun putInterstitialAd(sourceId: String?, ad: RewardAdItem) {
        LogUtils.debug("AdCachePool", " putInterstitialAd 缓存信息--广告位" + sourceId + "   adID:" + ad.source + "   ad.唯一值:" + ad.hashCode())
        ad.loadTime = System.currentTimeMillis()
        interstitialAds.add(ad)
        val list = interstitialAds
        val tempList = list.toMutableList()
        interstitialAds.clear()
        interstitialAds.addAll(tempList)
    }

    fun putOpenAd(sourceId: String?, ad: SplashAdItem) {
        LogUtils.debug("AdCachePool", " putOpenAds 缓存信息--广告位" + sourceId + "   adID:" + ad.source + "   ad.唯一值:" + ad.hashCode() + " " + ad.placement)
        ad.loadTime = System.currentTimeMillis()
        openAds.add(ad)
        val list = openAds
        val tempList = list.toMutableList()
        openAds.clear()
        openAds.addAll(tempList)
    }

    fun putRewardAd(sourceId: String?, ad: InterstitialAdItem) {
        LogUtils.debug("ad-test", " putRewardAd 缓存信息--广告位" + sourceId + "   adID:" + ad.source + "   ad.唯一值:" + ad.hashCode())
        ad.loadTime = System.currentTimeMillis()
        rewardAds.add(ad)
        val list = rewardAds
        val tempList = list.toMutableList()
        rewardAds.clear()
        rewardAds.addAll(tempList)
    }

    /**
     * ConcurrentLinkedQueue.size walks the whole queue, so its cost grows with the queue length,
     * and it can be off while other threads are changing the queue.
     */
    fun getNativeCount(): Int {
        return nativeAds.size
    }

    fun getInterstitialCount(): Int {
        return interstitialAds.size
    }

    fun getRewardCount(): Int {
        return rewardAds.size
    }

    fun getOpenCount(): Int {
        return openAds.size
    }

    /**
     * Removal happens only once a passing item is found. With [A stale, B stale, C ready, D],
     * needRemoveQueue gathers A, B and C, removeAll drops all three and C is returned, leaving
     * [D]. If no item passes, null is returned and the stale items stay queued.
     */
    fun pollNativeAd(context: Context): ExpressAdItem? {
        val iterator: MutableIterator<ExpressAdItem> = nativeAds.iterator()
        val needRemoveQueue = ConcurrentLinkedQueue<ExpressAdItem>()
        LogUtils.debug("AdCachePool", "Native-缓存池广告数量：" + nativeAds.size)
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.isReady) {
                needRemoveQueue.add(next)
                // removeAll acts on the queue itself rather than the iterator, so it also clears
                // the stale items collected earlier in this walk.
                nativeAds.removeAll(needRemoveQueue)
                LogUtils.debug("AdCachePool", "Native-请求后的缓存池广告数量：" + nativeAds.size)
                return next
            } else {
                LogUtils.debug("AdCachePool", "有一条native广告过期了}")
                needRemoveQueue.add(next)
            }
        }
        return null
    }

    /**
     * Same walk as pollNativeAd, but the check is isClickable.
     */
    fun pollInterstitialAd(context: Context): RewardAdItem? {
        val iterator: MutableIterator<RewardAdItem> = interstitialAds.iterator()
        val needRemoveQueue = ConcurrentLinkedQueue<RewardAdItem>()
        LogUtils.debug("AdCachePool", "激励-缓存池广告数量：" + interstitialAds.size)
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.isClickable) {
                needRemoveQueue.add(next)
                interstitialAds.removeAll(needRemoveQueue)
                LogUtils.debug("AdCachePool", "激励-请求后的缓存池广告数量：" + interstitialAds.size)
                return next
            } else {
                LogUtils.debug("AdCachePool", "有一条激励视频广告过期了}")
                needRemoveQueue.add(next)
            }
        }
        return null
    }

    /**
     * Same walk on rewardAds, with isClickable as the check.
     */
    fun pollRewardAd(context: Context): InterstitialAdItem? {
        val iterator: MutableIterator<InterstitialAdItem> = rewardAds.iterator()
        val needRemoveQueue = ConcurrentLinkedQueue<InterstitialAdItem>()
        LogUtils.debug("AdCachePool", "激励-缓存池广告数量：" + rewardAds.size)
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.isClickable) {
                needRemoveQueue.add(next)
                rewardAds.removeAll(needRemoveQueue)
                LogUtils.debug("AdCachePool", "激励-请求后的缓存池广告数量：" + rewardAds.size)
                return next
            } else {
                LogUtils.debug("AdCachePool", "有一条激励视频广告过期了}")
                needRemoveQueue.add(next)
            }
        }
        return null
    }

    /**
     * Same walk on openAds with isClickable as the check; unlike the other poll methods, it takes
     * no Context.
     */
    fun pollOpenAd(): SplashAdItem? {
        val iterator: MutableIterator<SplashAdItem> = openAds.iterator()
        val needRemoveQueue = ConcurrentLinkedQueue<SplashAdItem>()
        LogUtils.debug("AdCachePool", "OpenAd-缓存池广告数量：" + openAds.size)
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.isClickable) {
                needRemoveQueue.add(next)
                openAds.removeAll(needRemoveQueue)
                LogUtils.debug("AdCachePool", "OpenAd-请求后的缓存池广告数量：" + openAds.size)
                return next
            } else {
                LogUtils.debug("AdCachePool", "有一条开屏广告过期了}")
                needRemoveQueue.add(next)
            }
        }
        return null
    }

    /**
     * Deletes through the iterator, which ConcurrentLinkedQueue supports while other threads use
     * the queue. Unlike a poll, it removes every failing item and keeps the passing ones in their
     * order.
     */
    fun removeExpiredInterstitialAds() {
        val iterator = interstitialAds.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.isClickable) {
                iterator.remove()
            }
        }
    }

    fun removeExpiredRewardAds() {
        val iterator = rewardAds.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.isClickable) {
                iterator.remove()
            }
        }
    }

    /**
     * Native items are judged by isReady, matching pollNativeAd.
     */
    fun removeExpiredNativeAds() {
        val iterator = nativeAds.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.isReady) {
                iterator.remove()
            }
        }
    }

    fun removeExpiredOpenAds() {
        val iterator = openAds.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.isClickable) {
                iterator.remove()
            }
        }
    }


}
