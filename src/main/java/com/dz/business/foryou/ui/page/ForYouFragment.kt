/*
 * Hosts a vertically paged feed of short videos in which every page is a PlayerViewHolder, and one
 * CompPlayerPool plays whichever page is in view. Feed data arrives from ForYouViewModel through
 * forYouLiveData: a refresh replaces the list and a load-more appends to it. Selecting a page
 * stops the pool and posts startPlay, which binds that page's controller to the pool, resets it,
 * installs the gesture and player listeners, and obtains a player. Player callbacks are filtered
 * by comparing vid with the current item's bookId, then drive play state, progress, loading UI and
 * watch-time data in the view model. Lifecycle, network and cross-page events refresh single
 * adapter items through payloads.
 */
package com.dz.business.foryou.ui.page

import android.graphics.PixelFormat
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import event.callback.RequestEventHandler
import app.util.ClaritySelector
import com.dz.business.base.R
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.enums.SwitchState
import com.dz.business.base.foryou.ForYouME
import com.dz.business.base.main.MainME
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseLazyFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.player.PrerenderConfig
import com.dz.business.foryou.databinding.ForyouFragmentBinding
import com.dz.business.detail.emums.GestureType
import com.dz.business.detail.emums.PlayState
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.foryou.ui.component.ForYouRefreshHeader
import com.dz.business.foryou.vm.ForYouVM
import com.dz.business.foryou.vm.ForYouViewModel
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.evaluate.ShowPositionScene
import com.dz.platform.evaluate.TriggerType
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import foryou.callback.ForYouActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.player.event.PlayerEventListener
import app.foryou.player.PlayerListAdapter
import app.foryou.player.PlayerViewHolder
import ui.player.DetailPlayer
import ui.player.PlayerControl
import app.player.comp.CompPlayerPool
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import dz.player.callback.UrlConverter
import app.player2.PlayerSettings
import app.prefs.AppPrefs
import review.ReviewTrigger
import toast.Toaster
import app.track2.ColdStartTimeManager
import app.track2.TrackManager
import kotlinx.coroutines.Dispatchers
import unnamed.BBaseME
import viewpager.compat.PagerRecyclerUtils
import kotlinx.coroutines.delay
import viewpager.compat.PageChangeCallbackCompat

/**
 * The Sensors Analytics annotation keeps this page out of automatic page-view tracking. Page views
 * are reported by hand through TrackManager in onVisibilityChanged and after a refresh.
 */
@SensorsDataIgnoreTrackAppViewScreen
class ForYouFragment : BaseLazyFragment<ForyouFragmentBinding, ForYouVM>() {
    /**
     * One pool is shared with the adapter created in setupPager. Every play, pause, seek, source
     * and speed call in this fragment goes through it. loadExtras initializes it before the
     * adapter receives it, and onDestroy destroys it.
     */
    val playerPool by lazy {
        CompPlayerPool()
    }

    /**
     * Mirrors the last state callback and is true only after statePlaying. initPlayerComp resets
     * it for each new page. It gates watch-time accumulation and the onPlayInterrupted calls
     * before navigation and app exit.
     */
    private var isPlaying = false
    /**
     * Set when the user pauses by tapping in resumeOrPlay. While it is true, resumePlay does
     * nothing, so automatic resumes from foregrounding, prepared callbacks or network recovery do
     * not override the user's pause. startPlay, a refresh response and a tap that resumes all
     * clear it.
     */
    private var clickPause = false

    /**
     * 首帧渲染回调是否执行了
     */
    private var firstFrameRendered = false

    /**
     * 播放进度回调次数
     */
    private var playAttemptCount = 0

    /**
     * 播放loading设置来源标记
     */
    private var loadingSceneFlag = false

    /**已缓冲超出当前播放位置的最大时长*/
    var bufferedDuration = 0L
    /**
     * Holds the last measured pager size; both values stay 0 until the first layout or
     * initPlayerComp. While either one is 0, or the stored ratio is 0, the global layout listener
     * recomputes the height/width ratio and reapplies it to the pool.
     */
    var measuredWidth = 0
    var measuredHeight = 0
    /**
     * Holds the network-recovery restart coroutine. Its scope is not tied to the lifecycle, so it
     * is cancelled before a new one is launched and again in onDestroy. That keeps at most one
     * restart pending.
     */
    private var job: Job? = null
    /**
     * Created by DetailPlayer in onResume, or reused when isHideByAd reports true. Its
     * isFullscreen value decides whether play events go to it or to DetailPlayer.
     */
    private var playerControl: PlayerControl? = null
    /**
     * Becomes true once a controller reports that it displayed the grade. setPageData then skips
     * its own showGrade call. Nothing in this class resets it.
     */
    private var gradeShown = false

