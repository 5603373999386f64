package com.dz.business.detail.ui.page

import android.text.TextUtils
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.base.detail.DetailME
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.base.main.MainME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.detail.ColorResources
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.gyf.immersionbar.BarHide
import config.PlayerConfig
import ui.player.PlayerControl
import control.PlayerFactory
import app.detail.ad.AdVideoViewHolder
import app.detail.ad.ChapterUnlockViewHolder
import ui.chapter.ChapterAdapter
import viewpager.compat.PagerRecyclerUtils
import app.detail.adticket.LayerPlayerPool
import detail.data.ActiveEnterAdReminder
import review.ReviewManager
import toast.Toaster
import unnamed.BBaseME

class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
  ActivityLifecycleDispatcher.ActivityListener {

  companion object {
    private fun createPlayerManager(): LayerPlayerPool = LayerPlayerPool()
  }

  /**
   * The pool is created on first access, not at construction.
   */
  private val playerManagerLazy by lazy { createPlayerManager() }

  val playerManager: LayerPlayerPool
    get() = playerManagerLazy

  private var contract: PlayDetailView? = null

  private var isDragging = false

  private var lastPageIndex: Int = 0

  private var shouldAutoPlay = true

  private var canAutoScroll = true
  private var cachedBoolean: Boolean? = null

  private lateinit var pageAdapter: ChapterAdapter

  var canPreLoadChapterData = false

  private var adPendantData: ActiveEnterAdReminder? = null

  private var pendantView: PlayerControl? = null

  private var isAdReady = false

  private var isAdShowing = false

  private var noAdExchangeDialog: NoAdExchangeDialogComp? = null

  /**
   * 配置沉浸式状态栏与导航栏。
   */
  override fun initData() {
    getImmersionBar()
      .transparentStatusBar()
      .navigationBarColor(ColorResources.common_FF000000)
      .navigationBarDarkIcon(ImmersionUtils.useDarkStyle(this))
      .statusBarDarkFont(ImmersionUtils.useDarkStyle(this))
      .hideBar(BarHide.FLAG_SHOW_BAR)
      .init()
  }

  override fun getPageName(): String {
    return "二级播放页"
  }

  override fun getPageType(): Int {
    return 2
  }

  override fun onLifecycleAttached(
    lifecycleOwner: LifecycleOwner,
    lifecycleTag: String
  ) {
    /** 网络切换监听 */
    MainME.get().onNetworkChanged().observe(lifecycleOwner) { handleNetworkChanged(it) }
    BBaseME.service().preloadPlayer().observe(lifecycleOwner) { handlePreloadPlayer(it) }
    DetailME.get().onUnlockVideoEvent().observe(lifecycleOwner) { handleUnlockVideo(it) }
    BBaseME.service().onPauseOrResumePlay().observe(lifecycleOwner) { handlePauseOrResumePlay(it) }
    BBaseME.service().onPauseOrResumePlayBySence().observe(lifecycleOwner) {
      handlePauseOrResumePlayByScene(it)
    }
  }

  /**
   * 检查当前是否处于播放中。
   */
  private fun isPlaying(): Boolean {
    return playerManager.isPlaying()
  }

  private fun setScreenOn(isKeepScreenOn: Boolean) {
    playerManager.setLooping(isKeepScreenOn)
  }

  private fun setVolume(volume: Float, state: Boolean?) {
    playerManager.setPlayParams(volume, state)
  }

  private fun setCurrentPosition(position: Int) {
    playerManager.setProgress(position)
  }

  fun resetPlayer() {
    playerManager.resume()
  }

  fun stopPlayer() {
    playerManager.stop()
  }

  /**
   * 下拉到底部时加载后续章节。
   */
  private fun onOverScrollNext() {
    LogUtils.d("player_detail", " onOverScrollNext ")
    // Only runs when more chapters exist. Current play stops and its state is handed over before
    // the next chapters load.
    if (contract?.hasMoreChapters() == true) {
      isDragging = false
      contract?.stopCurrentPlay()
      contract?.updatePlayState(playerManager.getPlayState())
      contract?.loadNextChapters()
    }
  }

  private fun onQualityDialogDismiss() {
    setScreenOn(false)
    setPlayMode(PlayMode.NORMAL)
  }

  /**
   * 选择清晰度后保存并切换播放源。
   */
  private fun onQualitySelected(defaultQuality: Int, videoInfo: VideoInfo, list: List<VideoInfo>?) {
    LogUtils.d("player_detail", "选择清晰度 videoInfo $videoInfo")
    // A null quality is saved as 0, and a 0 makes the switch target defaultQuality instead.
    val quality = videoInfo.quality ?: 0
    PlayerConfig.setQuality(quality)
    // A null list leaves the player's existing quality list unchanged.
    if (list != null) {
      playerManager.setQualityList(quality, list)
    }
    contract?.switchQuality(
      quality = quality,
      targetQuality = if (quality != 0) quality else defaultQuality
    )
  }

  private fun onNoAdExchangeDialogShow(dialogComp: PDialogComponent) {
    // Another dialog type leaves the field null, yet playback is still paused and the dialog flag
    // set.
    noAdExchangeDialog = dialogComp as? NoAdExchangeDialogComp
    pausePlayer()
    setDialogShowing(true)
  }

  private fun onNoAdExchangeDialogDismiss() {
    noAdExchangeDialog = null
    resetPlayer()
    setDialogShowing(false)
  }

  private fun onReloadClick() {
    reloadPage()
  }

  private fun startHolderPlay(holder: ChapterUnlockViewHolder) {
    holder.startPlay()
  }

  /**
   * 信息流广告倒计时：播放中禁止上滑，结束后恢复。
   */
  private fun onDrawAdTimeChanged(controller: AdVideoViewHolder, duration: Long) {
    viewBinding.tvAdBottom.text = controller.getBottomText()
    LogUtils.d("player_detail", "mDrawAdCanScroll :$canAutoScroll time:$duration")
    // A positive countdown stops page scrolling only on the switch from allowed to blocked, so
    // stopPageScroll runs once per countdown and not on every tick. Zero or a negative duration
    // turns scrolling back on each time.
    if (duration > 0L) {
      if (canAutoScroll) {
        canAutoScroll = false
        stopPageScroll()
      }
    } else {
      canAutoScroll = true
      enableScroll()
    }
    // Tells the ad holder only when scrolling is allowed after the update above, so a running
    // countdown never reports it.
    if (canAutoScroll) {
      controller.onScrollEnabled()
    }
  }

  private fun onSpeedDialogDismiss() {
    setScreenOn(false)
    setPlayMode(PlayMode.NORMAL)
  }

  /**
   * 选择倍速后更新播放并提示。
   */
  private fun onSpeedSelected(speed: Float, speedStr: String) {
    updateSpeed(speed)
    contract?.onSpeedChanged(speed)
    viewBinding.layerBack.setSpeed(speed)
    val text = String.format(
      getString(DetailStrings.app_resource_speed_has_been_turned_on),
      speed.toString()
    )
    Toaster.showText(text)
  }

  private fun enterImmersiveMode(pDialogComponent: PDialogComponent) {
    setScreenOn(true)
    setPlayMode(PlayMode.IMMERSIVE)
  }

  private fun onQualityChanged(quality: Int, targetQuality: Int) {
    contract?.switchQuality(quality = quality, targetQuality = targetQuality)
  }

  /**
   * 有网络时执行，否则提示无网络。
   */
  private fun runIfNetworkAvailable(function: () -> Unit) {
    if (NetworkUtils.isNetworkAvailable(this)) {
      function()
      return
    }
    Toaster.showText(getString(DetailStrings.app_resource_not_network))
  }

  private fun openBook(bookInfo: BookInfo) {
    val intent: PlayDetailIntent = DetailMR.get().playDetail()
    intent.bid = bookInfo.bookId
    intent.start()
    // Finishes this page after starting the new one, so the new book replaces it.
    finish()
  }

  fun showChapterAd(reason: String?) {
    // Nothing is reported without a current chapter or when it is an ad chapter (isAd == 1).
    val chapter = contract?.getCurrentChapter() ?: return
    if (chapter.isAd == 1) return
    // A fullscreen pendant logs the event itself. Otherwise the factory reports it, and is skipped
    // when no instance exists.
    if (pendantView?.isFullscreen() == true) {
      pendantView?.logEvent(chapter.bookId, chapter.chapterId)
    } else {
      PlayerFactory.getInstance()?.reportEvent(chapter.bookId, chapter.chapterId)
    }
  }

  fun logPlayerInterception(position: Int, vid: String?, method: String?) {
    val currentItem = viewBinding.vp.currentItem
    val info = getCurrentChapter()
    LogUtils.d(
      "for_you_intercept",
      "播放器回调被拦截，当前position==" + position + "   currentItem==" +
        currentItem + "vid==" + vid + "   chapterId==" + info?.chapterId +
        "  method==" + method
    )
  }

  fun clearPlayerState() {
    adPendantData = null
    viewBinding.layerBottom.clearAd()
    pendantView?.release()
  }

  /**
   * 获取当前页对应的章节信息。
   */
  fun getCurrentChapter(): ChapterInfo? {
    // Guards the adapter lookup: a current item below 0 or at or past itemCount returns null
    // rather than reading outside the adapter.
    if (viewBinding.vp.currentItem >= 0 && viewBinding.vp.currentItem < pageAdapter.itemCount) {
      return pageAdapter.getChapter(viewBinding.vp.currentItem)
    }
    return null
  }

  fun unlockChapter(chapterId: String?) {
    if (contract?.matchesCurrentChapter(chapterId) == true) {
      ReviewManager.dismiss()
      contract?.reloadCurrentChapter()
    }
  }

  /**
   * 关闭屏幕常亮。
   */
  fun clearKeepScreenOn() {
    // Any exception from the window is swallowed.
    runCatching {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }

  /**
   * 校验目标进度是否可拖动。
   *
   * @param type  挂靠层类型。
   * @param position 目标进度。
   * @return 可拖动返回 true。
   */
  fun isSeekAllowed(type: Int, position: Long): Boolean {
    // A target of zero or below is never seekable, whatever the type. Type 1 asks the pendant
    // (false when there is none), types 2 and 3 ask the bottom layer, and any other type is
    // refused.
    if (position <= 0L) {
      return false
    }
    return when (type) {
      1 -> pendantView?.canSeek(position) == true
      2, 3 -> viewBinding.layerBottom.canSeek(type, position)
      else -> false
    }
  }

  /**
   *  选集
   */
  fun playChapter(info: ChapterInfo?) {
    // A null argument falls back to the chapter at currentPosition. Nothing is saved if that is
    // null too.
    val target = info ?: pageAdapter.getChapter(currentPosition)
    target?.let { contract?.saveChapter(it) }
  }

  /**
   * 当前页的解锁卡是否可用。
   */
  fun isCurrentHolderReady(): Boolean {
    // Lookup errors are logged and treated as not ready, as is any holder that is not an unlock
    // holder.
    return try {
      val viewHolder: RecyclerView.ViewHolder? =
        PagerRecyclerUtils.getViewHolderAt(viewBinding.vp, currentPosition)
      viewHolder is ChapterUnlockViewHolder && viewHolder.isTicketAvailable()
    } catch (e: Exception) {
      LogUtils.d("player_detail", "异常:${e.message}")
      false
    }
  }

  /**
   * 如果当前位移大于 1，返回上一章。
   */
  fun gotoPreviousPage() {
    // Positions 0 and 1 do nothing. From 2 it moves to 1, so this never scrolls to index 0.
    if (currentPosition <= 1) return
    scrollToChapter(currentPosition - 1)
  }

  override fun exitOnBackPressed() {
    // In immersive mode, back only returns to normal mode, and the back dialog is not shown.
    if (contract?.getPlayMode() == PlayMode.IMMERSIVE) {
      setPlayMode(PlayMode.NORMAL)
      return
    }
    showBackRecDialog()
  }

  fun dismissDialogs() {
    setDialogShowing(false)
    noAdExchangeDialog?.stopLoading()
    noAdExchangeDialog?.dismiss()
    noAdExchangeDialog = null
  }

  /**
   * 触发跳转到更晚章节（下一页）。
   *
   * 说明：
   * 当前页索引加一后滚动；倍速播放时下一页为插屏广告则不平滑滚动。
   */
  fun gotoNextPage() {
    if (contract?.isInRange(currentPosition, pageAdapter.itemCount) == true) {
      val nextPosition = currentPosition + 1
      val layer = playerManager.getPlayerLayer()
      if (layer != null && layer.mIsSpeed) {
        val info = pageAdapter.getChapter(nextPosition)
        // In speed mode, the move to an interstitial ad page is not smooth. Every other next page,
        // and every move at normal speed, scrolls smoothly.
        scrollToChapter(
          nextPosition,
          !(info != null && info.isAd == 1 && TextUtils.equals("interstitial", info.adType))
        )
        return
      }
      scrollToChapter(nextPosition, true)
    }
  }

  /**
   * Prefers the position the contract reports and falls back to the pager item only while no
   * contract is set.
   */
  val currentPosition: Int
    get() {
      val view = contract
      if (view != null) {
        return view.getCurrentPosition()
      }
      return viewBinding.vp.currentItem
    }

  /**
   * 选择章节并切换页面。
   */
  fun selectChapter(position: Int, isSmooth: Boolean) {
    // A negative position shows a failure toast. A position at or past itemCount is ignored
    // without notice.
    if (position < 0) {
      Toaster.showText(getString(DetailStrings.app_resource_chapter_failed))
      return
    } else {
      LogUtils.d("player_detail", "selectChapter position $position")
      if (position < pageAdapter.itemCount) {
        if (isSmooth) {
          // Turns scrolling back on first, since an ad countdown in onDrawAdTimeChanged may have
          // stopped it.
          enableScroll()
          viewBinding.vp.setCurrentItem(position, true)
        } else {
          // 选中当前页时直接回调页面选中
          if (position == viewBinding.vp.currentItem) {
            onPageSelected(position)
          } else {
            viewBinding.vp.setCurrentItem(position, false)
          }
        }
      }
    }
  }
}
