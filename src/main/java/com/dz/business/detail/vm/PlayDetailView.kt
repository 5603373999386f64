/*
 * Declares the contract a playback detail view model offers its page. Read-only state is exposed
 * as LiveDataHolder streams for collect, like, page state, play mode, posters, toasts and unlock
 * results. Paired setters and getters cover playback flags such as pause, speed, position and
 * dialog visibility. Callbacks cover what the player reports: prepare, render start, buffering,
 * seek, complete and error. Playback tracking and ad requests also go through it, and through
 * EventCallbackOwner<RequestEventHandler> an implementer also owns request event callbacks.
 */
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

/**
 * 播放详情页面视图接口
 *
 * **功能：**
 * 定义播放详情页面的核心交互能力
 */
interface PlayDetailView : EventCallbackOwner<RequestEventHandler> {

    /**
     * Emits collect state as CollectOrLikeBean, the same bean type that likeData uses.
     */
    fun collectData(): LiveDataHolder<CollectOrLikeBean>

    fun onShareClick()

    fun welfareTips(): LiveDataHolder<String>

    fun canPlay(): Boolean

    fun bookDetail(): LiveDataHolder<BookDetailBean>

    fun isPaused(): Boolean

    fun pageState(): LiveDataHolder<Int>

    fun setCurrentPosition(position: Int)

    fun getCurrentPosition(): Int

    fun requestDetailData()

    fun releaseTimer()

    fun loadPopRecommendConfig(bookId: String?)

    fun setInfos(infos: List<ChapterInfo>)

    fun likeData(): LiveDataHolder<CollectOrLikeBean>

    fun isNetworkStuck(): Boolean

    fun hasFreeAdEx(): Boolean

    fun onPlayerRenderingStart(duration: Long)

    fun freeAdState(): LiveDataHolder<NoAdEntryState>

    fun resetBuffering()

    /**
     * All ten arguments are nullable and nothing is returned, so callers may pass whatever ad
     * fields they have.
     */
    fun getAdWelfareDataInfo(
        bookId: String?,
        chapterId: String?,
        adType: String?,
        positionId: String?,
        adId: String?,
        sourceId: String?,
        ecpm: String?,
        requestId: String?,
        funSwitchId: Int?,
        scene: Int?
    )

    /**
     * One of three play mode accessors, beside getPlayMode and getPlayModeLiveData; the last is
     * typed only as LiveData<*>.
     */
    fun playModeData(): LiveDataHolder<PlayMode>

    fun isInitialChapter(): Boolean

    /**
     * refresh defaults to false, so a bare call passes false.
     */
    fun switchToFreeAdList(refresh: Boolean = false)

    fun setPlayMode(playMode: PlayMode)

    /**
     * Holds chapter ids only, not ChapterInfo objects.
     */
    fun loadedChapterIds(): LiveDataHolder<List<String>>

    fun saveCurrentChapterInfo()

    fun setPaused(paused: Boolean)

    /**
     * 请求当前集及相邻集中还没有播放地址的章节；callBack 在列表更新后执行，无需请求时直接执行
     */
    fun requestChapterInfoList(chapterId: String, isPreload: Boolean = false, callBack: () -> Unit = {})

    fun isDialogShowing(): Boolean

    fun getCurrentPlayingTime(): Long

    /**
     * Accepts null, and getCurChapterInfo is declared nullable too, so callers must handle an
     * absent chapter.
     */
    fun setCurChapterInfo(videoInfo: ChapterInfo?)

    fun requestLike(videoInfo: ChapterInfo?)

    fun refreshList(): LiveDataHolder<String>

    fun setIgnoreInitDuration(ignore: Boolean)

    fun checkReviewTriggerByFavorite()

    fun posterLiveData(): LiveDataHolder<StatusPosterBean>

    fun getCurDuration(): Long

    fun toastMessage(): LiveDataHolder<String>

    fun onSeekComplete()

    fun unlockResult(): LiveDataHolder<UnlockBean>

    fun hasNextChapter(): Boolean

    fun extraMessage(): LiveDataHolder<String>

    fun setTrackExtraFlag(flag: Boolean)

    fun setNetworkStuck(stuck: Boolean)

    fun onPlayerReset()

    fun getBookId(): String?

