/*
 * Drives video autoplay on home feed cards by moving one shared player through the visible cards,
 * one at a time, and reports watch time when each video ends. updatePlayList replaces the queue
 * and calls playCurrent. playCurrent either keeps the current card through verifyPlayback or
 * starts it with startPlayback. That method's PlayerListener moves to the next card via playNext,
 * which wraps around the queue. Lifecycle callbacks set the paused flag, which blocks
 * updatePlayList and playNext. pauseIfPrepared and resumeAfterDialog pause and restart around
 * PriorityTaskManager tasks using pauseByDialog. attachListener should run first, because without
 * a collector every card counts as not visible enough.
 */
package com.dz.business.home.vm

import android.os.SystemClock
import android.text.TextUtils
import android.view.TextureView
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.player.PlayerHolder
import app.player3.PlayerListener
import autoplay.AutoPlayLogger
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.player.VideoPlayerView
import com.dz.business.home.data.VideoPlayBean
import com.dz.business.home.ui.component.autoPlay.AbsUICardBookItemComp
import com.dz.business.home.ui.component.card.three.ThreeCardItemComp
import com.dz.business.home.ui.component.card.two.TwoCardItemComp
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import dz.player.callback.OnStateChangedListener
import home.autoplay.AutoPlayExposureCollector
import priority.PriorityTaskManager
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 自动播放视频ViewModel
 */
class AutoPlayerViewModel : ViewModel(), DefaultLifecycleObserver {
    /**
     * Slot in playList of the card being played; set to 0 when the previous card is missing from a
     * new list, and wrapped modulo the list size in playNext.
     */
    private var currentIndex = 0
    /**
     * Queue size at the last updatePlayList; handlePlayError compares failCount against it to stop
     * advancing once every card in this round has failed.
     */
    private var roundSize = 0
    private var textureView: TextureView? = null
    private var player: VideoPlayerView? = null
    /**
     * Set only by attachListener; while null, visibility checks read as false, so
     * checkVisibilityAndStop stops the card and verifyPlayback declines to keep it.
     */
    private var rangeChecker: AutoPlayExposureCollector? = null
    private var currentItem: AbsUICardBookItemComp<*, *>? = null
    /**
     * True from onPause until onResume; while set, updatePlayList and playNext return early.
     */
    private var paused: Boolean = false
    private var autoPlayEnabled: Boolean = false
    /**
     * elapsedRealtime of the last transition to the playing state; reportVideoOver sets it back to
     * 0.
     */
    private var startTime: Long = 0
    /**
     * Set by pauseIfPrepared only when the current video is ready; cleared by resumeAfterDialog.
     */
    private var pauseByDialog: Boolean = false
    /**
     * Last playerPosition from onPlayStart, used as the divisor for maxPercent; 0 leaves
     * maxPercent unchanged.
     */
    private var duration: Long = 0

    /**
     * 待播放列表
     */
    private val playList = mutableListOf<AbsUICardBookItemComp<*, *>>()

    /**
     * 播放失败计数
     */
    private var failCount = AtomicInteger(0)

    /**
     * 视频播放结束埋点
     */
    private var playBean = VideoPlayBean()

    /**
     * Also captures the player now, though obtainPlayer reads PlayerHolder again before each
     * start, so this reference can be replaced.
     */
    fun attachListener(checker: AutoPlayExposureCollector?) {
        player = PlayerHolder.player
        textureView = player?.getTextureView()
        rangeChecker = checker
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Clears paused before any restart so playCurrent can run. runCatching is inline, so the
     * return exits onResume itself and also skips the final log line. Exceptions inside the block
     * are dropped without logging.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        paused = false
        runCatching {
            obtainPlayer()
            if (pauseByDialog && !PriorityTaskManager.isTaskMapEmpty()) {
                AutoPlayLogger.logDebug("onResume恢复被其它场景暂停的播放")
                resumeAfterDialog()
                return
            }
            // 如果当前处于暂停状态，继续播放
            currentItem?.onResume()
        }
        AutoPlayLogger.logDebug("页面已resume")
    }

