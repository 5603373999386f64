/*
 * Gives an AppCompat checkbox the ShapeSupport behaviour by passing each interface method on to
 * ShapeSupport.ShapeHelper, with this view as the first argument. The XML shape attributes are
 * handled once during construction through initAttributes. Every other call is answered by the
 * helper on demand, so the checkbox itself stores no shape state.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**自定义CheckBox
 */
class DzCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr), ShapeSupport {

    init {
        // Shape setup runs inside construction, so the attributes take effect before the checkbox
        // is returned to the inflater or caller.
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * This is not an interface override. It can be called again later, and each call simply
     * repeats the helper's attribute pass.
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
        // strokeWidth comes right after the four corner radii here, but it comes last in
        // createShape. Each call must keep the order of its own signature, or floats and colors
        // end up in the wrong slots.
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
