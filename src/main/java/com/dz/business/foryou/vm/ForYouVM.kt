/*
 * Backs a feed of recommended short dramas. It pages books from ForYouNetwork into bookList,
 * publishes each page and every like, collect and chapter change through LiveDataHolder fields,
 * and reports card, click, lag, error and video-over tracking events. Player callbacks such as
 * setProgress, pauseAll, onLoadingEnd, stopPlay and addPlayDuration feed playback figures into
 * videoPlayBean and switch loadingScene. trackStop then turns those figures into one video-over
 * event and resets them. currentBook, currentIndex, videoPlayBean, loadingScene and resumed are
 * shared by all of these paths, so the order in which the player calls them decides what gets
 * reported.
 */
package com.dz.business.foryou.vm

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.CollectOrLikeBean
import com.dz.business.base.data.bean.CollectOrLikeRequestBean
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.foryou.data.ForYouBean
import com.dz.business.base.load.DBHelper
import com.dz.business.base.network.BBaseNetWork
import com.dz.business.base.track.data.PlayErrorBean
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.business.foryou.data.VideoChangeBean
import com.dz.business.foryou.data.VideoPlayBean
import com.dz.business.detail.emums.PlayState
import com.dz.business.foryou.network.ForYouNetwork
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.TimeSync
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.platform.evaluate.ShowPositionScene
import com.dz.platform.evaluate.TriggerType
import ui.player.DetailPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.LiveDataHolder
import app.timing.SessionTimerRegistry
import app.util.BadgeHelper
import app.util.ChapterCache
import app.util.ClaritySelector
import app.track.PlayerTracker
import app.prefs.AppPrefs
import app.network.BaseRequest
import resource.R
import review.ReviewTrigger
import reviewrecord.ReviewEventRecorder
import app.track2.ColdStartTimeManager
import app.track2.TrackManager
import kotlinx.coroutines.Dispatchers

/**
 * Most interface members are plain reads or writes of the flags below; the logic sits in the
 * request, playback-tracking and exposure methods.
 */
class ForYouVM : PageVM<RouteIntent>(), ForYouViewModel {

      /**
       * Created on the first like or favorite review trigger, then reused.
       */
      var reviewHelper: ReviewTrigger? = null
      /**
       * pageIndex and builtInBookIndex are paging cursors. Each successful response overwrites
       * them, and the next request sends them back; a refresh (position 0) nulls both so the
       * server starts again.
       */
      var pageIndex: Int? = null
      var builtInBookIndex: Int? = null
      /**
       * Once false, append requests (position 1) stop. A response without the field sets it back
       * to true.
       */
      var hasMore = true
      /**
       * Non-null while a like call is in flight and cleared in that call's onFinish. Its
       * isAllowRequest decides whether a new tap may start another call.
       */
      var likeRequest: CollectOrLikeRequestBean? = null
      var likeCall: BaseRequest<*>? = null
      var collectRequest: CollectOrLikeRequestBean? = null
      var collectCall: BaseRequest<*>? = null
      /**
       * Feed position, also written through currentPosition. It gates delayed exposure reports,
       * marks the first item in trackStop, and drives isPlaying.
       */
      var currentIndex = 0
      /**
       * Label sent with every lag report. Seek, network loss and chapter changes switch it;
       * onLoadingEnd puts it back to "播放过程中".
       */
      var loadingScene = "播放过程中"
      /**
       * Written by setLocked; it blocks canPlay and is what isLockScreen returns.
       */
      var inBackground = false
      /**
       * Feed items in display order. playerIndex and bookPosition of each item equal its index
       * here at the time it was added.
       */
      var bookList: MutableList<BookInfo> = ArrayList()
      /**
       * Read once when the view model is built. It is exposed as progressRatio and attached to lag
       * and video-over events.
       */
      var playRate: Float = AppPrefs.multipleSpeed
      var isPageResumed = true

      override val forYouLiveData = LiveDataHolder<ForYouBean>()
      override val videoChangeLiveData = LiveDataHolder<VideoChangeBean>()
      val errorLiveData = LiveDataHolder<String>()
      override val likeLiveData = LiveDataHolder<CollectOrLikeBean?>()
      override val collectLiveData = LiveDataHolder<CollectOrLikeBean?>()

      /**
       * Tips and errors share one stream, so observers of tipLiveData also get request errors.
       */
      override val tipLiveData: LiveDataHolder<String>
            get() = errorLiveData

      override var currentPosition: Int
            get() = currentIndex
            set(position) {
                  currentIndex = position
            }