    /**
     * Pauses the current card first; if the card then reports it is not playing, its BookInfo is
     * reported as video over.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        paused = true
        pausePlayback()
        currentItem?.takeIf { !it.isPlaying() }
            ?.let {
                val bookInfo = it.mData as? BookInfo
                reportVideoOver(bookInfo)
            }

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AutoPlayLogger.logDebug("onDestroy")
    }

    /**
     * Releases the references to the shared player and its texture view and empties the queue;
     * currentItem is left as is.
     */
    override fun onCleared() {
        super.onCleared()
        AutoPlayLogger.logDebug("onCleared")
        textureView = null
        player = null
        playList.clear()
    }

    /**
     * Re-reads the holder on every call so playback uses whatever player PlayerHolder currently
     * holds; textureView becomes null whenever the player is null.
     */
    private fun obtainPlayer() {
        AutoPlayLogger.logDebug("obtainPlayerIfNeed")
        player = PlayerHolder.player
        textureView = player?.getTextureView()
    }

    /**
     * 更新播放状态
     *
     * @param columns 当前组件的列表
     * @param isChanged 是否发生变化
     */
    fun updateAutoPlay(columns: List<ColumnInfo>?, isChanged: Boolean) {
        // A null list, or columns whose autoPlay is false or null, yield false.
        val hasAutoPlay = columns?.any { it.autoPlay == true } ?: false
        // With isChanged the flag is replaced; otherwise it can only turn on. Example: enabled
        // true, columns without autoplay, isChanged false gives true; the same with isChanged true
        // gives false.
        autoPlayEnabled = if (isChanged) {
            hasAutoPlay
        } else {
            autoPlayEnabled || hasAutoPlay
        }
        rangeChecker?.collectEnabled = autoPlayEnabled
    }

    /**
     * 更新播放列表
     */
    fun updatePlayList(visibleSet: Set<AbsUICardBookItemComp<*, *>>) {
        // The paused check returns from updatePlayList directly, so a paused page keeps its old
        // queue and index; any other exception is logged in onFailure.
        runCatching {
            if (paused) {
                AutoPlayLogger.logDebug("页面已pause,不进行后续处理")
                return
            }
            // Order follows the set's iteration order. Zeroing failCount gives each new visible
            // set a fresh failure budget of roundSize.
            playList.clear()
            playList.addAll(visibleSet)
            roundSize = playList.size
            failCount.set(0)
            // Keeps the running card's slot when it is still visible. Example: current card moves
            // from slot 2 to slot 0 and playback stays on it; if it is absent, indexOf gives -1
            // and playback restarts at slot 0.
            val newIndex = playList.indexOf(currentItem)
            AutoPlayLogger.logError("待播放列表size :${playList.size},currentIndex: $currentIndex, newIndex: $newIndex")
            currentIndex = if (newIndex >= 0) newIndex else 0
            playCurrent()
        }.onFailure {
            it.printStackTrace()
            AutoPlayLogger.logError("updatePlayList 异常: $it")
        }
    }


    /**
     * 检查可见度并停止播放
     */
    fun checkVisibilityAndStop() {
        currentItem?.let {
            // A missing collector counts as out of range, so the card is stopped.
            val isVisibleEnough = rangeChecker?.isVisibleEnough(it) ?: false
            if (!isVisibleEnough) {
                stopCurrentItem()
                AutoPlayLogger.logError("onScroll,outOfRange:$isVisibleEnough")
            }
        }
    }

    /**
     * 停止当前播放的
     */
    fun stopCurrentItem() {
        AutoPlayLogger.logDebug("onStop")
        // currentIndex is untouched, so the next playCurrent returns to the same slot.
        currentItem?.resetVideo()
        currentItem = null
    }

    /**
     * 播放下一个
     */
    private fun playNext() {
        AutoPlayLogger.logError("开始播放下一部")
        // Clears the saved progress so this book starts from 0 next time; startPlayback uses that
        // progress as the start position. The card is stopped before the paused check, so it is
        // stopped even while paused.
        currentItem?.let {
            resetProgress(it)
        }
        currentItem?.resetVideo()
        currentItem = null

        if (paused) {
            AutoPlayLogger.logError("页面已pause")
            return
        }

        if (playList.isEmpty()) {
            return
        }

        // Example: 3 cards at slot 2 wrap to slot 0.
        currentIndex = (currentIndex + 1) % playList.size
        AutoPlayLogger.logError("下一部剧index: $currentIndex")
        playCurrent()
    }

