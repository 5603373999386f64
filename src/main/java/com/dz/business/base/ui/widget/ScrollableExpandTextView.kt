/*
 * Expand/collapse text view whose content TextView sits in a nested scroll container with a
 * settable pixel max height, and which hands its two text views to BaseExpandTextView. When the
 * base class reports a state change, the container's bottom margin is recomputed so that expanded
 * text leaves one line plus 4dp free below it.
 */
package com.dz.business.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dz.business.base.BaseLayoutIds
import com.dz.business.base.databinding.BbaseCompScrollExpandTextviewBinding
import com.dz.foundation.base.utils.ScreenUtils

/**
 * 内容区包裹在可限制最大高度的 NestedScrollView 中的展开收起文本视图。
 */
class ScrollableExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseExpandTextView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view as a property initializer, so the binding exists before
     * the init block runs and before the overridden text-view getters are read from it.
     */
    private val binding: BbaseCompScrollExpandTextviewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        BaseLayoutIds.bbase_comp_scroll_expand_textview,
        this,
        true,
    )

    init {
        collapsedLButtonInNewLine = true
    }

    override val contentTextView: TextView get() = binding.tvContent

    override val expandTextView: TextView get() = binding.tvExpand

    /** 滚动模式的滚动容器 */
    val scrollView: View get() = binding.nsvContent

    interface Callback2

    var callback: Callback2?
        get() = null
        set(value) {}

    /**
     * 设置滚动区最大高度（像素）。
     */
    fun setScrollViewMaxHeight(px: Int) {
        // Raw pixels: no dp conversion is done here.
        binding.nsvContent.setMaxHeightPx(px)
    }

    override fun onStateChanged(state: Int) {
        // 状态为 EXPANDED 时在内容区底部预留一行高度加 4dp，其它状态不预留
        val nsvLp = binding.nsvContent.layoutParams
        // When the layout params are not margin-capable, state changes leave the container
        // untouched.
        if (nsvLp is MarginLayoutParams) {
            nsvLp.bottomMargin = when (state) {
                EXPANDED -> {
                    val gapPx = ScreenUtils.dpToPxInt(context, 4)
                    val lineHeightPx = realLineHeight
                    // Example: with realLineHeight at 0, a content line height of 48px and a
                    // density of 3, the margin is 12 + 48 = 60px.
                    gapPx + (if (lineHeightPx > 0) lineHeightPx else binding.tvContent.lineHeight)
                }
                else -> 0
            }
            // Reassigning the params is what makes the changed margin take effect in the next
            // layout.
            binding.nsvContent.layoutParams = nsvLp
        }
    }

    /**
     * 按行高的 [floatLines] 倍设置滚动区最大高度。
     */
    fun setMaxVisibleLines(floatLines: Float) {
        // Posted so the line heights are read after the view has been laid out, not while they may
        // still be 0.
        post { applyMaxVisibleLines(this, floatLines) }
    }

    override fun setText(text: CharSequence) {
        // 文本未变化时不重新设置，仅在状态为 EXPANDED 时恢复收起
        if (text == originalText) {
            // When the same text is set again while expanded, the view is collapsed first, and
            // then the base setText still runs.
            if (state == EXPANDED) {
                setCollapsedText()
            }
        }
        super.setText(text)
    }

    private companion object {
        /**
         * 滚动区最大高度 = 行高 × [floatLines]；行高优先取 realLineHeight，不大于 0 时取内容 TextView 的行高。
         */
        fun applyMaxVisibleLines(view: ScrollableExpandTextView, floatLines: Float) {
            val baseLineHeightPx = view.realLineHeight
                .takeIf { it > 0 }
                ?: view.contentTextView.lineHeight

            // The result is truncated toward zero. Example: a 40px line with 3.5 lines gives a max
            // height of 140px.
            val maxHeightPx = (baseLineHeightPx * floatLines).toInt()
            view.binding.nsvContent.setMaxHeightPx(maxHeightPx)
        }
    }
}
