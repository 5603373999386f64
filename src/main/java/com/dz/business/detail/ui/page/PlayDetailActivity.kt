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
import dz.player.callback.UrlConverter
import ui.chapter.ChapterAdapter
import com.dz.business.base.detail.data.BookDetailBean
import com.dz.business.base.enums.SwitchState
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.detail.data.UnlockBean
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.ui.layer.PlayerControllerLayer
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ui.player.PlayerControl
import app.detail.adticket.LayerPlayerPool
import detail.data.ActiveEnterAdReminder
import app.track2.TrackManager
import android.text.TextUtils
import androidx.core.view.get
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.CollectOrLikeBean
import detail.data.NoAdEntryState
import com.dz.business.detail.data.StatusPosterBean
import viewpager.overscroll.OverScrollListener
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.detail.DetailME
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.base.main.MainME
import com.dz.business.detail.ColorResources
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtils
import com.gyf.immersionbar.BarHide
import unnamed.BBaseME
import adstate.AdStateResolver.Result.Show as AdStyleInfo
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.dz.business.detail.DetailManager
import com.dz.business.detail.emums.PlayState
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ScreenUtils
import app.player.event.PlayerEventListener
import android.content.res.Configuration
import com.dz.business.base.ui.player.PrerenderConfig
import com.dz.business.detail.R
import com.dz.business.detail.emums.GestureType
import com.dz.business.track.data.VideoOverAd
import reader.ReaderListener
import ad.splash.SplashAdService
import adstate.AdStateResolver
import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.component.status.StatusComponent
import android.graphics.PixelFormat
import android.os.Bundle
import ui.player.DetailPlayer
import app.player2.PlayerSettings
import app.track2.ColdStartTimeManager
import com.dz.foundation.base.module.AppModule
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import popup.PopupLogger
import com.dz.business.base.detail.intent.FunctionListDialogIntent
import com.dz.business.base.web.WebMR
import com.dz.business.detail.vm.DetailAdTicketHelper
import com.dz.foundation.network.requester.RequestException
import reader.ReaderViewListener
import reader.ViewEventListener
import event.callback.RequestEventHandler
import app.route.PopupDialogs
import app.util.ClaritySelector
import app.track2.putParam

/**
 * 播放详情页面Activity
 * 功能描述：播放详情页面，实现ViewPager短剧浏览和播放控制
 */
