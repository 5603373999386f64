package com.dz.business.detail.ui.page

import ui.chapter.ChapterAdapter
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dz.business.base.ui.BaseActivity
import com.dz.business.detail.DetailManager
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import app.detail.ad.AdVideoViewHolder
import app.detail.ad.ChapterUnlockViewHolder
import kotlinx.coroutines.Job
import ui.player.DetailPlayer
import pendant.PendantView
import app.player2.PlayerSettings
import app.prefs.AppPrefs
import app.track2.ColdStartTimeManager
import viewpager.compat.PagerRecyclerUtils

class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
    ActivityLifecycleDispatcher.ActivityListener {
    private var currentPosition = 0
    private var canPreLoadChapterData = false
    private var playJob: Job? = null
    private var contract: PlayDetailView? = null
    private var noAdExchangeDialog: NoAdExchangeDialogComp? = null
    private lateinit var mPageAdapter: ChapterAdapter
    private var mPendantView: PendantView? = null
    private var autoPlayEnabled = false
    private var chapterChanged = false
    private var isAdReady = false
    private var isAdShowing = false
    private var lastPlayedIndex = 0
    private var bufferedPosition = 0L
    private var currentPageIndex = -1
    private var currentChapterId: String = ""

    companion object

    /**
     * Failures from the window calls are swallowed. The flag is cleared in onPause and added again
     * in onResume.
     */
    fun keepScreenOn() {
        runCatching {
            window.setFormat(PixelFormat.TRANSLUCENT)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun notifyPageModeChanged(mode: PlayMode?) {
        // Passing the mode as the payload lets bound pages apply a partial update.
        mPageAdapter.notifyItemRangeChanged(0, mPageAdapter.itemCount, mode)
        val index = viewBinding.vp.currentItem
        val holder = PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, index)
        viewBinding.layerBottom.updatePlayMode(mode)

        // On an ad page the back and bottom layers are hidden, although the bottom layer has
        // already taken the new mode.
        if (holder is AdVideoViewHolder) {
            viewBinding.layerBack.visibility = View.GONE
            viewBinding.layerBottom.visibility = View.GONE
        } else {
            viewBinding.layerBack.updatePlayMode(mode)
        }
    }

    /**
     * Playback state is reset and nextChapter() runs before the bounds check, so an out-of-range
     * position still clears the ad flags and advances the contract, then returns without binding
     * anything.
     */
    fun startPlay(
        position: Int,
        onPageSelected: Boolean,
        recordSenseTime: Boolean,
        requestChapter: Boolean,
    ) {
        LogUtil.d("player_detail", "startPlay position=$position onPageSelected=$onPageSelected")

        isAdReady = false
        isAdShowing = false
        lastPlayedIndex = 0

        contract?.nextChapter()
        if (position < 0 || position >= mPageAdapter.itemCount) return
        contract?.setCurrentChapter(mPageAdapter.getChapter(position))
        val chapterInfo = contract?.currentChapter ?: return

        LogUtil.d("play_time_tag", "chapterInfo ${chapterInfo.toJson()}")

        val viewHolder = PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, position)
        val isChapterHolder = viewHolder is ChapterUnlockViewHolder
        // The player view is reset for every page. Only a ChapterUnlockViewHolder goes on to play;
        // ad pages stop here.
        resetPlayerView(isChapterHolder)
        if (!isChapterHolder) return
        if (contract?.isEnd == true) {
            contract?.updatePlayErrorBean(needReset = false)
        }

        contract?.setMuted(false)

        val chapterHolder = viewHolder as ChapterUnlockViewHolder
        bindPlayerItem(chapterHolder)

        LogUtil.d("tag_detail_player", "startPlay，开始播放 chapterInfo.isCharge = ${chapterInfo.isCharge}  chapterInfo.mp4720p = ${chapterInfo.mp4720p}")

        //设置手势监听
        setupGestureListener()
        // 注册播放器事件监听
        registerPlayerListener()

        // Branch order matters: a chapter with an mp4720p URL plays even when isCharge is 1. A
        // chapter with no URL and an isCharge value other than 0 or 1 matches no branch.
        when {
            //有地址
            !chapterInfo.mp4720p.isNullOrEmpty() -> {
                LogUtil.d("tag_detail_player", "切换剧集开始播放，played ==false")
                contract?.updatePlayErrorBean(played = false)
                contract?.setBookId("播放过程中")
                LogUtil.d("tag_detail_loading", "切换剧集开始播放，loadingScene设置为播放过程中")
                if (getPlayerManager().isPrepared) contract?.setMuted(getPlayerManager().isFullScreen)
                val playerItem = getPlayerManager().obtainPlayer(
                    targetIndex = chapterHolder.data?.playerIndex ?: 0,
                    chapterId = "${chapterHolder.data?.chapterId ?: 0}"
                )
                if (playerItem != null) chapterHolder.bindVideoInfo(playerItem, position)
                applyAspectRatio(contract?.getPlaySpeed() ?: AppPrefs.multipleSpeed)

                LogUtil.d("tag_detail_player", "切换剧集开始播放")
                val totalTime = contract?.getTotalTime() ?: -1L
                // getTotalTime() returns -1 when the contract is null, and only a positive
                // duration is applied.
                if (totalTime > 0) {
                    updatePlayPosition(totalTime)
                }
                setPlayerPosition(viewBinding.vp.currentItem, onPageSelected)
                contract?.setBuffering(false)
                //记录开始播放时间
                if (recordSenseTime && contract?.isVip == false) {
                    contract?.setChapterIndex(0)
                    LogUtil.d("play_time_tag", "开始播放00，记录UserSenseTime开始时间")
                }
                contract?.setRetryCount(0)
                LogUtil.d("play_time_tag", "开始播放，记录onPrepared开始时间")
            }
            //未获取到视频 && 收费
            chapterInfo.isCharge == 1 && chapterInfo.mp4720p.isNullOrEmpty() -> {
                currentPageIndex = -1
                currentChapterId = ""
                // When the caller is already requesting chapters, no second request is sent here.
                if (!requestChapter) {
                    chapterInfo.chapterId?.let { chapterId ->
                        showEmpty()
                        contract?.requestChapterInfoList(chapterId, isPreloadChapterList = false) { noOpCallback() }
                    }
                }
                if (recordSenseTime) {
                    if (contract?.isVip == false) {
                        contract?.setChapterIndex(0)
                        LogUtil.d("play_time_tag", "开始播放11，记录UserSenseTime开始时间")
                    }
                }
            }
            //未获取到视频 && 免费
            chapterInfo.isCharge == 0 -> {
                mPendantView?.isHideByAd = true
                val currentChapter = contract?.currentChapter
                // For a free chapter without a URL, chapter info is requested only when it is the
                // book's last chapter.
                if (currentChapter != null && currentChapter.chapterId == currentChapter.lastChapterId) {
                    LogUtil.d("player_detail", "最后一集请求 解锁章节信息")
                    currentChapter.chapterId?.let {
                        contract?.requestChapterInfoList(it, isPreloadChapterList = false) { noOpDialogCallback() }
                    }
                }
            }
        }
        viewBinding.layerBottom.bindChapter(chapterInfo)
        viewBinding.layerBack.bindChapter(chapterInfo)
        // With auto-play on, the grade tag refreshes only after a chapter change. With auto-play
        // off, it refreshes on every call.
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
        // Cold-start timing is marked before super.onCreate, so base activity setup is included in
        // the measured time.
        ColdStartTimeManager.onDetailStart()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        DetailManager.clearAdReminderForChapter()
        noAdExchangeDialog = null

        // The play job is cancelled before player state is cleared and the player manager
        // destroyed.
        playJob?.cancel()
        playJob = null
        clearPlayerState()
        contract?.destroy()
        getPlayerManager().destroy()
        DetailPlayer.get()?.pausePlay()
    }

    override fun onPause() {
        // The ad countdown is paused here and resumed in onResume, so time spent in the background
        // is not counted.
        val holder = PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, viewBinding.vp.currentItem)
        if (holder is AdVideoViewHolder) {
            holder.pauseCountdown()
        }
        super.onPause()
        onBackgroundChanged(true)
        clearKeepScreenOn()
        PlayerSettings.clearConvertUrlCallback()
    }

    override fun onResume() {
        super.onResume()
        // A pendant hidden by an ad is resumed as it is; otherwise a new pendant view is created
        // on each resume.
        if (mPendantView?.isHideByAd == true) {
            mPendantView?.onResume()
        } else {
            mPendantView = DetailPlayer.get()?.createPlayerView(contentRoot, cancelable = false)
        }
        mPendantView?.takeIf { it.isFullscreen }?.let {
            DzTrackEvents.get().showOperation()
                .opName(DetailPlayer.get()?.source)
                .opPos("播放器二级页挂件")
                .opType("功能")
                .from(pageName())
                .report()
        }
        // The URL convert callback is installed only between onResume and onPause.
        PlayerSettings.setConvertUrlCallback(urlConvertListener)

        val holder = PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, viewBinding.vp.currentItem)
        if (holder is ChapterUnlockViewHolder) {
            holder.refreshChapter()
        } else if (holder is AdVideoViewHolder) {
            holder.resumeCountdown()
        }

        onBackgroundChanged(false)
        keepScreenOn()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A failure to pause while saving state is logged and never rethrown.
        runCatching {
            DetailPlayer.get()?.pausePlay()
        }.onFailure { e ->
            LogUtil.e("player_detail", "保存状态失败：${e.message}")
        }
    }

    override fun onStop() {
        super.onStop()
        // Whether the player was prepared is recorded before playback is paused.
        contract?.setScreenOn(getPlayerManager().isPrepared)
        DetailPlayer.get()?.pausePlay()
    }

    fun handleCompletion() {
        val hasMoreData = contract?.hasMoreData()
        LogUtil.d(
            "player_detail",
            "onCompletion 当前集播放结束 contract?.hasMoreData()  $hasMoreData mViewBinding.vp.currentItem ${viewBinding.vp.currentItem} mPageAdapter.itemCount ${mPageAdapter.itemCount}"
        )

        // Buffering is flagged before the replay, next-page or finish decision, so each of those
        // paths starts in the buffering state.
        contract?.setBuffering(true)
        handleSwitchState(1)

        // While playback is still active, completion replays the same episode from 0 instead of
        // moving to the next page.
        if (isPlaybackActive()) {
            seekPlayerTo(0L, true)
            return
        }

        // This runs only on the last page when no more data remains. An unlocked book restarts
        // through the contract; otherwise the activity finishes.
        if (contract?.hasMoreData() == false && (viewBinding.vp.currentItem + 1) == mPageAdapter.itemCount) {
            LogUtil.d("player_detail", "onCompletion playBookComplete ")
            if (contract?.isBookUnlocked == true) {
                canPreLoadChapterData = false
                contract?.setScreenOn(getPlayerManager().isPrepared)
                contract?.startPlay()
            } else {
                finish()
            }
        } else {
            gotoNextPage()
        }
    }

    fun onPlayerLoadingBegin() {
        contract?.showUnlockDialog()
        LogUtil.d("player_detail", "二级播放页 playerLoadingBegin")
        // When offline, the spinner and chapter ad are skipped. The loading view is hidden and the
        // player refreshed instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            //显示加载组件loading动画
            viewBinding.compLoading.showLoading()
            LogUtil.d("player_detail", "状态组件显示加载中  playerLoadingBegin")
            showChapterAd("onLoadingBegin")
        } else {
            setLoadingVisible()
            refreshPlayer()
        }
    }

    fun onPlayerLoadingEnd() {
        contract?.setProgress(getPlayerManager().loadingTime)
        LogUtil.d("player_detail", "播放器卡顿结束，playerLoadingEnd")
        setLoadingVisible()
        LogUtil.d("tag_detail_loading", "loading结束，loadingScene设置为播放过程中")
        updateLoadingScene()
    }

    fun onPlayerError(errorCode: Int, errorMsg: String?, extra: String?) {
        LogUtil.d("player_detail_error_tag", "播放器错误回调，errorCode=$errorCode errorMsg=$errorMsg extra=$extra")
        // The cache is cleared before the error is handled, so any retry inside handlePlayError
        // starts without it.
        contract?.clearCache()

        //关闭loading
        setLoadingVisible()
        //处理异常
        handlePlayError(errorCode, errorMsg, extra)
    }

    fun startPlayingTimer(reason: String?) {
        LogUtil.d("player_detail", "startPlayingTimer reason:$reason  ")
        // Timer callbacks can arrive after the activity starts finishing, so they are ignored
        // then.
        if (isFinishing || isDestroyed) return
        val chapterInfo = contract?.currentChapter ?: return
        LogUtil.d(
            "player_detail",
            "startPlayingTimer reason:$reason  bookId:${chapterInfo.bookId} chapterId:${chapterInfo.chapterId}  mPendantView $mPendantView"
        )
        // isAutoJump is true only when isPreloaded is true; a null contract gives false.
        if (mPendantView?.isFullscreen == true) {
            mPendantView?.checkAdState(
                bookId = chapterInfo.bookId, chapterId = chapterInfo.chapterId, isAutoJump = contract?.isPreloaded == true
            )
        } else {
            DetailPlayer.get()?.onPlayStateChanged(
                bookId = chapterInfo.bookId, chapterId = chapterInfo.chapterId, isAutoJump = contract?.isPreloaded == true
            )
        }
    }

}
