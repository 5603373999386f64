/*
 * Drives a drama play page: it loads a book's chapter list and ad settings, builds the episode
 * list, tracks playback for reporting and runs an ad-free countdown. initData reads the route
 * intent, looks up play history in the local database when no chapter id was given, and calls
 * requestDetailData. That request is followed by getAdSettingDataInfo, whose reply feeds
 * onDetailDataLoaded. onDetailDataLoaded builds a video-only list and a list with ad entries,
 * makes one of them the active _dataList, and posts the result through LiveDataHolder fields that
 * the page observes. During playback the view calls requestChapterInfoList to fill in URLs for
 * nearby episodes, and the player callbacks feed _curVideoPlayBean, which trackStop reports and
 * then resets. The ad-free time is counted down in a coroutine, and when it ends onNoAdTimeEnd
 * decides how the list is restored.
 */
package com.dz.business.detail.vm

import adms.AdMS
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.CollectOrLikeBean
import com.dz.business.base.data.bean.CollectOrLikeRequestBean
import com.dz.business.base.detail.data.AdDataInfoBean
import com.dz.business.base.detail.data.BookDetailBean
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.base.foryou.ForYouME
import com.dz.business.base.load.DBHelper
import com.dz.business.base.network.BBaseNetWork
import com.dz.business.base.splash.data.FreeAdExVo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.track.data.PlayErrorBean
import com.dz.business.base.ui.component.status.StatusDataBuilder
import com.dz.business.base.vm.PageVM
import com.dz.business.detail.DetailManager
import com.dz.business.detail.R
import com.dz.business.detail.data.StatusPosterBean
import com.dz.business.detail.data.UnlockBean
import com.dz.business.detail.data.VideoPlayBean
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.emums.PlayState
import com.dz.business.detail.network.DetailNetwork
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.VideoOverAd
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.BizLogUtil
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.evaluate.ShowPositionScene
import com.dz.platform.evaluate.TriggerType
import detailutil.EventTrackUtil
import detailutil.FreeAdStateUtil
import dialogms.DialogMS
import detail.data.NoAdEntryState
import com.dz.foundation.network.DataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import livedata.LiveDataHolder
import app.track2.TrackManager
import app.util.ChapterCache
import app.track.PlayerTracker
import app.home.reward.NewUserRewardRepository
import app.reward.SecondPlayRewardChecker
import popup.PopupLogger
import popup.limit.PrimaryPopupLimit
import reward.limit.NewUserRewardChecker
import popshow.NotificationPopPresenter
import app.request2.AdDetailRequest
import app.request2.ChapterListRequest
import event.callback.RequestEventHandler
import review.ReviewTrigger
import reviewrecord.ReviewEventRecorder
import app.timing.SessionTimerRegistry
import toast.Toaster
import unnamed.BBaseME
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 二级播放页 ViewModel
 */
class PlayDetailVM : PageVM<PlayDetailIntent>(), PlayDetailView {

    companion object

    /**
     * Set through setVideoOverAd and passed into the next video-over event in trackStop, then
     * cleared there, so a value is reported with at most one finished episode.
     */
    private var lastVideoOverAd: VideoOverAd? = null
    /**
     * Created on first use by the three checkReviewTrigger methods and reused by each later call.
     */
    private var reviewTrigger: ReviewTrigger? = null

    /** 延迟加载广告时使用的广告类型 */
    internal var delayAdType: String? = null
    /**
     * Episode number from the last tryShowNotificationPopup call; when a different number arrives,
     * the popup flags and the debug buffer are reset for the new episode.
     */
    private var lastEpisodeId: Int = 0

    /**
     * Supplied by the view through setInfos; onDataListArrived takes the ad type of its first
     * entry as the type for the delayed ad load.
     */
    internal var infos: List<ChapterInfo> = ArrayList()
    /**
     * delayStarted and delayFinished follow the delay coroutine in loadAdAfterDelaySeconds;
     * tryLoadDelayAd loads only once delayFinished and dataReady are both true.
     */
    internal val delayStarted = AtomicBoolean(false)
    internal val delayFinished = AtomicBoolean(false)
    /**
     * Set by onDataListArrived; the other half of the condition that tryLoadDelayAd checks.
     */
    private val dataReady = AtomicBoolean(false)
    /**
     * Set just before the delayed ad is loaded, so the load runs at most once for this view model
     * even though tryLoadDelayAd is called from two paths.
     */
    private val adLoadTriggered = AtomicBoolean(false)

    /**
     * Starts empty, so the first non-empty id passed to isChapterChanged counts as a change.
     */
    private var lastChapterId = ""

    /**
     * Per-episode popup flags: shown means a check has started or the popup is up; stopped means
     * no more tries for this episode. Both are cleared when the episode number changes.
     */
    private var notificationShown = AtomicBoolean(false)
    private var notificationStopped = AtomicBoolean(false)

    /** 当前使用的剧集列表，可能包含广告 */
    private var _dataList: MutableList<ChapterInfo> = ArrayList()
    /**
     * Has one entry per chapter and no ad entries. It shares the same ChapterInfo objects with
     * _dataListContainsAd, so a URL written through _dataList shows in both lists.
     */
    private var _onlyVideoDataList: MutableList<ChapterInfo> = ArrayList()
    /**
     * Holds the same chapters as _onlyVideoDataList, with ad entries placed after some of them;
     * _dataList refers to one of the two lists themselves, not to a copy.
     */
    private var _dataListContainsAd: MutableList<ChapterInfo> = ArrayList()
    /**
     * Starts from the saved preference, changes only through setSpeed, and is sent with the lag
     * reports and the video-over reports.
     */
    private var _speed: Float = AppPrefs.multipleSpeed

    private var _curChapterInfo: ChapterInfo? = null
    /**
     * Filled from endRecommendBookVo in a chapter reply; hasNextBook, showNextBookInfo and
     * onPlayComplete read it to continue to the recommended book.
     */
    private var _nextBookInfo: BookInfo? = null
    /**
     * Set once a reply has carried a next book, which turns off the near-end flag in later chapter
     * requests; onDetailDataLoaded clears it for the newly loaded book.
     */
    private var _nextBookLoaded = false
    /**
     * Set by showNextBookInfo so the toast shows only once; onDetailDataLoaded uses it and clears
     * it to relabel the page's tracking map.
     */
    private var _nextBookShown = false
    private var _bookInfo: BookInfo? = null
    /**
     * Starts true and is cleared in onPause; the ad-free countdown loop ends when it sees false.
     */
    private var _isResumed = true
    /**
     * Set in onStop and used once in the next onPageResume to re-query ad-free state after the
     * page has been hidden.
     */
    private var _needRefreshNoAd = false

    /**
     * True between buffering start and end; onSeekComplete leaves the loading label alone while it
     * is set.
     */
    private var _isBuffering = false
    private var _ignoreInitDuration = false
    private var _currentPosition = 0
    /**
     * Once true, requestDetailData does nothing, so a load that succeeded is not repeated.
     */
    private var _dataLoaded = false
    /**
     * Guards against overlapping loads: it is set when a chapter-list load starts and cleared on
     * any failure or once the ad-settings reply arrives.
     */
    private var _isInitedBookInfo = false
    /**
     * Sent with the video-over event. trackStop clears it after each stop, and trackUserSenseTime
     * sets it again when the first frame is tracked.
     */
    private var _isFirstPlay = true

    private var _isNetworkStuck = false
    private var _isPaused = false
    private var _trackExtraFlag = false
    /**
     * Collects timing for the current video: elapsed playing time, the clock value when play
     * resumed, position, player duration, top percent reached and clarity. trackStop resets it
     * after each report.
     */
    private var _curVideoPlayBean = VideoPlayBean()
    /**
     * Label sent with the next lag report; set by seek, buffering and network changes, then reset
     * to the in-playback label when buffering ends.
     */
    private var loadingScene = "播放过程中"
    private var _dialogShowing = false
    private var _playErrorBean = PlayErrorBean()
    /**
     * Created on the first episode change. Holds popup debug text that trackStop writes to the
     * business log and clears, and it is also cleared once it reaches 1000 characters.
     */
    private var redBagNotificationTrack: StringBuffer? = null
    /**
     * Stays true while the current chapter is still the routed chapter; setCurChapterInfo clears
     * it for good at the first different chapter.
     */
    private var _isInitialChapter = true

    private var _bookId: String? = null
    /**
     * True when the book already has a history row or the user has moved from one chapter to
     * another; it is written both by background database reads and by setCurChapterInfo.
     */
    private var _isBookRead = false
    /**
     * First comes from the route or from history. onDetailDataLoaded and checkCurrentPosition
     * overwrite it with the chapter actually picked to play.
     */
    private var _chapterId: String? = null
    private var _launchType = 0
    /**
     * Taken from the route intent only when launch type is not 1; getInitDuration returns it as
     * the start position unless it is being ignored.
     */
    private var _initDuration: Long = 0
    /**
     * Makes checkCurrentPosition report a position only once; requestChapterList clears it so the
     * next book gets its own starting position.
     */
    private var _positionFound = false

    /**
     * Tracking parameters, taken from the route or, when the loaded book is the recommended next
     * book, from that book's recParam; trackStop passes them on.
     */
    private var _logId: String? = null
    private var _sceneId: String? = null
    private var _extendMap: HashMap<Any, Any>? = null

    private var _routeSource: String? = null
    private var _playMode = PlayMode.NORMAL

    /**
     * True while the video-only list is in use because of ad-free time; refreshAdList reads it to
     * avoid switching twice.
     */
    private var _freeAd = false
    /**
     * Remaining ad-free time in seconds, because the countdown takes one off after each 1000 ms
     * delay; it is never below zero.
     */
    private var _freeAdTime: Long = 0
    private var noAdCountDownJob: Job? = null
    /**
     * Makes onNoAdTimeEnd run once per ad-free period; updateNoAdTime clears it whenever a
     * positive time arrives.
     */
    private var _noAdEndHandled: Boolean = false