    /**
     * 验证并准备播放
     */
    private fun verifyPlayback(): Boolean {
        // Returns false when there is no current card. It also stops the card and returns false
        // when the queue is empty or no queued card has equal mData (compared with equals, not
        // identity). If the card is not visible enough it returns false without stopping it.
        // Otherwise it resumes the card when videoPath is non-empty and returns true.
        AutoPlayLogger.logDebug("verifyAndPrepareForPlayback")
        currentItem?.run {
            val bookInfo = this.mData
            if (playList.isEmpty()) {
                AutoPlayLogger.logDebug("待播放列表为空")
                // 停止当前播放
                stopCurrentItem()
                return false
            }
            val foundItem = playList.firstOrNull { it.mData == bookInfo }
            if (foundItem == null) {
                AutoPlayLogger.logDebug("没有正在播放的item")
                stopCurrentItem()
                return false
            }
            AutoPlayLogger.logDebug("当前正在播放的还没有播放完毕:")
            val isVisibleEnough = rangeChecker?.isVisibleEnough(this) ?: false
            if (!isVisibleEnough) {
                //当前列表中的卡片移出视线超过阈值
                return false
            } else {
                AutoPlayLogger.logDebug("当前正在播放的没有超过指定阈值范围,继续播放,currentIndex重置为:$currentIndex")
                val playUrl = (bookInfo as? BookInfo)?.videoPath
                if (!TextUtils.isEmpty(playUrl)) {
                    this.resumeVideo()
                }
                return true
            }
        }
        return false
    }

    /**
     * 开始播放
     */
    private fun startPlayback(comp: AbsUICardBookItemComp<*, *>?) {
        // The start position is the BookInfo's saved progress, 0 when absent. A missing texture,
        // player or card returns silently. From here, the listener callbacks below decide when to
        // move on.
        runCatching {
            val bookInfo = comp?.mData as? BookInfo
            val progress: Long = bookInfo?.progress ?: 0
            AutoPlayLogger.logError("当前播放进度:$progress")
            obtainPlayer()
            val texture = textureView
            val videoPlayer = player
            if (texture == null || videoPlayer == null || comp == null) {
                return
            }
            comp.autoPlayVideo(
                texture,
                videoPlayer,
                progress,
                object : PlayerListener {
                    override fun onError(
                        errorCode: Int,
                        errorMsg: String,
                        detail: String?
                    ) {
                        super.onError(errorCode, errorMsg, detail)
                        AutoPlayLogger.logError("onError")
                        // Every player error counts toward failCount through handlePlayError,
                        // which may advance.
                        handlePlayError("播放器异常")
                    }

                    override fun onLoadingBegin() {
                        super.onLoadingBegin()
                    }

                    override fun onLoadingEnd() {
                        super.onLoadingEnd()
                    }

                    override fun onPlayerState(stateCode: Int) {
                        super.onPlayerState(stateCode)
                        if (stateCode == OnStateChangedListener.statePlaying) {
                            // Reset on each entry to playing, so playingTime measures from the
                            // most recent start or resume.
                            startTime = SystemClock.elapsedRealtime()
                        }
                    }

                    override fun onSeekComplete() {
                        super.onSeekComplete()
                    }

                    override fun onPrepared() {
                        super.onPrepared()
                        // The queue advances as soon as the player reports prepared.
                        playNext()
                    }

                    override fun onPlayStart(
                        type: Int,
                        message: String?,
                        position: Long,
                        reachedPlayTime: Boolean,
                        bookInfo: BookInfo?,
                        playerPosition: Long?
                    ) {
                        super.onPlayStart(
                            type,
                            message,
                            position,
                            reachedPlayTime,
                            bookInfo,
                            playerPosition
                        )
                        // A null playerPosition stores 0, which leaves maxPercent unchanged.
                        this@AutoPlayerViewModel.duration = playerPosition ?: 0
                        if (reachedPlayTime) {
                            AutoPlayLogger.logError("超过下发的播放时长，停止播放")
                            // playNext clears currentItem but not startTime or duration, so the
                            // report that follows still uses this video's timing and the
                            // callback's bookInfo.
                            playNext()
                            reportVideoOver(bookInfo)
                            return
                        }
                    }
                    override fun onChapterChanged(bookInfo: BookInfo?, durationLong: Long?) {
                        AutoPlayLogger.logError("onCompletion")
                        playNext()
                        reportVideoOver(bookInfo)
                    }

                    override fun onProgress(progress: Int) {
                        super.onProgress(progress)
                    }

                    override fun onBookChanged(bookInfo: BookInfo?) {
                        AutoPlayLogger.logError("onRenderingStart 第一帧渲染 $pauseByDialog ")
                        // A rendered first frame zeroes failCount, so one success restores the
                        // whole round's budget. If PriorityTaskManager has tasks or pauseByDialog
                        // is set, the video is paused right away when ready.
                        failCount.set(0)
                        TraceLogger.logAppTrace(
                            DzBizLogTag.HOME_AUTO_PLAY,
                            "第一帧渲染 ：pauseByDialog: $pauseByDialog"
                        )
                        if (pauseByDialog || !PriorityTaskManager.isTaskMapEmpty()) {
                            pauseIfPrepared()
                        }
                    }

                }
            )
        }.onFailure {
            AutoPlayLogger.logError("异常: ${it.message}")
        }
    }

