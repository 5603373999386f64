/*
 * Draws a ShapeDrawable filled with a given linear gradient. The shader is set on the paint at
 * every draw, before the base class paints the shape.
 */
package app.util

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

class GradientShapeDrawable(
    private val gradient: LinearGradient,
    shape: RoundRectShape
) : ShapeDrawable(shape) {

    override fun draw(canvas: Canvas) {
        paint.shader = gradient
        super.draw(canvas)
    }
}
