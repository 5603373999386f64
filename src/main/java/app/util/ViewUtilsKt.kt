/*
 * View extensions for a rounded solid background, for enlarging a child's touch area through its
 * parent's TouchDelegate, and for normalizing text before display. The hit-area helpers post their
 * work to the parent so the child's bounds are read after layout.
 */
package app.util

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dz.foundation.base.utils.DimenUtil

fun View.setRoundBackground(@ColorInt color: Int) {
    val drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = DimenUtil.dpToPxInt(16).toFloat()
        colors = intArrayOf(color, color, color)
    }
    background = drawable
}

/**
 * 扩展父布局的点击区域
 * @param expand 需要扩展的大小
 */
fun View.expandHitAreaOnParent(expand: Int) {
    val p = parent as? View ?: return
    p.post {
        applyExpandedHitArea(this, expand, p)
    }
}

fun View.expandHitAreaAsymmetric(top: Int, bottom: Int, left: Int, right: Int) {
    val p = parent as? ViewGroup ?: return
    p.post {
        applyAsymmetricHitArea(this, top, bottom, left, right, p)
    }
}

fun applyExpandedHitArea(view: View, expand: Int, target: View) {
    val bounds = Rect()
    view.getHitRect(bounds)
    bounds.top -= expand
    bounds.bottom += expand
    bounds.left -= expand
    bounds.right += expand
    // A parent holds one TouchDelegate, so a later call for another child replaces this one.
    // Example: hit rect (10,10,50,50) with expand 8 becomes (2,2,58,58).
    target.touchDelegate = TouchDelegate(bounds, view)
}

fun applyAsymmetricHitArea(view: View, top: Int, bottom: Int, left: Int, right: Int, group: ViewGroup) {
    val bounds = Rect()
    view.getHitRect(bounds)
    bounds.top -= top
    bounds.bottom += bottom
    bounds.left -= left
    bounds.right += right
    group.touchDelegate = TouchDelegate(bounds, view)
}

fun TextView.setTrimmedText(textContent: String?) {
    if (textContent.isNullOrBlank()) return
    val mText = textContent
        .replace(Regex("^[ ]+|[ ]+$"), "") // 去掉首尾空格
        .replace(Regex("(\\\\r\\\\n|\\\\n|\\\\r|\\r\\n|\\r)"), "\n") // 统一换行符
        .replace(Regex("\n+$"), "") // 去掉末尾换行

    setText(mText)
}
