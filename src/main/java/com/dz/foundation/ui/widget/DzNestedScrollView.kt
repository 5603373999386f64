/*
 * A NestedScrollView that turns off overscroll effects and then calls initAttrs with its
 * constructor arguments.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class DzNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr), ShapeSupport {

    init {
        // Set before initAttrs, so if initAttrs changes overScrollMode, that value wins.
        overScrollMode = OVER_SCROLL_NEVER
        initAttrs(context, attrs, defStyleAttr)
    }
}