      /**
       * This flag is also overwritten by updateDetailBook from the history lookup.
       */
      override fun setAutoPlay(autoPlay: Boolean) {
            playing = autoPlay
      }

      override fun isAutoPlay(): Boolean {
            return playing
      }

      override fun setPlayState(playState: PlayState) {
      }

      override fun setLocked(locked: Boolean) {
             inBackground = locked
      }

      /**
       * Playback needs the page resumed and not locked at the same time.
       */
      override fun canPlay(): Boolean {
            return isPageResumed && !inBackground
      }

      override fun updatePlayerPrePrepared(prepared: Boolean) {
            playerPrePrepared = prepared
            LogUtil.logDebug(logTag, "updatePlayerPrePrepared: $prepared")
      }

      fun showTips(type: String?, title: String?, content: String?) {
      }

      /**
       * The target state is the inverse of the book's current like state. That value is captured
       * once and used by every callback, so the response is labeled with the requested state
       * whatever the server echoes.
       */
      override fun likeBook(info: BookInfo?) {
            val app = AppModule.application
            showTips(null, app.getString(R.string.app_resource_like), app.getString(R.string.app_resource_like))
            info ?: return
            // Taken before the request and passed to trackLike; it is -1 when info is not in
            // bookList.
            val index = bookList.indexOf(info)
            Log.d(logTag, "likeReq index $index")
            val isLike = !info.isLiked()
            val bookId = info.bookId ?: return
            val chapterId = info.chapterId
            if (chapterId != null) {
                  val request = likeRequest
                  // The previous bean's isAllowRequest gates a tap on the same chapter; a refusal
                  // shows the not-network message and sends nothing.
                  if (request != null && !request.isAllowRequest(chapterId)) {
                        errorLiveData.value = AppModule.application.getString(R.string.app_resource_not_network)
                        return
                  }
                  // Only one like call is live at a time, so a newer tap cancels the older call;
                  // its onFinish clears likeRequest, so the cancel comes before the new bean.
                  likeCall?.cancel()
                  likeRequest = CollectOrLikeRequestBean(bookId, chapterId, isLike, isRequesting = false)
            }
            likeCall = BBaseNetWork.get().collectOrLike().setParams(likeRequest).onStart {
            }.onSuccess { response ->
                  val bean = response.data
                  bean?.isLiked = isLike
                  if (response.isSuccess()) {
                        DzTrackEvents.get().userInteraction().trackLike(info, isLike, index, "推荐")
                  }
                  // A book can occupy several cells, so every entry with the same bookId is
                  // updated. For example, two matching cells give likeNum 2, and updateAllCells
                  // tells the UI to refresh all of them. itemBookInfo ends up as the last match.
                  var likeNum = 0
                  if (bean?.code == 0) {
                        bookList.forEach { item ->
                              if (item.bookId == bookId) {
                                    likeNum++
                                    item.updateLikeStatus(isLike)
                                    bean?.itemBookInfo = item
                              }
                        }
                        if (likeNum > 1) {
                              bean?.updateAllCells = true
                        }
                  }
                  likeLiveData.value = bean
            }.onError {
                  errorLiveData.value = it.message
            }.onFinish {
                  // Clearing the bean reopens the isAllowRequest gate for the next tap, whether
                  // the call succeeded or failed.
                  likeRequest = null
            }
            likeCall?.execute()
      }

      /**
       * Mirrors likeBook but is keyed on the book alone, so the gate is checked with bookId
       * instead of a chapter.
       */
      override fun collectBook(info: BookInfo?) {
                  info ?: return
                 // 获取 ViewModel 中 bookList 的index
                  val index = bookList.indexOf(info)
                  Log.d(logTag, "collectReq index $index")
                  val isCollect = !info.isCollected()
                  val bookId = info.bookId ?: return
                  val request = collectRequest
                  if (request != null && !request.isAllowRequest(bookId)) {
                        errorLiveData.value = AppModule.application.getString(R.string.app_resource_not_network)
                        return
                  }
                  // Only one collect call stays live; the older one is cancelled before its bean
                  // is replaced.
                  collectCall?.cancel()
                  collectRequest = CollectOrLikeRequestBean(bookId, isCollected = isCollect, isRequesting = false)
                  collectCall = BBaseNetWork.get().collectOrLike().setParams(collectRequest).onStart {
                  }.onSuccess { response ->
                        val bean = response.data
                        bean?.isCollected = isCollect
                        if (response.isSuccess()) {
                              DzTrackEvents.get().userInteraction().trackCollect(info, isCollect, index, "推荐")
                        }
                        // Despite its name, this counts matching cells for the collect update.
                        var likeNum = 0
                        if (bean?.code == 0) {
                              bookList.forEach { item ->
                                    if (item.bookId == bookId) {
                                          likeNum++
                                          item.updateCollectStatus(isCollect)
                                          bean?.itemBookInfo = item
                                    }
                              }
                              if (likeNum > 1) {
                                    bean?.updateAllCells = true
                              }
                        }
                        collectLiveData.value = bean

                  }.onError {
                        errorLiveData.value = it.message
                  }.onFinish {
                        collectRequest = null
                  }
                  collectCall?.execute()

      }

