/*
 * Shows text cut to collapsedLine lines, with an ellipsis and a tappable expand/retract label.
 * setText first lays out the full text, hidden and with no line limit; a posted onTextLaidOut then
 * counts the lines and either collapses and shows the label or hides it. Calls that arrive
 * meanwhile keep only the latest text. Collapsing binary-searches how much of the last allowed
 * line fits beside the label. Expanding restores the full text and may add a bottom margin so the
 * label gets its own row.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.click.setDebouncedClickListener
import com.dz.business.base.AppStringIds
import com.dz.business.base.BaseLayoutIds
import com.dz.business.base.BaseStyleableResources
import com.dz.business.base.databinding.BbaseCompTextviewBinding
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.dz.foundation.ui.widget.DzTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 社区文本展开收起
 */
class CommunityTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DzConstraintLayout(context, attrs, defStyleAttr) {

    interface SpannableHandler
    /**
     * True while the full text is shown; toggleExpand flips it and setText resets it to false.
     */
    private var expanded = false
    /**
     * Stays 0 until the posted setupExpandTouchArea runs; until then getExpandTextWidthPx falls
     * back to 25dp.
     */
    private var expandTextWidth = 0 // 展开-文本的宽度
    private val newLineMargin = DimenUtil.dpToPxInt(16) // 收起换行的时候，指定底部margin
    private val binding: BbaseCompTextviewBinding

    // 保存完整文本
    private var fullText: CharSequence = ""

    // 可从外部覆盖的折叠行数（默认 4 行）
    var collapsedLine: Int = 4
        set(value) {
            field = value
            // 已显示文本时按新的行数重新计算
            if (fullText.isNotEmpty() && !pendingUpdate) {
                // Clearing fullText makes setText's equality check fail, so the same text is laid
                // out again against the new line count. While an update is pending this is
                // skipped, because onTextLaidOut reads collapsedLine itself.
                val text = fullText
                fullText = ""
                setText(text)
            }
            invalidate()
        }