    /**
     * The page observes these holders; the request callbacks below write to them to hand over
     * data, toasts and state changes.
     */
    private val _bookDetail = LiveDataHolder<BookDetailBean>()
    private val _welfareTips = LiveDataHolder<String>()
    private val _extraMessage = LiveDataHolder<String>()
    private val _refreshList = LiveDataHolder<String>()
    private val _toastMessage = LiveDataHolder<String>()
    private val _pageState = LiveDataHolder<Int>()
    private val _likeData = LiveDataHolder<CollectOrLikeBean>()//点赞
    private val _collectData = LiveDataHolder<CollectOrLikeBean>()//收藏/追剧
    private val _unlockResult = LiveDataHolder<UnlockBean>()
    private val _loadedChapterIds = LiveDataHolder<List<String>>()
    private val _statusPoster = LiveDataHolder<StatusPosterBean>()
    private val _playModeData = LiveDataHolder<PlayMode>()
    /**
     * Pairs the book with the chapter list used by the chapter picker dialog; failures post an
     * empty pair.
     */
    private val _dialogChapterList = LiveDataHolder<Pair<BookInfo, List<ChapterInfo>>>()
    private val _freeAdState = LiveDataHolder<NoAdEntryState>()
    private var popRecommendBooks: List<BookInfo>? = null
    /**
     * While a like request is running its bean is kept here and the request can be cancelled;
     * onEnd clears the bean so the next tap is accepted.
     */
    private var likeRequestBean: CollectOrLikeRequestBean? = null//点赞
    private var likeRequest: DataRequest<*>? = null
    /**
     * Same pattern as the like fields, but keyed by book, because collecting applies to the whole
     * book.
     */
    private var collectRequestBean: CollectOrLikeRequestBean? = null//收藏/追剧
    private var collectRequest: DataRequest<*>? = null

    override fun collectData(): LiveDataHolder<CollectOrLikeBean> = _collectData

    override fun onShareClick() {
        ReviewEventRecorder.recordShare()
    }

    override fun welfareTips(): LiveDataHolder<String> = _welfareTips

    /**
     * Playback is allowed only while the page is resumed and the user has not paused.
     */
    override fun canPlay(): Boolean = _isResumed && !_isPaused

    override fun bookDetail(): LiveDataHolder<BookDetailBean> = _bookDetail

    override fun isPaused(): Boolean = _isPaused

    /**
     * When the page comes back after onStop, the ad-free state is fetched again before the base
     * class runs, so the list and countdown match the server.
     */
    override fun onPageResume(owner: LifecycleOwner) {
        _isResumed = true

        LogUtil.d("PlayDetailVM", "onResume _needRefreshNoAd ($_needRefreshNoAd)")
        if (_needRefreshNoAd) {
            refreshNoAdState()
            _needRefreshNoAd = false
        }
        super.onPageResume(owner)

        LogUtil.d("PlayDetailVM", "onResume lifecycle _needRefreshNoAd ($_needRefreshNoAd)")
    }

    override fun pageState(): LiveDataHolder<Int> = _pageState

    /**
     * Out-of-range positions are still stored, but only an index inside the active list gets
     * isDefault set; entries marked earlier keep their flag.
     */
    override fun setCurrentPosition(position: Int) {
        _currentPosition = position

        if (position >= 0 && position < _dataList.size) {
            _dataList[position].isDefault = 1
        }
    }

    fun getUiCallback(): RequestEventHandler? = getEventHandler()

    /**
     * Loads the next book when the current one finishes. It reuses the load guard, so the call is
     * ignored while another load is running.
     */
    fun requestNextBeanAndHistory(nextBookId: String?) {
        LogUtil.d(
            "PlayDetailVM",
            "requestNextBeanAndHistory _isInitedBookInfo=$_isInitedBookInfo nextBookId $nextBookId"
        )
        if (!_isInitedBookInfo) {
            _isInitedBookInfo = true
            if (!TextUtils.isEmpty(nextBookId)) {
                nextBookId?.let { bookId ->
                    var chapterId: String? = null
                    // The history lookup runs on the IO dispatcher, so the next book resumes at
                    // its saved chapter when there is one; otherwise chapterId stays null and the
                    // server picks the start.
                    viewModelScope.launch(Dispatchers.IO) {
                        // 读取下一本剧的历史播放集数后再请求章节
                        chapterId = DBHelper.queryHistory(bookId)?.cur_cid
                        requestChapterList(bookId, chapterId)
                    }
                } ?: run {
                    _isInitedBookInfo = false
                    getUiCallback()?.onRequestError(
                        RequestException(null, ChapterListRequest()),
                        false
                    )
                }
                return
            }
            // An empty next-book id clears the guard and reports a chapter-list error to the page.
            _isInitedBookInfo = false
            getUiCallback()?.onRequestError(RequestException(null, ChapterListRequest()), false)
        }
    }

    override fun getCurrentPosition(): Int = _currentPosition

    /**
     * Does nothing while a load is running or after data has loaded. For a chapter id of "5" it
     * asks for pages "4", "5" and "6"; with no id it sends no page list.
     */
    override fun requestDetailData() {
        if (!_isInitedBookInfo && !_dataLoaded) {
            _isInitedBookInfo = true
            if (TextUtils.isEmpty(_bookId)) {
                _isInitedBookInfo = false
                getUiCallback()?.onRequestError(
                    RequestException(null, ChapterListRequest()),
                    false
                )
            } else {
                _bookId?.let { bookId ->
                    //请求 1006 章节列表数据接口
                    LogUtil.d(
                        "PlayDetailVM",
                        "请求1006 bookId=$bookId chapterId=$_chapterId launchType=$_launchType"
                    )
                    // 当前集及前后各一集
                    val pages: MutableList<String>? =
                        if (!_chapterId.isNullOrEmpty() && (_chapterId?.toLong() ?: 0L) > 0L) {
                            val list = ArrayList<String>()
                            list.add(((_chapterId?.toLong() ?: 0L) - 1L).toString())
                            list.add(_chapterId!!)
                            list.add(((_chapterId?.toLong() ?: 0L) + 1L).toString())
                            list
                        } else {
                            null
                        }
                    // The route's subParam goes out with this request and is cleared after the
                    // first successful reply, so later reloads do not send it again.
                    DetailNetwork.get().chapterListLoadingRequest()
                        .setParams(_bookId, _chapterId, pages, false, getRouteIntent()?.subParam)
                        .onStart {
                            // Calls the page's loading callback with false when the request
                            // starts.
                            getUiCallback()?.onLoadingChanged(false)
                        }
                        .onResponse { data ->
                            if (data.isSuccess(true)) {
                                getRouteIntent()?.subParam = null
                                val detail = data.data
                                if (detail != null) {
                                    DetailAdTicketHelper.ticketCount = data.data?.myTickets ?: 0
                                    // When the server marks the book unavailable, its local record
                                    // is deleted and page state 10 is posted instead of building a
                                    // list.
                                    if (detail.bookVo.status != true) {
                                        deleteBookData(bookId)
                                        pageState().setData(10)
                                        return@onResponse
                                    }
                                    // The list is not built here. The detail bean is held until
                                    // the ad settings reply, and onDetailDataLoaded then builds
                                    // the list with the ad layout.
                                    getAdSettingDataInfo(_bookId, _chapterId, detail)
                                    // The tip is shown through the main task queue because this
                                    // callback may not run on the UI thread.
                                    detail.pushAwardExpireTip?.let { tip ->
                                        TaskManager.mainTask { Toaster.showText(tip) }
                                    }
                                }
                            } else {
                                // A reply that is not a success clears the guard so the page can
                                // retry, and reports a generic chapter-list error.
                                _isInitedBookInfo = false
                                getUiCallback()?.onRequestError(
                                    RequestException(null, ChapterListRequest()),
                                    false
                                )
                            }
                        }
                        .onError {
                            _isInitedBookInfo = false
                            getUiCallback()?.onRequestError(it, false)
                        }
                        .onEnd { }
                        .doRequest()
                } ?: run {
                    _isInitedBookInfo = false
                    getUiCallback()?.onRequestError(
                        RequestException(null, ChapterListRequest()),
                        false
                    )
                }
            }
        }
    }

    override fun releaseTimer() {
        stopPlayTimer()
    }

    fun getFreeAdExVo(): FreeAdExVo? = DetailManager.freeAdExConfig

    /**
     * Starts with zero retries and allows two more, so at most three attempts are made.
     */
    override fun loadPopRecommendConfig(bookId: String?) {
        requestPopRecommendConfig(bookId, 0, 2)
    }

    override fun setInfos(infos: List<ChapterInfo>) {
        this.infos = infos
    }

    override fun likeData(): LiveDataHolder<CollectOrLikeBean> = _likeData

    /**
     * Only network errors lead to a retry; a reply that is not a success clears the list at once.
     * With maxRetry 2, the attempts carry retryCount 0, 1 and 2, and after the third failure the
     * list is set to null.
     */
    fun requestPopRecommendConfig(bookId: String?, retryCount: Int, maxRetry: Int) {
        DetailNetwork.get().popRecommendDataRequest().setParams(bookId)
            .onResponse { data ->
                if (data.isSuccess()) {
                    popRecommendBooks = data.data?.bookList
                    LogUtil.d(
                        "PlayDetailVM",
                        "requestPopRecommendConfig success, bookList size: ${data.data?.bookList?.size}"
                    )
                } else {
                    popRecommendBooks = null
                    LogUtil.d("PlayDetailVM", "requestPopRecommendConfig failed: response not success")
                }
            }
            .onError { e ->
                LogUtil.d("PlayDetailVM", "requestPopRecommendConfig error: ${e.message}, retryCount: $retryCount")
                if (retryCount < maxRetry) {
                    val nextCount = retryCount + 1
                    LogUtil.d("PlayDetailVM", "Retrying requestPopRecommendConfig, attempt $nextCount/$maxRetry")
                    requestPopRecommendConfig(bookId, nextCount, maxRetry)
                } else {
                    LogUtil.d("PlayDetailVM", "requestPopRecommendConfig failed after $maxRetry retries")
                    popRecommendBooks = null
                }
            }
            .doRequest()
    }

    override fun isNetworkStuck(): Boolean = _isNetworkStuck

    /**
     * A null config or a null flag both count as false.
     */
    override fun hasFreeAdEx(): Boolean {
        val freeVo = getFreeAdExVo()
        if (freeVo != null) {
            return freeVo.hasFreeAdEx == true
        }
        return false
    }