      /**
       * Copies a chapter switch into every feed entry of that book. Ad chapters (isAd != 0) and
       * chapters without a 720p URL are ignored.
       */
      override fun playChapter(chapterInfo: ChapterInfo, isAutoChange : Boolean) {
            LogUtil.logDebug("updateItemData",
                  "bookid=${chapterInfo.bookId}, chapterId=${chapterInfo.chapterId}, isAd=${chapterInfo.isAd}, mp4720p=${chapterInfo.mp4720p}")
            if (chapterInfo.isAd != 0) {
                  return
            }
            if (chapterInfo.mp4720p.isNullOrBlank()) {
                  return
            }
            //找到相同id的item index,更新item chaperInfo
            bookList.forEachIndexed { changeIndex, item ->
                  if (item.bookId == chapterInfo.bookId) {
                        // Must be computed before chapterId is overwritten on the next line, or it
                        // would always be true.
                        val isTheSameChapter = item.chapterId == chapterInfo.chapterId
                        item.chapterId = chapterInfo.chapterId
                        item.chapterName = chapterInfo.chapterName
                        item.likeStatus = chapterInfo.likeStatus
                        item.collStatus = chapterInfo.collStatus
                        item.likeNumStr = chapterInfo.likeNumStr
                        item.likeNum = chapterInfo.likeNum
                        item.collNumStr = chapterInfo.collNumStr
                        item.collNum = chapterInfo.collNum
                        item.curDuration = chapterInfo.curDuration
                        item.mp4720p = chapterInfo.mp4720p
                        // Only the book now playing changes the lag label. A new chapter gives
                        // "播放过程中" and clears firstPlay, so later errors are not tagged as a first
                        // play; the same chapter gives "自动变更进度".
                        if (currentBook?.bookId == item.bookId) {
                              if (!isTheSameChapter){
                                    loadingScene = "播放过程中"
                                    playError.firstPlay = false
                              }else{
                                    loadingScene = "自动变更进度"
                              }
                        }
                        // One bean is posted per matching cell with that cell's index. Its flag is
                        // true when the chapter changed or the change was automatic.
                        videoChangeLiveData.value = VideoChangeBean(chapterInfo, (!isTheSameChapter || isAutoChange), changeIndex)
                  }
            }
      }

      /**
       * Accumulates figures for the current video until trackStop reports and resets them.
       */
      private var videoPlayBean = VideoPlayBean()

      /**
       * Each non-null argument overwrites one field and null leaves it as is, so callers pass only
       * the named values they have.
       */
      override fun updateVideoPlayData(curDuration: Long?,
                                       playingTime: Long?,
                                       startPlayTime: Long?,
                                       curPlayerDuration: Long?,
                                       uiClarity: Int?,
                                       currentClarity: Int?) {
            curDuration?.let {
                  LogUtil.logDebug("updateVideoPlayData", "curDuration==$curDuration")
                  videoPlayBean.curDuration = curDuration
                  // maxPercent is the furthest point reached, as a whole percent of the player
                  // duration, and it never drops. With a duration of 60000, a position of 15000
                  // gives 25; a later seek back to 9000 gives 15, and 25 is kept. Nothing is
                  // computed until a duration is known, which avoids dividing by zero.
                  if (videoPlayBean.curPlayerDuration > 0) {
                        val progress = (curDuration * 100 / videoPlayBean.curPlayerDuration).toInt()
                        videoPlayBean.maxPercent = videoPlayBean.maxPercent.coerceAtLeast(progress)
                  }
            }
            playingTime?.let {
                  LogUtil.logDebug("updateVideoPlayData", "playingTime==$playingTime")
                  videoPlayBean.playingTime = playingTime
            }
            startPlayTime?.let {
                  LogUtil.logDebug("updateVideoPlayData", "startPlayTime==$startPlayTime")
                  videoPlayBean.startPlayTime = startPlayTime
            }
            curPlayerDuration?.let {
                  LogUtil.logDebug("updateVideoPlayData", "curPlayerDuration==$curPlayerDuration")
                  videoPlayBean.curPlayerDuration = curPlayerDuration
            }

            uiClarity?.let {
                  LogUtil.logDebug("updateVideoPlayData", "uiClarity==$uiClarity")
                  videoPlayBean.uiClarity = uiClarity
            }

            currentClarity?.let {
                  LogUtil.logDebug("updateVideoPlayData", "currentClarity==$currentClarity")
                  videoPlayBean.currentClarity = currentClarity
            }
      }

