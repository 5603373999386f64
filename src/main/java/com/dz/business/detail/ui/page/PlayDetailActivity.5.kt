package com.dz.business.detail.ui.page

import ui.chapter.ChapterAdapter
import adstyle.AdStyleConfig.Data.AdStyleInfo
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.detail.data.BookDetailBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.detail.DetailManager
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayState
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.base.utils.ScreenUtils
import app.detail.ad.AdVideoViewHolder
import app.detail.ad.ChapterUnlockViewHolder
import app.player.event.PlayerEventListener
import viewpager.compat.PagerRecyclerUtils
import ui.player.PlayerControl
import app.detail.adticket.LayerPlayerPool
import detail.data.ActiveEnterAdReminder

class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
  ActivityLifecycleDispatcher.ActivityListener {
  private var pendingIndex = 0
  private var isFirstLoad = false
  private var isDragging = false
  private var contract: PlayDetailView? = null
  private var noAdExchangeDialog: NoAdExchangeDialogComp? = null
  private lateinit var mPageAdapter: ChapterAdapter
  private var cachedBoolean: Boolean? = null
  private var pendantView: PlayerControl? = null

  //最近一次展示的广告挂件引导
  private var adPendantData: ActiveEnterAdReminder? = null
  private var bufferedPosition: Long = 0L
  /**
   * The player manager is created on first access.
   */
  private val playerManager by lazy {
    createPlayerManager()
  }
  private var autoPlay: Boolean = true
  companion object {
    private const val TAG = "player_detail"
  }

  fun selectVideo(index: Int, smooth: Boolean) {
    // A drag in progress is reported through handleSwitchState before the switch.
    if (isDragging) {
      handleSwitchState(1)
    }
    LogUtil.logInfo(TAG, "selectVideo position $index isSmooth $smooth")
    // Out-of-range indexes, including negatives and itemCount itself, are ignored. An empty
    // adapter ignores every index.
    if (index >= 0 && index < mPageAdapter.itemCount) {
      viewBinding.vp.setCurrentItem(index, smooth)
    }
  }

  fun getCurrentPositionMs(): Long {
    return playerManager.duration
  }

  fun isPlayingNow(): Boolean = playerManager.isPaused


  fun setData(data: BookDetailBean?) {
    if (data == null) {
      mPageAdapter.refreshChapters(null)
      return
    }
    if (data.needReChoosePlay == true) {
      LogUtil.logDebug(TAG, "setData data.needReChoosePlay == true")
      // Binding is posted to the pager's queue rather than run inline, and the adapter is not
      // refreshed on this path.
      viewBinding.vp.post {
        bindBookDetail(data)
      }
      return
    }
    mPageAdapter.refreshChapters(data.chapterList)
    // 仅首次设置数据且带有播放位置时跳转
    cachedBoolean = cachedBoolean == null && data.currentPosition != 0
    if (cachedBoolean == true) {
      LogUtil.logInfo(TAG, "setData data.currentPosition $data.currentPosition")
      viewBinding.vp.post {
        jumpToBookPage(data)
      }
    }
  }

  override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
    // Observers are bound to the given owner. Without a contract nothing is observed.
    contract?.errorLiveData?.observe(lifecycleOwner, Observer(::syncChapterInfo))
    contract?.coverLiveData?.observe(lifecycleOwner, Observer(::onChapterListUpdated))
    contract?.toastMessage?.observe(lifecycleOwner, Observer(::showErrorToast))
    contract?.unlockLiveData?.observe(lifecycleOwner, Observer(::onUnlockResult))
    contract?.tagList?.observe(lifecycleOwner, Observer(::onChaptersUnlocked))
    contract?.progressLiveData?.observe(lifecycleOwner, Observer(::onAdEvent))
    contract?.bookDetailLiveData?.observe(lifecycleOwner, Observer(::onBookDetailLoaded))
    contract?.collectStatus?.observe(lifecycleOwner, Observer(::onCollectResult))
    contract?.likeLiveData?.observe(lifecycleOwner, Observer(::onLikeResult))
    contract?.playModeLiveData?.observe(lifecycleOwner, Observer(::onPlayModeChanged))
    contract?.titleLiveData?.observe(lifecycleOwner, Observer(::onChapterIdRequest))
    contract?.playerStateLiveData?.observe(lifecycleOwner, Observer(::updateBackLayer))
    contract?.posterLiveData?.observe(lifecycleOwner, Observer(::onStatusPosterChanged))
    contract?.loadBookData()?.observe(lifecycleOwner, Observer(::onChapterListLoaded))
  }

  /**
   * 根据广告样式展示二级播放页挂件或底部功能条引导。
   *
   * - adStyle=1：二级播放页挂件
   * - adStyle=2：底部功能条（带跳转）
   * - adStyle=3：底部功能条（不带跳转）
   * - 其他：不展示
   *
   * 展示后上报埋点并记录当前章节；未展示时清理状态。
   *
   * @param status 广告样式数据（包含 adStyle/triggerDurationMs/remainDurationMs/nextAdType/chapterId）
   */
  private fun maybeShowAdFreePendantGuide(
    status: AdStyleInfo,
    currentPositon: Int,
    currentPositionMs: Long,
    playerDurationMs: Long
  ) {
    val adStyle = status.adStyle
    var result = false
    when (adStyle) {

      // Style 1 needs pendantView. isChapterFree is checked only after isAdShown passes. A null
      // view clears state and returns before the result log.
      1 -> {
        pendantView?.apply {
          result = isAdShown(status.triggerDurationMs)
          if (result) {
            result = isChapterFree(status.remainDurationMs)
          }
        } ?: run {
          LogUtil.logInfo(TAG, "maybeShowAdFreePendantGuide return: pendantView is null")
          clearPlayerState()
          return
        }
      }

      // Styles 2 and 3 go to the bottom layer. Any other style leaves result false and ends in
      // clearPlayerState.
      2, 3 -> {
        result =
          viewBinding.layerBottom.showBottomGuide(adStyle, status.remainDurationMs)
      }
    }
    if (result) {
      DzTrackEvents.events().showOperation()
        .opName("进广提示")
        .opType("功能").opPos(
          when (adStyle) {
            1 -> "二级播放页挂件"
            2 -> "底部功能条带跳转"
            3 -> "底部功能条不带跳转"
            else -> "未知样式"
          }
        ).report()
      // A null chapterId is stored here as "", but passed unchanged to recordEnterAdReminderShown.
      adPendantData = ActiveEnterAdReminder(status.chapterId ?: "", adStyle)
      DetailManager.recordEnterAdReminderShown(status.chapterId)
    } else {
      clearPlayerState()
    }
    LogUtil.logInfo(
      TAG,
      "maybeShowAdFreePendantGuide result: shown=$result, adStyle=$adStyle, currentPosition=$currentPositon, currentPositionMs=$currentPositionMs, playerDurationMs=$playerDurationMs, remainDurationMs=${status.remainDurationMs}, nextAdType=${status.nextAdType}, triggerDurationMs=${status.triggerDurationMs}, chapterId=${status.chapterId}"
    )
  }

  /**
   * 加载章节数据
   */
  private fun loadChapter(
    chapterId: String?,
    contract: PlayDetailView?,
    delay: Long
  ) {
    // A null or empty id takes the error path. The toast or network error appears after the delay,
    // while the page work runs immediately.
    if (!chapterId.isNullOrEmpty()) {
      TaskManager.runDelayed(delay) {
        showToast(chapterId)
      }
      val viewHolder =
        PagerRecyclerUtils.getViewHolderAt(
          viewBinding.vp,
          getCurrentPosition()
        )
      if (viewHolder != null) {
        // An unlock page refreshes the chapter list for the current chapter, or "" when there is
        // none. An ad page moves to the next page and then removes all ads. Other holders get only
        // the toast.
        if (viewHolder is ChapterUnlockViewHolder) {
          if (contract != null) {
            //刷新数据
            val currentChapterId = getCurrentChapter()?.chapterId ?: ""
            contract.requestChapterInfoList(currentChapterId, false)
          }
        } else if (viewHolder is AdVideoViewHolder) {
          gotoNextPage()
          contract?.apply {
            removeAllAdList()
          }
        }
      }
    } else {
      TaskManager.runDelayed(delay) {
        showNetworkError()
      }
      resumePageAt(getCurrentPosition())
    }
  }

  //前后台切换
  fun onBackgroundChanged(status: Boolean) {
    // True means background. When the stored value already matches, the call returns, so repeated
    // notifications never pause or resume twice.
    if (contract?.isLiked() == status) {
      return
    }
    contract?.setLiked(status)
    if (status) {
      //暂停视频
      LogUtil.logInfo(TAG, "onBackground，暂停播放")
      refreshPlayer()
    } else {
      //前台
      //免广弹窗保持阻塞，不触发自动播放
      if (noAdExchangeDialog != null) {
        LogUtil.logInfo(TAG, "免广弹窗显示中，前台恢复时不自动播放")
        return
      }
      if (NetworkUtils.isNetworkAvailable(this)) {
        if (contract?.isLoading() == true) {
          // The position is read before stopPlayer and falls back to 0 without a contract.
          // Resuming waits 10 ms on the pager.
          val resumePositionMs = contract?.getDuration() ?: 0L
          stopPlayer()
          viewBinding.vp.postDelayed({
            resumePlayAfterBackground(resumePositionMs)
          }, 10)
          contract?.setAutoNext(false)
        } else {
          //有网，播放当前视频
          LogUtil.logInfo(TAG, "有网络，恢复播放 " + getCurrentPosition())
          resumePlayIfNeeded()
        }
        updateBookGradeTag(false)
      } else {
        //无网
        if (getCurrentChapter()?.mp4720p.isNullOrEmpty()) {
          return
        }
        LogUtil.logInfo(TAG, "无网络，恢复播放 " + getCurrentPosition())
        resumePlayIfNeeded()
        updateBookGradeTag(false)
      }
    }
  }

  private fun adjustBackLayerMargin() {
    val layoutParams = viewBinding.layerBack.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
      // Top margin = status bar height + 6.5dp, truncated. At density 3 with a 72px bar: 72 + 19.5
      // = 91.5, giving 91px.
      layoutParams.topMargin =
        (ScreenUtils.getStatusBarHeightByReflection(this) + ScreenUtils.dpToPxFloat(this, 6.5f)).toInt()
    }
    // Params are reassigned even when they are not margin params.
    viewBinding.layerBack.layoutParams = layoutParams
  }

  private fun registerPlayerListener() {
    playerManager.setPlayerListener(object : PlayerEventListener {
      override fun onError(
        position: Int,
        index: Int,
        chapterId: String?
      ) {
        // A callback counts only if its chapterId equals the current chapter's id as a string.
        // With no current chapter this compares against "0". Callbacks for any other chapter go to
        // interceptPlayerCallback and do not touch the page.
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(index, chapterId, "onPlayStateChanged")
          return
        }
        onPageChanged(position)

      }

      override fun onPrepared(
        position: Int,
        chapterId: String?,
        scrollEnabled: Boolean
      ) {
        // Same current-chapter check as onError, so stale prepare events cannot change scroll
        // state.
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(position, chapterId, "onPrepared")
          return
        }
        onScrollEnabledChanged(scrollEnabled)
      }

      override fun onSourceSwitch(
        index: Int,
        chapterId: String?,
        duration: Long,
        position: Int,
        status: String?,
        prohibitPlay: (Boolean) -> Unit
      ) {
        onChapterPlay(index, position, status, duration, prohibitPlay, chapterId)

      }

      override fun onStart(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(position, chapterId, "onLoadingEnd")
          return
        }
        onLoadingFinished()
      }

      override fun onPause(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(position, chapterId, "onLoadingBegin")
          return
        }
        onVideoCompleted()
      }

      override fun onResume(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(position, chapterId, "onRenderingStart")
          return
        }
        LogUtil.logInfo("Review", "onRenderingStart")
        setCoverVisible()
        onVideoUnlocked(chapterId)
      }

      override fun onQualityChange(
        position: Int,
        errorMsg: String,
        errorCode: String?,
        index: Int,
        chapterId: String?,
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(
            index,
            chapterId,
            "onError"
          )
          return
        }
        onChapterPlayed(position, errorMsg, errorCode)
      }

      override fun onSeekStart(
        position: Int,
        chapterId: String?
      ) {

        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(position, chapterId, "onSeekComplete")
          return
        }
        contract?.onSeekComplete()
      }

      override fun onSeekEnd(
        position: Int,
        chapterId: String?
      ) {
        val cId = getCurrentChapter()?.chapterId ?: 0
        if (chapterId != cId.toString()) {
          interceptPlayerCallback(position, chapterId, "onCompletion")
          return
        }
        contract?.setPlayState(PlayState.COMPLETION)
        onPlayFinished()
      }

    })
  }
}