    /** 当前集及前后相邻集中还没有播放地址的章节 id */
    fun getNeedLoadChapterIds(chapterId: String?): List<String?> {
        // Example: the ad list is 1, 2, ad(2), 3 and none has a URL. For "2" the index is 1. Going
        // back finds "1". Going forward skips ad(2) and finds "3". The result is "2", "1", "3".
        val nearbyIds = ArrayList<String?>()
        if (_dataList.size > 0) {
            var index = -1
            // index ends at the video entry whose chapterId matches. In the ad list an ad entry
            // shares the id of the chapter before it, so ad entries are skipped.
            _dataList.forEachIndexed { i, videoInfo ->
                if (videoInfo.chapterId == chapterId && videoInfo.isAd == 0) {
                    index = i
                }
            }
            if (index != -1) {
                // The current chapter is asked for only when it still has no URL.
                if (TextUtils.isEmpty(_dataList[index].mp4720p)) {
                    nearbyIds.add(chapterId)
                }
                //获取前一个剧集id
                if (index > 0) {
                    var i = index - 1
                    var videoInfo = _dataList[i]
                    // The walk stops at index 0 even when that entry is an ad or has no id, so the
                    // ad and id checks below are still needed before adding it.
                    while ((videoInfo.chapterId.isNullOrEmpty() || videoInfo.isAd == 1) && i > 0) {
                        i--
                        videoInfo = _dataList[i]
                    }
                    val id = videoInfo.chapterId
                    if (id != null && videoInfo.isAd == 0 && TextUtils.isEmpty(videoInfo.mp4720p)) {
                        nearbyIds.add(id)
                    }
                }
                //获取后一个剧集id
                if (index < _dataList.size - 1) {
                    var i = index + 1
                    var videoInfo = _dataList[i]
                    // Like the backward walk, this stops at the last entry whatever it is, and the
                    // check that follows filters out an ad or an entry without an id.
                    while ((videoInfo.chapterId.isNullOrEmpty() || videoInfo.isAd == 1) && i < _dataList.size - 1) {
                        i++
                        videoInfo = _dataList[i]
                    }
                    val id = videoInfo.chapterId
                    if (id != null && videoInfo.isAd == 0 && TextUtils.isEmpty(videoInfo.mp4720p)) {
                        nearbyIds.add(id)
                    }
                }
            }
        }
        return nearbyIds
    }

    /**
     * The first frame means playback really began: the player duration is stored, the error state
     * switches to playing, the render and user-sense timers end, and a history row is saved.
     */
    override fun onPlayerRenderingStart(duration: Long) {
        updateVideoPlayData(curPlayerDuration = duration)
        updatePlayErrorState(isPlaying = true)
        trackFirstRenderedTime(1)
        LogUtil.d("play_time_tag", "onPlayerRenderingStart，记录RenderingStart结束时间")
        trackUserSenseTime(1)
        LogUtil.d("play_time_tag", "onPlayerRenderingStart，记录UserSenseTime结束时间")
        saveCurrentChapterInfo()
    }

    override fun freeAdState(): LiveDataHolder<NoAdEntryState> = _freeAdState

    override fun resetBuffering() {
        _isBuffering = false
    }

    /**
     * The timer is released after the base class runs. Clearing _isResumed makes the countdown
     * loop end at its next tick without using up ad-free time.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        releaseTimer()
        _isResumed = false
    }

    override fun getAdWelfareDataInfo(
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
    ) {
        // Scene 9 is handled on its own: its reply starts an ad-free period and switches to the
        // video-only list. Every other scene only shows welfare tips for video ads.
        LogUtil.d("PlayDetailVM", "getAdWelfareDataInfo scene $scene funSwitchId $funSwitchId")
        DetailNetwork.get().adWelfareRequest()
            .setParams(bookId, chapterId, adType, positionId, adId, sourceId, ecpm, requestId, funSwitchId, scene)
            .onResponse { data ->
                if (scene == null || scene != 9) {
                    if (TextUtils.equals(adType, "video")) {
                        welfareTips().setData(data.data?.tips)
                    }
                } else {
                    val freeTime = data.data?.freeTime ?: 0L
                    // The free time is stored and the countdown restarted first; the list switch
                    // and refresh happen only when some time was granted.
                    updateNoAdTime(freeTime)
                    if (freeTime > 0L) {
                        switchToFreeAdList(true)
                    }
                }
            }
            .onError { e ->
                e.message
                LogUtil.d("getAdWelfareDataInfo", e.message)
                // Any failure clears the tips, whatever the scene.
                welfareTips().setData(null)
            }
            .doRequest()
    }

    fun getFreeAdExCount(): Int {
        // Null, zero and negative counts all come back as 0.
        return getFreeAdExVo()?.freeAdEx?.takeIf { it > 0 } ?: 0
    }

    /**
     * Any running countdown is cancelled first so only one loop runs. A new loop starts only when
     * ad-free extension is configured, time is left and the page is resumed.
     */
    fun restartNoAdCountDown() {
        cancelNoAdCountDown()
        if (hasFreeAdEx() && _freeAdTime > 0L && _isResumed) {
            noAdCountDownJob = viewModelScope.launch {
                // 每秒递减免广时间，页面不可见时停止
                while (_freeAdTime > 0L) {
                    // Waits before each decrement, so with 3 seconds left the three ticks come
                    // about 1, 2 and 3 seconds later, and onNoAdTimeEnd runs on the third.
                    delay(1000L)
                    // If the page was paused during the wait, the loop ends without counting that
                    // second; it starts again only when updateNoAdTime is called, for example from
                    // the refresh after onStop and onPageResume.
                    if (!_isResumed) {
                        return@launch
                    }
                    _freeAdTime = (_freeAdTime - 1L).coerceAtLeast(0L)
                    updateFreeAdState()
                    if (_freeAdTime == 0L) {
                        onNoAdTimeEnd()
                    }
                }
            }
        }
    }

    override fun playModeData(): LiveDataHolder<PlayMode> = _playModeData

    /** 清除除当前集以外的视频地址 */
    fun clearOtherChapterUrls() {
        val chapterId = _curChapterInfo?.chapterId ?: _chapterId ?: return
        for (info in _dataList) {
            if (info.isAd == 0 && !TextUtils.equals(info.chapterId, chapterId)) {
                info.mp4720p = ""
            }
        }
    }

    override fun isInitialChapter(): Boolean = _isInitialChapter

    override fun switchToFreeAdList(refresh: Boolean) {
        // _dataList now refers to the video-only list object itself, so later changes to that list
        // are seen here.
        _dataList = _onlyVideoDataList
        _freeAd = true
        if (refresh) {
            refreshList().setData("")
        }
    }

    override fun setPlayMode(playMode: PlayMode) {
        _playMode = playMode
        playModeData().postData(_playMode)
    }

    override fun loadedChapterIds(): LiveDataHolder<List<String>> = _loadedChapterIds

    /**
     * The coroutine reads _curChapterInfo when it runs, not when it is launched, so the row
     * records whichever chapter is current at that moment.
     */
    override fun saveCurrentChapterInfo() {
        val bookInfo = _bookInfo
        if (bookInfo != null) {
            // Runs on GlobalScope: the save made as the page is left would otherwise be cancelled
            // with viewModelScope when the page closes, and the drama would miss its history row.
            GlobalScope.launch(Dispatchers.IO) {
                DBHelper.saveHistory(bookInfo, _curChapterInfo)
            }
        }
    }

    override fun setPaused(paused: Boolean) {
        _isPaused = paused
    }

    override fun requestChapterInfoList(chapterId: String, isPreload: Boolean, callBack: () -> Unit) {
        // When every nearby chapter already has a URL, no request is made and the callback runs at
        // once.
        val nearbyIds = getNeedLoadChapterIds(chapterId)
        if (nearbyIds.isNotEmpty()) {
            LogUtil.e("PlayDetailVM", "requestChapterInfoList chapterId $chapterId isPreload $isPreload")
            val lastId = _bookInfo?.lastChapterId?.toLongOrNull() ?: 0L
            val curId = chapterId.toLongOrNull() ?: 0L
            // Marks the request as near the end. Example: lastChapterId "80" and chapter "79"
            // gives 79 >= 79, true. It stays false once a next book is loaded or when the last id
            // is missing.
            val isNearEnd = !_nextBookLoaded && lastId > 0L && curId >= lastId - 1L
            LogUtil.e("PlayDetailVM", "requestChapterInfoList chapterId $chapterId chapters $nearbyIds")
            DetailNetwork.get().chapterListLoadingRequest()
                .setParams(_bookId, chapterId, nearbyIds.filterNotNull(), isNearEnd)
                .onStart {
                    // Preloads fetch in the background with no loading poster; user-driven loads
                    // show poster state 1 until the reply comes.
                    if (!isPreload) {
                        posterLiveData().setData(StatusPosterBean(1))
                    }
                }
                .onResponse { result ->
                    posterLiveData().setData(StatusPosterBean(0))
                    val data = result.data
                    if (data != null) {
                        DetailAdTicketHelper.ticketCount = data.myTickets
                        val loadedIds = ArrayList<String>()
                        var selectedPosition: Int? = null
                        var canPlay: Boolean? = null
                        data.chapterContentList?.forEach { info ->
                            val target = _dataList.firstOrNull { TextUtils.equals(it.chapterId, info.chapterId) }
                            if (target != null) {
                                loadedIds.add(target.chapterId!!)
                                val mp4720p = info.mp4720p
                                val charge = info.isCharge
                                val chapterImg = info.chapterImg
                                if (TextUtils.equals(chapterId, target.chapterId)) {
                                    // An entry counts as playable when it has a URL and isCharge
                                    // equals 1. If the requested chapter's playability changes,
                                    // unlockResult is posted with the new value and its position
                                    // in the active list.
                                    val beforeCanPlay = !target.mp4720p.isNullOrEmpty() && target.isCharge == 1
                                    val afterCanPlay = !mp4720p.isNullOrEmpty() && charge == 1
                                    if (beforeCanPlay != afterCanPlay) {
                                        canPlay = afterCanPlay
                                        selectedPosition = _dataList.indexOf(target)
                                    }
                                    LogUtil.e(
                                        "PlayDetailVM",
                                        "requestChapterInfoList 章节对比 chapterId=$chapterId beforeCanPlay=$beforeCanPlay afterCanPlay=$afterCanPlay selectedPosition $selectedPosition"
                                    )
                                }
                                // When playability did not change, a user-driven request that
                                // brought a URL for the requested chapter still reports it as
                                // playable, so the view can select it.
                                if (canPlay == null && !isPreload && !mp4720p.isNullOrEmpty()
                                    && TextUtils.equals(chapterId, target.chapterId)
                                ) {
                                    selectedPosition = _dataList.indexOf(target)
                                    canPlay = true
                                }
                                // Fields are written into the shared ChapterInfo object, so the
                                // video-only list and the ad list both get the new URL.
                                target.mp4720p = mp4720p
                                target.mp4720pStandByUrl = info.mp4720pStandByUrl
                                target.isCharge = charge
                                target.chapterImg = chapterImg
                                target.likeNum = info.likeNum
                                target.likeStatus = info.likeStatus
                                target.chapterName = info.chapterName
                                target.videoInfoList = info.videoInfoList
                            }
                        }
                        // Every chapter from the reply that matched an entry is listed here,
                        // including ones that did not change.
                        loadedChapterIds().setData(loadedIds)
                        canPlay?.let {
                            unlockResult().setData(UnlockBean(it, selectedPosition))
                        }
                        // The callback runs after the entries are updated and before the next-book
                        // and ad-setting steps.
                        callBack.invoke()
                        val endRecommendBookVo = data.endRecommendBookVo
                        if (endRecommendBookVo != null) {
                            LogUtil.d("PlayDetailVM", "_nextBookInfo 赋值")
                            // Kept for the end-of-book flow; _nextBookLoaded turns off the
                            // near-end flag in later requests.
                            _nextBookInfo = endRecommendBookVo
                            endRecommendBookVo.recParam = data.endRecommendBookVo?.recParam
                            _nextBookLoaded = true
                        }
                        // Ad settings are fetched again in refresh-only mode, so a change in
                        // ad-free state during play updates the list without rebuilding it.
                        getAdSettingDataInfo(_bookId, _chapterId, null, true)
                    }
                }
                .onError {
                    // Clears the loading poster and then posts error state 2 carrying the failed
                    // chapter id.
                    posterLiveData().setData(StatusPosterBean(0))
                    posterLiveData().setData(StatusPosterBean(2, chapterId))
                }
                .onEnd { }
                .doRequest()
            return
        }
        callBack.invoke()
    }

