package com.dz.business.detail.ui.page

import adapter.ViewAdapter
import app.detail.ad.AdVideoViewHolder
import android.content.res.Configuration
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.enums.SwitchState
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.player.PrerenderConfig
import com.dz.business.detail.R
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.GestureType
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.data.VideoOverAd
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import dialog.onDismiss
import dialog.onShow
import kotlinx.coroutines.launch
import ui.player.PlayerControl
import reader.ReaderListener
import detail.data.ActiveEnterAdReminder
import toast.Toaster
import viewpager.compat.PagerRecyclerUtils

class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
    ActivityLifecycleDispatcher.ActivityListener {

    private var contract: PlayDetailView? = null

    private var mPageActive = false
    lateinit var mPageAdapter: ViewAdapter
    private var pendantView: PlayerControl? = null
    private var adPendantData: ActiveEnterAdReminder? = null

    private var isDragging = false

    /** 视频总时长，用于无网络拖动时回退进度 */
    private var videoDuration: Long = 0L


    private fun isAdChapter(ci: ChapterInfo): Boolean {
        // isAd() returns an Int, and only the value 1 marks an ad chapter.
        return ci.isAd() == 1
    }


    /** 显示章节选择弹窗 */
    private fun showChapterListDialog(bookInfo: BookInfo, chapterInfoList: MutableList<ChapterInfo>) {
        val chapterListDialog = DetailMR.get().chapterListDialog()
        chapterListDialog.setBookId(contract?.getBookId())
        chapterListDialog.setChapterId(contract?.getCurrentChapter()?.getChapterId())
        chapterListDialog.setBookName(contract?.getBookName())
        chapterListDialog.setChapters(chapterInfoList)
        chapterListDialog.setMBookInfo(bookInfo)
        chapterListDialog.onShow { p ->
            onImmersiveModeEnabled(p)
        }.onDismiss {
            onNormalDialogDismiss()
        }.onSelect { chapterInfoBean: ChapterInfo ->
            onDialogChapterSelected(chapterInfoBean)
        }.start()
    }


    fun setCurrentPosition(position: Int) {
        getPlayerManager().setCurPosition(position)
    }

    fun prerenderForOrientation() {
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        getPlayerManager().init(
            isPortrait,
            PrerenderConfig(true, 12000, getUiId()),
            lifecycle
        )
    }

    /**
     * 初始化手势监听。
     */
    private fun setupGestureListener() {
        isDragging = false
        // Posted so the size update runs after the pager has been laid out.
        viewBinding.vp.post {
            updateViewPagerSize()
        }
        // Without a player layer, nothing is reset and no gesture listener is installed.
        val playerLayer = getPlayerManager().playerLayer ?: return
        playerLayer.isMIsPause = false
        playerLayer.reset()
        setSpeed(1.0f)
        playerLayer.mCurPosition = viewBinding.vp.currentItem
        playerLayer.setLayoutMode(playerLayer.getLayoutMode())
        playerLayer.updateProgress(0)

        playerLayer.setOnGestureListener(object : ReaderListener {
            override fun onGesture(gestureType: GestureType) {
                super.onGesture(gestureType)
                onPlayerPaused()
            }


            override fun onLongPress() {
                onAdStart()
            }

            override fun onDoubleTap() {
                onAdStart()
            }


            override fun onChapterSwitch(chapterInfoBean: ChapterInfo?) {
                // In immersive mode this only leaves immersive mode. The chapter is not handled.
                if (contract?.getPlayMode() == PlayMode.IMMERSIVE) {
                    //沉浸式
                    changePlayMode(PlayMode.NORMAL)
                } else {
                    // A null chapter and an already liked chapter are both ignored.
                    if ((chapterInfoBean != null) && !chapterInfoBean.isLiked()) {
                        handleChapterInfo(chapterInfoBean)
                    }
                }
            }

            override fun onChapterChanged(chapterInfo: ChapterInfo?) {
                handleChapterInfo(chapterInfo)
            }

            override fun onChapterLoaded(chapterInfo: ChapterInfo?) {
                onChapterSelected(chapterInfo)
            }

            override fun onTap() {
                //判断是否为沉浸式播放模式，
                if (contract?.getPlayMode() == PlayMode.IMMERSIVE) {
                    //沉浸式
                    changePlayMode(PlayMode.NORMAL)
                } else {
                    updateScreenMode()
                    retryIfNeeded()
                }
            }

            override fun onSeek(currentTime: Long) {
                // Playback is paused before seeking in both branches.
                onPlayerPaused()
                contract?.seekTo(currentTime)
                // With a network the player seeks and resumes. Without one, only the contract
                // receives the new time, and the progress bar is moved back to the playing
                // position.
                if (NetworkUtils.isNetworkAvailable(this@PlayDetailActivity)) {
                    playerLayer.seekTo(currentTime)
                    onPageResumed()
                    LogUtil.d(
                        playerLayer.getTAG(),
                        "拖动进度条，当前有网络，播放进度切换到currentTime=$currentTime 开始播放"
                    )
                } else {
                    Toaster.showLongText(
                        playerLayer.getContext()
                            .getString(R.string.app_resource_not_network)
                    )
                    //拖动进度条的时候没网，进度条回到当前播放位置
                    if (videoDuration > 0) {
                        val currentPosition1 = contract?.getDuration() ?: 0L
                        // Worked example: getDuration() 30000 and videoDuration 120000 give (30000
                        // * 100) / 120000 = 25. Multiplying before dividing keeps the integer
                        // percentage from truncating to 0. The videoDuration > 0 check above
                        // prevents a division by zero.
                        val progress =
                            ((currentPosition1 * 100) / videoDuration).toInt()
                        getPlayerManager().setProgress(progress)
                    }
                    LogUtil.d(
                        playerLayer.getTAG(),
                        "拖动进度条，无网络，提示用户无网络状态"
                    )
                }
            }
        }
        )

    }

    /**
     * 播放出错：还有备用 720p 地址且有网络时切换到下一个备用地址继续播放，
     * 否则上报错误并暂停播放器。
     */
    fun onPlayError(code: Int, message: String?, extra: String?) {
        val chapterInfo = getCurrentChapter()
        val mp4720p: CharSequence? = chapterInfo?.getMp4720p()
        if (!mp4720p.isNullOrEmpty()) {
            val standByUrlSize = chapterInfo?.getMp4720pStandByUrl()?.size ?: 0
            // A next standby URL exists only when the size is greater than the index plus one.
            // With 3 standby URLs, index 1 moves to 2. Index 2 fails (3 > 3 is false) and falls
            // through to the error report below.
            if (standByUrlSize > (chapterInfo?.getSwitchUrlIndex() ?: 0) + 1 &&
                NetworkUtils.isNetworkAvailable(this)
            ) {
                if (chapterInfo != null) {
                    // The position is read before stopPlayer() and is -1 when there is no
                    // contract. The posted seek after the URL switch resumes from this value.
                    val currentDuration = contract?.getDuration() ?: -1L
                    stopPlayer()
                    chapterInfo.setSwitchUrlIndex(chapterInfo.getSwitchUrlIndex() + 1)
                    chapterInfo.setSwitchState(SwitchState.NEED_SWITCH)
                    // Posting queues the seek behind the pending work on the pager's message
                    // queue, so it runs after the new URL load below has been issued.
                    viewBinding.vp.post {
                        onPositionSeek(currentDuration)
                    }
                    contract?.updatePlayState(played = false)
                    LogUtil.d(
                        "player_detail_error_tag",
                        "播放器报错，播放器切换备用地址，played ==false"
                    )
                    // The loading scene is tagged only when there was real progress to restore.
                    // Zero or -1 means playback starts from the beginning.
                    if (currentDuration > 0L) {
                        contract?.setLoadingScene("自动变更进度")
                    }
                    LogUtil.d(
                        "player_detail_error_tag",
                        "播放器报错，播放器切换备用地址，会调用setStartTime，loadingScene设置为自动变更进度  currentDuration==$currentDuration"
                    )
                    loadVideoUrl(chapterInfo.getMp4720p())
                    contract?.setPrepareState(0)
                    LogUtil.d("play_time_tag", "切换备用地址，记录onPrepared开始时间")
                    LogUtil.d(
                        "player_detail_error_tag",
                        "播放器报错，播放器切换备用地址，代码调用moveto"
                    )
                }
                // Returning here skips the error report and pause below, because playback
                // continues on the standby URL.
                return
            }
        }
        // This runs when there is no 720p URL, no standby URL is left, or there is no network. The
        // error is reported once and the player stays paused.
        contract?.reportPlayError(code, message, extra)
        chapterInfo?.setSwitchState(SwitchState.NO_SWITCH)
        contract?.setPlayFailed(true)
        pausePlayer()
        LogUtil.d("player_detail_error_tag", "播放器报错，无法切换备用地址，暂停播放器")
    }

    /**
     * 初始化 ViewPager2 适配器、回调和页面滑动监听。
     */
    private fun initViewPager2() {
        mPageAdapter = ViewAdapter(this@PlayDetailActivity, getPlayerManager())
        mPageAdapter.setChapterListener(object : ViewAdapter.ChapterListener {
            override fun onChapterLock(chapterInfo: ChapterInfo) {
                applyChapterInfo(chapterInfo)
            }

            override fun onInterstitialAdClose(isShow: Boolean, choicePlayCurChapterInfo: ChapterInfo?) {
                // The holder is looked up before the report, and the clean-up below runs only when
                // the current page is an ad holder.
                val holder =
                    PagerRecyclerUtils.getViewHolder(viewBinding.vp, getCurrentIndex())
                if (isShow) {
                    val previousChapter = getCurrentChapter()

                    // Falls back to the chapter from the ad callback when no current chapter is
                    // available.
                    contract?.setPreviousChapter(previousChapter ?: choicePlayCurChapterInfo)
                    //interstitial 广告曝光调用1024接口
                    LogUtil.d("ad-test", "interstitial 广告曝光调用1024接口")

                    val contentId = choicePlayCurChapterInfo?.getOperationId()
                    val columnId = choicePlayCurChapterInfo?.getBookId()
                    val videoid = choicePlayCurChapterInfo?.getChapterId()
                    val mAdSource = choicePlayCurChapterInfo?.getAdType()
                    val mAdUnitId = choicePlayCurChapterInfo?.getAdId()
                    // A missing eCPM is sent as "0.0".
                    val mCPM =   choicePlayCurChapterInfo?.getEcpm()?:0.0

                    contract?.updateBookInfo(null,contentId,mAdSource,mAdUnitId, "MAX", mCPM.toString(),columnId,videoid,null,null)

                }

                if (holder is AdVideoViewHolder) {
                    holder.resetTipText()
                    setDrawAdScrollable(true)
                    onPlayerPaused()

                    this@PlayDetailActivity.lifecycleScope.launch {
                        onInterstitialAdClosed()
                    }
                }
            }

            override fun onNativeAdStatue(
                isShow: Boolean, chapterInfo: ChapterInfo?, videoOverAd: VideoOverAd?
            ) {
                val holder = PagerRecyclerUtils.getViewHolder(viewBinding.vp, getCurrentIndex())
                // The native-ad state changes only for an ad page. showOverAd at the end runs for
                // every page.
                if (holder is AdVideoViewHolder) {
                    getCurrentChapter()?.setHasShowNativeAd(isShow)
                    if (isShow) {
                        val previousChapter = getCurrentChapter()
                        contract?.setPreviousChapter(previousChapter ?: chapterInfo)

                        //native 广告曝光调用1024接口
                        LogUtil.d("ad-test","native广告曝光调用1024接口")
                        val contentId = chapterInfo?.getOperationId()
                        val columnId = chapterInfo?.getBookId()
                        val videoid = chapterInfo?.getChapterId()
                        val mAdSource = chapterInfo?.getAdType()
                        val mAdUnitId = chapterInfo?.getAdId()
                        val mCPM =   chapterInfo?.getEcpm()?:0.0

                        contract?.updateBookInfo(null,contentId,mAdSource,mAdUnitId, "MAX", mCPM.toString(),columnId,videoid,null,null)

                    } else if (mPageActive) {
                        holder.resetTipText()
                        setDrawAdScrollable(true)
                        onPlayerPaused()
                        this@PlayDetailActivity.lifecycleScope.launch {
                            onNativeAdStatusActive()
                        }
                    } else {
                        holder.resetTipText()
                        setDrawAdScrollable(true)
                        onPlayerPaused()
                        this@PlayDetailActivity.lifecycleScope.launch {
                            onNativeAdStatusInactive()
                        }
                    }

                }
                contract?.showOverAd(videoOverAd)
            }

            override fun onLoadInternalAdState(isLoaded: Boolean, data: VideoOverAd?) {
                LogUtil.d(
                    "player_detail",
                    "onLoadInternalAdState isLoaded :" + isLoaded + " videoOverAd " + data?.toJson()
                )
                contract?.showOverAd(data)

                // A loaded internal ad starts ad playback. A failed load pauses the player.
                if (isLoaded) {
                    onAdStart()
                } else {
                    onPlayerPaused()
                }
            }
        })
        mPageAdapter.setViewModel(contract)
        PagerRecyclerUtils.tuneRecyclerView(viewBinding.vp)

        // Keeps ViewPager2's default offscreen limit, so only the visible page is created.
        viewBinding.vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewBinding.vp.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.vp.adapter = mPageAdapter
        viewBinding.vp.registerOnPageChangeCallback(
            PageChangeListener(
                this@PlayDetailActivity,
                viewBinding.vp
            )
        )
        // Posted so touch binding runs after the adapter and page callback are attached.
        viewBinding.vp.post {
            bindTouchListener()
        }
    }

    private fun showClarityDialog(clarity: Int, closeFirst: Int) {
        LogUtil.d(
            "player_detail",
            ("contract?.getCurChapterInfo()?.videoInfoList " + contract?.getCurrentChapter()?.getVideoInfoList()
                ?.size)
        )
        val clarityListDialog = DetailMR.get().clarityListDialog()
        clarityListDialog.setUiClarity(clarity)
        clarityListDialog.setVideoList(contract?.getCurrentChapter()?.getVideoInfoList())
        clarityListDialog.onShow { p ->
            onImmersiveModeConfirmed(p)
        }.onDismiss {
            resetToNormalMode()
        }.onSelect { pBean: VideoInfo?, list: MutableList<VideoInfo>? ->
            onQualitySelected(
                closeFirst,
                pBean,
                list
            )
        }.start()
    }


    private fun handleSwitchState(switchState: Int) {
        // Only state 1 triggers a refresh. Every other value is ignored.
        if (switchState == 1) {
            refreshWithTag()
        }
    }

    override fun initListeners() {
        setPageTitle("二级播放页")
        contract = viewModel
        // release() runs before initPlayer() on the same contract, so each listener setup starts
        // from a released player.
        contract?.release()
        contract?.initPlayer()
    }

    companion object
}
