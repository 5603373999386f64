/*
 * Draws its image clipped to a rounded rectangle built from corner radii read from XML. On each
 * draw, onDraw saves the configured radii, lets updateRadii fill and clamp them for the current
 * size, traces and clips a closed path, draws, and then restores the saved values. The radius
 * fields are public, so changes to them take effect at the next draw.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.layout.StyleableRes

class DzRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * The path is reused on every draw and reset at the start of onDraw, so outlines from earlier
     * draws never pile up.
     */
    @JvmField
    var path: Path = Path()
    /**
     * Because 0 means a corner is unset, no corner can be square while this common radius is
     * nonzero.
     */
    @JvmField
    var radius = 0f
    @JvmField
    var topLeftRadius = 0f
    @JvmField
    var topRightRadius = 0f
    @JvmField
    var bottomLeftRadius = 0f
    @JvmField
    var bottomRightRadius = 0f

    // Unset corners fall back to the common radius; every corner is clamped to half the shorter side.
    fun updateRadii() {
        // Clamped values are written into the fields for the current draw only; onDraw puts the
        // configured ones back afterwards, so a view that grows gets its configured corners again.
        if (topLeftRadius == 0f) {
            topLeftRadius = radius
        }
        if (topRightRadius == 0f) {
            topRightRadius = radius
        }
        if (bottomLeftRadius == 0f) {
            bottomLeftRadius = radius
        }
        if (bottomRightRadius == 0f) {
            bottomRightRadius = radius
        }

        // Integer division: for a 75x40 view, maxRadius is 20. At zero size every corner becomes 0
        // for that draw.
        val maxRadius = minOf(width, height) / 2

        // For a 100x60 view with radius 12 and topLeftRadius 40, the other corners take 12,
        // maxRadius is 30, and topLeft is cut to 30.
        if (topLeftRadius > maxRadius) {
            topLeftRadius = maxRadius.toFloat()
        }

        if (bottomLeftRadius > maxRadius) {
            bottomLeftRadius = maxRadius.toFloat()
        }

        if (topRightRadius > maxRadius) {
            topRightRadius = maxRadius.toFloat()
        }

        if (bottomRightRadius > maxRadius) {
            bottomRightRadius = maxRadius.toFloat()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // The order is TL, TR, BL, BR, and it must match the restore at the end of this method.
        val configured = floatArrayOf(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
        updateRadii()
        path.reset()
        // The outline runs clockwise from the left edge, and each rounded corner is a quadratic
        // curve whose control point is the true corner, not a circular arc.
        if (topLeftRadius == 0f) {
            path.moveTo(0f, 0f)
        } else {
            path.moveTo(0f, topLeftRadius)
            path.quadTo(0f, 0f, topLeftRadius, 0f)
        }
        if (topRightRadius == 0f) {
            path.lineTo(width.toFloat(), 0f)
        } else {
            path.lineTo(width - topRightRadius, 0f)
            path.quadTo(width.toFloat(), 0f, width.toFloat(), topRightRadius)
        }
        if (bottomRightRadius == 0f) {
            path.lineTo(width.toFloat(), height.toFloat())
        } else {
            path.lineTo(width.toFloat(), height - bottomRightRadius)
            path.quadTo(
                width.toFloat(),
                height.toFloat(),
                width.toFloat() - bottomRightRadius,
                height.toFloat()
            )
        }
        if (bottomLeftRadius == 0f) {
            path.lineTo(0f, height.toFloat())
        } else {
            path.lineTo(bottomLeftRadius, height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, height - bottomLeftRadius)
        }
        path.close()
        // Clipping before super.onDraw keeps the image inside the outline; the background is drawn
        // by View.draw before onDraw, so it is not clipped.
        canvas.clipPath(path)
        super.onDraw(canvas)
        topLeftRadius = configured[0]
        topRightRadius = configured[1]
        bottomLeftRadius = configured[2]
        bottomRightRadius = configured[3]
    }

    init {
        // defStyleRes is 0, so values come only from the XML attributes and the style that
        // defStyleAttr points to in the theme; any missing attribute reads as 0 px.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.DzRoundImageView,
            defStyleAttr,
            0
        )

        radius = typedArray.getDimensionPixelSize(
            StyleableRes.DzRoundImageView_round_radius,
            0
        ).toFloat()

        topLeftRadius = typedArray.getDimensionPixelSize(
            StyleableRes.DzRoundImageView_round_left_top_radius,
            0
        ).toFloat()


        topRightRadius = typedArray.getDimensionPixelSize(
            StyleableRes.DzRoundImageView_round_right_top_radius,
            0
        ).toFloat()

        bottomLeftRadius = typedArray.getDimensionPixelSize(
            StyleableRes.DzRoundImageView_round_left_bottom_radius,
            0
        ).toFloat()

        bottomRightRadius = typedArray.getDimensionPixelSize(
            StyleableRes.DzRoundImageView_round_right_bottom_radius,
            0
        ).toFloat()

        typedArray.recycle()
    }
}