    override fun isDialogShowing(): Boolean = _dialogShowing

    /**
     * Adds the running stretch to time already banked. Example: banked 5000 ms, started at 100000,
     * clock now 103000 gives 8000. A start of 0, as set during buffering, returns only the banked
     * time.
     */
    override fun getCurrentPlayingTime(): Long {
        val playingTime = _curVideoPlayBean.playingTime
        val startPlayTime = _curVideoPlayBean.startPlayTime
        return if (startPlayTime > 0L) {
            playingTime + (SystemClock.elapsedRealtime() - startPlayTime).coerceAtLeast(0L)
        } else {
            playingTime
        }
    }

    override fun setCurChapterInfo(videoInfo: ChapterInfo?) {
        LogUtil.d(
            "PlayDetailVM",
            "setCurChapterInfo() _bookId $_bookId videoInfo?.bookId ${videoInfo?.bookId}  videoInfo=${videoInfo?.chapterName}  chapterId=${videoInfo?.chapterId}"
        )
        // Marks the book as read once the user moves away from an earlier chapter: a different
        // chapter id, or the same id from another book. The first call, with nothing set yet,
        // changes nothing.
        if (!_isBookRead) {
            val curInfo = _curChapterInfo
            if (curInfo != null) {
                if (curInfo.chapterId == videoInfo?.chapterId) {
                    if (_curChapterInfo?.bookId != videoInfo?.bookId) {
                        _isBookRead = true
                    }
                } else {
                    _isBookRead = true
                }
            }
        }
        _curChapterInfo = videoInfo
        // Ad entries are not written to the shared chapter cache, so it keeps the last real
        // episode.
        if ((videoInfo?.isAd ?: 0) == 0) {
            ChapterCache.currentChapter = videoInfo
        }
        // The first chapter that differs from _chapterId ends the initial-chapter state; it never
        // turns true again.
        if (_isInitialChapter) {
            if (_curChapterInfo?.chapterId != _chapterId) {
                _isInitialChapter = false
            }
        }
    }

    /**
     * Toggles the like on the chapter. A second tap is refused with a network toast while the
     * running request's bean rejects this chapter id; otherwise the old request is cancelled and a
     * new one is sent.
     */
    override fun requestLike(videoInfo: ChapterInfo?) {
        if (videoInfo != null) {
            val index = _dataList.indexOf(videoInfo)
            LogUtil.d("PlayDetailVM", "likeReq index $index")
            val isLike = !videoInfo.isLiked
            val bookId = _bookId
            if (bookId != null) {
                val chapterId = videoInfo.chapterId
                if (chapterId != null) {
                    val req = likeRequestBean
                    if (req != null && !req.isAllowRequestByChapterId(chapterId)) {
                        toastMessage().setData(AppModule.application.getString(R.string.app_resource_not_network))
                        return
                    }
                    likeRequest?.cancel()
                    likeRequestBean = CollectOrLikeRequestBean(bookId, chapterId, isLike, isRequesting = false)
                    likeRequest = BBaseNetWork.get().collectOrLike().setParams(likeRequestBean)
                        .onStart { }
                        .onResponse { data ->
                            val result = data.data
                            // The returned bean is marked with the requested value before the code
                            // is checked, so observers see the intended state.
                            result?.isLiked = isLike
                            if (data.isSuccess()) {
                                DzTrackEvents.get().userInteraction().trackLike(videoInfo, isLike, index, "二级播放页")
                            }
                            if (result != null) {
                                val code = result.code
                                // Only code 0 updates the entry and broadcasts the change; the
                                // result is posted either way so the page can react.
                                if (code != null && code == 0) {
                                    // Matching by chapter id finds the video entry, because it
                                    // comes before any ad entry that shares its id.
                                    val target = _dataList.firstOrNull { it.chapterId == chapterId }
                                    if (target != null) {
                                        target.updateLikeStatus(isLike)
                                        result.itemChapterInfo = target
                                        BBaseME.get().onLikeStatusChange()
                                            .send(BookInfo(bookId = _bookId, chapterId = chapterId, likeStatus = isLike))
                                    }
                                }
                            }
                            likeData().setData(result)
                        }
                        .onError {
                            toastMessage().setData(it.message)
                        }
                        .onEnd {
                            likeRequestBean = null
                        }
                    likeRequest?.doRequest()
                }
            }
        }
    }

    override fun refreshList(): LiveDataHolder<String> = _refreshList

    fun shouldLoadAsVideoAd(adType: String?): Boolean {
        // With ad-free extension on, any non-video ad type is loaded as a video ad; a video type
        // is loaded as is.
        return hasFreeAdEx() && !TextUtils.equals(adType, "video")
    }

    override fun setIgnoreInitDuration(ignore: Boolean) {
        _ignoreInitDuration = ignore
    }

    /**
     * The favorite is recorded before the trigger check, so the check can count it.
     */
    override fun checkReviewTriggerByFavorite() {
        ReviewEventRecorder.recordFavorite()
        if (reviewTrigger == null) {
            reviewTrigger = ReviewTrigger()
        }
        LogUtil.d("Review", "favorite")
        reviewTrigger?.check(TriggerType.FAVORITE.value, ShowPositionScene.PLAYER.value)
    }

    override fun posterLiveData(): LiveDataHolder<StatusPosterBean> = _statusPoster

    fun cancelNoAdCountDown() {
        noAdCountDownJob?.cancel()
        noAdCountDownJob = null
    }

    override fun getCurDuration(): Long {
        return _curVideoPlayBean.curDuration
    }

    override fun toastMessage(): LiveDataHolder<String> = _toastMessage

    fun stopPlayTimer() {
    }

    /**
     * A seek that started buffering keeps the manual-seek label, so the buffering that follows is
     * reported under it; onBufferingEnd resets it later.
     */
    override fun onSeekComplete() {
        if (!_isBuffering) {
            setLoadingScene("播放过程中")
            LogUtil.d("tag_detail_loading", "onSeekComplete结束，loadingScene设置为播放过程中")
        }
    }

    override fun unlockResult(): LiveDataHolder<UnlockBean> = _unlockResult

    fun resetPlayStage() {
        setPlayStage(0, 0L)
    }

    /**
     * Example: five entries with position 4 give false, and a single entry always gives false. The
     * count includes ad entries when the ad list is active.
     */
    override fun hasNextChapter(): Boolean {
        return _dataList.isNotEmpty() && _dataList.size > 1 && _currentPosition != _dataList.size - 1
    }

    override fun extraMessage(): LiveDataHolder<String> = _extraMessage

    /**
     * Sends the buffering time with the current loading label, so the label must be set before
     * buffering ends; nothing is sent without a current chapter and URL.
     */
    fun trackPlayLoading(time: Long) {
        val info = _curChapterInfo
        if (info != null) {
            val url = info.mp4720p
            if (url != null) {
                PlayerTracker.reportPlayLag(
                    loadingScene,
                    url,
                    time,
                    _speed,
                    "二级播放页",
                    info.bookId,
                    info.bookName,
                    info.chapterId,
                    info.chapterName
                )
            }
        }
    }

    override fun setTrackExtraFlag(flag: Boolean) {
        _trackExtraFlag = flag
    }

    /** 免广时间结束后按当前广告类型恢复列表 */
    fun onNoAdTimeEnd() {
        // Runs once per ad-free period. What happens next depends on the current entry's ad type,
        // and the flag is set first so a repeat call from the countdown does nothing.
        if (_noAdEndHandled) {
            return
        }
        _noAdEndHandled = true
        // For video ads the list stays the same; the other chapters lose their URLs so the next
        // fetch brings URLs that match the ad state.
        if (TextUtils.equals(_curChapterInfo?.adType, "video")) {
            clearOtherChapterUrls()
            return
        }
        // For types other than native and interstitial, including no type at all, the ad settings
        // are fetched again and decide the list.
        if (!TextUtils.equals(_curChapterInfo?.adType, "native")
            && !TextUtils.equals(_curChapterInfo?.adType, "interstitial")
        ) {
            refreshAdSetting()
            return
        }
        // Switches back to the list with ads and posts refreshList so the list is redrawn.
        useAdDataList()
        refreshList().setData("")
    }

    /**
     * Called both when the delay ends and when data arrives, so whichever comes second starts the
     * load. A null ad type leaves the flag unset, so a later call can still load.
     */
    fun tryLoadDelayAd() {
        val isDelayFinished = delayFinished.get()
        val isDataReady = dataReady.get()
        LogUtil.d("delay_load_ad", "检查是否可以加载广告 delayFinished:$isDelayFinished dataReady:$isDataReady")
        BizLogUtil.log(DzBizLogTag.PLAY_DETAIL, "检查是否可以加载广告 delayFinished:$isDelayFinished dataReady:$isDataReady")
        if (isDelayFinished && isDataReady && !adLoadTriggered.get()) {
            val adType = delayAdType
            if (adType != null) {
                adLoadTriggered.set(true)
                LogUtil.d("delay_load_ad", "满足条件，开始加载广告 adType:$adType")
                BizLogUtil.log(DzBizLogTag.PLAY_DETAIL, "延迟加载广告触发 adType:$adType")
                if (shouldLoadAsVideoAd(adType)) {
                    AdMS.get()?.loadAd(adType, "video")
                } else {
                    AdMS.get()?.loadAd(adType)
                }
            }
        }
    }

