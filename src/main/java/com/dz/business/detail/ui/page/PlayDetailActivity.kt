package com.dz.business.detail.ui.page

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.detail.DetailStrings
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtil
import app.detail.ad.AdVideoViewHolder
import app.detail.ad.ChapterUnlockViewHolder
import app.contract2.SplashService
import app.util.FirebaseTracker
import toast.Toaster
import viewpager.compat.PageChangeCallbackCompat
import viewpager.compat.PagerRecyclerUtils
import ad.InterstitialAdItem
import adcallback.AdLoadCallback2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayDetailActivity {

    // ==================== 广告播放回调 ====================

    private class AdCallback(
        private val info: ChapterInfo,
        private val adPos: String?,
        private val skipSuccess: Ref.BooleanRef,
        private val activity: PlayDetailActivity,
        private val holder: RecyclerView.ViewHolder?,
        private val bookId: String?,
        private val chapterIdRef: Ref.ObjectRef<String>,
        private val sourceId: String?,
        private val sourceName: String?,
        private val skipFlag: String?,
    ) : AdLoadCallback2<InterstitialAdItem> {

        /**
         * Stays 0 until onAdDisplayed, so a close without a display reports a duration of 0
         * instead of one measured from the epoch.
         */
        private var adShowTime: Long = 0L

        override fun onAdClicked(ad: InterstitialAdItem) {
            // The third argument is 1 here and 2 in onAdDisplayed, which separates clicks from
            // displays in the same progress track.
            activity.playerPresenter?.trackPlayProgress(
                ad.source,
                ad.score(),
                1,
                info.adType,
                ad.placement
            )
            DzTrackEvents.get().adClick()
                .setOpId(info.operationId)
                .setOpName(info.adTypeName)
                .setOpType(info.adTypeTypeDesc)
                .setOpPos(info.adTypePositionDesc)
                .setAdPos(adPos)
                .setAdType(info.adType)
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdUnit(ad.source)
                .setAdNetwork(ad.placement)
                .setAdRevenue(ad.score())
                .setAdNetworkPlatform(ad.adType)
                .setFrom2("二级播放页")
                .report()
            LogUtil.d("MaxRewardedAd", "onAdClicked")
            TraceLogger.logTraceAdFlow("业务侧广告点击")
        }

        override fun onAdHidden(ad: InterstitialAdItem, complete: Boolean) {
            val showDuration = if (adShowTime > 0) System.currentTimeMillis() - adShowTime else 0L
            DzTrackEvents.get().adClose()
                .setOpId(info.operationId)
                .setOpName(info.adTypeName)
                .setOpType(info.adTypeTypeDesc)
                .setOpPos(info.adTypePositionDesc)
                .setAdUnit(ad.source)
                .setAdType(info.adType)
                .setAdPos(adPos)
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdNetwork(ad.placement)
                .setAdNetworkPlatform(ad.adType)
                .setAdRevenue(ad.score())
                .setBookId(info?.bookId)
                .setChapterId(info?.chapterId)
                .setFrom2("二级播放页")
                .setDuration(showDuration)
                .report()
            TraceLogger.logClose("业务侧广告关闭，complete=$complete" + "，onAdHidden ecpm=${ad.score()} + isSkipSuccess ${skipSuccess.element}")
            activity.setLoadingVisible()
            (holder as? ChapterUnlockViewHolder)?.updateUnlockDialog(false)
            LogUtil.d("MaxRewardedAd", "onAdHidden ecpm=${ad.score()} + isSkipSuccess ${skipSuccess.element}")
            // The book update runs only after onUserRewarded set skipSuccess. Closing early just
            // hides loading and resets the dialog, and isHideByAd stays as it was.
            if (skipSuccess.element) {
                if (holder is AdVideoViewHolder) {
                    holder.resetTipText()
                }
                activity.playerPresenter?.updateBookInfo(
                    label = null,
                    bookId = bookId,
                    retainType = "video",
                    isBreak = ad.source,
                    isNeed = chapterIdRef.element,
                    isStored = ad.score().toString(),
                    sourceId = sourceId,
                    sourceName = sourceName,
                    isFavorite = null,
                    from = null,
                )
                activity.adState?.isHideByAd = false
            }
        }

        override fun onUserRewarded(ad: InterstitialAdItem) {
            skipSuccess.element = true
            activity.setLoadingVisible()
            LogUtil.d("MaxRewardedAd", "onUserRewarded")
            TraceLogger.logReward("业务侧onReward")
        }

        override fun onAdDisplayed(ad: InterstitialAdItem) {
            adShowTime = System.currentTimeMillis()
            LogUtil.d("MaxRewardedAd", "onAdDisplayed")
            TraceLogger.logShow("业务侧广告显示，ecpm:${ad.score()} " + "  adId:${ad.source} VideoDataHashCode:${ad.hashCode()}")

            (holder as? ChapterUnlockViewHolder)?.updateUnlockDialog(false)
            activity.setLoadingVisible()
            activity.playerPresenter?.trackPlayProgress(
                ad.source,
                ad.score(),
                2,
                info.adType,
                ad.placement
            )
            LogUtil.i(
                "ad-test",
                "video-----ecpm:${ad.score()} " + "  adId:${ad.source} VideoDataHashCode:${ad.hashCode()}"
            )

        }


        /**
         * Revenue comes from the argument here, while click and close use ad.score().
         */
        override fun onAdShow(ad: InterstitialAdItem, revenue: Double) {
            FirebaseTracker.logAdImpression(
                ad.placement,
                ad.source,
                revenue,
                info.adType ?: "",
                SplashService.get()?.adImpressionConfig
            )

            DzTrackEvents.get().adShow()
                .setOpId(info.operationId)
                .setOpName(info.adTypeName)
                .setOpType(info.adTypeTypeDesc)
                .setOpPos(info.adTypePositionDesc)
                .setAdUnit(ad.source)
                .setAdType(info.adType)
                .setAdPos(adPos)
                .setAdUnitSet(ad.adIdItem?.adUnitSetId)
                .setAdNetwork(ad.placement)
                .setAdNetworkPlatform(ad.adType)
                .setAdRevenue(revenue)
                .setBookId(info?.bookId)
                .setChapterId(info?.chapterId)
                .setFrom2("二级播放页")
                .report()
        }


        override fun onShowError(ad: InterstitialAdItem?, code: Int, msg: String, adUnit: String?) {
            LogUtil.d("MaxRewardedAd", "onShowError，msg=$msg, code=$code")
            (holder as? ChapterUnlockViewHolder)?.updateUnlockDialog(false)
            activity.setLoadingVisible()
            DzTrackEvents.get().adShowFail()
                .setOpId(info.operationId)
                .setOpName(info.adTypeName)
                .setOpType(info.adTypeTypeDesc)
                .setOpPos(info.adTypePositionDesc)
                .setAdPos(adPos)
                .setAdType(info.adType)
                .setFrom2("二级播放页")
                .setAdUnitSet(ad?.adIdItem?.adUnitSetId)
                .setAdUnit(adUnit)
                .report()
            LogUtil.d("MaxRewardedAd", "onAdDisplayFailed")
            // When the flag contains "1", a failed show still goes on to updateBookInfo, with
            // score 0.0 if the ad is null. Any other flag, including null, only shows a network
            // error toast.
            if (skipFlag?.contains("1") == true) {
                activity.playerPresenter?.updateBookInfo(
                    label = skipFlag,
                    bookId = bookId,
                    retainType = "video",
                    isBreak = ad?.source,
                    isNeed = chapterIdRef.element,
                    isStored = (ad?.score() ?: 0.0).toString(),
                    sourceId = sourceId,
                    sourceName = sourceName,
                    isFavorite = null,
                    from = null,
                )
            } else {
                Toaster.showTextRes(DetailStrings.app_detail_network_error)
            }
        }

        override fun onShowReady(ad: InterstitialAdItem) {
            // Showing needs a live activity; a ready ad that arrives after finish or destroy is
            // dropped without being shown.
            if (activity.isFinishing || activity.isDestroyed) {
                LogUtil.e("player_detail", "onShowReady isFinishing || isDestroyed  return ")
                return
            }
            // This same callback is passed as the show listener, so display, reward, close and
            // error events all come back here.
            ad.showWithListener(activity, this)
            TraceLogger.logShow("业务侧广告onShowReady")
        }
    }
    /**
     * Runs on lifecycleScope, so the page move is cancelled if the activity is destroyed during
     * the 100 ms wait. The direction comes from isScrollToNext when the delay ends, not when the
     * coroutine is launched.
     */
    private fun resumeAfterInterstitialClose() = lifecycleScope.launch {
        delay(100)
            if (isScrollToNext) {
                onNextPageRequested()
            } else {
                onPrevPageRequested()
            }
    }

    private fun nextPageAfterNativeAd() = lifecycleScope.launch {
        delay(100)
        onNextPageRequested()
    }

    private fun prevPageAfterNativeAd() = lifecycleScope.launch {
        delay(100)
        onPrevPageRequested()
    }

    private class PageChangeListener(
        private val activity: PlayDetailActivity,
        pager: ViewPager2,
    ) : PageChangeCallbackCompat(pager) {

        override fun onPageSelectedCompat(pager: ViewPager2, position: Int, forceSelected: Boolean) {
            super.onPageSelectedCompat(pager, position, forceSelected)
            LogUtil.d(
                "player_detail",
                "onPageSelected position $position forceSelected $forceSelected isChangeCurrentItem :${activity.isChangeCurrentItem}"
            )
            // isChangeCurrentItem is a one-shot flag: the first selection after it is set is
            // consumed and the flag cleared. Compared with == true so that null counts as false.
            if (activity.isChangeCurrentItem == true) {
                activity.isChangeCurrentItem = false
                return
            }
            val curHolder = PagerRecyclerUtils.findViewHolder(activity.binding.vp, position)
            // When the selected page's unlock holder already hosts the player controller's layer,
            // only the presenter's chapter state and the bottom and back layers are synced. The
            // early return skips onPositionChanged, so playback is not rebound to that page.
            if (curHolder is ChapterUnlockViewHolder && curHolder.controller == activity.mPlayerController.layer) {
                LogUtil.i(
                    "player_detail",
                    "onPageSelected  curHolder.controller == mPlayerController.layer return"
                )
                activity.playerPresenter?.setChapterPosition(position)
                activity.playerPresenter?.setCurrentChapter(activity.mPageAdapter.getChapter(position))
                activity.onPageSelected(position)
                activity.binding.layerBottom.onEpisodeChanged(activity.playerPresenter?.getCurrentChapter())
                activity.binding.layerBack.bindChapter(activity.playerPresenter?.getCurrentChapter())
                return
            }
            activity.onPositionChanged(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            LogUtil.d("player_detail", "onPageScrollStateChanged state $state")
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Nothing is synced while currentIndex is -1.
                if (activity.currentIndex != -1) {
                    activity.playerPresenter?.setLastChapter(activity.currentChapter)
                    activity.playerPresenter?.getChapterList()?.let {
                        // Only the list size is compared, so a list of the same length with
                        // different chapters is not resubmitted.
                        if (activity.mPageAdapter.itemCount != it.size) {
                            // Posted to the pager, so the adapter update runs after this
                            // scroll-state callback returns.
                            activity.binding.vp.post { submitPages(it) }
                        }
                    }
                }
            }
        }

        private fun submitPages(chapters: List<ChapterInfo>) {
            activity.mPageAdapter.updateChapters(chapters)
        }
    }
}
