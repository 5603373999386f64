/*
 * A floating home-screen pendant that shows a reward amount, can be dragged around, and reports
 * taps and close presses to a listener. show() stores the listener, resets any earlier drag, makes
 * the view visible, fills the reward text from HomePendantState and sends an exposure track event.
 * The close button calls onClose and then hides the view. A touch listener on the background image
 * tells a tap from a drag using the system touch slop. A tap fires onPendantClick and a click
 * track event, while a drag moves the view, clamps its height on release and animates the
 * horizontal offset back to zero.
 */
package com.dz.business.home.ui.component

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import app.action.ActionListener
import app.prefs.AppPrefs
import app.resources3.HomePendantState
import app.util.TextFormatter
import com.dz.business.home.databinding.HomePlayPendantBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs

class HomePendantComp(
    context: Context,
    attrs: AttributeSet?
) : UIConstraintComponent<HomePlayPendantBinding, Any>(context, attrs) {

    companion object

    interface PendantActionListener : ActionListener {
        // 点击挂件
        fun onPendantClick()

        // 关闭挂件
        fun onClose()
    }

    var mActionListener: PendantActionListener? = null
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * A finger movement no larger than this many pixels on either axis still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The view's y at ACTION_DOWN, so that during a drag the view follows the finger's offset from
     * where the gesture began.
     */
    private var startY = 0f

    var animatorSet: AnimatorSet? = null
    private var animating = false

    override fun onViewCreated() {

    }

    override fun onViewReady() {
        bindClick(mViewBinding.ivClose) {
            mActionListener?.onClose()
            hide()
        }
        // Captured by the touch lambda and shared across the events of one gesture: it is reset on
        // each DOWN and cleared once the finger passes the slop, and it stays cleared even if the
        // finger returns.
        var clickIt = true
        mViewBinding.bgImage.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates are used because the view itself moves during the
                    // drag, so view-local coordinates would shift under the finger.
                    touchDownX = event.rawX
                    touchDownY = event.rawY
                    startY = y
                    clickIt = true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - touchDownX
                    val dy = event.rawY - touchDownY
                    // With a slop of 16px, a 10px move leaves the view in place and keeps the
                    // gesture a tap, while a 20px move starts dragging.
                    if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                        clickIt = false
                        // Horizontal movement goes into translationX so it can be animated back
                        // later, while vertical movement sets y and is kept.
                        translationX = dx
                        y = startY + dy
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // CANCEL never counts as a click, even without movement, and takes the
                    // snap-back branch instead.
                    if (clickIt && event.action == MotionEvent.ACTION_UP) {
                        LogUtil.d("PlayerPendantView", " PlayerPendantComp click event")
                        mActionListener?.onPendantClick()
                        DzTrackEvents.get().clickOperation()
                            .setOpId(HomePendantState.getStorePendant()?.operationId.toString())
                            .setOpName(HomePendantState.getStorePendant()?.operationName.toString())
                            .setOpPos("首页挂件").setOpType("功能").setFrom5("首页")
                            .report()
                    } else {
                        val releasedX = translationX
                        // Keeps the pendant between 100dp below the parent's top and 150dp above
                        // its bottom; for example, a 2000px parent at density 3 gives 300..1550.
                        // coerceIn needs the minimum not above the maximum, so the parent must be
                        // a ViewGroup at least 250dp tall.
                        y = y.coerceIn(
                            DimenUtil.dpToPxInt(100).toFloat(),
                            ((this.parent as ViewGroup).height - DimenUtil.dpToPxInt(150))
                                .toFloat()
                        )
                        // Slides from the release offset back to zero over 400ms, so the pendant
                        // returns horizontally but keeps its new height.
                        ObjectAnimator.ofFloat(this, "translationX", releasedX, 0f)
                            .setDuration(400)
                            .start()
                    }
                }
            }
            // Consuming every event keeps the MOVE and UP events coming to this listener after
            // DOWN.
            true
        }

    }


    /**
     * 隐藏挂件
     */
    fun hide() {
        visibility = GONE
    }

    /**
     * Does nothing unless animating is set.
     */
    fun cancelAndHide() {
        if (animating) {
            animatorSet?.cancel()
            hide()
        }
    }


    /**
     * 更新奖励信息
     */
    fun refreshReward() {
        // show() sets VISIBLE before calling this, so the text is filled on every show.
        if (isShowing.not()) {
            return
        }
        AppPrefs.token.length
        val reward = HomePendantState.getStorePendant()?.newUserHugeRewardTask
        mViewBinding.tvState.text = TextFormatter.formatAmount(
            reward?.amount,
            reward?.currency,
            reward?.frontCurrency
        )
    }

    override fun setupData() {

    }

    fun show(listener: PendantActionListener?) {

        this.mActionListener = listener
        // Setting y during a drag stores the offset in translationY, so zeroing it here puts the
        // pendant back at its layout position.
        translationX = 0f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        visibility = VISIBLE
        refreshReward()
        trackShowEvent()
    }


    fun trackShowEvent() {
        // A missing pendant makes toString() report the text "null" as the id and name.
        DzTrackEvents.get().showOperation()
            .opId(HomePendantState.getStorePendant()?.operationId.toString())
            .opName(HomePendantState.getStorePendant()?.operationName.toString())
            .opPos("首页挂件").opType("功能")
            .from("首页")
            .report()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        LogUtil.d("PlayerPendantView", "onVisibilityChanged: $visibility")
    }


    /**
     * Checks only the visibility flag, not whether the view is attached or on screen.
     */
    val isShowing: Boolean get() = visibility == VISIBLE
}