    /**
     * Registered with PlayerSettings in onResume and cleared in onPause, so URL rewriting only
     * happens while the page is in front. Returning null tells the player to keep the source URL.
     */
    private val urlConverter = object : UrlConverter {

        // Returns a stand-by URL only when all of these hold: no quality configuration exists,
        // some item's mp4720p or stand-by list matches srcURL, that item has the current page's
        // chapterId, and switchUrlIndex is inside mp4720pStandByUrl. Example: stand-bys [a, b]
        // with switchUrlIndex 1 and srcURL equal to mp4720p returns b. A failed check or any
        // thrown exception returns null.
        override fun convertURL(srcURL: String, srcFormat: String): String? {
            // When a quality configuration is present there is no rewrite at all. handlePlayError
            // also refuses to advance switchUrlIndex in that case, so the two stay consistent.
            if (ClaritySelector.getQualityConf() != null) return null
            LogUtil.d("player_community_change_url_tag", "视频播放的URL：$srcURL")
            // Matches items by URL, not by position, so the first item whose primary URL or
            // stand-by list contains srcURL wins.
            val bookInfo = mPageAdapter.getItems().firstOrNull {
                it.mp4720pStandByUrl?.contains(srcURL) == true || srcURL == it.mp4720p
            }
            return if (bookInfo != null) {
                // Without a PlayerViewHolder at the current page, the URL is left unchanged.
                val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, viewModel?.currentPosition ?: mViewBinding.vp.currentItem)
                if (holder !is PlayerViewHolder) return null
                try {
                    if (bookInfo.chapterId == getCurrentBookInfo()?.chapterId && (bookInfo.switchUrlIndex > -1) && !bookInfo.mp4720pStandByUrl.isNullOrEmpty() &&
                        (bookInfo.mp4720pStandByUrl?.contains(srcURL) == true || bookInfo.mp4720p == srcURL) && (bookInfo.mp4720pStandByUrl?.size ?: 0) > bookInfo.switchUrlIndex) {
                        val currentBookInfo = bookInfo.mp4720pStandByUrl?.get(bookInfo.switchUrlIndex)
                        // handlePlayError sets NEED_SWITCH. Here it becomes SWITCH_ED once the
                        // replacement URL is handed to the player.
                        if (bookInfo.switchState == SwitchState.NEED_SWITCH) {
                            bookInfo.switchState = SwitchState.SWITCH_ED
                        }
                        LogUtil.d(
                            "player_community_change_url_tag", "原始的url ==" + srcURL + "    \n 播放器报错    切换播放地址==" + currentBookInfo + "   \n 第" + bookInfo.chapterId
                                    + "集   switchUrlIndex==" + bookInfo.switchUrlIndex
                        )
                        currentBookInfo
                    } else {
                        LogUtil.d("player_community_change_url_tag", "原始的url ==" + srcURL + "    不需要修改当前的播放链接")
                        null
                    }
                } catch (e: Throwable) {
                    LogUtil.d("player_community_change_url_tag", "原始的url ==" + srcURL + "    不需要修改当前的播放链接")
                    null
                }
            } else {
                LogUtil.d("player_community_change_url_tag", "原始的url ==" + srcURL + "    不需要修改当前的播放链接")
                null
            }
        }
    }

    private fun seekTo(position: Long, flag: Boolean) {
        playerPool.seekTo(position, flag)
    }

    /**
     * Assigned in setupPager, which loadExtras calls. Every observer and callback that reads it
     * assumes that has already run, because reading a lateinit property before assignment throws.
     */
    private lateinit var mPageAdapter: PlayerListAdapter

    /**
     * Alias of mViewModel, assigned in initData. Before that, every viewModel?. call is skipped
     * and currentPageIndex falls back to the pager's currentItem.
     */
    private var viewModel: ForYouViewModel? = null

    /**
     * Created on the first visible transition and reused for later checks.
     */
    private var reviewEntry: ReviewTrigger? = null

    /**
     * Builds a vertical pager with the default offscreen limit (-1). onRenderingStart raises the
     * limit to 1 after the first frame, so neighbouring pages are built only once playback has
     * begun.
     */
    private fun setupPager() {
        mPageAdapter = PlayerListAdapter(requireContext(), playerPool)
        mPageAdapter.setViewModel(mViewModel)
        PagerRecyclerUtils.tuneRecyclerView(mViewBinding.vp)
        mViewBinding.vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        mViewBinding.vp.orientation = RecyclerView.VERTICAL
        mViewBinding.vp.adapter = mPageAdapter
        val vp = mViewBinding.vp
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Forwards the pager scroll state to the pool while the user drags between pages.
            override fun onPageScrollStateChanged(state: Int) {
                setScrollState(state)
            }

            // Stops the old player at once but posts startPlay. startPlay therefore runs after the
            // pager finishes handling the selection, when the new position's holder can be looked
            // up.
            override fun onPageSelected(position: Int) {
                // Asks for more data once the selected page is within two of the end. Example:
                // with 10 items, position 8 gives 10 <= 10 and loads; position 7 does not.
                loadMoreIfNeeded(position)
                stopPlayer()
                vp.post {
                    startPlay(position, true)
                }
            }
        })
    }

    override fun pageName(): String {
        return "推荐"
    }

    fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun getPageLazyTag(): BaseLazyFragment.PageLazyTag {
        return BaseLazyFragment.PageLazyTag.FRAGMENT_FORYOU
    }

    // 事件订阅在 onLifecycleAttached 中按页面生命周期绑定
    override fun bindEvents() {
    }

    /**
     * Subscriptions use lifecycleOwner or lifecycleTag, so they follow the page lifecycle.
     * pausePlay and resumePlay are observed with the fragment itself as owner.
     */
    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        MainME.proxy.onNetworkChanged().observe(lifecycleOwner) {
            // 网络恢复后重新拉起因播放失败而暂停的视频
            if (it == 1 && isPlayerPaused() && viewModel?.isAutoPlay() == true && viewModel?.isLockScreen() == false) {
                // Restarts only when the value is 1, the pool is paused, auto-play is pending
                // (handlePlayError sets it after an unrecoverable error) and the screen is not
                // locked. The new job restarts the current page from viewModel.currentDuration.
                job?.cancel()
                job = CoroutineScope(Dispatchers.Main).launch {
                    setStartTime(viewModel?.currentDuration ?: 0L)
                    startPlay(currentPageIndex())
                }
            }
        }
        BBaseME.get().preloadPlayer().observe(lifecycleOwner) {
            // Reacts only to events carrying this fragment's uiId, the id also passed in
            // PrerenderConfig. It rebinds just the page after the current one, and only when that
            // page exists.
            if (it == uiId) {
                if (mViewBinding.vp.currentItem + 1 < mPageAdapter.itemCount) {
                    mPageAdapter.notifyItemRangeChanged(mViewBinding.vp.currentItem + 1, 1, "update_player_bind")
                }
            }
        }
        BBaseME.get().onLikeStatusChange().observeWithTag(lifecycleTag) {
            // Matches on both bookId and chapterId, so a like on another chapter of the same book
            // leaves the item alone. A null likeStatus changes nothing.
            val bookInfo = mPageAdapter.getItems().firstOrNull { item ->
                item.bookId == it?.bookId && item.chapterId == it?.chapterId
            }
            it?.likeStatus?.let { like ->
                bookInfo?.updateLikeStatus(like)
                val index = mPageAdapter.indexOf(bookInfo)
                if (index != -1) {
                    mPageAdapter.notifyItemRangeChanged(index, 1, UpdateScene.LIKE)
                }
            }
        }
        BBaseME.get().onCollectStatusChange().observeWithTag(lifecycleTag) {
            // Collect status is per book, so this match uses bookId only.
            val bookInfo = mPageAdapter.getItems().firstOrNull { item ->
                item.bookId == it?.bookId
            }
            it?.collStatus?.let { collect ->
                bookInfo?.updateCollectStatus(collect)
                val index = mPageAdapter.indexOf(bookInfo)
                if (index != -1) {
                    mPageAdapter.notifyItemRangeChanged(index, 1, UpdateScene.COLLECT)
                }
            }
        }
        MainME.proxy.appExit().observe(lifecycleOwner) {
            // If playback is running when the app exits, a final play event is logged through
            // onPlayInterrupted.
            if (isPlaying) onPlayInterrupted(1)
        }
        BBaseME.get().deleteFavoriteSuccess().observeWithTag(lifecycleTag) {
            LogUtil.d("deleteFavoriteSuccess", "observeForever bookIds=$it")
            // Marks every item whose bookId is in the list as uncollected. More than one id
            // redraws the whole list. A single id redraws only the index that indexOf finds for a
            // new BookInfo carrying that bookId, and -1 skips the redraw.
            for (bookInfo in mPageAdapter.getItems()) {
                if (it!!.contains(bookInfo.bookId)) {
                    LogUtil.d("deleteFavoriteSuccess", "当前剧bookId=${bookInfo.bookId} bookName=${bookInfo.bookName} 已被删除")
                    bookInfo.updateCollectStatus(false)
                }
            }
            if (!it.isNullOrEmpty() && it.size > 1) {
                LogUtil.d("deleteFavoriteSuccess", "刷新整个列表")
                mPageAdapter.notifyItemRangeChanged(0, mPageAdapter.itemCount, UpdateScene.COLLECT)
            } else {
                val bookId = it!!.firstOrNull()
                if (bookId != null) {
                    val position = mPageAdapter.indexOf(BookInfo(bookId = bookId))
                    if (position != -1) {
                        LogUtil.d("deleteFavoriteSuccess", "刷新第一个position==$position")
                        mPageAdapter.notifyItemRangeChanged(position, 1, UpdateScene.COLLECT)
                    }
                }
            }
        }
        ForYouME.locate().updateChapter().observeWithTag(lifecycleTag) {
            it?.let { chapterInfo ->
                val newVideoInfoList = viewModel?.currentBook?.videoInfoList
                if (!newVideoInfoList.isNullOrEmpty()) {
                    playerPool.setPlayerCallback { uiQuality, recordQuality ->
                        val videoInfo = ClaritySelector.getStartDefaultVideo(newVideoInfoList)
                        LogUtil.d("ForYouFragment", "推荐页恢复播放，当前清晰度==" + videoInfo.quality + "  UI清晰度==" + uiQuality + "  记录清晰度==" + recordQuality)
                        viewModel?.playChapter(chapterInfo, !(videoInfo.quality == recordQuality))
                    }
                } else {
                    viewModel?.playChapter(chapterInfo, false)
                }
            }
        }
        ForYouME.locate().pausePlay().observe(this) {
            pausePlayer()
        }
        ForYouME.locate().resumePlay().observe(this) {
            resumePlayer()
        }
        BBaseME.get().onPauseOrResumePlayBySence().observe(lifecycleOwner) {
            // first requests a pause. Otherwise second requests a resume through resumePlay, which
            // still respects clickPause and canPlay.
            if (it.first) {
                LogUtil.d("Review", "暂停视频播放")
                pausePlayer()
            } else if (it.second) {
                resumePlay()
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        LogUtil.d("ForYouFragment", " onVisibilityChanged: $visible")
        // Page views need both visible and isResumed. The review check runs on every visible
        // transition.
        if (visible && isResumed) TrackManager.reportPageView("推荐")
        if (visible) {
            if (reviewEntry == null) reviewEntry = ReviewTrigger()
            LogUtil.d("Review", "onVisibilityChanged")
            reviewEntry?.check(TriggerType.All.value, ShowPositionScene.RECOMMEND.value)
        }
    }

    /**
     * 页面暂停（pause == true）或恢复时同步播放状态
     */
    private fun handleForegroundChange(pause: Boolean) {
        // The locked flag doubles as a guard: a repeated call with the same state returns early,
        // so onPause and onResume each act only once per transition.
        if (viewModel?.isLockScreen() == pause) return
        viewModel?.setLocked(pause)
        // Pausing adds the running stretch to playing time. Example: playDuration 30000,
        // playStartTime 100000 and now 105000 give 35000. A playStartTime of 0 counts the stretch
        // as 0.
        if (pause) {
            pausePlayer()
            if (isPlaying) {
                val playStartTime = viewModel?.playStartTime
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val startTime = if ((playStartTime ?: 0L) > 0L) playStartTime!! else elapsedRealtime
                val duration = (viewModel?.playDuration ?: 0L) + elapsedRealtime - startTime
                viewModel?.updateVideoPlayData(playingTime = duration)
            }
            // Passes isChapterFinish = true, unlike the page-change path, which uses the default.
            viewModel?.trackStop(playerPool.isPrerenderEnabled(), true)
        } else if (NetworkUtils.isConnected(requireContext())) {
            // Resuming requires a network connection; without one, only the locked flag is
            // cleared. Pending auto-play, left by an error, does a full startPlay from
            // currentDuration. Otherwise the player simply resumes.
            if (viewModel?.isAutoPlay() == true) {
                setStartTime(viewModel?.currentDuration ?: 0L)
                startPlay(currentPageIndex())
                viewModel?.setAutoPlay(false)
            } else {
                resumePlay()
            }
            showGrade(false)
        }
    }

    override fun setupObservers() {
        // Reacts only to changes for the book that is open. A chapter change loads the new source
        // from curDuration, preferring videoInfoList over mp4720p, and records the page change and
        // preload. The same chapter only seeks. The cell is redrawn either way, and the grade is
        // shown when a chapter change lands on the current page.
        viewModel?.videoChangeLiveData?.observe(this) {
            LogUtil.d("videoChangeLiveData", "bookid= ${it.chapterInfo?.bookId} chapterId=${it.chapterInfo?.chapterId} curDuration=${it.chapterInfo?.curDuration} isChangeChapter=${it.isChangeChapter} position=${it.position}")
            val bookInfo = viewModel?.currentBook
            val bookId = bookInfo?.bookId
            if (bookId == it.chapterInfo?.bookId) {
                if (it.isChangeChapter) {
                    setStartTime(it.chapterInfo?.curDuration ?: 0L)
                    LogUtil.d("player_start_time", "章节发生变化，调用setStartTime")
                    loadingSceneFlag = false
                    LogUtil.d("for_you_loading", "同步播放进度，章节发生变化，调用setStartTime,loadingScene设置为播放过程中")
                    val videoInfoList = it.chapterInfo?.videoInfoList
                    if (videoInfoList.isNullOrEmpty()) {
                        setPlayUrl(it.chapterInfo?.mp4720p)
                    } else {
                        setVideoList(it.chapterInfo?.videoInfoList!!)
                    }
                    viewModel?.onPageChanged(0)
                    viewModel?.preloadPage(0)
                    LogUtil.d("PlayerMonitorManager", "章节发生变化，recordUserSenseTime(0)  recordPrepared(0)")
                } else {
                    LogUtil.d("for_you_loading", "同步播放进度，章节未发生变化，调用seekTo,loadingScene设置为自动变更进度")
                    seekTo(it.chapterInfo?.curDuration ?: 0L, false)
                    LogUtil.d("player_start_time", "章节未发生变化，调用seekTo  ==${it.chapterInfo?.curDuration}")
                }
            }
            mPageAdapter.notifyItemRangeChanged(it.position, 1, UpdateScene.UI)
            if (it.isChangeChapter && it.position == currentPageIndex()) showGrade(true)
        }
        viewModel?.tipLiveData?.observe(this) {
            Toaster.showText(it)
        }
        // reqType 0 is a refresh: clear the user pause, stop playback and replace the list, which
        // restarts at page 0. Any other reqType appends. It then moves to the next page if
        // needFlipPage is set and canLoadPage allows it.
        viewModel?.forYouLiveData?.observe(this) {
            it.let { forYouBean ->
                when (forYouBean.reqType) {
                    0 -> {
                        clickPause = false
                        LogUtil.d("ForYouFragment", "ForYouFragment ForYouMC.REQ_TYPE_REFRESH clickPause=false ")
                        stopPlayer()
                        setPageData(forYouBean.forYouList?.bookList)
                        TrackManager.checkPageView("推荐")
                    }
                    else -> {
                        mPageAdapter.addItems(forYouBean.forYouList?.bookList)
                        if (forYouBean.needFlipPage && viewModel?.canLoadPage(currentPageIndex(), mPageAdapter.itemCount) == true) {
                            navigateToPage(currentPageIndex() + 1)
                        }
                    }
                }
            }
        }
        // A null or non-zero code shows the returned message. Success redraws every cell when
        // updateAllCells is set, otherwise only the item's cell, then shows a toast. Only a
        // collect, not a cancel, triggers the review prompt.
        viewModel?.collectLiveData?.observe(this) {
            if (it == null) return@observe
            if (it.code == null || it.code != 0) {
                Toaster.showText(it.msg)
            } else {
                val index = mPageAdapter.indexOf(it.itemBookInfo)
                if (it.updateAllCells) {
                    mPageAdapter.notifyItemRangeChanged(0, mPageAdapter.itemCount, UpdateScene.COLLECT)
                } else {
                    if (index != -1) mPageAdapter.notifyItemRangeChanged(index, 1, UpdateScene.COLLECT)
                }
                if (it.isCollected == true) {
                    Toaster.showTextRes(R.string.app_resource_collect_success)
                    viewModel?.triggerFavoriteReview()
                } else {
                    Toaster.showTextRes(R.string.app_resource_collect_cancel)
                }
            }
        }
        // Follows the same code, redraw and toast rules as collect, using the LIKE payload. Only a
        // like triggers the review prompt.
        viewModel?.likeLiveData?.observe(this) {
            if (it == null) return@observe
            if (it.code == null || it.code != 0) {
                Toaster.showText(it.msg)
            } else {
                if (it.updateAllCells) {
                    mPageAdapter.notifyItemRangeChanged(0, mPageAdapter.itemCount, UpdateScene.LIKE)
                } else {
                    val index = mPageAdapter.indexOf(it.itemBookInfo)
                    if (index != -1) mPageAdapter.notifyItemRangeChanged(index, 1, UpdateScene.LIKE)
                }

                if (it.isLiked == true) {
                    Toaster.showTextRes(R.string.app_resource_liked_success)
                    viewModel?.triggerLikeReview()
                } else {
                    Toaster.showTextRes(R.string.app_resource_liked_cancel)
                }
            }
        }
    }

    /**
     * Sets gradeShown only when the controller reports the grade as shown. A missing holder or
     * item leaves the flag unchanged.
     */
    private fun showGrade(needAnimator: Boolean) {
        val index = currentPageIndex()
        val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, index) as? PlayerViewHolder
        if (holder != null) {
            val bookInfo = mPageAdapter.getItem(index)
            if (bookInfo != null && holder.controller.showGrade(bookInfo.bookGradeInfo, needAnimator)) gradeShown = true
        }
    }

    override fun initData() {
        super.initData()
        // viewModel must be assigned before the first request; its result comes back through
        // forYouLiveData.
        viewModel = mViewModel
        viewModel?.getDataList()
    }

    override fun loadExtras() {
        initRefreshLayout()
        // Stores the pager's height/width ratio after the first layout pass. Example: 1920 / 1080
        // stores about 1.78.
        mViewBinding.vp.post {
            AppPrefs.forYouHeightWidthRatio = mViewBinding.vp.measuredHeight.toFloat() / mViewBinding.vp.measuredWidth
        }
        // The first argument is true when the configuration orientation is 1, Android's portrait
        // value. uiId in the prerender config is the id the preloadPlayer observer filters on.
        playerPool.init(
            getResources().getConfiguration().orientation == 1,
            PrerenderConfig(true, 12000, uiId),
            lifecycle
        )
        initStatusBarMargin()
        setupPager()
    }

    override fun setupListeners() {
        super.setupListeners()
        // Pull-to-refresh reloads the feed with default arguments; the response replaces the list
        // through forYouLiveData.
        mViewBinding.refreshView.setDzRefreshListener {
            mViewBinding.refreshView.setEnableRefresh(true)
            viewModel?.getDataList()
        }
        // On a request error, whichever of refresh or load-more is active gets closed. When a
        // non-load-more request starts loading, playback stops on the next frame. Completion
        // closes the header or footer.
        viewModel?.bindCallback(this, object : RequestEventHandler {
            override fun onRequestError(e: RequestException, isLoadMore: Boolean) {
                if (mViewBinding.refreshView.isRefreshing()) {
                    mViewBinding.refreshView.closeHeaderOrFooter()
                }
                if (mViewBinding.refreshView.isLoading()) {
                    mViewBinding.refreshView.finishLoadMore()
                }
            }

            override fun onLoadingChanged(isLoadMore: Boolean) {
                if (!isLoadMore) {
                    mViewBinding.vp.post {
                        stopPlayer()
                    }
                }
            }

            override fun onComplete() {
                mViewBinding.refreshView.closeHeaderOrFooter()
            }
        })
        // Runs on every layout but only recomputes while the stored ratio or a measured size is 0.
        // runCatching keeps a failed measurement from escaping the layout pass.
        mViewBinding.vp.viewTreeObserver.addOnGlobalLayoutListener {
            runCatching {
                if (AppPrefs.forYouHeightWidthRatio == 0.0f || measuredWidth == 0 || measuredHeight == 0) {
                    AppPrefs.forYouHeightWidthRatio = mViewBinding.vp.measuredHeight.toFloat() / mViewBinding.vp.measuredWidth
                    setPlayRatio(AppPrefs.forYouHeightWidthRatio, false)
                    measuredWidth = mViewBinding.vp.measuredWidth
                    measuredHeight = mViewBinding.vp.measuredHeight
                }
            }
        }
        // Records the page transition for tracking before opening the search page.
        bindClick(mViewBinding.ivSearch) {
            val pageMapInfo = PageMapInfo("推荐", null, null, "推荐")
            TrackManager.startPage(
                PageTrackInfo("搜索联想页", PageMapInfo(null, null, null, "搜索联想页"), pageMapInfo, pageMapInfo)
            )
            SearchMR.get().search().start()
        }
    }

    /**
     * Pushes the search icon below the status bar. Example: a 72 px status bar at density 3 gives
     * 72 + 39 = 111 px of top margin.
     */
    fun initStatusBarMargin() {
        val mlp = mViewBinding.ivSearch.layoutParams as? ViewGroup.MarginLayoutParams
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(requireContext())
        if (mlp != null) {
            mlp.topMargin = statusBarHeight + DimenUtil.dpToPxInt(13)
            mViewBinding.ivSearch.layoutParams = mlp
        }
    }

    override fun getPageId(): String {
        return "for_you"
    }

    /**
     * Cancels the restart job, whose scope outlives the view, then destroys all pooled players.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
        playerPool.destroy()
    }

    /**
     * Pauses playback and watch time, drops keep-screen-on, and unregisters the URL converter so
     * nothing is rewritten while the page is in the background.
     */
    override fun onPause() {
        viewModel?.onPause()
        super.onPause()
        handleForegroundChange(true)
        clearKeepScreenOn()
        PlayerSettings.clearConvertUrlCallback()
    }

    override fun onResume() {
        ColdStartTimeManager.trackColdStart()
        viewModel?.onResume()
        super.onResume()
        // Reuses the control when an ad only hid it; otherwise creates a new player view in
        // contentRoot. A fullscreen control reports a widget exposure.
        if (playerControl?.isHideByAd() == true) {
            playerControl?.onResume()
        } else {
            playerControl = DetailPlayer.get()?.createPlayerView(contentRoot, true)
        }
        if (playerControl?.isFullscreen() == true) {
            DzTrackEvents.get().showOperation().opName(DetailPlayer.get()?.getSource()).opPos("播放器首页挂件").opType("功能").from(pageName()).report()
        }
        // Re-registers the converter, refreshes the visible holder, resumes through
        // handleForegroundChange, then keeps the screen on.
        PlayerSettings.setConvertUrlCallback(urlConverter)
        val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, mViewBinding.vp.currentItem)
        (holder as? PlayerViewHolder)?.refreshPlayer()
        handleForegroundChange(false)
        setKeepScreenOn()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        runCatching { }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Exceptions from window access are swallowed, and a detached fragment has no window to
     * change.
     */
    private fun clearKeepScreenOn() {
        try {
            this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Throwable) {
        }
    }

    private fun setKeepScreenOn() {
        try {
            this.activity?.window?.setFormat(PixelFormat.TRANSLUCENT)
            this.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Throwable) {
        }
    }

    override fun newStatusComponent(): StatusComponent {
        return super.newStatusComponent().bindToView(mViewBinding.ivSearch).setContentBackground(R.color.common_transparent)
    }

    /**
     * When the pager is not at page 0, jumping there triggers onPageSelected, which starts
     * playback, so this branch only opens the book. At page 0 the code wires playback itself after
     * layout: bind the holder, reset the comp, install the listener and call autoNext.
     */
    fun setPageData(plays: List<BookInfo>?) {
        mPageAdapter.setItems(plays)
        if (mViewBinding.vp.currentItem != 0) {
            mViewBinding.vp.setCurrentItem(0, false)
            viewModel?.openDetail(mPageAdapter.getItem(0))
            return
        }
        mViewBinding.vp.post {
            viewModel?.openDetail(mPageAdapter.getItem(0))
            viewModel?.currentBook?.let {
                val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, 0)
                if (holder is PlayerViewHolder) {
                    LogUtil.d("for_you_player", "设置播放源，开始播放")
                    bindPlayerComp(holder)
                    initPlayerComp(it)
                    setPlayerListener()
                    viewModel?.autoNext()
                    if (!gradeShown) showGrade(true)
                }
            }
        }
    }

    fun setVideoList(videoInfoList: List<VideoInfo>) {
        playerPool.setVideoList(videoInfoList)
    }

    private fun setPlayUrl(url: String?) {
        playerPool.setDataSource(url)
    }

    private fun setGestureEnable(enable: Boolean) {
        playerPool.setGestureEnable(enable)
    }

    private fun applySpeed(speed: Float) {
        playerPool.setPlaybackSpeed(speed)
    }

    private fun setStartTime(startTime: Long) {
        playerPool.setStartTime(startTime)
    }

    private fun setPlayRatio(ratio: Float, l: Boolean?) {
        playerPool.updateVideoSound(ratio, l)
    }

    private fun setScrollState(state: Int) {
        playerPool.setScrollState(state)
    }

    private fun setProgressPercent(progress: Int) {
        playerPool.setProgress(progress)
    }

    /**
     * initPlayerComp configures whatever getPlayerComp returns, so this binding has to come first.
     */
    fun bindPlayerComp(holder: PlayerViewHolder) {
        playerPool.setPlayerComp(holder.controller)
    }

    /**
     * Swiping between pages is turned off on seek start and long press and turned back on at seek
     * end or gesture end, so a progress drag is not taken as a page change.
     */
    private fun enableUserInput() {
        mViewBinding.vp.isUserInputEnabled = true
    }

    private fun disableUserInput() {
        mViewBinding.vp.isUserInputEnabled = false
    }

    /**
     * Re-installed on every startPlay. Each callback except onSourceSwitch first compares vid with
     * the current item's bookId as a string, using 0 when there is no item, and drops events from
     * other pages with a log line. Example: bookId 123 accepts only vid "123".
     */
    private fun setPlayerListener() {
        playerPool.setPlayerListener(object : PlayerEventListener {
            override fun onError(state: Int, position: Int, vid: String?) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onPlayStateChanged")
                    return
                }
                onPlayStateChanged(state)
            }

            override fun onPrepared(position: Int, vid: String?, prerender: Boolean) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onPrepared")
                    return
                }
                onVideoStart()
            }

            // Defers entirely to handleInfo, which does its own vid checks.
            override fun onSourceSwitch(code: Int, extraMsg: String?, value: Long, position: Int, vid: String?, prohibitPlay: (Boolean) -> Unit) {
                handleInfo(code, position, vid, value, prohibitPlay)
            }

            override fun onStart(position: Int, vid: String?) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onLoadingEnd")
                    return
                }
                showLoadingEnd()
            }

            override fun onPause(position: Int, vid: String?) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onLoadingBegin")
                    return
                }
                showLoadingBegin()
            }

            override fun onResume(position: Int, vid: String?) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onRenderingStart")
                    return
                }
                onRenderingStart()
            }

            override fun onQualityChange(errorCode: Int, errorMsg: String, extra: String?, position: Int, vid: String?) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onError")
                    return
                }
                onPlayerError(errorCode, errorMsg, extra)
            }

            override fun onSeekStart(position: Int, vid: String?) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onCompletion")
                    return
                }
                viewModel?.onSeekComplete()
            }

            override fun onSeekEnd(position: Int, vid: String?) {
                if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                    logInterceptedCall(position, vid, "onCompletion")
                    return
                }
                viewModel?.setPlayState(PlayState.COMPLETION)
                onCompletion()
            }
        })
    }

    /**
     * function, the prohibitPlay callback, is told whether vid is the current book. codeThree only
     * filters. codeTwo treats delayTime as the current position: it updates view-model timing and
     * the progress percent, and pauses when canPlay is false. codeOne treats delayTime as the
     * buffered position.
     */
    fun handleInfo(state: Int, position: Int, vid: String?, delayTime: Long, function: (Boolean) -> Unit) {
        function((vid == (getCurrentBookInfo()?.bookId ?: 0).toString()))
        if (state == PlayerReport.codeThree) {
            if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                logInterceptedCall(position, vid, "OnInfoListener.AutoPlayStart")
                return
            }
        } else if (state == PlayerReport.codeTwo) {
            function(position == mViewBinding.vp.currentItem)
            if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                logInterceptedCall(position, vid, "OnInfoListener.CurrentPosition")
                return
            }
            viewModel?.updatePlayErrorBean(isPlaying = true)
            viewModel?.updateVideoPlayData(curDuration = delayTime)
            val totalDuration = playerDuration()
            // Example: 15000 played of 60000 gives 25. A total of 0 gives 0, which avoids dividing
            // by zero.
            setProgressPercent((if (totalDuration > 0L) 100 * delayTime / totalDuration else 0L).toInt())
            if (viewModel?.canPlay() == false) {
                pausePlayer()
            }
            // Hides the thumbnail on the first nonzero position after a first frame, or within the
            // first two ticks (count 0 or 1). It then clears firstFrameRendered and pauses if no
            // player holder is at the current page.
            if (delayTime != 0L && (firstFrameRendered || playAttemptCount <= 1)) {
                setThumbVisibility(currentPageIndex(), View.GONE)
                firstFrameRendered = false
                val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, currentPageIndex())
                if (holder !is PlayerViewHolder) {
                    pausePlayer()
                }
            }
            playAttemptCount++
        } else if (state == PlayerReport.codeOne) {
            if (vid != (getCurrentBookInfo()?.bookId ?: 0).toString()) {
                logInterceptedCall(position, vid, "OnInfoListener.BufferedPosition")
                return
            }
            // Keeps the largest lead of buffer over playback. Example: buffered 20000 with
            // currentDuration 12000 stores 8000, and smaller later leads do not lower it.
            // onRenderingStart resets it to 0.
            val playDuration = (delayTime - (viewModel?.currentDuration ?: 0L))
            if (bufferedDuration < playDuration) bufferedDuration = playDuration
        }
    }

    /**
     * isPlaying follows statePlaying alone. Playing records the elapsed-realtime start for watch
     * time, reports the event and installs a callback that stores clarities. Pause, stop and error
     * each reset playAttemptCount. Pause logs an interruption, and stop hides loading and warns
     * when offline.
     */
    private fun onPlayStateChanged(state: Int) {
        LogUtil.d("ForYouFragment", "一级播放页 onPlayStateChanged: $state")
        isPlaying = state == OnStateChangedListener.statePlaying
        if (state == OnStateChangedListener.statePlaying) {
            LogUtil.d("ForYouFragment", "播放中")
            viewModel?.updateVideoPlayData(startPlayTime = SystemClock.elapsedRealtime())
            viewModel?.setPlayState(PlayState.PLAYING)
            reportPlayerEvent()
            playerPool.setPlayerCallback { uiQuality, recordQuality ->
                viewModel?.updateVideoPlayData(uiClarity = uiQuality, currentClarity = recordQuality)
            }
        } else if (state == OnStateChangedListener.statePaused) {
            playAttemptCount = 0
            LogUtil.d("ForYouFragment", "暂停播放")
            onPlayInterrupted(1)
            viewModel?.setPlayState(PlayState.PAUSING)
        } else if (state == OnStateChangedListener.stateStopped) {
            playAttemptCount = 0
            mViewBinding.compLoading.hideLoading()
            if (!NetworkUtils.isConnected(AppModule.getApplication())) Toaster.showText(getString(R.string.app_resource_not_network))
            viewModel?.setPlayState(PlayState.STOP)
        } else if (state == OnStateChangedListener.stateError) {
            playAttemptCount = 0
            viewModel?.setPlayState(PlayState.ERROR)
        }
    }

    /**
     * Clears the view model's player state and the loading view, then lets handlePlayError choose
     * between switching URL and pausing.
     */
    private fun onPlayerError(errorCode: Int, errorMsg: String?, extra: String?) {
        LogUtil.d("player_community_error_tag", "播放器错误回调，errorCode=${errorCode} errorMsg=${errorMsg} extra=${extra}")
        viewModel?.clearPlayer()
        mViewBinding.compLoading.hideLoading()
        handlePlayError(errorCode, errorMsg, extra)
    }

    /**
     * At the first frame: reset bufferedDuration, record the duration, hide loading and the
     * thumbnail, and set firstFrameRendered for handleInfo. Pause again if the pool is already
     * paused or canPlay is false. Then raise the offscreen limit from -1 to 1.
     */
    private fun onRenderingStart(seeking: Boolean = false) {
        LogUtil.d("ForYouFragment", "一级播放页 onRenderingStart")
        bufferedDuration = 0L
        viewModel?.setProgress(playerDuration())
        LogUtil.d("for_you_player", "首帧渲染回调，played ==true")
        LogUtil.d("for_you_player", "首帧播放回调")
        mViewBinding.compLoading.hideLoading()
        setThumbVisibility(currentPageIndex(), View.GONE)
        firstFrameRendered = true
        if (isPlayerPaused() || viewModel?.canPlay() == false) pausePlayer()
        if (mViewBinding.vp.offscreenPageLimit == -1) mViewBinding.vp.offscreenPageLimit = 1
    }

    /**
     * Runs when the player is prepared. Resets both first-frame counters and resumes unless the
     * pool is paused or canPlay forbids it; resumePlay also respects clickPause. Then enables
     * gestures and clears auto-play.
     */
    fun onVideoStart() {
        LogUtil.d("ForYouFragment", "视频开始播放")
        viewModel?.stopPlay()
        firstFrameRendered = false
        playAttemptCount = 0
        LogUtil.d("for_you_player", "onPrepared回调")
        if (!isPlayerPaused() && viewModel?.canPlay() == true) {
            resumePlay()
        }
        setGestureEnable(true)
        viewModel?.setAutoPlay(false)
    }

    /**
     * Applies the ratio after layout. Resets the bound comp to not paused, full volume, the
     * pager's current item and progress 0. Clears the request flag, so the next reportPlayerEvent
     * passes false and sets it back to true. Finally installs the gesture listener.
     */
    fun initPlayerComp(bookInfo: BookInfo?) {
        isPlaying = false
        mViewBinding.vp.post {
            runCatching {
                setPlayRatio(AppPrefs.forYouHeightWidthRatio, false)
                measuredWidth = mViewBinding.vp.measuredWidth
                measuredHeight = mViewBinding.vp.measuredHeight
            }.onFailure {
                LogUtil.e("ForYouFragment", "推荐页更新播放器适配方式出现异常：" + it.message)
            }
        }
        playerPool.getPlayerComp()?.let { comp ->
            comp.mIsPause = false
            viewModel?.setRequestStarted(false)
            comp.resetTextureLayout()
            setVolume(1f)
            comp.mCurPosition = mViewBinding.vp.currentItem
            comp.updateThumbScale()
            comp.updateProgress(0)
            comp.setOnGestureListener(object : ForYouActionListener {
                // The position is always added to play duration. With a network connection the
                // player seeks and resumes. Offline, a toast is shown and the bar returns to the
                // played position. Example: currentDuration 30000 of 120000 gives 25.
                override fun onSeekEnd(position: Long) {
                    enableUserInput()
                    viewModel?.addPlayDuration(position)
                    if (NetworkUtils.isConnected(AppModule.getApplication())) {
                        comp.seekToTime(position)
                        resumePlayer()
                        LogUtil.d("tag_detail_loading", "拖动进度条结束，当前有网络，开始播放")
                        return
                    }
                    Toaster.showText(comp.context.getString(R.string.app_resource_not_network))
                    val duration = playerDuration()
                    if (duration > 0L) {
                        playerPool.setProgress((((viewModel?.currentDuration ?: 0L) * 100) / duration).toInt())
                    }
                    LogUtil.d("tag_detail_loading", "拖动进度条结束，当前无网络，进度条进度更新回到播放进度")
                }

                override fun onSingleTap() {
                    resumeOrPlay()
                }

                override fun onSeekStart() {
                    disableUserInput()
                }

                override fun onLongPress() {
                    disableUserInput()
                }

                override fun onCollectClick(bookInfo: BookInfo?) {
                    doCollect(bookInfo)
                }

                // Only leftward drags longer than 20 px open the detail page. The running stretch
                // is added to playing time first, so watch time is kept.
                override fun onSwipe(startX: Float, currentX: Float) {
                    // 向左滑动
                    if (startX - currentX > 20.0f) {
                        if (isPlaying) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val playStartTime = viewModel?.playStartTime
                            val startTime = if ((playStartTime ?: 0L) > 0L) playStartTime!! else elapsedRealtime
                            val duration = (viewModel?.playDuration ?: 0L) + elapsedRealtime - startTime
                            viewModel?.updateVideoPlayData(playingTime = duration)
                        }
                        viewModel?.jumpToDetail(bookInfo, false)
                    }
                }

                override fun onGesture(gestureType: GestureType) {
                    super.onGesture(gestureType)
                    enableUserInput()
                }

                // A double tap likes an unliked item and does nothing on one already liked.
                override fun onDoubleTap(bookInfo: BookInfo?) {
                    if (bookInfo != null && !bookInfo.isLiked()) {
                        doLike(bookInfo)
                    }
                }

                override fun onLikeClick(bookInfo: BookInfo?) {
                    doLike(bookInfo)
                }

                // Uses the same watch-time accounting as onSwipe, then opens the detail page with
                // isFromCenter true.
                override fun onSelectionsClick(bookInfo: BookInfo?) {
                    if (isPlaying) {
                        val playStartTime = viewModel?.playStartTime
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val startTime = if ((playStartTime ?: 0L) > 0L) playStartTime!! else elapsedRealtime
                        val duration = (viewModel?.playDuration ?: 0L) + elapsedRealtime - startTime
                        viewModel?.updateVideoPlayData(playingTime = duration)
                    }
                    viewModel?.jumpToDetail(bookInfo, true)
                }
            })
        }
    }

    /**
     * Works as a toggle. When paused with auto-play pending, which an error leaves behind, a tap
     * only shows the no-network toast. Otherwise it either clears clickPause and resumes, or sets
     * clickPause, pauses and runs onExpand.
     */
    fun resumeOrPlay(onExpand: (() -> Unit)? = null) {
        if (isPlayerPaused()) {
            if (viewModel?.isAutoPlay() == true) {
                Toaster.showTextRes(R.string.app_resource_not_network)
                return
            }
            clickPause = false
            resumePlay()
            return
        }
        clickPause = true
        pausePlayer()
        onExpand?.invoke()
    }

    /**
     * Moves to the next page when canLoadPage allows it. Otherwise it requests more data with
     * flipPage true, and the appended response can then advance the page.
     */
    private fun playNextPage() {
        if (viewModel?.canLoadPage(currentPageIndex(), mPageAdapter.itemCount) == true) {
            navigateToPage(currentPageIndex() + 1)
            return
        }
        loadMore(true)
    }

    /**
     * An out-of-range index is ignored, but an interruption is still logged if playing. A smooth
     * scroll fires onPageSelected, which starts the new page.
     */
    fun navigateToPage(index: Int) {
        if (isPlaying) onPlayInterrupted(1)
        if (index >= 0 && index < mPageAdapter.itemCount) {
            mViewBinding.vp.setCurrentItem(index, true)
        }
    }

    /**
     * First ends the watch-time stretch. When looping, or on the last item with no more data,
     * playback restarts at 0. Without auto-load, the last chapter moves to the next page, and any
     * other chapter restarts and opens the detail page with type 1. With auto-load, playback
     * restarts at 0.
     */
    private fun onCompletion() {
        LogUtil.d("ForYouFragment", "onCompletion 当前集播放结束")
        onPlayInterrupted(1)
        val playStartTime = viewModel?.playStartTime
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val startTime = if ((playStartTime ?: 0L) > 0L) playStartTime!! else elapsedRealtime
        val duration = (viewModel?.playDuration ?: 0L) + elapsedRealtime - startTime
        viewModel?.updateVideoPlayData(playingTime = duration)
        if (!isLooping()) {
            if (viewModel?.hasMore() == false) {
                // 已是最后一部剧，重播当前集
                if (mViewBinding.vp.currentItem + 1 == mPageAdapter.itemCount) {
                    seekTo(0L, true)
                    return
                }
            }
            if (viewModel?.isAutoLoad() != true) {
                if (viewModel?.currentBook?.chapterId == viewModel?.currentBook?.lastChapterId) {
                    playNextPage()
                    return
                }
                seekTo(0L, true)
                viewModel?.jumpToDetail(viewModel?.currentBook, false, 1)
                return
            }
        }
        seekTo(0L, true)
    }

    private fun pausePlayer() {
        playerPool.pause()
    }

    private fun isPlayerPaused(): Boolean {
        return playerPool.isPause()
    }

    private fun isLooping(): Boolean {
        return playerPool.isLooping()
    }

    private fun resumePlayer() {
        playerPool.resume()
    }

    private fun playerDuration(): Long {
        return playerPool.getDuration()
    }

    private fun stopPlayer() {
        playerPool.stop()
    }

    /**
     * With a network connection it shows loading and logs the event. Offline it hides loading and
     * pauses the pool. The view model's pauseAll runs in both cases.
     */
    private fun showLoadingBegin() {
        viewModel?.pauseAll()
        if (NetworkUtils.isConnected(AppModule.getApplication())) {
            mViewBinding.compLoading.showLoading()
            LogUtil.d("ForYouFragment", "状态组件显示加载中  playerLoadingBegin")
            logPlayerEvent("onLoadingBegin")
            return
        }
        mViewBinding.compLoading.hideLoading()
        pausePlayer()
    }

    /**
     * Hands the pool's loading time to the view model before hiding the indicator and reporting.
     */
    private fun showLoadingEnd() {
        viewModel?.onLoadingEnd(playerPool.getLoadingTime())
        mViewBinding.compLoading.hideLoading()
        LogUtil.d("for_you_loading", "loading结束，loadingScene设置为播放过程中")
        reportPlayerEvent()
    }

    /**
     * Does nothing when the page's holder is not a PlayerViewHolder.
     */
    private fun setThumbVisibility(index: Int, visibility: Int) {
        (PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, index) as? PlayerViewHolder)?.controller?.setThumbVisibility(visibility)
    }

    private fun playAt(currentPosition: Int, isStart: Boolean) {
        playerPool.playAt(currentPosition, isStart)
    }

    /**
     * Values above 0.95 snap to 1. Example: 0.97 plays at full volume, while 0.5 stays 0.5.
     */
    private fun setVolume(volume: Float) {
        if (volume > 0.95f) playerPool.setVideoSound(1f) else playerPool.setVideoSound(volume)
    }

    /**
     * The header does not move content, overscroll is off and drag runs at half speed. Entering
     * Refreshing stops playback before new data replaces the list.
     */
    fun initRefreshLayout() {
        val refreshView = mViewBinding.refreshView
        refreshView.setEnableHeaderTranslationContent(false)
        refreshView.setEnableOverScrollDrag(false)
        refreshView.setDragRate(0.5F)
        val header = ForYouRefreshHeader(refreshView.context)
        header.mListener = object : ForYouRefreshHeader.HeaderListener {
            override fun onPulling(offset: Float, totalHeight: Int) {}

            override fun onStateChanged(oldState: RefreshState, newState: RefreshState) {
                LogUtil.d("ForYouFragment", "刷新状态变化：oldState=$oldState, newState=$newState")
                when (newState) {
                    RefreshState.Refreshing -> {
                        // 开始刷新时停止视频播放
                        playerPool.stop()
                    }
                    else -> {}
                }
            }
        }
        refreshView.setRefreshHeader(header)
    }

    /**
     * Skips when the activity is finishing or destroyed, or when no book is open. A fullscreen
     * control receives the event, otherwise DetailPlayer does. Whether a request was already
     * reported for this page is passed along, and then the flag is marked as reported.
     */
    private fun reportPlayerEvent(code: String? = null) {
        if (activity?.isFinishing == true) return
        if (activity?.isDestroyed == true) return
        val bookInfo = viewModel?.currentBook ?: return
        if (playerControl?.isFullscreen() == true) {
            playerControl?.checkAdState(bookInfo.bookId.orEmpty(), bookInfo.chapterId.orEmpty(), viewModel?.isRequestStarted() == true)
        } else {
            DetailPlayer.get()?.onPlayStateChanged(bookInfo.bookId, bookInfo.chapterId, viewModel?.isRequestStarted() == true)
        }
        viewModel?.setRequestStarted(true)
    }

    /**
     * Uses the same routing as reportPlayerEvent but does not touch the request flag.
     */
    private fun logPlayerEvent(code: String? = null) {
        val bookInfo = viewModel?.currentBook ?: return
        if (playerControl?.isFullscreen() == true) {
            playerControl?.logEvent(bookInfo.bookId.orEmpty(), bookInfo.chapterId.orEmpty())
        } else {
            DetailPlayer.get()?.reportEvent(bookInfo.bookId, bookInfo.chapterId)
        }
    }

    /**
     * Only type 1 logs, and every caller in this class passes 1.
     */
    private fun onPlayInterrupted(type: Int) {
        if (type == 1) {
            logPlayerEvent()
        }
    }

    private fun logInterceptedCall(state: Int, vid: String?, fromMethod: String) {
        LogUtil.d("for_you_intercept", "播放器回调被拦截，当前position==$state   currentItem==${mViewBinding.vp.currentItem}vid==$vid   chapterId==${getCurrentBookInfo()?.bookId}  method==$fromMethod")
    }

    /**
     * 播放出错时尝试切换备用地址，无可用地址时暂停播放
     */
    private fun handlePlayError(errorCode: Int, errorMsg: String?, extra: String?) {
        // Switches URL only when mp4720p is set, another stand-by index remains, the network is up
        // and no quality configuration exists. Example: with 3 stand-bys, switchUrlIndex 1 moves
        // to 2, but 2 cannot move further.
        val bookInfo = getCurrentBookInfo()
        if (!bookInfo?.mp4720p.isNullOrEmpty()) {
            val size = bookInfo?.mp4720pStandByUrl?.size ?: 0
            if (size > (bookInfo?.switchUrlIndex ?: 0) + 1 && NetworkUtils.isConnected(AppModule.getApplication())
                && ClaritySelector.getQualityConf() == null
            ) {
                if (bookInfo != null) {
                    // currentDuration is -1 when unknown. Only a positive value records the
                    // automatic-progress scene.
                    val currentDuration = viewModel?.currentDuration ?: -1L
                    stopPlayer()
                    // NEED_SWITCH lets urlConverter hand out the new index when the source below
                    // is reloaded. setStartTime is posted, so it runs after that reload.
                    bookInfo.switchUrlIndex = bookInfo.switchUrlIndex + 1
                    bookInfo.switchState = SwitchState.NEED_SWITCH
                    mViewBinding.vp.post {
                        setStartTime(currentDuration)
                    }
                    viewModel?.updatePlayErrorBean(isPlaying = false)
                    LogUtil.d("player_community_error_tag", "播放器报错，播放器切换备用地址，played ==false")
                    if (currentDuration > 0L) {
                        viewModel?.setPlayUrl("自动变更进度")
                    }
                    LogUtil.d(
                        "player_community_error_tag",
                        "播放器报错，播放器切换备用地址，会调用setStartTime，loadingScene设置为自动变更进度  currentDuration==$currentDuration"
                    )
                    if (!bookInfo.videoInfoList.isNullOrEmpty()) {
                        setVideoList(bookInfo.videoInfoList!!)
                    } else {
                        setPlayUrl(bookInfo.mp4720p)
                    }
                    viewModel?.preloadPage(0)
                    LogUtil.d("PlayerMonitorManager", "播放器报错，播放器切换备用地址，recordPrepared(0)")
                    LogUtil.d("player_community_error_tag", "播放器报错，播放器切换备用地址，代码调用moveto")
                }
                return
            }
        }
        // No switch is possible: the error is reported, switch state is reset and auto-play is set
        // so a network recovery or resume restarts the page, then the player pauses.
        viewModel?.playError(errorCode, errorMsg.orEmpty(), extra)
        bookInfo?.switchState = SwitchState.NO_SWITCH
        viewModel?.setAutoPlay(true)
        pausePlayer()
        LogUtil.d("player_community_error_tag", "播放器报错，无法切换备用地址，暂停播放器")
    }

    /**
     * Does nothing after a tap pause or when canPlay is false. Otherwise it resumes and clears
     * auto-play.
     */
    private fun resumePlay() {
        LogUtil.d("ForYouFragment", "resumePlay clickPause $clickPause canPlay=${viewModel?.canPlay().toString()}")
        if (!clickPause) {
            if (viewModel?.canPlay() == false) return
            resumePlayer()
            viewModel?.setAutoPlay(false)
        }
    }

    /**
     * Passes flipPage and 1 as getDataList's two arguments.
     */
    fun loadMore(flipPage: Boolean = false) {
        viewModel?.getDataList(flipPage, 1)
    }

    /**
     * Loads when the position is within two of the end; see onPageSelected for a worked case.
     */
    fun loadMoreIfNeeded(position: Int) {
        if (mPageAdapter.itemCount <= position + 2) {
            loadMore()
        }
    }

    /**
     * Clears the user pause and attempt count, reloads data and hides loading. For an in-range
     * position it opens that item as currentBook. Playback is set up only when the item's holder
     * is a PlayerViewHolder.
     */
    fun startPlay(position: Int, isFirst: Boolean = false) {
        clickPause = false
        playAttemptCount = 0
        viewModel?.reloadData()
        Toaster.cancelAll()
        mViewBinding.compLoading.hideLoading()
        if (position >= 0 && position < mPageAdapter.itemCount) {
            viewModel?.openDetail(mPageAdapter.getItem(position))
            val bookInfo = viewModel?.currentBook ?: return
            val holder = PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, position)
            if (holder is PlayerViewHolder) {
                if (viewModel?.isVisibleToUser() == true) {
                    viewModel?.updatePlayErrorBean(isFirstPlay = false)
                }
                viewModel?.updatePlayerPrePrepared(false)
                // Order matters: bind first, then reset the comp, then install the listener, so
                // each step acts on this holder's controller.
                bindPlayerComp(holder)
                LogUtil.d("for_you_player", "startPlay，开始播放")
                initPlayerComp(bookInfo)
                setPlayerListener()
                viewModel?.updatePlayErrorBean(isPlaying = false)
                LogUtil.d("for_you_player", "切换剧集开始播放，played ==false")
                viewModel?.setPlayUrl("播放过程中")
                loadingSceneFlag = false
                LogUtil.d("for_you_loading", "切换剧集开始播放，loadingScene设置为播放过程中")
                if (playerPool.isPrerenderEnabled()) {
                    viewModel?.updatePlayerPrePrepared(playerPool.isPrepared())
                }
                // videoTag is the bookId string, the same value every player callback compares vid
                // against.
                val player = playerPool.obtainPlayer(
                    holder.data?.playerIndex ?: 0,
                    videoTag = (holder.data?.bookId ?: 0).toString()
                )
                if (player != null) {
                    holder.playVideo(player, position)
                }
                // Uses the view model's speed when present, otherwise the stored speed.
                applySpeed(viewModel?.progressRatio ?: AppPrefs.multipleSpeed)
                LogUtil.d("for_you_player", "切换剧集开始播放")
                // Only page selection passes isFirst, and only then are the page-change and
                // preload records made.
                if (isFirst) {
                    if (viewModel?.isPlaying() == false) {
                        viewModel?.onPageChanged(0)
                    }
                    viewModel?.preloadPage(0)
                    LogUtil.d("PlayerMonitorManager", "startPlay，contract?.isFirstPlay()==${viewModel?.isPlaying()}   recordPrepared(0)")
                }
                // Plays the pager's currentItem, which can differ from position, then runs the
                // onPlayStarted hook.
                playAt(mViewBinding.vp.currentItem, isFirst)
                notifyPlayStarted(holder, position)
            }
        }
    }

    fun notifyPlayStarted(holder: PlayerViewHolder, position: Int) {
        onPlayStarted(holder, position)
    }

    /**
     * Empty hook, invoked after every startPlay that found a player holder.
     */
    fun onPlayStarted(holder: PlayerViewHolder, position: Int) {}

    fun doCollect(info: BookInfo?) {
        // A null argument falls back to the item on the current page.
        val bookInfo = info ?: mPageAdapter.getItem(currentPageIndex())
        if (bookInfo != null) {
            viewModel?.collectBook(bookInfo)
        }
    }

    fun doLike(bookInfo: BookInfo?) {
        viewModel?.likeBook(bookInfo)
    }

    /**
     * Indexed by the pager's currentItem, unlike currentPageIndex, so vid checks follow what is on
     * screen.
     */
    fun getCurrentBookInfo(): BookInfo? {
        if (mViewBinding.vp.currentItem >= 0 && mViewBinding.vp.currentItem < mPageAdapter.itemCount) {
            return mPageAdapter.getItem(mViewBinding.vp.currentItem)
        }
        return null
    }

    /**
     * Uses viewModel.currentPosition whenever a view model exists; the pager's item is used only
     * before initData.
     */
    private fun currentPageIndex(): Int {
        return viewModel?.currentPosition ?: mViewBinding.vp.currentItem
    }

    private fun onRequestStartPlayer() {
        // 获取一个播放器
        playerPool.obtainPlayer(0, true, videoTag = null)
    }

    private suspend fun resumeAfterNetworkRecovered() {
        delay(1000)

        val startD = viewModel?.currentDuration ?: 0L
        LogUtil.d("ForYouFragment", "恢复网络连接，开始播放 ${currentPageIndex()}   startDuration==$startD")

        resumePlay()
        mViewBinding.vp.post {
            resumePlayAt(startD)
        }
    }

    private fun resumePlayAt(startDuration: Long) {
        setStartTime(startDuration)

        this.startPlay(currentPageIndex())
    }

    inner class PageChangeCallback(viewPager: ViewPager2) : PageChangeCallbackCompat(viewPager) {

        override fun onPageLoadMore(pager: ViewPager2, position: Int) {
            super.onPageLoadMore(pager, position)

            loadMoreIfNeeded(position)
        }

        override fun onPageSelectedCompat(pager: ViewPager2, position: Int, byUser: Boolean) {
            super.onPageSelectedCompat(pager, position, byUser)
            val needsNewTask = viewModel?.isVisibleToUser() == true && position == currentPageIndex()
            if (needsNewTask) {
                // 重新选中当前页
                startPlay(currentPageIndex())
                return
            }

            viewModel?.reloadData()

            LogUtil.d("onPageSelected", "页面划走")

            //上一页打点
            val vp = mViewBinding.vp
            val vh = PagerRecyclerUtils.getViewHolderAt(vp, currentPageIndex())
            val pvh = vh as? PlayerViewHolder
            if (pvh != null) {
                LogUtil.d("onPageSelected", "页面划走，进行打点")
                if (isPlaying) {
                    // 累计本次播放时长
                    val playStartTime = viewModel?.playStartTime
                    val now = SystemClock.elapsedRealtime()
                    val startTime = when ((playStartTime ?: 0L) > 0L) {
                        true -> playStartTime!!
                        false -> now
                    }
                    val playDuration = (viewModel?.playDuration ?: 0L) + now - startTime
                    viewModel?.updateVideoPlayData(playingTime = playDuration)
                }
                //上一页打点
                viewModel?.trackStop(playerPool.isPrerenderEnabled())

                LogUtil.d("onPageSelected", "页面划走，进行打点")
                if (isPlaying) {
                    onPlayInterrupted(1)
                }
                viewModel?.clearPlayer()
                pvh.releasePlayer()

                LogUtil.d("onPageSelected", "页面划走，解绑播放器")
                playerPool.removePlayer(viewModel?.isAutoLoad() == true)
            }

            viewModel?.currentPosition = position

            startPlay(position, true)

            showLoadingBegin()

            //加载更多
            loadMoreIfNeeded(position)

            //页面打点，新页面打开
            viewModel?.trackPageShow()
        }
    }

    companion object
}
