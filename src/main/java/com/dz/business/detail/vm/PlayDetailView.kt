package com.dz.business.detail.vm

import androidx.lifecycle.LiveData
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.CollectOrLikeBean
import com.dz.business.base.detail.data.BookDetailBean
import com.dz.business.base.ui.component.status.StatusDataBuilder
import com.dz.business.detail.data.StatusPosterBean
import com.dz.business.detail.data.UnlockBean
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.emums.PlayState
import com.dz.business.track.data.VideoOverAd
import detail.data.NoAdEntryState
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler
import livedata.LiveDataHolder
import review.ReviewCallback

/**
 * 播放详情页面视图接口
 *
 * **功能：**
 * 定义播放详情页面的核心交互能力
 */
interface PlayDetailView : EventCallbackOwner<RequestEventHandler>, ReviewCallback {

    val isVip: Boolean

    val isInRange: Boolean

    val playModeLiveData: LiveData<PlayMode>

    val isEnd: Boolean

    val chapterCount: Int

    val isFirstLoad: Boolean

    val isInitialized: Boolean

    val bookList: List<BookInfo>

    val startTime: Long

    val playMode: PlayMode

    val chapterId: String?

    val chapterList: List<ChapterInfo>

    /**
     * 播放进度数据
     */
    val progressLiveData: LiveData<Int>

    val isCollected: Boolean

    val errorLiveData: LiveData<String?>

    val isLoading: Boolean

    /**
     * Both the holder and its value may be null, so observers must handle each case.
     */
    val unlockLiveData: LiveData<UnlockBean?>?

    /**
     * 播放器数据
     */
    val playerStateLiveData: LiveData<NoAdEntryState?>?

    val isPlaying: Boolean

    val isDownloaded: Boolean

    val title: String?

    val currentBookId: String?

    val currentChapter: ChapterInfo?

    val currentTime: Long

    /**
     * Both the holder and its value may be null.
     */
    val toastMessage: LiveData<String?>?

    val isPreloaded: Boolean

    val playSpeed: Float

    val totalTime: Long

    val bufferedTime: Long

    val isLiked: Boolean

    /**
     * 收藏相关
     */
    val collectStatus: LiveData<CollectOrLikeBean>

    /**
     * 点赞相关
     */
    val likeLiveData: LiveData<CollectOrLikeBean>

    /**
     * 类型
     */
    val tagList: LiveData<MutableList<String>>

    /**
     * 封面信息
     */
    val coverLiveData: LiveData<String>

    val posterLiveData:LiveData<StatusPosterBean>

    /**
     * 标题信息
     */
    val titleLiveData: LiveData<String>

    val bookDetailLiveData: LiveData<BookDetailBean>

    val status: StatusDataBuilder

    fun setBookId(bookId: String)

    fun setLoading(loading: Boolean)

    fun setChapterIndex(chapterIndex: Int)

    fun setLastChapter(chapterInfo: ChapterInfo?)

    fun seekTo(currentTime: Long)

    fun setMuted(muted: Boolean)

    fun setPlaying(playing: Boolean)

    fun setBuffering(buffering: Boolean)

    fun setTotalChapterCount(chapterCount: Int)

    fun setCurrentChapterIndex(chapterIndex: Int)

    /**
     * call defaults to an empty lambda, so callers may leave it out.
     */
    fun requestChapterInfoList(bookId: String?, isFirst: Boolean, call: () -> Unit = {})

    fun setPlaySpeed(playSpeed: Float)

    fun setProgress(currentTime: Long)

    fun setDuration(duration: Long)

    fun reset()

    fun setPreviousChapter(chapterInfo: ChapterInfo?)

    fun setNextChapter(chapterInfo: ChapterInfo?)

    fun setCurrentChapter(chapterInfo: ChapterInfo?)

    fun setChapterList(chapterList: List<ChapterInfo>)

    fun killVideoPlayTimer()

    fun setScreenOn(screenValue: Boolean)

    /**
     * Every argument is nullable. currentTime is a Double while totalTime is an Int.
     */
    fun trackPlayProgress(bookId : String?, currentTime : Double?, totalTime : Int?, eventType : String?, trackExtParam : String?)

    fun setPlayMode(playMode: PlayMode)

    fun setPlayState(playState: PlayState)

    fun setVideoOverAd(videoOverAd: VideoOverAd)

    fun hideLoading()

    /**
     * Every argument defaults to null, so callers name only the fields they supply.
     */
    fun updateVideoPlayData(currentTime: Long? = null, bufferedTime: Long? = null, totalTime: Long? = null, duration: Long? = null, loading: Int? = null, startTime: Int? = null)

    fun nextChapter()

    fun startPlay()

    fun stopPlay()

    fun pausePlay()

    fun isInChapterList(start: Int, end: Int): Boolean

    /**
     * Both flags default to null, so either one can be passed alone.
     */
    fun updatePlayErrorBean(isPlayError: Boolean? = null, showError: Boolean? = null)

    fun playStart()

    fun saveHistory(currentPlayBookId: String?, currentChapterId: String?)

    fun clearPlayData()

    /**
     * Every field is nullable, so callers can pass whatever book data they have.
     */
    fun updateBookInfo(bookId: String?, bookName: String?, cover: String?, author: String?, summary: String?, lastReadChapterId: String?, lastReadChapterName: String?, chapterNamePrefix: String?, chapterCount: Int?, maxChapterNo: Int?)

    fun updateChapter(index: Int, bookId: String?, chapterId: String?)

    /**
     * The chapter list inside the pair may be null even when a book is present.
     */
    fun loadBookData(): LiveDataHolder<Pair<BookInfo, MutableList<ChapterInfo>?>>

    fun clearCache()

    fun onPlayFinished()

    fun release()

    fun initPlayer()

    fun setAutoNext(autoNext: Boolean)

    fun destroy()

    fun saveChapter(chapterInfo: ChapterInfo)

    fun setRetryCount(retryCount: Int)

    /**
     * removeAll defaults to false.
     */
    fun removeAllAdList(removeAll: Boolean = false)

    /**
     * needRefresh and forceRefresh both default to false, so a plain call requests neither.
     */
    fun getAdSettingDataInfo(bookId: String?, chapterId: String?, bookDetail: BookDetailBean?,needRefresh:Boolean=false,forceRefresh:Boolean=false)
}
