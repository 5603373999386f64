/*
 * Title bar that builds its back icon and title text in code rather than from a layout. The title
 * can come from android:text in XML and later from setTitle. A back tap runs the listener set by
 * setOnClickBackListener if there is one, otherwise onBackDefault, which dispatches back on a
 * ComponentActivity or finishes any other activity.
 */
package com.dz.business.base.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.dz.business.base.ColorResources
import com.dz.business.base.DrawableResources
import com.dz.foundation.ui.widget.DzFrameLayout
import util.ActivityUtil

/**
 * 页面标题栏：左侧返回键，中间标题。
 * 返回键默认按一次系统返回键，可用 [setOnClickBackListener] 替换。
 */
class DzTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context)

    private val titleView = TextView(context)

    private var backListener: (() -> Unit)? = null

    init {
        // 12dp on every side enlarges the back icon's tap area.
        val padding = dpToPx(12f)
        backView.setImageResource(DrawableResources.bbase_ic_back)
        backView.setPadding(padding, padding, padding, padding)
        addView(
            backView,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL }
        )
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(ContextCompat.getColor(context, ColorResources.common_FFFFFFFF))
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.maxLines = 1
        titleView.gravity = Gravity.CENTER
        // Reads android:text from the XML attributes; with none set getText returns null and the
        // title starts empty; recycle returns the TypedArray once read.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            titleView.text = getText(0)
            recycle()
        }
        addView(
            titleView,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        )
        backView.setOnClickListener {
            // Copied to a local so the null check and the call use the same value.
            val listener = backListener
            if (listener != null) {
                listener()
            } else {
                // Without a listener the bar falls back to system back.
                onBackDefault()
            }
        }
    }

    private fun onBackDefault() {
        // When no activity is found the tap does nothing.
        val activity: Activity = ActivityUtil.findActivity(this) ?: return
        if (activity is ComponentActivity) {
            // Goes through the dispatcher so registered back callbacks get the event before the
            // activity handles it.
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            // Other activities have no dispatcher here, so the page closes directly.
            activity.finish()
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setOnClickBackListener(listener: () -> Unit) {
        backListener = listener
    }

    fun setBackImageViewVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so the icon frees its space; the title keeps its own center
        // gravity.
        backView.visibility = if (visible) VISIBLE else GONE
    }
}