    fun getSpeed(): Float

    fun onBufferingStart()

    /**
     * traceId may be null; code and message are always supplied.
     */
    fun onPlayError(errorCode: Int, errorMsg: String, traceId: String?)

    /**
     * trackStartPlayTime, trackFirstRenderedTime and trackUserSenseTime all take an Int type code.
     */
    fun trackStartPlayTime(type: Int)

    fun onSeekTo(position: Long)

    fun trackStop(isCompletePlay: Boolean)

    fun hasNextBook(): Boolean

    fun initData()

    fun trackFirstRenderedTime(type: Int)

    /**
     * Every field is nullable, so one event can carry any subset of them.
     */
    fun trackEvent(name: String?, value: Double?, count: Int?, from: String?, extra: String?)

    fun onAdPlayComplete(videoInfo: ChapterInfo?)

    fun setSpeed(speed: Float)

    fun destroy()

    fun resetCurDuration()

    fun getPlayingTime(): Long

    fun onPlayComplete()

    fun setDialogShowing(showing: Boolean)

    /**
     * Each emission pairs a BookInfo with a chapter list, so both arrive together.
     */
    fun dialogChapterList(): LiveDataHolder<Pair<BookInfo, List<ChapterInfo>>>

    /**
     * from and bookId are both nullable.
     */
    fun requestDialogChapterList(from: String?, bookId: String?)

    fun refreshAdSetting()

    /**
     * 页面状态（加载中、空、错误）
     */
    fun getStatus(): StatusDataBuilder

    /**
     * 只更新传入的字段，其余保持不变
     */
    fun updateVideoPlayData(
        curDuration: Long? = null,
        playingTime: Long? = null,
        startPlayTime: Long? = null,
        curPlayerDuration: Long? = null,
        uiClarity: Int? = null,
        currentClarity: Int? = null
    )

    fun onDataListArrived()

    fun checkReviewTriggerByLike()

    fun onPlayerPrepared()

    fun setVideoOverAd(videoOverAd: VideoOverAd?)

    fun onRestartPlay()

    fun onCommentClick()

    fun onBufferingEnd(loadTime: Long)

    fun tryShowNotificationPopup(episodeId: Int)

    /**
     * onlyRefreshAd 为 false 时按广告配置生成剧集列表，为 true 时只刷新列表与免广时间
     */
    fun getAdSettingDataInfo(
        bookId: String?,
        chapterId: String?,
        bean: BookDetailBean?,
        onlyRefreshAd: Boolean = false,
        resetCurChapter: Boolean = false
    )

    fun getBookName(): String?

    fun getPlayModeLiveData(): LiveData<*>

    fun onPlayStateChanged(playState: PlayState)

    /**
     * Nullable list, unlike getDataList, which is declared non-null.
     */
    fun getPopRecommendBooks(): List<BookInfo>?

    fun canPlayNext(position: Int, total: Int): Boolean

    fun isIgnoreInitDuration(): Boolean

    fun getDataList(): List<ChapterInfo>

    fun showNextBookInfo()

    fun setFirstPlay(firstPlay: Boolean)

    fun requestCollect(videoInfo: ChapterInfo?)

    /**
     * Both flags default to null, so either can be passed alone by name.
     */
    fun updatePlayErrorState(isFirstPlay: Boolean? = null, isPlaying: Boolean? = null)

    fun isBookRead(): Boolean

    fun checkReviewTriggerByEpisode()

    /**
     * Needs a non-null chapter id, unlike most chapter arguments here.
     */
    fun isChapterChanged(currentChapterId: String): Boolean

    fun setLoadingScene(scene: String)

    fun trackUserSenseTime(type: Int)

    fun getCurChapterInfo(): ChapterInfo?

    fun getRouteSource(): String?

    fun getStartPlayTime(): Long

    fun getInitDuration(): Long

    fun isDataLoaded(): Boolean

    /**
     * Takes a nullable ChapterInfo, as onAdPlayComplete does.
     */
    fun removeCompletedAds(videoInfo: ChapterInfo?)

    /**
     * Takes no arguments, so the implementer must supply any delay config itself.
     */
    fun loadAdAfterDelaySeconds()

    fun getPlayMode(): PlayMode
}