class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
  ActivityLifecycleDispatcher.ActivityListener {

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
         * AdCallback relays every stage of one rewarded ad back to this page, reporting each to
         * DzTrackEvents with the chapter's operation fields. adShowTime stays 0 until
         * onAdDisplayed sets it, so onAdHidden reports a duration of 0 for an ad that never
         * displayed.
         */
        private var adShowTime: Long = 0L

        /**
         * Sends contract.trackEvent with event code 1, where onAdDisplayed sends 2, then reports
         * the click with the ad's source, placement and score as revenue.
         */
        override fun onAdClicked(ad: InterstitialAdItem) {
            activity.contract?.trackEvent(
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

        /**
         * Worked case: an ad displayed at 1,000 ms wall time and hidden at 31,000 ms reports a
         * 30,000 ms duration.
         */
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
            // Hiding the ad always clears the loading animation and the unlock dialog's busy
            // state, whether or not the reward was earned.
            activity.setLoadingVisible()
            (holder as? ChapterUnlockViewHolder)?.updateUnlockDialog(false)
            LogUtil.d("MaxRewardedAd", "onAdHidden ecpm=${ad.score()} + isSkipSuccess ${skipSuccess.element}")
            // skipSuccess is the Ref that onUserRewarded sets, so the welfare request and
            // un-hiding the pendant happen only for an ad watched to the reward; the chapter id is
            // read from chapterIdRef at this moment, and the score is sent as a string.
            if (skipSuccess.element) {
                if (holder is AdVideoViewHolder) {
                    holder.resetTipText()
                }
                activity.contract?.getAdWelfareDataInfo(
                    null,
                    bookId,
                    "video",
                    ad.source,
                    chapterIdRef.element,
                    ad.score().toString(),
                    sourceId,
                    sourceName,
                    null,
                    null
                )
                activity.pendantView?.setHideByAd(false)
            }
        }

        /**
         * Runs before onAdHidden when the reward is earned; the flag it sets in the shared Ref is
         * what onAdHidden checks.
         */
        override fun onUserRewarded(ad: InterstitialAdItem) {
            skipSuccess.element = true
            activity.setLoadingVisible()
            LogUtil.d("MaxRewardedAd", "onUserRewarded")
            TraceLogger.logReward("业务侧onReward")
        }

        /**
         * Stamps adShowTime so onAdHidden can compute how long the ad stayed on screen.
         */
        override fun onAdDisplayed(ad: InterstitialAdItem) {
            adShowTime = System.currentTimeMillis()
            LogUtil.d("MaxRewardedAd", "onAdDisplayed")
            TraceLogger.logShow("业务侧广告显示，ecpm:${ad.score()} " + "  adId:${ad.source} VideoDataHashCode:${ad.hashCode()}")

            (holder as? ChapterUnlockViewHolder)?.updateUnlockDialog(false)
            activity.setLoadingVisible()
            activity.contract?.trackEvent(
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
         * Uses the revenue value passed in by the ad SDK, not ad.score(), for both the Firebase
         * impression and the adShow report; a null adType becomes an empty string for Firebase.
         */
        override fun onAdShow(ad: InterstitialAdItem, revenue: Double) {
            FirebaseTracker.logAdImpression(
                ad.placement,
                ad.source,
                revenue,
                info.adType ?: "",
                SplashService.get()?.getAdImpressionConfig()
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

        /**
         * A failed show hides the loading state and clears the unlock dialog's busy flag so the
         * page is usable again.
         */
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
            // When skipFlag contains "1", the welfare request is still sent even though nothing
            // was shown, with a score of "0.0" if the ad object is null; otherwise the user only
            // sees a network error toast.
            if (skipFlag?.contains("1") == true) {
                activity.contract?.getAdWelfareDataInfo(
                    skipFlag,
                    bookId,
                    "video",
                    ad?.source,
                    chapterIdRef.element,
                    (ad?.score() ?: 0.0).toString(),
                    sourceId,
                    sourceName,
                    null,
                    null
                )
            } else {
                Toaster.showTextRes(DetailStrings.app_detail_network_error)
            }
        }

        /**
         * Does nothing once the activity is finishing or destroyed; otherwise shows the ad with
         * this same callback, so the later display, reward and hide events all come back to this
         * instance and share its state.
         */
        override fun onShowReady(ad: InterstitialAdItem) {
            if (activity.isFinishing || activity.isDestroyed) {
                LogUtil.e("player_detail", "onShowReady isFinishing || isDestroyed  return ")
                return
            }
            ad.showWithListener(activity, this)
            TraceLogger.logShow("业务侧广告onShowReady")
        }
    }
    /**
     * Runs on lifecycleScope, so the page move is cancelled if the activity is destroyed during
     * the wait. An ad that closes at once can close before the pager has reached the ad page, so
     * the move waits until the pager rests: a page selected mid-scroll lies off screen, and the
     * holder refreshed for it is dropped at the next layout. The direction comes from
     * isScrollToNext when the wait ends, not when the coroutine is launched.
     */
    private fun resumeAfterInterstitialClose() = lifecycleScope.launch {
        delay(100)
        while (mViewBinding.vp.scrollState != ViewPager2.SCROLL_STATE_IDLE) delay(100)
            if (isScrollToNext) {
                onNextPageRequested()
            } else {
                onPrevPageRequested()
            }
    }

    /**
     * Unlike the interstitial path, this waits a fixed 100 ms and does not wait for the pager to
     * reach the idle state; the caller has already chosen the direction.
     */
    private fun nextPageAfterNativeAd() = lifecycleScope.launch {
        delay(100)
        onNextPageRequested()
    }

    private fun prevPageAfterNativeAd() = lifecycleScope.launch {
        delay(100)
        onPrevPageRequested()
    }

    /**
     * Registered once in initViewPager2; it forwards page selections to the activity and, on
     * scroll idle, resubmits the chapter list when it has grown or shrunk.
     */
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
            // isChangeCurrentItem is set by setData when the first data carries a saved position;
            // the next selection is swallowed and the flag reset to false, so exactly one
            // selection is skipped and only the later jump starts playback.
            if (activity.isChangeCurrentItem == true) {
                activity.isChangeCurrentItem = false
                return
            }
            // When the selected page's controller is already the layer bound in the pool, the
            // contract's position and chapter are synced and the bottom and back layers are
            // rebound to the new chapter around the onPageSelected call; any other page goes
            // straight to onPageSelected through onPositionChanged.
            val curHolder = PagerRecyclerUtils.getViewHolderAt(activity.mViewBinding.vp, position)
            if (curHolder is ChapterUnlockViewHolder && curHolder.controller == activity.playerManager.getPlayerLayer()) {
                LogUtil.i(
                    "player_detail",
                    "onPageSelected  curHolder.controller == mPlayerController.layer return"
                )
                activity.contract?.setCurrentPosition(position)
                activity.contract?.setCurChapterInfo(activity.mPageAdapter.getChapter(position))
                activity.onPageSelected(position)
                activity.mViewBinding.layerBottom.bindData(activity.contract?.getCurChapterInfo())
                activity.mViewBinding.layerBack.bindData(activity.contract?.getCurChapterInfo())
                return
            }
            onPositionChanged(activity, position)
        }

        /**
         * Only the idle state matters: while the user is mid-scroll the adapter is left alone.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            LogUtil.d("player_detail", "onPageScrollStateChanged state $state")
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // currentPageIndex is -1 before any page was selected and after startPlay meets a
                // charged chapter with no URL, so the sync is skipped in those states.
                if (activity.currentPageIndex != -1) {
                    activity.contract?.setCurChapterInfo(activity.getCurrentChapter())
                    activity.contract?.getDataList()?.let {
                        if (activity.mPageAdapter.itemCount != it.size) {
                            // The adapter update is posted so it runs after this callback returns
                            // rather than inside the pager's scroll dispatch.
                            activity.mViewBinding.vp.post { submitPages(it) }
                        }
                    }
                }
            }
        }

        private fun submitPages(chapters: List<ChapterInfo>) {
            activity.mPageAdapter.updateChapters(chapters)
        }
    }

  /**
   * updateViewPagerSize and its safe variant store the pager's measured height here; a 0 makes
   * updateViewPagerSizeSafely recompute the aspect ratio.
   */
  var pendingIndex = 0

  /**
   * Replaced in the companion onPlayStateChanged and cancelled in onDestroy.
   */
  var playJob: Job? = null

  companion object {
    /**
     * Page name passed to TrackManager.reportPageCreate each time book detail data arrives.
     */
    private const val TRACK_BUTTON_NAME = "二级播放页"

    /**
     * Starts the main screen on its "home" tab; the back-recommendation dialog uses it as its
     * confirm action.
     */
    fun openHomeTab() {
      MainMR.get().main().apply {
        setSelectedTab("home")
      }.start()
    }

    /**
     * Companion variant that shows a long toast when offline; the private member with the same
     * name shows a short one.
     */
    fun runIfNetworkAvailable(activity: PlayDetailActivity, action: () -> Unit) {
      if (NetworkUtils.isNetworkAvailable(activity)) {
        action()
      } else {
        Toaster.showLongText(activity.getString(DetailStrings.app_resource_not_network))
      }
    }

    /**
     * Called when the double-speed dialog shows: marking a dialog as open makes onPageSelected,
     * handleCompletion and the list refresh treat playback as blocked until exitImmersiveMode
     * clears it.
     */
    fun enterImmersiveMode(activity: PlayDetailActivity, comp: PDialogComponent<*>) {
      activity.contract?.setDialogShowing(true)
      activity.setPlayMode(PlayMode.IMMERSIVE)
    }

    fun exitImmersiveMode(activity: PlayDetailActivity) {
      activity.contract?.setDialogShowing(false)
      activity.setPlayMode(PlayMode.NORMAL)
    }

    fun closeActivity(activity: PlayDetailActivity) {
      activity.finish()
    }

    /**
     * Only state 1 is handled. When no dialog is open the current chapter is saved; when
     * isPlayingNow is true, the contract reports the network as stuck and the page is not paused,
     * the previous playJob is cancelled and replaced.
     */
    fun onPlayStateChanged(activity: PlayDetailActivity, state: Int?) {
      when (state) {
        1 -> {
          if (activity.contract?.isDialogShowing() == false) {
            activity.contract?.saveCurrentChapterInfo()
          }
          val playerShown = activity.isPlayingNow() && activity.contract?.isNetworkStuck() == true
          val isLiked = activity.contract?.isPaused() == false
          if (playerShown && isLiked) {
            activity.playJob?.cancel()
            activity.playJob = CoroutineScope(Dispatchers.Main).launch {}
          }
        }

        else -> {}
      }
    }

    /**
     * Ignores events for another page's UI id. Otherwise it refreshes only the page after the
     * current one with the "update_player_bind" payload; on the last page, for example currentItem
     * 4 with 5 items, 5 is not below 5 and nothing is refreshed.
     */
    fun onPlayerUiUpdated(activity: PlayDetailActivity, playerId: String?) {
      if (playerId != activity.getUiId()) return
      val vp2 = activity.mViewBinding.vp
      if (vp2.currentItem + 1 < activity.mPageAdapter.itemCount) {
        activity.mPageAdapter.notifyItemRangeChanged(
          vp2.currentItem + 1,
          1,
          "update_player_bind"
        )
      }
    }

    /**
     * The tips text travels as the chapterId argument; loadChapter shows it as a toast after 3,000
     * ms. An empty string, which handleUnlockVideo passes for null tips, takes loadChapter's
     * network-error branch instead.
     */
    fun showPlayTip(activity: PlayDetailActivity, chapterId: String) {
      activity.loadChapter(chapterId, activity.contract, 3000L)
    }

    /**
     * true pauses the pool through refreshPlayer; false does nothing here.
     */
    fun onPlayingChanged(activity: PlayDetailActivity, isPlaying: Boolean) {
      if (isPlaying) {
        activity.refreshPlayer()
      }
    }

    /**
     * The first flag wins: (true, true) pauses, (false, true) resumes through resumePlayIfNeeded,
     * (false, false) does nothing.
     */
    fun onPauseStateChanged(activity: PlayDetailActivity, state: Pair<Boolean, Boolean>) =
      when {
        state.first -> {
          LogUtil.debug("Review", "暂停视频播放")
          activity.refreshPlayer()
        }

        state.second -> activity.resumePlayIfNeeded()
        else -> {}
      }

    fun onChapterListUpdated(activity: PlayDetailActivity, json: String) {
      // While a dialog is open the list is not touched, matching handleCompletion's
      // replay-instead-of-advance rule.
      if (activity.isPlaybackActive()) return

      val chapter = activity.getCurrentChapter()
      // Only a real episode page may trigger a list resubmit; on an ad page, or with no page yet,
      // the refresh is dropped.
      val shouldUpdate = chapter != null && chapter.isAd == 0

      if (!shouldUpdate) return

      activity.contract?.getDataList()?.let { list ->
        if (activity.mPageAdapter.itemCount != list.size) {
          // Posted so the adapter swap happens after the current frame's callbacks.
          activity.mViewBinding.vp.post {
            updateAdapterList(activity, list)
          }
        }
      }
    }

    fun updateAdapterList(activity: PlayDetailActivity, newList: List<ChapterInfo>) {
      activity.mPageAdapter.updateChapters(newList)
    }

    fun showErrorToast(msg: String) {
      Toaster.showLongText(msg)
    }

    /**
     * On success the selected position must lie in 0..itemCount-1; for example "3" with 3 items is
     * rejected and nothing plays. A valid index is selected without animation and its unlock state
     * refreshed.
     */
    fun onUnlockResult(activity: PlayDetailActivity, result: UnlockBean) {
      LogUtil.debug("player_detail", "解锁回调：${result}")
      activity.showLoading()
      if (result.status) {
        result.selectedPosition?.toInt()?.takeIf { it >= 0 && it < activity.mPageAdapter.itemCount }
          ?.let {
            LogUtil.debug("startPlay", "解锁成功，开始播放：${it}")
            activity.selectChapter(it, false)
            activity.resumePageAt(it)
          }
      } else {
        // On failure, if the bound layer sits on that index and is playing it is stopped and the
        // pendant hidden; if it sits there but is not playing, isAdShowing is set, which makes
        // onVideoPrepared skip its resume logic.
        result.selectedPosition?.toInt()?.let { idx ->
          val layer: PlayerControllerLayer? = activity.playerManager.getPlayerLayer()
          if (layer != null && layer.mCurPosition == idx
            && activity.playerManager.getPlayerLayer()?.isPlaying() == true
          ) {
            LogUtil.debug("startPlay", "playerStop ")
            activity.playerManager.stop()
            activity.pendantView?.setHideByAd(true)
          } else if (activity.playerManager.getPlayerLayer()?.mCurPosition == idx) {
            activity.isAdShowing = true
            activity.pendantView?.setHideByAd(true)
          }
        }
      }
    }

    /**
     * Ids not present in the adapter are skipped. The page the user is on gets the EXCEPT_IMG
     * payload and every other page gets ALL.
     */
    fun onChaptersUnlocked(activity: PlayDetailActivity, chapterIds: List<String>?) {
      chapterIds!!.forEach { id ->
        val position = activity.mPageAdapter.indexOfChapterId(id)
        if (position == -1) return@forEach
        val pageIndex = activity.currentPosition
        val scene = if (pageIndex == position) UpdateScene.EXCEPT_IMG else UpdateScene.ALL
        activity.mPageAdapter.notifyItemRangeChanged(position, 1, scene)
      }
    }

    /**
     * Event 10 leaves the page through showVideoInfoErrorAndFinish on the lifecycle scope; other
     * events are ignored.
     */
    fun onAdEvent(activity: PlayDetailActivity, event: Int?) {
      if (event == 10) {
        activity.lifecycleScope.launch { showVideoInfoErrorAndFinish(activity) }
      }
    }

    /**
     * Path for needReChoosePlay data: chapters are replaced and the pager jumps straight to the
     * stored position without animation.
     */
    fun bindBookDetail(activity: PlayDetailActivity, detail: BookDetailBean) {
      activity.mPageAdapter.updateChapters(detail.chapterList!!)
      activity.mViewBinding.vp.setCurrentItem(detail.currentPosition, false)
    }

    /**
     * Order matters: the ad flag and the contract's list are reset and the player stopped before
     * setData repopulates the adapter, so the old page's player cannot keep running against the
     * new list.
     */
    fun onBookDetailLoaded(activity: PlayDetailActivity, data: BookDetailBean?) {
      activity.isAdReady = false
      activity.contract?.setInfos(data?.chapterList ?: emptyList())
      activity.contract?.onPlayerReset()
      activity.stopPlayer()
      activity.setData(data)
      TrackManager.reportPageCreate(TRACK_BUTTON_NAME, activity)
    }

    /**
     * Jump target for setData's first-load restore; runs in a posted block so the adapter has laid
     * out the new chapters.
     */
    fun jumpToBookPage(activity: PlayDetailActivity, chapter: BookDetailBean) {
      activity.mViewBinding.vp.setCurrentItem(chapter.currentPosition, false)
    }

        /**
         * Exposes autoPlay, which onChapterSelected sets to true after a dialog choice.
         */
        fun getPageActive(activity: PlayDetailActivity) = activity.autoPlay

        fun onChapterChanged(activity: PlayDetailActivity, chapter: ChapterInfo) {
            activity.setCurrentChapter(chapter)
        }


        /**
         * An empty list only shows an error toast; a non-empty one opens the chapter picker seeded
         * with the book info.
         */
        fun onChapterListLoaded(activity: PlayDetailActivity, chapterInfo: Pair<BookInfo, List<ChapterInfo>>) {
            activity.showLoading()
            activity.apply {
                val first = chapterInfo.first
                val second = chapterInfo.second
                if (second.size > 0) {
                    activity.showChapterListDialog(first, second)
                } else {
                    Toaster.showLongTextRes(DetailStrings.app_detail_chapter_dialog_error)
                }
            }
        }



        /**
         * Copies the unlock and ad fields from the contract's list entry with the same chapter id
         * onto the chapter object shown at the pager's current item, then refreshes that page's
         * unlock card so it reflects the new values.
         */
        fun syncChapterInfo(activity: PlayDetailActivity, filter: String) {
            val chapter = activity.getCurrentChapter()
            val chapterId = chapter?.chapterId
            activity.contract?.getDataList()?.forEachIndexed { index, chapterInfo ->
                if (TextUtils.equals(chapterId, chapterInfo.chapterId)) {
                    activity.getCurrentChapter()?.apply {
                        this.timeoutSec = chapterInfo.timeoutSec
                        this.operationId = chapterInfo.operationId
                        this.allowEmpty = chapterInfo.allowEmpty
                        this.adType = chapterInfo.adType
                        this.unlockPageText = chapterInfo.unlockPageText
                        this.popupAdText = chapterInfo.popupAdText
                        this.freeAdTimeSec = chapterInfo.freeAdTimeSec
                        this.free4Ad = chapterInfo.free4Ad
                        this.adTypePosition = chapterInfo.adTypePosition
                        this.adTypePositionDesc = chapterInfo.adTypePositionDesc
                        this.adTypeName = chapterInfo.adTypeName
                        this.adTypeType = chapterInfo.adTypeType
                        this.adTypeTypeDesc = chapterInfo.adTypeTypeDesc
                    }
                }
            }
            // Runs even when no id matched, so the unlock card is always refreshed from whatever
            // state the chapter now has.
            activity.resumePageAt(activity.currentPosition)

        }

        fun showToast(toast: String) {
            Toaster.showText(toast)
        }

        /**
         * Forwards the no-ad entry state to the back layer; a null value fails at the non-null
         * assertion.
         */
        fun updateBackLayer(activity: PlayDetailActivity, noAdState: NoAdEntryState?) {
            activity.mViewBinding.layerBack.updateNoAdState(noAdState!!)
        }


        /**
         * Sets the start time the pool will seek to on the next load; onPlayError posts this to
         * resume a failed stream where it stopped.
         */
        fun onPositionSeek(activity: PlayDetailActivity, position: Long) {
            activity.updatePlayPosition(position)
        }

        fun onChapterIdRequest(activity: PlayDetailActivity, chapterId: String) {
            activity.loadChapter(chapterId, activity.contract)
        }


        /**
         * End-of-episode entry from the player's onSeekEnd callback.
         */
        fun onPlayFinished(activity: PlayDetailActivity) {
            activity.handleCompletion()
        }


        fun dispatchPlayerError(activity: PlayDetailActivity, errorCode: Int, errorMsg: String, extra: String?) {
            activity.onPlayerError(errorCode, errorMsg, extra)
        }

        /**
         * All arguments pass through unchanged; dstCallback is invoked by onPlayerInfo with
         * whether the event belongs to the current chapter.
         */
        fun dispatchPlayerInfo(activity: PlayDetailActivity, what: Int, eventPageIndex: Int, eventChapterId: String?, eventPosition: Long, dstCallback: (Boolean) -> Unit, msg: String?) {
            activity.onPlayerInfo(what, eventPageIndex, eventChapterId, eventPosition, dstCallback, msg)
        }



        /**
         * Fails on a null mode because of the non-null assertion.
         */
        fun onPlayModeChanged(activity: PlayDetailActivity, it: PlayMode?) {
            LogUtil.d("player_detail", "播放器模式变化：$it")
            activity.notifyPageModeChanged(it!!)
        }


        /**
         * Any non-zero or missing code shows the server's message; on success every page is
         * refreshed with the COLLECT payload, and a new collect also asks the contract whether to
         * trigger the review prompt.
         */
        fun onCollectResult(activity: PlayDetailActivity, collectOrLikeBean: CollectOrLikeBean?) {
            collectOrLikeBean?.apply {
                if (code == null || code != 0) {
                    Toaster.showLongText(msg)
                } else {
                    activity.apply {
                        mPageAdapter.notifyItemRangeChanged(
                            0,
                            mPageAdapter.itemCount, UpdateScene.COLLECT
                        )
                    }
                    if (isCollected == true) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_collect_success)
                        activity.contract?.checkReviewTriggerByFavorite()
                    } else if (isCollected == false) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_collect_cancel)
                    }
                }
            }
        }

        /**
         * Only the page holding the liked chapter is refreshed; a chapter not found in the
         * adapter, index -1, refreshes nothing but the toast still shows.
         */
        fun onLikeResult(activity: PlayDetailActivity, collectOrLikeBean: CollectOrLikeBean?) {
            collectOrLikeBean?.apply {
                if (code == null || code != 0) {
                    Toaster.showLongText(msg)
                } else {
                    activity.apply {
                        val index = mPageAdapter.indexOfChapter(itemChapterInfo)
                        if (index != -1) {
                            mPageAdapter.notifyItemRangeChanged(index, 1, UpdateScene.LIKE)
                        }
                    }
                    if (isLiked == true) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_liked_success)
                        activity.contract?.checkReviewTriggerByLike()
                    } else if (isLiked == false) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_liked_cancel)
                    }
                }
            }
        }

        fun onLoadingStarted(activity: PlayDetailActivity) {
            activity.onPlayerLoadingBegin()
        }

        /**
         * Status 0 resets the player view, 1 resets it and shows the loading animation, 2 handles
         * a failed load; other values are ignored.
         */
        fun onStatusPosterChanged(activity: PlayDetailActivity, statusPosterBean: StatusPosterBean) {
            when (statusPosterBean.status) {
                0 -> {
                    activity.resetPlayerView(false)
                }

                2 -> {
                    // With no URL for the current chapter the player is stopped and a retry panel
                    // offered that re-requests the chapter; with a URL, the offline toast is shown
                    // only when the poster concerns the chapter on screen.
                    if (activity.contract?.getCurChapterInfo()?.mp4720p.isNullOrEmpty()) {
                        activity.apply {
                            stopPlayer()
                            resetPlayerView(false)
                            showRetryStatusWithoutData {
                                loadCurrentChapter(activity)
                            }
                        }
                    } else if (activity.contract?.getCurChapterInfo()?.chapterId == statusPosterBean.chapterId) {
                        if (!NetworkUtils.isNetworkAvailable(activity)) {
                            Toaster.showLongText(
                                activity.getString(DetailStrings.app_resource_not_network)
                            )
                        }
                    }
                }

                1 -> {
                    activity.resetPlayerView(false)
                    LogUtil.d("player_detail", "状态组件显示加载中  STATUS_POSTER_SHOW_LOADING")
                    activity.mViewBinding.compLoading.showLoading()
                }

                else -> {
                }
            }
        }

        /**
         * Same effect as onImmersiveModeEnabled: marks a dialog as open and switches to immersive
         * mode; the clarity dialog uses this one.
         */
        fun onImmersiveModeConfirmed(
            activity: PlayDetailActivity, dialog: PDialogComponent<*>
        ) {
            activity.contract?.setDialogShowing(true)
            activity.setPlayMode(PlayMode.IMMERSIVE)
        }

        fun onImmersiveModeEnabled(activity: PlayDetailActivity, dialog: PDialogComponent<*>) {
            activity.contract?.setDialogShowing(true)
            activity.setPlayMode(PlayMode.IMMERSIVE)
        }

        /**
         * Dismiss side shared by the chapter and clarity dialogs: clears the dialog flag and
         * returns to normal mode.
         */
        fun onNormalDialogDismiss(activity: PlayDetailActivity) {
            activity.contract?.setDialogShowing(false)
            activity.setPlayMode(PlayMode.NORMAL)
        }

        fun onLoadingFinished(activity: PlayDetailActivity) {
            activity.onPlayerLoadingEnd()
        }

        fun onPageChanged(activity: PlayDetailActivity, state: Int) {
            activity.onPlayStateChanged(state)
        }

        fun onPositionChanged(activity: PlayDetailActivity, position: Int) {
            activity.onPageSelected(position)
        }

        fun onPrepared(activity: PlayDetailActivity, enabled: Boolean) {
            activity.onVideoPrepared(enabled)
        }

        fun onResetPlayer(activity: PlayDetailActivity) {
            activity.resetPlayer()
        }

        fun onStopPlayer(activity: PlayDetailActivity) {
            activity.stopPlayer()
        }

        /**
         * Re-requests chapter info for the contract's current chapter; nothing happens when there
         * is no current chapter or id.
         */
        fun loadCurrentChapter(activity: PlayDetailActivity) {
            activity.contract?.apply {
                getCurChapterInfo()?.chapterId?.let { chapterId ->
                    activity.contract?.requestChapterInfoList(chapterId, false)
                }
            }
        }

        /**
         * Applies a choice made in the chapter picker. The adapter list is resynced first so the
         * index found in the contract's list is valid in the pager.
         */
        fun onChapterSelected(activity: PlayDetailActivity, dialogChapterInfo: ChapterInfo) {
            val chapter = dialogChapterInfo
            LogUtil.d(
                "player_detail",
                "选择章节：" + chapter.chapterName + " 位置：" + chapter.playerIndex + " id:" + chapter.chapterId
            )
            activity.apply {
                activity.contract?.getDataList()?.let { list ->
                    if (mPageAdapter.itemCount != list.size) {
                        mPageAdapter.updateChapters(list)
                    }
                }
                // Scrolling may be locked by an ad countdown or the retry panel; a picker choice
                // always unlocks it.
                enableScroll()

                activity.contract?.getDataList()?.forEachIndexed { index, chapterInfo ->
                    if (TextUtils.equals(chapterInfo.chapterId, chapter.chapterId)) {
                        // Only a non-ad entry is acted on; the picked chapter's charge flag is
                        // copied, and a free pick clears the stored URL, so startPlay takes its
                        // no-URL branch for it.
                        if (chapterInfo.isAd == 0) {
                            chapterInfo.isCharge = chapter.isCharge
                            if (chapter.isCharge == 0) {
                                chapterInfo.mp4720p = ""
                            }
                            // chapterChanged makes startPlay refresh the rating tag once; clearing
                            // canPreLoadChapterData stops the next onPageSelected from issuing its
                            // own chapter request.
                            activity.chapterChanged = true
                            activity.canPreLoadChapterData = false
                            // When the page before the chosen episode is an ad, that ad page is
                            // selected instead, so the ad plays first; for example picking index 6
                            // with an ad at 5 selects 5.
                            if (index > 0) {
                                val prev = activity.mPageAdapter.getChapter(index - 1)
                                if (prev?.isAd == 1) {
                                    LogUtil.d(
                                        "player_detail",
                                        "chapterListDialog mViewBinding.vp.scrollState  ${activity.mViewBinding.vp.scrollState} "
                                    )
                                    LogUtil.d("player_detail", "dialogChapterInfo mViewBinding.layerBottom.visibility gone")
                                    activity.selectChapter(index - 1, false)
                                } else {
                                    activity.selectChapter(index, false)
                                }
                            } else {
                                activity.selectChapter(index, false)
                            }
                            activity.autoPlay = true
                        }
                    }
                }
            }
        }

        /**
         * Pushes the stored height/width ratio to the bound layer and records the pager's measured
         * width in lastPageIndex and height in pendingIndex; any exception is logged and ignored.
         */
        fun updateViewPagerSize(activity: PlayDetailActivity) {
            try {
                activity.playerManager.getPlayerLayer()?.setVideoRatio(AppPrefs.detailHeightWidthRatio, false)
                activity.lastPageIndex = activity.mViewBinding.vp.measuredWidth
                activity.pendingIndex = activity.mViewBinding.vp.measuredHeight
            } catch (e: Throwable) {
                LogUtil.e(
                    "player_detail",
                    "推荐页更新播放器适配方式出现异常：" + e.message
                )
            }
        }

        // 尚未记录尺寸时，按ViewPager当前尺寸计算高宽比
        fun updateViewPagerSizeSafely(activity: PlayDetailActivity) {
            try {
                // Runs on every global layout but only acts while the ratio or either stored size
                // is 0. Example: a pager measured 1000 wide and 2000 tall stores a ratio of 2.0.
                if (AppPrefs.detailHeightWidthRatio == 0f || activity.lastPageIndex == 0 || activity.pendingIndex == 0) {
                    AppPrefs.detailHeightWidthRatio =
                        activity.mViewBinding.vp.measuredHeight / activity.mViewBinding.vp.measuredWidth.toFloat()
                    activity.playerManager.getPlayerLayer()?.setVideoRatio(AppPrefs.detailHeightWidthRatio, false)
                    activity.lastPageIndex = activity.mViewBinding.vp.measuredWidth
                    activity.pendingIndex = activity.mViewBinding.vp.measuredHeight
                }
            } catch (e: Throwable) {
            }
        }

        // 记录ViewPager高宽比，并为内部RecyclerView设置越界滑动监听
        fun bindTouchListener(activity: PlayDetailActivity) {
            // Called in a posted block after the pager has been measured, so the ratio uses real
            // sizes.
            AppPrefs.detailHeightWidthRatio =
                activity.mViewBinding.vp.measuredHeight / activity.mViewBinding.vp.measuredWidth.toFloat()
            // ViewPager2's first child is its internal RecyclerView; the over-scroll listener
            // attaches there to catch a pull past the last page.
            val recyclerView = activity.mViewBinding.vp[0] as RecyclerView
            LogUtil.d("player_detail", " mViewBinding.vp[0]  recyclerView $recyclerView")
            recyclerView.setOnTouchListener(OverScrollListener(activity, activity.mViewBinding.vp) {
                activity.onOverScrollNext()
            })
        }

        /**
         * Resumes the current page from the given position without recording a new user-sense time
         * and without a chapter request, after onBackgroundChanged stopped a stuck stream.
         */
        fun resumePlayAfterBackground(activity: PlayDetailActivity, progress: Long) {
            activity.updatePlayPosition(progress)
            LogUtil.d("player_detail", "setOnBackground=false，开始播放 $progress")
            activity.startPlay(activity.currentPosition, true, false, false)
        }

        fun showNetworkError() {
            Toaster.showTextRes(DetailStrings.app_detail_network_error)
        }


    /**
     * Used by the lazy playerManager, so the pool is built on first access.
     */
    private fun createPlayerManager(): LayerPlayerPool = LayerPlayerPool()
    private const val TAG = "player_detail"
  }

  /** 首次数据带播放位置时由 setData 置位，下一次页面选中（页面自身的第 0 页）只消费该标记 */
  var isChangeCurrentItem: Boolean? = null
  /**
   * Created in onResume by DetailPlayer.service and reused while it is hidden by an ad; released
   * by clearPlayerState.
   */
  var pendantView: PlayerControl? = null
  /**
   * Becomes true once updateBookGradeTag binds a rating on a page; after that startPlay refreshes
   * the tag only when chapterChanged is set.
   */
  var autoPlayEnabled: Boolean = false

  /**
   * Set by onChapterSelected and consumed by startPlay's rating-tag block.
   */
  var chapterChanged: Boolean = false
  /**
   * When true, resumePlayIfNeeded does nothing; retryIfNeeded sets it when it pauses, and
   * startPlay and onBookDetailLoaded clear it.
   */
  var isAdReady: Boolean = false
  /**
   * Set when an unlock fails on the bound page while paused; onVideoPrepared skips its resume and
   * mute logic while it is true, and startPlay clears it.
   */
  var isAdShowing: Boolean = false
  /**
   * Set by gestures, seeks and ad closes, cleared on prepare and on the progress tick that hides
   * the play icon; onRenderingStart sets it so the first progress tick hides the icon.
   */
  var isPaused: Boolean = false

  /**
   * Counts progress ticks since the last reset; onPlayerInfo hides the play icon while it is 0 or
   * 1.
   */
  var lastPlayedIndex = 0

  var autoPlay = true
  /**
   * false while an ad countdown has locked swiping; onDrawAdTimeChanged flips it back when the
   * countdown reaches 0.
   */
  var canAutoScroll = true

  /**
   * Turning off user input on the pager blocks swipes without stopping programmatic setCurrentItem
   * calls.
   */
  private fun stopPageScroll() {
    LogUtil.debug("ad_text", "stopScroll")
    mViewBinding.vp.isUserInputEnabled = false
  }

  /**
   * Registered with PlayerSettings in onResume and removed in onPause. Returning null keeps the
   * URL the player asked for; returning a string swaps it for that load.
   */
  private val urlConvertListener = object : UrlConverter {  //切换播放线路回调
    override fun convertURL(srcURL: String, srcFormat: String): String? {
      LogUtil.debug(
        "player_detail_change_url_tag",
        "视频播放的URL：${srcURL}"
      )
      // Finds the chapter whose main URL equals the requested one or whose standby list contains
      // it.
      val curChapter = mPageAdapter.chapters.find { chapter ->
        (chapter.mp4720pStandByUrl?.contains(srcURL) == true || srcURL == chapter.mp4720p)
      }
      if (curChapter != null) {
        // On an ad page no URL is ever substituted.
        if (PagerRecyclerUtils.getViewHolderAt(
            mViewBinding.vp,
            contract?.getCurrentPosition() ?: mViewBinding.vp.currentItem,
          ) is AdVideoViewHolder
        ) {
          return null
        }
        val originalUrl = curChapter.mp4720p
        runCatching {
          // A standby URL is used only for the chapter on screen, with a switchUrlIndex of 0 or
          // more and a non-empty standby list containing the request or a main URL equal to it.
          if (curChapter.chapterId == getCurrentChapter()?.chapterId
            && curChapter.switchUrlIndex > -1
            && !curChapter.mp4720pStandByUrl.isNullOrEmpty()
            && (curChapter.mp4720pStandByUrl?.contains(srcURL) == true || curChapter.mp4720p == srcURL)
          ) {
            // Example: standby list [a, b, c] with switchUrlIndex 1 returns b, and a NEED_SWITCH
            // state becomes SWITCH_ED; with index 3 the size check fails and the URL is kept.
            if ((curChapter.mp4720pStandByUrl?.size
                ?: 0) > curChapter.switchUrlIndex
            ) {
              val newUrl =
                curChapter.mp4720pStandByUrl?.get(curChapter.switchUrlIndex)
              if (curChapter.switchState == SwitchState.NEED_SWITCH) {
                curChapter.switchState = SwitchState.SWITCH_ED
              }
              LogUtil.debug(
                "player_detail_change_url_tag",
                "原始的url ==${srcURL}    " +
                  "\n 播放器报错    切换播放地址==${newUrl}   \n 第${curChapter.chapterId}集   switchUrlIndex==${curChapter.switchUrlIndex}"
              )
              // The return inside runCatching's inline lambda leaves convertURL directly.
              return newUrl
            }
          }
        }.onFailure {
          LogUtil.debug(
            "player_detail_change_url_tag",
            "原始的url ==${srcURL}    不需要修改当前的播放链接"
          )
          // Only an exception thrown while reading the chapter reaches this branch.
          return null
        }
      }
      LogUtil.debug(
        "player_detail_change_url_tag",
        "原始的url ==${srcURL}    不需要修改当前的播放链接"
      )
      return null
    }
  }

  /** 插屏广告关闭后按滑动方向翻页 */
  var isScrollToNext = true

  private fun onNextPageRequested() {
    gotoNextPage()
  }

  private fun onPrevPageRequested() {
    gotoPreviousPage()
  }

  /** 关闭播放器上的加载动画 */
  private fun setLoadingVisible() {
    // Hides the loading animation; callers use it when an ad closes, fails or is shown, and when
    // buffering ends.
    mViewBinding.compLoading.hideLoading()
  }

  private fun pausePlayer() {
    playerManager.getPlayerLayer()?.pausePlayback()
  }

  /**
   * The flag is read by the next progress tick in onPlayerInfo, which hides the play icon and
   * clears it.
   */
  private fun onPlayerPaused() {
    isPaused = true
  }

  private fun handleNetworkChanged(state: Int) {
    // 1 表示网络恢复
    if (state == 1) {
      // State 1 resumes through resumePlayback on the lifecycle scope; other states are ignored.
      lifecycleScope.launch { resumePlayback(this@PlayDetailActivity) }
    }
  }

  private fun handlePreloadPlayer(playerId: String?) {
    onPlayerUiUpdated(this, playerId)
  }

  /**
   * A null tip becomes an empty string, which loadChapter treats as a network error.
   */
  private fun handleUnlockVideo(tips: String?) {
    showPlayTip(this, tips ?: "")
  }

  private fun handlePauseOrResumePlay(pause: Boolean) {
    onPlayingChanged(this, pause)
  }

  /**
   * The pair is (pause, resume); see onPauseStateChanged for which flag wins.
   */
  private fun handlePauseOrResumePlayByScene(state: Pair<Boolean, Boolean>) {
    onPauseStateChanged(this, state)
  }

  /** 弹窗展示期间播放结束时重播当前集，列表也不刷新 */
  private fun isPlaybackActive(): Boolean = contract?.isDialogShowing() == true

  /** 免广激励视频开始展示，结束兑换弹窗的加载状态 */
  fun onRewardAdShow() {
    // The dialog stays open; only its spinner stops once the reward ad is on screen.
    noAdExchangeDialog?.hideLoading()
  }

  /** 广告底栏显隐 */
  private fun onAdVisibilityChanged(visible: Boolean) {
    // GONE rather than INVISIBLE, so the bar takes no layout space when hidden.
    mViewBinding.clAdBottom.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Resumes the pool only when no retry-pause is pending and the contract allows playback, then
   * clears the stuck-network flag.
   */
  private fun resumePlayIfNeeded() {
    if (isAdReady) return

    if (contract?.canPlay() == false) return
    resetPlayer()
    contract?.setNetworkStuck(false)
  }

  private fun setPlayerMuted(muted: Boolean) {
    playerManager.getPlayerLayer()?.applyMute(muted)
  }

  /**
   * isSync is passed through; handleCompletion uses seekPlayerTo(0, true) to replay an episode
   * while a dialog is open.
   */
  private fun seekPlayerTo(positionMs: Long, isSync: Boolean) {
    playerManager.seekTo(positionMs, isSync)
  }

  /**
   * autoStart comes from startPlay's onPageSelected argument and decides whether the layer starts
   * on its own.
   */
  private fun setPlayerPosition(position: Int, autoStart: Boolean) {
    playerManager.setLayerFlag(position, autoStart)
  }

    // 是否可以预加载章节
    var canPreLoadChapterData = false

    private var playStateFlag = false

    /**
     * Sets the pool's playback speed; startPlay passes the contract speed, falling back to
     * AppPrefs.multipleSpeed.
     */
    private fun applyAspectRatio(speed: Float) {
        playerManager.setPlaybackSpeed(speed)
    }

    /**
     * The start time is applied on the next load, which is how background resumes and URL switches
     * continue from the saved position.
     */
    private fun updatePlayPosition(position: Long) {
        playerManager.setStartTime(position)
    }

  private var shouldAutoPlay = true

  /**
   * 配置沉浸式状态栏与导航栏。
   */
  override fun initData() {
    getImmersionBar()
      .transparentStatusBar()
      .navigationBarColor(ColorResources.common_FF000000)
      .navigationBarDarkIcon(ImmersionUtils.useDarkStyle(this))
      .statusBarDarkFont(ImmersionUtils.useDarkStyle(this))
      .hideBar(BarHide.FLAG_SHOW_BAR)
      .init()
  }

  override fun pageName(): String {
    return "二级播放页"
  }

  fun getPageType(): Int {
    return 2
  }

  /**
   * Each observer is tied to lifecycleOwner, so LiveData drops it when that owner is destroyed.
   */
  override fun onLifecycleAttached(
    lifecycleOwner: LifecycleOwner,
    lifecycleTag: String
  ) {
    /** 网络切换监听 */
    MainME.proxy.onNetworkChanged().observe(lifecycleOwner) { handleNetworkChanged(it) }
    BBaseME.get().preloadPlayer().observe(lifecycleOwner) { handlePreloadPlayer(it) }
    DetailME.get().onUnlockVideoEvent().observe(lifecycleOwner) { handleUnlockVideo(it) }
    BBaseME.get().onPauseOrResumePlay().observe(lifecycleOwner) { handlePauseOrResumePlay(it) }
    BBaseME.get().onPauseOrResumePlayBySence().observe(lifecycleOwner) {
      handlePauseOrResumePlayByScene(it)
    }
    observeContract(lifecycleOwner)
  }

  /**
   * 检查当前是否处于播放中。
   */
  private fun isPlaying(): Boolean {
    return playerManager.isPlaying()
  }

  /**
   * Despite its parameter name, this toggles the pool's looping flag; the speed and quality
   * dialogs switch it off on dismiss.
   */
  private fun setScreenOn(isKeepScreenOn: Boolean) {
    playerManager.setLooping(isKeepScreenOn)
  }

  private fun setVolume(volume: Float, state: Boolean?) {
    playerManager.updateVideoSound(volume, state)
  }

  /**
   * Resumes the pool; many paths use this as "continue playing" after a dialog or ad closes.
   */
  fun resetPlayer() {
    playerManager.resume()
  }

  /**
   * Stops the pool entirely; callers that want to keep the position use refreshPlayer, which
   * pauses.
   */
  fun stopPlayer() {
    playerManager.stop()
  }

  /**
   * 下拉到底部时加载后续章节。
   */
  private fun onOverScrollNext() {
    // Fires when the user pulls past the last page; without a next book nothing happens.
    LogUtils.d("player_detail", " onOverScrollNext ")
    // isDragging is cleared and the current play is reported stopped before the contract moves on
    // through onPlayComplete.
    if (contract?.hasNextBook() == true) {
      isDragging = false
      contract?.trackStop(false)
      contract?.updatePlayErrorState(isPlaying = playerManager.isPlaying())
      contract?.onPlayComplete()
    }
  }

  private fun onQualityDialogDismiss() {
    setScreenOn(false)
    setPlayMode(PlayMode.NORMAL)
  }

  /**
   * 选择清晰度后保存并切换播放源。
   */
  private fun onQualitySelected(defaultQuality: Int, videoInfo: VideoInfo, list: List<VideoInfo>?) {
    LogUtils.d("player_detail", "选择清晰度 videoInfo $videoInfo")
    // A null quality counts as 0. Example: choosing 0 with a default of 720 stores uiClarity 0 but
    // currentClarity 720; choosing 1080 stores 1080 for both.
    val quality = videoInfo.quality ?: 0
    player.settings.PlayerSettings.currentClarity = quality
    // With a null list the pool keeps its current video list and only the stored clarity changes.
    if (list != null) {
      playerManager.setVideoList(quality, list)
    }
    contract?.updateVideoPlayData(
      uiClarity = quality,
      currentClarity = if (quality != 0) quality else defaultQuality
    )
  }

  /**
   * While noAdExchangeDialog is set, onBackgroundChanged(false) does not resume playback.
   */
  private fun onNoAdExchangeDialogShow(dialogComp: PDialogComponent<*>) {
    noAdExchangeDialog = dialogComp as? NoAdExchangeDialogComp
    pausePlayer()
    contract?.setDialogShowing(true)
  }

  /**
   * Clearing the field re-enables auto resume, then playback continues and the dialog flag is
   * dropped.
   */
  private fun onNoAdExchangeDialogDismiss() {
    noAdExchangeDialog = null
    resetPlayer()
    contract?.setDialogShowing(false)
  }

  private fun onReloadClick() {
    loadPage()
  }

  private fun startHolderPlay(holder: ChapterUnlockViewHolder) {
    holder.controller.startPlayback()
  }

  /**
   * 信息流广告倒计时：播放中禁止上滑，结束后恢复。
   */
  private fun onDrawAdTimeChanged(controller: AdVideoViewHolder, duration: Long) {
    // Called on each countdown tick. A positive time locks swiping once, guarded by canAutoScroll;
    // 0 unlocks it. Example: ticks 5000, 4000 lock on the first only; a tick of 0 unlocks and
    // resets the tip text.
    mViewBinding.tvAdBottom.text = controller.tipText
    LogUtils.d("player_detail", "mDrawAdCanScroll :$canAutoScroll time:$duration")
    if (duration > 0L) {
      if (canAutoScroll) {
        canAutoScroll = false
        stopPageScroll()
      }
    } else {
      canAutoScroll = true
      enableScroll()
    }
    if (canAutoScroll) {
      controller.resetTipText()
    }
  }

  private fun onSpeedDialogDismiss() {
    setScreenOn(false)
    setPlayMode(PlayMode.NORMAL)
  }

  /**
   * 选择倍速后更新播放并提示。
   */
  private fun onSpeedSelected(speed: Float, speedStr: String) {
    // The speed goes to the pool, the contract and the back layer before the confirmation toast,
    // which formats the numeric speed, not speedStr.
    applyAspectRatio(speed)
    contract?.setSpeed(speed)
    mViewBinding.layerBack.onSpeedChanged(speed)
    val text = String.format(
      getString(DetailStrings.app_resource_speed_has_been_turned_on),
      speed.toString()
    )
    Toaster.showText(text)
  }

  /**
   * One-argument variant turning on looping as well as immersive mode; the speed dialog calls the
   * two-argument companion version.
   */
  private fun enterImmersiveMode(pDialogComponent: PDialogComponent<*>) {
    setScreenOn(true)
    setPlayMode(PlayMode.IMMERSIVE)
  }

  private fun onQualityChanged(quality: Int, targetQuality: Int) {
    contract?.updateVideoPlayData(uiClarity = quality, currentClarity = targetQuality)
  }

  /**
   * 有网络时执行，否则提示无网络。
   */
  private fun runIfNetworkAvailable(function: () -> Unit) {
    // Runs the action only with a network; otherwise shows a short offline toast. showRetryStatus
    // wraps its retry action in this.
    if (NetworkUtils.isNetworkAvailable(this)) {
      function()
      return
    }
    Toaster.showText(getString(DetailStrings.app_resource_not_network))
  }

  /**
   * Opens a fresh detail page for the picked book and finishes this one, so back does not return
   * here.
   */
  private fun openBook(bookInfo: BookInfo) {
    val intent: PlayDetailIntent = DetailMR.get().playDetail()
    intent.bid = bookInfo.bookId
    intent.start()
    finish()
  }

  fun showChapterAd(reason: String?) {
    val chapter = contract?.getCurChapterInfo() ?: return
    // Ad pages are never reported; only episode pages count.
    if (chapter.isAd == 1) return
    // A fullscreen pendant reports through itself; otherwise the report goes to the player
    // service.
    if (pendantView?.isFullscreen() == true) {
      pendantView?.logEvent(chapter.bookId ?: "", chapter.chapterId ?: "")
    } else {
      DetailPlayer.service?.reportEvent(chapter.bookId, chapter.chapterId)
    }
  }

  /**
   * Logs only; every player callback that fails the chapter-id check lands here with the callback
   * name.
   */
  fun logPlayerInterception(position: Int, vid: String?, method: String?) {
    val currentItem = mViewBinding.vp.currentItem
    val info = getCurrentChapter()
    LogUtils.d(
      "for_you_intercept",
      "播放器回调被拦截，当前position==" + position + "   currentItem==" +
        currentItem + "vid==" + vid + "   chapterId==" + info?.chapterId +
        "  method==" + method
    )
  }

  /**
   * Called at the start of every onPageSelected and whenever the ad-free guide should hide, so a
   * guide never carries over to another page.
   */
  fun clearPlayerState() {
    adPendantData = null
    mViewBinding.layerBottom.clearEnterAdReminder()
    pendantView?.release()
  }

  /**
   * 获取当前页对应的章节信息。
   */
  fun getCurrentChapter(): ChapterInfo? {
    // Reads the pager's current item, not the contract position used by currentPosition; during a
    // scroll they can differ.
    if (mViewBinding.vp.currentItem >= 0 && mViewBinding.vp.currentItem < mPageAdapter.itemCount) {
      return mPageAdapter.getChapter(mViewBinding.vp.currentItem)
    }
    return null
  }

  /**
   * Only the chapter already current in the contract is re-requested; any other id is ignored.
   */
  fun unlockChapter(chapterId: String?) {
    if (contract?.getCurChapterInfo()?.chapterId == chapterId) {
      contract?.requestChapterInfoList(chapterId ?: "", false)
    }
  }

  /**
   * 关闭屏幕常亮。
   */
  fun clearKeepScreenOn() {
    // runCatching keeps a window failure during teardown from propagating.
    runCatching {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }

  /**
   * 校验目标进度是否可拖动。
   *
   * @param type  挂靠层类型。
   * @param position 目标进度。
   * @return 可拖动返回 true。
   */
  fun isSeekAllowed(type: Int, position: Long): Boolean {
    // Zero or negative positions are never allowed; type 1 asks the pendant, types 2 and 3 ask the
    // bottom bar, any other type is refused.
    if (position <= 0L) {
      return false
    }
    return when (type) {
      1 -> pendantView?.isChapterFree(position) == true
      2, 3 -> mViewBinding.layerBottom.updateEnterAdReminder(type, position)
      else -> false
    }
  }

  /**
   *  选集
   */
  fun playChapter(info: ChapterInfo?) {
    // Falls back to the chapter at currentPosition when none is given; a null there leaves the
    // contract unchanged.
    val target = info ?: mPageAdapter.getChapter(currentPosition)
    target?.let { contract?.setCurChapterInfo(it) }
  }

  /**
   * 当前页的解锁卡是否可用。
   */
  fun isCurrentHolderReady(): Boolean {
    // Any exception while looking up the holder counts as not ready, so the callers go ahead with
    // their normal action.
    return try {
      val viewHolder: RecyclerView.ViewHolder? =
        PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, currentPosition)
      viewHolder is ChapterUnlockViewHolder && viewHolder.isTicketAvailable()
    } catch (e: Exception) {
      LogUtils.d("player_detail", "异常:${e.message}")
      false
    }
  }

  /**
   * 如果当前位移大于 1，返回上一章。
   */
  fun gotoPreviousPage() {
    // Positions 0 and 1 return at once. Example: from 2 it selects 1 with animation; from 1 it
    // stays.
    if (currentPosition <= 1) return
    selectChapter(currentPosition - 1, true)
  }

  /**
   * Back first leaves immersive mode; only a second back from normal mode opens the exit flow.
   */
  override fun exitOnBackPressed() {
    if (contract?.getPlayMode() == PlayMode.IMMERSIVE) {
      setPlayMode(PlayMode.NORMAL)
      return
    }
    showBackRecDialog()
  }

  /**
   * Clears the dialog flag and closes the no-ad dialog, stopping its spinner first.
   */
  fun dismissDialogs() {
    contract?.setDialogShowing(false)
    noAdExchangeDialog?.hideLoading()
    noAdExchangeDialog?.dismiss()
    noAdExchangeDialog = null
  }

  /**
   * 触发跳转到更晚章节（下一页）。
   *
   * 说明：
   * 当前页索引加一后滚动；倍速播放时下一页为插屏广告则不平滑滚动。
   */
  fun gotoNextPage() {
    if (contract?.canPlayNext(currentPosition, mPageAdapter.itemCount) == true) {
      val nextPosition = currentPosition + 1
      val layer = playerManager.getPlayerLayer()
      // In speed mode a following interstitial page is reached without animation; any other next
      // page scrolls smoothly.
      if (layer != null && layer.mIsSpeed) {
        val info = mPageAdapter.getChapter(nextPosition)
        selectChapter(
          nextPosition,
          !(info != null && info.isAd == 1 && TextUtils.equals("interstitial", info.adType))
        )
        return
      }
      selectChapter(nextPosition, true)
    }
  }

  /**
   * Prefers the contract's stored position and falls back to the pager's current item only while
   * contract is null.
   */
  val currentPosition: Int
    get() {
      val view = contract
      if (view != null) {
        return view.getCurrentPosition()
      }
      return mViewBinding.vp.currentItem
    }

  /**
   * 选择章节并切换页面。
   */
  fun selectChapter(position: Int, isSmooth: Boolean) {
    // A negative position shows a failure toast; an index at or past itemCount is ignored
    // silently.
    if (position < 0) {
      Toaster.showText(getString(DetailStrings.app_resource_chapter_failed))
      return
    } else {
      LogUtils.d("player_detail", "selectChapter position $position")
      if (position < mPageAdapter.itemCount) {
        if (isSmooth) {
          // Smooth moves re-enable swiping first, since an ad countdown may have disabled it.
          enableScroll()
          mViewBinding.vp.setCurrentItem(position, true)
        } else {
          // 选中当前页时直接回调页面选中
          if (position == mViewBinding.vp.currentItem) {
            // ViewPager2 fires no selection when asked for the page it already shows, so
            // onPageSelected is called directly to restart playback.
            onPageSelected(position)
          } else {
            mViewBinding.vp.setCurrentItem(position, false)
          }
        }
      }
    }
  }

  private var isFirstLoad = false

  //最近一次展示的广告挂件引导
  var adPendantData: ActiveEnterAdReminder? = null

  fun selectVideo(index: Int, smooth: Boolean) {
    // isDragging is true while the player reports playing, so the current chapter is saved before
    // leaving a playing page.
    if (isDragging) {
      handleSwitchState(1)
    }
    LogUtil.logInfo(TAG, "selectVideo position $index isSmooth $smooth")
    // Out-of-range indices are ignored with no feedback.
    if (index >= 0 && index < mPageAdapter.itemCount) {
      mViewBinding.vp.setCurrentItem(index, smooth)
    }
  }

  /**
   * Returns the pool's getDuration(); onPlayerInfo treats it as the episode's total length.
   */
  fun getCurrentPositionMs(): Long {
    return playerManager.getDuration()
  }

  /**
   * Returns playerManager.isPause(); callers such as retryIfNeeded and onVideoPrepared branch on
   * this value.
   */
  fun isPlayingNow(): Boolean = playerManager.isPause()

  fun setData(data: BookDetailBean?) {
    // Null data clears the adapter with refreshChapters(null) and leaves the saved-position flag
    // untouched.
    if (data == null) {
      mPageAdapter.refreshChapters(null)
      return
    }
    // needReChoosePlay data skips refreshChapters and the flag logic; the posted bindBookDetail
    // replaces chapters and jumps directly.
    if (data.needReChoosePlay == true) {
      LogUtil.logDebug(TAG, "setData data.needReChoosePlay == true")
      mViewBinding.vp.post {
        bindBookDetail(this, data)
      }
      return
    }
    mPageAdapter.refreshChapters(data.chapterList)
    // 仅首次设置数据且带有播放位置时跳转
    isChangeCurrentItem = isChangeCurrentItem == null && data.currentPosition != 0
    // Example: first data with currentPosition 5 sets the flag and posts a jump to 5; later data
    // always gives false, because the flag is no longer null, so the page is never jumped again.
    if (isChangeCurrentItem == true) {
      LogUtil.logInfo(TAG, "setData data.currentPosition $data.currentPosition")
      mViewBinding.vp.post {
        jumpToBookPage(this, data)
      }
    }
  }

  /**
   * Each observer routes to a companion helper that calls back into this activity; with a null
   * contract nothing is registered.
   */
  private fun observeContract(lifecycleOwner: LifecycleOwner) {
    contract?.extraMessage()?.observe(lifecycleOwner, Observer { syncChapterInfo(this, it) })
    contract?.refreshList()?.observe(lifecycleOwner, Observer { onChapterListUpdated(this, it) })
    contract?.toastMessage()?.observe(lifecycleOwner, Observer(::showErrorToast))
    contract?.unlockResult()?.observe(lifecycleOwner, Observer { onUnlockResult(this, it) })
    contract?.loadedChapterIds()?.observe(lifecycleOwner, Observer { onChaptersUnlocked(this, it) })
    contract?.pageState()?.observe(lifecycleOwner, Observer { onAdEvent(this, it) })
    contract?.bookDetail()?.observe(lifecycleOwner, Observer { onBookDetailLoaded(this, it) })
    contract?.collectData()?.observe(lifecycleOwner, Observer { onCollectResult(this, it) })
    contract?.likeData()?.observe(lifecycleOwner, Observer { onLikeResult(this, it) })
    contract?.playModeData()?.observe(lifecycleOwner, Observer { onPlayModeChanged(this, it) })
    contract?.welfareTips()?.observe(lifecycleOwner, Observer { onChapterIdRequest(this, it) })
    contract?.freeAdState()?.observe(lifecycleOwner, Observer { updateBackLayer(this, it) })
    contract?.posterLiveData()?.observe(lifecycleOwner, Observer { onStatusPosterChanged(this, it) })
    contract?.dialogChapterList()?.observe(lifecycleOwner, Observer { onChapterListLoaded(this, it) })
  }

  /**
   * 根据广告样式展示二级播放页挂件或底部功能条引导。
   *
   * - adStyle=1：二级播放页挂件
   * - adStyle=2：底部功能条（带跳转）
   * - adStyle=3：底部功能条（不带跳转）
   * - 其他：不展示
   *
   * 展示后上报埋点并记录当前章节；未展示时清理状态。
   *
   * @param status 广告样式数据（包含 adStyle/triggerDurationMs/remainDurationMs/nextAdType/chapterId）
   */
  private fun maybeShowAdFreePendantGuide(
    status: AdStyleInfo,
    currentPositon: Int,
    currentPositionMs: Long,
    playerDurationMs: Long
  ) {
    val adStyle = status.adStyle
    var result = false
    when (adStyle) {

      // Style 1 needs the pendant: it must accept the trigger time and then the remaining time. A
      // missing pendant clears state and returns before any reporting or logging.
      1 -> {
        pendantView?.apply {
          result = isAdShown(status.triggerDurationMs)
          if (result) {
            result = isChapterFree(status.remainDurationMs)
          }
        } ?: run {
          LogUtil.logInfo(TAG, "maybeShowAdFreePendantGuide return: pendantView is null")
          clearPlayerState()
          return
        }
      }

      // Styles 2 and 3 let the bottom bar decide from the remaining time; any other style leaves
      // result false.
      2, 3 -> {
        result =
          mViewBinding.layerBottom.updateEnterAdReminder(adStyle, status.remainDurationMs)
      }
    }
    if (result) {
      DzTrackEvents.get().showOperation()
        .opName("进广提示")
        .opType("功能").opPos(
          when (adStyle) {
            1 -> "二级播放页挂件"
            2 -> "底部功能条带跳转"
            3 -> "底部功能条不带跳转"
            else -> "未知样式"
          }
        ).report()
      // Stored so the next AdStateResolver input knows which chapter and style were last shown; a
      // null chapter id becomes an empty string.
      adPendantData = ActiveEnterAdReminder(status.chapterId ?: "", adStyle)
      DetailManager.recordEnterAdReminderShown(status.chapterId)
    } else {
      // A guide that was not shown is cleared, so no stale pendant or bar stays on screen.
      clearPlayerState()
    }
    LogUtil.logInfo(
      TAG,
      "maybeShowAdFreePendantGuide result: shown=$result, adStyle=$adStyle, currentPosition=$currentPositon, currentPositionMs=$currentPositionMs, playerDurationMs=$playerDurationMs, remainDurationMs=${status.remainDurationMs}, nextAdType=${status.nextAdType}, triggerDurationMs=${status.triggerDurationMs}, chapterId=${status.chapterId}"
    )
  }

  /**
   * 加载章节数据
   */
  private fun loadChapter(
    chapterId: String?,
    contract: PlayDetailView?,
    delay: Long = 0L
  ) {
    // A non-empty id is shown as a toast after the delay; an empty one shows the network error
    // toast and only refreshes the unlock card.
    if (!chapterId.isNullOrEmpty()) {
      TaskManager.delayTask(delay) {
        showToast(chapterId)
      }
      val viewHolder =
        PagerRecyclerUtils.getViewHolderAt(
          mViewBinding.vp,
          currentPosition
        )
      if (viewHolder != null) {
        // On an episode page the request uses the pager's current chapter id, not the id passed
        // in.
        if (viewHolder is ChapterUnlockViewHolder) {
          if (contract != null) {
            //刷新数据
            val currentChapterId = getCurrentChapter()?.chapterId ?: ""
            contract.requestChapterInfoList(currentChapterId, false)
          }
        } else if (viewHolder is AdVideoViewHolder) {
          // On an ad page the pager moves on and the contract is told to drop completed ads.
          gotoNextPage()
          contract?.apply {
            removeCompletedAds(null)
          }
        }
      }
    } else {
      TaskManager.delayTask(delay) {
        showNetworkError()
      }
      resumePageAt(currentPosition)
    }
  }

  //前后台切换
  fun onBackgroundChanged(status: Boolean) {
    // Repeating the same state is a no-op, so onPause and the lifecycle onResume observer can both
    // call this freely.
    if (contract?.isPaused() == status) {
      return
    }
    contract?.setPaused(status)
    // Going to background pauses the pool, which keeps the position, rather than stopping it.
    if (status) {
      //暂停视频
      LogUtil.logInfo(TAG, "onBackground，暂停播放")
      refreshPlayer()
    } else {
      //前台
      //免广弹窗保持阻塞，不触发自动播放
      if (noAdExchangeDialog != null) {
        // The no-ad exchange dialog keeps playback blocked when the page returns to the
        // foreground.
        LogUtil.logInfo(TAG, "免广弹窗显示中，前台恢复时不自动播放")
        return
      }
      if (NetworkUtils.isNetworkAvailable(this)) {
        // A stalled stream is restarted rather than resumed: the contract's position is captured,
        // the player stopped, and 10 ms later the page replays from that position.
        if (contract?.isNetworkStuck() == true) {
          val resumePositionMs = contract?.getCurDuration() ?: 0L
          stopPlayer()
          mViewBinding.vp.postDelayed({
            resumePlayAfterBackground(this, resumePositionMs)
          }, 10)
          contract?.setNetworkStuck(false)
        } else {
          //有网，播放当前视频
          LogUtil.logInfo(TAG, "有网络，恢复播放 " + currentPosition)
          resumePlayIfNeeded()
        }
        // The rating tag is refreshed without the playing flag on every foreground return with a
        // network.
        updateBookGradeTag(false)
      } else {
        //无网
        if (getCurrentChapter()?.mp4720p.isNullOrEmpty()) {
          // Offline with no URL there is nothing to resume, so the rating tag is not touched
          // either.
          return
        }
        LogUtil.logInfo(TAG, "无网络，恢复播放 " + currentPosition)
        resumePlayIfNeeded()
        updateBookGradeTag(false)
      }
    }
  }

  private fun adjustBackLayerMargin() {
    val layoutParams = mViewBinding.layerBack.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      // Example: a 72 px status bar plus 6.5 dp at density 3 (19.5 px) gives 91.5, truncated to a
      // 91 px top margin.
      layoutParams.topMargin =
        (ScreenUtils.getStatusBarHeightByReflection(this) + ScreenUtils.dpToPxFloat(this, 6.5f)).toInt()
    }
    mViewBinding.layerBack.layoutParams = layoutParams
  }

  private fun registerPlayerListener() {
    // A new listener object is set on every startPlay; each callback first checks the chapter id
    // against the pager's current chapter.
    playerManager.setPlayerListener(object : PlayerEventListener {
      override fun onError(
        position: Int,
        index: Int,
        chapterId: String?
      ) {
        // With no current chapter the fallback 0 becomes "0", so only an event tagged "0" would
        // pass.
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(index, chapterId, "onPlayStateChanged")
          return
        }
        // The position argument is forwarded as a play state to onPlayStateChanged.
        onPageChanged(this@PlayDetailActivity, position)

      }

      override fun onPrepared(
        position: Int,
        chapterId: String?,
        scrollEnabled: Boolean
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(position, chapterId, "onPrepared")
          return
        }
        // scrollEnabled becomes onVideoPrepared's isClarity flag.
        onPrepared(this@PlayDetailActivity, scrollEnabled)
      }

      override fun onSourceSwitch(
        index: Int,
        chapterId: String?,
        duration: Long,
        position: Int,
        status: String?,
        prohibitPlay: (Boolean) -> Unit
      ) {
        // Arguments are passed in this order: index as what, position as the page index, status as
        // the chapter id, duration as the event position, prohibitPlay as the callback and
        // chapterId as the message.
        dispatchPlayerInfo(this@PlayDetailActivity, index, position, status, duration, prohibitPlay, chapterId)

      }

      override fun onStart(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(position, chapterId, "onLoadingEnd")
          return
        }
        // This callback ends the loading state through onPlayerLoadingEnd.
        onLoadingFinished(this@PlayDetailActivity)
      }

      override fun onPause(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(position, chapterId, "onLoadingBegin")
          return
        }
        // This callback starts the loading state through onPlayerLoadingBegin.
        onLoadingStarted(this@PlayDetailActivity)
      }

      override fun onResume(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(position, chapterId, "onRenderingStart")
          return
        }
        LogUtil.logInfo("Review", "onRenderingStart")
        // This callback runs the first-frame handling in onRenderingStart with isClarity false.
        onRenderingStart(false)
      }

      override fun onQualityChange(
        position: Int,
        errorMsg: String,
        errorCode: String?,
        index: Int,
        chapterId: String?,
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(
            index,
            chapterId,
            "onError"
          )
          return
        }
        // position is forwarded as the error code and errorCode as the extra string.
        dispatchPlayerError(this@PlayDetailActivity, position, errorMsg, errorCode)
      }

      override fun onSeekStart(
        position: Int,
        chapterId: String?
      ) {

        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(position, chapterId, "onSeekComplete")
          return
        }
        // This callback reports seek completion to the contract.
        contract?.onSeekComplete()
      }

      override fun onSeekEnd(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          logPlayerInterception(position, chapterId, "onCompletion")
          return
        }
        // The contract is told of completion before handleCompletion decides whether to replay,
        // advance or finish.
        contract?.onPlayStateChanged(PlayState.COMPLETION)
        onPlayFinished(this@PlayDetailActivity)
      }

    })
  }

    /** 视频总时长，用于无网络拖动时回退进度 */
    private var videoDuration: Long = 0L

    private fun isAdChapter(ci: ChapterInfo): Boolean {
        return ci.isAd == 1
    }

    /** 显示章节选择弹窗 */
    private fun showChapterListDialog(bookInfo: BookInfo, chapterInfoList: List<ChapterInfo>) {
        // The picker is seeded with the contract's book id, book name and current chapter so it
        // can highlight the episode on screen.
        val chapterListDialog = DetailMR.get().chapterListDialog()
        chapterListDialog.setBookId(contract?.getBookId())
        chapterListDialog.setChapterId(contract?.getCurChapterInfo()?.chapterId)
        chapterListDialog.setBookName(contract?.getBookName())
        chapterListDialog.setChapters(chapterInfoList)
        chapterListDialog.setMBookInfo(bookInfo)
        // Showing the picker marks a dialog as open and enters immersive mode; dismissing reverses
        // both; a selection goes to onChapterSelected.
        chapterListDialog.onShow { p ->
            onImmersiveModeEnabled(this@PlayDetailActivity, p)
        }.onDismiss {
            onNormalDialogDismiss(this@PlayDetailActivity)
        }.onSelect { chapterInfoBean: ChapterInfo ->
            onChapterSelected(this@PlayDetailActivity, chapterInfoBean)
        }.start()
    }

    fun setCurrentPosition(position: Int) {
        playerManager.setCurPosition(position)
    }

    fun prerenderForOrientation() {
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Orientation is read once when the page loads; the UI id passed here is what
        // onPlayerUiUpdated compares against.
        playerManager.init(
            isPortrait,
            PrerenderConfig(true, 12000, getUiId()),
            lifecycle
        )
    }

    /**
     * 初始化手势监听。
     */
    private fun setupGestureListener() {
        // Runs on every startPlay, resetting the bound layer to a clean state; with no layer bound
        // only the flag and the posted size update happen.
        isDragging = false
        mViewBinding.vp.post {
            updateViewPagerSize(this)
        }
        val playerLayer = playerManager.getPlayerLayer() ?: return
        playerLayer.mIsPause = false
        playerLayer.resetRenderer()
        // Every new episode starts at normal speed on the layer; the speed chosen in the dialog is
        // reapplied afterwards by startPlay through applyAspectRatio.
        setSpeed(1.0f)
        playerLayer.mCurPosition = mViewBinding.vp.currentItem
        playerLayer.setLayoutMode(playerLayer.getLayoutMode())
        playerLayer.setSeekProgress(0)

        // The listener captures playerLayer, the layer bound for this startPlay, so later gestures
        // act on that layer.
        playerLayer.setOnGestureListener(object : ReaderListener {
            override fun onGesture(gestureType: GestureType) {
                super.onGesture(gestureType)
                onPlayerPaused()
            }

            override fun onLongPress() {
                stopPageScroll()
            }

            override fun onDoubleTap() {
                stopPageScroll()
            }

            // In immersive mode this gesture only returns to normal mode; otherwise it likes the
            // chapter if it is not already liked.
            override fun onChapterSwitch(chapterInfoBean: ChapterInfo?) {
                if (contract?.getPlayMode() == PlayMode.IMMERSIVE) {
                    //沉浸式
                    setPlayMode(PlayMode.NORMAL)
                } else {
                    if ((chapterInfoBean != null) && !chapterInfoBean.isLiked) {
                        contract?.requestLike(chapterInfoBean)
                    }
                }
            }

            override fun onChapterChanged(chapterInfo: ChapterInfo?) {
                contract?.requestLike(chapterInfo)
            }

            override fun onChapterLoaded(chapterInfo: ChapterInfo?) {
                contract?.requestCollect(chapterInfo)
            }

            override fun onTap() {
                //判断是否为沉浸式播放模式，
                if (contract?.getPlayMode() == PlayMode.IMMERSIVE) {
                    //沉浸式
                    setPlayMode(PlayMode.NORMAL)
                } else {
                    // A tap outside immersive mode resets the info layer and runs retryIfNeeded,
                    // which toggles between pause and resume.
                    playerLayer.resetInfoLayer()
                    retryIfNeeded(null)
                }
            }

            override fun onSeek(currentTime: Long) {
                onPlayerPaused()
                contract?.onSeekTo(currentTime)
                // With a network the layer seeks and the pool resumes from the dragged time.
                if (NetworkUtils.isNetworkAvailable(this@PlayDetailActivity)) {
                    playerLayer.seekAndResume(currentTime)
                    resetPlayer()
                    LogUtil.d(
                        playerLayer.TAG,
                        "拖动进度条，当前有网络，播放进度切换到currentTime=$currentTime 开始播放"
                    )
                } else {
                    Toaster.showLongText(
                        playerLayer.context
                            .getString(R.string.app_resource_not_network)
                    )
                    //拖动进度条的时候没网，进度条回到当前播放位置
                    if (videoDuration > 0) {
                        val curDuration = contract?.getCurDuration() ?: 0L
                        // Example: 30,000 ms played of a 120,000 ms video puts the bar back at 25;
                        // with no known duration the bar is left where it was dragged.
                        val progress =
                            ((curDuration * 100) / videoDuration).toInt()
                        playerManager.setProgress(progress)
                    }
                    LogUtil.d(
                        playerLayer.TAG,
                        "拖动进度条，无网络，提示用户无网络状态"
                    )
                }
            }
        }
        )

    }

    /**
     * 播放出错：还有备用 720p 地址且有网络时切换到下一个备用地址继续播放，
     * 否则上报错误并暂停播放器。
     */
    fun onPlayError(code: Int, message: String?, extra: String?) {
        val chapterInfo = getCurrentChapter()
        val mp4720p: CharSequence? = chapterInfo?.mp4720p
        if (!mp4720p.isNullOrEmpty()) {
            val standByUrlSize = chapterInfo?.mp4720pStandByUrl?.size ?: 0
            // A further standby URL must exist beyond switchUrlIndex. Example with three standby
            // URLs: an index of -1 or 0 moves on to the next one, while index 2 gives 3 > 3,
            // false, and the error is reported instead.
            if (standByUrlSize > (chapterInfo?.switchUrlIndex ?: 0) + 1 &&
                NetworkUtils.isNetworkAvailable(this)
            ) {
                if (chapterInfo != null) {
                    // The position is captured before stopPlayer, with -1 when unknown, so
                    // playback can resume from the same spot.
                    val currentDuration = contract?.getCurDuration() ?: -1L
                    stopPlayer()
                    // Raising switchUrlIndex is what makes urlConvertListener return the next
                    // standby URL when the main URL is loaded again.
                    chapterInfo.switchUrlIndex = chapterInfo.switchUrlIndex + 1
                    chapterInfo.switchState = SwitchState.NEED_SWITCH
                    // Posted, so the start time is set after loadVideoUrl below has already run in
                    // this call.
                    mViewBinding.vp.post {
                        onPositionSeek(this, currentDuration)
                    }
                    contract?.updatePlayErrorState(isPlaying = false)
                    LogUtil.d(
                        "player_detail_error_tag",
                        "播放器报错，播放器切换备用地址，played ==false"
                    )
                    if (currentDuration > 0L) {
                        contract?.setLoadingScene("自动变更进度")
                    }
                    LogUtil.d(
                        "player_detail_error_tag",
                        "播放器报错，播放器切换备用地址，会调用setStartTime，loadingScene设置为自动变更进度  currentDuration==$currentDuration"
                    )
                    // The main URL is loaded on purpose; the URL converter replaces it with the
                    // standby entry selected above.
                    loadVideoUrl(chapterInfo.mp4720p ?: "")
                    contract?.trackStartPlayTime(0)
                    LogUtil.d("play_time_tag", "切换备用地址，记录onPrepared开始时间")
                    LogUtil.d(
                        "player_detail_error_tag",
                        "播放器报错，播放器切换备用地址，代码调用moveto"
                    )
                }
                return
            }
        }
        // No standby left or no network: the contract records the error, the switch state resets
        // and the player pauses rather than stops.
        contract?.onPlayError(code, message ?: "", extra)
        chapterInfo?.switchState = SwitchState.NO_SWITCH
        contract?.updatePlayErrorState(isPlaying = false)
        pausePlayer()
        LogUtil.d("player_detail_error_tag", "播放器报错，无法切换备用地址，暂停播放器")
    }

    /**
     * 初始化 ViewPager2 适配器、回调和页面滑动监听。
     */
    private fun initViewPager2() {
        // The adapter shares the player pool, so every page binds to the same player instances.
        mPageAdapter = ChapterAdapter(this@PlayDetailActivity, playerManager)
        mPageAdapter.setListener(object : ChapterAdapter.ChapterListener {
            // A locked episode starts the rewarded-ad flow through applyRewardAd.
            override fun onChapterLock(chapterInfo: ChapterInfo) {
                applyRewardAd(chapterInfo)
            }

            override fun onInterstitialAdClose(isShow: Boolean, choicePlayCurChapterInfo: ChapterInfo?) {
                val holder =
                    PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, mViewBinding.vp.currentItem)
                // An interstitial that was shown counts as the finished ad: completion goes to the
                // contract with the current chapter, or the given one when none, and welfare is
                // requested with its ecpm, 0.0 when missing.
                if (isShow) {
                    val previousChapter = getCurrentChapter()

                    contract?.onAdPlayComplete(previousChapter ?: choicePlayCurChapterInfo)
                    //interstitial 广告曝光调用1024接口
                    LogUtil.d("ad-test", "interstitial 广告曝光调用1024接口")

                    val contentId = choicePlayCurChapterInfo?.operationId
                    val columnId = choicePlayCurChapterInfo?.bookId
                    val videoid = choicePlayCurChapterInfo?.chapterId
                    val mAdSource = choicePlayCurChapterInfo?.adType
                    val mAdUnitId = choicePlayCurChapterInfo?.adId
                    val mCPM =   choicePlayCurChapterInfo?.ecpm?:0.0

                    contract?.getAdWelfareDataInfo(null,contentId,mAdSource,mAdUnitId, "MAX", mCPM.toString(),columnId,videoid,null,null)

                }

                // On an ad page the tip is reset, swiping unlocked and the pager moved on in the
                // last scroll direction through resumeAfterInterstitialClose.
                if (holder is AdVideoViewHolder) {
                    holder.resetTipText()
                    enableScroll()
                    onPlayerPaused()

                    this@PlayDetailActivity.lifecycleScope.launch {
                        resumeAfterInterstitialClose()
                    }
                }
            }

            override fun onNativeAdStatue(
                isShow: Boolean, chapterInfo: ChapterInfo?, videoOverAd: VideoOverAd?
            ) {
                val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, mViewBinding.vp.currentItem)
                if (holder is AdVideoViewHolder) {
                    // The shown flag is stored on the chapter so onPageSelected can restore the
                    // native ad state if the page is reselected.
                    getCurrentChapter()?.hasShowNativeAd = isShow
                    if (isShow) {
                        val previousChapter = getCurrentChapter()
                        contract?.onAdPlayComplete(previousChapter ?: chapterInfo)

                        //native 广告曝光调用1024接口
                        LogUtil.d("ad-test","native广告曝光调用1024接口")
                        val contentId = chapterInfo?.operationId
                        val columnId = chapterInfo?.bookId
                        val videoid = chapterInfo?.chapterId
                        val mAdSource = chapterInfo?.adType
                        val mAdUnitId = chapterInfo?.adId
                        val mCPM =   chapterInfo?.ecpm?:0.0

                        contract?.getAdWelfareDataInfo(null,contentId,mAdSource,mAdUnitId, "MAX", mCPM.toString(),columnId,videoid,null,null)

                    } else if (isScrollToNext) {
                        // A native ad that closed moves the pager in the direction the user last
                        // scrolled.
                        holder.resetTipText()
                        enableScroll()
                        onPlayerPaused()
                        this@PlayDetailActivity.lifecycleScope.launch {
                            nextPageAfterNativeAd()
                        }
                    } else {
                        holder.resetTipText()
                        enableScroll()
                        onPlayerPaused()
                        this@PlayDetailActivity.lifecycleScope.launch {
                            prevPageAfterNativeAd()
                        }
                    }

                }
                // The contract always receives the latest over-video ad data, even when the
                // current page is not an ad page.
                contract?.setVideoOverAd(videoOverAd)
            }

            override fun onLoadInternalAdState(isLoaded: Boolean, data: VideoOverAd?) {
                LogUtil.d(
                    "player_detail",
                    "onLoadInternalAdState isLoaded :" + isLoaded + " videoOverAd " + data?.toJson()
                )
                contract?.setVideoOverAd(data)

                // A loaded internal ad locks swiping; a failed one only sets the paused flag.
                if (isLoaded) {
                    stopPageScroll()
                } else {
                    onPlayerPaused()
                }
            }
        })
        mPageAdapter.setViewModel(contract)
        // The RecyclerView inside the pager is tuned by PagerRecyclerUtils before the adapter is
        // attached.
        PagerRecyclerUtils.tuneRecyclerView(mViewBinding.vp)

        // Starts with the default offscreen limit; onRenderingStart raises it to 1 after the first
        // frame, so neighbouring pages are only built once playback has begun.
        mViewBinding.vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mViewBinding.vp.orientation = ViewPager2.ORIENTATION_VERTICAL
        mViewBinding.vp.adapter = mPageAdapter
        mViewBinding.vp.registerOnPageChangeCallback(
            PageChangeListener(
                this@PlayDetailActivity,
                mViewBinding.vp
            )
        )
        // Posted so the touch listener is attached after the first layout, when measured sizes are
        // non-zero.
        mViewBinding.vp.post {
            bindTouchListener(this)
        }
    }

    private fun showClarityDialog(clarity: Int, closeFirst: Int) {
        LogUtil.d(
            "player_detail",
            ("contract?.getCurChapterInfo()?.videoInfoList " + contract?.getCurChapterInfo()?.videoInfoList
                ?.size)
        )
        // The dialog gets the current UI clarity and the chapter's video list; its selection goes
        // to onQualitySelected with closeFirst as the default.
        val clarityListDialog = DetailMR.get().clarityListDialog()
        clarityListDialog.setUiClarity(clarity)
        clarityListDialog.setVideoList(contract?.getCurChapterInfo()?.videoInfoList)
        clarityListDialog.onShow { p ->
            onImmersiveModeConfirmed(this@PlayDetailActivity, p)
        }.onDismiss {
            onNormalDialogDismiss(this@PlayDetailActivity)
        }.onSelect { pBean: VideoInfo, list: MutableList<VideoInfo>? ->
            onQualitySelected(
                closeFirst,
                pBean,
                list
            )
        }.start()
    }

    /**
     * Only 1 saves the current chapter; callers pass 1 or ViewPager2.SCROLL_STATE_DRAGGING, whose
     * value is 1.
     */
    private fun handleSwitchState(switchState: Int) {
        if (switchState == 1) {
            contract?.saveCurrentChapterInfo()
        }
    }

    override fun initListeners() {
        setPageTitle("二级播放页")
        // contract is assigned here; every later contract?.call depends on this having run.
        contract = mViewModel
        // The timer is released before initData starts the view model's loading.
        contract?.releaseTimer()
        contract?.initData()
    }

    /**
     * Holds the pager's measured width, set together with pendingIndex by the size helpers.
     */
    var lastPageIndex = 0

    // 拖动状态标记
    var isDragging = false

    /**
     * The view model seen through the PlayDetailView interface; null until initListeners runs.
     */
    var contract: PlayDetailView? = null

    lateinit var mPageAdapter: ChapterAdapter

    /**
     * -1 means no page counted yet; onPageSelected uses this and currentChapterId to tell a
     * reselection from a real page change.
     */
    var currentPageIndex = -1 // 上次选中的页面索引
    var currentChapterId: String = "" // 上次选中页面的章节ID

    /**
     * 刷新指定位置章节的解锁状态
     */
    fun resumePageAt(position: Int) {
        // Only an episode page refreshes its unlock card; an ad page is left untouched.
        val holder =
            PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, position)
        if (holder is ChapterUnlockViewHolder) {
            holder.refreshUnlockState()
        }
        if (holder is AdVideoViewHolder) {
        }
    }

    /**
     * 更新书籍分级标识显示
     */
    fun updateBookGradeTag(show: Boolean) {
        val holder =
            PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, currentPosition)
        if (holder is ChapterUnlockViewHolder) {
            contract?.getCurChapterInfo()?.let {
                // Ad chapters never show a rating tag; the skip is logged to the app trace.
                if (isAdChapter(it)) {
                    TraceLogger.logAppTrace(
                        DzBizLogTag.KOREA_PRIVACY,
                        "当前是广告item,不显示内容标签"
                    )
                    return
                }
                // A bound rating marks autoPlayEnabled, which limits later startPlay calls to
                // refreshing the tag only after a chapter change.
                if (holder.bindKoreaRating(it.bookGradeInfo, onPlaying = show)) {
                    autoPlayEnabled = true
                }
            }
        }
    }

    /**
     * 处理内容分级标识显示状态变化
     */
    fun onTagVisibilityChanged(isTagDisplayed: Boolean) {
        // A shown rating tag counts as an open dialog, so completion replays and list refreshes
        // wait while it is visible.
        contract?.setDialogShowing(isTagDisplayed)
    }

    /**
     * 设置当前章节信息
     */
    fun setCurrentChapter(chapterInfo: ChapterInfo) {
        contract?.setCurChapterInfo(chapterInfo)
    }

    /**
     * 显示免广告兑换弹窗
     */
    fun showFreeAdExchangeDialog() {
        // Three gates must pass: the contract offers the exchange, contract is a PlayDetailVM, and
        // it reports a positive number of free-ad minutes.
        if (contract?.hasFreeAdEx() != true) return
        val vm = contract as? PlayDetailVM ?: return
        val freeAdMinutes = vm.getFreeAdExCount().takeIf { it > 0 } ?: return

        // The old reference is dropped before the new dialog shows; onNoAdExchangeDialogShow
        // stores the new one.
        noAdExchangeDialog = null
        val intent = DetailMR.get().noAdExchangeDialog()
        intent.setFreeAdMinutes(freeAdMinutes)
        intent
            .onShow { onNoAdExchangeDialogShow(it) }
            .onDismiss { onNoAdExchangeDialogDismiss() }
            .onWatchAd {
                showRewardAd()
            }
            .start()
    }

    /**
     * 设置播放模式
     */
    fun setPlayMode(mode: PlayMode) {
        // The contract keeps the mode, and the pendant follows it into or out of fullscreen.
        contract?.setPlayMode(mode)
        pendantView?.setFullscreen(mode == PlayMode.IMMERSIVE)
    }

    override fun getPageId(): String {
        return "player"
    }

    override fun getUiTag(): String {
        return "detail"
    }

    override fun onForeground(activity: Activity) {
    }

    /**
     * 根据免广剩余时长刷新免广挂件引导
     */
    fun updateAdFreePendant(playingTime: Long, remainingTime: Long) {
        // Called on every progress tick. It resolves the guide state from the remaining ad-free
        // time, the current and next chapters and the last shown reminder.
        val position = currentPosition
        val chapter = mPageAdapter.getChapter(position)
        val nextChapter = mPageAdapter.getChapter(position + 1)
        // The stored reminder is reset when the current chapter differs from the one it was
        // recorded for.
        DetailManager.resetAdReminderIfChapterChanged(chapter?.chapterId)
        val result = AdStateResolver.resolve(
            AdStateResolver.Input(
                adExemptRemainingTime = remainingTime,
                playingTime = playingTime,
                currentPosition = position,
                currentChapterId = chapter?.chapterId,
                currentIsAd = chapter?.isAd,
                nextIsAd = nextChapter?.isAd,
                nextAdType = nextChapter?.adType,
                enterAdReminder = DetailManager.enterAdReminder,
                adPendantData = adPendantData
            )
        )
        when (result) {
            is AdStateResolver.Result.Hide -> {
                clearPlayerState()
            }

            is AdStateResolver.Result.Refresh -> {
                LogUtil.d("player_detail", "maybeShowAdFreePendantGuide Refresh")
                // A refresh keeps the guide only while isSeekAllowed still accepts its type and
                // time; otherwise state is cleared.
                if (!isSeekAllowed(result.index, result.time)) {
                    clearPlayerState()
                }
            }

            is AdStateResolver.Result.Show -> {
                LogUtil.d("player_detail", "maybeShowAdFreePendantGuide Show")
                maybeShowAdFreePendantGuide(result, position, playingTime, remainingTime)
            }
        }
    }

    /**
     * 在onPageSelected中触发播放
     */
    fun onPageSelected(position: Int) {
        // Any guide or pendant from the page being left is removed before the new page is handled.
        clearPlayerState()

        // -------- 特殊场景：页面已渲染且位置未变，直接恢复当前位置并返回 -----
        if (contract?.isDialogShowing() == true && position == currentPosition) {
            // A reselection of the same position while a dialog is open only re-syncs the pool's
            // position; playback is not restarted.
            LogUtil.i("player_detail", "onPageSelected  isPageRendered return")
            setCurrentPosition(currentPosition)
            return
        }

        // -------- 基础变量声明 -------------------------
        LogUtil.d("player_detail", "onPageSelected  页面划走")
        val holder =
            PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, position)
        // Same chapter means the stored chapter id matches the pager's current chapter or the
        // position repeats, in which case no new chapter request is made.
        val isSameChapter = TextUtils.equals(
            currentChapterId, getCurrentChapter()?.chapterId
        ) || currentPageIndex == position // 判断是否是同一章节

        // -------- 章节切换处理 ---------------------
        var chapterLoaded = false // 本次是否已触发章节加载

        when (holder) {
            is ChapterUnlockViewHolder -> {
                // 条件：前置数据已就绪 && 不是同一章节 -> 预加载该章节数据
                LogUtil.i("player_detail", "onPageSelected canPreLoadChapterData：  $canPreLoadChapterData  isSampleInfo $isSameChapter")
                // Only after the first selection, when canPreLoadChapterData has been set, and
                // only for a new chapter.
                if (canPreLoadChapterData && !isSameChapter) {
                    val chapter = mPageAdapter.getChapter(position)
                    // 收费章节需已有播放地址才预加载
                    val isPreload = if (chapter != null && chapter.isCharge == 1) {
                        // A charged chapter is preloaded only when it already has a URL; free
                        // chapters always are.
                        !chapter.mp4720p.isNullOrEmpty()
                    } else {
                        true
                    }
                    LogUtil.i("player_detail", "onPageSelected requestChapterInfoList chapterId：  ${getCurrentChapter()?.chapterId}  isPreload $isPreload")
                    TraceLogger.logPrepare(
                        "chapterId：  ${getCurrentChapter()?.chapterId}  isPreload $isPreload"
                    )
                    contract?.requestChapterInfoList(
                        getCurrentChapter()?.chapterId ?: "",
                        isPreload = isPreload,
                    ) {
                        // When the request completes the pool is resumed.
                        resetPlayer()
                    }
                    // chapterLoaded reaches startPlay as requestChapter, so its
                    // charged-without-URL branch does not send a second request.
                    chapterLoaded = true
                }
                // ---- 恢复普通章节 UI（详情区 / 底部控制栏） ----
                LogUtil.d("player_detail", "onPageSelected mViewBinding.layerBottom.visibility visible")
                mViewBinding.layerBack.changePlayMode(contract?.getPlayMode()
                    ?: PlayMode.NORMAL)
                mViewBinding.layerBack.refreshMoreVisibility()
                mViewBinding.layerBottom.visibility = View.VISIBLE
                mViewBinding.clAdBottom.visibility = View.GONE
                LogUtil.d("player_detail", "onPageSelected  页面划走，进行打点")

                // The unlock card is refreshed and the holder's player state cleared before
                // startPlay binds the pool to it.
                holder.refreshUnlockState()
                holder.clearPlayerState()
                pendantView?.setHideByAd(false)
            }

            else -> {
                // On a non-episode page the pendant logs the event and is hidden.
                pendantView?.logEvent(
                    contract?.getCurChapterInfo()?.bookId ?: "",
                    contract?.getCurChapterInfo()?.chapterId ?: ""
                )
                pendantView?.setHideByAd(true)
            }
        }
        // Set after the first selection, so the very first page never issues the preload request
        // above.
        canPreLoadChapterData = true

        // -------- 记录最新位置 ----------------------------------------------
        currentPageIndex = position
        // Recorded from the pager's current chapter, which getCurrentChapter reads from the
        // pager's current item.
        currentChapterId = getCurrentChapter()?.chapterId ?: ""

        // isDragging is true while the previous page was playing; its watched time is then
        // accumulated.
        if (isDragging) {
            TraceLogger.logPrepare("页面划走，解绑播放器 contract?.getPlayingTime() ${contract?.getPlayingTime()}")
            LogUtil.e("player_detail", "onPageSelected  页面划走，解绑播放器 contract?.getPlayingTime() ${contract?.getPlayingTime()}")

            // --- 计算补偿时间：有缓冲时间时以其为基准，否则为系统时间 ---
            val bufferdTime = contract?.getStartPlayTime()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: 4,000 ms already counted, play started at 10,000 ms and now is 13,000 ms
            // gives 7,000; with no start time the compensation equals now and the total stays
            // 4,000.
            val compensation = if ((bufferdTime ?: 0L) > 0L) bufferdTime!! else elapsedRealtime
            val playingTime = contract?.getPlayingTime() ?: 0L
            val nowTime = playingTime + elapsedRealtime - compensation
            contract?.updateVideoPlayData(playingTime = nowTime)
        }
        // The extra track flag records whether the old player had prepared before it is removed.
        contract?.setTrackExtraFlag(playerManager.isPrepared())
        contract?.resetBuffering()
        LogUtil.d("player_detail", "onPageSelected  页面划走，解绑播放器")
        // The pool detaches from the previous page before startPlay binds it to the new one.
        playerManager.removePlayer(contract?.isNetworkStuck() ?: false)
        // When the contract forbids playback, a dragging state saves the chapter and swiping is
        // marked allowed again.
        if (contract?.canPlay() != true) {
            if (isDragging) {
                handleSwitchState(ViewPager2.SCROLL_STATE_DRAGGING)
            }
            canAutoScroll = true
        }

        // An ad page hides both episode layers, shows the ad bar and lets the holder drive the
        // countdown through onDrawAdTimeChanged.
        if (holder is AdVideoViewHolder) {
            val currentThread = Thread.currentThread()
            LogUtil.d("player_detail", "holder as? AdVideoViewHolder " + holder + " currentThread " + currentThread)
            LogUtil.d("player_detail", "onPageSelected mViewBinding.layerBottom.visibility gone")
            mViewBinding.layerBack.visibility = View.GONE
            mViewBinding.layerBottom.visibility = View.GONE
            mViewBinding.clAdBottom.visibility = View.VISIBLE

            val hasShowNativeAd = getCurrentChapter()?.hasShowNativeAd ?: false
            mViewBinding.tvAdBottom.text = holder.tipText
            // The stored shown flag tells the holder whether its native ad was already shown on an
            // earlier visit.
            holder.updateNativeAdState(hasShowNativeAd) {
                onDrawAdTimeChanged(holder, it)
            }

            LogUtil.d("player_detail", "AdVideoViewHolder isScroll2Next " + autoPlay + " hasShowNativeAd " + hasShowNativeAd)
            TraceLogger.logPrepare("AdVideoViewHolder isScroll2Next " + autoPlay + " hasShowNativeAd " + hasShowNativeAd)
            holder.showAd()
        }

        LogUtil.d("player_detail", "startPlay  page被选中，开始播放 position=" + position)
        TraceLogger.logPrepare("startPlay page被选中，开始播放 position=" + position)
        // The contract position is set before startPlay, which reads the chapter at that position.
        contract?.setCurrentPosition(position)
        // onPageSelected is true so the pool may auto-start; the sense time is recorded;
        // chapterLoaded tells startPlay a request is already in flight.
        startPlay(position, true, true, chapterLoaded)
        contract?.onDataListArrived()
        contract?.setIgnoreInitDuration(true)
    }

    fun setSpeed(speed: Float) {
        // Speed is capped. Speed 0.5 stays 0.5, while any speed above 0.95, such as 1.5, gives
        // 1.0.
        if (speed > 0.95f) {
            playerManager.setPlaybackSpeed(1.0f)
            return
        }
        playerManager.setPlaybackSpeed(speed)
    }

    /**
     * 播出广告
     */
    fun showRewardAd() {
        val chapterInfo = contract?.getCurChapterInfo()
        val freeAdExConfig = DetailManager.freeAdExConfig
        // 记录广告播放结果，避免重复调用finish方法
        val adResultReported = Ref.BooleanRef()
        // The ref starts as "MAX" and is handed to AdCallback2 together with the report flag.
        val adPosition = Ref.ObjectRef<String>()
        adPosition.element = "MAX"
        val freeChargeReqTime = Ref.LongRef()

        // Tracking fields sent with the reward ad load; they describe the ad-free exchange entry.
        val params: MutableMap<String, Any> = hashMapOf(
            "op_type" to "播放页免广",
            "op_name" to "播放页免广兑换",
            "op_pos" to "播放页右上角免广入口",
            "ad_pos" to "剧集页中插广告-激励视频"
        )
        // The exchange dialog's spinner runs until onRewardAdShow stops it when the ad appears.
        noAdExchangeDialog?.showLoading()

        SplashAdService.getInstance()?.let { adService ->
            val callBack = AdCallback2(
                freeChargeReqTime, chapterInfo, "剧集页中插广告-激励视频",
                adResultReported, this, adPosition, freeAdExConfig
            )
            // The chapter's ad position id is used when present; otherwise a fixed placement name
            // is sent, with a 3,000 ms load timeout.
            val pid = chapterInfo?.adTypePosition ?: "播放页激励视频"
            adService.loadAndShowRewardAd(this, params, callBack, 3000, pid)
        }
    }

    /**
     * 显示倍速弹窗
     */
    fun showDoubleSpeedDialog() {
        val intent = DetailMR.get().doubleSpeedDialog()
        // The dialog opens at the contract speed, or AppPrefs.multipleSpeed when the contract has
        // none.
        intent.setCurrentSpeed(contract?.getSpeed() ?: AppPrefs.multipleSpeed)
        intent
            .onShow { enterImmersiveMode(this, it) }
            .onDismiss { exitImmersiveMode(this) }
            .onSpeedSelected { speed, speedStr -> onSpeedSelected(speed, speedStr) }
            .start()
    }

    /**
     * 创建状态页面组件
     */
    override fun createStatusComponent(): StatusComponent {
        var statusComponent = super.createStatusComponent()
        // Binding to layerBack puts status panels inside the back layer with a transparent
        // background.
        statusComponent = statusComponent.bindToView(mViewBinding.layerBack)
        return statusComponent.setContentBackground(ColorResources.common_transparent)
    }

    /**
     * 重试：无网络时提示，否则恢复播放或刷新播放器后执行点击回调
     */
    fun retryIfNeeded(click: (() -> Unit)?) {
        // When isPlayingNow is true, a stuck network only shows a toast; otherwise the retry flag
        // is cleared and playback resumes.
        if (isPlayingNow()) {
            if (contract?.isNetworkStuck() == true) {
                Toaster.showLongText(getString(DetailStrings.app_resource_not_network))
                return
            }
            isAdReady = false
            resumePlayIfNeeded()
            return
        }
        // Otherwise the page is paused and isAdReady set, blocking resumePlayIfNeeded until the
        // next retry, and then the click action runs.
        isAdReady = true
        refreshPlayer()
        click?.invoke()
    }

    override fun onBackground(activity: Activity) {
    }

    
    fun keepScreenOn() {
        runCatching {
            // The window format is set before the keep-screen-on flag; runCatching keeps a window
            // error from escaping onResume.
            window.setFormat(PixelFormat.TRANSLUCENT)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun notifyPageModeChanged(mode: PlayMode) {
        // Every page receives the mode as a payload; the bottom layer always follows it.
        mPageAdapter.notifyItemRangeChanged(0, mPageAdapter.itemCount, mode)
        val index = mViewBinding.vp.currentItem
        val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, index)
        mViewBinding.layerBottom.changePlayMode(mode)

        // On an ad page both episode layers stay hidden instead of switching mode.
        if (holder is AdVideoViewHolder) {
            mViewBinding.layerBack.visibility = View.GONE
            mViewBinding.layerBottom.visibility = View.GONE
        } else {
            mViewBinding.layerBack.changePlayMode(mode)
        }
    }

    /**
     * Binds the pool to the page at position and starts or requests its episode. onPageSelected
     * controls auto-start, recordSenseTime controls the user-sense timer and requestChapter says a
     * chapter request is already running.
     */
    fun startPlay(
        position: Int,
        onPageSelected: Boolean,
        recordSenseTime: Boolean,
        requestChapter: Boolean,
    ) {
        LogUtil.d("player_detail", "startPlay position=$position onPageSelected=$onPageSelected")

        // Ad and tick state reset for the new page; the contract's player state is reset before
        // the bounds check, so even an out-of-range call resets it.
        isAdReady = false
        isAdShowing = false
        lastPlayedIndex = 0

        contract?.onPlayerReset()
        if (position < 0 || position >= mPageAdapter.itemCount) return
        // The contract chapter is taken from the adapter at this position, and the rest of the
        // method reads it back from the contract.
        contract?.setCurChapterInfo(mPageAdapter.getChapter(position))
        val chapterInfo = contract?.getCurChapterInfo() ?: return

        LogUtil.d("play_time_tag", "chapterInfo ${chapterInfo.toJson()}")

        val viewHolder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, position)
        val isChapterHolder = viewHolder is ChapterUnlockViewHolder
        // The loading view resets on every page; swiping is re-enabled only for episode pages.
        resetPlayerView(isChapterHolder)
        // Ad pages stop here; their playback is driven by the holder in onPageSelected.
        if (!isChapterHolder) return
        if (contract?.isDialogShowing() == true) {
            contract?.updatePlayErrorState(isFirstPlay = false)
        }

        contract?.setPaused(false)

        // The pool's layer becomes this page's controller, which setupGestureListener then
        // configures.
        val chapterHolder = viewHolder as ChapterUnlockViewHolder
        bindPlayerItem(chapterHolder)

        LogUtil.d("tag_detail_player", "startPlay，开始播放 chapterInfo.isCharge = ${chapterInfo.isCharge}  chapterInfo.mp4720p = ${chapterInfo.mp4720p}")

        //设置手势监听
        setupGestureListener()
        // 注册播放器事件监听
        registerPlayerListener()

        // Branches in order: a URL plays; a charged chapter with no URL requests data; a free
        // chapter with no URL asks for data only when it is the last chapter.
        when {
            //有地址
            !chapterInfo.mp4720p.isNullOrEmpty() -> {
                LogUtil.d("tag_detail_player", "切换剧集开始播放，played ==false")
                contract?.updatePlayErrorState(isPlaying = false)
                contract?.setLoadingScene("播放过程中")
                LogUtil.d("tag_detail_loading", "切换剧集开始播放，loadingScene设置为播放过程中")
                // A prepared pool keeps its pause state, so returning to a paused page does not
                // resume it.
                if (playerManager.isPrepared()) contract?.setPaused(playerManager.isPause())
                // The player slot comes from the chapter's playerIndex, 0 when unset, tagged with
                // its chapter id.
                val playerItem = playerManager.obtainPlayer(
                    chapterHolder.data?.playerIndex ?: 0,
                    videoTag = "${chapterHolder.data?.chapterId ?: 0}"
                )
                if (playerItem != null) chapterHolder.bindVideoInfo(playerItem, position)
                applyAspectRatio(contract?.getSpeed() ?: AppPrefs.multipleSpeed)

                LogUtil.d("tag_detail_player", "切换剧集开始播放")
                // A positive initial duration from the contract becomes the start time, resuming
                // the episode mid-way.
                val totalTime = contract?.getInitDuration() ?: -1L
                if (totalTime > 0) {
                    updatePlayPosition(totalTime)
                }
                // Uses the pager's current item rather than position; both match after a
                // selection.
                setPlayerPosition(mViewBinding.vp.currentItem, onPageSelected)
                contract?.resetBuffering()
                //记录开始播放时间
                if (recordSenseTime && contract?.isInitialChapter() == false) {
                    // The first chapter opened is skipped for user-sense timing.
                    contract?.trackUserSenseTime(0)
                    LogUtil.d("play_time_tag", "开始播放00，记录UserSenseTime开始时间")
                }
                contract?.trackStartPlayTime(0)
                LogUtil.d("play_time_tag", "开始播放，记录onPrepared开始时间")
            }
            //未获取到视频 && 收费
            chapterInfo.isCharge == 1 && chapterInfo.mp4720p.isNullOrEmpty() -> {
                // Resetting the selection memory means the next selection of this page counts as a
                // new chapter.
                currentPageIndex = -1
                currentChapterId = ""
                // When onPageSelected already sent a request, the empty status and second request
                // are skipped.
                if (!requestChapter) {
                    chapterInfo.chapterId?.let { chapterId ->
                        showEmptyStatus()
                        contract?.requestChapterInfoList(chapterId, false) {}
                    }
                }
                if (recordSenseTime) {
                    if (contract?.isInitialChapter() == false) {
                        contract?.trackUserSenseTime(0)
                        LogUtil.d("play_time_tag", "开始播放11，记录UserSenseTime开始时间")
                    }
                }
            }
            //未获取到视频 && 免费
            chapterInfo.isCharge == 0 -> {
                pendantView?.setHideByAd(true)
                val currentChapter = contract?.getCurChapterInfo()
                // Only when the current chapter is the last one is its unlock data requested.
                if (currentChapter != null && currentChapter.chapterId == currentChapter.lastChapterId) {
                    LogUtil.d("player_detail", "最后一集请求 解锁章节信息")
                    currentChapter.chapterId?.let {
                        contract?.requestChapterInfoList(it, false) {}
                    }
                }
            }
        }
        mViewBinding.layerBottom.bindData(chapterInfo)
        mViewBinding.layerBack.bindData(chapterInfo)
        // Example: with autoPlayEnabled false every startPlay refreshes the tag; once true, only a
        // start following onChapterSelected refreshes it and clears chapterChanged.
        if (autoPlayEnabled) {
            if (chapterChanged) {
                updateBookGradeTag(true)
                chapterChanged = false
            }
        } else {
            updateBookGradeTag(true)
            chapterChanged = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stamped before super.onCreate so onRenderingStart measures the cold-start time from the
        // very start of creation.
        ColdStartTimeManager.playDetailStartTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad reminder, dialog reference, play job and pendant are cleared before the view
        // model and player pool are destroyed.
        DetailManager.clearAdReminderForChapter()
        noAdExchangeDialog = null

        playJob?.cancel()
        playJob = null
        clearPlayerState()
        contract?.destroy()
        // The pool is destroyed after the contract, so no contract callback runs against a
        // released player.
        playerManager.destroy()
        DetailPlayer.service?.pausePlay()
    }

    override fun onPause() {
        // An ad page's countdown is paused before super.onPause, then playback is paused through
        // onBackgroundChanged(true).
        val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, mViewBinding.vp.currentItem)
        if (holder is AdVideoViewHolder) {
            holder.pauseCountdown()
        }
        super.onPause()
        onBackgroundChanged(true)
        clearKeepScreenOn()
        // The URL converter is removed while the page is in the background and registered again in
        // onResume.
        PlayerSettings.clearConvertUrlCallback()
    }

    override fun onResume() {
        super.onResume()
        // A pendant hidden by an ad is resumed; otherwise a new one is created on the content
        // root.
        if (pendantView?.isHideByAd() == true) {
            pendantView?.onResume()
        } else {
            pendantView = DetailPlayer.service?.createPlayerView(contentRoot, false)
        }
        // A fullscreen pendant is reported as shown on each resume.
        pendantView?.takeIf { it.isFullscreen() }?.let {
            DzTrackEvents.get().showOperation()
                .opName(DetailPlayer.service?.getSource())
                .opPos("播放器二级页挂件")
                .opType("功能")
                .from(pageName())
                .report()
        }
        PlayerSettings.setConvertUrlCallback(urlConvertListener)

        // The current page is refreshed on return: an episode page reloads its chapter, an ad page
        // resumes its countdown.
        val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, mViewBinding.vp.currentItem)
        if (holder is ChapterUnlockViewHolder) {
            holder.refreshChapter()
        } else if (holder is AdVideoViewHolder) {
            holder.resumeCountdown()
        }

        keepScreenOn()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Pausing the player service while state is saved; any failure is logged and does not
        // break the save.
        runCatching {
            DetailPlayer.service?.pausePlay()
        }.onFailure { e ->
            LogUtil.e("player_detail", "保存状态失败：${e.message}")
        }
    }

    override fun onStop() {
        super.onStop()
        // The prepared flag is recorded for tracking before the service pauses.
        contract?.setTrackExtraFlag(playerManager.isPrepared())
        DetailPlayer.service?.pausePlay()
    }

    fun handleCompletion() {
        val hasMoreData = contract?.hasNextChapter()
        LogUtil.d(
            "player_detail",
            "onCompletion 当前集播放结束 contract?.hasNextChapter()  $hasMoreData mViewBinding.vp.currentItem ${mViewBinding.vp.currentItem} mPageAdapter.itemCount ${mPageAdapter.itemCount}"
        )

        // Buffering starts and the chapter is saved before the next step.
        contract?.onBufferingStart()
        handleSwitchState(1)

        // While a dialog is open the episode replays from 0 instead of advancing.
        if (isPlaybackActive()) {
            seekPlayerTo(0L, true)
            return
        }

        // Example: with 10 items on the last page (currentItem 9, 9 + 1 = 10) and no next chapter,
        // the page moves to the next book or finishes; anywhere else it advances.
        if (contract?.hasNextChapter() == false && (mViewBinding.vp.currentItem + 1) == mPageAdapter.itemCount) {
            LogUtil.d("player_detail", "onCompletion playBookComplete ")
            if (contract?.hasNextBook() == true) {
                canPreLoadChapterData = false
                contract?.setTrackExtraFlag(playerManager.isPrepared())
                contract?.onPlayComplete()
            } else {
                finish()
            }
        } else {
            gotoNextPage()
        }
    }

    fun onPlayerLoadingBegin() {
        contract?.onBufferingStart()
        LogUtil.d("player_detail", "二级播放页 playerLoadingBegin")
        // With a network the loading animation shows and the chapter ad report runs; offline the
        // animation is hidden and playback paused.
        if (NetworkUtils.isNetworkAvailable(this)) {
            //显示加载组件loading动画
            mViewBinding.compLoading.showLoading()
            LogUtil.d("player_detail", "状态组件显示加载中  playerLoadingBegin")
            showChapterAd("onLoadingBegin")
        } else {
            setLoadingVisible()
            refreshPlayer()
        }
    }

    fun onPlayerLoadingEnd() {
        // The buffering end carries the pool's measured loading time.
        contract?.onBufferingEnd(playerManager.getLoadingTime())
        LogUtil.d("player_detail", "播放器卡顿结束，playerLoadingEnd")
        setLoadingVisible()
        LogUtil.d("tag_detail_loading", "loading结束，loadingScene设置为播放过程中")
        contract?.setLoadingScene("播放过程中")
    }

    fun onPlayerError(errorCode: Int, errorMsg: String?, extra: String?) {
        LogUtil.d("player_detail_error_tag", "播放器错误回调，errorCode=$errorCode errorMsg=$errorMsg extra=$extra")
        // The current duration is reset and loading closed before onPlayError decides between a
        // standby URL and a stop.
        contract?.resetCurDuration()

        //关闭loading
        setLoadingVisible()
        //处理异常
        onPlayError(errorCode, errorMsg, extra)
    }

    fun startPlayingTimer(reason: String?) {
        LogUtil.d("player_detail", "startPlayingTimer reason:$reason  ")
        // No timer work once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        val chapterInfo = contract?.getCurChapterInfo() ?: return
        LogUtil.d(
            "player_detail",
            "startPlayingTimer reason:$reason  bookId:${chapterInfo.bookId} chapterId:${chapterInfo.chapterId}  mPendantView $pendantView"
        )
        // The pendant checks ad state itself in fullscreen; otherwise the player service is told
        // the chapter is playing.
        if (pendantView?.isFullscreen() == true) {
            pendantView?.checkAdState(
                chapterInfo.bookId ?: "", chapterInfo.chapterId ?: "", contract?.isBookRead() == true
            )
        } else {
            DetailPlayer.service?.onPlayStateChanged(
                chapterInfo.bookId, chapterInfo.chapterId, contract?.isBookRead() == true
            )
        }
    }


    /**
     * 最大的缓冲位置
     */
    var bufferedPosition: Long = 0

    fun onPlayerInfo(what: Int, eventPageIndex: Int, eventChapterId: String?, eventPosition: Long, dstCallback: (Boolean) -> Unit, msg: String?) {
        // dstCallback first receives whether the event matches the pager's current chapter; for
        // progress events it is called again below with the page-index check.
        dstCallback(eventChapterId == (getCurrentChapter()?.chapterId ?: 0).toString())

        when (what) {
            // The clarity-change start and end codes drive the status poster, not the loading
            // view.
            PlayerReport.codeHundred -> {
                LogUtil.d("player_detail", "playerOnInfo ClarityStarted msg $msg")
                mViewBinding.compLoading.hideLoading()
                mViewModel.statusPoster().showLoading().withDesc(msg).post()
            }

            PlayerReport.codeHundredOne -> {
                LogUtil.d("player_detail", "playerOnInfo ClarityEnded msg $msg")
                mViewModel.statusPoster().hide().post()
            }

            // Start events for another chapter are logged and dropped.
            PlayerReport.codeThree -> { // 播放开始
                if (eventChapterId != (getCurrentChapter()?.chapterId ?: 0).toString()) {
                    logPlayerInterception(eventPageIndex, eventChapterId, "OnInfoListener.AutoPlayStart")
                    return
                }
            }

            PlayerReport.codeTwo -> { // 进行中
                // Progress events report whether their page index is the pager's current item.
                dstCallback(eventPageIndex == mViewBinding.vp.currentItem)

                //如果不是当前正在播放的章节则不做任何处理
                if (eventChapterId != (getCurrentChapter()?.chapterId ?: 0).toString()) {
                    logPlayerInterception(eventPageIndex, eventChapterId, "OnInfoListener.CurrentPosition")
                    return
                }
                // A progress tick proves the stream is moving, so the stuck flag is cleared.
                contract?.setNetworkStuck(false)
                val duration = getCurrentPositionMs()
                videoDuration = duration
                contract?.updateVideoPlayData(curDuration = eventPosition, curPlayerDuration = duration)
                updateAdFreePendant(eventPosition, duration)
                //最后一集剩余3s以内时加载后续章节
                if (contract?.isDialogShowing() == false) {
                    // Example: on the last page with a 60,000 ms video at 57,500 ms, 2,500 ms
                    // remain, at most 3,000, so the contract's onPlayComplete runs early unless
                    // the pool is muted.
                    val currentItem = mViewBinding.vp.currentItem
                    if (currentItem + 1 == mPageAdapter.itemCount &&
                        duration - eventPosition <= 3000L &&
                        playerManager.isMuted() == false
                    ) {
                        contract?.onPlayComplete()
                    }
                }
                //当前播放的章节
                try {
                    // A chapter id that is not an integer throws here; the popup check is skipped
                    // and the exception logged.
                    val chapterId = (getCurrentChapter()?.chapterId ?: "0").toInt()
                    contract?.tryShowNotificationPopup(chapterId)
                } catch (e: Exception) {
                    PopupLogger.logPopup("异常:$e")
                }

                //底部播放进度条
                playerManager.setProgress((if (duration > 0L) 100 * eventPosition / duration else 0L).toInt())

                // A contract that forbids playback pauses the pool on every tick.
                if (contract?.canPlay() == false) {
                    refreshPlayer()
                }

                //开始播放
                if (eventPosition != 0L && (isPaused || lastPlayedIndex <= 1)) {
                    // Runs while isPaused is set or on the first two ticks after a reset,
                    // lastPlayedIndex 0 or 1, hiding the play icon and clearing isPaused.
                    setLayerState(currentPosition, 8)
                    isPaused = false
                    // A non-episode page at that position also pauses the pool.
                    val vh = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, currentPosition)
                    if (vh !is ChapterUnlockViewHolder) {
                        refreshPlayer()
                    }
                }
                // The counter rises once per progress tick; startPlay, prepare and pause reset it
                // to 0.
                lastPlayedIndex++

                if (contract?.isDialogShowing() == false) {
                    mViewBinding.vp.currentItem
                    mPageAdapter.itemCount
                }
            }

            // Buffer events for other chapters are ignored.
            PlayerReport.codeOne -> { // 缓冲进度
                if (eventChapterId != (getCurrentChapter()?.chapterId ?: 0).toString()) {
                    logPlayerInterception(eventPageIndex, eventChapterId, "OnInfoListener.BufferedPosition")
                    return
                }
                // This local currentPosition hides the activity property of the same name. The
                // value subtracts the contract's current duration from the event position and only
                // ever raises the stored maximum.
                val currentPosition = eventPosition - (contract?.getCurDuration() ?: 0L)
                if (bufferedPosition < currentPosition) {
                    bufferedPosition = currentPosition
                }
            }
        }
    }

    fun applyRewardAd(nextChapterInfo: ChapterInfo) {
        TraceLogger.logPrepare("调用applyRewardAd准备加载广告")
        val vh = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, currentPosition)
        // The empty status and the unlock dialog's busy state show before the ad loads.
        showEmptyStatus()
        if (vh is ChapterUnlockViewHolder) {
            vh.updateUnlockDialog(true)
        }
        LogUtil.d("player_detail", "继续播放：" + nextChapterInfo.chapterName + " " + nextChapterInfo.chapterId)
        val adapter = Ref.ObjectRef<String>().apply { element = "MAX" }
        val hadEcpm = Ref.BooleanRef().apply { element = false }
        // allowEmpty becomes AdCallback's skipFlag, which decides whether a failed show still
        // requests welfare.
        val bizType = nextChapterInfo.allowEmpty
        val adCode = nextChapterInfo.operationId
        val bookId = nextChapterInfo.bookId
        val chapterId = nextChapterInfo.chapterId
        // Chapters whose adType is "video" are reported under the mid-roll reward position; all
        // others use the native-free position.
        val adPos = if (TextUtils.equals(nextChapterInfo.adType, "video")) {
            "剧集页中插广告-激励视频"
        } else {
            "免native激励视频广告"
        }
        val traceData = HashMap<String, String>()
        traceData["op_type"] = nextChapterInfo.adTypeTypeDesc ?: ""
        traceData["op_id"] = nextChapterInfo.operationId ?: ""
        traceData["op_name"] = nextChapterInfo.adTypeName ?: ""
        traceData["op_pos"] = nextChapterInfo.adTypePositionDesc ?: ""
        traceData["ad_pos"] = adPos
        // The timeout is the chapter's timeoutSec in milliseconds, for example 5 gives 5,000; a
        // null timeoutSec gives 0.
        SplashAdService.getInstance()?.loadAndShowRewardAd(
            this,
            traceData,
            AdCallback(nextChapterInfo, adPos, hadEcpm, this, vh, adCode, adapter, bookId, chapterId, bizType),
            (nextChapterInfo.timeoutSec ?: 0) * 1000, "playDatail"
        )
    }

    /**
     * Pauses the pool; the name is kept across callers, and this is the standard pause used
     * throughout the page.
     */
    fun refreshPlayer() {
        playerManager.pause()
    }

    fun enableScroll() {
        LogUtil.d("ad_text", "startScroll")
        mViewBinding.vp.setUserInputEnabled(true)
    }

    /**
     * Shows the base loading state, optionally unlocks swiping, makes speed clickable again and
     * hides the player's own loading animation.
     */
    fun resetPlayerView(isSetSlidable: Boolean) {
        showLoading()
        if (isSetSlidable) enableScroll()
        mViewBinding.layerBack.setSpeedClickable(true)
        statusComponent.setContentBackground(ColorResources.common_transparent)
        mViewBinding.compLoading.hideLoading()
    }

    override fun loadPage() {
        // The pool is initialised before the back layer margin and before the adapter that shares
        // it.
        prerenderForOrientation()
        adjustBackLayerMargin()
        initViewPager2()
    }

    fun setLayerState(position: Int, state: Int) {
        val vh = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, position)
        if (vh is ChapterUnlockViewHolder) {
            val controller = vh.controller
            // The state value goes to the page controller's play icon; episode pages only.
            controller.setPlayIconVisibility(state)
        }
    }

    fun onPlayStateChanged(newState: Int) {
        LogUtil.d("player_detail", "二级播放页 onPlayStateChanged: $newState")
        // isDragging is true exactly while the player reports the playing state.
        isDragging = (newState == OnStateChangedListener.statePlaying)
        if (newState == OnStateChangedListener.statePlaying) { //播放中
            LogUtil.d("player_detail", "播放中")
            // The play start timestamp is stored so a later pause can add the elapsed time to the
            // total.
            contract?.updateVideoPlayData(startPlayTime = SystemClock.elapsedRealtime())
            contract?.onPlayStateChanged(PlayState.PLAYING)
            startPlayingTimer("onPlayingStarted")
            // A new episode (not a resume after a pause) counts as one watched for the review prompt.
            getCurrentChapter()?.chapterId?.let { if (contract?.isChapterChanged(it) == true) contract?.checkReviewTriggerByEpisode() }
            // The progress callback turns time into a percentage, 0 when the total is unknown.
            playerManager.setPlayerCallback { time, total -> playerManager.setProgress(if (total > 0) time * 100 / total else 0) }

        } else if (newState == OnStateChangedListener.statePaused) { //暂停播放

            val startPlayTime = contract?.getStartPlayTime()
            val playEndTime = SystemClock.elapsedRealtime()
            LogUtil.e("player_detail", "contract?.getStartPlayTime() $startPlayTime")
            //计算播放时长
            var newestPlayEndDuration = when {
                // Example: started at 20,000 ms, paused at 26,000 ms with 3,000 ms already counted
                // gives 9,000; with no start time the total stays at the counted value.
                startPlayTime != null && startPlayTime > 0 -> {
                    playEndTime - startPlayTime + (contract?.getPlayingTime() ?: 0L)
                }
                else -> playEndTime - playEndTime + (contract?.getPlayingTime() ?: 0L)
            }

            contract?.updateVideoPlayData(playingTime = newestPlayEndDuration)
            lastPlayedIndex = 0
            LogUtil.d("player_detail", "暂停播放")
            // Pausing saves the current chapter.
            handleSwitchState(1)

            contract?.onPlayStateChanged(PlayState.PAUSING)
        } else if (newState == OnStateChangedListener.stateStopped) { //播放停止
            lastPlayedIndex = 0
            when {
                // A stop while disconnected tells the user why.
                !NetworkUtils.isNetworkConnected(AppModule.application) -> { //断网时
                    Toaster.showLongText(getString(DetailStrings.app_resource_not_network))
                }
            }
            contract?.onPlayStateChanged(PlayState.STOP)
        } else if (newState == OnStateChangedListener.stateError) { //播放失败
            // Errors reset the tick counter so the next progress hides the play icon again.
            lastPlayedIndex = 0
            contract?.onPlayStateChanged(PlayState.ERROR)
        }
    }

    override fun onActiveActivityChanged(activeActivity: Activity) {

    }

    private var pendingState: Boolean? = null

    /**
     * Built on first access, so initialisation can happen before the pager adapter requests it.
     */
    val playerManager: LayerPlayerPool by lazy { createPlayerManager() } // 播放器管理器

    var noAdExchangeDialog: NoAdExchangeDialogComp? = null // 广告兑换弹框

    override fun afterInit() {
        // Request events from the view model drive the loading and retry views; each one hides the
        // ad bottom bar first.
        contract?.bindCallback(this, object : RequestEventHandler {
            override fun onLoadingChanged(loading: Boolean) {
                onAdVisibilityChanged(false)
                mViewBinding.compLoading.showLoading()
                LogUtil.debug("player_detail", "状态组件显示加载中  onRequestStart")
            }

            override fun onComplete() {
                onAdVisibilityChanged(false)
            }

            override fun onRequestError(e: RequestException, isPlay: Boolean) {
                onAdVisibilityChanged(false)
                // Connected failures get a retry panel, offline failures the error panel; both
                // retry by requesting detail data again.
                if (NetworkUtils.isNetworkConnected(this@PlayDetailActivity)) {
                    showRetryStatus {
                        contract?.requestDetailData()
                    }
                } else {
                    showRetryStatusWithoutData {
                        contract?.requestDetailData()
                    }
                }
            }
        })
        // The listener runs on every layout pass; updateViewPagerSizeSafely only does work while a
        // stored size or the ratio is 0.
        mViewBinding.vp.viewTreeObserver.addOnGlobalLayoutListener {
            updateViewPagerSizeSafely(this)
        }
        mViewBinding.layerBack.listener = (object : ReaderViewListener {
            // This back-layer event opens the speed dialog unless the current page's unlock ticket
            // is available.
            override fun onViewAttached(view: View) {
                if (isCurrentHolderReady()) return
                showDoubleSpeedDialog()
            }

            override fun onViewDetached(view: View) {
                try {
                    // With an available ticket the back action hides the ticket panel and offers
                    // an ad retention dialog whose cancel finishes the page; otherwise the normal
                    // back flow runs.
                    if (isCurrentHolderReady()) {
                        // 当前显示的holder
                        val holder = PagerRecyclerUtils.getViewHolderAt(
                            mViewBinding.vp, mViewBinding.vp.currentItem
                        ) as? ChapterUnlockViewHolder
                        holder?.ticketDelegate?.hideContainer()
                        DetailAdTicketHelper.showAdTicketDialog(
                            count = DetailAdTicketHelper.pendingCount,
                            onCancel = { finish() },
                            onAdLoaded = {
                                val chapter = (mPageAdapter.getChapter(mViewBinding.vp.currentItem))
                                chapter?.let {
                                    applyRewardAd(it)
                                    TraceLogger.logShow("广告激励挽留弹框,加载广告")
                                }
                            }
                        )
                    } else {
                        exitOnBackPressed()
                    }
                } catch (e: Exception) {
                    LogUtil.debug("player_detail", "异常:${e.message}")
                }
            }

            // Opens the no-ad exchange dialog unless a ticket is available on the current page.
            override fun onRefresh() {
                if (isCurrentHolderReady()) return
                showFreeAdExchangeDialog()
            }

            override fun onDismiss() {
                LogUtil.debug("player_detail", "onMoreClick")
                // The more-options dialog needs a quality config and a non-empty video list;
                // missing either logs and returns.
                if (ClaritySelector.getQualityConf() == null) {
                    LogUtil.debug(
                        "player_detail",
                        "onMoreClick ClaritySetUtils.qualityConfVo == null return "
                    )
                    return
                }
                val videoInfoList = contract?.getCurChapterInfo()?.videoInfoList
                if (videoInfoList.isNullOrEmpty()) {
                    LogUtil.debug(
                        "player_detail", "onMoreClick videoInfoList empty return "
                    )
                    return
                }
                DzTrackEvents.get().clkButton().putParam("element_id", "").setBtnName("二级页多选").putParam("button_content", "")
                    .putParam("position_name", "二级播放页").putParam("quality_conf", ClaritySelector.getQualityConf()).report()

                // The current UI clarity and quality come from the pool before the dialog is
                // built, so the dialog and the click report see the same values.
                playerManager.queryClarity { currUiClarity, currQuality ->
                    val dialog: FunctionListDialogIntent =
                        DetailMR.get().functionListDialog()
                    dialog.setQuality(currQuality)
                    dialog.setUiClarity(currUiClarity)
                    // Showing the function list marks a dialog as open and enters immersive mode;
                    // dismissing reverses it; picking clarity opens the clarity dialog.
                    PopupDialogs.onDismiss(
                        PopupDialogs.onShow(dialog) {
                            contract?.setDialogShowing(true)
                            setPlayMode(PlayMode.IMMERSIVE)
                        }
                    ) {
                        contract?.setDialogShowing(false)
                        setPlayMode(PlayMode.NORMAL)
                    }
                        .onSelect {
                            LogUtil.debug("player_detail", "选择清晰度功能")
                            DzTrackEvents.get().clkButton().putParam("element_id", "").setBtnName("二级页清晰度")
                                .putParam("button_content", 
                                    if (currUiClarity == 0) {
                                        " ${getString(R.string.app_select_quality_auto)} (${currQuality}P)"
                                    } else {
                                        "${currQuality}P"
                                    }
                                )
                                .putParam("position_name", "二级播放页").putParam("quality_conf", ClaritySelector.getQualityConf()).report()
                            showClarityDialog(currUiClarity, currQuality)
                        }
                        .start()
                }
            }
        })
        mViewBinding.layerBottom.listener = (object : ViewEventListener {
            // Toggles between normal and immersive mode.
            override fun onPressDown(view: View) {
                val currentMode = contract?.getPlayMode()
                val targetMode = if (currentMode == PlayMode.IMMERSIVE) {
                    PlayMode.NORMAL
                } else {
                    PlayMode.IMMERSIVE
                }
                setPlayMode(targetMode)
            }

            // Pauses playback before opening the rewards page.
            override fun onPressUp(view: View) {
                refreshPlayer()
                WebMR.get().rewardsPage().apply {
                    entranceSource = "player_pendant" // 入口来源：player_pendant
                    start()
                }
            }

            // The chapter picker requires a book id and a non-empty chapter list in the loaded
            // detail; playback resumes before the request.
            override fun onClick(view: View) {
                //检查 bookId 是否为空。
                val bookId = contract?.getBookId()
                if (TextUtils.isEmpty(bookId)) {
                    LogUtil.error("player_detail", "bookId is empty  return ")
                    return
                }
                //检查 dataList 是否为空
                val dataList = contract?.bookDetail()?.value?.chapterList
                val dataListSize = dataList?.size ?: 0
                if (dataListSize <= 0) {
                    LogUtil.error("player_detail", "dataList empty  return ")
                    return
                }
                resetPlayer()
                contract?.requestDialogChapterList(contract?.getCurChapterInfo()?.chapterId, bookId)
            }

        })
        (mViewBinding.vp.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Scroll direction is recorded for the ad-close page moves.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (mViewBinding.vp.orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
                        // Movements of 2 px or less either way leave the last direction unchanged.
                        if (dy > 2) {
                            isScrollToNext = true
                        } else if (dy < -2) {
                            isScrollToNext = false
                        }
                    }
                }
            })
        }
        // The view model observes the activity lifecycle.
        lifecycle.addObserver(mViewModel)
        // Play resumes on coming back only after the view model's resume (ON_RESUME follows
        // onResume), which it needs to allow play.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = onBackgroundChanged(false)
        })
    }

    /**
     * The pool's active layer becomes this page's controller, so pool calls act on this page.
     */
    fun bindPlayerItem(holder: ChapterUnlockViewHolder) {
        playerManager.setPlayerLayer(holder.controller)
    }

    /**
     * Loads a URL into the pool; the URL converter may swap it for a standby URL.
     */
    fun loadVideoUrl(rawUrl: String) {
        playerManager.setDataSource(rawUrl)
    }

    /**
     * Prepare resets the pause flag; when no ad is marked showing the tick counter resets and
     * playback may resume.
     */
    fun onVideoPrepared(isClarity: Boolean) {
        LogUtil.debug("player_detail", "视频开始播放 isClarity $isClarity")
        contract?.onPlayerPrepared()
        isPaused = false
        if (!isAdShowing) {
            lastPlayedIndex = 0
            // 视频已准备好时回调此方法
            LogUtil.debug("tag_detail_player", "onPrepared回调")
            // 根据条件控制视频播放
            val isPlaying = isPlayingNow() //播放中

            // A paused pool that may play is resumed; otherwise a clarity change clears the retry
            // block and resumes.
            when {
                !isPlaying && contract?.canPlay() == true -> {
                    resumePlayIfNeeded()
                }
                isClarity -> {
                    isAdReady = false
                    resumePlayIfNeeded()
                }

            }
            // Sound is restored and the stuck flag cleared only on the no-ad path.
            setPlayerMuted(false)
            contract?.setNetworkStuck(false)
        }
    }

    fun onRenderingStart(isClarity: Boolean) {
        // Cold-start duration runs from the onCreate stamp to this first frame.
        ColdStartTimeManager.playDetailStartDuration =
            System.currentTimeMillis() - ColdStartTimeManager.playDetailStartTime
        LogUtil.debug("player_detail", "二级播放页 onRenderingStart")
        // The buffer maximum starts again at 0 for the new stream.
        bufferedPosition = 0

        LogUtil.debug("tag_detail_player", "首帧渲染回调，played ==true")
        contract?.onPlayerRenderingStart(playerManager.getDuration())
        LogUtil.debug("tag_detail_player", "首帧播放回调")
        resetPlayerView(false)
        setLayerState(currentPosition, 8)
        // isPaused is set so the first progress tick hides the play icon.
        isPaused = true
        // With isPlayingNow false, the pool pauses only when the contract forbids playback; with
        // it true, the pool is paused.
        if (!isPlayingNow()) {
           if(contract?.canPlay() == false) {
                refreshPlayer()
            }
        } else {
            refreshPlayer()
        }

        // 预加载前后各一页
        if (mViewBinding.vp.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            // Raised only from the default, so a later limit set elsewhere is kept.
            mViewBinding.vp.offscreenPageLimit = 1
        }
    }

    /**
     * Shows an empty panel with a retry button; the play icon is hidden, swiping locked and speed
     * disabled until a retry.
     */
    fun showRetryStatus(action: () -> Unit) {
        setLayerState(currentPosition, 8)
        statusComponent.setContentBackground(R.color.common_FF000000)
        stopPageScroll()
        mViewBinding.layerBack.setSpeedClickable(false)
        // The panel's top offset is 186 dp minus the status bar in dp; for example a 24 dp bar
        // gives 162.
        contract?.getStatus()?.showEmpty()?.withTopHeight(
            (186 - ScreenUtils.pxToDp(
                AppModule.application,
                ScreenUtils.getStatusBarHeightByReflection(this)
            ))
        )?.withButtonText(
            AppModule.application.getString(
                R.string.app_resource_retry
            )
        )?.withActionListener {
            // Retry runs only with a network; offline it shows a toast.
            runIfNetworkAvailable(action)
        }?.post()
    }

    /**
     * Same layout as showRetryStatus, but with the error panel instead of the empty one.
     */
    fun showRetryStatusWithoutData(action: () -> Unit) {
        setLayerState(currentPosition, 8)
        statusComponent.setContentBackground(R.color.common_FF000000)
        stopPageScroll()
        mViewBinding.layerBack.setSpeedClickable(false)
        contract?.getStatus()?.showError(null)?.withTopHeight(
            (186 - ScreenUtils.pxToDp(
                AppModule.application,
                ScreenUtils.getStatusBarHeightByReflection(this)
            ))
        )?.withButtonText(
            AppModule.application.getString(
                R.string.app_resource_retry
            )
        )
            ?.withActionListener {
                runIfNetworkAvailable(action)
            }?.post()
    }

    /**
     * 有推荐书籍时显示退出推荐弹框，否则直接关闭页面
     */
    fun showBackRecDialog() {
        val recList = contract?.getPopRecommendBooks()
        var shouldClose = true
        // The dialog needs recommended books and DetailManager's permission, given whether a route
        // source exists.
        if (!recList.isNullOrEmpty() && DetailManager.canShowExitDialog( !contract?.getRouteSource().isNullOrEmpty() == true)) {
            val dialogImpl = DetailMR.get().detailBackRecDialog()
            dialogImpl.setBookInfoList(recList)
            dialogImpl.onSelect { info ->
                openBook(info)
            }
            dialogImpl.onConfirm {
                openHomeTab()
            }
            // Showing and dismissing toggle the dialog flag and immersive mode like the other
            // dialogs.
            PopupDialogs.onShow(dialogImpl) {
                contract?.setDialogShowing(true)
                setPlayMode(PlayMode.IMMERSIVE)
            }
            PopupDialogs.onDismiss(dialogImpl) {
                contract?.setDialogShowing(false)
                setPlayMode(PlayMode.NORMAL)
            }
            dialogImpl.onClose {
                closeActivity(this@PlayDetailActivity)
            }
            val chapterInfo = contract?.getCurChapterInfo()
            DzTrackEvents.get().popupShow()
                .setPopupType("bac_exit_recommend_popup")
                .setPopupName("退出二级播放页弹窗")
                .setBookId(chapterInfo?.bookId)
                .setBookName(chapterInfo?.bookName)
                .putParam("recommend_count", dialogImpl.getBookInfoList()?.size ?: 0)
                .putParam("position_name", "二级播放页")
                .report()

            // The show is recorded with DetailManager before the dialog starts.
            DetailManager.recordDialogShown()
            dialogImpl.start()

            shouldClose = false
        }
        // Without a dialog the page finishes immediately.
        if (shouldClose) {
            finish()
        }
    }

}
