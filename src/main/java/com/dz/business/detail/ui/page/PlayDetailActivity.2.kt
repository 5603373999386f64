package com.dz.business.detail.ui.page

import androidx.lifecycle.lifecycleScope
import dz.player.callback.UrlConverter
import ui.chapter.ChapterAdapter
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.detail.data.BookDetailBean
import com.dz.business.base.enums.SwitchState
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.data.UnlockBean
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.ui.layer.PlayerControllerLayer
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import app.detail.ad.AdVideoViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewpager.compat.PagerRecyclerUtils
import ui.player.PlayerControl
import app.detail.adticket.LayerPlayerPool
import detail.data.ActiveEnterAdReminder
import toast.ToastUtil
import app.track2.TrackManager

class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
  ActivityLifecycleDispatcher.ActivityListener {

  private var pendingIndex = 0
  private var lastPageIndex = 0
  private var canPreLoadChapterData: Boolean = false

  private var isDragging = false

  private var playJob: Job? = null

  private var contract: PlayDetailView? = null

  private var noAdExchangeDialog: NoAdExchangeDialogComp? = null

  companion object {
    private const val TRACK_BUTTON_NAME = "二级播放页"

    fun openHomeTab() {
      MainMR.get().main().apply {
        setSelectedTab("home")
      }.start()
    }

    fun runIfNetworkAvailable(activity: PlayDetailActivity, action: () -> Unit) {
      if (NetworkUtils.isNetworkAvailable(activity)) {
        action()
      } else {
        ToastUtil.showLongText(activity.getString(DetailStrings.app_resource_not_network))
      }
    }

    fun enterImmersiveMode(activity: PlayDetailActivity, comp: PDialogComponent) {
      activity.setPlayerInteractive(true)
      activity.setPlayMode(PlayMode.IMMERSIVE)
    }

    fun exitImmersiveMode(activity: PlayDetailActivity) {
      activity.setPlayerInteractive(false)
      activity.setPlayMode(PlayMode.NORMAL)
    }

    fun closeActivity(activity: PlayDetailActivity) {
      activity.finish()
    }

    fun onPlayStateChanged(activity: PlayDetailActivity, state: Int?) {
      when (state) {
        1 -> {
          if (activity.contract?.isLocked() == false) {
            activity.contract?.refreshPlayData()
          }
          // Both flags must hold: playing and loading, and the contract reports isLiked() as
          // false. A null contract fails both.
          val playerShown = activity.isPlayingNow() && activity.contract?.isLoading() == true
          val isLiked = activity.contract?.isLiked() == false
          if (playerShown && isLiked) {
            // Any earlier job is cancelled first, so at most one of these jobs exists at a time.
            activity.playJob?.cancel()
            activity.playJob = CoroutineScope(Dispatchers.Main).launch {}
          }
        }

        else -> {}
      }
    }

    fun onPlayerUiUpdated(activity: PlayDetailActivity, playerId: String?) {
      // Events for other players are ignored. Only the page after the current one is rebound, and
      // only if that page exists.
      if (playerId != activity.getUiId()) return
      val vp2 = activity.getViewBinding().vp
      if (vp2.currentItem + 1 < activity.mPageAdapter.itemCount) {
        activity.mPageAdapter.notifyItemRangeChanged(
          vp2.currentItem + 1,
          1,
          "update_player_bind"
        )
      }
    }

    fun showPlayTip(activity: PlayDetailActivity, chapterId: String) {
      activity.loadChapter(chapterId, activity.contract, 3000L)
    }

    fun onPlayingChanged(activity: PlayDetailActivity, isPlaying: Boolean) {
      if (isPlaying) {
        activity.refreshPlayer()
      }
    }

    fun onPauseStateChanged(activity: PlayDetailActivity, state: Pair<Boolean, Boolean>) =
      when {
        // When both flags are set, pausing wins and resume is not tried.
        state.first -> {
          LogUtil.debug("Review", "暂停视频播放")
          activity.refreshPlayer()
        }

        state.second -> activity.resumePlayIfNeeded()
        else -> {}
      }

    fun onChapterListUpdated(activity: PlayDetailActivity, json: String) {
      // The list is not touched during playback, while the current chapter is null, or when it is
      // an ad (isAd != 0).
      if (activity.isPlaybackActive()) return

      val chapter = activity.getCurrentChapter()
      val shouldUpdate = chapter != null && chapter.isAd == 0

      if (!shouldUpdate) return

      activity.contract?.getChapterList()?.let { list ->
        if (activity.mPageAdapter.itemCount != list.size) {
          // The adapter swap is posted to the pager's queue, so it runs after the current frame
          // rather than inside this callback.
          activity.getViewBinding().vp.post {
            updateAdapterList(activity, list)
          }
        }
      }
    }

    fun updateAdapterList(activity: PlayDetailActivity, newList: List<ChapterInfo>) {
      activity.mPageAdapter.updateChapters(newList)
    }

    fun showErrorToast(msg: String) {
      ToastUtil.showLongText(msg)
    }

    fun onUnlockResult(activity: PlayDetailActivity, result: UnlockBean) {
      LogUtil.debug("player_detail", "解锁回调：${result}")
      activity.showLoading()
      if (result.status) {
        // On success, only a position inside 0 until itemCount is played; anything else is
        // dropped.
        result.selectedPosition?.toInt()?.takeIf { it >= 0 && it < activity.mPageAdapter.itemCount }
          ?.let {
            LogUtil.debug("startPlay", "解锁成功，开始播放：${it}")
            activity.playAt(it, true)
            activity.resumePageAt(it)
          }
      } else {
        result.selectedPosition?.toInt()?.let { idx ->
          val layer: PlayerControllerLayer? = activity.getPlayerManager().getPlayerLayer()
          // On failure the player stops only if the locked position is the one playing. If it is
          // current but not playing, isAdShowing is set instead.
          if (layer != null && layer.mCurPosition == idx
            && activity.getPlayerManager().getPlayerLayer()?.isPlaying() == true
          ) {
            LogUtil.debug("startPlay", "playerStop ")
            activity.getPlayerManager().stop()
            activity.pendantView?.setHideByAd(true)
          } else if (activity.getPlayerManager().getPlayerLayer()?.mCurPosition == idx) {
            activity.isAdShowing = true
            activity.pendantView?.setHideByAd(true)
          }
        }
      }
    }

    fun onChaptersUnlocked(activity: PlayDetailActivity, chapterIds: List<String>?) {
      // A null list throws here. Ids not found in the adapter are skipped.
      chapterIds!!.forEach { id ->
        val position = activity.mPageAdapter.indexOfChapterId(id)
        if (position == -1) return@forEach
        val pageIndex = activity.getCurrentPosition()
        // The page on screen is refreshed with EXCEPT_IMG, and every other page with ALL.
        val scene = if (pageIndex == position) UpdateScene.EXCEPT_IMG else UpdateScene.ALL
        activity.mPageAdapter.notifyItemRangeChanged(position, 1, scene)
      }
    }

    fun onAdEvent(activity: PlayDetailActivity, event: Int?) {
      if (event == 10) {
        activity.lifecycleScope.launch {}
      }
    }

    fun bindBookDetail(activity: PlayDetailActivity, detail: BookDetailBean) {
      // A null chapterList throws. Passing false jumps straight to the item with no smooth scroll.
      activity.mPageAdapter.updateChapters(detail.chapterList!!)
      activity.getViewBinding().vp.setCurrentItem(detail.currentPosition, false)
    }

    /**
     * The player is paused and stopped before setData, so the old chapter does not keep playing
     * over the new data. A null chapter list becomes an empty one.
     */
    fun onBookDetailLoaded(activity: PlayDetailActivity, data: BookDetailBean?) {
      activity.isAdReady = false
      activity.contract?.setChapterList(data?.chapterList ?: emptyList())
      activity.contract?.pausePlay()
      activity.stopPlayer()
      activity.setData(data)
      TrackManager.trackPageName(TRACK_BUTTON_NAME)
    }

    fun jumpToBookPage(activity: PlayDetailActivity, chapter: BookDetailBean) {
      activity.getViewBinding().vp.setCurrentItem(chapter.currentPosition, false)
    }
  }

  private lateinit var mPageAdapter: ChapterAdapter
  var cachedBoolean: Boolean? = null
  var pendantView: PlayerControl? = null
  var adPendantData: ActiveEnterAdReminder? = null
  var autoPlayEnabled: Boolean = false

  var chapterChanged: Boolean = false
  var isAdReady: Boolean = false
  var isAdShowing: Boolean = false
  var isPaused: Boolean = false

  var lastPlayedIndex = 0

  private var bufferedPosition: Long = 0L
  /**
   * The player manager is created on first access, not when the activity is constructed.
   */
  private val playerManagerLazy = lazy { createPlayerManager() }

  var autoPlay = true
  var canAutoScroll = true
  var currentPageIndex = -1
  var currentChapterId = ""

  private fun stopPageScroll() {
    LogUtil.debug("ad_text", "stopScroll")
    // Only user swipes are blocked; setCurrentItem still moves the pager.
    getViewBinding().vp.isUserInputEnabled = false
  }

  /**
   * Returning null keeps the player's URL unchanged; any non-null value replaces it. A chapter
   * matches when srcURL is its main mp4720p or one of its standby URLs.
   */
  private val urlConvertListener = object : UrlConverter {  //切换播放线路回调
    override fun convertURL(srcURL: String, srcFormat: String): String? {
      LogUtil.debug(
        "player_detail_change_url_tag",
        "视频播放的URL：${srcURL}"
      )
      val curChapter = mPageAdapter.getChapters().find { chapter ->
        (chapter.mp4720pStandByUrl?.contains(srcURL) == true || srcURL == chapter.mp4720p)
      }
      if (curChapter != null) {
        // No URL switch is made while the page at this index holds an ad video.
        if (PagerRecyclerUtils.getViewHolderAt(
            getViewBinding().vp,
            contract?.getChapterCount() ?: getViewBinding().vp.currentItem,
          ) is AdVideoViewHolder
        ) {
          return null
        }
        val originalUrl = curChapter.mp4720p
        // The returns inside this block leave convertURL itself; any exception here ends in null
        // rather than crashing the player callback.
        runCatching {
          // Switching applies only to the current chapter, with a non-negative switchUrlIndex and
          // a non-empty standby list that holds srcURL (or srcURL is the main URL).
          if (curChapter.chapterId == getCurrentChapter()?.chapterId
            && curChapter.switchUrlIndex > -1
            && !curChapter.mp4720pStandByUrl.isNullOrEmpty()
            && (curChapter.mp4720pStandByUrl?.contains(srcURL) == true || curChapter.mp4720p == srcURL)
          ) {
            // Bounds check on the standby list: with 3 standby URLs, switchUrlIndex 1 returns the
            // second one, while switchUrlIndex 3 falls through to null.
            if ((curChapter.mp4720pStandByUrl?.size
                ?: 0) > curChapter.switchUrlIndex
            ) {
              val newUrl =
                curChapter.mp4720pStandByUrl?.get(curChapter.switchUrlIndex)
              // NEED_SWITCH moves to SWITCH_ED once a standby URL is handed out; any other state
              // is left as is.
              if (curChapter.switchState == SwitchState.NEED_SWITCH) {
                curChapter.switchState = SwitchState.SWITCH_ED
              }
              LogUtil.debug(
                "player_detail_change_url_tag",
                "原始的url ==${srcURL}    " +
                  "\n 播放器报错    切换播放地址==${newUrl}   \n 第${curChapter.chapterId}集   switchUrlIndex==${curChapter.switchUrlIndex}"
              )
              return newUrl
            }
          }
        }.onFailure {
          LogUtil.debug(
            "player_detail_change_url_tag",
            "原始的url ==${srcURL}    不需要修改当前的播放链接"
          )
          return null
        }
      }
      LogUtil.debug(
        "player_detail_change_url_tag",
        "原始的url ==${srcURL}    不需要修改当前的播放链接"
      )
      return null
    }
  }

  private fun resumePlayIfNeeded() {
    if (isAdReady) return

    // A null contract does not return here, because null is not equal to false.
    if (contract?.isCollected() == false) return
    resetPlayer()
    contract?.setAutoNext(false)
  }

  private fun setPlayerMuted(muted: Boolean) {
    getPlayerManager().setMute(muted)
  }

  private fun seekPlayerTo(positionMs: Long, isSync: Boolean) {
    getPlayerManager().seekTo(positionMs, isSync)
  }

  private fun setPlayerPosition(position: Int, autoStart: Boolean) {
    getPlayerManager().setLayerFlag(position, autoStart)
  }
}
