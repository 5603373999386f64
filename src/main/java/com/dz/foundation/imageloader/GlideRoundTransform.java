/*
 * Glide transformation that first center-crops a bitmap to the requested size. It then redraws the
 * result into an ARGB_8888 bitmap with rounded corners, adding a stroke border when borderColor is
 * non-zero. Corner radius, border width and border color are static fields, so every instance and
 * every load uses whatever values were last set. The corners are the same for all, since the flag
 * mask sets all four.
 */
package com.dz.foundation.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GlideRoundTransform extends CenterCrop {

    public static float cornerRadius;
    public static float borderWidth;
    public static int borderColor;

    public static void drawRoundRectWithBorder(Canvas canvas, Paint paint, float width, float height, Paint strokePaint) {
        // A stroke is centered on its path, so insetting the rect by half the width keeps the
        // whole border inside the bitmap. For example, a width of 4 insets it by 2 on each side.
        float halfw = borderWidth / 2f;
        Path path = new Path();
        float[] corners = new float[8];
        // all four corners rounded
        int flag = 0xf;
        // Walks the corners from last to first, taking the low bit of flag for each. With 0xf all
        // four bits are set, so all eight radius values become cornerRadius.
        for (int i = 3; i >= 0; i--) {
            corners[i * 2 + 1] = (flag & 1) > 0 ? cornerRadius : 0f;
            corners[i * 2] = (flag & 1) > 0 ? cornerRadius : 0f;
            flag >>= 1;
        }
        path.addRoundRect(new RectF(halfw, halfw, width - halfw, height - halfw), corners, Path.Direction.CW);
        // The fill is drawn first and the border second, so the stroke paints over the image's
        // edge.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, strokePaint);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled bitmap of the same size when one is free, and only allocates when the
        // pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP edges mean the shader paints the source pixels wherever the rounded shape is
        // filled.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        if (borderColor != 0) {
            Paint decoratePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            decoratePaint.setColor(borderColor);
            decoratePaint.setStyle(Paint.Style.STROKE);
            decoratePaint.setStrokeWidth(borderWidth);
            drawRoundRectWithBorder(canvas, paint, source.getWidth(), source.getHeight(), decoratePaint);
        } else {
            // Without a border the rounded rect covers the full bitmap, with no inset.
            canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), cornerRadius, cornerRadius, paint);
        }
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // super.transform performs the center crop to outWidth x outHeight before the corners are
        // rounded.
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, source);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
