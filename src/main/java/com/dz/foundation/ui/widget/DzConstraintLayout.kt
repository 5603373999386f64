/*
 * Gives ConstraintLayout the ShapeSupport behaviour by passing every interface method on to
 * ShapeSupport.ShapeHelper, with this view as the first argument. The class is open, so subclasses
 * inherit the XML shape handling that runs from init. Drawables, colors and sizes are worked out
 * by the helper on each call, and the layout keeps no shape state of its own.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**自定义ConstraintLayout
 */
open class DzConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ShapeSupport {

    /**
     * initAttrs is open and called from init, so an override runs before the subclass's own
     * properties are initialized and must not rely on them. It is not named initAttributes,
     * which UIComponent subclasses use for their own setup.
     */
    init {
        initAttrs(context, attrs, defStyleAttr)
    }

    /**
     * Unlike the button, checkbox and edit text in this package, this overrides the interface's
     * initAttrs. A subclass that overrides it replaces the XML shape setup unless it calls super.
     */
    override fun initAttrs(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeSupport.ShapeHelper.initAttributes(this, context, attrs, defStyleAttr)
    }

    /**
     * Each remaining override is a one-line call to the helper. Any change to how shapes behave
     * belongs in the helper, which all four widgets here share.
     */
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
        // strokeWidth comes before the colors here but is last in createShape. Keep each call
        // matching its own signature when editing either one.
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
