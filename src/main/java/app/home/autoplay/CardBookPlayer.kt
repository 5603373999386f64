/*
 * Drives one autoplay video preview on a book card. bind stores the book, the card's player
 * container and the cover image, and must run before attachPlayer. attachPlayer moves the given
 * TextureView into that container, plays the book's videoPath from a start offset, and installs a
 * VideoEventListener that forwards events to the optional PlayerListener. The playback callbacks,
 * onPause, onResume and onStop show or hide the cover and keep isPaused, isReleased and needRebind
 * in step. release stops playback and detaches the texture.
 */
package app.home.autoplay

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.RoundRelativeLayout
import com.dz.business.base.ui.player.VideoPlayerView
import com.dz.business.home.ui.component.autoPlay.AbsUICardBookItemComp
import com.dz.business.track.utis.TraceLogger
import home.autoplay.limit
import app.player.event.VideoEventListener
import app.player.PlayerHolder
import app.player3.PlayerListener
import autoplay.AutoPlayLogger

/**
 * bookItemComp supplies the card's current player view for comparisons, and it receives
 * onDelegateReady and onDetach calls.
 */
class CardBookPlayer(internal val bookItemComp: AbsUICardBookItemComp<*, *>) {
    private val logTag: String = "cardBook "

    var textureView: TextureView? = null
    var playerView: VideoPlayerView? = null
    var coverView: AppCompatImageView? = null
    /**
     * Set by bind. When it is null, no URL is played, no progress is stored and muting defaults to
     * on.
     */
    private var bookInfo: BookInfo? = null

    /**
     * This is the card's player layout. The texture is inserted at index 0, so it sits behind the
     * container's other children.
     */
    private var container: ViewGroup? = null

    /**
     * attachPlayer and onResume reset this. onPrepared is forwarded only when the playing state
     * arrives more than limit milliseconds after that reset.
     */
    private var lastUpdateTime = 0L

    // 播放状态管理
    private var isPaused: Boolean = false

    // 是否已释放
    private var isReleased = false

    // 是否已重新绑定
    private var needRebind: Boolean = false

    // 错误上报去重 - 基于视频地址
    private val reportedUrls = mutableSetOf<String>()

    /**
     * Written when the playing state arrives.
     */
    private var currentBookId: String? = ""

    /**
     * This only stores references. container and bookInfo are read later, in attachPlayer and in
     * every callback.
     */
    fun bind(bookInfo: BookInfo?, rlPlayer: RoundRelativeLayout, coverIv: AppCompatImageView) {
        this.bookInfo = bookInfo
        this.container = rlPlayer
        this.coverView = coverIv
    }

