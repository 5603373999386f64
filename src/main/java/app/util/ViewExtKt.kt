/*
 * Provides two view helpers. The first fills a cover play-count label, preferring the play count,
 * then formatted completion text, then an empty string, and toggles the icon to match. The second
 * builds a rounded gradient background after layout, so the view's real height shapes the
 * gradient.
 */
package app.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.prefs.AppPrefs
import com.dz.business.base.AppStringIds
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.DzImageView

fun TextView.bindPlayCount(playCount: String?, completeText: String?, ivPlayCountIcon: DzImageView) {
    try {
        // Icon visibility is set only in the first two branches. When neither text is given, the
        // icon keeps whatever state it had before.
        val show = if (!playCount.isNullOrEmpty()) {
            ivPlayCountIcon.visibility = View.VISIBLE
            playCount
        } else if (!completeText.isNullOrEmpty()) {
            ivPlayCountIcon.visibility = View.GONE
            context.getString(AppStringIds.app_cover_complete, completeText)
        } else {
            ""
        }
        // The label's own visibility follows only the preference switch, whatever text was chosen.
        visibility = if (AppPrefs.coverPlaysSwitch) View.VISIBLE else View.GONE
        text = show
    } catch (e: Exception) {
        LogUtil.instance.log("ViewBindingExt", "异常:${e.message}")
    }
}

/**
 * 给任意 View 设置带圆角的渐变背景
 */
fun View.setGradientBackground(baseColor: Int) {
    val radius = DimenUtil.dpToPxInt(7).toFloat()
    // Posting defers the build until the view has been laid out, so height reflects its measured
    // size.
    post {
        applyGradientBackground(baseColor, radius)
    }
}

private fun View.applyGradientBackground(baseColor: Int, radius: Float) {
    val h = height.toFloat()
    // The gradient runs top to bottom, transparent at the top and fully opaque from half height
    // down. For example, a 100px view is solid from 50px onward.
    val gradient = LinearGradient(
        0f, 0f, 0f, h,
        intArrayOf(
            ColorUtils.setAlphaComponent(baseColor, 0x00),
            ColorUtils.setAlphaComponent(baseColor, 0xFF),
            ColorUtils.setAlphaComponent(baseColor, 0xFF)
        ),
        floatArrayOf(0f, 0.5f, 1f),
        Shader.TileMode.CLAMP
    )
    // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. Only the
    // bottom corners are rounded.
    val shape = RoundRectShape(
        floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius), null, null
    )
    background = GradientShapeDrawable(gradient, shape)
}