    override fun setNetworkStuck(stuck: Boolean) {
        _isNetworkStuck = stuck
    }

    /** 根据详情和广告配置生成剧集列表，按配置穿插广告 */
    fun onDetailDataLoaded(
        bookDetailBean: BookDetailBean,
        adDataInfoBean: AdDataInfoBean?,
        chapterId: String?,
        resetCurChapter: Boolean
    ) {
        // _dataList is the same object as one of the other two lists, so these clears empty every
        // list this model has handed out before they are rebuilt.
        _dataList.clear()
        _onlyVideoDataList.clear()
        _dataListContainsAd.clear()

        // Missing ad settings give 0 for both counts, so no ad entries are inserted.
        val startIndex = adDataInfoBean?.adVo?.startIndex ?: 0
        val intervalCount = adDataInfoBean?.adVo?.intervalCount ?: 0
        val adType = adDataInfoBean?.adVo?.adType
        val isFreeAd = adDataInfoBean?.free4Ad ?: false
        // If the ad module is not there, ads count as disabled, and only the video-only list is
        // built and used.
        val isAdDisabled = AdMS.get()?.isAdDisabled(adType ?: "") ?: true

        // A different book means the read state is looked up again in the background for the new
        // id.
        if (!TextUtils.equals(_bookId, bookDetailBean.bookVo.bookId)) {
            refreshBookReadState(bookDetailBean.bookVo.bookId)
        }
        _bookId = bookDetailBean.bookVo.bookId
        _chapterId = chapterId
        _bookInfo = bookDetailBean.bookVo
        if (resetCurChapter) {
            _curChapterInfo = null
        }

        // When the loaded book is the recommended next book, its recParam replaces the tracking
        // ids, so the video-over events carry the recommendation context.
        if (TextUtils.equals(_bookId, _nextBookInfo?.bookId)) {
            _logId = _nextBookInfo?.recParam?.logId
            _sceneId = _nextBookInfo?.recParam?.sceneId
            _extendMap = _nextBookInfo?.recParam?.extendMap
        }
        _nextBookLoaded = false

        // The chapter count comes from lastChapterId. Zero or less posts page state 10 and returns
        // with empty lists and _dataLoaded still false.
        val chapterCount = bookDetailBean.bookVo.lastChapterId?.toInt() ?: 0
        if (chapterCount <= 0) {
            pageState().setData(10)
            return
        }
        val isInsertAd = TextUtils.equals(adType, "native") || TextUtils.equals(adType, "interstitial")
        var lastAdIndex = 0
        // Chapter ids are made as "1" up to the count. Chapters missing from the reply become
        // placeholders with the book's image and no URL, so getNeedLoadChapterIds fetches them
        // later.
        for (i in 0 until chapterCount) {
            val id = (i + 1).toString()
            val found = bookDetailBean.chapterContentList?.firstOrNull { it.chapterId == id }
            found?.playerIndex = i
            if (found != null) {
                DetailAdTicketHelper.fillBookInfo(found, bookDetailBean.bookVo)
            }
            val videoInfo = found ?: ChapterInfo().apply {
                this.chapterId = id
                playerIndex = i
                DetailAdTicketHelper.fillBookInfo(this, bookDetailBean.bookVo)
                chapterImg = bookDetailBean.bookVo.chapterImg
            }
            DetailAdTicketHelper.fillAdInfo(videoInfo, adDataInfoBean)
            videoInfo.playerIndex = i
            _dataListContainsAd.add(videoInfo)
            _onlyVideoDataList.add(videoInfo)
            // No ad is ever put after the last chapter.
            if (isInsertAd && !isAdDisabled && i < chapterCount - 1) {
                // Example: startIndex 3, intervalCount 4, 12 chapters. Ads go after chapters 3, 7
                // and 11, giving 1,2,3,ad,4,5,6,7,ad,8,9,10,11,ad,12. Each ad entry carries the id
                // of the chapter just before it.
                if (startIndex > 0 && i == startIndex - 1) {
                    val adChapterInfo = ChapterInfo().apply {
                        isAd = 1
                        bookId = _bookId
                        this.chapterId = id
                    }
                    DetailAdTicketHelper.fillAdInfo(adChapterInfo, adDataInfoBean)
                    _dataListContainsAd.add(adChapterInfo)
                    lastAdIndex = i
                }
                // With startIndex 0 the first rule never fires and lastAdIndex stays 0, so with
                // intervalCount 3 ads go after chapters 4, 7 and so on.
                if (intervalCount > 0 && i > startIndex - 1 && i - lastAdIndex == intervalCount) {
                    val adChapterInfo = ChapterInfo().apply {
                        isAd = 1
                        bookId = _bookId
                        this.chapterId = id
                    }
                    DetailAdTicketHelper.fillAdInfo(adChapterInfo, adDataInfoBean)
                    _dataListContainsAd.add(adChapterInfo)
                    lastAdIndex = i
                }
            }
        }
        LogUtil.d(
            "PlayDetailVM",
            "chapterListContainsAd ${_dataListContainsAd.size}  _onlyVideoDataList.size ${_onlyVideoDataList.size}"
        )

        // Ad entries are used only when ads are enabled, the type is native or interstitial, and
        // the book is not ad-free. An ad-free book with an insertion type gets the video-only list
        // and sets _freeAd.
        if (!isAdDisabled && isInsertAd && !isFreeAd) {
            _dataList = _dataListContainsAd
            bookDetailBean.chapterList = _dataList
        } else {
            if (!isAdDisabled && isInsertAd) {
                _freeAd = true
            }
            _dataList = _onlyVideoDataList
            bookDetailBean.chapterList = _dataList
        }

        // Positions are indexes into the chosen list, ad entries included. If no chapter id was
        // given, the first entry with a URL is picked and its id becomes _chapterId.
        bookDetailBean.chapterList?.forEachIndexed { index, videoInfo ->
            checkCurrentPosition(videoInfo, index) {
                bookDetailBean.currentPosition = it
                _chapterId = videoInfo.chapterId
            }
        }
        LogUtil.d("PlayDetailVM", "currentPosition ${bookDetailBean.currentPosition}  _chapterId $_chapterId")
        _dataLoaded = true
        // If the end-of-book toast led here, the current page's tracking map is relabelled, or
        // created, with the end-of-drama follow-on page name.
        if (_nextBookShown) {
            _nextBookShown = false
            if (TextUtils.equals(TrackManager.getCurrentPageInfo()?.pageName, "二级播放页")) {
                if (TrackManager.getCurrentPageInfo()?.smap == null) {
                    TrackManager.getCurrentPageInfo()?.smap = PageMapInfo(page_name = "据末承接")
                } else {
                    TrackManager.getCurrentPageInfo()?.smap?.page_name = "据末承接"
                }
            }
        }
        // The detail is posted before the recommendation request so the page can start playing
        // without waiting for it.
        bookDetail().setData(bookDetailBean)
        loadPopRecommendConfig(_bookId)
    }

    fun updateNoAdTime(freeAdTime: Long) {
        // Negative values become 0. Any positive time starts a new period, so onNoAdTimeEnd can
        // run again when it ends.
        _freeAdTime = freeAdTime.coerceAtLeast(0L)
        if (_freeAdTime > 0L) {
            _noAdEndHandled = false
        }
        updateFreeAdState()
        // Posts the new state, then restarts the countdown; with zero time the restart only
        // cancels the old loop.
        restartNoAdCountDown()
    }

    override fun onPlayerReset() {
        resetPlayStage()
    }

    override fun getBookId(): String? = _bookId

    fun setPlayStage(stage: Int, time: Long) {
    }

    override fun getSpeed(): Float {
        return _speed
    }

    /** 找到首个应播放的集并回调其位置，只执行一次 */
    fun checkCurrentPosition(info: ChapterInfo, index: Int, function: (Int) -> Unit) {
        // Matches the routed chapter, or, when there is no routed id, the first entry with a URL.
        // The callback runs once until requestChapterList clears _positionFound.
        if (!_positionFound) {
            val isCurChapter = _chapterId != null && info.chapterId == _chapterId
            val isFirstPlayable = !info.mp4720p.isNullOrEmpty() && _chapterId.isNullOrEmpty()
            if (isCurChapter || isFirstPlayable) {
                function(index)
                _positionFound = true
            }
        }
    }

    override fun onBufferingStart() {
        _isBuffering = true
        // Buffering time is left out of playing time. Example: banked 4000 ms, started at 10000,
        // buffering at 13000 gives 7000 ms banked and a start of 0; onBufferingEnd sets a new
        // start.
        val startTime = getStartPlayTime()
        if (startTime > 0L) {
            updateVideoPlayData(
                playingTime = getPlayingTime() + SystemClock.elapsedRealtime() - startTime,
                startPlayTime = 0L
            )
        }
        // Without a network this is treated as a network stall, not buffering, so the lag report
        // uses the no-network label.
        if (!NetworkUtils.isNetworkAvailable(AppModule.application)) {
            _isBuffering = false
            setNetworkStuck(true)
            setLoadingScene("无网络卡顿")
        }
    }

    /**
     * The error is reported only when the current chapter has a URL; first-play and playing flags
     * come from updatePlayErrorState.
     */
    override fun onPlayError(errorCode: Int, errorMsg: String, traceId: String?) {
        val info = _curChapterInfo
        if (info != null) {
            val url = info.mp4720p
            if (url != null) {
                PlayerTracker.reportPlayError(
                    errorCode,
                    errorMsg,
                    url,
                    _playErrorBean.firstPlay,
                    "二级播放页",
                    !_playErrorBean.isPlaying,
                    traceId,
                    info.bookId,
                    info.bookName,
                    info.chapterId,
                    info.chapterName
                )
            }
        }
    }

    override fun trackStartPlayTime(type: Int) {
        // 0 marks the start of the span; any other value marks the end.
        if (type == 0) {
            SessionTimerRegistry.getSession("二级播放页").mark("tag_start_play_time_start")
            return
        }
        SessionTimerRegistry.getSession("二级播放页").mark("tag_start_play_time_end")
    }

    /**
     * With a network the seek position is stored, which can raise maxPercent, and the next
     * buffering is labelled as a manual seek. Without one, the buffering flag is cleared and the
     * label stays in-playback.
     */
    override fun onSeekTo(position: Long) {
        if (NetworkUtils.isNetworkAvailable(AppModule.application)) {
            setLoadingScene("手动变更进度")
            updateVideoPlayData(curDuration = position)
            LogUtil.d("PlayDetailVM", "拖动进度条，loadingScene设置为手动变更进度")
            return
        }
        _isBuffering = false
        setLoadingScene("播放过程中")
        LogUtil.d("PlayDetailVM", "拖动进度条，无网络，loadingScene设置为播放过程中")
    }