      /**
       * A null argument leaves that flag unchanged.
       */
      override fun updatePlayErrorBean(isFirstPlay: Boolean?, isPlaying: Boolean?) {
            isPlaying?.let { playError.isPlaying = it }
            isFirstPlay?.let { playError.firstPlay = it }
      }

      /**
       * Set by openDetail; every tracking, history and error report uses it as the subject book.
       */
      override var currentBook: BookInfo? = null
      var preloading = false
      var playerPrePrepared = false
      /**
       * Set through setTrackEnabled, also by pauseAll when offline, and returned by
       * isVisibleToUser.
       */
      var networkError = false
      private val logTag = "for_you_vm_tag"

      /**
       * firstPlay and isPlaying end up in reportPlayError.
       */
      private var playError = PlayErrorBean()

      /**
       * Writes the last position back onto the book and builds a clarity label. It is empty
       * without a quality config; with currentClarity 720 it reads "自动 720P" when uiClarity is 0
       * and "720P" otherwise.
       */
      override fun trackStop(isPreload: Boolean, resetState: Boolean?) {
            currentBook?.let { book ->
                  book.curDuration = videoPlayBean.curDuration
                  LogUtil.logDebug(logTag, "TrackManager.currentPageInfo $TrackManager.currentPageInfo  it.curDuration ${book.curDuration}")
                  LogUtil.logDebug(logTag, "isPreload = $isPreload  _isPlayerPrePrepared== $playerPrePrepared _curVideoPlayBean.curPlayerDuration ${videoPlayBean.curPlayerDuration}")
                  val clarity = if (ClaritySelector.getQualityConf() == null) ""
                        else if (videoPlayBean.uiClarity == 0) "自动 ${videoPlayBean.currentClarity}P"
                        else "${videoPlayBean.currentClarity}P"
                  DzTrackEvents.get().videoOver()
                        .logId(currentBook?.recParam?.logId)
                        .sceneId(currentBook?.recParam?.sceneId)
                        .extendMap(currentBook?.recParam?.extendMap)
                        .trackVideoOverBook(book, videoPlayBean.playingTime, videoPlayBean.maxPercent,
                              videoPlayBean.curPlayerDuration, playRate, clarity, isCollectedList,
                              currentIndex == 0, isPreload, playerPrePrepared, "推荐", "推荐",
                              currentBook?.lastChapterId, "forU播放")
            }
            // isCollectedList is sent in the event and is set true again by onPageChanged(1).
            // Resetting both here makes the next video's event start from clean figures.
            isCollectedList = false
            videoPlayBean.reset(resetState)
      }

      /**
       * First-frame callback. Storing the player duration first lets later position updates
       * compute maxPercent, and marking isPlaying makes later errors report as mid-play.
       */
      override fun setProgress(playerDuration: Long) {
            ColdStartTimeManager.onFirstFrameRender()
            updateVideoPlayData(curPlayerDuration = playerDuration)
            updatePlayErrorBean(isPlaying = true)
            trackFirstRendered(1)
            onPageChanged(1)
            savePlayedVideoInfo()
            LogUtil.logDebug("PlayerMonitorManager", "onPlayerRenderingStart  首帧结束")
      }

      override fun clearPlayer() {
            resumed = false
      }

      override fun setPlayUrl(scene: String) {
            loadingScene = scene
      }

      override fun setAutoLoad(autoLoad: Boolean) {
            preloading = autoLoad
      }

      override fun isAutoLoad(): Boolean {
            return preloading
      }

      override fun setTrackEnabled(enabled: Boolean) {
            networkError = enabled
      }

