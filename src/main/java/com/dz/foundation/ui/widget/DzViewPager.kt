/*
 * A ViewPager with overscroll effects turned off that then calls initAttrs with its constructor
 * arguments.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class DzViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewPager(context, attrs), ShapeSupport {
    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        // defStyleAttr reaches only initAttrs, because the ViewPager superclass constructor here
        // receives just context and attrs.
        initAttrs(context, attrs, defStyleAttr)
    }
}