    var spannableHandler: SpannableHandler?
        get() = null
        set(value) {}

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), BaseLayoutIds.bbase_comp_textview, this, true
        )

        // Each attribute defaults to the inflated view's current value, so attributes that are
        // left out keep the layout's own styling.
        val typedArray =
            context.obtainStyledAttributes(attrs, BaseStyleableResources.CommunityTextView)

        // 折叠行数
        collapsedLine =
            typedArray.getInt(BaseStyleableResources.CommunityTextView_collapsed_line, 4)

        // 内容文字颜色
        val contentColor = typedArray.getColor(
            BaseStyleableResources.CommunityTextView_contentTextColor,
            binding.tvContent.currentTextColor
        )
        binding.tvContent.setTextColor(contentColor)

        // 内容文字大小
        val contentSize = typedArray.getDimensionPixelSize(
            BaseStyleableResources.CommunityTextView_contentTextSize,
            binding.tvContent.textSize.toInt()
        )
        // Set as raw pixels, because getDimensionPixelSize has already converted the value.
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize.toFloat())

        // 展开文字颜色
        val expandColor = typedArray.getColor(
            BaseStyleableResources.CommunityTextView_expandTextColor,
            binding.tvExpand.currentTextColor
        )
        binding.tvExpand.setTextColor(expandColor)

        // 展开文字大小
        val expandSize = typedArray.getDimensionPixelSize(
            BaseStyleableResources.CommunityTextView_expandTextSize,
            binding.tvExpand.textSize.toInt()
        )
        binding.tvExpand.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandSize.toFloat())

        // 行间距 (lineSpacingExtra)
        // 默认无行间距, 可通过 XML 的 lineSpacingExtra 自定义
        val lineSpacingExtra = typedArray.getDimensionPixelSize(
            BaseStyleableResources.CommunityTextView_lineSpacingExtra, 0
        ).toFloat()
        // Adds only the extra spacing; the multiplier of 1 leaves line height otherwise unchanged.
        binding.tvContent.setLineSpacing(lineSpacingExtra, 1f)

        typedArray.recycle()

        // 展开/收起 点击事件
        binding.tvExpand.setDebouncedClickListener {
            toggleExpand()
            // Reports the click to analytics after the text has switched.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 设置点击热区
        post {
            // 计算展开文本的宽度
            setupExpandTouchArea(this)
        }
    }

    private fun toggleExpand() {
        // Neither text setter reads expanded, so the flag is flipped afterwards to record the new
        // state.
        if (expanded) {
            // 收起
            setCollapsedText()
        } else {
            // 展开：直接显示 fullText
            setExpandedText()
        }
        expanded = !expanded
    }

    /**
     * Removes at most one trailing break, treating \r\n as a single unit; the builder is changed
     * in place. Example: "ab\r\n" becomes "ab", and "ab\n\n" becomes "ab\n".
     */
    private fun trimTrailingNewline(spannableBuilder: SpannableStringBuilder): SpannableStringBuilder {
        val length = spannableBuilder.length
        // 检查并移除末尾可能存在的 \r\n 序列
        if (length >= 2 && spannableBuilder[length - 2] == '\r' && spannableBuilder[length - 1] == '\n') {
            spannableBuilder.delete(length - 2, length)
        } else if (length >= 1) {
            // 如果缺少 \r\n, 则单独移除末尾的 \n 或 \r（如果存在）
            val char = spannableBuilder[length - 1]
            if (char == '\n' || char == '\r') {
                spannableBuilder.delete(length - 1, length)
            }
        }
        return spannableBuilder
    }

    /**
     * line and end are the start and end character offsets of the last visible line; text before
     * line is kept unchanged.
     */
    private fun ellipsizeSpannable(
        target: SpannableStringBuilder, line: Int, end: Int
    ): SpannableStringBuilder {
        val paint = binding.tvContent.paint
        // "..." 字符串的宽度
        val ellipsisWidth = paint.measureText("...")

        val text = target.toString()
        val tvContentMeasuredWidth = binding.tvContent.measuredWidth
        // Before the first measure pass the width is 0, so the text is returned uncut.
        if (tvContentMeasuredWidth == 0) {
            return target
        }

        // 为展开文本预留空间（取实测优先，兜底 25 dp）
        val targetWidthSpace = tvContentMeasuredWidth - getExpandTextWidthPx()
        var start = line
        var stop = end

        // 二分查找，寻找在 targetWidthSpace 宽度内，能容纳的最大字符数
        while (start < stop) {
            val midpoint = (start + stop) / 2
            // measureText 测量从 line 到 midpoint 的文本
            val measureText = paint.measureText(target, line, midpoint)
            if (measureText + ellipsisWidth > targetWidthSpace) {
                // 宽度超限，在左半边查找
                stop = midpoint
            } else {
                // 宽度未超限，在右半边查找
                start = midpoint + 1
            }
        }

        // 如果无法容纳任何字符，直接返回原字符串
        if (stop == line) return target

        // 使用二分查找的结果 stop 截取字符串
        val substring = target.subSequence(0, stop - 1)
        val builder = SpannableStringBuilder(substring)

        // 移除末尾的换行符后添加省略号
        return trimTrailingNewline(builder).append("...")

    }

    // 处理实测阶段可能返回的 0 或负值
    private fun getExpandTextWidthPx(): Int =
        if (expandTextWidth > 0) expandTextWidth else DimenUtil.dpToPxInt(25)

    /**
     * Same search as ellipsizeSpannable, but on plain strings, and the result ends with the
     * single-character ellipsis.
     */
    private fun ellipsizeString(text: String, line: Int, end: Int): String {
        val paint = binding.tvContent.paint
        // "..."
        val ellipsisWidth = paint.measureText("...")
        val tvContentMeasuredWidth = binding.tvContent.measuredWidth
        // 为展开文本预留空间（取实测优先，兜底 25 dp）
        val targetWidthSpace = tvContentMeasuredWidth - getExpandTextWidthPx()
        // A zero width means no measure pass has happened yet, so the string is returned as is.
        if (tvContentMeasuredWidth == 0) return text

        var start = line
        var stop = end

        while (start < stop) {
            val midpoint = start + (stop - start) / 2
            val measureText = paint.measureText(text, line, midpoint)
            if (measureText + ellipsisWidth > targetWidthSpace) {
                stop = midpoint
            } else {
                start = midpoint + 1
            }
        }

        // 如果无法容纳任何字符，直接返回原字符串
        if (stop == line) return text

        val substring = text.substring(0, stop)
        return trimNewline(substring) + "…"
    }

    /**
     * Plain-string counterpart of trimTrailingNewline; it returns a new string rather than
     * changing its input.
     */
    private fun trimNewline(text: String): String {
        // 以 \n、\r\n 或 \r 结尾时截去末尾对应长度的字符
        val resultText = when {
            // Only a break at the very end is dropped, with \r\n removed as one unit.
            text.endsWith("\r\n") -> {
                text.substring(0, text.length - 2)
            }

            text.endsWith("\n") -> {
                text.substring(0, text.length - 1)
            }

            text.endsWith("\r") -> {
                text.substring(0, text.length - 1)
            }

            else -> text
        }

        return resultText
    }

    /**
     * Needs tvContent laid out with more than collapsedLine lines, which onTextLaidOut checks
     * before calling and which holds while expanded.
     */
    private fun setCollapsedText() {
        // 恢复原始的折叠最大行数 (使用可配置的 collapsedLine)
        binding.tvContent.maxLines = collapsedLine
        (binding.tvContent.layoutParams as? MarginLayoutParams)?.apply {
            // Clears any margin that adjustLastLineWrap added while the text was expanded.
            bottomMargin = 0
            binding.tvContent.layoutParams = this
        }
        // 设置显示"展开"按钮
        binding.tvExpand.text = expandLabel

        // 计算并显示截断后的文本
        val prevLine = collapsedLine - 1
        // Example: with collapsedLine 4, line index 3 (the fourth line) gives the offsets where
        // the cut is searched.
        val lineStart: Int = binding.tvContent.layout.getLineStart(prevLine)
        val lineEnd: Int = binding.tvContent.layout.getLineEnd(prevLine)

        // 防止 lineEnd 越界
        if (lineEnd > fullText.length) return

        // Used only for the log below.
        val lastLineText = fullText.subSequence(lineStart, lineEnd).toString()
        // 打印最后一行的内容
        LogUtils.d("CommunityTextView", "最后一行文本1：$lastLineText")
        // Everything before lineStart stays intact; only the last visible line is shortened to fit
        // beside the label.
        binding.tvContent.text = when (val text = fullText) {
            is SpannableStringBuilder -> { // 保留富文本样式
                ellipsizeSpannable(text, lineStart, lineEnd)
            }

            else -> {
                ellipsizeString(text.toString(), lineStart, lineEnd)
            }
        }
    }

    private fun setExpandedText() {
        // Unlimited lines together with fullText undo the ellipsized text that collapsing set.
        binding.tvContent.maxLines = Int.MAX_VALUE // 展开显示全部内容
        binding.tvContent.text = fullText
        // Posted so that the layout for the full text exists before its last line is measured.
        binding.tvContent.post {
            // 添加换行逻辑判断
            adjustLastLineWrap(binding.tvContent, this)
        }
        // 设置显示"收起"按钮
        binding.tvExpand.text = retractLabel
    }

    /**
     * 设置文本内容。首次触发时会隐藏 tvContent 并触发布局；
     * 在布局未完成前，后续调用会被挂起到 queuedText，待隐藏阶段结束后自动应用最后一次文本。
     */
    fun setText(text: CharSequence) {
        // Equal text also drops queued text, so a call with the current text cancels any text
        // queued earlier.
        if (text == fullText) {
            queuedText = null // 文本未变化，跳过
            return
        }
        if (pendingUpdate) {
            // Example: setText(A) starts a layout pass; B and then C arrive during it, so only C
            // is applied afterwards.
            queuedText = text // 正在布局中，仅覆盖待处理文本
            return
        }

        pendingUpdate = true

        // INVISIBLE, unlike GONE, still takes part in layout, so lineCount is real when
        // onTextLaidOut reads it.
        binding.tvContent.visibility = INVISIBLE
        fullText = text
        expanded = false
        // An unlimited line count makes lineCount reflect the whole text, not a clipped one.
        binding.tvContent.maxLines = Int.MAX_VALUE
        binding.tvContent.text = text

        binding.tvContent.post {
            onTextLaidOut(binding.tvContent, this)
        }
    }

    /**
     * True from the first setText until its posted onTextLaidOut finishes.
     */
    private var pendingUpdate = false
    private var queuedText: CharSequence? = null

    companion object {
        /**
         * Both labels are read once, from the application, when the companion is first loaded.
         */
        private val expandLabel = AppModule.application.getString(AppStringIds.app_expand)
        private val retractLabel =
            AppModule.application.getString(AppStringIds.app_resource_retract)

        // 设置展开按钮的点击热区
        private fun setupExpandTouchArea(view: CommunityTextView) {
            val rect = Rect()
            view.binding.tvExpand.getHitRect(rect)
            val textWidth =
                view.binding.tvExpand.paint.measureText(expandLabel).toInt()
            // 展开文案宽度加 12dp 作为预留宽度
            view.expandTextWidth = textWidth + DimenUtil.dpToPxInt(12)
            val margin = DimenUtil.dpToPxInt(16)
            // This extends the hit rect by 16dp on the left, top and right. The bottom edge stays
            // as laid out.
            rect.apply {
                left -= margin
                top -= margin
                right += margin
            }
            // The delegate is set on this view and forwards touches inside the enlarged rect to
            // tvExpand.
            view.touchDelegate = TouchDelegate(rect, view.binding.tvExpand)
        }

        // 处理展开后最后一行换行问题
        private fun adjustLastLineWrap(
            textView: DzTextView, container: CommunityTextView
        ) {
            // Without a layout nothing is adjusted.
            textView.layout?.let { layout ->
                val lineCount = layout.lineCount
                if (lineCount > 0) {
                    val lastLineIndex = lineCount - 1
                    val lastLineWidth = layout.getLineWidth(lastLineIndex)

                    // 打印最后一行文本的宽度
                    Log.d("CommunityTextView", "最后一行文本的宽度: $lastLineWidth")

                    val parentWidth = container.binding.root.width
                    val expandViewWidth = container.binding.tvExpand.width

                    // 判断最后一行后的剩余空间是否不足以显示 tvExpand
                    if (parentWidth - lastLineWidth < expandViewWidth) {
                        // 需要换行：在 tvContent 底部添加边距，使最后一行文本和折叠文本不在同一行
                        LogUtils.d("CommunityTextView", "收起需要换行")
                        (container.binding.tvContent.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                            lp.bottomMargin = container.newLineMargin
                            container.binding.tvContent.layoutParams = lp
                        }
                    }
                }
            }
        }

        // 文本布局完成后的回调处理
        private fun onTextLaidOut(
            textView: DzTextView, container: CommunityTextView
        ) {
            // maxLines is unlimited at this point, so this counts every line of the full text.
            val lineCount = textView.lineCount
            val collapsed = container.collapsedLine

            if (lineCount > collapsed) {
                // 文本超过配置的最大行数，显示展开/收起按钮
                LogUtils.d("CommunityTextView", "需要展开收起")
                container.binding.tvExpand.visibility = View.VISIBLE
                // expanded was already reset to false by setText, which matches this collapsed
                // state.
                container.setCollapsedText()
            } else {
                // 文本不超过配置的最大行数，隐藏展开/收起按钮
                LogUtils.d("CommunityTextView", "不需要展开收起")
                container.binding.tvExpand.visibility = View.GONE
            }

            // 恢复可见
            textView.visibility = View.VISIBLE
            // Cleared before the queue is drained, so the setText below runs instead of queueing
            // again.
            container.pendingUpdate = false

            // 如果有待处理的文本更新，应用最后一次更新
            val queued = container.queuedText
            if (queued != null) {
                container.queuedText = null
                // Starts a new hidden layout pass for the latest text that arrived while this one
                // was pending.
                container.setText(queued)
            }
        }
    }
}
