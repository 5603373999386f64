/*
 * Shows text collapsed to a set number of lines, ending the last line with "..." and a colored
 * suffix, and switches between that and the full text on click. setIntroduce stores the full text,
 * then a one-time pre-draw listener checks the laid-out line count. It then either builds the
 * shortened displayText through ellipsize or shows the whole text. Clicks go through a throttled
 * listener that calls expand or collapse and passes the new expanded flag to the callback from
 * setToggleExpandListener.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import app.click.setThrottledClickListener
import app.layout.StringResources
import app.layout.StyleableRes
import com.dz.foundation.base.utils.LogUtil

/**
 * 简介: 可折叠的 TextView
 * 注释: 可折叠的 TextView
 */
class DzFoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val tag = "dz_fold_textview_tag"
    /**折叠行数*/
    private var collapsedLines = 0
    /**
     * The leading space separates the suffix from the "..." before it. The full width, space
     * included, is reserved in ellipsize.
     */
    private val expandText: String = " ${context.getString(StringResources.app_more)}"
    private var suffixSpan: SpannableString? = null

    /**全部文本*/
    private var fullText: CharSequence = ""

    /**展示的文本*/
    private var displayText: CharSequence = ""

    /**是否可展开*/
    private var canExpand = false

    /**展开/收起*/
    private var expanded = false
    private var mListener: ((Boolean) -> Unit)? = null

    /**
     * collapsedLines defaults to 3 only when XML attributes are present. A view built in code with
     * no attrs keeps 0, and canExpand stays false.
     */
    init {
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableRes.DzFoldTextView)
            collapsedLines = a.getInt(StyleableRes.DzFoldTextView_maxCollapsedLines, 3)
            canExpand = a.getBoolean(StyleableRes.DzFoldTextView_canExpanded, false)
            a.recycle()
        }
        expanded = false
        isClickable = true
        setPadding(0, this.paddingTop, 0, this.paddingBottom)
        includeFontPadding = false
        createSuffixSpan()
        setThrottledClickListener(100) {
            if (!canExpand) {
                LogUtil.debug(tag, "xyz 1")
                return@setThrottledClickListener
            }

            // Equal texts mean the whole text already fits, so there is nothing to toggle.
            if (fullText == displayText) {
                LogUtil.debug(tag, "xyz 2")
                return@setThrottledClickListener
            }

            LogUtil.debug(tag, "xyz 3 $expanded")
            if (expanded) {
                collapse()
            } else {
                expand()
            }
            LogUtil.debug(tag, "xyz 4 $expanded")

            mListener?.invoke(expanded)
        }
    }

    private fun createSuffixSpan() {
        suffixSpan = SpannableString(expandText)
        suffixSpan?.setSpan(
            ForegroundColorSpan(Color.parseColor("#CCFFFFFF")),
            0,
            suffixSpan!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }

    private fun expand() {
        expanded = true
        //显示全部内容
        maxLines = Int.MAX_VALUE
        setText(fullText, BufferType.SPANNABLE)
    }

    /**
     * Once a layout exists, the measured width is forced to the spec's size, so the text gets the
     * full offered width even if its content is narrower.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (layout != null) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight)
        }
    }

    private fun collapse() {
        expanded = false
        maxLines = collapsedLines
        setText(displayText, BufferType.SPANNABLE)
    }

    /**处理为缩略状态的文本，其会调用setText。
     * */
    private fun ellipsize() {

        // The cut line starts at the first character of the last collapsed line. For
        // collapsedLines 3, that is the start offset of line index 2.
        val lineEnd = layout?.getLineStart(collapsedLines - 1) ?: return

        //"…"三个点小文本的宽度
        val widthDot = paint.measureText("...")
        val widthSuffix = paint.measureText(expandText)

        //可利用宽度 = 宽度 - 左右内边距 - 后缀宽度 - "..."宽度。
        val availableWidth: Float = width.toFloat() - paddingLeft - paddingRight - widthSuffix - widthDot

        var cutText = ""
        var widthCharacter = 0f
        for (i in lineEnd until fullText.length) {
            val charStr = fullText[i].toString()
            val character = charStr[0].code
            val width = paint.measureText(charStr)
            if (character == 0x000D || character == 0x000A) {
                // 回车和换行
                break
            }
            widthCharacter += width
            // For example, a width of 300 with no padding, a suffix of 40 and dots of 12 leaves
            // 248. Characters are added until their total width would pass 248, and the character
            // that overflows is left out.
            if (widthCharacter > availableWidth) {
                break
            }
            cutText += charStr
        }

        // displayText is the lines before the last collapsed one, then the cut last line, "..."
        // and the colored suffix. The click handler compares it with fullText to decide whether
        // toggling applies.
        displayText = SpannableStringBuilder().apply {
            append(fullText.subSequence(0, lineEnd))
            append(cutText)
            append("...")
            append(suffixSpan)
        }
        setText(displayText, BufferType.SPANNABLE)
    }

    /**设置文本，文本将会被赋给fullText。
     * 注：其会重新定义fullText、displayText。
     * @param introduce 设置的文本
     *
     */
    fun setIntroduce(introduce: CharSequence?) {
        // Both texts and the expanded flag are reset first, so a null or empty value leaves the
        // view hidden with no old text to toggle back to.
        fullText = ""
        displayText = ""
        maxLines = collapsedLines
        expanded = false
        if (introduce == null || introduce.isEmpty() ) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        fullText = introduce
        setText(introduce, BufferType.SPANNABLE)
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on its first pass, so the line check runs once per
                // setIntroduce call, after the text has been laid out at the view's width.
                viewTreeObserver.removeOnPreDrawListener(this)
                if (width > 0) {
                    if (layout != null && layout.lineCount > collapsedLines) {
                        maxLines = collapsedLines
                        ellipsize()
                    } else {
                        // Short text is shown whole and displayText is set equal to fullText, so
                        // later clicks do nothing.
                        displayText = fullText
                        maxLines = Int.MAX_VALUE
                        setText(fullText, BufferType.SPANNABLE)
                    }
                }
                return true
            }
        })
    }

    /**
     * 设置展开/收起监听
     *
     * @param mListener (Boolean) -> Unit
     */
    fun setToggleExpandListener(mListener: (Boolean) -> Unit) {
        this.mListener = mListener
    }
}
