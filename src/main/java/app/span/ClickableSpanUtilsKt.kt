package app.span

import android.content.Context
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.annotation.ColorRes

/**
 *  SpannableString 的扩展函数
 * @param clickableStr 可点击的文本
 * @param callback 点击回调
 * @param color 文本颜色
 * @param underline 下划线
 * @param textSize 字体大小
 * @param span 样式
 * @return SpannableString
 */
fun SpannableString.applyClickableSpan(
    context: Context,
    clickableStr: String,
    callback: ClickCallback? = null,
    @ColorRes color: Int? = 0,
    underline: Boolean? = true,
    textSize: Int? = 0,
    span: StyleSpan? = null,
    spanFlag: Int? = 0,
): SpannableString {
    // Only the first occurrence of clickableStr is styled. A color or textSize of 0 or null skips
    // that span, and without a callback no click span is set.
    return SpanFactory.applySpans(
        context,
        this,
        color,
        underline,
        clickableStr,
        callback,
        textSize,
        span,
        spanFlag,
    )
}
