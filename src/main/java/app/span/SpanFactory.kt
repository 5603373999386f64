/*
 * Styles the first occurrence of a substring in a SpannableString and makes it clickable.
 * applySpans finds the range once. It adds a click span when a callback is given, plus color, dp
 * text size and style spans for each option that is set. If the substring is absent, the string
 * comes back unchanged. ClickableLinkSpan forwards clicks to the callback with the matched text,
 * debounced through one timestamp that all its instances share.
 */
package app.span

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object SpanFactory {
    /**
     * Shared by every ClickableLinkSpan, so a click on one link blocks clicks on any other for 500
     * ms.
     */
    var lastClickTime: Long = 0

    fun applySpans(
        context: Context,
        spannableString: SpannableString,
        @ColorRes color: Int?,
        underline: Boolean?,
        clickableStr: String,
        callback: ClickCallback?,
        textSize: Int?,
        span: StyleSpan?,
        spanFlag: Int?,
    ): SpannableString {
        val text = spannableString.toString()
        // Only the first match is styled; e.g. "Read terms" with "terms" gives start 5, end 10.
        val start = text.indexOf(clickableStr)
        val end = start + clickableStr.length
        if (start != -1) {
            callback?.let {
                spannableString.setSpan(
                    ClickableLinkSpan(clickableStr, underline == true, it),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A color of null or 0 adds no color span.
            if (color != null && color != 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (textSize != null && textSize != 0) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(textSize, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            span?.let {
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }

    class ClickableLinkSpan(
        private val content: String,
        private val underline: Boolean,
        private val listener: ClickCallback
    ) : ClickableSpan() {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // 防止快速重复点击
            if (now - lastClickTime > 500) {
                lastClickTime = now
                listener.onClick(v, content)
            }
            // Runs even when the debounce drops the click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underline
        }
    }
}
