/*
 * Draws a round progress ring as a clockwise arc starting at 12 o'clock. Setting progress clamps
 * it to 0–100 and schedules a redraw. onDraw turns that percentage into a sweep angle inside the
 * largest circle that fits the view.
 */
package com.dz.business.rewards.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dz.foundation.base.utils.DimenUtil
import kotlin.math.min

class PlayerPendantProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var progress = 0f
        set(value) {
            // Out-of-range input is pinned, e.g. 150 becomes 100 and -5 becomes 0, so the sweep
            // never exceeds a full circle.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }
    private val strokeWidth = DimenUtil.dpToPx(2.5f)
    private val color = Color.parseColor("#FFecc7")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@PlayerPendantProgressBar.strokeWidth
        color = this@PlayerPendantProgressBar.color
        strokeCap = Paint.Cap.ROUND // 圆角边缘
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // Half the stroke is subtracted so the stroke's outer edge stays inside the view, e.g. a
        // 40×60 px view with a 5 px stroke gives radius 17.5. Progress 25 gives a 90° sweep, from
        // 12 to 3 o'clock.
        val radius = min(width, height) / 2f - strokeWidth / 2f

        // 绘制圆弧（从顶部开始顺时针绘制）
        canvas.drawArc(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius,
            -90f, 360 * (progress / 100f), false, paint
        )
    }
}