      var lastClickTime : Long = 0;
      /**
       * Taps within 600 ms of the previous call are dropped. lastClickTime is updated even for
       * dropped taps, so a run of taps each under 600 ms apart stays ignored.
       */
      override fun jumpToDetail(bookInfo: BookInfo?, isFromCenter: Boolean, type: Int?) {
            val curTime = TimeSync.getCurrentTime()
           // 600ms 内重复点击不处理
           if (curTime - lastClickTime > 600) {
                 // Falls back to the book now playing when no book is passed.
                 val bookInfo = bookInfo ?: currentBook
                 // A null type counts as 0, reported as a manual click; 1 is reported as
                 // automatic.
                 val mType = type ?: 0
                 DzTrackEvents.get().clickCard().setCornerTag(BadgeHelper.getBadgeText(bookInfo?.badgeType))
                       .setItemPos(currentIndex).setBookId(bookInfo?.bookId)
                       .setChapterNumber(bookInfo?.chapterId)
                       .setBookName(bookInfo?.bookName).setItemType("短剧")
                       .setChapterId(bookInfo?.chapterId)
                       .setSubItemName(bookInfo?.chapterName)
                       .setLogId(bookInfo?.recParam?.logId)
                       .setSceneId(bookInfo?.recParam?.sceneId)
                       .setExtendMap(bookInfo?.recParam?.extendMap)
                       .setClkType(if (mType == 1) "自动" else "手动").apply { setColumn("推荐") }.report()
                 // Page tracking for the detail page starts before navigation, with the recommend
                 // page as its source.
                 TrackManager.startPage(PageTrackInfo("二级播放页", PageMapInfo(page_name = "二级播放页"),
                       PageMapInfo(page_name = "推荐"),PageMapInfo(page_name = "推荐")))

                 // For an automatic jump that is not on the last chapter, the next chapter is
                 // opened: chapterId "5" gives "6". Otherwise the current chapter is opened.
                 val playCid = if (mType == 1 && (!TextUtils.equals(bookInfo?.chapterId, bookInfo?.lastChapterId))) (bookInfo?.chapterId?.toInt()?.plus(1)).toString() else bookInfo?.chapterId
                 LogUtil.logDebug(logTag, "mType $mType playCid : $playCid bookInfo?.chapterId ${bookInfo?.chapterId} bookInfo?.lastChapterId ${bookInfo?.lastChapterId}")
                 DetailMR.get().playDetail().apply {
                       setType(mType)
                       bid = bookInfo?.bookId
                       cid = playCid
                       showSelector = isFromCenter
                       // Hands the current playback position over to the detail page.
                       curDuration = videoPlayBean.curDuration
                       trackLogId = bookInfo?.recParam?.logId
                       trackSceneId = bookInfo?.recParam?.sceneId
                       trackExtendMap = bookInfo?.recParam?.extendMap
                 }.start()
          }
            lastClickTime = curTime
      }

    override val progressRatio: Float
        get() = playRate

      /**
       * Position 0 refreshes and 1 appends. Because && binds tighter than ||, an append is skipped
       * when nothing more is available, and any call is skipped while a request is running.
       */
      override fun getDataList(isVisibleToUser: Boolean, position: Int) {
            if (position == 1 && !hasMore || isRequesting) {
                  return
            }
            if (position == 0) {
                  builtInBookIndex = null
                  pageIndex = null
            }
            // Cleared again in both onError and onFinish.
            isRequesting = true
            ForYouNetwork.get().forYouRequest().setParams(builtInBookIndex, pageIndex).onStart {
                  // The full-page loading status appears only when the list is empty. Otherwise
                  // the handler is told items exist, so it can show an inline indicator.
                  if (bookList.isEmpty()) {
                        clearSeekState()
                  }
                  getEventHandler()?.onLoadingChanged(bookList.size > 0)
            }.onSuccess { response ->
                  val data = response.data
                  if (data != null) {
                        data.bookList?.let { books ->
                              if (position == 0) {
                                    bookList.clear()
                                    clearExposedKeys()
                              }
                              // New items continue the list's numbering: with 10 items and 5
                              // returned, the new ones get positions 10 to 14.
                              val firstItemIndex = bookList.size
                              books.forEachIndexed { index, bookInfo ->
                                    bookInfo.playerIndex = firstItemIndex + index
                                    bookInfo.bookPosition = firstItemIndex + index
                                    // Every book in the page carries that page's recParam into
                                    // tracking events.
                                    bookInfo.recParam = data.recParam
                              }
                              bookList.addAll(books)
                        }
                        hasMore = data.hasMore ?: true
                        builtInBookIndex = data.builtInBookIndex
                        pageIndex = data.pageIndex
                        forYouLiveData.value = ForYouBean(data, position, isVisibleToUser)
                  }
                  getEventHandler()?.onComplete()
                  // A success that still leaves the list empty shows the retry status rather than
                  // empty content.
                  if (hasBookList()) {
                        showContentState()
                  } else {
                        showNetworkErrorStatus()
                  }
            }.onError {
                  isRequesting = false
                  showContentState()
                  // With items on screen, an error is only a tip. With an empty list, a working
                  // network gives the empty retry status and no network gives the error status.
                  if (hasBookList()) {
                        errorLiveData.value = it.message
                  } else {
                        if (NetworkUtils.isNetworkAvailable(AppModule.application)) {
                              showNetworkErrorStatus()
                        } else {
                              showErrorStatus()
                        }
                  }
                  getEventHandler()?.onRequestError(it, bookList.size > 0)
            }.onFinish {
                  isRequesting = false
            }.execute()
            // Runs right after the request is issued, not after the response, and only while the
            // first item is current.
            if (currentIndex == 0){
                  onPageChanged(0)
            }

      }

