/*
 * A ConstraintLayout that passes each size change to an optional SizeChangeListener after the
 * superclass has handled it. This lets other code react to both the new and the old width and
 * height.
 */
package com.dz.business.foryou.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class VideoHolderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface SizeChangeListener {
        fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int)
    }

    var listener: SizeChangeListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        listener?.onSizeChanged(w, h, oldw, oldh)
    }
}
