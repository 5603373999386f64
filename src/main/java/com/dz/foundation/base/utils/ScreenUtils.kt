/*
 * Reads screen size from the application's display metrics, converts between px and dp using a
 * Context's density, and finds the status bar height. A reflective lookup falls back to a lookup
 * by resource name.
 */
package com.dz.foundation.base.utils

import android.content.Context
import com.dz.foundation.base.module.AppModule

/**
 * 屏幕参数获取
 */
class ScreenUtils {

    companion object {

        /**
         * The companion itself, so callers can write ScreenUtils.helper.method().
         */
        val helper = this

        private var defaultDensity: Float = 3.0f

        /**
         * 获取屏幕宽度
         */
        fun getScreenWidth(): Int {
            return AppModule.getApplication().resources.displayMetrics.widthPixels
        }

        /**
         * 获取屏幕高度
         */
        fun getScreenHeight(): Int {
            return AppModule.getApplication().resources.displayMetrics.heightPixels
        }

        /**
         * px-dp转换
         */
        fun pxToDp(context: Context, pxValue: Int): Int {
            val density: Float = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to nearest for non-negative values: 100 px at
            // density 3.0 gives 33.33 + 0.5 = 33.83, so 33.
            return (pxValue / density + 0.5).toInt()
        }

        /**
         *  dp-px转换
         */
        fun dpToPxFloat(context: Context, dp: Float): Float {
            val density: Float = context.resources.displayMetrics.density
            return (dp * density + 0.5).toFloat()
        }

        /**
         * 转换成px
         */
        fun dpToPxInt(context: Context, dp: Int): Int {
            val density: Float = context.resources.displayMetrics.density
            // Same rounding: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
            return (dp * density + 0.5).toInt()
        }

        /**
         * 获取状态栏高度
         */
        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            val resourceId: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the system has no such dimen, so the result stays 0.
            if (resourceId > 0)
                result = context.resources.getDimensionPixelSize(resourceId)
            return result
        }

        /**
         * 通过反射获取状态栏的高度
         */
        fun getStatusBarHeightByReflection(context: Context): Int {
            var statusBarHeight = -1
            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val r = clazz.newInstance()
                // The static field holds a resource id, not a pixel size; the instance passed to
                // get is not used for a static field.
                val  height = clazz.getField("status_bar_height").get(r).toString().toInt()
                statusBarHeight = context.resources.getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()

            }
            // Any reflection failure leaves -1, so the name-based lookup decides, and it returns 0
            // if that also fails.
            if (statusBarHeight <= 0) {

                statusBarHeight = getStatusBarHeight(context)
            }
            return statusBarHeight
        }
    }
}