    /**
     * 被其它阻断
     */
    fun pauseIfPrepared() {
        try {
            // With no current card, nothing changes; a card that is not ready leaves pauseByDialog
            // unset.
            val prepared = currentItem?.isVideoReady() ?: return
            AutoPlayLogger.logDebug("被其它阻断暂停 prepared : $prepared")
            if (prepared) {
                pauseByDialog = true
                pausePlayback()
            }
        } catch (e: Exception) {
            AutoPlayLogger.logError("异常: ${e.message}")
        }
    }

    /**
     * 当弹框暂停状态时，恢复播放
     */
    fun resumeAfterDialog() {
        // playCurrent first re-checks and, if needed, restarts the current slot, then the card
        // resumes. The flag is cleared even when there is no current card.
        currentItem?.let {
            AutoPlayLogger.logDebug("弹框消失恢复播放")
            playCurrent()
            // 如果当前处于暂停状态，继续播放
            it.onResume()
        }
        pauseByDialog = false
    }


    /**
     * 处理播放错误
     */
    private fun handlePlayError(error: String) {
        // The log shows the count before the increment. Example: roundSize 3 means the third
        // failure makes failCount 3, which is at least 3, so the queue stops. With roundSize 0
        // there is no limit, but playNext returns anyway on an empty queue.
        AutoPlayLogger.logError("播放失败: $error, failCount=$failCount, roundSize=$roundSize")
        failCount.incrementAndGet()
        if (failCount.get() >= roundSize && roundSize > 0) {
            // 当前轮全部失败，不再继续切下一部
            AutoPlayLogger.logInfo("当前轮全部失败，不再继续 playNext")
            return
        }
        playNext()
    }


