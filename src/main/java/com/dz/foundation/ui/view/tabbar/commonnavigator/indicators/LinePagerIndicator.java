/*
 * Draws one bar with rounded ends along the bottom edge of the view, using the tab bounds it
 * receives. onPositionDataProvide stores those bounds. Each scroll or selection event interpolates
 * the bar's left and right edges between the current tab and the next one, according to the mode,
 * and then redraws. The bar has no real position until position data has arrived and a scroll or
 * selection event has followed.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigator.IPagerIndicator;
import navigator.PositionData;

/**
 * A line with round ends at the bottom of the navigator under the selected tab; while the pager
 * scrolls it moves towards the next tab.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    // the line is as wide as the tab
    public static final int MODE_MATCH_EDGE = 0;
    // the line is as wide as the tab's text
    public static final int MODE_WRAP_CONTENT = 1;
    // the line is lineWidth wide, centred under the tab
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private List<Integer> colors = new ArrayList<>();
    /**
     * Keeps the caller's list by reference, so refills of that list are seen without another
     * onPositionDataProvide call.
     */
    private List<PositionData> positionDataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Updated only in onPageScrolled. It starts empty, so nothing visible is drawn before the
     * first event.
     */
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // The defaults are 3 dp tall and 10 dp wide, converted to pixels with the display density.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint);
    }

    private float lineLeft(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.contentLeft;
        } else if (mode == MODE_EXACTLY) {
            // Centres lineWidth under the tab: a tab from 100 to 200 with lineWidth 30 gives an
            // edge at 135 here and at 165 in lineRight.
            return data.left + (data.width() - lineWidth) / 2;
        }
        return data.left;
    }

    private float lineRight(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.contentRight;
        } else if (mode == MODE_EXACTLY) {
            return data.left + (data.width() + lineWidth) / 2;
        }
        return data.right;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList.isEmpty()) {
            return;
        }
        // Both indices are clamped into the list. At the last tab, current and next are the same
        // tab, so the bar stays put; negative positions map to the first tab.
        PositionData current = positionDataList.get(Math.min(Math.max(position, 0), positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(Math.max(position + 1, 0), positionDataList.size() - 1));
        if (!colors.isEmpty()) {
            // The color follows the position the scroll started from, not the offset, so it
            // changes only at whole-page boundaries. With two colors, positions 0, 2 and 4 use the
            // first one.
            paint.setColor(colors.get(Math.abs(position) % colors.size()));
        }
        // Linear interpolation: at offset 0.5 between left edges 100 and 300, the left edge is
        // 200. The two edges are interpolated separately, so the width changes smoothly between
        // tabs of different widths.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        // Anchored to the view's height at the time of the event; a later height change shows only
        // at the next event.
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A selection jumps the bar to the tab with no offset.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Only the three MODE constants are accepted; any other value throws and keeps the old
        // mode.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        // Takes effect at the next scroll or selection event, because the rect is not recomputed
        // here.
        this.lineWidth = lineWidth;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /**
     * The line takes the color of the tab it is under, in turn from these colors.
     */
    public void setColors(Integer... colors) {
        // Arrays.asList wraps the given array as a fixed-size list. With no arguments the list is
        // empty and the paint keeps its current color.
        this.colors = Arrays.asList(colors);
    }
}
