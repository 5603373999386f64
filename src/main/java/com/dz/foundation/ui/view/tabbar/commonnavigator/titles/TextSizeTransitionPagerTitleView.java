/*
 * Adds text size changes to the color-switching title. Selection and deselection snap the size to
 * selectTextSize or deselectTextSize and call the optional listener. During a scroll, onEnter and
 * onLeave interpolate between the two sizes by the given fraction.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tab title whose text size follows the pager: it grows from deselectTextSize to
 * selectTextSize (both in px) while the pager scrolls to its tab and shrinks back while it leaves.
 * The listener hears every change between selected and not selected.
 */
public class TextSizeTransitionPagerTitleView extends SimplePagerTitleView {

    /**
     * Both sizes are 0 px until they are set.
     */
    protected float selectTextSize;
    protected float deselectTextSize;
    private Function1<? super Boolean, Unit> selectStatusChanged;

    public TextSizeTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // COMPLEX_UNIT_PX means the stored values are raw pixels, not sp, so callers must convert
        // scaled sizes themselves.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
        if (selectStatusChanged != null) {
            // Called on every selection, not only when the state changes, so the listener can hear
            // true repeatedly when selection is applied again after a layout.
            selectStatusChanged.invoke(true);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, deselectTextSize);
        if (selectStatusChanged != null) {
            selectStatusChanged.invoke(false);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent 0 gives selectTextSize and 1 gives deselectTextSize. For example, sizes of
        // 20 and 14 px at 0.5 give 17 px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize + (deselectTextSize - selectTextSize) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirrors onLeave: enterPercent 0 gives deselectTextSize and 1 gives selectTextSize.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, deselectTextSize + (selectTextSize - deselectTextSize) * enterPercent);
    }

    public float getSelectTextSize() {
        return selectTextSize;
    }

    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public float getDeselectTextSize() {
        return deselectTextSize;
    }

    public void setDeselectTextSize(float deselectTextSize) {
        this.deselectTextSize = deselectTextSize;
    }

    public void setSelectStatusChanged(Function1<? super Boolean, Unit> listener) {
        this.selectStatusChanged = listener;
    }
}