    /**
     * Reports the episode that just stopped. Ad entries are skipped, but the first-play flag and
     * timing bean are reset in every case.
     */
    override fun trackStop(isCompletePlay: Boolean) {
        val curVideoInfo = _curChapterInfo
        if (curVideoInfo != null && curVideoInfo.isAd == 0) {
            //记录播放进度
            curVideoInfo.curDuration = _curVideoPlayBean.curDuration
            if (_curVideoPlayBean.curPlayerDuration > 100000L) {
                LogUtil.e(
                    "PlayDetailVM",
                    "_curVideoPlayBean.curPlayerDuration error _curVideoPlayBean.curPlayerDuration ${_curVideoPlayBean.curPlayerDuration} _curVideoPlayBean.startPlayTime ${_curVideoPlayBean.startPlayTime}"
                )
            }
            // Any popup debug text gathered during this episode is written out here and cleared.
            if ((redBagNotificationTrack?.length ?: 0) > 0) {
                BizLogUtil.log(
                    DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION,
                    " redBacNotificationTrack $redBagNotificationTrack"
                )
                redBagNotificationTrack?.setLength(0)
            }
            // Clarity label: -1 gives an empty string; ui clarity 0 means automatic and adds a
            // prefix, as in the automatic-720P label; otherwise it is just "720P".
            val clarity = if (_curVideoPlayBean.currentClarity == -1) {
                ""
            } else if (_curVideoPlayBean.uiClarity == 0) {
                "自动 ${_curVideoPlayBean.currentClarity}P"
            } else {
                "${_curVideoPlayBean.currentClarity}P"
            }
            DzTrackEvents.get().videoOver()
                .logId(_logId)
                .sceneId(_sceneId)
                .extendMap(_extendMap ?: HashMap())
                .trackVideoOverChapter(
                    curVideoInfo,
                    _curVideoPlayBean.playingTime,
                    _curVideoPlayBean.maxPercent,
                    _curVideoPlayBean.curPlayerDuration,
                    _speed,
                    clarity,
                    _isFirstPlay,
                    _isInitialChapter,
                    isCompletePlay,
                    _trackExtraFlag,
                    "二级播放页",
                    "二级播放页",
                    _curChapterInfo?.lastChapterId,
                    lastVideoOverAd,
                    "二级播放页播放"
                )
            // Cleared after the report so the same ad is not linked to the next episode.
            lastVideoOverAd = null
        }
        _isFirstPlay = false
        LogUtil.d("PlayDetailVM", "trackStop reset ")
        _curVideoPlayBean.reset()
    }

    override fun hasNextBook(): Boolean {
        val info = _nextBookInfo
        if (info != null) {
            val bookId = info.bookId
            if (bookId != null && bookId.length > 0) {
                return true
            }
        }
        return false
    }

    /** 将列表中对应的广告章节标记为已播完 */
    fun markAdCompleted(videoInfos: List<ChapterInfo>, component: ChapterInfo) {
        // Matches by book, chapter and ad type. Each ad entry carries the id of the chapter before
        // it, so this picks out one slot; only the first match is marked.
        val ret = videoInfos.firstOrNull {
            it.isAd == 1
                    && TextUtils.equals(it.bookId, component.bookId)
                    && TextUtils.equals(it.chapterId, component.chapterId)
                    && TextUtils.equals(it.adType, component.adType)
        }
        ret?.hasCompletedAdPlayback = true
    }

    /**
     * Reads the route first. When a book id comes without a chapter id, the saved chapter is
     * looked up on the IO dispatcher before the load starts; otherwise the load starts at once.
     */
    override fun initData() {
        val intent = getRouteIntent()
        if (intent != null) {
            _bookId = intent.bid
            _chapterId = intent.cid
            _launchType = intent.type ?: 0
            // Launch type 1 ignores the route's saved position, so playback starts from the
            // beginning.
            _initDuration = if (_launchType != 1) intent.curDuration ?: 0L else 0L
            _routeSource = intent.routeSource
            _logId = intent.trackLogId
            _sceneId = intent.trackSceneId
            _extendMap = intent.trackExtendMap
            LogUtil.d("PlayDetailVM", "routeSource=$_routeSource")
        }
        if (!_bookId.isNullOrEmpty() && _chapterId.isNullOrEmpty()) {
            // 没有集 id 时从历史记录中取
            viewModelScope.launch(Dispatchers.IO) {
                val entity = DBHelper.queryHistory(_bookId)
                if (entity != null) {
                    // A history row gives the chapter to resume from and also marks the book as
                    // read.
                    _chapterId = entity.cur_cid
                    _isBookRead = true
                }
                LogUtil.d("PlayDetailVM", "查询到历史记录 bookId=$_bookId chapterId=$_chapterId cur_cid=$_chapterId")
                // Called from the IO coroutine, so the request starts on that thread and not the
                // main one.
                requestDetailData()
            }
        } else {
            refreshBookReadState(_bookId)
            LogUtil.d("PlayDetailVM", "集信息有数据，直接请求 bookId=$_bookId chapterId=$_chapterId ")
            requestDetailData()
        }
        if (_isInitialChapter) {
            trackUserSenseTime(0)
            LogUtil.d("play_time_tag", "页面创建，记录UserSenseTime开始时间")
        }
        // Posts the ad-free state at once, with zero time, so the page has a value before any ad
        // settings arrive.
        updateFreeAdState()
    }

    override fun trackFirstRenderedTime(type: Int) {
        if (type == 0) {
            SessionTimerRegistry.getSession("二级播放页").mark("tag_first_rendered_time_start")
            return
        }
        SessionTimerRegistry.getSession("二级播放页").mark("tag_first_rendered_time_end")
    }

    override fun trackEvent(name: String?, value: Double?, count: Int?, from: String?, extra: String?) {
        EventTrackUtil.track(name, value, count, from, extra)
    }

    /**
     * Marks both the passed entry and the matching entry in the ad list, which can be a different
     * object, so removeCompletedAds can find it.
     */
    override fun onAdPlayComplete(videoInfo: ChapterInfo?) {
        if (videoInfo != null && videoInfo.isAd == 1) {
            videoInfo.hasCompletedAdPlayback = true
            markAdCompleted(_dataListContainsAd, videoInfo)
        }
    }

    override fun setSpeed(speed: Float) {
        _speed = speed
    }

    /**
     * Only native and interstitial types change the list. Without ad-free status the ad list is
     * restored; with it, the video-only list is used if it is not in use already.
     */
    fun refreshAdList(adDataInfoBean: AdDataInfoBean?) {
        val adType = adDataInfoBean?.adVo?.adType
        if (TextUtils.equals(adType, "native") || TextUtils.equals(adType, "interstitial")) {
            if (adDataInfoBean?.free4Ad != true) {
                useAdDataList()
                return
            }
            LogUtil.d("PlayDetailVM", "免广中，刷新免广状态  _freeAd $_freeAd ")
            if (!_freeAd) {
                // No refresh is posted here; refreshNoAdState compares list sizes and refreshes
                // only when the list changed.
                switchToFreeAdList()
            }
        }
    }

    override fun destroy() {
        LogUtil.d(
            "PlayDetailVM",
            "destroy()  curDuration=${_curChapterInfo?.curDuration} chapterId=${_curChapterInfo?.chapterId}"
        )
        // Sends the last chapter, with its saved position, to the other page, so it can update its
        // copy of this drama.
        ForYouME.locate().updateChapter().send(_curChapterInfo)
    }

    override fun resetCurDuration() {
        _curVideoPlayBean.curDuration = 0L
    }

