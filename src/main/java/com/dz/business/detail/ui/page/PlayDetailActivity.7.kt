package com.dz.business.detail.ui.page

import ad.splash.SplashAdService
import adstate.AdStateResolver
import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ui.chapter.ChapterAdapter
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.detail.ColorResources
import com.dz.business.detail.DetailManager
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailPlayActivityBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.vm.PlayDetailVM
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import dialog.onDismiss
import dialog.onShow
import kotlin.jvm.internal.Ref
import ui.player.PlayerControl
import app.prefs.AppPrefs
import detail.data.ActiveEnterAdReminder
import toast.Toaster
import app.detail.ad.AdVideoViewHolder
import app.detail.ad.ChapterUnlockViewHolder
import viewpager.compat.PagerRecyclerUtils

/**
 * 播放详情页面Activity
 * 功能描述：播放详情页面，实现ViewPager短剧浏览和播放控制
 */
class PlayDetailActivity : BaseActivity<DetailPlayActivityBinding, PlayDetailVM>(),
        ActivityLifecycleDispatcher.ActivityListener {

    companion object

    var lastPageIndex = 0

    // 拖动状态标记
    var isDragging = false

    var contract: PlayDetailView? = null

    lateinit var mPageAdapter: ChapterAdapter
    var noAdExchangeDialog: NoAdExchangeDialogComp? = null

    var cachedBoolean: Boolean? = null

    var pendantView: PlayerControl? = null
    var adPendantData: ActiveEnterAdReminder? = null

    val playerManagerLazy = lazy { createPlayerManager() }

    var autoPlay: Boolean = true
    var canAutoScroll: Boolean = true

    var autoPlayEnabled = false
    var isAdReady = false
    var isAdShowing = false

    var canPreLoadChapterData: Boolean = false
    var currentPageIndex = -1 // 上次选中的页面索引
    var currentChapterId: String = "" // 上次选中页面的章节ID

    /**
     * 刷新指定位置章节的解锁状态
     */
    fun resumePageAt(position: Int) {
        val holder =
            PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, position)
        if (holder is ChapterUnlockViewHolder) {
            holder.refreshUnlockState()
        }
        if (holder is AdVideoViewHolder) {
        }
    }

    /**
     * 更新书籍分级标识显示
     */
    fun updateBookGradeTag(show: Boolean) {
        val holder =
            PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, getCurrentPosition())
        if (holder is ChapterUnlockViewHolder) {
            contract?.getCurrentChapter()?.let {
                // Ad chapters never show the content rating tag.
                if (isAdChapter(it)) {
                    TraceLogger.logAppTrace(
                        DzBizLogTag.KOREA_PRIVACY,
                        "当前是广告item,不显示内容标签"
                    )
                    return
                }
                // autoPlayEnabled is only ever set to true here, and only when the rating was
                // bound. This method never sets it back to false.
                if (holder.bindKoreaRating(it.bookGradeInfo, showRating = show)) {
                    autoPlayEnabled = true
                }
            }
        }
    }

    /**
     * 处理内容分级标识显示状态变化
     */
    fun onTagVisibilityChanged(isTagDisplayed: Boolean) {
        setPlayerInteractive(isTagDisplayed)
    }

    /**
     * 设置当前章节信息
     */
    fun setCurrentChapter(chapterInfo: ChapterInfo) {
        contract?.setNextChapter(chapterInfo)
    }

    /**
     * 显示免广告兑换弹窗
     */
    fun showFreeAdExchangeDialog() {
        // A null contract counts as disabled.
        if (contract?.isNoAdExchangeEnabled() != true) return
        val vm = contract as? PlayDetailVM ?: return
        // No dialog is shown when the exchangeable count is zero or negative.
        val freeAdMinutes = vm.getFreeAdExCount().takeIf { it > 0 } ?: return

        // The previous dialog reference is dropped before the new dialog starts.
        noAdExchangeDialog = null
        val intent = DetailMR.get().noAdExchangeDialog()
        intent.setFreeAdMinutes(freeAdMinutes)
        intent
            .onShow { onDialogShown(this, it) }
            .onDismiss { onDialogDismissed(this) }
            .onWatchAd {
                onPlayAgainRequested(this)
            }
            .start()
    }

    /**
     * 设置播放模式
     */
    fun setPlayMode(mode: PlayMode) {
        contract?.setPlayMode(mode)
        // Only IMMERSIVE puts the pendant into fullscreen. Every other mode turns it off.
        pendantView?.setFullscreen(mode == PlayMode.IMMERSIVE)
    }

    override fun getPageId(): String {
        return "player"
    }

    override fun getUiTag(): String {
        return "detail"
    }

    override fun onActivityPaused2(activity: Activity) {
    }

    /**
     * 根据免广剩余时长刷新免广挂件引导
     */
    fun updateAdFreePendant(playingTime: Long, remainingTime: Long) {
        val position = getCurrentPosition()
        val chapter = mPageAdapter.getChapter(position)
        // The next position may be past the last page. In that case its chapter is null and so are
        // nextIsAd and nextAdType.
        val nextChapter = mPageAdapter.getChapter(position + 1)
        DetailManager.setPlayingChapterId(chapter?.chapterId)
        val result = AdStateResolver.resolve(
            AdStateResolver.Input(
                adExemptRemainingTime = remainingTime,
                playingTime = playingTime,
                currentPosition = position,
                currentChapterId = chapter?.chapterId,
                currentIsAd = chapter?.isAd,
                nextIsAd = nextChapter?.isAd,
                nextAdType = nextChapter?.adType,
                enterAdReminder = DetailManager.getEnterAdReminder(),
                adPendantData = adPendantData
            )
        )
        when (result) {
            is AdStateResolver.Result.Hide -> {
                clearPlayerState()
            }

            is AdStateResolver.Result.Refresh -> {
                LogUtil.d("player_detail", "maybeShowAdFreePendantGuide Refresh")
                // A Refresh result keeps the current player state unless the seek to the given
                // index and time is not allowed.
                if (!isSeekAllowed(result.index, result.time)) {
                    clearPlayerState()
                }
            }

            is AdStateResolver.Result.Show -> {
                LogUtil.d("player_detail", "maybeShowAdFreePendantGuide Show")
                maybeShowAdFreePendantGuide(result, position, playingTime, remainingTime)
            }
        }
    }

    /**
     * 在onPageSelected中触发播放
     */
    fun onPageSelected(position: Int) {
        clearPlayerState()

        // -------- 特殊场景：页面已渲染且位置未变，直接恢复当前位置并返回 -----
        if (contract?.isEnd() == true && position == getCurrentPosition()) {
            LogUtil.i("player_detail", "onPageSelected  isPageRendered return")
            setCurrentPosition(getCurrentPosition())
            return
        }

        // -------- 基础变量声明 -------------------------
        LogUtil.d("player_detail", "onPageSelected  页面划走")
        val holder =
            PagerRecyclerUtils.getViewHolderAt(mViewBinding.vp, position)
        // The chapter counts as the same if either the recorded ID matches or the index is
        // unchanged. The recorded ID is never null, so a null current ID does not match even an
        // empty recorded one.
        val isSameChapter = TextUtils.equals(
            currentChapterId, getCurrentChapter()?.chapterId
        ) || currentPageIndex == position // 判断是否是同一章节

        // -------- 章节切换处理 ---------------------
        var chapterLoaded = false // 本次是否已触发章节加载

        when (holder) {
            is ChapterUnlockViewHolder -> {
                // 条件：前置数据已就绪 && 不是同一章节 -> 预加载该章节数据
                LogUtil.i("player_detail", "onPageSelected canPreLoadChapterData：  $canPreLoadChapterData  isSampleInfo $isSameChapter")
                // canPreLoadChapterData starts false and is only set true below, so the first
                // selection after creation never requests chapter data here.
                if (canPreLoadChapterData && !isSameChapter) {
                    val chapter = mPageAdapter.getChapter(position)
                    // 收费章节需已有播放地址才预加载
                    val isPreload = if (chapter != null && chapter.isCharge == 1) {
                        !chapter.mp4720p.isNullOrEmpty()
                    } else {
                        true
                    }
                    LogUtil.i("player_detail", "onPageSelected requestChapterInfoList chapterId：  ${getCurrentChapter()?.chapterId}  isPreload $isPreload")
                    TraceLogger.logPrepare(
                        "chapterId：  ${getCurrentChapter()?.chapterId}  isPreload $isPreload"
                    )
                    // When there is no current chapter, an empty ID is sent.
                    contract?.requestChapterInfoList(
                        getCurrentChapter()?.chapterId ?: "",
                        bothChapter = isPreload,
                    ) {
                        resetPlayerHolder(holder)
                    }
                    chapterLoaded = true
                }
                // ---- 恢复普通章节 UI（详情区 / 底部控制栏） ----
                LogUtil.d("player_detail", "onPageSelected mViewBinding.layerBottom.visibility visible")
                // When the contract is null, the back layer falls back to NORMAL mode.
                mViewBinding.layerBack.changePlayMode(contract?.getPlayMode()
                    ?: PlayMode.NORMAL)
                mViewBinding.layerBack.refreshMoreVisibility()
                mViewBinding.layerBottom.visibility = View.VISIBLE
                mViewBinding.clAdBottom.visibility = View.GONE
                LogUtil.d("player_detail", "onPageSelected  页面划走，进行打点")

                holder.refreshUnlockState()
                holder.clearPlayerState()
                pendantView?.setHideByAd(false)
            }

            else -> {
                pendantView?.logEvent(
                    contract?.getCurrentChapter()?.bookId,
                    contract?.getCurrentChapter()?.chapterId
                )
                pendantView?.setHideByAd(true)
            }
        }
        // This is set after the holder branch so that it only affects later selections.
        canPreLoadChapterData = true

        // -------- 记录最新位置 ----------------------------------------------
        currentPageIndex = position
        currentChapterId = getCurrentChapter()?.chapterId ?: ""

        if (isDragging) {
            TraceLogger.logPrepare("页面划走，解绑播放器 contract?.getPlayingTime() ${contract?.getCurrentTime()}")
            LogUtil.e("player_detail", "onPageSelected  页面划走，解绑播放器 contract?.getPlayingTime() ${contract?.getCurrentTime()}")

            // --- 计算补偿时间：有缓冲时间时以其为基准，否则为系统时间 ---
            val bufferdTime = contract?.getBufferedTime()
            val nowTime2 = SystemClock.elapsedRealtime()
            // If the buffered time is null or not positive, compensation equals the current clock,
            // so the result is just the current time. Otherwise the gap between now and the
            // buffered time is added on. For example, current time 5000, now 120000 and buffered
            // 118000 give 7000.
            val compensation = if ((bufferdTime ?: 0L) > 0L) bufferdTime!! else nowTime2
            val getCurrentTime = contract?.getCurrentTime() ?: 0L
            // This value is written back via updatePlayData only while the user is dragging.
            val nowTime = getCurrentTime + nowTime2 - compensation
            contract?.updatePlayData(playingTime2 = nowTime)
        }
        contract?.setScreenOn(getPlayerManager().isPrepared())
        contract?.hideLoading()
        LogUtil.d("player_detail", "onPageSelected  页面划走，解绑播放器")
        // The player is detached before startPlay below reattaches it for the new position.
        getPlayerManager().detachPlayer(contract?.isLoading() ?: false)
        // handleSwitchState runs only when playback has stopped and a drag is in progress.
        if (contract?.isPlaying() != true) {
            if (isDragging) {
                handleSwitchState(ViewPager2.SCROLL_STATE_DRAGGING)
            }
            canAutoScroll = true
        }

        // Ad pages hide the normal back and bottom layers and show the ad bottom bar. This is the
        // reverse of the unlock-holder branch, which shows layerBottom and hides clAdBottom.
        if (holder is AdVideoViewHolder) {
            val currentThread = Thread.currentThread()
            LogUtil.d("player_detail", "holder as? AdVideoViewHolder " + holder + " currentThread " + currentThread)
            LogUtil.d("player_detail", "onPageSelected mViewBinding.layerBottom.visibility gone")
            mViewBinding.layerBack.visibility = View.GONE
            mViewBinding.layerBottom.visibility = View.GONE
            mViewBinding.clAdBottom.visibility = View.VISIBLE

            val hasShowNativeAd = getCurrentChapter()?.hasShowNativeAd ?: false
            mViewBinding.tvAdBottom.text = holder.getTipText()
            holder.updateNativeAdState(hasShowNativeAd) {
                onAdTimeUpdate(this, holder, it)
            }

            LogUtil.d("player_detail", "AdVideoViewHolder isScroll2Next " + autoPlay + " hasShowNativeAd " + hasShowNativeAd)
            TraceLogger.logPrepare("AdVideoViewHolder isScroll2Next " + autoPlay + " hasShowNativeAd " + hasShowNativeAd)
            holder.showAd()
        }

        LogUtil.d("player_detail", "startPlay  page被选中，开始播放 position=" + position)
        TraceLogger.logPrepare("startPlay page被选中，开始播放 position=" + position)
        contract?.setChapterPosition(position)
        startPlay(position, true, true, chapterLoaded)
        contract?.onPlayFinished()
        contract?.setFavorite(true)
    }

    fun setSpeed(speed: Float) {
        // Volume follows speed but is capped. Speed 0.5 gives volume 0.5, while any speed above
        // 0.95, such as 1.5, gives 1.0.
        if (speed > 0.95f) {
            getPlayerManager().setVolume(1.0f)
            return
        }
        getPlayerManager().setVolume(speed)
    }

    /**
     * 播出广告
     */
    fun showRewardAd() {
        val chapterInfo = contract?.getCurrentChapter()
        val freeAdExConfig = DetailManager.getFreeAdExConfig()
        // 记录广告播放结果，避免重复调用finish方法
        val adResultReported = Ref.BooleanRef()
        // The ad position starts as "MAX", and the callback can change it through the shared
        // reference.
        val adPosition = Ref.ObjectRef<String>()
        adPosition.element = "MAX"
        val freeChargeReqTime = Ref.LongRef()

        val params: MutableMap<String, Any> = hashMapOf(
            "op_type" to "播放页免广",
            "op_name" to "播放页免广兑换",
            "op_pos" to "播放页右上角免广入口",
            "ad_pos" to "剧集页中插广告-激励视频"
        )
        noAdExchangeDialog?.startLoading()

        // If no ad service instance is available, nothing is loaded. The startLoading call above
        // has already run by then.
        SplashAdService.getInstance()?.let { adService ->
            val callBack = RewardAdCallback(
                freeChargeReqTime, chapterInfo, "剧集页中插广告-激励视频",
                adResultReported, this, adPosition, freeAdExConfig
            )
            // When the chapter or its adTypePosition is missing, a fixed placement ID is used.
            val pid = chapterInfo?.adTypePosition ?: "播放页激励视频"
            adService.loadAndShowRewardAd(this, params, callBack, 3000, pid)
        }
    }

    /**
     * 显示倍速弹窗
     */
    fun showDoubleSpeedDialog() {
        val intent = DetailMR.get().doubleSpeedDialog()
        intent.setCurrentSpeed(contract?.getSpeed() ?: AppPrefs.multipleSpeed)
        intent
            .onShow { enterImmersiveMode2(this, it) }
            .onDismiss { exitFullscreenMode(this) }
            .onSpeedSelected { speed, speedStr -> onSpeedSelected2(this, speed, speedStr) }
            .start()
    }

    /**
     * 创建状态页面组件
     */
    override fun createStatusComponent(): StatusComponent {
        var statusComponent = super.createStatusComponent()
        // The status view is drawn over layerBack with a transparent background, so the page
        // behind stays visible.
        statusComponent = statusComponent.bindToView(mViewBinding.layerBack)
        return statusComponent.setContentBackground(ColorResources.common_transparent)
    }

    /**
     * 重试：无网络时提示，否则恢复播放或刷新播放器后执行点击回调
     */
    fun retryIfNeeded(click: (() -> Unit)?) {
        // While playing and loading, only a no-network toast is shown. While playing and not
        // loading, playback resumes and the click is not invoked. When not playing, the player is
        // refreshed and then the click runs.
        if (isPlayingNow()) {
            if (contract?.isLoading() == true) {
                Toaster.showLongText(getString(DetailStrings.app_resource_not_network))
                return
            }
            isAdReady = false
            resumePlayIfNeeded()
            return
        }
        isAdReady = true
        refreshPlayer()
        click?.invoke()
    }

    override fun onActivityResumed2(activity: Activity) {
    }
}
