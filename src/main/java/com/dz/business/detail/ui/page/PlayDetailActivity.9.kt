package com.dz.business.detail.ui.page

import ad.splash.SplashAdService
import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import ui.chapter.ChapterAdapter
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.ui.BaseActivity
import com.dz.business.detail.ColorResources
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayState
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import app.detail.ad.ChapterUnlockViewHolder
import kotlin.jvm.internal.Ref
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import popup.PopupLogger
import toast.Toaster
import viewpager.compat.PagerRecyclerUtils

// This file is an excerpt of the activity class. It holds the player-info and play-state
// callbacks, the reward-ad loading, and the layer and reset helpers.
// Members used here that the other parts declare:
//   fun setPlayerIndex(progress: Int)
//   fun onPlayingStarted(...)  (one String? parameter with a default value)
//   fun onPlaybackProgressUpdate(time: Int, total: Int)
//   fun logInterceptedCallback(position: Int, chapterId: String, source: String)
//   val currentPosition: Int
//   val currentChapter: ChapterInfo?
//   val playerManager: LayerPlayerPool
//   val currentPositionMs: Long
//   fun adjustBackLayerMargin()
//   fun prerenderForOrientation()
//   fun initViewPager2()
//   fun handleSwitchState(state: Int)
//   fun maybeShowAdFreePendantGuide(position: Long, duration: Long)
//   class AdCallback
class PlayDetailActivity :
    BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
    ActivityLifecycleDispatcher.ActivityListener {

    companion object

    private var isDragging = false
    private var contract: PlayDetailView? = null
    private lateinit var mPageAdapter: ChapterAdapter

    /**
     * 最大的缓冲位置
     */
    private var bufferedPosition: Long = 0


    fun onPlayerInfo(what: Int, startSetEventId: Int, eventChapterId: String, eventBookId: Long, dstCallback: (Boolean) -> Unit, msg: String) {
        // Reports on every event whether it belongs to the current chapter; with no current
        // chapter the ID is compared against "0".
        dstCallback(eventChapterId == (currentChapter?.chapterId ?: 0).toString())

        when (what) {
            PlayerReport.clarityStarted -> {
                LogUtil.d("player_detail", "playerOnInfo ClarityStarted msg $msg")
                viewBinding.compLoading.interceptLoading()
                viewModel.statusPoster().loading().message(msg).post()
            }

            PlayerReport.clarityEnded -> {
                LogUtil.d("player_detail", "playerOnInfo ClarityEnded msg $msg")
                viewModel.statusPoster().loading().message("")
                viewModel.statusPoster().success().post()
            }

            PlayerReport.autoPlayStart -> { // 播放开始
                if (eventChapterId != (currentChapter?.chapterId ?: 0).toString()) {
                    logInterceptedCallback(startSetEventId, eventChapterId, "OnInfoListener.AutoPlayStart")
                    return
                }
            }

            PlayerReport.currentPosition -> { // 进行中
                // Reports a second time for progress events, now whether the event's page index
                // equals the pager's selected page.
                dstCallback(startSetEventId == viewBinding.vp.currentItem)

                //如果不是当前正在播放的章节则不做任何处理
                if (eventChapterId != (currentChapter?.chapterId ?: 0).toString()) {
                    logInterceptedCallback(startSetEventId, eventChapterId, "OnInfoListener.CurrentPosition")
                    return
                }
                contract?.setWascSupport(support = true)
                val duration = currentPositionMs
                contract?.updateVideoPlayData(progress = eventBookId, duration = duration)
                maybeShowAdFreePendantGuide(eventBookId, duration)
                //最后一集剩余3s以内时加载后续章节
                if (contract?.isDownloaded() == false) {
                    val currentItem = viewBinding.vp.currentItem
                    // Asks for more chapters only on the last page, within 3000 ms of the end and
                    // when the mute state is known to be off; a null mute state does not count.
                    if (currentItem + 1 == mPageAdapter.itemCount &&
                        duration - eventBookId <= 3000L &&
                        playerManager.getMuted() == false
                    ) {
                        contract?.loadNextChapters()
                    }
                }
                //当前播放的章节
                try {
                    // A missing chapter counts as 0; a non-numeric ID throws, so the speed index
                    // is left unchanged and the error only goes to the popup log.
                    val chapterId = (currentChapter?.chapterId ?: "0").toInt()
                    contract?.setSpeedIndex(chapterId)
                } catch (e: Exception) {
                    PopupLogger.logPopup("异常:$e")
                }

                //底部播放进度条
                setPlayerIndex((if (duration > 0L) 100 * eventBookId / duration else 0L).toInt())

                if (contract?.isCollected() == false) {
                    refreshPlayer()
                }

                //开始播放
                if (eventBookId != 0L && (isPaused || lastPlayedIndex <= 1)) {
                    setLayerState(currentPosition, 8)
                    isPaused = false
                    val vh = PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, currentPosition)
                    if (vh !is ChapterUnlockViewHolder) {
                        refreshPlayer()
                    }
                }
                // Reset to 0 on pause, stop and error, so the next progress events are again taken
                // as a start.
                lastPlayedIndex++

                if (contract?.isDownloaded() == false) {
                    viewBinding.vp.currentItem
                    mPageAdapter.itemCount
                }
            }

            PlayerReport.bufferedPosition -> { // 缓冲进度
                if (eventChapterId != (currentChapter?.chapterId ?: 0).toString()) {
                    logInterceptedCallback(startSetEventId, eventChapterId, "OnInfoListener.BufferedPosition")
                    return
                }
                // Only the largest value is kept, so the stored buffered position never moves
                // backwards here.
                val currentPosition = eventBookId - (contract?.getDuration() ?: 0L)
                if (bufferedPosition < currentPosition) {
                    bufferedPosition = currentPosition
                }
            }
        }
    }

    fun applyRewardAd(nextChapterInfo: ChapterInfo) {
        TraceLogger.log("调用applyRewardAd准备加载广告")
        val vh = PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, currentPosition)
        showEmpty()
        if (vh is ChapterUnlockViewHolder) {
            vh.updateUnlockDialog(true)
        }
        LogUtil.d("player_detail", "继续播放：" + nextChapterInfo.chapterName + " " + nextChapterInfo.chapterId)
        // Ref holders are passed so the ad callback can change these values after this method
        // returns.
        val adapter = Ref.ObjectRef<String>().apply { element = "MAX" }
        val hadEcpm = Ref.BooleanRef().apply { element = false }
        val bizType = nextChapterInfo.allowEmpty
        val adCode = nextChapterInfo.operationId
        val bookId = nextChapterInfo.bookId
        val chapterId = nextChapterInfo.chapterId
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
        // When no ad service instance exists, no ad is loaded, although the unlock dialog has
        // already been updated.
        SplashAdService.getInstance()?.loadAndShowRewardAd(
            this,
            traceData,
            AdCallback(nextChapterInfo, adPos, hadEcpm, this, vh, adCode, adapter, bookId, chapterId, bizType),
            (nextChapterInfo.timeoutSec ?: 0) * 1000, "playDatail"
        )
    }

    private var lastPlayedIndex = 0

    /**
     * Refreshing here only pauses the player.
     */
    fun refreshPlayer() {
        playerManager.pause()
    }

    private var isPaused = false

    fun enableScroll() {
        LogUtil.d("ad_text", "startScroll")
        viewBinding.vp.setUserInputEnabled(true)
    }

    fun resetPlayerView(isSetSlidable: Boolean) {
        showLoading()
        if (isSetSlidable) enableScroll()
        viewBinding.layerBack.setLayerVisible(true)
        statusComponent.setBgColor(ColorResources.common_transparent)
        viewBinding.compLoading.interceptLoading()
    }

    override fun loadPage() {
        prerenderForOrientation()
        adjustBackLayerMargin()
        initViewPager2()
    }

    fun setLayerState(position: Int, state: Int) {
        val vh = PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, position)
        if (vh is ChapterUnlockViewHolder) {
            val controller = vh.controller
            controller?.changeState(state)
        }
    }

    fun onPlayStateChanged(newState: Int) {
        LogUtil.d("player_detail", "二级播放页 onPlayStateChanged: $newState")
        // True only while the state is playing; every other state clears it.
        isDragging = (newState == OnStateChangedListener.statePlaying)
        if (newState == OnStateChangedListener.statePlaying) { //播放中
            LogUtil.d("player_detail", "播放中")
            contract?.updateVideoPlayData(startPlayTime = SystemClock.elapsedRealtime())
            contract?.setPlayState(PlayState.PLAYING)
            onPlayingStarted()
            // The progress callback is set again on each switch to playing.
            playerManager.setPlayerCallback { time, total -> onPlaybackProgressUpdate(time, total) }

        } else if (newState == OnStateChangedListener.statePaused) { //暂停播放

            val startPlayTime = contract?.getStartPlayTime()
            val playEndTime = SystemClock.elapsedRealtime()
            LogUtil.e("player_detail", "contract?.getStartPlayTime() $startPlayTime")
            //计算播放时长
            var newestPlayEndDuration = when {
                startPlayTime != null && startPlayTime > 0 -> {
                    playEndTime - startPlayTime + (contract?.getCurrentTime() ?: 0L)
                }
                else -> playEndTime - playEndTime + (contract?.getCurrentTime() ?: 0L)
            }

            contract?.updateVideoPlayData(playDuration = newestPlayEndDuration)
            lastPlayedIndex = 0
            LogUtil.d("player_detail", "暂停播放")
            handleSwitchState(1)

            contract?.setPlayState(PlayState.PAUSING)
        } else if (newState == OnStateChangedListener.stateStopped) { //播放停止
            lastPlayedIndex = 0
            when {
                // A toast is shown only when the device has no network; the stop state is set
                // either way.
                !NetworkUtils.isNetworkConnected(AppModule.application) -> { //断网时
                    Toaster.showLongText(getString(DetailStrings.app_resource_not_network))
                }
            }
            contract?.setPlayState(PlayState.STOP)
        } else if (newState == OnStateChangedListener.stateError) { //播放失败
            lastPlayedIndex = 0
            contract?.setPlayState(PlayState.ERROR)
        }
    }

    override fun onActivityDestroyed2(activeActivity: Activity) {

    }
}
