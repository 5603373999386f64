/*
 * Converts dp to pixels with the application's display metrics, through top-level functions, Int
 * extensions and a DimenUtil object whose methods call those same functions.
 */
package com.dz.foundation.base.utils

import android.util.TypedValue

import com.dz.foundation.base.module.AppModule

fun dpToPx(dp: Float): Float {
    val metrics = AppModule.application.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
}

fun Int.dpToPxInt(): Int {
    // toInt() truncates the result: at density 1.5, 3 dp gives 4.5 px and so 4.
    return dpToPx(toFloat()).toInt()
}

fun dpToPxFloat(dp: Float): Float {
    val metrics = AppModule.application.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
}

fun dpToPxIntAsFloat(dp: Int): Float {
    return dpToPxFloat(dp.toFloat())
}

val Int.dp: Int
    get() = dpToPxInt()

/**
 * The same conversions, called as DimenUtil.x.
 */
object DimenUtil {

    fun dpToPx(dp: Float): Float = dpToPxFloat(dp)

    fun dpToPxInt(dp: Int): Int = dpToPxIntAsFloat(dp).toInt()

    fun dp2px(dp: Int): Int = dpToPxIntAsFloat(dp).toInt()
}