    /**
     * 绑定插件
     */
    fun attachPlayer(
        textureView: TextureView,
        playerView: VideoPlayerView,
        listener: PlayerListener?,
        startPosition: Long
    ) {
        // Any throwable is caught and logged, so a failure can leave the player partly set up
        // instead of propagating.
        try {
            AutoPlayLogger.logError("${logTag}addTextureView")
            // Both flags are reset, so a card that was released or paused before starts out as
            // playing.
            this.isReleased = false
            isPaused = false

            this.playerView = playerView
            // The book's muteVoice flag sets muting, and a null book or flag means muted.
            playerView.setMuted(bookInfo?.muteVoice ?: true)
            this.textureView = textureView
            // A View can have only one parent, so addView would throw while the texture is still
            // attached elsewhere. Only the texture is removed from that old parent.
            var parent = textureView.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(textureView)
            }
            container?.addView(textureView, 0)
            // Without a videoPath nothing is played, but the listener is still installed below.
            bookInfo?.videoPath?.let { url ->
                // 播放视频，从指定位置开始播放
                playerView.playUrlFrom(url, startPosition)
                AutoPlayLogger.logError("${logTag}绑定url :$url, bookId: ${bookInfo?.bookId},视频播放封面时长: ${bookInfo?.playTime.toString()}")
            }
            lastUpdateTime = System.currentTimeMillis()
            playerView.setListener(object : VideoEventListener {
                override fun onError(errorCode: Int, errorMsg: String, extra: String?) {
                    try {
                    // The PlayerListener gets every error, even a repeated one.
                    listener?.onError(errorCode, errorMsg, extra)
                    //播放器上报
                    var videoUrl = bookInfo?.videoPath ?: ""
                    if (videoUrl.length > 0) {
                        //去重
                        if (!reportedUrls.add(videoUrl)) return
                        TraceLogger.logAppTrace(
                            DzBizLogTag.HOME_AUTO_PLAY,
                            "播放报错：videoUrl=$videoUrl, errorCode=$errorCode, errorMsg=$errorMsg, extra=$extra"
                        )
                    }
                    } catch (e: Throwable) {
                        AutoPlayLogger.logDebug("${logTag}异常: ${e.message}")
                    }
                }

                override fun onSeekComplete() {
                    listener?.onSeekComplete()
                }

                override fun onCompletion() {
                    AutoPlayLogger.logError("${logTag}onCompletion")
                    // Clearing progress drops the saved position. onDelegateReady is signalled
                    // however far playback got.
                    bookInfo?.progress = null
                    bookItemComp.onDelegateReady()
                    listener?.onChapterChanged(bookInfo, getPlayerPosition())
                }

                override fun onProgressUpdate(
                    type: Int, message: String?, position: Long
                ) {
                    val parent = this@CardBookPlayer.getTextureParent()
                    // Only reports of type PlayerReport.codeTwo are handled, and other types are
                    // ignored.
                    if (type == PlayerReport.codeTwo){
                        if (!needRebind && !isPaused) {
                            // When PlayerHolder.released is set, the texture is moved back into
                            // this card's container. needRebind blocks a second rebind until
                            // onPause clears it, and the shared flag is reset.
                            if (PlayerHolder.released) {
                                needRebind = true
                                parent?.removeView(textureView)
                                AutoPlayLogger.logError("${logTag}onInfo 重新绑定textureview")
                                container?.addView(textureView, 0)
                                PlayerHolder.released = false
                            }
                        }

                        // 更新播放进度
                        bookInfo?.run {
                            this.progress = position
                            // playTime is the threshold here. With playTime 5000, position 4000
                            // gives false and position 5000 gives true. A null playTime makes
                            // every position ready.
                            val isReadyToRequestNext = position >= (this.playTime ?: 0)
                            if (isReadyToRequestNext) {
                                bookItemComp.onDelegateReady()
                            }

                            listener?.onPlayStart(
                                type, message, position, isReadyToRequestNext, this@CardBookPlayer.bookInfo,
                                getPlayerPosition()
                            )
                        }
                    }
                }

                override fun onBufferingStart(percent: Int) {
                    listener?.onPlayerState(percent)
                    if (percent == OnStateChangedListener.statePlaying) {
                        // 播放中
                        AutoPlayLogger.logError("${logTag}播放中...")
                        // onPrepared reaches the listener only when more than limit milliseconds
                        // have passed since attach or resume.
                        if (System.currentTimeMillis() - lastUpdateTime > limit) {
                            listener?.onPrepared()
                        }
                        try {
                            this@CardBookPlayer.currentBookId = bookInfo?.bookId
                        } catch (e: Throwable) {
                        }
                    } else if (percent == OnStateChangedListener.statePaused) {
                        // 播放暂停
                        AutoPlayLogger.logError("${logTag}播放暂停")
                        // Pausing brings the cover back so the frozen frame is hidden.
                        showCover()
                    } else if (percent == OnStateChangedListener.stateStopped) {
                        // 播放stop
                        AutoPlayLogger.logError("${logTag}播放stop")
                    } else if (percent == OnStateChangedListener.stateError) {
                        // 播放错误
                        AutoPlayLogger.logDebug("${logTag}播放错误")
                    } else if (percent == OnStateChangedListener.stateCompleted) {
                        AutoPlayLogger.logDebug("${logTag}播放完成")
                        // After completion the cover is shown again.
                        showCover()
                    }
                }

                override fun onAutoPlayChanged(playerId: Int, prepared: Boolean) {
                    listener?.onProgress(playerId)
                    AutoPlayLogger.logError("${logTag}onPrepared")
                    // A playStatus of 2 ends the callback here. Otherwise playback resumes, unless
                    // onPause ran in the meantime.
                    if (bookInfo?.playStatus == 2) {
                        return
                    }
                    // 检查是否应该开始播放
                    if (!isPaused) {
                        this@CardBookPlayer.startPlay()
                    }
                }

                override fun onLoadingBegin() {
                    listener?.onLoadingBegin()
                    AutoPlayLogger.logDebug("${logTag}onLoadingBegin")
                }

                override fun onLoadingEnd() {
                    listener?.onLoadingEnd()
                }

                override fun onRenderingStart() {
                    listener?.onBookChanged(this@CardBookPlayer.bookInfo)
                    AutoPlayLogger.logError("${logTag}onRenderingStart step1")
                    try {
                    bookItemComp.run {
                        AutoPlayLogger.logError("${logTag}onRenderingStart step2,bookId: ${this@CardBookPlayer.bookInfo?.bookId}")
                        // The cover is hidden only if the texture still sits in this card's player
                        // view and release has not run. A card whose texture has moved elsewhere
                        // keeps its cover. onDetach runs on the card either way.
                        if (bookItemComp.getPlayerView() == this@CardBookPlayer.getTextureParent() && !isReleased) {
                            hideCover()
                        }
                        onDetach()
                    }
                    } catch (e: Throwable) {
                        AutoPlayLogger.logError("${logTag}onRenderingStart 异常: ${e.message}")
                    }
                }
            })
        } catch (e: Throwable) {
            AutoPlayLogger.logError("${logTag}attachPlayer 异常: ${e.message}")
        }
    }

    /**
     * This is null once release has cleared playerView or before attach.
     */
    fun getPlayerPosition(): Long? {
        return playerView?.currentPosition
    }


    fun showCover() {
        AutoPlayLogger.logError("${logTag}显示封面 step")
        coverView?.visibility = View.VISIBLE
    }

    fun hideCover() {
        AutoPlayLogger.logError("${logTag}隐藏封面 step")
        coverView?.visibility = View.INVISIBLE
    }

    /**
     * 开始播放
     */
    fun startPlay() {
        AutoPlayLogger.logError("${logTag}开始播放")
        // Nothing happens if attachPlayer has not run or release has cleared playerView.
        playerView?.resume()
    }

    // 获取TextureView的父容器
    fun getTextureParent(): ViewGroup? {
        // This is null when the texture is detached, or when its parent is not a ViewGroup.
        return textureView?.parent as? ViewGroup
    }

    // 安全释放方法
    fun release() {
        // The flag is set first, so a late onRenderingStart cannot hide the cover.
        isReleased = true
        try {
            // onStop must run while playerView is still set, because clearing it first would skip
            // the stop.
            onStop()
            playerView = null
            // Only the texture leaves the container, and the cover stays visible.
            container?.removeView(textureView)
        } catch (e: Throwable) {

        }
    }

    /**
     * 暂停播放插件
     */
    fun onPause() {
        AutoPlayLogger.logError("${logTag}执行onPause step1")
        isPaused = true
        // Clearing needRebind lets the next playing report rebind the texture again.
        needRebind = false

        playerView?.let { plugin ->
            AutoPlayLogger.logError("${logTag}执行onPause step2")
            showCover()
            // The cover is always shown, but pause is sent only to a prepared player.
            if (plugin.isPrepared()) {
                AutoPlayLogger.logError("${logTag}onPause step3")
                plugin.pause()
            }
        }
    }

    /**
     * 恢复时更新状态
     */
    fun onResume() {
        isPaused = false
        lastUpdateTime = System.currentTimeMillis()

        // 播放器已准备好且仍挂在当前卡片上时隐藏封面
        playerView?.let {
            // The cover stays visible if the texture has moved to another card's view or the
            // player is not prepared.
            if (bookItemComp.getPlayerView() == getTextureParent()) {
                if (it.isPrepared()) {
                    AutoPlayLogger.logError("${logTag}onResume step1")
                    hideCover()
                }
            }
        }
    }

    /**
     * 停止播放
     */
    fun onStop() {
        playerView?.let { plugin ->
            AutoPlayLogger.logError("${logTag}onStop step1")
            showCover()

            // stop is issued only when the player reports playing or paused.
            if (plugin.isPlaying() || plugin.isPaused()) {
                AutoPlayLogger.logError("${logTag}onStop step2")
                // The cover was shown above, before the stop.
                plugin.stop()
            }
        }
    }

    fun isPlaying(): Boolean {
        return playerView?.isPlaying() ?: false
    }
    fun isPlayerActive(): Boolean {
        // This returns false once release has cleared playerView.
        return playerView?.let { it.isPrepared() }  ?: false
    }
}
