/*
 * Image view that scales its drawable with a matrix so the width fills the view and the image sits
 * against the top edge, with any extra height cut off at the bottom. The matrix is recomputed
 * whenever the size or the drawable changes.
 */
package com.dz.business.home.ui.component.dialog

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.foundation.ui.widget.ShapeSupport

class DzTopCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs),
    ShapeSupport {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    fun fitTopCrop() {
        val drawable = drawable ?: return
        // Before layout the size is zero; onSizeChanged calls this again once the real size is
        // known.
        if (width == 0 || height == 0) return

        val dw = drawable.intrinsicWidth.toFloat()
        val dh = drawable.intrinsicHeight.toFloat()

        // Drawables without an intrinsic size, such as plain colors, report -1 here.
        if (dw <= 0 || dh <= 0) return

        val matrix = Matrix()

        // 等比缩放到宽度铺满
        val scale = width.toFloat() / dw

        // One factor for both axes keeps the aspect ratio: a 500-wide drawable in a 1000-wide view
        // gets scale 2, so its height doubles too.
        matrix.setScale(scale, scale)

        // 贴顶，不居中，关键在这里
        matrix.postTranslate(0f, 0f)

        imageMatrix = matrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitTopCrop()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitTopCrop()
    }

}
