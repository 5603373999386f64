/*
 * A FrameLayout that passes its construction arguments to initAttrs, never intercepts its
 * children's touch events, and makes onSizeChanged public without changing what it does.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

open class DzFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ShapeSupport {

    interface OnSizeChangedListener

    // The listener is not retained: reads always give null and writes are ignored.
    var onSizeChangedListener: OnSizeChangedListener?
        get() = null
        set(value) {}

    init {
        initAttrs(context, attrs, defStyleAttr)
    }

    /**
     * Returning false sends every touch event on to the children, so this layout never takes over
     * a gesture from them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
