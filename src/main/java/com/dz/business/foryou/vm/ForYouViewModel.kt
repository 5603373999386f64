/*
 * Defines the contract between the recommendation feed screen and its state holder. It exposes
 * LiveData for feed pages, video changes, toasts, likes and collections, along with flags (locked,
 * auto-play, auto-load, request started) and timing values the screen reads to compute watch time.
 * The screen registers a RequestEventHandler through the EventCallbackOwner base to hear request
 * errors and loading changes.
 */
package com.dz.business.foryou.vm

import androidx.lifecycle.LiveData
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.CollectOrLikeBean
import com.dz.business.base.foryou.data.ForYouBean
import com.dz.business.foryou.data.VideoChangeBean
import com.dz.business.detail.emums.PlayState
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler

interface ForYouViewModel : EventCallbackOwner<RequestEventHandler> {
    //数据相关 ForYouBean
    val forYouLiveData: LiveData<ForYouBean>

    /**
     * The screen calls this with no arguments for a refresh and with (flipPage, 1) for load-more.
     */
    fun getDataList(isVisibleToUser: Boolean = false, position: Int = 0)

    //播放相关
    fun setProgress(playerDuration: Long)
    fun setPlayUrl(scene: String)
    fun addPlayDuration(durationRangeMillis: Long)
    fun setPlayState(playState: PlayState)
    fun openDetail(book: BookInfo?)

    val currentBook: BookInfo?
    val videoChangeLiveData: LiveData<VideoChangeBean>

    fun collectBook(info: BookInfo?)

    fun likeBook(info: BookInfo?)

    fun jumpToDetail(bookInfo: BookInfo?, isFromCenter: Boolean = false, type: Int? = null)

    //弹框提示 toast
    val tipLiveData: LiveData<String>

    fun setLocked(locked: Boolean)

    fun isLockScreen(): Boolean

    fun setAutoLoad(autoLoad: Boolean)

    fun isAutoLoad(): Boolean

    fun setAutoPlay(autoPlay: Boolean)

    fun canPlay(): Boolean

    fun updatePlayerPrePrepared(prepared: Boolean)

    fun reloadData()
    val progressRatio: Float
    val currentDuration: Long
    fun setTrackEnabled(enabled: Boolean)

    val likeLiveData: LiveData<CollectOrLikeBean?>
    val collectLiveData: LiveData<CollectOrLikeBean?>

    fun isAutoPlay(): Boolean

    fun canLoadPage(color: Int, autoPlay: Int): Boolean

    fun pauseAll()

    fun onLoadingEnd(duration: Long)

    fun onSeekComplete()

    fun onResume()

    fun onPause()

    fun playError(code: Int, msg: String, sceneId: String?)

    fun preloadPage(b: Int)

    fun stopPlay()

    /**
     * Mutable; the screen prefers it over the pager's current item when choosing the page to act
     * on.
     */
    var currentPosition: Int

    fun hasMore(): Boolean

    fun setRequestStarted(started: Boolean)

    fun isRequestStarted(): Boolean

    /**
     * Accumulated playing time. The screen adds now minus playStartTime to it, treating a start of
     * 0 or less as no running stretch.
     */
    val playDuration: Long

    val playStartTime: Long

    fun isPlaying(): Boolean

    fun releasePlayer()

    fun clearPlayer()

    fun playChapter(chapterInfo: ChapterInfo, isAutoChange: Boolean)

    fun isVisibleToUser(): Boolean

    fun onPageChanged(b: Int)

    fun autoNext()

    /**
     * Every field defaults to null, so callers pass by name only what they change, as the fragment
     * does with playingTime.
     */
    fun updateVideoPlayData(
        curDuration: Long? = null,
        playingTime: Long? = null, startPlayTime: Long? = null,
        curPlayerDuration: Long? = null, uiClarity: Int? = null, currentClarity: Int? = null
    )

    fun updatePlayErrorBean(isFirstPlay: Boolean? = null, isPlaying: Boolean? = null)

    fun trackStop(isStopLoop: Boolean, isChapterFinish: Boolean? = false)

    fun trackPageShow()

    fun triggerFavoriteReview()

    fun triggerLikeReview()
}
