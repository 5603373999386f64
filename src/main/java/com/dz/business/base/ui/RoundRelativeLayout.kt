/*
 * RelativeLayout whose children can be clipped to a rounded outline; setRoundMode switches between
 * a rounded-rect outline with clipping and the background outline without it.
 */
package com.dz.business.base.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

/**
 * 可裁成圆角的 RelativeLayout（如卡片里的播放器容器）。
 * 圆角模式 0 不裁剪，1 四角按 6dp 圆角裁剪。
 */
class RoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * 6dp in pixels, computed once at construction; at density 3.0 the radius is 18px.
     */
    private val radius = 6 * resources.displayMetrics.density

    fun setRoundMode(mode: Int) {
        if (mode == 1) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Reads the view's current size each time the outline is requested, so the
                    // rounding follows later resizes.
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            clipToOutline = true
        } else {
            // Any mode other than 1, not only 0, restores the background outline and turns
            // clipping off.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = false
        }
    }
}
