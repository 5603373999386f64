/*
 * Gives implementing views default methods that build GradientDrawable backgrounds and tinted
 * color state lists. Each default casts this to View and delegates to the nested ShapeHelper
 * object. createShape chooses uniform or per-corner radii, a gradient or solid fill, and an
 * optional stroke. setShapeBackground applies the result as the view's background with a
 * left-to-right gradient. Calling any default from a class that is not a View fails with a
 * ClassCastException.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

/**
 * Dz 系列控件的形状背景能力：用纯色或渐变、圆角和描边生成背景。
 * 实现类需是 View，默认实现都转给 [ShapeHelper]。
 */
interface ShapeSupport {

    fun initAttrs(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeHelper.initAttributes(this as View, context, attrs, defStyleAttr)
    }

    fun dpToPx(dp: Float): Int {
        return ShapeHelper.dpToPx(this as View, dp)
    }

    fun tintColorStateList(baseColor: ColorStateList?, alpha: Int): ColorStateList {
        return ShapeHelper.tintColorStateList(this as View, baseColor, alpha)
    }

    fun getStateArray(): IntArray {
        return ShapeHelper.getStateArray(this as View)
    }

    /**
     * radius 大于 0 时四个角都用它，否则分别用四个角的半径。startColor、endColor 不全为 0 时画渐变，
     * orientation 是 [GradientDrawable.Orientation] 的序号。
     */
    fun createShape(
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
        return ShapeHelper.createShape(
            this as View, shape, radius, leftTopRadius, rightTopRadius, leftBottomRadius,
            rightBottomRadius, solidColor, strokeColor, startColor, endColor, orientation,
            strokeWidth
        )
    }

    /**
     * 用 [createShape] 生成的形状做背景，渐变从左到右。
     */
    fun setShapeBackground(
        shape: Int = GradientDrawable.RECTANGLE,
        radius: Float = 0f,
        leftTopRadius: Float = 0f,
        rightTopRadius: Float = 0f,
        leftBottomRadius: Float = 0f,
        rightBottomRadius: Float = 0f,
        strokeWidth: Float = 0f,
        solidColor: Int = Color.TRANSPARENT,
        strokeColor: Int = Color.TRANSPARENT,
        startColor: Int = 0,
        endColor: Int = 0
    ) {
        ShapeHelper.setShapeBackground(
            this as View, shape, radius, leftTopRadius, rightTopRadius, leftBottomRadius,
            rightBottomRadius, strokeWidth, solidColor, strokeColor, startColor, endColor
        )
    }

    object ShapeHelper {

        /**
         * 本工程的布局没有声明形状属性，形状只由代码通过 setShapeBackground 设置，这里不读取属性。
         */
        fun initAttributes(view: View, context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        }

        fun dpToPx(view: View, dp: Float): Int {
            // Rounds to the nearest pixel: 1.5 dp at density 2 gives 3, and 0.3 dp at density 1
            // gives 0.
            return (dp * view.resources.displayMetrics.density).roundToInt()
        }

        /**
         * 按下和不可用时用带 alpha 的颜色，其余状态用原色。
         */
        fun tintColorStateList(view: View, baseColor: ColorStateList?, alpha: Int): ColorStateList {
            // A null base color becomes transparent. Only the list's default color is used, so its
            // colors for other states are dropped.
            val color = baseColor?.defaultColor ?: Color.TRANSPARENT
            // Keeps the RGB of the base color and replaces its alpha with the given one.
            val tinted = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
            // State sets are matched in order, so pressed wins over disabled, and the empty set at
            // the end catches every other state.
            return ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(tinted, tinted, color)
            )
        }

        fun getStateArray(view: View): IntArray {
            // Returns the view's current drawable state, which changes as the view's state
            // changes.
            return view.drawableState
        }

        fun createShape(
            view: View,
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
            val drawable = GradientDrawable()
            drawable.shape = shape
            // A positive radius overrides all four corner values; radius 8 ignores a leftTopRadius
            // of 20.
            if (radius > 0) {
                drawable.cornerRadius = radius
            } else {
                // cornerRadii takes x and y pairs clockwise from the top-left corner: top-left,
                // top-right, bottom-right, bottom-left. That is why the bottom pair comes in a
                // different order from the parameters.
                drawable.cornerRadii = floatArrayOf(
                    leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                    rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius
                )
            }
            // A gradient is drawn when either color is nonzero, so a gradient from fully
            // transparent to a color still counts; solidColor is then ignored.
            if (startColor != 0 || endColor != 0) {
                val orientations = GradientDrawable.Orientation.values()
                // An out-of-range ordinal is clamped instead of throwing: -1 gives the first
                // orientation and 99 gives the last.
                drawable.orientation = orientations[orientation.coerceIn(0, orientations.size - 1)]
                drawable.colors = intArrayOf(startColor, endColor)
            } else {
                drawable.setColor(solidColor)
            }
            // No stroke is set for a zero or negative width. Widths are rounded to whole pixels,
            // so 0.4 becomes a stroke 0 wide.
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth.roundToInt(), strokeColor)
            }
            return drawable
        }

        fun setShapeBackground(
            view: View,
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
            // Each call replaces the background with a new drawable, so nothing from the previous
            // background carries over.
            view.background = createShape(
                view, shape, radius, leftTopRadius, rightTopRadius, leftBottomRadius,
                rightBottomRadius, solidColor, strokeColor, startColor, endColor,
                GradientDrawable.Orientation.LEFT_RIGHT.ordinal, strokeWidth
            )
        }
    }
}
