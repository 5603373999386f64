/*
 * Shows the bottom tab guide bubble as a transparent dialog placed above an anchor view taken from
 * MainActivity. The text, icon type, reward parameter and display time come from
 * BottomTabGuideDialogVM's route intent. After the first layout pass, layoutBubble positions the
 * bubble; if that works the bubble is shown and a timed dismiss is posted, and if not the dialog
 * closes. A tap on the bubble passes the reward parameter to MainActivity, reports a click and
 * dismisses. dismiss removes any pending timer before closing.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainBottomTabGuideDialogCompBinding
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.vm.BottomTabGuideDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import app.res.anim.ColorResources
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.resource2.DrawableIds

/**
 * com.dz.business.main.ui.dialog
 * BottomTabGuideDialogComp
 *
 * 首页底部Tab气泡引导
 */
class BottomTabGuideDialogComp constructor(
    context: Context
) : BaseDialogComp<MainBottomTabGuideDialogCompBinding, BottomTabGuideDialogVM>(context) {

    /**
     * Pending auto-dismiss callback posted on the root view. It is kept so that dismiss and
     * scheduleDismiss can remove it before it fires.
     */
    private var dismissTask: Runnable? = null
    /**
     * Set to true at most once, by markGuideShown.
     */
    private var guideShown = false

    override fun setupData() {
        dialogSetting.setCanceledOnTouchOutside(true)
        dialogSetting.setCancelable(true)
        dialogSetting.setBackgroundColor(getResColor(ColorResources.common_transparent))
    }

    override fun onViewReady() {
        mViewBinding.tvContent.text = mViewModel.bubbleText
        mViewBinding.ivIcon.setImageResource(getBubbleIconRes())
        // 先隐藏，等气泡完成布局定位后再展示
        mViewBinding.root.visibility = View.INVISIBLE
        // post runs the positioning after the views are laid out, when measured sizes and the
        // anchor's screen location exist. Hiding the root beforehand keeps the bubble from
        // flashing in its unpositioned place.
        mViewBinding.root.post {
            if (layoutBubble()) {
                mViewBinding.root.visibility = View.VISIBLE
                markGuideShown()
                scheduleDismiss()
            } else {
                // When positioning fails for any reason, the dialog closes rather than showing a
                // misplaced bubble.
                dismiss()
            }
        }
        DzTrackEvents.get().showOperation()
            .opPos("首页底Tab气泡")
            .opType("功能")
            .opName("底部气泡")
            .report()
    }

    override fun dismiss() {
        // Removing the callback keeps a pending timer from calling dismiss a second time after a
        // manual close.
        dismissTask?.let { mViewBinding.root.removeCallbacks(it) }
        dismissTask = null
        super.dismiss()
    }

    /**
     * 获取气泡图标资源
     */
    private fun getBubbleIconRes(): Int {
        // Type "1" and any other value, including the empty default, both give the cash icon.
        return when (mViewModel.bubbleType) {
            "1" -> DrawableIds.home_cash_icon
            "2" -> DrawableIds.home_cion_icon
            else -> DrawableIds.home_cash_icon
        }
    }

    override fun onViewCreated() {
        // Failures while wiring the click listener are logged under BOTTOM_TAB_GUIDE instead of
        // being thrown.
        try {
            val dialogComp = this
            mViewBinding.guideContent.setOnClickListener {
                // If the context is not a MainActivity, handleRewardsGuide is skipped, but the
                // click is still tracked and the dialog still dismissed.
                val mainActivity = dialogComp.context as? MainActivity
                mainActivity?.handleRewardsGuide(mViewModel.rewardsGuideParam)

                // 点击埋点
                trackBubbleClick()
                dismiss()
            }
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE, "异常:${e.message}")
        }
    }

    /**
     * 根据底部Tab锚点定位气泡
     */
    fun layoutBubble(): Boolean {
        // Any exception raised during positioning is logged and treated as a failure.
        return try {
            val mainActivity = context as? MainActivity ?: return false
            val anchorView = mainActivity.getGuideAnchorView() ?: return false
            // An anchor with zero size has not been laid out or is hidden, so no position can be
            // computed from it.
            if (anchorView.width <= 0 || anchorView.height <= 0) return false

            val guideContent = mViewBinding.guideContent
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)

            val anchorCenterX = location[0] + anchorView.width / 2
            // Falls back to the laid-out size when measurement has not produced a positive value.
            val bubbleWidth = guideContent.measuredWidth.takeIf { it > 0 } ?: guideContent.width
            val bubbleHeight = guideContent.measuredHeight.takeIf { it > 0 } ?: guideContent.height
            if (bubbleWidth <= 0 || bubbleHeight <= 0) return false

            // Example: an anchor at screen x=300 with width 100 gives centerX 350, so a 200px-wide
            // bubble gets leftMargin 250, which is clamped to at least 12dp. The top margin puts
            // the bubble's bottom 12dp above the anchor's top and is never negative.
            val leftMargin = (anchorCenterX - bubbleWidth / 2).coerceAtLeast(12.dpToPxInt())
            val topMargin = (location[1] - bubbleHeight - 12.dpToPxInt()).coerceAtLeast(0)

            (guideContent.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                params.leftMargin = leftMargin
                params.topMargin = topMargin
                // Reassigning the params applies the new margins on the next layout. If the params
                // are not FrameLayout params, the method returns false and the dialog dismisses.
                guideContent.layoutParams = params
                true
            } ?: false
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE, "异常:${e.message}")
            false
        }
    }

    fun markGuideShown() {
        if (guideShown) return
        guideShown = true
    }

    /**
     * 气泡定时隐藏
     */
    fun scheduleDismiss() {
        // Removing the old task first means a repeat call restarts the timer instead of stacking
        // two dismiss callbacks.
        dismissTask?.let { mViewBinding.root.removeCallbacks(it) }
        dismissTask = Runnable {
            dismiss()
        }
        // The delay defaults to 3000 ms when there is no route intent.
        mViewBinding.root.postDelayed(dismissTask, mViewModel.showDurationMs)
    }

    /**
     * 点击埋点
     */
    fun trackBubbleClick() {
        // Unknown types, including the empty default, report an empty button name.
        val function = when (mViewModel.bubbleType) {
            "1" -> "金币提现"
            "2" -> "兑换免广"
            else -> ""
        }
        DzTrackEvents.get().clickOperation()
            .setOpPos("首页底Tab气泡")
            .setOpName("底部气泡")
            .setOpType("功能")
            .setBtnName(function)
            .report()
    }

    override fun getEnterAnim(): Int = View.NO_ID
    override fun getExitAnim(): Int = View.NO_ID

    /**
     * These recycler hooks all delegate to RecyclerCellHelper, passing this dialog.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
