/*
 * Shows a block of text cut to collapsedLine lines, ending in an ellipsis and an expand label, and
 * opens it to the full text or closes it again when the label is clicked. A subclass supplies the
 * two TextViews and a state callback. setText lays the full text out while it is hidden, then
 * onTextLaidOut and postTextCollapse wait on later main-thread passes for a line count, and
 * applyCollapseState picks a truncated or plain collapsed result. The state field guards this
 * cycle: while it is CHANGING, a new text is parked in pendingText and replayed once the cycle
 * ends.
 */
package com.dz.business.base.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.setDebouncedClickListener
import com.dz.business.base.AppStringIds
import com.dz.business.base.BaseStyleableResources
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 可展开/收起的文本视图，支持可配置的样式。
 */
abstract class BaseExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the full text or its truncated form; the posted steps read its layout and lineCount to
     * decide every state change.
     */
    abstract val contentTextView: TextView
    /**
     * Label that shows the expand or retract string. It is hidden when the text fits in
     * collapsedLine lines, and its width limits the truncated last line.
     */
    abstract val expandTextView: TextView
    /**
     * Called with COLLAPSED, TRUNCATED or EXPANDED after that state is applied; INITIAL and
     * CHANGING are never passed here.
     */
    abstract fun onStateChanged(state: Int) : Unit

    companion object {
        /**
         * INITIAL and COLLAPSED mean there is nothing to toggle, TRUNCATED shows the cut text with
         * the expand label, EXPANDED shows everything, and CHANGING marks a layout cycle or switch
         * in progress during which setText only queues.
         */
        internal const val INITIAL = -1
        internal const val COLLAPSED = 0
        internal const val TRUNCATED = 1
        internal const val EXPANDED = 2
        internal const val CHANGING = 3
        /**
         * Waiting for a line count runs with recursionCount 0 through 5, so at most six delayed
         * retries of RETRY_DELAY_MS each come before the code gives up.
         */
        private const val MAX_RETRY_COUNT = 5
        internal const val RETRY_DELAY_MS = 100L

        /**
         * Handles a debounced label click by toggling, then reports the click to the Sensors Data
         * auto-tracking helper.
         */
        private fun onExpandClick(
            view: BaseExpandTextView,
            clickedView: View
        ) {
            view.toggleExpanded()

            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        /**
         * Runs once on a pass posted from onFinishInflate, so the label already has real bounds.
         * It widens the label's touch area by 16dp on the left, top and right, but not the bottom.
         * It also replaces expandTextWidthPx with the measured expand string plus 12dp, which
         * computeExpandTextWidthPx then prefers over its 25dp fallback.
         */
        private fun setupTouchDelegate(view: BaseExpandTextView) {
            val rect = Rect()
            view.expandTextView.getHitRect(rect)

            // 计算文本实际占用的宽度
            val textWidth = view.expandTextView.paint.measureText(
                AppModule.application.getString(AppStringIds.app_expand)
            ).toInt()

            // 更新expandTextWidthPx为实际文本宽度加上一些边距
            val paddingPx = ScreenUtils.dpToPxInt(view.context, 12)
            view.expandTextWidthPx = textWidth + paddingPx

            val spacing = ScreenUtils.dpToPxInt(view.context, 16)
            rect.left -= spacing
            rect.top -= spacing
            rect.right += spacing

            // The delegate is set on the container, so touches inside the widened rect that reach
            // this view are forwarded to the label.
            view.touchDelegate = TouchDelegate(rect, view.expandTextView)
            // 计算真实行高（总高度除以行数）
            val containerHeight = view.measuredHeight
            val lineCount = view.totalLineCount
            if (containerHeight > 0 && lineCount > 0) {
                view.realLineHeight = containerHeight / lineCount
            }
        }

        /**
         * Makes the same choice as the first half of applyCollapseState, but does not reveal the
         * text or replay pendingText. setCollapsed uses it after a retry overflow.
         */
        private fun updateCollapseAfterLayout(
            contentTextView: TextView,
            view: BaseExpandTextView
        ) {
            if (contentTextView.lineCount > view.collapsedLine) {
                // 应该来收起
                LogUtil.instance.debug("VideoExpandTextView", "需要展开收起")
                view.expandTextView.visibility = View.VISIBLE
                view.setCollapsedText()
            } else {
                LogUtil.instance.debug(
                    "VideoExpandTextView", "不需要展开收起" +
                            " collapsedLine==${view.collapsedLine}, lineCount=${contentTextView.lineCount}"
                )
                view.expandTextView.visibility = View.GONE
                view.state = COLLAPSED
                view.onStateChanged(COLLAPSED)
            }
        }

        /**
         * Final step of each setText cycle: it picks truncated or plain collapsed from the
         * laid-out line count, then reveals the content that setText hid.
         */
        private fun applyCollapseState(
            contentTextView: TextView,
            view: BaseExpandTextView,
            showingText: CharSequence
        ) {
            // With collapsedLine 4, a 6-line layout shows the label and truncates, while a 3- or
            // 4-line layout hides the label and settles as COLLAPSED.
            if (contentTextView.lineCount > view.collapsedLine) {
                // 应该来收起
                LogUtil.instance.debug("VideoExpandTextView", "需要展开收起")
                view.expandTextView.visibility = View.VISIBLE
                // Sets state to TRUNCATED and calls onStateChanged itself.
                view.setCollapsedText()
            } else {
                LogUtil.instance.debug(
                    "VideoExpandTextView", "不需要展开收起" +
                            " collapsedLine==${view.collapsedLine}, lineCount=${contentTextView.lineCount}" + "  showingText==${showingText}"
                )
                view.expandTextView.visibility = View.GONE
                view.state = COLLAPSED
                view.onStateChanged(COLLAPSED)
            }

            // 显示内容并清除待处理文本
            contentTextView.visibility = View.VISIBLE
            // The field is cleared before setText runs, because setText may queue a newer text
            // into it, and clearing afterwards would lose that text.
            view.pendingText?.let {
                view.pendingText = null
                view.setText(it)
            }
        }

        /**
         * Counts one retry and re-enters postTextCollapse. It runs from a postDelayed callback,
         * which gives the TextView time to produce a layout.
         */
        private fun retryTextLayout(
            view: BaseExpandTextView,
            contentTextView: TextView,
            showingText: CharSequence
        ) {
            view.recursionCount++
            LogUtil.instance.debug(
                "VideoExpandTextView",
                "文本渲染异常，需要重新设置收起文本  recursionCount==${view.recursionCount}"
            )
            view.postTextCollapse(contentTextView, showingText)
        }

        /**
         * Runs after expanding unless collapsedLButtonInNewLine is set. If the last full-text line
         * leaves less room than the label, a bottom margin on the content moves the label area
         * below the text. Example: a 360px view with a 330px last line leaves 30px; against a 48px
         * label, 30 < 48, so the margin is added.
         */
        private fun adjustLastLineBreak(
            contentTextView: TextView,
            view: BaseExpandTextView
        ) {
            // 获取textview最后一行文本的宽度，如果最后一行的剩余宽度小于展开按钮的宽度，则重新设置LayoutParams
            val layout = contentTextView.layout
            if (layout != null) {
                // An empty layout has lineCount 0, which gives -1 here, so nothing is adjusted.
                val lastLine = layout.lineCount - 1
                if (lastLine >= 0) {
                    val lineWidth = layout.getLineWidth(lastLine)
                    Log.d("VideoExpandTextView", "最后一行文本的宽度: $lineWidth")
                    val remainingWidth = view.width - lineWidth
                    if (remainingWidth < view.expandTextView.width) {
                        LogUtil.instance.debug("VideoExpandTextView", "收起需要换行")
                        // 如果最后一行的剩余宽度小于展开按钮的宽度，则重新设置LayoutParams
                        val params = view.contentTextView.layoutParams as? ViewGroup.MarginLayoutParams
                        if (params != null) {
                            params.bottomMargin = view.bottomMarginPx
                            view.contentTextView.layoutParams = params
                        }
                    }
                }
            }
        }

        private fun onTextLaidOut(
            view: BaseExpandTextView,
            contentTextView: TextView,
            showingText: CharSequence
        ) {
            // Recorded while maxLines is still unlimited, so these values describe the full text
            // rather than the truncated form.
            view.totalLineCount = contentTextView.lineCount
            // 计算并存储真实行高
            val containerHeight = contentTextView.measuredHeight
            val lineCount = contentTextView.lineCount
            if (containerHeight > 0 && lineCount > 0) {
                view.realLineHeight = containerHeight / lineCount
            }
            // 文本布局完成后，折叠文本
            view.postTextCollapse(contentTextView, showingText)
        }
    }

    /**
     * Marker type with no members; spannableHandler below always reads null and ignores
     * assignments.
     */
    interface SpannableHandler


    /**
     * 底部间距, 默认为16dp
     */
    private val bottomMarginPx: Int = ScreenUtils.dpToPxInt(context, 16)
    /**
     * 配置为在默认折叠状态下显示的行数。
     */
    var collapsedLine = 4
        set(value) {
            field = value
            invalidate()
        }
    /**
     * 总行数
     */
    private var totalLineCount = 0
    /**
     * 真实行高（总高度除以行数）
     */
    var realLineHeight = 0
        private set
    /**
     * Set when postTextCollapse gives up waiting for a line count. The next setCollapsed clears it
     * and reruns the fit check instead of collapsing.
     */
    private var recursionOverflow = false
    /**
     * Style values read in init. A value of 0 means unset, and onFinishInflate then keeps the
     * TextView's own value.
     */
    private var contentTextColor = 0
    private var contentTextSize = 0f
    private var expandTextColor = 0
    private var expandTextSize = 0f
    private var lineSpacingExtra = 0f
    private var contentTextStyle = 0
    private var expandTextStyle = 0
    /**
     * Stays 0 until setupTouchDelegate measures the label.
     */
    private var expandTextWidthPx = 0
    /**
     * When true, setExpandedText skips the last-line check that adds the bottom margin.
     */
    var collapsedLButtonInNewLine: Boolean = false
    var spannableHandler: SpannableHandler?
        get() = null
        set(_) {
        }
    /**
     * Text received while state was CHANGING; only the most recent one is kept.
     */
    private var pendingText: CharSequence? = null
    /**
     * Retries spent in the current cycle waiting for a non-zero line count; it is reset on
     * success, on overflow and in setCollapsed.
     */
    private var recursionCount = 0

    /**
     * Changed only inside this class; the constants above give each meaning.
     */
    var state = INITIAL
        private set
    /**
     * Full text last accepted by setText. It is used to rebuild the collapsed and expanded forms
     * and to detect repeats.
     */
    var originalText: CharSequence = ""


    init {
        // Reads the VideoExpandTextView styleable set; missing attributes fall back to 4 lines and
        // 0 for everything else.
        val ta = context.obtainStyledAttributes(attrs, BaseStyleableResources.VideoExpandTextView)
        collapsedLine = ta.getInt(BaseStyleableResources.VideoExpandTextView_collapsed_line, 4)
        contentTextColor = ta.getColor(BaseStyleableResources.VideoExpandTextView_content_text_color, 0)
        contentTextSize = ta.getDimensionPixelSize(BaseStyleableResources.VideoExpandTextView_content_text_size, 0)
            .toFloat()
        expandTextColor = ta.getColor(BaseStyleableResources.VideoExpandTextView_expand_text_color, 0)
        expandTextSize = ta.getDimensionPixelSize(BaseStyleableResources.VideoExpandTextView_expand_text_size, 0)
            .toFloat()
        lineSpacingExtra = ta.getDimensionPixelSize(BaseStyleableResources.VideoExpandTextView_line_spacing_extra, 0)
            .toFloat()
        contentTextStyle = ta.getInt(BaseStyleableResources.VideoExpandTextView_content_text_style, 0)
        expandTextStyle = ta.getInt(BaseStyleableResources.VideoExpandTextView_expand_text_style, 0)
        ta.recycle()
    }

    /**
     * Width reserved for the label on the truncated line: the measured label width once known,
     * otherwise 25dp.
     */
    private fun computeExpandTextWidthPx(): Int {
        if (expandTextWidthPx > 0) return expandTextWidthPx
        return ScreenUtils.dpToPxInt(context, 25)
    }

    /**
     * Removes at most one line break from the end, in place. CRLF is checked first, so "ab\r\n"
     * becomes "ab", while "ab\n\n" becomes "ab\n".
     */
    fun trimTrailingNewline(builder: SpannableStringBuilder): SpannableStringBuilder {
        val len = builder.length
        if (len >= 2 && builder[len - 2] == '\r' && builder[len - 1] == '\n') {
            builder.delete(len - 2, len)
        } else if (len >= 1 && (builder[len - 1] == '\n' || builder[len - 1] == '\r')) {
            builder.delete(len - 1, len)
        }
        return builder
    }

    /**
     * String form of trimTrailingNewline with the same single-break rule; it returns a new string.
     */
    fun stripTrailingNewline(text: String): String = when {
        text.endsWith("\r\n") -> text.substring(0, text.length - 2)
        text.endsWith("\n") -> text.substring(0, text.length - 1)
        text.endsWith("\r") -> text.substring(0, text.length - 1)
        else -> text
    }

    /**
     * 重置视图到初始状态。
     */
    fun resetState() {
        // Moves back to INITIAL with empty text and a hidden label, so toggleExpanded ignores
        // clicks. Because originalText becomes empty, a later setText("") counts as a repeat and
        // returns at once.
        state = INITIAL
        originalText = ""
        totalLineCount = 0
        realLineHeight = 0
        contentTextView.text = ""
        expandTextView.visibility = GONE
    }

    /**
     * 在文本模块换行完成后，在主线程中折叠展开文本
     */
    fun postTextCollapse(
        contentTextView: TextView,
        showingText: CharSequence
    ) {
        // A zero line count with non-empty text means the TextView has no layout yet, so the check
        // is repeated after RETRY_DELAY_MS. Empty text goes straight to the final step.
        if (contentTextView.lineCount == 0 && showingText.isNotEmpty()) {
            if (recursionCount > MAX_RETRY_COUNT) {
                // 递归次数超过最大值，记录日志并设置标志
                LogUtil.instance.debug("VideoExpandTextView", "文本渲染异常，循环超过5次  recursionCount==$recursionCount")
                recursionCount = 0
                recursionOverflow = true
                // After the limit, the collapse choice is still made with whatever line count
                // exists, so the hidden content is revealed anyway.
                applyCollapseState(contentTextView, this@BaseExpandTextView, showingText)
                return
            }
            contentTextView.postDelayed({
                retryTextLayout(
                    this@BaseExpandTextView,
                    contentTextView,
                    showingText
                )
            }, RETRY_DELAY_MS)
        } else {
            recursionCount = 0
            // Posted rather than called directly, so the choice runs on a later main-thread pass.
            contentTextView.post {
                applyCollapseState(
                    contentTextView,
                    this@BaseExpandTextView,
                    showingText
                )
            }
        }
    }

    /**
     * 应用样式属性并设置点击监听器。
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each configured value overrides the TextView's own only when it is non-zero, so a fully
        // transparent color or a size of 0 from the attributes counts as unset.
        contentTextView.setTextColor(if (contentTextColor != 0) contentTextColor else contentTextView.currentTextColor)
        contentTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (contentTextSize != 0f) contentTextSize else contentTextView.textSize
        )
        // Extra spacing in pixels, with a multiplier of 1.
        contentTextView.setLineSpacing(
            if (lineSpacingExtra != 0f) lineSpacingExtra else contentTextView.lineSpacingExtra,
            1f
        )
        val contentTypeface: Typeface? = contentTextView.typeface
        // The style int is applied to the current typeface, so 0 selects that family's normal
        // style.
        contentTextView.setTypeface(contentTypeface, contentTextStyle)

        expandTextView.setTextColor(if (expandTextColor != 0) expandTextColor else expandTextView.currentTextColor)
        expandTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (expandTextSize != 0f) expandTextSize else expandTextView.textSize
        )
        val expandTypeface: Typeface? = expandTextView.typeface
        expandTextView.setTypeface(expandTypeface, expandTextStyle)
        //点击展开文字
        expandTextView.setDebouncedClickListener {
            onExpandClick(this@BaseExpandTextView, it)
        }

        // 放大点击区域
        post { setupTouchDelegate(this@BaseExpandTextView) }
    }

    /**
     * TRUNCATED, and also CHANGING, leads to expanding. EXPANDED leads to collapsing. INITIAL and
     * COLLAPSED mean the text fits, so clicks are ignored.
     */
    fun toggleExpanded() {
        when (state) {
            INITIAL, COLLAPSED -> {
                // 无需展开收起时不处理
            }

            EXPANDED -> {
                state = CHANGING
                setCollapsedText()
            }

            else -> {
                state = CHANGING
                setExpandedText()
            }
        }
    }

    /**
     * 通过测量找到满足的最大子字符串来省略富文本的内容。
     */
    fun ellipsizeSpannable(
        content: SpannableStringBuilder,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        // Binary search over end offsets in [start, end) for the first one whose slice from start,
        // plus the ellipsis, is wider than the content width minus the label width. The text is
        // kept from 0 up to that offset, or up to end when the whole last line fits.
        val ellipsis = "..."
        val paint = contentTextView.paint
        val ellipsisWidth = paint.measureText(ellipsis)
        val text = content.toString()
        val contentWidth = contentTextView.measuredWidth
        // Before the first measure pass the width is 0, and the text is returned untouched.
        if (contentWidth == 0) {
            return content
        }
        // Example: a 320px content area and a 48px label give maxWidth 272. If 20 characters from
        // start plus the ellipsis measure 260px and 21 measure 280px, the search ends at start +
        // 21.
        val maxWidth = contentWidth - computeExpandTextWidthPx()
        var searchStart = start
        var searchEnd = end
        while (searchStart < searchEnd) {
            val matchedIndex = (searchStart + searchEnd) / 2
            val substring = matchedIndex
            if (paint.measureText(content, start, substring) + ellipsisWidth > maxWidth) {
                searchEnd = matchedIndex
            } else {
                searchStart = matchedIndex + 1
            }
        }
        // Equals start only when the range is empty or the bare ellipsis alone is wider than
        // maxWidth.
        if (searchEnd == start) {
            // 找不到合适的子字符串，直接返回原文本
            return content
        }
        // subSequence keeps the spans on the kept part. A line break at the cut is dropped, so the
        // ellipsis stays on the last line.
        val clipped = SpannableStringBuilder(content.subSequence(0, searchEnd))
        trimTrailingNewline(clipped)
        clipped.append(ellipsis)
        return clipped
    }

    /**
     * 通过测量找到满足的最大子字符串来省略字符串内容。
     */
    fun ellipsizeText(
        text: String,
        start: Int,
        end: Int
    ): String {
        // Runs the same search as ellipsizeSpannable on a plain string and ends with the single
        // ellipsis character.
        val ellipsis = "…"
        val paint = contentTextView.paint
        val ellipsisWidth = paint.measureText("...")
        val contentWidth = contentTextView.measuredWidth
        val maxWidth = contentWidth - computeExpandTextWidthPx()
        if (contentWidth == 0) {
            return text
        }
        var matchedIndex: Int
        var searchStart = start
        var searchEnd = end
        while (searchStart < searchEnd) {
            matchedIndex = searchStart + (searchEnd - searchStart) / 2
            val offset = matchedIndex
            if (paint.measureText(text, start, offset) + ellipsisWidth > maxWidth) {
                searchEnd = matchedIndex
            } else {
                searchStart = matchedIndex + 1
            }
        }
        if (searchEnd == start) {
            // 找不到合适的子字符串，直接返回原文本
            return text
        }
        val endIndex = searchEnd
        return stripTrailingNewline(text.substring(0, endIndex)) + ellipsis
    }

    /**
     * 检查是否应该显示收起状态。
     */
    fun setCollapsed() {
        // Collapse driven by callers. After a retry overflow it reruns the fit check on a posted
        // pass; otherwise it collapses only an expanded view, and state stays CHANGING until then
        // so setText queues.
        LogUtil.instance.debug("VideoExpandTextView", "setCollapsed")
        recursionCount = 0
        if (recursionOverflow) {
            // 递归次数超过最大值，需要重新渲染
            recursionOverflow = false
            contentTextView.post {
                updateCollapseAfterLayout(
                    contentTextView,
                    this@BaseExpandTextView
                )
            }
            return
        }
        if (state == EXPANDED) {
            state = CHANGING
            LogUtil.instance.debug("VideoExpandTextView", "setCollapsedText")
            post { setCollapsedText() }
        }
    }

    /**
     * 应用收起状态时要显示的富文本。
     */
    fun setCollapsedText() {
        // The line indices below come from the current layout. Every caller reaches this point
        // only after the full text was laid out with more than collapsedLine lines.
        contentTextView.maxLines = collapsedLine
        val params = contentTextView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            // Clears any margin that adjustLastLineBreak added for the expanded form.
            params.bottomMargin = 0
            contentTextView.layoutParams = params
        }
        expandTextView.text = AppModule.application.getString(AppStringIds.app_expand)

        // 获取TextView的最后一行文本的待折叠的起始和结束索引。
        val lastLineStart = contentTextView.layout.getLineStart(collapsedLine - 1)
        val nextLineStart = contentTextView.layout.getLineEnd(collapsedLine - 1)

        val text = originalText
        // Catches a layout whose offsets run past originalText; the text and state are then left
        // as they are.
        if (nextLineStart > text.length) {
            // 行尾超出原文本长度时不处理
            return
        }
        LogUtil.instance.debug(
            "VideoExpandTextView",
            "最后一行文本1：${text.subSequence(lastLineStart, nextLineStart)}"
        )
        // A SpannableStringBuilder keeps its spans through ellipsizeSpannable; any other
        // CharSequence is flattened to a String.
        val displayText = if (text is SpannableStringBuilder) {
            ellipsizeSpannable(text, lastLineStart, nextLineStart)
        } else {
            ellipsizeText(text.toString(), lastLineStart, nextLineStart)
        }
        contentTextView.text = displayText
        state = TRUNCATED
        onStateChanged(TRUNCATED)
    }

    /**
     * 应用展开状态时要显示的富文本。
     */
    fun setExpandedText() {
        contentTextView.maxLines = Int.MAX_VALUE
        contentTextView.text = originalText

        //当收起对齐时，需要判断最后一行文本的剩余宽度是否小于展开按钮的宽度
        if (!collapsedLButtonInNewLine) {
            // Posted so the new full-text layout exists before its last line is measured.
            contentTextView.post {
                adjustLastLineBreak(
                    contentTextView,
                    this@BaseExpandTextView
                )
            }
        }

        expandTextView.text = AppModule.application.getString(AppStringIds.app_resource_retract)
        state = EXPANDED
        onStateChanged(EXPANDED)
    }

    /**
     * 设置显示在文本视图中的文本。
     */
    open fun setText(text: CharSequence) {
        // Repeating the current text does not restart the layout cycle, and drops a text set
        // after it while it is laid out.
        if (text == originalText) {
            pendingText = null
            return
        }
        if (state == CHANGING) {
            pendingText = text
            return
        }
        state = CHANGING
        // INVISIBLE rather than GONE keeps the TextView in layout, so lineCount can be read, while
        // the uncut text stays unseen until applyCollapseState shows it.
        contentTextView.visibility = INVISIBLE
        originalText = text
        // 显示全部文本并确保布局完成
        contentTextView.maxLines = Int.MAX_VALUE
        contentTextView.text = text
        // The posted step runs once this text has had a chance to be measured. The text is passed
        // along so the retry check knows whether it is empty.
        contentTextView.post { onTextLaidOut(this@BaseExpandTextView, contentTextView, text) }
    }
}
