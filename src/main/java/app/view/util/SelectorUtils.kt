/*
 * Builds state-dependent drawables and color lists from resource ids; the drawable uses the given
 * Context, while the colors resolve through AppModule's application.
 */
package app.view.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.dz.foundation.base.module.AppModule

/**
 * 由资源生成按状态切换的 Drawable 和颜色
 */
object SelectorUtils {

    /**
     * 选中时用 selectedRes，其余状态用 normalRes；资源无效时返回 null。
     */
    @JvmStatic
    fun createStateListDrawable(context: Context, normalRes: Int, selectedRes: Int): StateListDrawable? {
        // If either lookup yields null, the method returns null instead of a selector missing one
        // state.
        val normal = ContextCompat.getDrawable(context, normalRes) ?: return null
        val selected = ContextCompat.getDrawable(context, selectedRes) ?: return null
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), selected)
            // The empty state set matches any state, so it must be added last; placed first, it
            // would hide the selected drawable.
            addState(intArrayOf(), normal)
        }
    }

    /**
     * 依次对应普通、按下、选中、不可用状态的颜色资源。
     */
    @JvmStatic
    fun createColorStateList(normalRes: Int, pressedRes: Int, selectedRes: Int, disabledRes: Int): ColorStateList {
        val context = AppModule.getApplication()
        // States match in array order: a pressed view gets pressedRes even when also selected or
        // disabled, and the empty set catches everything else.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, pressedRes),
                ContextCompat.getColor(context, selectedRes),
                ContextCompat.getColor(context, disabledRes),
                ContextCompat.getColor(context, normalRes)
            )
        )
    }
}
