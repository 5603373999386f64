/*
 * Builds a SpannableString over the text and puts a foreground colour span on each
 * case-insensitive match of the keyword. A null or empty keyword returns the text without styling.
 */
package com.dz.foundation.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object HighlightUtil {

    /**
     * Colours every occurrence of [keyword] in [text], ignoring case. A null text gives "".
     */
    fun highlight(text: String?, keyword: String?, color: Int): CharSequence {
        val source = text ?: ""
        val span = SpannableString(source)
        if (keyword.isNullOrEmpty()) return span
        var start = source.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            span.setSpan(
                ForegroundColorSpan(color), start, start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes after the end of the match, so matches never overlap: "aa" in
            // "aaa" is coloured once, at 0–2.
            start = source.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return span
    }
}
