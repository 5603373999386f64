/*
 * Glide target that feeds each loaded bitmap to Palette's asynchronous generation and passes the
 * resulting palette, which may be null, to paletteCallback.
 */
package com.dz.business.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 主导色获取Target类
 * 图片加载完成后异步生成 Palette 并回调
 */
class DominantSwatchTarget : CustomTarget<Bitmap>() {

    lateinit var paletteCallback: (Palette?) -> Unit

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // This is read when the bitmap arrives, so it must already be assigned.
        val callback = paletteCallback
        Palette.Builder(bitmap).generate { palette ->
            callback.invoke(palette)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
