package com.dz.business.detail.ui.page

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.FunctionListDialogIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.web.WebMR
import com.dz.business.detail.DetailManager
import com.dz.business.detail.R
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.vm.DetailAdTicketHelper
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.requester.RequestException
import viewpager.compat.PagerRecyclerUtils
import reader.ReaderViewListener
import reader.ViewEventListener
import event.callback.RequestEventHandler
import app.detail.adticket.LayerPlayerPool
import ui.player.PlayerControl
import ui.chapter.ChapterAdapter
import app.detail.ad.ChapterUnlockViewHolder
import app.route.PopupDialogs
import clarity.ClaritySetUtils
import app.track2.ColdStartTimeManager

class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
    ActivityLifecycleDispatcher.ActivityListener {

    companion object {

    }

    private var contract: PlayDetailView? = null

    private var pendingState: Boolean? = null

    private lateinit var mPageAdapter: ChapterAdapter

    /**
     * This is created on first use, for example by bindPlayerItem or the clarity menu.
     */
    val playerManager: LayerPlayerPool by lazy { createPlayerManager() } // 播放器管理器

    private var pendantView: PlayerControl? = null

    private var isAdReady: Boolean = false

    private var currentPageIndex = -1

    private var lastPlayedIndex = 0

    private var isPaused: Boolean = false

    private var isAdShowing: Boolean = false

    private var chapterChanged = false

    private var bufferedPosition: Long = 0

    private var noAdExchangeDialog: NoAdExchangeDialogComp? = null // 广告兑换弹框

    override fun afterInit() {
        // The callback is bound only if contract is already set at this point.
        contract?.bindCallback(this, object : RequestEventHandler {
            override fun onLoadingChanged(loading: Boolean) {
                onAdVisibilityChanged(false)
                viewBinding.compLoading.show()
                LogUtil.debug("player_detail", "状态组件显示加载中  onRequestStart")
            }

            override fun onComplete() {
                onAdVisibilityChanged(false)
            }

            override fun onRequestError(e: RequestException, isPlay: Boolean) {
                onAdVisibilityChanged(false)
                // With a network, the reload waits until playback is ready. Without one, it waits
                // for a later action.
                if (NetworkUtils.isNetworkConnected(this@PlayDetailActivity)) {
                    runAfterPlayReady {
                        contract?.reloadData()
                    }
                } else {
                    runAfterAction {
                        contract?.reloadData()
                    }
                }
            }
        })
        // This fires on every layout pass of the whole tree, not once, so
        // updateViewPagerSizeSafely must stay cheap and give the same result when nothing changed.
        viewBinding.vp.viewTreeObserver.addOnGlobalLayoutListener {
            updateViewPagerSizeSafely()
        }
        viewBinding.layerBack.setListener(object : ReaderViewListener {
            override fun onViewAttached(view: View) {
                if (checkPlayable()) return
                onPlaybackStarted()
            }

            override fun onViewDetached(view: View) {
                // Any exception from the holder lookup or the dialog is only logged. The page then
                // shows no dialog and does not resume.
                try {
                    if (checkPlayable()) {
                        // 当前显示的holder
                        val holder = PagerRecyclerUtils.getViewHolderAt(
                            viewBinding.vp, getCurrentIndex()
                        ) as? ChapterUnlockViewHolder
                        // The ticket overlay on the visible page is hidden first so it does not
                        // sit under the retention dialog.
                        holder?.getTicketDelegate()?.hide()
                        DetailAdTicketHelper.showAdTicketDialog(
                            pendingCount = DetailAdTicketHelper.getPendingCount(),
                            onCloseActivity = { finish() },
                            onSkipClicked = {
                                val chapter = (mPageAdapter.getChapter(getCurrentIndex()))
                                chapter?.let {
                                    applyChapterInfo(it)
                                    TraceLogger.e("广告激励挽留弹框,加载广告")
                                }
                            }
                        )
                    } else {
                        handlePlayerResume()
                    }
                } catch (e: Exception) {
                    LogUtil.debug("player_detail", "异常:${e.message}")
                }
            }

            override fun onRefresh() {
                if (checkPlayable()) return
                closeActivity()
            }

            override fun onDismiss() {
                LogUtil.debug("player_detail", "onMoreClick")
                // Both the quality config and the current chapter's video list are required.
                // Otherwise the menu silently does nothing.
                if (ClaritySetUtils.qualityConfVo == null) {
                    LogUtil.debug(
                        "player_detail",
                        "onMoreClick ClaritySetUtils.qualityConfVo == null return "
                    )
                    return
                }
                val videoInfoList = contract?.getCurrentChapter()?.videoInfoList
                if (videoInfoList.isNullOrEmpty()) {
                    LogUtil.debug(
                        "player_detail", "onMoreClick videoInfoList empty return "
                    )
                    return
                }
                DzTrackEvents.get().clkButton().elementId("").buttonName("二级页多选").buttonContent("")
                    .positionName("二级播放页").qualityConf(ClaritySetUtils.qualityConfVo).track()

                playerManager.queryClarity { currUiClarity, currQuality ->
                    val dialog: FunctionListDialogIntent =
                        DetailMR.get().functionListDialog()
                    dialog.setQuality(currQuality)
                    dialog.setUiClarity(currUiClarity)
                    // Show and dismiss are paired. Showing switches to immersive mode and
                    // dismissing restores normal mode, so changing one side needs the other
                    // changed too.
                    PopupDialogs.onDismiss(
                        PopupDialogs.onShow(dialog) {
                            setDialogShowing(true)
                            changePlayMode(PlayMode.IMMERSIVE)
                        }
                    ) {
                        setDialogShowing(false)
                        changePlayMode(PlayMode.NORMAL)
                    }
                        .onSelect {
                            LogUtil.debug("player_detail", "选择清晰度功能")
                            DzTrackEvents.get().clkButton().elementId("").buttonName("二级页清晰度")
                                .buttonContent(
                                    if (currUiClarity == 0) {
                                        " ${getString(R.string.app_select_quality_auto)} (${currQuality}P)"
                                    } else {
                                        "${currQuality}P"
                                    }
                                )
                                .positionName("二级播放页").qualityConf(ClaritySetUtils.qualityConfVo).track()
                            changeClarity(currUiClarity, currQuality)
                        }
                        .start()
                }
            }
        })
        viewBinding.layerBottom.setListener(object : ViewEventListener {
            override fun onPressDown(view: View) {
                val currentMode = contract?.getPlayMode()
                // Any mode other than IMMERSIVE, including a null contract, toggles to IMMERSIVE.
                val targetMode = if (currentMode == PlayMode.IMMERSIVE) {
                    PlayMode.NORMAL
                } else {
                    PlayMode.IMMERSIVE
                }
                changePlayMode(targetMode)
            }

            override fun onPressUp(view: View) {
                refreshPlayState()
                WebMR.get().rewardsPage().apply {
                    entranceSource = "player_pendant" // 入口来源：player_pendant
                    start()
                }
            }

            override fun onClick(view: View) {
                //检查 bookId 是否为空。
                val bookId = contract?.getBookId()
                // Both a book id and at least one chapter are required before the player state is
                // reset and the list opens.
                if (TextUtils.isEmpty(bookId)) {
                    LogUtil.error("player_detail", "bookId is empty  return ")
                    return
                }
                //检查 dataList 是否为空
                val dataList = contract?.getBookDetail()?.value?.getChapterList()
                val dataListSize = dataList?.size ?: 0
                if (dataListSize <= 0) {
                    LogUtil.error("player_detail", "dataList empty  return ")
                    return
                }
                resetPlayerState()
                contract?.openChapterList(contract?.getCurrentChapter()?.getChapterId(), bookId)
            }

        })
        (viewBinding.vp.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (viewBinding.vp.orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
                        // Only vertical paging reacts, and a dead zone of 2 px each way ignores
                        // jitter. For example, dy = 3 enables scrolling, dy = -3 disables it, and
                        // dy = 1 or -2 changes nothing.
                        if (dy > 2) {
                            onScrollEnabledChanged(true)
                        } else if (dy < -2) {
                            onScrollEnabledChanged(false)
                        }
                    }
                }
            })
        }
        // The view model starts observing the lifecycle only after every listener above is
        // attached.
        lifecycle.addObserver(viewModel)
    }

    fun bindPlayerItem(holder: ChapterUnlockViewHolder) {
        playerManager.setPlayerLayer(holder.getController())
    }

    fun loadVideoUrl(rawUrl: String) {
        playerManager.setDataSource(rawUrl)
    }

    fun onVideoPrepared(isClarity: Boolean) {
        LogUtil.debug("player_detail", "视频开始播放 isClarity $isClarity")
        contract?.stopPlay()
        isPaused = false
        // While an ad is showing, only stopPlay and the isPaused reset run. The seek, resume and
        // mute logic below is skipped.
        if (!isAdShowing) {
            lastPlayedIndex = 0
            // 视频已准备好时回调此方法
            LogUtil.debug("tag_detail_player", "onPrepared回调")
            // 根据条件控制视频播放
            val isPlaying = isPlayingNow() //播放中

            // Order matters. If the player is idle and the book is collected, the first branch
            // wins and isAdReady stays unchanged even when isClarity is true. If neither branch
            // matches, playback is left alone.
            when {
                !isPlaying && contract?.isCollected() == true -> {
                    resumePlayIfNeeded()
                }
                isClarity -> {
                    isAdReady = false
                    resumePlayIfNeeded()
                }

            }
            setPlayerMuted(true)
            contract?.setAutoNext(false)
        }
    }

    fun onRenderingStart(isClarity: Boolean) {
        ColdStartTimeManager.stop()
        LogUtil.debug("player_detail", "二级播放页 onRenderingStart")
        // The buffered position restarts from zero on every first frame, including after a clarity
        // change.
        bufferedPosition = 0

        LogUtil.debug("tag_detail_player", "首帧渲染回调，played ==true")
        contract?.seekTo(getSeekPosition())
        LogUtil.debug("tag_detail_player", "首帧播放回调")
        resetPlayerView(false)
        setLayerState(getCurrentPosition(), 8)
        isPaused = true
        // refreshPlayer runs when playing, or when idle and the book is not collected. With a null
        // contract the comparison with false fails, so an idle player is not refreshed.
        if (!isPlayingNow()) {
           if(contract?.isCollected() == false) {
                refreshPlayer()
            }
        } else {
            refreshPlayer()
        }

        // 预加载前后各一页
        if (viewBinding.vp.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            viewBinding.vp.offscreenPageLimit = 1
        }
    }

    fun showRetryStatus(action: () -> Unit) {
        setLayerState(getCurrentPosition(), 8)
        getStatusComponent().setBackgroundRes(R.color.common_FF000000)
        stopPageScroll()
        viewBinding.layerBack.setControlsVisible(false)
        contract?.getStatus()?.showEmpty()?.withTopHeight(
            (186 - ScreenUtils.pxToDp(
                AppModule.application,
                ScreenUtils.getStatusBarHeightByReflection(this)
            ))
        )?.withButtonText(
            AppModule.application.getString(
                R.string.app_resource_retry
            )
        )?.withActionListener {
            runIfNetworkAvailable(action)
        }?.post()
    }

    fun showRetryStatusWithoutData(action: () -> Unit) {
        setLayerState(getCurrentPosition(), 8)
        getStatusComponent().setBackgroundRes(R.color.common_FF000000)
        stopPageScroll()
        viewBinding.layerBack.setControlsVisible(false)
        contract?.getStatus()?.showError(null)?.withTopHeight(
            (186 - ScreenUtils.pxToDp(
                AppModule.application,
                ScreenUtils.getStatusBarHeightByReflection(this)
            ))
        )?.withButtonText(
            AppModule.application.getString(
                R.string.app_resource_retry
            )
        )
            ?.withActionListener {
                runIfNetworkAvailable(action)
            }?.post()
    }

    /**
     * 有推荐书籍时显示退出推荐弹框，否则直接关闭页面
     */
    fun showBackRecDialog() {
        val recList = contract?.getRecommendBooks()
        var shouldClose = true
        // The flag passed is true only when a back title exists. A null contract gives a null
        // title and therefore false. Both this flag check and a non-empty list are needed for the
        // dialog.
        if (!recList.isNullOrEmpty() && DetailManager.canShowExitDialog( !contract?.getBackRecTitle().isNullOrEmpty() == true)) {
            val dialogImpl = DetailMR.get().detailBackRecDialog()
            dialogImpl.setBookInfoList(recList)
            dialogImpl.onSelect { info ->
                openPlayDetailPage(info)
            }
            dialogImpl.onConfirm {
                openHomeTab()
            }
            // As in the clarity menu, showing and dismissing switch the play mode in matching
            // pairs.
            PopupDialogs.onShow(dialogImpl) {
                setDialogShowing(true)
                changePlayMode(PlayMode.IMMERSIVE)
            }
            PopupDialogs.onDismiss(dialogImpl) {
                setDialogShowing(false)
                changePlayMode(PlayMode.NORMAL)
            }
            dialogImpl.onClose {
                closeActivity()
            }
            val chapterInfo = contract?.getCurrentChapter()
            DzTrackEvents.get().popupShow()
                .popupType("bac_exit_recommend_popup")
                .popupName("退出二级播放页弹窗")
                .bookId(chapterInfo?.bookId)
                .bookName(chapterInfo?.bookName)
                .recommendCount(dialogImpl.getBookInfoList()?.size ?: 0)
                .positionName("二级播放页")
                .track()

            DetailManager.recordDialogShown()
            dialogImpl.start()

            // Once the dialog is shown the page stays open, and closing is left to the dialog's
            // onClose. The fallback below uses finish(), not closeActivity().
            shouldClose = false
        }
        if (shouldClose) {
            finish()
        }
    }

}
