/*
 * Renders the bottom bar of the video layer: an episode label showing the current and last
 * chapter, a full-screen icon that follows the play mode, and an ad countdown reminder in one of
 * two layouts. enterAdState drives the reminder: updateEnterAdReminder validates the input and
 * stores it, refreshEnterAdUi draws it, and resetEnterAdReminder clears it, which also happens on
 * detach from the window. While the style-2 layout is visible, taps on the selections area and the
 * full-screen icon are ignored; other taps go to listener.
 */
package com.dz.business.detail.ui.layer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.DrawableIds
import com.dz.business.detail.databinding.DetailLayerBottomBinding
import com.dz.business.detail.emums.PlayMode
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import reader.ViewEventListener

class BottomLayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoBaseLayer<DetailLayerBottomBinding, ChapterInfo>(context, attrs, defStyleAttr) {

    /**
     * Null means no reminder is shown and the episode label shows its default text; otherwise it
     * holds the style and the rounded-up seconds on display.
     */
    private var enterAdState: EnterAdReminderState? = null

    /**
     * 交互监听
     */
    var listener: ViewEventListener? = null

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun setupData() {}

    override fun bindData(chapterInfo: ChapterInfo?) {
        super.bindData(chapterInfo)
        // Redraws so that, when no reminder is active, the episode label follows the newly bound
        // chapter.
        refreshEnterAdUi()
    }

    /**
     * 清除所有进广/广告即将出现提示的展示状态，并重置为默认文案。
     */
    fun clearEnterAdReminder() {
        resetEnterAdReminder()
    }

    override fun applyPlayMode() {
        // NORMAL mode shows the full-screen icon; every other mode shows the normal-screen icon.
        mViewBinding.ivFullScreen.setImageResource(
            if (_playMode == PlayMode.NORMAL) DrawableIds.detail_ic_full_screen
            else DrawableIds.detail_ic_normal_screen
        )
    }

    fun resetEnterAdReminder() {
        // Returns early when nothing is shown, so repeated resets do not redraw.
        if (enterAdState == null) return
        enterAdState = null
        refreshEnterAdUi()
    }

    /**
     * 离开页面时复位进广/广告提示文案与样式。
     */
    override fun onDetachedFromWindow() {
        resetEnterAdReminder()
        super.onDetachedFromWindow()
    }

    /**
     * 更新进广/广告即将展示提示信息
     */
    fun updateEnterAdReminder(style: Int, remainMillis: Long): Boolean {
        // Returns false without touching the state for a non-positive time, a hidden layer or a
        // style other than 2 or 3; otherwise it returns true.
        if (remainMillis <= 0L) return false
        if (visibility != VISIBLE) return false
        if (style != 2 && style != 3) return false
        // Rounds up to whole seconds: 1500 ms gives (1500 + 999) / 1000 = 2, 1000 ms gives 1 and 1
        // ms gives 1.
        val remainSeconds = ((remainMillis + 999L) / 1000L).toInt().coerceAtLeast(0)
        val current = enterAdState
        // The same style and second count are already on screen, so the redraw is skipped but the
        // call still counts as accepted.
        if (current?.style == style && current.remainSeconds == remainSeconds) return true
        enterAdState = EnterAdReminderState(style, remainSeconds)
        refreshEnterAdUi()
        return true
    }

    /**
     * 刷新进广/广告即将展示 UI
     */
    private fun refreshEnterAdUi() {
        val state = enterAdState
        val baseText = context.getString(
            DetailStrings.app_cur_end_ep,
            mData?.chapterId ?: "1",
            mData?.lastChapterId ?: ""
        )
        // Only this null-state path rewrites tvSelections; while a reminder is shown, the label
        // keeps its previous text.
        if (state == null) {
            mViewBinding.tvSelections.text = baseText
            mViewBinding.layoutEnter2.visibility = GONE
            mViewBinding.layoutEnter3.visibility = GONE
            return
        }
        val tipText = context.getString(
            DetailStrings.app_resource_ads_coming_up_text, state.remainSeconds
        )
        when (state.style) {
            2 -> {
                mViewBinding.layoutEnter2.visibility = VISIBLE
                mViewBinding.layoutEnter3.visibility = GONE
                mViewBinding.tvEnterAdTip.text = tipText
            }

            3 -> {
                mViewBinding.layoutEnter3.visibility = VISIBLE
                mViewBinding.layoutEnter2.visibility = GONE
                mViewBinding.tvEnterAdTip3.text = tipText
            }

            else -> {
                // Clearing the state here re-enters this method on the null path and restores the
                // default layout.
                resetEnterAdReminder()
            }
        }
    }

    /**
     * 处理选集按钮点击事件
     */
    private fun onSelectionsClick(view: View) {
        // Only the style-2 layout blocks this tap; style 3 does not.
        if (mViewBinding.layoutEnter2.visibility == View.VISIBLE) return
        listener?.onClick(view)
    }

    /**
     * 处理进广提示操作点击事件
     */
    private fun onEnterAdActionClick(view: View) {
        DzTrackEvents.get()
            .clickOperation()
            .setOpName("进广提示")
            .setOpType("功能")
            .setOpPos("底部功能条带跳转")
            .setBtnName("底部功能栏")
            .report()
        // The click event is reported before the listener receives onPressUp.
        listener?.onPressUp(view)
    }

    /**
     * 处理全屏切换按钮点击事件
     */
    private fun onFullScreenClick(view: View) {
        // 展示“进广提示”时，屏蔽全屏切换按钮
        if (mViewBinding.layoutEnter2.visibility == View.VISIBLE) return
        listener?.onPressDown(view)
    }

    override fun onViewReady() {}

    override fun onViewCreated() {
        // 选集
        bindClick(mViewBinding.clSelections, ::onSelectionsClick)
        // 进广提示操作
        bindClick(mViewBinding.tvEnterAdAction, ::onEnterAdActionClick)
        // 全屏切换
        bindClick(
            mViewBinding.ivFullScreen, ::onFullScreenClick
        )
    }

    /**
     * 进广/广告即将展示提示状态，承载样式和剩余秒数。
     */
    private data class EnterAdReminderState(
        val style: Int, val remainSeconds: Int
    )
}
