/*
 * Gives an AppCompat button the ShapeSupport behaviour by passing each interface method on to
 * ShapeSupport.ShapeHelper, with this view as the first argument. Shape attributes are handled
 * once during construction through initAttributes. Drawables, tinted colors, state arrays and
 * sizes come from the same helper on each call, and the button keeps no shape fields of its own.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**自定义Button
 */
class DzButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), ShapeSupport {

    init {
        // This runs in init, so the shape attributes from XML are applied while the view is still
        // being constructed, before any outside code can change its background.
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * This is public and not an interface override, so calling it again repeats the helper's
     * attribute pass with whatever arguments are given.
     */
    fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeSupport.ShapeHelper.initAttributes(this, context, attrs, defStyleAttr)
    }

    override fun dpToPx(dp: Float): Int {
        return ShapeSupport.ShapeHelper.dpToPx(this, dp)
    }

    override fun tintColorStateList(baseColor: ColorStateList?, alpha: Int): ColorStateList {
        return ShapeSupport.ShapeHelper.tintColorStateList(this, baseColor, alpha)
    }

    override fun getStateArray(): IntArray {
        return ShapeSupport.ShapeHelper.getStateArray(this)
    }

    override fun createShape(
        shape: Int,
        radius: Float,
        leftTopRadius: Float,
        rightTopRadius: Float,
        leftBottomRadius: Float,
        rightBottomRadius: Float,
        solidColor: Int,
        strokeColor: Int,
        startColor: Int,
        endColor: Int,
        orientation: Int,
        strokeWidth: Float
    ): GradientDrawable {
        // Arguments pass through in createShape's order, where strokeWidth comes last.
        // setShapeBackground puts strokeWidth before the colors, so the two argument lists cannot
        // be swapped.
        return ShapeSupport.ShapeHelper.createShape(
            this,
            shape,
            radius,
            leftTopRadius,
            rightTopRadius,
            leftBottomRadius,
            rightBottomRadius,
            solidColor,
            strokeColor,
            startColor,
            endColor,
            orientation,
            strokeWidth
        )
    }

    override fun setShapeBackground(
        shape: Int,
        radius: Float,
        leftTopRadius: Float,
        rightTopRadius: Float,
        leftBottomRadius: Float,
        rightBottomRadius: Float,
        strokeWidth: Float,
        solidColor: Int,
        strokeColor: Int,
        startColor: Int,
        endColor: Int
    ) {
        ShapeSupport.ShapeHelper.setShapeBackground(
            this,
            shape,
            radius,
            leftTopRadius,
            rightTopRadius,
            leftBottomRadius,
            rightBottomRadius,
            strokeWidth,
            solidColor,
            strokeColor,
            startColor,
            endColor
        )
    }

}
