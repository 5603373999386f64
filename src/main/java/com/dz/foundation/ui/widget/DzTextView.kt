/*
 * An open AppCompatTextView that calls initAttrs with the same context, attributes and default
 * style it received when constructed.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class DzTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ShapeSupport {
    init {
        initAttrs(context, attrs, defStyleAttr)
    }
}