    /**
     * 校验是否播放
     */
    private fun playCurrent() {
        // currentIndex must be below the queue size; updatePlayList sets it in range and playNext
        // wraps it.
        if (playList.isEmpty()) {
            return
        }
        currentItem = playList[currentIndex]
        val playerView: ViewGroup? = currentItem?.getTextureViewParent()
        // The card counts as bound when the texture view's current parent equals the card's own
        // player view.
        val isBindNode = playerView == currentItem?.getPlayerView()
        val isNeedRebind =
            !isBindNode || PlayerHolder.released || PriorityTaskManager.isTaskMapEmpty()
        // When rebinding, stopVideo runs and playback always restarts below. Otherwise
        // verifyPlayback decides: true keeps the current item and returns, false falls through and
        // restarts it.
        if (isNeedRebind) {
            AutoPlayLogger.logError("开始播放新剧,先调用stop")
            currentItem?.stopVideo()
        } else if (verifyPlayback()) {
            return
        }
        AutoPlayLogger.logError("开始播放新剧")
        // Only these two card types start playback; any other subtype stays as currentItem but
        // nothing is started. In both branches a missing BookInfo or an empty videoPath counts as
        // a failure and moves on.
        when (currentItem) {
            is TwoCardItemComp -> {
                AutoPlayLogger.logDebug("双卡样式-单剧卡片" + "当前播放的剧currentIndex:$currentIndex")
                val bookInfo: BookInfo? = currentItem?.mData as? BookInfo
                if (playList.isEmpty()) {
                    AutoPlayLogger.logError("封面播放列表视频url为空,停止")
                    return
                }
                if (bookInfo == null || TextUtils.isEmpty(bookInfo.videoPath)) {
                    AutoPlayLogger.logError("封面播放视频url为空，播放下一个")
                    handlePlayError("videoPath为空")
                    return
                }
                AutoPlayLogger.logDebug("开始自动播放")
                currentItem?.let { startPlayback(it) } ?: AutoPlayLogger.logError("currentItem 为空")
            }

            is ThreeCardItemComp -> {
                AutoPlayLogger.logDebug("三卡样式-单剧卡片" + "当前播放的剧currentIndex:$currentIndex")
                val bookInfo: BookInfo? = currentItem?.mData as? BookInfo
                if (playList.isEmpty()) {
                    AutoPlayLogger.logError("封面播放列表视频url为空,停止")
                    return
                }
                if (bookInfo == null || TextUtils.isEmpty(bookInfo.videoPath)) {
                    AutoPlayLogger.logError("封面播放视频url为空，播放下一个")
                    handlePlayError("videoPath为空")
                    return
                }
                AutoPlayLogger.logDebug("开始自动播放")
                currentItem?.let { startPlayback(it) } ?: AutoPlayLogger.logError("currentItem 为空")
            }
        }
    }

    /**
     * 播放暂停
     */
    private fun pausePlayback() {
        AutoPlayLogger.logDebug("onPause")
        currentItem?.let {
            AutoPlayLogger.logDebug("执行onPause")
            it.pauseVideo()
        }

    }

    /**
     * 重置进度
     */
    private fun resetProgress(it: AbsUICardBookItemComp<*, *>?) {
        // Exceptions from the cast or the assignment are dropped.
        runCatching {
            val bookInfo = it?.mData as? BookInfo
            bookInfo?.progress = 0
        }
    }

    /**
     * Computes playingTime and maxPercent, tracks them with duration, then zeroes startTime and
     * duration so the next video starts clean. The zeroing also runs when bookInfo is null.
     */
    fun reportVideoOver(bookInfo: BookInfo?) {
        try {
            updatePlayProgress()
            bookInfo?.let {
                DzTrackEvents.get()
                    .videoOver()
                    .logId(it.recParam?.logId)
                    .sceneId(it.recParam?.sceneId)
                    .extendMap(it.recParam?.extendMap)
                    .trackAutoPlayOver(
                        it,
                        playBean.playingTime,
                        playBean.maxPercent,
                        duration,
                        "首页",
                        ""
                    )
            }
            startTime = 0
            duration = 0
        } catch (e: Exception) {
            AutoPlayLogger.logDebug("异常: ${e.message}")
        }
    }

    private fun updatePlayProgress() {
        try {
            // Clamped at 0. Example: a playingTime of 15000 over a duration of 60000 gives
            // maxPercent 25. A duration of 0 leaves maxPercent at its previous value.
            playBean.playingTime = max(0, SystemClock.elapsedRealtime() - startTime)
            if (duration > 0) {
                playBean.maxPercent =
                    (playBean.playingTime.toFloat() / duration.toFloat() * 100).roundToInt()
            }
        } catch (e: Exception) {
            AutoPlayLogger.logDebug("异常: ${e.message}")
        }
    }
}
