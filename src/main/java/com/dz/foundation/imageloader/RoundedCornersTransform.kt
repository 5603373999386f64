/*
 * Glide bitmap transformation. It centre-crops to the requested size, then paints the crop through
 * a shader into a rounded rectangle on a pooled ARGB_8888 bitmap, which leaves the corners
 * transparent. equals, hashCode and the disk cache key all use radius and cornerType, so Glide
 * shares cached results only between transforms that match. cornerType has a single value, ALL.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Centre-crops to the target size, then rounds the corners with [radius] pixels.
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // BitmapPool.get returns a cleared bitmap, so pixels outside the rounded rectangle stay
        // transparent instead of showing earlier contents.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        // Marks the bitmap as having alpha, so the transparent corners are kept when it is drawn.
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        // The rectangle matches the cropped bitmap's size exactly, so the shader draws the crop at
        // 1:1 and only the corners are cut.
        Canvas(result).drawRoundRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), r, r, paint
        )
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Example: radius 8 gives the ID followed by "8ALL", so each radius gets its own
        // disk-cache entries.
        messageDigest.update("$ID$radius$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius && other.cornerType == cornerType

    /**
     * With one enum value the ordinal is 0, so radius 8 adds 80 to the ID's hash.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 10 + cornerType.ordinal

    companion object {
        private const val ID = "com.dz.foundation.imageloader.RoundedCornersTransform"
    }
}
