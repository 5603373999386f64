/*
 * Shows a draggable floating pendant over a player container with reward progress, a claimed-coin
 * count and guide prompts. Its state comes from the shared PlayerPendantGlobal and an
 * activity-scoped PlayerPendantVM2. create builds the pendant only when
 * PlayerPendantGlobal.canShowPendant allows it, and attachTo places it at the container's bottom
 * end. onViewCreated gets the view model and starts collectors that run while the activity is at
 * least STARTED, pushing progress, coin text, style and guide state into the bound views. The
 * PlayerControl callbacks start and stop progress for each chapter, pause or hide the pendant and
 * draw an ad countdown; touches either drag the pendant or, without movement, open the rewards
 * page.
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
import com.dz.business.rewards.vm.GuidePendantState
import com.dz.business.rewards.vm.GuidePendantType
import com.dz.business.rewards.vm.PendantStyle
import com.dz.business.rewards.vm.PlayerPendantGlobal
import com.dz.business.rewards.vm.PlayerPendantVM2
import com.dz.business.rewords.databinding.RewardsPlayPendant2Binding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import resource.R
import ui.player.PlayerControl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

private const val TAG = "PlayerPendantView2"

/**
 * 播放器奖励挂件：展示播放进度、金币数及引导提示
 */
class PlayerPendantComp2(
	context: Context,
	attrs: AttributeSet? = null
) :
	UIConstraintComponent<RewardsPlayPendant2Binding, Any>(context, attrs),
	PlayerControl {
	/**
	 * Null until onViewCreated finds an AppCompatActivity context; every use is a safe call, so
	 * with any other context these calls do nothing.
	 */
	private var viewModel: PlayerPendantVM2? = null

	/**
	 * Created on the first gain-coin animation and reused after that; cancelled on detach.
	 */
	private var viewHintAnimator: ViewHintAnimator? = null
	/**
	 * Pending auto-reset of a WITHDRAW guide; cancelled before each guide update and on detach, so
	 * an older timer cannot clear a newer guide.
	 */
	private var guideJob: Job? = null
	/**
	 * Holds every flow collector started in onViewCreated; the close button cancels it.
	 */
	private var collectJob: Job? = null
	/**
	 * Last countdown second written into the guide title; -1 means none, so the next countdown
	 * tick always rewrites the title.
	 */
	private var lastCountdownSeconds: Int = -1

	//移动挂件
	private var downRawX = 0f
	private var downRawY = 0f
	/**
	 * Pendant y at ACTION_DOWN; a move sets y from this value plus the finger offset, while x
	 * moves through translationX.
	 */
	private var startY = 0f
	/**
	 * Minimum finger travel in pixels before a gesture counts as a drag rather than a tap.
	 */
	private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

	companion object {
		/**
		 * Returns null without creating a view when canShowPendant rejects this player type; the
		 * flag is passed on as attachTo's isForYou.
		 */
		fun create(container: FrameLayout, isFullScreenPlayer: Boolean): PlayerPendantComp2? {
			if (!PlayerPendantGlobal.canShowPendant(isFullScreenPlayer)) return null
			return PlayerPendantComp2(container.context).apply {
				attachTo(container, isFullScreenPlayer)
			}
		}
	}

	/**
	 * Play-start hook. It always allows progress first. If the style is not IN_PROGRESS, it only
	 * forwards the start to UploadPlayInfoMgr and returns false. Otherwise it starts progress, the
	 * coin animation and the global start record, and returns true.
	 */
	override fun checkAdState(bookId: String, chapterId: String, isAFree: Boolean): Boolean {
		LogUtils.i(TAG, "startPlay bookId : $bookId chapterId :$chapterId ")
		viewModel?.setProgressAllowed(true)
		if (PlayerPendantGlobal.pendantShowStyle.value != PendantStyle.IN_PROGRESS) {
			LogUtils.i(TAG, "startPlay: not in progress")
			UploadPlayInfoMgr.playStart(bookId, chapterId, isAFree)
			return false
		}
		viewModel?.startProgress()
		startCoinAnim()
		// bookId is a non-null String, so this block always runs.
		bookId?.apply {
			PlayerPendantGlobal.onPlayStart(bookId, chapterId, isAFree)
		}
		return true
	}

	/**
	 * Play-stop hook matching checkAdState. While in progress, it stops progress and resets the
	 * coin before recording the end globally; otherwise the end goes to UploadPlayInfoMgr.
	 */
	override fun logEvent(bookId: String, chapterId: String) {
		LogUtil.logDebug(TAG, "stopPlay bookId : $bookId chapterId :$chapterId ")
		if (isInProgress()) {
			innerStop(true)
			bookId?.apply {
				PlayerPendantGlobal.recordPlayEnd(bookId, chapterId)
			}
		} else {
			UploadPlayInfoMgr.playEnd(bookId, chapterId)
		}
	}

	override fun isAdShown(triggerDurationMs: Long): Boolean {
		// Only style 3 consults tryShowAdFreeGuide; any other value returns false at once.
		if (PlayerPendantGlobal.style != 3) {
			LogUtil.logDebug(TAG, "tryShowAdFreeGuide return: style=${PlayerPendantGlobal.style}")
			return false
		}
		val result = PlayerPendantGlobal.tryShowAdFreeGuide(triggerDurationMs)
		LogUtil.logDebug(
			TAG,
			"tryShowAdFreeGuide result: shown=$result, triggerDurationMs=$triggerDurationMs"
		)
		return result
	}

	/**
	 * True only when the pendant has a parent, is VISIBLE and the global style is not HIDE;
	 * isChapterFree needs this before it draws a countdown.
	 */
	override fun isFullscreen(): Boolean {
		return parent != null && visibility == VISIBLE
				&& PlayerPendantGlobal.pendantShowStyle.value != PendantStyle.HIDE
	}


	override fun setHideByAd(hide: Boolean) {
		LogUtils.i(TAG, "setHideByAd: $hide")
		viewModel?.setPaused(hide)
	}

	override fun setFullscreen(fullscreen: Boolean) {
		LogUtils.i(TAG, "setFullscreen: $fullscreen")
		// Hides the pendant only when entering fullscreen while the config does not allow showing
		// in fullscreen; leaving fullscreen always unhides it.
		viewModel?.setHidden(fullscreen && !PlayerPendantGlobal.isShowInFullScreen)
	}


	/**
	 * Reports only whether a parent exists; after the close button removes the view, this returns
	 * false.
	 */
	override fun isHideByAd(): Boolean {
		return parent != null
	}

	override fun onResume() {
		LogUtils.i(TAG, "onResume")
		// Blocks guide scenes when the view model is absent or not playing, because the check is
		// != true.
		PlayerPendantGlobal.updateGuideSceneBlocked(viewModel?.isPlaying() != true)
		PlayerPendantGlobal.requestRewardState()
		viewModel?.updateVisibility()
	}

	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		LogUtil.logDebug(TAG, "onVisibilityChanged: $visibility")
		// Any non-VISIBLE state rewinds the coin animation to frame 0, so startCoinAnim later
		// plays it from the start.
		if (visibility != VISIBLE) {
			mViewBinding.lottieCoin.cancelAnimation()
			mViewBinding.lottieCoin.progress = 0f
		}
	}

	/**
	 * Adds the view at wrap-content size (-2), anchored bottom-end and 300dp above the bottom;
	 * setPlaying has an effect only if viewModel already exists.
	 */
	fun attachTo(container: FrameLayout, isForYou: Boolean) {
		LogUtil.logDebug(TAG, "attachTo isForYou : $isForYou")
		viewModel?.setPlaying(isForYou)
		container.addView(this, FrameLayout.LayoutParams(-2, -2).apply {
			gravity = Gravity.BOTTOM or Gravity.END
			bottomMargin = DimenUtil.dpToPxInt(300)
		})
	}

	private fun showGainCoinAnim() {
		LogUtil.logDebug(TAG, "showGainCoinAnim")
		// Skipped in the first stage; otherwise the label shows '+' plus the stored progress, so a
		// stored value of 10 gives "+10".
		if (PlayerPendantGlobal.isCurrentStageFirst) return
		val labelView = mViewBinding.tvGainNum
		if (viewHintAnimator == null) {
			viewHintAnimator = ViewHintAnimator(labelView)
		}
		viewModel?.apply {
			labelView.text = "+${getStoredProgress()}"
		}
		viewHintAnimator?.startAnimation()
	}


	private fun isInProgress() = PlayerPendantGlobal.pendantShowStyle.value == PendantStyle.IN_PROGRESS

	private fun startCoinAnim() {
		// Guarded so that repeated play starts do not restart an animation that is already
		// running.
		if (!mViewBinding.lottieCoin.isAnimating) {
			mViewBinding.lottieCoin.playAnimation()
		}
	}

	private fun stopCoinAnim() {
		LogUtil.logDebug(TAG, "stopCoinAnim")
		if (mViewBinding.lottieCoin.isAnimating) {
			mViewBinding.lottieCoin.cancelAnimation()
			mViewBinding.lottieCoin.progress = 0F
		}
	}

	private fun innerStop(needStopCoin: Boolean) {
		LogUtil.logDebug(TAG, "innerStop")
		// Progress is disallowed before the job stops; only checkAdState allows it again.
		viewModel?.setProgressAllowed(false)
		viewModel?.stopProgressJob()
		if (needStopCoin) {
			stopCoinAnim()
		}
	}

	/**
	 * Countdown tick. A non-positive time clears any ad-countdown guide and returns false.
	 * Otherwise the countdown is drawn only while isFullscreen holds and the guide type is
	 * AD_FREE_COUNTDOWN.
	 */
	override fun isChapterFree(endSeconds: Long): Boolean {
		if (endSeconds <= 0L) {
			release()
			return false
		}

		if (!isFullscreen()) return false

		val state = PlayerPendantGlobal.guideState.value
		if (state.type != GuidePendantType.AD_FREE_COUNTDOWN) return false

		// Rounds milliseconds up to whole seconds: 1500 gives 2, 1000 gives 1 and 1 gives 1.
		val remainSeconds = ((endSeconds + 999) / 1000).toInt().coerceAtLeast(0)
		mViewBinding.layoutGuide.visibility = View.VISIBLE
		mViewBinding.tvGuideButton.visibility = View.VISIBLE
		mViewBinding.tvPendantName.visibility = View.GONE
		mViewBinding.tvGuideButton.text = context.getString(R.string.app_resource_redeem_no_ads_button)
		// Rebuilds the title only when the second changes, so several ticks within one second
		// reuse the text.
		if (lastCountdownSeconds != remainSeconds) {
			mViewBinding.tvGuideTitle.text =
				context.getString(
					R.string.app_resource_ads_coming_up_text,
					remainSeconds
				)
			lastCountdownSeconds = remainSeconds
		}
		return true
	}

	private fun onGuideTap() {
		openGuideAction(PlayerPendantGlobal.guideState.value)
	}

	/**
	 * Clears the global guide only when it is an ad countdown, leaving a WITHDRAW guide in place,
	 * and always resets the countdown marker.
	 */
	override fun release() {
		val state = PlayerPendantGlobal.guideState.value
		if (state.type == GuidePendantType.AD_FREE_COUNTDOWN) {
			PlayerPendantGlobal.resetGuideState()
		}
		lastCountdownSeconds = -1
	}

	override fun setupData() {
		PlayerPendantGlobal.resetPlayStart()
	}

	/**
	 * For NONE, hides the guide and keeps the button's space as INVISIBLE, and shows the pendant
	 * name only when claimEnableFlow is positive. Every other type shows the guide and hides the
	 * name.
	 */
	private fun updateGuideUi(state: GuidePendantState) {
		guideJob?.cancel()
		if (state.type == GuidePendantType.NONE) {
			mViewBinding.layoutGuide.visibility = View.GONE
			mViewBinding.tvGuideButton.visibility = View.INVISIBLE
			mViewBinding.tvPendantName.visibility =
				if (PlayerPendantGlobal.claimEnableFlow.value > 0) View.VISIBLE else View.GONE
			mViewBinding.tvGuideButton.text = ""
			lastCountdownSeconds = -1
			return
		}
		mViewBinding.layoutGuide.visibility = View.VISIBLE
		mViewBinding.tvGuideButton.visibility = View.VISIBLE
		mViewBinding.tvPendantName.visibility = View.GONE
		when (state.type) {
			GuidePendantType.WITHDRAW -> {
				val coin = state.coinSnapshot.coerceAtLeast(0)
				mViewBinding.tvGuideTitle.text =
					context.getString(R.string.app_resource_withdraw_coin_text, coin)
				mViewBinding.tvGuideButton.text =
					context.getString(R.string.app_resource_withdraw_button)
				// Clears a WITHDRAW guide after showAtElapsedMs milliseconds; with a context that
				// is not an activity, no timer is set.
				guideJob = (context as? AppCompatActivity)?.lifecycleScope?.launch {
					//挂件消失时的时间
					delay(state.showAtElapsedMs)
					PlayerPendantGlobal.resetGuideState()
				}
			}

			GuidePendantType.AD_FREE_COUNTDOWN -> {
				mViewBinding.tvGuideButton.text =
					context.getString(R.string.app_resource_redeem_no_ads_button)
				// Forces the next isChapterFree tick to write the countdown title.
				lastCountdownSeconds = -1
			}

			GuidePendantType.NONE -> {
				// handled above
			}
		}
	}

	/**
	 * Opens the rewards page with an entrance source chosen by guide type. It then reports a click
	 * whose name, position, button and area depend on the type and on whether the view model is
	 * playing. Finally it clears any guide other than NONE, so one tap uses up the guide.
	 */
	private fun openGuideAction(state: GuidePendantState) {
		WebMR.get().rewardsPage().apply {
			setEntranceSource(
				when (state.type) {
					GuidePendantType.WITHDRAW,
					GuidePendantType.AD_FREE_COUNTDOWN -> "player_pendant"

					GuidePendantType.NONE -> "empty"
				}
			)
			start()
		}
		val opName = when (state.type) {
			GuidePendantType.WITHDRAW -> "播放器二级页挂件"
			GuidePendantType.AD_FREE_COUNTDOWN -> "进广提示"
			GuidePendantType.NONE -> PlayerPendantGlobal.operationName
		}

		val clkPos = when (state.type) {
			GuidePendantType.WITHDRAW -> "挂件异化"
			GuidePendantType.AD_FREE_COUNTDOWN,
			GuidePendantType.NONE ->
				if (viewModel?.isPlaying() == true) "播放器首页挂件" else "播放器二级页挂件"
		}

		val btnName = when (state.type) {
			GuidePendantType.WITHDRAW -> "金币提现"
			GuidePendantType.AD_FREE_COUNTDOWN -> "免广兑换"
			GuidePendantType.NONE -> "金币余额"
		}
		val clkArea = when (state.type) {
			GuidePendantType.WITHDRAW -> "挂件"
			GuidePendantType.AD_FREE_COUNTDOWN -> "挂件"
			GuidePendantType.NONE -> if (viewModel?.isPlaying() == true) "播放器首页挂件" else "播放器二级页挂件"
		}

		DzTrackEvents.get()
			.clickOperation()
			.setOpName(opName)
			.setOpPos(clkPos)
			.setOpType("功能")
			.setFrom5(if (viewModel?.isPlaying() == true) "ForYou" else "二级播放页")
			.setClkArea(clkArea)
			.setBtnName(btnName)
			.report()
		if (state.type != GuidePendantType.NONE) {
			PlayerPendantGlobal.resetGuideState()
		}
	}

	/**
	 * Stops the hint animation and the guide timer, and resets the countdown marker, so a
	 * reattached view starts clean.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		viewHintAnimator?.cancelAnimation()
		guideJob?.cancel()
		lastCountdownSeconds = -1
	}

	override fun onViewReady() {
		// Hides and removes the pendant, stops all collectors, records show stats and then reports
		// a close click.
		bindClick(mViewBinding.ivClose) {
			visibility = GONE
			//从父视图移除
			(parent as? ViewGroup)?.removeView(this)
			collectJob?.cancel()
			val vm = viewModel
			vm?.recordShowStats()
			DzTrackEvents.get()
				.clickOperation()
				.setOpName("${PlayerPendantGlobal.operationName}关闭")
				.setOpPos(if (vm?.isPlaying() == true) "播放器首页挂件" else "播放器二级页挂件")
				.setOpType("功能").setFrom5(if (viewModel?.isPlaying() == true) "ForYou" else "二级播放页")
				.report()
		}
		// 未发生拖动时视为点击
		var flag = true
		//设置可移动
		val longClickListener = View.OnTouchListener { _, event ->
			when (event?.action) {
				// Stores the finger and view start positions and treats the gesture as a tap until
				// it moves past touchSlop.
				MotionEvent.ACTION_DOWN -> {
					downRawX = event.rawX
					downRawY = event.rawY
					startY = y
					flag = true
				}

				// Once either axis passes touchSlop, the rest of the gesture is a drag.
				MotionEvent.ACTION_MOVE -> {
					val dx = event.rawX - downRawX
					val dy = event.rawY - downRawY
					// 判断是否移动
					if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
						flag = false
						translationX = dx
						y = startY + dy
					}
				}

				MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
					// Only an UP without a drag counts as a tap. A CANCEL or a drag clamps y
					// between 100dp from the top and 150dp above the parent's bottom. It then
					// animates translationX back to 0 over 400 ms, so horizontal moves always snap
					// back.
					if (flag && event.action == MotionEvent.ACTION_UP) {
						onGuideTap()
					} else {
						val releaseX = translationX // 还原位置
						y = y.coerceIn(
							DimenUtil.dpToPxInt(100).toFloat(),
							((parent as ViewGroup).height - DimenUtil.dpToPxInt(150)).toFloat()
						)
						ObjectAnimator.ofFloat(this, "translationX", releaseX, 0f)
							.setDuration(400)
							.start()
					}
				}
			}
			true // 表示你消费了事件，阻止它传递下去
		}
		// Both areas share one listener, so a tap on either opens the guide action.
		mViewBinding.layoutCoin.setOnTouchListener(longClickListener)
		mViewBinding.layoutGuide.setOnTouchListener(longClickListener)
		// Seeds the bar from stageStartTime before the first Running state arrives.
		mViewBinding.progressBar.progress = PlayerPendantGlobal.stageStartTime.toFloat()
	}

	override fun onViewCreated() {
		// Without an AppCompatActivity context, no view model or collectors exist and
		// requestRewardState is skipped.
		val activity = context as? AppCompatActivity ?: return
		viewModel =
			ViewModelProvider(activity).get(PlayerPendantVM2::class.java)
		// The collectors are cancelled when the activity drops below STARTED and start again when
		// it returns.
		collectJob = activity.lifecycleScope.launch {
			// 仅在Activity处于STARTED状态时执行
			activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
				launch {
					(viewModel?.getState() ?: emptyFlow()).collect { state ->
						when (state) {
							is PlayerPendantVM2.ProgressState.Running -> mViewBinding.progressBar.progress = state.progress.toFloat()
							// On completion, shows the '+N' hint and asks the view model to show
							// the pendant.
							PlayerPendantVM2.ProgressState.Completed -> {
								showGainCoinAnim()
								viewModel?.showPendant(true)
							}
							else -> {}
						}
					}
				}
				launch {
					PlayerPendantGlobal.claimedCoinFlow.collect { coins ->
						if (coins > 0) {
							// A total of zero or less leaves the coin text blank.
							mViewBinding.tvCoinNum.text = coins.toString()
						} else {
							mViewBinding.tvCoinNum.text = ""
						}
					}
				}
				launch {
					PlayerPendantGlobal.claimEnableFlow.collect { enableGain ->
						mViewBinding.tvPendantName.visibility =
							if (enableGain > 0) View.VISIBLE else View.GONE
					}
				}
				launch {
					PlayerPendantGlobal.coinsShowFlow.collect { coinsShow ->
						mViewBinding.tvCoinNum.visibility = if (coinsShow > 0) View.VISIBLE else View.GONE
					}
				}
				launch {
					PlayerPendantGlobal.pendantShowStyle.collect { pendantShowStyle ->
						LogUtil.logDebug(TAG, " pendantShowStyle $pendantShowStyle")
						when (pendantShowStyle) {
							PendantStyle.IN_PROGRESS -> {
								mViewBinding.layoutCoin.visibility = View.VISIBLE
								mViewBinding.progressBar.visibility = View.VISIBLE
							}

							PendantStyle.IMG_CONFIG -> {
								// Every style other than IN_PROGRESS stops progress and the coin
								// animation. Each style is then passed to the view model.
								innerStop(true)
								mViewBinding.layoutCoin.visibility = View.GONE
							}

							PendantStyle.IMG_COMPLETED -> {
								innerStop(true)
								mViewBinding.layoutCoin.visibility = View.VISIBLE
							}

							PendantStyle.TO_CLAIM -> {
								innerStop(true)
								mViewBinding.layoutCoin.visibility = View.VISIBLE
								mViewBinding.progressBar.visibility = View.GONE
							}

							else -> {
								innerStop(true)
							}
						}
						viewModel?.setStyle(pendantShowStyle)
					}
				}
				launch {
					PlayerPendantGlobal.guideState.collect(::updateGuideUi)
				}
				launch {
					(viewModel?.getVisibleFlow() ?: emptyFlow()).collect { visible ->
						this@PlayerPendantComp2.visibility = if (visible) View.VISIBLE else View.GONE
					}
				}
			}
		}
		LogUtil.logDebug(TAG, "initListener : requestRewardState")
		// Requests reward state once after the collectors are set up, so the result reaches the
		// views.
		PlayerPendantGlobal.requestRewardState()
	}
}
