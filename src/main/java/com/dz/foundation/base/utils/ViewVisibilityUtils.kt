package com.dz.foundation.base.utils

import android.graphics.Rect
import android.view.View

object ViewVisibilityUtils {

    /**
     * Share of the view's height that is on screen above the bottom [bottomInset] pixels (the
     * area the bottom tab bar covers): 1.0 when wholly visible, 0 when not shown.
     */
    fun getVisibleRatio(view: View, bottomInset: Int): Float {
        val rect = Rect()
        if (view.height <= 0 || !view.getGlobalVisibleRect(rect)) return 0f
        val limit = view.resources.displayMetrics.heightPixels - bottomInset
        val visible = minOf(rect.bottom, limit) - rect.top
        return (visible.toFloat() / view.height).coerceIn(0f, 1f)
    }
}