    /**
     * The read flag is set in the background from whether a history row exists, overwriting any
     * earlier value.
     */
    fun refreshBookReadState(bookId: String?) {
        if (!bookId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                _isBookRead = DBHelper.queryHistory(bookId) != null
            }
        }
    }

    override fun getPlayingTime(): Long {
        return _curVideoPlayBean.playingTime
    }

    /**
     * When the last episode ends and a next book is known, that book is loaded, starting at its
     * saved chapter when it has one.
     */
    override fun onPlayComplete() {
        LogUtil.d("PlayDetailVM", "playComplete ${_nextBookInfo?.bookId}")
        _nextBookInfo?.bookId?.let {
            requestNextBeanAndHistory(it)
        }
    }

    override fun setDialogShowing(showing: Boolean) {
        _dialogShowing = showing
    }

    fun updateFreeAdState() {
        val isFreeAdEx = hasFreeAdEx()
        // The state is built from whether ad-free extension is configured and how many seconds are
        // left.
        freeAdState().setData(FreeAdStateUtil.create(isFreeAdEx, _freeAdTime))
    }

    override fun dialogChapterList(): LiveDataHolder<Pair<BookInfo, List<ChapterInfo>>> = _dialogChapterList

    /**
     * The observer always gets a value on failure, an empty book and list; a successful reply with
     * no data posts nothing.
     */
    override fun requestDialogChapterList(from: String?, bookId: String?) {
        DetailNetwork.get().dialogChapterListRequest().setParams(bookId)
            .onStart { }
            .onResponse { data ->
                if (data.isSuccess()) {
                    data.data?.let {
                        dialogChapterList().setData(Pair(it.bookVo ?: BookInfo(), it.chapterList))
                    }
                } else {
                    dialogChapterList().setData(Pair(BookInfo(), ArrayList()))
                }
            }
            .onError {
                dialogChapterList().setData(Pair(BookInfo(), ArrayList()))
            }
            .onEnd { }
            .doRequest()
    }

    /**
     * Without both ids no request can be made, so only the current ad-free state is posted again.
     */
    override fun refreshAdSetting() {
        if (!_bookId.isNullOrEmpty() && !_chapterId.isNullOrEmpty()) {
            getAdSettingDataInfo(_bookId, _chapterId, null, true)
            return
        }
        updateFreeAdState()
    }

    override fun getStatus(): StatusDataBuilder {
        return statusPoster()
    }

    /**
     * A null argument leaves its field unchanged. The top percent is updated only once the player
     * duration is known: 30000 ms of 60000 ms gives 50, and a later seek back does not lower it.
     */
    override fun updateVideoPlayData(
        curDuration: Long?,
        playingTime: Long?,
        startPlayTime: Long?,
        curPlayerDuration: Long?,
        uiClarity: Int?,
        currentClarity: Int?
    ) {
        curDuration?.let {
            LogUtil.d("updateVideoPlayData", "curDuration==$it")
            _curVideoPlayBean.curDuration = it
            if (_curVideoPlayBean.curPlayerDuration > 0L) {
                //记录拖动时候的最大进度
                _curVideoPlayBean.maxPercent = maxOf(
                    _curVideoPlayBean.maxPercent,
                    (it * 100 / _curVideoPlayBean.curPlayerDuration).toInt()
                )
            }
        }
        playingTime?.let {
            LogUtil.d("updateVideoPlayData", "playingTime==$it")
            _curVideoPlayBean.playingTime = it
        }
        startPlayTime?.let {
            LogUtil.d("updateVideoPlayData", "startPlayTime==$it")
            _curVideoPlayBean.startPlayTime = it
        }
        curPlayerDuration?.let {
            LogUtil.d("updateVideoPlayData", "curPlayerDuration==$it")
            _curVideoPlayBean.curPlayerDuration = it
        }
        uiClarity?.let {
            LogUtil.d("updateVideoPlayData", "uiClarity==$it")
            _curVideoPlayBean.uiClarity = it
        }
        currentClarity?.let {
            LogUtil.d("updateVideoPlayData", "currentClarity==$it")
            _curVideoPlayBean.currentClarity = it
        }
    }

    /**
     * Marks the list as ready and takes the first entry's ad type. An empty list or empty type
     * stops here, and tryLoadDelayAd then loads only if the delay also ended. Exceptions are
     * logged and dropped.
     */
    override fun onDataListArrived() {
        try {
            LogUtil.d("delay_load_ad", "onDataListArrived 调用")
            BizLogUtil.log(DzBizLogTag.PLAY_DETAIL, "onDataListArrived 调用")

            if (!dataReady.get()) {
                LogUtil.d("delay_load_ad", "dataList 数据返回")
                dataReady.set(true)
            }

            if (infos.isEmpty()) {
                BizLogUtil.log(DzBizLogTag.PLAY_DETAIL, "infos为空，不进行广告加载")
                return
            }

            val adType = infos[0].adType ?: ""
            delayAdType = adType

            if (adType.isEmpty()) {
                BizLogUtil.log(DzBizLogTag.PLAY_DETAIL, "广告类型为空,返回不加载广告")
                return
            }
            tryLoadDelayAd()
        } catch (e1: Exception) {
            LogUtil.d("delay_load_ad", "异常: ${e1.message}")
        }
    }

    /**
     * The like is recorded before the trigger check, so the check can count it.
     */
    override fun checkReviewTriggerByLike() {
        ReviewEventRecorder.recordLike()
        if (reviewTrigger == null) {
            reviewTrigger = ReviewTrigger()
        }
        LogUtil.d("Review", "like")
        reviewTrigger?.check(TriggerType.LIKE.value, ShowPositionScene.PLAYER.value)
    }

    /**
     * Refetches ad settings after the page comes back. A change in list size means the list
     * switched between ads and no ads, so a refresh is posted. The server's free time, 0 included,
     * then replaces the countdown.
     */
    fun refreshNoAdState() {
        LogUtil.d("PlayDetailVM", "refreshNoAdState ($_bookId,$_chapterId)")
        if (!_bookId.isNullOrEmpty()) {
            DetailNetwork.get().adDataInfoRequest()
                .setParams(_bookId, _chapterId, isRefreshNoAd = true)
                .onResponse { data ->
                    runCatching {
                        if (data.isSuccess()) {
                            val before = _dataList.size
                            refreshAdList(data.data)
                            val after = _dataList.size
                            LogUtil.e("PlayDetailVM", "refreshNoAdState before=$before after=$after")
                            if (before != after) {
                                refreshList().setData("")
                            }
                            updateNoAdTime(data.data?.freeTime ?: 0L)
                        }
                    }.onFailure { e ->
                        LogUtil.e("PlayDetailVM", "refreshNoAdState 解析本地广告配置失败: ${e.message}")
                    }
                }
                .onError {
                    LogUtil.e("PlayDetailVM", "refreshNoAdState onError: ${it.message}")
                }
                .doRequest()
        }
    }

    override fun onPlayerPrepared() {
        LogUtil.e("PlayDetailVM", "onPlayerPrepared set startPlayTime = 0")
        // Playing time restarts at 0 and the clock starts, so getCurrentPlayingTime counts from
        // when the player is ready.
        updateVideoPlayData(playingTime = 0L, startPlayTime = SystemClock.elapsedRealtime())
        trackStartPlayTime(1)
        LogUtil.d("play_time_tag", "onPlayerPrepared，记录onPrepared结束时间")
        trackFirstRenderedTime(0)
        LogUtil.d("play_time_tag", "onPlayerPrepared，记录RenderingStart开始时间")
    }

    override fun setVideoOverAd(videoOverAd: VideoOverAd?) {
        this.lastVideoOverAd = videoOverAd
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Only a stop, not a pause, leads to the ad-free refresh on the next resume.
        _needRefreshNoAd = true
        LogUtil.d("PlayDetailVM", "onStop  lifecycle _needRefreshNoAd ($_needRefreshNoAd)")
    }

    override fun onRestartPlay() {
        // A replay clears buffering and rewinds the stored position to 0; the top percent already
        // reached is kept.
        _isBuffering = false
        updateVideoPlayData(curDuration = 0L)
    }

    override fun onCommentClick() {
        ReviewEventRecorder.recordComment()
    }

    override fun onBufferingEnd(loadTime: Long) {
        // The lag is reported with the label in effect during buffering, before it is reset, and
        // the clock restarts for the time played after.
        trackPlayLoading(loadTime)
        updateVideoPlayData(startPlayTime = SystemClock.elapsedRealtime())
        setLoadingScene("播放过程中")
        _isBuffering = false
    }

    /**
     * Runs on each progress tick. Flags reset when the episode changes, and the debug buffer is
     * cleared when it reaches 1000 characters so it cannot grow without limit.
     */
    override fun tryShowNotificationPopup(episodeId: Int) {
        if (lastEpisodeId != episodeId) {
            notificationShown.set(false)
            notificationStopped.set(false)
            if (redBagNotificationTrack == null) {
                redBagNotificationTrack = StringBuffer()
            }
            redBagNotificationTrack?.setLength(0)
        }
        if ((redBagNotificationTrack?.length ?: 0) >= 1000) {
            redBagNotificationTrack?.setLength(0)
        }
        lastEpisodeId = episodeId
        if (!notificationShown.get() && !notificationStopped.get()) {
            // Progress is read on the calling thread before the work moves to IO, so the reward
            // check uses the time at this tick.
            val playProgress = getCurrentPlayingTime()
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    val dialogMS = DialogMS.get()
                    // With no dialog module, or no second-play popup config, checks stop for this
                    // episode.
                    if (dialogMS == null) {
                        notificationStopped.set(true)
                        BizLogUtil.log(DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION, " dialogMS == null 无法展示")
                        return@launch
                    }
                    val popVo = dialogMS.getNewUserPopVo()
                    if (popVo == null || popVo.isSecondPlay != true) {
                        notificationStopped.set(true)
                        BizLogUtil.log(
                            DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION,
                            " popVo == null || popVo.isSecondPlay != true"
                        )
                        return@launch
                    }
                    // When claimReward refuses, the next tick tries again. Debug text is added
                    // only at or past the configured episode, which defaults to 1000 when missing.
                    if (!dialogMS.claimReward(episodeId, playProgress)) {
                        if (episodeId >= (popVo.secondPlayInfo?.episodes ?: 1000)) {
                            redBagNotificationTrack?.append(" canShow false  cid_$episodeId pro_$playProgress")
                        }
                        return@launch
                    }
                    // Marked shown as the check starts, so the checks of the ticks that follow
                    // while 1047 is under way stop here instead of showing it again.
                    if (!notificationShown.compareAndSet(false, true)) return@launch
                    BizLogUtil.log(
                        DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION,
                        " 开始检查弹窗条件 episodeId $episodeId playProgress $playProgress"
                    )
                    val scene = PrimaryPopupLimit()
                    val config = NewUserRewardRepository()
                    val params = SecondPlayRewardChecker(scene, config, popVo)
                    // Three callbacks: success shows the popup on the main thread and keeps the
                    // shown flag; failure stops the episode; a stop check sets the flags as
                    // described below.
                    NewUserRewardChecker(scene).checkReward(
                        params,
                        { info ->
                            BizLogUtil.log(DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION, " 顶部通知栏展示成果")
                            PopupLogger.logPopup("弹窗策略满足，展示弹窗")
                            TaskManager.mainTask { NotificationPopPresenter.show(info) }
                        },
                        { error ->
                            PopupLogger.logPopup("onFailure :$error")
                            BizLogUtil.log(
                                DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION,
                                "顶部通知栏展示失败 onFailure 1047 error ${error?.message}"
                            )
                            notificationStopped.set(true)
                        },
                        { stopped, reason ->
                            BizLogUtil.log(
                                DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION,
                                "顶部通知栏展示失败 onStopCheck reason $reason"
                            )
                            PopupLogger.logPopup("onStopCheck :$stopped")
                            // onStopCheck can also set the flag to false, so later calls for this
                            // episode check again (the shown mark taken at the start is dropped).
                            notificationStopped.set(stopped)
                            notificationShown.set(false)
                        }
                    )
                }.onFailure { e ->
                    notificationStopped.set(true)
                    BizLogUtil.log(DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION, "onFailure${e.message}")
                    PopupLogger.logPopup("弹窗流程异常: ${e.message}")
                }
            }
        }
    }

    /**
     * Runs after every chapter-list load and on refreshes. In refresh-only mode it updates the
     * list in place; otherwise it passes the held detail to onDetailDataLoaded. The load guard is
     * cleared on any reply or error.
     */
    override fun getAdSettingDataInfo(
        bookId: String?,
        chapterId: String?,
        bean: BookDetailBean?,
        onlyRefreshAd: Boolean,
        resetCurChapter: Boolean
    ) {
        LogUtil.d("PlayDetailVM", "getAdSettingDataInfo($bookId,$chapterId)")
        DetailNetwork.get().adDataInfoRequest()
            .setParams(bookId, chapterId)
            .onResponse { data ->
                getUiCallback()?.onComplete()
                if (data.isSuccess()) {
                    // Ticket helper fields are filled in a try block, so a bad field is logged and
                    // does not stop the list from being built.
                    try {
                        data.data?.let {
                            DetailAdTicketHelper.rewardMode = it.watchAdType
                            DetailAdTicketHelper.exchangeTicket = it.exchangeTicketVO
                            DetailAdTicketHelper.pendingCount = it.adVo?.unlockedCount ?: 0
                        }
                    } catch (e1: Exception) {
                        LogUtil.d("PlayDetailVM", "异常：${e1.message}")
                    }
                    val freeTime = data.data?.freeTime ?: 0L
                    if (onlyRefreshAd) {
                        refreshAdList(data.data)
                        // A refresh does not restart a running countdown. With 30 seconds left and
                        // 60 from the server, 30 stays; the server time is used only when none is
                        // left.
                        if (freeTime > 0L && _freeAdTime <= 0L) {
                            updateNoAdTime(freeTime)
                        }
                    } else {
                        updateNoAdTime(freeTime)
                        onDetailDataLoaded(bean!!, data.data, chapterId, resetCurChapter)
                    }
                } else if (!onlyRefreshAd) {
                    getUiCallback()?.onRequestError(
                        RequestException(null, AdDetailRequest()),
                        false
                    )
                }
                _isInitedBookInfo = false
            }
            .onError {
                _isInitedBookInfo = false
                getUiCallback()?.onRequestError(it, false)
            }
            .doRequest()
    }

    override fun getBookName(): String? {
        return _curChapterInfo?.bookName
    }

    override fun getPlayModeLiveData(): LiveData<*> = playModeData()

    override fun onPlayStateChanged(playState: PlayState) {
    }

    override fun getPopRecommendBooks(): List<BookInfo>? = popRecommendBooks

    /**
     * Example: position 3 of 5 needs entry 4 to exist, so it is true when the list has more than
     * four entries.
     */
    override fun canPlayNext(position: Int, total: Int): Boolean {
        val next = position + 1
        return next < total && _dataList.isNotEmpty() && _dataList.size > next
    }

    override fun isIgnoreInitDuration(): Boolean = _ignoreInitDuration

    override fun getDataList(): List<ChapterInfo> = _dataList

    fun useAdDataList() {
        // _dataList now refers to the ad list object itself, and the ad-free flag is cleared.
        _dataList = _dataListContainsAd
        _freeAd = false
    }

    override fun showNextBookInfo() {
        LogUtil.d("PlayDetailVM", "showNextBookInfo $_nextBookShown")
        // The end-of-drama toast with the next book's name is shown only once, and only when a
        // next book id is known.
        if (!_nextBookShown && hasNextBook()) {
            _nextBookShown = true
            val application = AppModule.application
            Toaster.showText(
                application.getString(
                    R.string.app_resource_end_continue,
                    _nextBookInfo?.bookName
                )
            )
        }
    }

    override fun setFirstPlay(firstPlay: Boolean) {
        _isFirstPlay = firstPlay
    }

    /**
     * Toggles collection for the whole book, using the entry's own book id. A second tap is
     * refused while the running request's bean rejects this book.
     */
    override fun requestCollect(videoInfo: ChapterInfo?) {
        if (videoInfo != null) {
            val index = _dataList.indexOf(videoInfo)
            LogUtil.d("PlayDetailVM", "collectReq index $index")
            val isCollect = !videoInfo.isCollected
            val bookId = videoInfo.bookId
            if (bookId != null) {
                val req = collectRequestBean
                if (req != null && !req.isAllowRequest(bookId)) {
                    toastMessage().setData(AppModule.application.getString(R.string.app_resource_not_network))
                    return
                }
                collectRequest?.cancel()
                collectRequestBean = CollectOrLikeRequestBean(bookId, isCollected = isCollect, isRequesting = false)
                collectRequest = BBaseNetWork.get().collectOrLike().setParams(collectRequestBean)
                    .onStart { }
                    .onResponse { data ->
                        val result = data.data
                        result?.isCollected = isCollect
                        if (data.isSuccess()) {
                            DzTrackEvents.get().userInteraction().trackCollect(videoInfo, isCollect, index, "二级播放页")
                        }
                        if (result != null) {
                            val code = result.code
                            // Collection applies to the book, so on code 0 every entry in the
                            // active list is updated before the change is broadcast.
                            if (code != null && code == 0) {
                                for (info in _dataList) {
                                    info.updateCollectStatus(isCollect)
                                }
                                BBaseME.get().onCollectStatusChange()
                                    .send(BookInfo(bookId = bookId, collStatus = isCollect))
                            }
                        }
                        LogUtil.d("PlayDetailVM", "collecttest result $result")
                        LogUtil.d("PlayDetailVM", "collecttest bookId $bookId collStatus $isCollect ")
                        collectData().setData(result)
                    }
                    .onError {
                        toastMessage().setData(it.message)
                    }
                    .onEnd {
                        collectRequestBean = null
                    }
                collectRequest?.doRequest()
            }
        }
    }

    /**
     * A null argument leaves that flag unchanged; onPlayerRenderingStart sets playing to true.
     */
    override fun updatePlayErrorState(isFirstPlay: Boolean?, isPlaying: Boolean?) {
        if (isPlaying != null) {
            _playErrorBean.isPlaying = isPlaying
        }
        if (isFirstPlay != null) {
            _playErrorBean.firstPlay = isFirstPlay
        }
    }

    override fun isBookRead(): Boolean = _isBookRead

    /**
     * Checks the review trigger for episode play; no event is recorded first, unlike the like and
     * favorite checks.
     */
    override fun checkReviewTriggerByEpisode() {
        if (reviewTrigger == null) {
            reviewTrigger = ReviewTrigger()
        }
        LogUtil.d("Review", "checkReviewTriggerByEpisode")
        reviewTrigger?.check(TriggerType.PLAY.value, ShowPositionScene.PLAYER.value)
    }

    override fun isChapterChanged(currentChapterId: String): Boolean {
        // Returns true and stores the id only when it differs from the last one, so repeat calls
        // for the same episode return false.
        return if (currentChapterId != lastChapterId) {
            // 当前集数与上次记录的不同，说明集数发生了变化
            LogUtil.d("Review", "集数变化了: currentChapterId=$currentChapterId, lastChapterId=$lastChapterId")
            lastChapterId = currentChapterId
            true
        } else {
            false
        }
    }

    override fun setLoadingScene(scene: String) {
        loadingScene = scene
    }

    override fun trackUserSenseTime(type: Int) {
        // 0 marks the start; any other value marks the end and also sets the first-play flag
        // again.
        if (type == 0) {
            SessionTimerRegistry.getSession("二级播放页").mark("tag_user_sense_time_start")
            return
        }
        SessionTimerRegistry.getSession("二级播放页").mark("tag_user_sense_time_end")
        setFirstPlay(true)
    }

    override fun getCurChapterInfo(): ChapterInfo? = _curChapterInfo

    override fun getRouteSource(): String? = _routeSource

    fun deleteBookData(bookId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher after the server marks the book unavailable.
            DBHelper.deleteBook(bookId)
        }
    }

    override fun getStartPlayTime(): Long {
        return _curVideoPlayBean.startPlayTime
    }

    override fun getInitDuration(): Long {
        // Once ignored, the stored start position is set to 0 for good, so later calls return 0
        // even if the flag is cleared.
        if (_ignoreInitDuration) {
            _initDuration = 0L
        }
        return _initDuration
    }

    override fun isDataLoaded(): Boolean = _dataLoaded

    /** 移除已播完的广告章节，当前广告除外 */
    override fun removeCompletedAds(videoInfo: ChapterInfo?) {
        // The current ad, compared by reference, is kept even when finished, so the entry on
        // screen is not removed. Only the ad list is changed.
        val curAdChapter: ChapterInfo? = if (videoInfo == null || videoInfo.isAd != 1) null else videoInfo
        _dataListContainsAd.removeAll {
            it.isAd == 1 && it.hasCompletedAdPlayback && it !== curAdChapter
        }
    }

    override fun loadAdAfterDelaySeconds() {
        try {
            // A delay already started is not started again. Only load type 1 starts one; a missing
            // delay counts as 0 seconds, so the check runs at once.
            if (delayStarted.get()) {
                LogUtil.d("delay_load_ad", "已经开启延迟加载，不再重复启动")
                return
            }
            val config = AdMS.get()?.getAdLoadConfig()
            val loadType = config?.loadType
            BizLogUtil.log(DzBizLogTag.PLAY_DETAIL, "进行延迟加载中，loadType:$loadType")
            if (config != null && loadType != null && loadType == 1) {
                viewModelScope.launch {
                    delayStarted.set(true)
                    delay((config.delaySeconds ?: 0) * 1000L)
                    delayFinished.set(true)
                    tryLoadDelayAd()
                }
                return
            }
        } catch (e1: Exception) {
            LogUtil.d("delay_load_ad", "异常: ${e1.message}")
        }
    }

    /**
     * Loads the next book: for chapter "5" it asks for pages "4", "5" and "6". The reply is marked
     * for re-choosing what to play, and the position search is cleared, so checkCurrentPosition
     * finds the new book's start.
     */
    fun requestChapterList(bookId: String?, chapterId: String?) {
        val pages: MutableList<String>? = if (!chapterId.isNullOrEmpty() && chapterId.toLong() > 0L) {
            val list = ArrayList<String>()
            list.add((chapterId.toLong() - 1L).toString())
            list.add(chapterId)
            list.add((chapterId.toLong() + 1L).toString())
            list
        } else {
            null
        }
        DetailNetwork.get().chapterListLoadingRequest()
            .setParams(bookId, chapterId, pages, false)
            .onStart {
                getUiCallback()?.onLoadingChanged(false)
            }
            .onResponse { data ->
                if (data.isSuccess(true)) {
                    val detail = data.data
                    if (detail != null) {
                        DetailAdTicketHelper.ticketCount = detail.myTickets
                        if (detail.bookVo.status != true) {
                            deleteBookData(bookId)
                            pageState().setData(10)
                            return@onResponse
                        }
                        detail.needReChoosePlay = true
                        _positionFound = false
                        // resetCurChapter clears the current chapter when the lists are rebuilt,
                        // so the previous book's episode is not carried into the new one.
                        getAdSettingDataInfo(bookId, chapterId, detail, resetCurChapter = true)
                    }
                } else {
                    _isInitedBookInfo = false
                    getUiCallback()?.onRequestError(
                        RequestException(null, ChapterListRequest()),
                        false
                    )
                }
            }
            .onError {
                _isInitedBookInfo = false
                getUiCallback()?.onRequestError(it, false)
            }
            .onEnd { }
            .doRequest()
    }

    override fun getPlayMode(): PlayMode {
        return _playMode
    }
}
