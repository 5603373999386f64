/*
 * A ConstraintLayout that passes every size change, after the default handling, to an optional
 * SizeChangedListener so another component can react to its new width and height.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class VideoHolderComp @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    var listener: SizeChangedListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The listener is read at callback time; while it is null, size changes are not reported.
        listener?.onSizeChanged(w, h, oldw, oldh)
    }

    interface SizeChangedListener {
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    }

}
