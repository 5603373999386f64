/*
 * Converts dp to pixels by display density and reads the screen width.
 */
package app.view.util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp 与 px 换算、屏幕宽度
 */
object DimenUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        // Rounds to nearest: 3 dp at density 2.625 is 7.875, giving 8 px.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    /**
     * 按系统显示密度换算，不需要 Context。
     */
    @JvmStatic
    fun dp(dp: Int): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    @JvmStatic
    fun screenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
