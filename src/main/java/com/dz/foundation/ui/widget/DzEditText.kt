package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**自定义EditText
 */
class DzEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), ShapeSupport {

    /**
     * Shape attributes from XML are applied during construction, before the edit text shows any
     * content or background set later by callers.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * This is a plain public method and not an interface override. Calling it again repeats the
     * helper's attribute pass for the given arguments.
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
        // createShape takes orientation and then strokeWidth at the end, while setShapeBackground
        // takes strokeWidth before the colors. Each call must follow its own order, because the
        // floats and ints would still compile if swapped.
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
