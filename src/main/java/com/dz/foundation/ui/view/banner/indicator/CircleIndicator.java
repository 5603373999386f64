/*
 * Custom-drawn row of dots whose size comes from count, radius and space; DzBanner sets the count
 * through onPageChanged and the highlighted dot through onPageSelected.
 */
package com.dz.foundation.ui.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A row of dots, one per banner item, the selected one filled with the selected color.
 */
public class CircleIndicator extends View {

    private int count;
    private int currentPosition;
    private final float radius;
    private final float space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#88FFFFFF");
    private final int selectedColor = Color.WHITE;

    public CircleIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        space = 5 * density;
    }

    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.currentPosition = currentPosition;
        // Hidden with one item or none; requestLayout is needed because the width depends on
        // count.
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        // Only a redraw is needed, since the size depends only on count.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored. Example at density 2: radius 6 px and space 10 px, so 3 dots
        // measure 3 * 12 + 2 * 10 = 56 px by 12 px.
        int width = (int) (count * radius * 2 + Math.max(count - 1, 0) * space);
        setMeasuredDimension(width, (int) (radius * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPosition ? selectedColor : normalColor);
            // Dot i is centred at radius plus i steps of one diameter and one gap: for example, 6
            // + 22 = 28 px for the second dot at density 2.
            float cx = radius + i * (radius * 2 + space);
            canvas.drawCircle(cx, radius, radius, paint);
        }
    }
}