      override fun hasMore(): Boolean {
            return hasMore
      }

      fun hasBookList() = bookList.isNotEmpty()

      fun showContentState() {
            statusPoster().hide().post()
      }

      fun showNetworkErrorStatus() {
            val app = AppModule.application
            // The top offset is 143 dp minus the status bar height in dp. Retry re-runs
            // getDataList with its default arguments.
            statusPoster().showEmpty()
                  .withTopHeight(143 - ScreenUtils.pxToDp(app, ScreenUtils.getStatusBarHeight(app)))
                  .withButtonText(app.getString(R.string.app_resource_retry))
                  .withActionListener(object : StatusComponent.StatusActionListener {
                        override fun onAction() {
                              getDataList()
                        }
                  })
                  .post()
      }

      fun showErrorStatus() {
            val app = AppModule.application
            statusPoster().showError(null)
                  .withTopHeight(143 - ScreenUtils.pxToDp(app, ScreenUtils.getStatusBarHeight(app)))
                  .withButtonText(app.getString(R.string.app_resource_retry))
                  .withActionListener(object : StatusComponent.StatusActionListener {
                        override fun onAction() {
                              getDataList()
                        }
                  })
                  .post()
      }

      fun clearSeekState() {
            statusPoster().showLoading().post()
      }

      /**
       * Adds the time since playback started to playingTime. For example, 4000 earlier plus a
       * start at 10000 and now 13000 gives 7000. Zeroing startPlayTime stops the next pause from
       * counting the same stretch again. Offline, the lag label becomes the no-network one.
       */
      override fun pauseAll() {
           resumed = true
            val startTime = playStartTime
            if (startTime > 0) {
                  updateVideoPlayData(playingTime = playDuration + SystemClock.elapsedRealtime() - startTime, startPlayTime = 0L)
            }
            if (!NetworkUtils.isNetworkAvailable(AppModule.application)) {
                  resumed = false
                  setTrackEnabled(true)
                  loadingScene = "无网络卡顿"
            }
      }

      /**
       * The lag is reported with the current label before the label is reset and the play clock
       * restarted.
       */
      override fun onLoadingEnd(duration: Long) {
            trackLoading(duration)
            updateVideoPlayData(startPlayTime = SystemClock.elapsedRealtime())
            loadingScene = "播放过程中"
            resumed = false
      }

      /**
       * Nothing is reported without a current book or a 720p URL.
       */
      private fun trackLoading(duration: Long) {
            currentBook?.let { book ->
                  val realUrl = book.mp4720p ?: return
                  PlayerTracker.reportPlayLag(loadingScene, realUrl, duration, playRate, "推荐", book.bookId,
                        book.bookName, book.chapterId, book.chapterName)
            }
      }

      override fun onSeekComplete() {
            // The label is reset only when resumed is false; pauseAll sets it true while online.
            if (!resumed) {
                  loadingScene = "播放过程中"
                  LogUtil.logDebug("tag_detail_loading", "onSeekComplete结束，loadingScene设置为播放过程中")
            }
      }

      override fun isPlaying(): Boolean {
           // True only while the first feed item is current.
           return currentIndex == 0
      }

      override fun releasePlayer() {
            resetPlayProgress()
      }

      private fun resetPlayProgress() {
      }


      override fun stopPlay() {
              // Zeroes the play clock, then marks the end of start-play timing and the start of
              // first-render timing.
              updateVideoPlayData(playingTime = 0L, startPlayTime = 0L)
              preloadPage(1)
              trackFirstRendered(0)
              LogUtil.logDebug("PlayerMonitorManager", "onPlayerPrepared   recordPrepared(1)  recordRenderingStart(0)")
      }

