/*
 * Shows a floating reward pendant over the video player that the user can tap, drag or close, and
 * that tracks how far playback has advanced toward a reward. The companion create checks
 * PlayerPendantGlobal and then adds the view to a FrameLayout. onViewCreated gets an
 * activity-scoped PlayerPendantVM and, while the activity is STARTED, collects four flows that
 * drive progress, coin text, layout style and visibility. The PlayerControl callbacks start or
 * stop the VM progress when the global style is IN_PROGRESS, and otherwise pass play start and end
 * to UploadPlayInfoMgr. The close button removes the view and cancels the collectors.
 */
package com.dz.business.rewards.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.dz.business.base.web.WebMR
import com.dz.business.rewards.utils.UploadPlayInfoMgr
import com.dz.business.rewards.vm.PendantStyle
import com.dz.business.rewards.vm.PlayerPendantGlobal
import com.dz.business.rewards.vm.PlayerPendantVM
import com.dz.business.rewords.R
import com.dz.business.rewords.databinding.RewardsPlayPendantBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.player.PlayerControl
import kotlin.math.abs

/**
 * 播放器侧边挂件视图，通过 [create] 动态添加到容器中。
 */
class PlayerPendantComp(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<RewardsPlayPendantBinding, Any>(context, attrs),
    PlayerControl {

    companion object {
        /**
         * 根据配置决定是否附加挂件，不满足条件时返回 null。
         */
        fun create(container: FrameLayout, autoShow: Boolean): PlayerPendantComp? {
            // The caller gets null when the global config refuses the pendant, so it has to handle
            // a missing view.
            if (!PlayerPendantGlobal.canShowPendant(autoShow)) return null
            return PlayerPendantComp(container.context).apply {
                attachTo(container, autoShow)
            }
        }
    }

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else in the same
     * activity; it stays null when the context is not an AppCompatActivity, and then every
     * viewModel?. call does nothing.
     */
    private var viewModel: PlayerPendantVM? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Holds the view's y at ACTION_DOWN, not its translationY; ACTION_MOVE adds the raw vertical
     * delta to it.
     */
    private var startTranslationY = 0f

    /**
     * Created on the first completion animation and reused after that; it is cancelled when the
     * view leaves the window.
     */
    private var coinCounter: ViewHintAnimator? = null

    /**
     * Kept so the close button can stop the collectors, because they run in the activity's
     * lifecycleScope and would otherwise outlive the removed view.
     */
    private var collectJob: Job? = null

    override fun setupData() {
        PlayerPendantGlobal.resetPlayStart()
    }

    override fun onViewCreated() {
        // With a non-AppCompatActivity context this returns early, so no collectors run and no
        // reward state is requested.
        val activityContext = context as? AppCompatActivity ?: return
        viewModel = ViewModelProvider(activityContext)[PlayerPendantVM::class.java]

        // 订阅ViewModel的各类状态流以更新UI。
        collectJob = activityContext.lifecycleScope.launch {
            // repeatOnLifecycle cancels the four child collectors when the activity drops below
            // STARTED and starts them again when it returns.
            activityContext.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel?.uiStateFlow?.collect { state ->
                        when (state) {
                            is PlayerPendantVM.UiState.Running -> {
                                mViewBinding.progressBar.progress = state.progress.toFloat()
                            }
                            PlayerPendantVM.UiState.Completed -> {
                                // The coin animation plays first, and then the VM is asked to show
                                // the pendant so the result is visible.
                                showCoinAnim()
                                viewModel?.setPendantVisible(true)
                            }
                            else -> {}
                        }
                    }
                }
                launch {
                    PlayerPendantGlobal.claimedCoinFlow.collect { num ->
                        if (num > 0) {
                            mViewBinding.tvCoinNum.text = num.toString()
                        } else {
                            mViewBinding.tvCoinNum.text = ""
                        }
                    }
                }

                launch {
                    PlayerPendantGlobal.pendantShowStyle.collect { style ->
                        when (style) {
                            // Every style except IN_PROGRESS calls innerStop first, so the VM
                            // progress stops before the layout changes.
                            PendantStyle.TO_CLAIM -> {
                                innerStop()
                                mViewBinding.layoutCoin.visibility = VISIBLE
                                mViewBinding.ivImage.visibility = GONE
                                mViewBinding.progressBar.visibility = GONE
                            }
                            PendantStyle.IMG_CONFIG -> {
                                innerStop()
                                mViewBinding.layoutCoin.visibility = GONE
                                mViewBinding.ivImage.visibility = VISIBLE
                                mViewBinding.ivImage.loadImage(PlayerPendantGlobal.pendantImg)
                            }
                            PendantStyle.IMG_COMPLETED -> {
                                innerStop()
                                mViewBinding.layoutCoin.visibility = GONE
                                mViewBinding.ivImage.visibility = VISIBLE
                                mViewBinding.ivImage.setImageResource(R.drawable.rewards_bg_pendant_complete)
                            }
                            // Nothing is started here; progress only begins when checkAdState sees
                            // this style.
                            PendantStyle.IN_PROGRESS -> {
                                mViewBinding.layoutCoin.visibility = VISIBLE
                                mViewBinding.ivImage.visibility = GONE
                                mViewBinding.progressBar.visibility = VISIBLE
                            }
                            else -> {
                                // Any other style, such as HIDE, only stops progress and leaves
                                // visibility as it is.
                                innerStop()
                            }
                        }
                        viewModel?.style = style
                    }
                }
                launch {
                    // This flow alone decides whether the whole pendant view is shown or hidden.
                    viewModel?.showPendantResultFlow?.collect { visible ->
                        visibility = if (visible) VISIBLE else GONE
                    }
                }
            }
        }
        LogUtil.logInfo("PlayerPendantView", "initListener : requestRewardState")
        // Sent after the collectors are launched so they can pick up the new reward state.
        PlayerPendantGlobal.requestRewardState()
    }

    override fun onViewReady() {
        // Closing hides the view, detaches it and cancels collectJob. The tracking event reports
        // the home player or the secondary player page depending on viewModel.isEnabled.
        bindClick(mViewBinding.ivClose) {
            visibility = GONE
            (parent as? ViewGroup)?.removeView(this)
            collectJob?.cancel()
            viewModel?.recordDailyShow()
            // 埋点
            DzTrackEvents.get().clickOperation().setOpName("${PlayerPendantGlobal.operationName}关闭")
                .setOpPos(if (viewModel?.isEnabled == true) "播放器首页挂件" else "播放器二级页挂件").setOpType("功能")
                .setFrom5(if (viewModel?.isEnabled == true) "ForYou" else "二级播放页")
                .report()
        }

        // Shared by every event of one gesture through the lambda and reset on each ACTION_DOWN.
        var isTap = true
        val dragListener = OnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.rawX
                    touchStartY = event.rawY
                    startTranslationY = y
                    isTap = true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - touchStartX
                    val dy = event.rawY - touchStartY
                    // With a touchSlop of 8 px, a 5 px move still counts as a tap, while a 12 px
                    // move starts a drag and makes isTap false for the rest of the gesture.
                    if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                        isTap = false
                        translationX = dx
                        y = startTranslationY + dy
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Only an ACTION_UP with no drag opens the rewards page; an ACTION_CANCEL
                    // always takes the snap-back branch.
                    if (isTap && event.action == MotionEvent.ACTION_UP) {
                        WebMR.get().rewardsPage().apply {
                            entranceSource = "player_pendant"
                            start()
                        }
                        DzTrackEvents.get().clickOperation()
                            .setOpName(PlayerPendantGlobal.operationName)
                            .setOpPos(if (viewModel?.isEnabled == true) "播放器首页挂件" else "播放器二级页挂件")
                            .setOpType("功能")
                            .setFrom5(if (viewModel?.isEnabled == true) "ForYou" else "二级播放页")
                            .report()
                    } else {
                        // The horizontal offset is saved and then animated from that value back to
                        // 0 over 400 ms. The vertical position stays, but it is clamped between
                        // 100dp and the parent height minus 150dp; for example, at density 3 with
                        // a 2000 px parent the range is 300 to 1550 px.
                        val releaseX = translationX
                        translationX = 0f
                        y = y.coerceIn(
                            DimenUtil.dpToPxInt(100).toFloat(),
                            (parent as ViewGroup).height.toFloat() - DimenUtil.dpToPxInt(150)
                        )
                        ObjectAnimator.ofFloat(this, "translationX", releaseX, 0f)
                            .setDuration(400).start()
                    }
                }

            }
            // Returning true consumes every event, so the view gets the whole gesture through to
            // UP or CANCEL.
            true
        }

        // 为点击穿透区域设置拖拽和点击事件。
        mViewBinding.layoutCoin.setOnTouchListener(dragListener)
        mViewBinding.ivImage.setOnTouchListener(dragListener)

        // Sets a starting progress from stageStartTime before any Running state arrives.
        mViewBinding.progressBar.progress = PlayerPendantGlobal.stageStartTime.toFloat()
    }

    private fun showCoinAnim() {
        LogUtil.logInfo("PlayerPendantView", "showGainCoinAnim")
        mViewBinding.lottieCoin.playAnimation()

        val tvNum = mViewBinding.tvGainNum
        if (coinCounter == null) {
            coinCounter = ViewHintAnimator(tvNum)
        }
        // The gain label shows "+" followed by the VM's savedProgress, for example "+30".
        viewModel?.let { vm ->
            tvNum.text = "+" + vm.savedProgress
        }
        coinCounter?.startAnimation()
    }

    override fun isHideByAd(): Boolean {
        // Returns true whenever the view has a parent, whatever value was last passed to
        // setHideByAd.
        return parent != null
    }

    override fun setHideByAd(hide: Boolean) {
        LogUtils.i("PlayerPendantView", "setHideByAd: $hide")
        viewModel?.setIsHidden(hide)
    }

    override fun isFullscreen(): Boolean {
        // True only while the view is attached and VISIBLE and the global style is not HIDE.
        return parent != null && visibility == VISIBLE && PlayerPendantGlobal.pendantShowStyle.value != PendantStyle.HIDE
    }

    override fun setFullscreen(isFullScreen: Boolean) {
        LogUtils.i("PlayerPendantView", "setFullscreen: $isFullScreen")
        // The pendant is dismissed only when entering fullscreen while isShowInFullScreen is
        // false; leaving fullscreen always clears the dismissal.
        viewModel?.setIsDismissed(isFullScreen && !PlayerPendantGlobal.isShowInFullScreen)
    }

    /**
     * Progress is marked active first. Outside IN_PROGRESS the play start goes to
     * UploadPlayInfoMgr and the method returns false; otherwise the VM timer starts,
     * PlayerPendantGlobal is told and the method returns true.
     */
    override fun checkAdState(chapterId: String, videoId: String, isStarted: Boolean): Boolean {
        LogUtils.i("PlayerPendantView", "startPlay")
        viewModel?.setProgressActive(true)
        if (PlayerPendantGlobal.pendantShowStyle.value != PendantStyle.IN_PROGRESS) {
            LogUtils.i("PlayerPendantView", "startPlay: not in progress")
            UploadPlayInfoMgr.playStart(chapterId, videoId, isStarted)
            return false
        }
        viewModel?.startProgress()
        chapterId?.let { cid ->
            PlayerPendantGlobal.onPlayStart(cid, videoId, isStarted)
        }
        return true
    }

    override fun logEvent(bookId: String, chapterId: String) {
        LogUtil.logInfo("PlayerPendantView", "stopPlay bookId : $bookId chapterId :$chapterId ")
        // The two branches never both run: during IN_PROGRESS the play end goes to
        // PlayerPendantGlobal, and otherwise it goes to UploadPlayInfoMgr.
        if (isInProgress()) {
            innerStop()
            bookId?.let { bid ->
                PlayerPendantGlobal.recordPlayEnd(bid, chapterId)
            }
            return
        }
        UploadPlayInfoMgr.playEnd(bookId, chapterId)
    }

    private fun innerStop() {
        LogUtil.logInfo("PlayerPendantView", "innerStop")

        // Progress is marked inactive before the running progress is cancelled.
        viewModel?.setProgressActive(false)
        viewModel?.cancelProgress()
    }

    private fun isInProgress(): Boolean {
        return PlayerPendantGlobal.pendantShowStyle.value == PendantStyle.IN_PROGRESS
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        LogUtil.logInfo("PlayerPendantView", "onVisibilityChanged: $visibility")
        // This is also called when an ancestor's visibility changes. Hiding rewinds the Lottie
        // coin animation to frame 0, so the next completion plays from the start.
        if (visibility != VISIBLE) {
            mViewBinding.lottieCoin.cancelAnimation()
            mViewBinding.lottieCoin.progress = 0f
        }
    }

    override fun onResume() {
        LogUtils.i("PlayerPendantView", "onResume")
        // On resume the reward state is requested again and the VM result is refreshed, so changes
        // made while paused show up.
        PlayerPendantGlobal.requestRewardState()
        viewModel?.refreshResult()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coinCounter?.cancelAnimation()
    }

    fun attachTo(container: FrameLayout, shouldEnable: Boolean) {
        // When called from create, viewModel may not be assigned yet, in which case this ?. call
        // does nothing.
        viewModel?.setIsEnabled(shouldEnable)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            // The view is pinned to the bottom end of the container, 300dp up; at density 3 that
            // is 900 px.
            bottomMargin = DimenUtil.dpToPxInt(300)
        }
        container.addView(this, params)
    }
}
