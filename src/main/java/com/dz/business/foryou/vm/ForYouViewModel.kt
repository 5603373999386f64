package com.dz.business.foryou.vm

import androidx.lifecycle.LiveData
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.CollectOrLikeBean
import com.dz.business.base.foryou.data.ForYouBean
import com.dz.business.foryou.data.VideoChangeBean
import com.dz.business.foryou.emums.PlayState
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler
import review.ReviewCallback

interface ForYouViewModel : EventCallbackOwner<RequestEventHandler>, ReviewCallback {
    //数据相关 ForYouBean
    val forYouLiveData: LiveData<ForYouBean>

    fun getDataList(isRefresh: Boolean = false, index: Int = 0)

    //播放相关
    fun setProgress(position: Long)
    fun setPlayUrl(playUrl: String)
    fun addPlayDuration(duration: Long)
    fun setPlayState(state: PlayState)
    fun openDetail(bookInfo: BookInfo)

    var currentBook: BookInfo
    val videoChangeLiveData: LiveData<VideoChangeBean>

    fun updateBookInfo(bookInfo: BookInfo)

    fun jumpToDetail(bookInfo: BookInfo, needPlay: Boolean = false, position: Int? = null)

    //弹框提示 toast
    val tipLiveData: LiveData<String>

    fun setLocked(unLocked: Boolean)

    fun setAutoLoad(canAutoLoad: Boolean)

    fun isFinishedPlay(): Boolean

    fun setAutoPlay(autoPlay: Boolean)

    fun isCollected(): Boolean

    fun reloadData()
    val progressRatio: Float
    /**
     * Position the fragment resumes from after the network recovers.
     */
    val startDuration: Long
    fun setTrackEnabled(enableTrack: Boolean)

    val likeLiveData: LiveData<CollectOrLikeBean>
    val collectLiveData: LiveData<CollectOrLikeBean>

    fun isAutoPlay(): Boolean

    fun canLoadPage(index: Int, pageCount: Int): Boolean

    fun pauseAll()

    /**
     * 重置播放状态
     */
    fun resetPlayer(canChange: Boolean)

    fun onResume()

    fun onPause()

    fun seekTo(position: Long)

    fun trackEvent(oriPageId: Int, sourceNode: String, eventId: String)

    fun preloadPage(position: Int)

    fun stopPlay()

    /**
     * Set by the fragment to the newly selected page once the old page is torn down.
     */
    var currentPosition: Int

    fun hasMore(): Boolean

    fun setRefreshing(refreshing: Boolean)

    /**
     * Play time accumulated before the current stretch. The fragment adds elapsedRealtime minus
     * playStartTime to it when a page is swiped away.
     */
    val playDuration: Long

    /**
     * Compared with SystemClock.elapsedRealtime(). A value of zero or less is read as no running
     * stretch.
     */
    val playStartTime: Long

    val isPlaying: Boolean

    fun releasePlayer()

    val isPlayable: Boolean

    fun clearPlayer()

    fun playChapter(chapterBean: ChapterInfo?, isNeedRestartTimer: Boolean)

    fun isVisibleToUser(): Boolean

    fun isPlayerReady(): Boolean

    fun onPageChanged(position: Int)

    fun resetState()

    /**
     * Every field defaults to null, so callers pass by name only what they change, as the fragment
     * does with playDuration.
     */
    fun updateVideoPlayData(
        bookId: Long? = null,
        playDuration: Long? = null, needUpdateTime: Long? = null,
        progress: Long? = null, coinUsed: Int? = null, rewardChance: Int? = null
    )

    fun updatePlayErrorBean(hasError: Boolean? = null, isLoading: Boolean? = null)

    fun startPlay()

    /**
     * isStopLoop comes from the player pool. Called for the old page before stopPlay.
     */
    fun trackStop(isStopLoop: Boolean, isChapterFinish: Boolean? = false)

    fun trackPageShow()
}
