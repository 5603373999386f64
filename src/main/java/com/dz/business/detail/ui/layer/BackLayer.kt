/*
 * Renders the top bar of the video layer: a back button, a speed label, a more button and an entry
 * whose visibility and text come from NoAdEntryState. Taps on these views are forwarded to the
 * ReaderViewListener held in listener, which the owner must assign; while it is null, taps do
 * nothing. The speed label changes only when the owner calls onSpeedChanged, and speed taps can be
 * switched off with setSpeedClickable. bindData fills the episode label from the bound
 * ChapterInfo.
 */
package com.dz.business.detail.ui.layer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailLayerBackBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import app.util.ClaritySelector
import detail.data.NoAdEntryState
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import reader.ReaderViewListener

class BackLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoBaseLayer<DetailLayerBackBinding, ChapterInfo>(context, attrs, defStyleAttr) {
    private val tag = "BackLayer"

    /**
     * 监听
     */
    var listener: ReaderViewListener? = null

    /**
     * 倍速按钮是否可点击
     */
    private var speedClickEnabled: Boolean = true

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

        try {
            // mData is read after super.bindData and falls back to 1 when there is no data or no
            // chapterId; any exception from formatting the string is logged under tag instead of
            // being thrown.
            mViewBinding.btnChapterTv.text =
                context.getString(DetailStrings.app_detail_episode, mData?.chapterId ?: 1)
        } catch (e: Exception) {
            LogUtil.logInfo(tag, "异常:" + e.message)
        }
    }

    fun onSpeedChanged(speed: Float) {
        updateSpeedText(speed)
    }

    /**
     * 处理退出按钮点击事件
     */
    private fun onBackClick(view: View) {
        // The back tap reaches the listener as onViewDetached, the more tap as onDismiss and the
        // entry tap as onRefresh, so the listener has to map these calls to those actions.
        listener?.onViewDetached(view)
    }

    /**
     * 处理倍速按钮点击事件
     */
    private fun onSpeedClick(view: View) {
        // When disabled through setSpeedClickable, the tap is dropped silently.
        if (speedClickEnabled) {
            listener?.onViewAttached(view)
        }
    }

    /**
     * 处理更多按钮点击事件
     */
    private fun onMoreClick(view: View) {
        listener?.onDismiss()
    }

    /**
     * 没有清晰度配置时隐藏更多按钮
     */
    fun refreshMoreVisibility() {
        mViewBinding.ivMore.visibility =
            if (ClaritySelector.getQualityConf() == null) View.GONE else View.VISIBLE
    }

    /**
     * 设置倍速按钮是否可点击
     */
    fun setSpeedClickable(enabled: Boolean) {
        speedClickEnabled = enabled
    }

    /**
     * 更新无广点击入口状态
     */
    fun updateNoAdState(state: NoAdEntryState) {
        // Computed before the visibility changes, so the exposure event is reported only on a
        // hidden-to-visible transition; repeated calls with a visible state report once.
        val shouldTrack = mViewBinding.layoutNoAd.visibility != VISIBLE && state.visible
        if (shouldTrack) {
            DzTrackEvents.get().showOperation()
                .opName("兑换免广")
                .opType("功能")
                .opPos("顶部功能栏")
                .report()
        }
        mViewBinding.layoutNoAd.visibility = if (state.visible) VISIBLE else GONE
        mViewBinding.tvNoAdTime.text = state.displayText
        // An empty displayText hides the time label, while the entry itself can stay visible.
        mViewBinding.tvNoAdTime.visibility = if (state.displayText.isEmpty()) GONE else VISIBLE
    }

    private fun updateSpeedText(speed: Float) {
        // For example, 1.5f shows "1.5X" and 2f shows "2.0X".
        mViewBinding.btnSpeed.text = "${speed}X"
    }

    override fun onViewReady() {
        refreshMoreVisibility()
    }

    override fun onViewCreated() {
        // 退出按钮
        bindClick(mViewBinding.ivBack, ::onBackClick)
        // 倍速按钮
        bindClick(mViewBinding.btnSpeed, ::onSpeedClick)
      // 更多按钮
        bindClick(mViewBinding.ivMore, ::onMoreClick)
        // 无广点击
        bindClick(mViewBinding.layoutNoAd) {
            // The click event is reported before the listener is notified, and it is reported even
            // when listener is null.
            DzTrackEvents.get().clickOperation()
                .setOpName("兑换免广")
                .setOpType("功能")
                .setOpPos("顶部功能栏")
                .setBtnName("顶部功能栏兑换")
                .report()
            listener?.onRefresh()
        }

    }
}