      override fun autoNext() {
            trackCardExpose(currentIndex)
      }
      /**
       * Online, a drag is labeled as a manual seek and its position stored. Offline, the position
       * is left unchanged and the label falls back to the playback one.
       */
      override fun addPlayDuration(durationRangeMillis: Long) {
            if (NetworkUtils.isNetworkAvailable(AppModule.application)){
                  loadingScene = "手动变更进度"
                  updateVideoPlayData(curDuration = durationRangeMillis)
                  LogUtil.logDebug(logTag, "拖动进度条，loadingScene设置为手动变更进度")
            }else{
                  resumed = false
                  loadingScene = "播放过程中"
                  LogUtil.logDebug(logTag, "拖动进度条，无网络，loadingScene设置为播放过程中")
            }
      }

      override fun onDestroy(owner: LifecycleOwner) {
            // Clears the last like and collect results before the base teardown runs.
            likeLiveData.value = null
            collectLiveData.value = null
            super.onDestroy(owner)
      }

      override fun onPause() {
            LogUtil.logDebug(logTag, "onPause()")
            releasePlayer()
            isPageResumed = false
            // History is saved only when some position has been reached.
            if (videoPlayBean.curDuration > 0) {
                  savePlayedVideoInfo()
            }
      }

      override fun onResume() {
            isPageResumed = true
      }

      override fun trackPageShow() {
            // Calls reportPlayProgress with position 0, then reports exposure of the current card.
            clearExposedCards()
            trackCardExpose(currentIndex)
      }

      private fun clearExposedCards() {
            reportPlayProgress(0, 0L)
      }

      private fun reportPlayProgress(position: Int, progress: Long) {
      }

      override fun isVisibleToUser(): Boolean {
          return networkError
      }

      override val currentDuration: Long
             get() = videoPlayBean.curDuration

      override val playDuration: Long
            get() = videoPlayBean.playingTime

      override val playStartTime: Long
          get() = videoPlayBean.startPlayTime

      /**
       * Also caches the chapter and then checks history on IO, which sets playing.
       */
      override fun openDetail(book: BookInfo?) {
          currentBook = book
          book?.let {
                ChapterCache.currentChapter = ChapterInfo.fromBookInfo(it)
                updateDetailBook(book.bookId)
          }
      }

      /**
       * Resets the stored position to 0.
       */
      override fun reloadData() {
          resumed = false
          updateVideoPlayData(curDuration = 0L)
      }

      override fun isLockScreen(): Boolean {
          return inBackground
      }

      /**
       * !isPlaying marks errors that happen before a first frame; without a 720p URL nothing is
       * reported.
       */
      override fun playError(code: Int, msg: String, sceneId: String?) {
            currentBook?.let { book ->
            val realUrl = book.mp4720p ?: return
            PlayerTracker.reportPlayError(
                  code,
                  msg,
                  realUrl,
                  playError.firstPlay,
                  "推荐",
                  !playError.isPlaying,
                  sceneId,
                  book.bookId,
                  book.bookName,
                  book.chapterId,
                  book.chapterName,
            )
            }
      }

      /**
       * 0 marks the start of the user-perceived wait; any other value marks its end and sets
       * isCollectedList for the next video-over event.
       */
      override fun onPageChanged(b: Int) {
            if (b == 0) {
                  SessionTimerRegistry.getSession("推荐").mark("tag_user_sense_time_start")
            } else {
                  SessionTimerRegistry.getSession("推荐").mark("tag_user_sense_time_end")
                  isCollectedList = true
            }
      }

      override fun preloadPage(b: Int) {
            if (b == 0) {
                  SessionTimerRegistry.getSession("推荐").mark("tag_start_play_time_start")
            } else {
                  SessionTimerRegistry.getSession("推荐").mark("tag_start_play_time_end")
            }
      }

      fun trackFirstRendered(b: Int) {
            if (b == 0) {
                  SessionTimerRegistry.getSession("推荐").mark("tag_first_rendered_time_start")
            } else {
                  SessionTimerRegistry.getSession("推荐").mark("tag_first_rendered_time_end")
            }
      }

      /**
       * True when the next index is below the limit and exists in the list. For example, color 3,
       * autoPlay 10 and size 5 give 4 < 10 and 5 > 4, so true; size 4 gives false.
       */
      override fun canLoadPage(color: Int, autoPlay: Int): Boolean {
            return (color+1) < autoPlay && bookList.isNotEmpty() && bookList.size > (color+1)
      }

