package com.dz.business.detail.ui.page

import android.text.TextUtils
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.CollectOrLikeBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.detail.DetailStrings
import detail.data.NoAdEntryState
import com.dz.business.detail.data.StatusPosterBean
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import toast.Toaster
import ui.chapter.ChapterAdapter
import viewpager.overscroll.OverScrollListener

class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
    ActivityLifecycleDispatcher.ActivityListener {

    // 是否可以预加载章节
    private var canPreLoadChapterData = false

    private var contract: PlayDetailView? = null

    private lateinit var mPageAdapter: ChapterAdapter

    private var chapterChanged = false

    private var playStateFlag = false

    private var autoPlay = true

    private var lastPageIndex = 0

    private var pendingIndex = 0


    private fun applyAspectRatio(speed: Float) {
        playerManager.setPlaybackSpeed(speed)
    }

    private fun updatePlayPosition(position: Long) {
        playerManager.applyStartTime(position)
    }


    companion object {
        fun getPageActive(activity: PlayDetailActivity) = activity.autoPlay

        fun onChapterChanged(activity: PlayDetailActivity, chapter: ChapterInfo) {
            activity.setCurrentChapter(chapter)
        }


        fun onChapterListLoaded(activity: PlayDetailActivity, chapterInfo: Pair<BookInfo, List<ChapterInfo>>) {
            // The loading state is shown before the list is checked. An empty list only produces
            // an error toast.
            activity.showLoading()
            activity.apply {
                val first = chapterInfo.first
                val second = chapterInfo.second
                if (second.size > 0) {
                    activity.showChapterListDialog(first, second)
                } else {
                    Toaster.showLongTextRes(DetailStrings.app_detail_chapter_dialog_error)
                }
            }
        }



        fun syncChapterInfo(activity: PlayDetailActivity, filter: String) {
            val chapter = activity.currentChapter
            val chapterId = chapter?.chapterId
            // Entries are matched by chapterId with TextUtils.equals, which treats two nulls as
            // equal. If currentChapter is null, a match changes nothing. The resume below runs
            // whether or not any entry matched.
            activity.contract?.chapterList?.forEachIndexed { index, chapterInfo ->
                if (TextUtils.equals(chapterId, chapterInfo.chapterId)) {
                    activity.currentChapter?.apply {
                        this.timeoutSec = chapterInfo.timeoutSec
                        this.operationId = chapterInfo.operationId
                        this.allowEmpty = chapterInfo.allowEmpty
                        this.adType = chapterInfo.adType
                        this.unlockPageText = chapterInfo.unlockPageText
                        this.popupAdText = chapterInfo.popupAdText
                        this.freeAdTimeSec = chapterInfo.freeAdTimeSec
                        this.free4Ad = chapterInfo.free4Ad
                        this.adTypePosition = chapterInfo.adTypePosition
                        this.adTypePositionDesc = chapterInfo.adTypePositionDesc
                        this.adTypeName = chapterInfo.adTypeName
                        this.adTypeType = chapterInfo.adTypeType
                        this.adTypeTypeDesc = chapterInfo.adTypeTypeDesc
                    }
                }
            }
            // Runs after the fields are copied, so the resumed page sees the refreshed ad and
            // unlock values.
            activity.resumePageAt(activity.currentPosition)

        }

        fun showToast(toast: String) {
            Toaster.showText(toast)
        }

        fun updateBackLayer(activity: PlayDetailActivity, noAdState: NoAdEntryState?) {
            // noAdState must not be null; a null throws NullPointerException.
            activity.mViewBinding.layerBack.updateNoAdState(noAdState!!)
        }


        fun onPositionSeek(activity: PlayDetailActivity, position: Long) {
            activity.updatePlayPosition(position)
        }

        fun onChapterIdRequest(activity: PlayDetailActivity, chapterId: String) {
            activity.loadChapter(chapterId, activity.contract)
        }


        fun onPlayFinished(activity: PlayDetailActivity) {
            activity.handleCompletion()
        }


        fun onChapterPlayed(activity: PlayDetailActivity, arg3: Int, errType: String, msg: String) {
            activity.onPlayerError(arg3, errType, msg)
        }

        fun onChapterPlay(activity: PlayDetailActivity, arg3: Int, arg2: Int, s: String, arg0: Long, function: (Boolean) -> Unit, s2: String) {
            activity.onPlayerInfo(arg3, arg2, s, arg0, function, s2)
        }



        fun onPlayModeChanged(activity: PlayDetailActivity, it: PlayMode?) {
            LogUtil.d("player_detail", "播放器模式变化：$it")
            // A null mode throws NullPointerException after it has been logged.
            activity.notifyPageModeChanged(it!!)
        }


        fun onCollectResult(activity: PlayDetailActivity, collectOrLikeBean: CollectOrLikeBean?) {
            collectOrLikeBean?.apply {
                // A null or non-zero code counts as failure and only shows msg. On success every
                // page is rebound with the COLLECT payload. A null isCollected gives no toast and
                // no callback.
                if (code == null || code != 0) {
                    Toaster.showLongText(msg)
                } else {
                    activity.apply {
                        mPageAdapter.notifyItemRangeChanged(
                            0,
                            mPageAdapter.itemCount, UpdateScene.COLLECT
                        )
                    }
                    if (isCollected == true) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_collect_success)
                        activity.contract?.onCollectSuccess()
                    } else if (isCollected == false) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_collect_cancel)
                        activity.contract?.onCollectCancel()
                    }
                }
            }
        }

        fun onLikeResult(activity: PlayDetailActivity, collectOrLikeBean: CollectOrLikeBean?) {
            collectOrLikeBean?.apply {
                if (code == null || code != 0) {
                    Toaster.showLongText(msg)
                } else {
                    activity.apply {
                        // indexOfChapter returns -1 when the chapter is not in the adapter. In
                        // that case no page is rebound, but the toast and callback below still
                        // run.
                        val index = mPageAdapter.indexOfChapter(itemChapterInfo)
                        if (index != -1) {
                            mPageAdapter.notifyItemRangeChanged(index, 1, UpdateScene.LIKE)
                        }
                    }
                    // A null isLiked gives no toast and no callback.
                    if (isLiked == true) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_liked_success)
                        activity.contract?.onLikeSuccess()
                    } else if (isLiked == false) {
                        Toaster.showLongTextRes(DetailStrings.app_resource_liked_cancel)
                        activity.contract?.onLikeCancel()
                    }
                }
            }
        }

        fun onLoadingStarted(activity: PlayDetailActivity) {
            activity.onPlayerLoadingBegin()
        }

        fun onStatusPosterChanged(activity: PlayDetailActivity, statusPosterBean: StatusPosterBean) {
            // Status 0 resets the view, 1 resets it and starts the loading animation, and 2
            // follows the rules below. Any other value is ignored.
            when (statusPosterBean.status) {
                0 -> {
                    activity.resetPlayerView(false)
                }

                2 -> {
                    // With no mp4720p on the current chapter, playback stops and the retry action
                    // reloads the chapter list. Otherwise a network toast is shown only when the
                    // poster's chapterId is the current chapter and there is no network.
                    if (activity.contract?.currentChapter?.mp4720p.isNullOrEmpty()) {
                        activity.apply {
                            stopPlayer()
                            resetPlayerView(false)
                            showRetryStatusWithoutData {
                                loadCurrentChapter(activity)
                            }
                        }
                    } else if (activity.contract?.currentChapter?.chapterId == statusPosterBean.chapterId) {
                        if (!NetworkUtils.isNetworkAvailable(activity)) {
                            Toaster.showLongText(
                                activity.getString(DetailStrings.app_resource_not_network)
                            )
                        }
                    }
                }

                1 -> {
                    activity.resetPlayerView(false)
                    LogUtil.d("player_detail", "状态组件显示加载中  STATUS_POSTER_SHOW_LOADING")
                    activity.mViewBinding.compLoading.startLoading()
                }

                else -> {
                }
            }
        }

        /**
         * Both immersive callbacks make the player interactive and switch to IMMERSIVE. Dismissing
         * the normal dialog reverses both steps.
         */
        fun onImmersiveModeConfirmed(
            activity: PlayDetailActivity, dialog: PDialogComponent
        ) {
            activity.setPlayerInteractive(true)
            activity.setPlayMode(PlayMode.IMMERSIVE)
        }

        fun onImmersiveModeEnabled(activity: PlayDetailActivity, dialog: PDialogComponent) {
            activity.setPlayerInteractive(true)
            activity.setPlayMode(PlayMode.IMMERSIVE)
        }

        fun onNormalDialogDismiss(activity: PlayDetailActivity) {
            activity.setPlayerInteractive(false)
            activity.setPlayMode(PlayMode.NORMAL)
        }

        fun onLoadingFinished(activity: PlayDetailActivity) {
            activity.onPlayerLoadingEnd()
        }

        fun onPageChanged(activity: PlayDetailActivity, state: Int) {
            activity.onPlayStateChanged(state)
        }

        fun onPositionChanged(activity: PlayDetailActivity, position: Int) {
            activity.onPageSelected(position)
        }

        fun onPrepared(activity: PlayDetailActivity, enabled: Boolean) {
            activity.onVideoPrepared(enabled)
        }

        fun onResetPlayer(activity: PlayDetailActivity) {
            activity.resetPlayer()
        }

        fun onStopPlayer(activity: PlayDetailActivity) {
            activity.stopPlayer()
        }

        fun loadCurrentChapter(activity: PlayDetailActivity) {
            activity.contract?.apply {
                // Nothing is requested when there is no current chapter or its chapterId is null.
                currentChapter?.chapterId?.let { chapterId ->
                    activity.contract?.requestChapterInfoList(chapterId, false)
                }
            }
        }

        fun onChapterSelected2(activity: PlayDetailActivity, dialogChapterInfo: ChapterInfo) {
            val chapter = dialogChapterInfo
            LogUtil.d(
                "player_detail",
                "选择章节：" + chapter.chapterName + " 位置：" + chapter.playerIndex + " id:" + chapter.chapterId
            )
            activity.apply {
                // The adapter is reloaded only when the item count differs, so a list of the same
                // size with different entries is not pushed to it.
                activity.contract?.chapterList?.let { list ->
                    if (mPageAdapter.itemCount != list.size) {
                        mPageAdapter.updateChapters(list)
                    }
                }
                enableScroll()

                activity.contract?.chapterList?.forEachIndexed { index, chapterInfo ->
                    if (TextUtils.equals(chapterInfo.chapterId, chapter.chapterId)) {
                        // Only non-ad entries with a matching chapterId are updated; matching ad
                        // entries are skipped.
                        if (chapterInfo.isAd == 0) {
                            chapterInfo.isCharge = chapter.isCharge
                            // A chapter with isCharge == 0 has its mp4720p cleared. Status 2 in
                            // onStatusPosterChanged checks for an empty mp4720p before stopping
                            // the player and offering a retry.
                            if (chapter.isCharge == 0) {
                                chapterInfo.mp4720p = ""
                            }
                            // Marks the chapter as changed and stops chapter preloading until the
                            // flag is set again elsewhere.
                            activity.chapterChanged = true
                            activity.canPreLoadChapterData = false
                            // Index 0 has no previous page. Otherwise, if the adapter page just
                            // before the chosen chapter is an ad (isAd == 1), the player index is
                            // set to that ad page at index - 1 instead of the chapter itself.
                            if (index > 0) {
                                val prev = activity.mPageAdapter.getChapter(index - 1)
                                if (prev?.isAd == 1) {
                                    LogUtil.d(
                                        "player_detail",
                                        "chapterListDialog mViewBinding.vp.scrollState  ${activity.mViewBinding.vp.scrollState} "
                                    )
                                    LogUtil.d("player_detail", "dialogChapterInfo mViewBinding.layerBottom.visibility gone")
                                    activity.setPlayerPageIndex(index - 1)
                                } else {
                                    activity.setPlayerPageIndex(index)
                                }
                            } else {
                                activity.setPlayerPageIndex(index)
                            }
                            // Read back through getPageActive.
                            activity.autoPlay = true
                        }
                    }
                }
            }
        }

        fun updateViewPagerSize(activity: PlayDetailActivity) {
            try {
                // Applies the stored ratio and records vp's measured width in lastPageIndex and
                // height in pendingIndex. updateViewPagerSizeSafely tests these values for zero.
                // Failures are only logged.
                activity.applyPlaybackSpeed(AppPrefs.detailHeightWidthRatio, false)
                // Despite the name, this holds a width in pixels.
                activity.lastPageIndex = activity.mViewBinding.vp.measuredWidth
                // Despite the name, this holds a height in pixels.
                activity.pendingIndex = activity.mViewBinding.vp.measuredHeight
            } catch (e: Throwable) {
                LogUtil.e(
                    "player_detail",
                    "推荐页更新播放器适配方式出现异常：" + e.message
                )
            }
        }

        // 尚未记录尺寸时，按ViewPager当前尺寸计算高宽比
        fun updateViewPagerSizeSafely(activity: PlayDetailActivity) {
            try {
                // Recalculates only if the stored ratio2 is 0 or no width/height has been recorded
                // yet. For example, 2340 high by 1080 wide gives 2340 / 1080f ≈ 2.1667. Width is
                // converted to float, so a zero width yields Infinity or NaN instead of throwing.
                // Any other exception is swallowed without logging.
                if (AppPrefs.detailHeightWidthRatio == 0f || activity.lastPageIndex == 0 || activity.pendingIndex == 0) {
                    // This writes detailHeightWidthRatio, while the next line reads
                    // detailHeightWidthRatio2.
                    AppPrefs.detailHeightWidthRatio =
                        activity.mViewBinding.vp.measuredHeight / activity.mViewBinding.vp.measuredWidth.toFloat()
                    activity.applyPlaybackSpeed(AppPrefs.detailHeightWidthRatio, false)
                    activity.lastPageIndex = activity.mViewBinding.vp.measuredWidth
                    activity.pendingIndex = activity.mViewBinding.vp.measuredHeight
                }
            } catch (e: Throwable) {
            }
        }

        // 记录ViewPager高宽比，并为内部RecyclerView设置越界滑动监听
        fun bindTouchListener(activity: PlayDetailActivity) {
            AppPrefs.detailHeightWidthRatio =
                activity.mViewBinding.vp.measuredHeight / activity.mViewBinding.vp.measuredWidth.toFloat()
            // Assumes the first child of vp is a RecyclerView. Any other child type throws
            // ClassCastException, and nothing here catches it.
            val recyclerView = activity.mViewBinding.vp[0] as RecyclerView
            LogUtil.d("player_detail", " mViewBinding.vp[0]  recyclerView $recyclerView")
            recyclerView.setOnTouchListener(OverScrollListener(activity, activity.mViewBinding.vp) {
                handleOverScrollNext(activity)
            })
        }

        /**
         * The start position must be applied before updatePlayer refreshes the page, so playback
         * resumes at progress.
         */
        fun resumePlayAfterBackground(activity: PlayDetailActivity, progress: Long) {
            activity.updatePlayPosition(progress)
            LogUtil.d("player_detail", "setOnBackground=false，开始播放 $progress")
            activity.updatePlayer(activity.currentPosition, isRefresh = true)
        }

        fun showNetworkError() {
            Toaster.showTextRes(DetailStrings.app_detail_network_error)
        }


    }
}