      /**
       * Records the event first, then lets ReviewTrigger decide whether to prompt, in the
       * recommend position.
       */
      override fun triggerFavoriteReview() {
            ReviewEventRecorder.recordFavorite()
            if (reviewHelper == null) {
                  reviewHelper = ReviewTrigger()
            }
            LogUtil.logDebug("Review", "favorite")
            reviewHelper?.check(TriggerType.FAVORITE.value, ShowPositionScene.RECOMMEND.value)
      }

      override fun triggerLikeReview() {
            ReviewEventRecorder.recordLike()
            if (reviewHelper == null) {
                  reviewHelper = ReviewTrigger()
            }
            LogUtil.logDebug("Review", "like")
            reviewHelper?.check(TriggerType.LIKE.value, ShowPositionScene.RECOMMEND.value)
      }

      fun savePlayedVideoInfo() {
          // The book is captured before launching on IO, so a later change of currentBook does not
          // change what is saved.
          val bookInfo = currentBook ?: return
          viewModelScope.launch(Dispatchers.IO) {
              bookInfo.bookId?.let { id ->
                  DetailPlayer.get()?.requestAd(id)
              }
              DBHelper.saveHistory(bookInfo.bookId, bookInfo.bookName, bookInfo.chapterName
                    , bookInfo.coverWap, bookInfo.author, bookInfo.introduction, bookInfo.chapterId, pageSource = null, bookInfo.collStatus,
                      bookInfo.getBookStatus(), "", "", "", "",0, bookInfo.lastChapterId, "", extra = "")
          }
      }

      private fun updateDetailBook(bid: String?) {
            if (bid.isNullOrEmpty()) {
                  return
            }
            viewModelScope.launch(Dispatchers.IO) {
                  // Runs on IO, so playing changes some time after openDetail returns.
                  playing = DBHelper.findHistory(bid) != null
            }
      }

      fun trackCardExpose(position: Int) {
            // The report goes out only if the user is still on that position after 500 ms.
            viewModelScope.launch(Dispatchers.Main) {
                  // 在该位置停留 500ms 后才上报曝光
                  delay(500)
                  if (position == currentIndex) {
                        // The key is built from currentBook, not from bookList at the given
                        // position, and duplicates are skipped through exposedCardKeys.
                        val key = "${currentBook?.bookId}_${currentBook?.bookName}_${currentBook?.bookPosition}_${currentBook?.chapterId}_${currentBook?.chapterName}_${buildPageName()}"
                        if (!exposedCardKeys.contains(key)) {
                              exposedCardKeys.add(key)
                              LogUtil.logDebug(logTag, "trackExposeData: $key")
                              LogUtil.logDebug(logTag, "TrackManager.currentPageInfo: $TrackManager.currentPageInfo")
                              DzTrackEvents.get().cardShow()
                                    .setCornerTag(BadgeHelper.getBadgeText(currentBook?.badgeType)).setItemType("短剧")
                                    .setChapterNumber(currentBook?.chapterId)
                                    .setBookId(currentBook?.bookId)
                                    .setBookName(currentBook?.bookName)
                                    .setItemPos(currentBook?.bookPosition)
                                    .setChapterId(currentBook?.chapterId)
                                    .setSubItemName(currentBook?.chapterName)
                                    .setLogId(currentBook?.recParam?.logId)
                                    .setSceneId(currentBook?.recParam?.sceneId)
                                    .setExtendMap(currentBook?.recParam?.extendMap)
                                    .apply { setColumn("推荐") }.report()
                        }
                        // 曝光记录过多时清空
                        if (exposedCardKeys.size > 5000) {
                              clearExposedKeys()
                        }
                  }
            }
      }

      private var playing: Boolean = false
      private var resumed: Boolean = false
      private var isRequesting: Boolean = false
      private var requestStarted: Boolean = false
      /**
       * Only stored here and read back by isRequestStarted.
       */
      override fun setRequestStarted(started: Boolean) {
            requestStarted = started
      }
      override fun isRequestStarted(): Boolean {
            return requestStarted
      }
      /**
       * Starts true, so the first video-over event reports true even before any first frame.
       */
      private var isCollectedList : Boolean = true
      /**
       * Read and written from Main coroutines and from the request callbacks; it is cleared on
       * refresh and past 5000 entries.
       */
      private val exposedCardKeys = mutableSetOf<String>()
      private fun clearExposedKeys() {
            exposedCardKeys.clear()
      }
      /**
       * Last part of every exposure key.
       */
      private fun buildPageName() = "ForYou"

}
