/*
 * RecyclerView set up from XML attributes that owns a CellAdapter of RecyclerCell items and wraps
 * list edits, layout, divider and spacing helpers around it. init runs in a fixed order:
 * attributes are read into fields, the adapter and PullSetting are created, and the layout manager
 * is chosen from layoutMode. Only then are dividers and spacing added, because those helpers pick
 * their decoration by the layout manager's type. onTouchEvent turns vertical drags into
 * DownRefreshView.onPull calls while pull refresh is enabled, and clearCells keeps that header
 * cell at position 0. Several helpers check GridLayoutManager before LinearLayoutManager, because
 * a grid manager is also a linear one.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.manager.task.TaskManager;

import exposure.CellAdapter;
import exposure.CellView;
import exposure.ExposureTracker;
import exposure.RecyclerCell;

import app.decoration.DividerItemDecoration;
import app.decoration.GridSpacingItemDecoration;
import app.decoration.LinearSpacingItemDecoration;
import app.decoration.StaggeredSpacingItemDecoration;
import resources.StyleableResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class DzRecyclerView extends RecyclerView {
    /**
     * Created in init and returned by the getAdapter override; every cell method here delegates to
     * it.
     */
    public CellAdapter adapter;
    /**
     * Assigned together with setLayoutManager by the create methods; it stays null if layoutMode
     * is outside 0 to 4.
     */
    public RecyclerView.LayoutManager layoutManager;
    public boolean showLastDivider;
    // raw Y of the last touch event, -1 when no gesture is in progress
    public float lastTouchY = -1;
    // 0: linear vertical, 1: linear horizontal, 2: grid, 3: staggered vertical, 4: staggered horizontal
    public int layoutMode;
    public int dividerColor;
    /**
     * Span count for modes 2 to 4. It defaults to 0 from XML, so those modes need
     * drv_gridSpanCount set to at least 1.
     */
    public int gridSpanCount;
    public int spacing;
    public int verticalSpacing;
    public int horizontalSpacing;
    public boolean spacingIncludeEdge;
    public boolean reverseLayout;
    public boolean showDivider;
    public int dividerOrientation;
    public int dividerPaddingLeft;
    public int dividerPaddingRight;
    public int dividerPaddingTop;
    public int dividerPaddingBottom;
    /**
     * Divider thickness in pixels; addDivider draws a value of 0 as 1 pixel.
     */
    public int dividerHeight;
    public boolean openRealExpose;
    /**
     * Fully qualified class names of cell views, filled by setNoDividerForCellType.
     */
    public List<String> noDividerCellTypes;
    /**
     * Created in init with this view; it holds the DownRefreshView that onTouchEvent drives.
     */
    public PullSetting pullSetting;

    public DzRecyclerView(Context context) {
        this(context, null);
    }

    public DzRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public static CellAdapter getAdapterOf(DzRecyclerView recyclerView) {
        return recyclerView.adapter;
    }

    public void insertCell(int position, RecyclerCell cell) {
        adapter.insertCell(position, cell);
    }

    public void addCell(RecyclerCell cell) {
        adapter.addCell(cell);
    }

    public void addCells(List<? extends RecyclerCell> items) {
        adapter.addCells(items);
    }

    /**
     * Builds one DividerItemDecoration for the given orientation. With a nonzero color it draws a
     * rectangle of dividerHeight pixels (1 when 0) as both intrinsic width and height, so the same
     * drawable fits horizontal or vertical dividers, inset by the four paddings. With color 0 the
     * decoration's drawable is not replaced. Each call adds another decoration.
     */
    public final void addDivider(int dividerColor, int orientation, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), orientation);
        if (dividerColor != 0) {
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.setIntrinsicHeight(dividerHeight == 0 ? 1 : dividerHeight);
            shapeDrawable.setIntrinsicWidth(dividerHeight == 0 ? 1 : dividerHeight);
            shapeDrawable.getPaint().setColor(dividerColor);
            InsetDrawable insetDrawable = new InsetDrawable(shapeDrawable, paddingLeft, paddingTop, paddingRight, paddingBottom);
            divider.setDrawable(insetDrawable);
        }
        divider.setShowLastDivider(showLastDivider);
        addItemDecoration(divider);
    }

    public RecyclerCell getCell(int position) {
        return adapter.getCell(position);
    }

    public ArrayList<RecyclerCell> getAllCells() {
        return adapter.getAllCells();
    }

    /**
     * Returns the adapter position of the first visible item, or NO_POSITION when there is no
     * layout manager or the lookup throws. For a staggered grid only span 0's entry is returned.
     */
    public int getFirstVisibleItemPosition() {
        int position = RecyclerView.NO_POSITION;
        try {
            if (layoutManager instanceof GridLayoutManager) {
                position = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                position = positions[0];
            }
        } catch (Exception ignored) {
        }
        return position;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    @Override
    public CellAdapter getAdapter() {
        return adapter;
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * Same dispatch as getFirstVisibleItemPosition; for a staggered grid it returns span 0's last
     * visible item.
     */
    public int getLastVisibleItemPosition() {
        int position = RecyclerView.NO_POSITION;
        try {
            if (layoutManager instanceof GridLayoutManager) {
                position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                position = positions[0];
            }
        } catch (Exception ignored) {
        }
        return position;
    }

    public List<String> getNoDividerCellTypes() {
        return noDividerCellTypes != null ? noDividerCellTypes : Collections.emptyList();
    }

    public PullSetting getSetting() {
        return pullSetting;
    }

    /**
     * setItemRealExpose comes last, so the tracker is given a view whose adapter, layout manager
     * and decorations are already set.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        readAttributes(attrs, defStyle);
        adapter = new CellAdapter(getContext());
        pullSetting = new PullSetting(this);
        setHasFixedSize(true);
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        setAdapter(adapter);
        applyLayoutManager();
        applyDividers();

        setItemRealExpose();
    }

    /**
     * Reads the DzRecyclerView styleable with defStyle as the default style attribute, and each
     * value falls back to its literal default when absent. The TypedArray is recycled at the end,
     * so nothing may be read from it afterwards.
     */
    public final void readAttributes(AttributeSet attrs, int defStyle) {
        Context context = getContext();
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, StyleableResources.DzRecyclerView, defStyle, 0);
        layoutMode = a.getInt(StyleableResources.DzRecyclerView_drv_layoutMode, 0);
        gridSpanCount = a.getInt(StyleableResources.DzRecyclerView_drv_gridSpanCount, 0);
        spacing = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_spacing, 0);
        verticalSpacing = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_verticalSpacing, 0);
        horizontalSpacing = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_horizontalSpacing, 0);
        spacingIncludeEdge = a.getBoolean(StyleableResources.DzRecyclerView_drv_isSpacingIncludeEdge, false);
        reverseLayout = a.getBoolean(StyleableResources.DzRecyclerView_drv_reverseLayout, false);
        showDivider = a.getBoolean(StyleableResources.DzRecyclerView_drv_showDivider, false);
        showLastDivider = a.getBoolean(StyleableResources.DzRecyclerView_drv_showLastDivider, false);
        dividerColor = a.getColor(StyleableResources.DzRecyclerView_drv_dividerColor, 0);
        // 2: both horizontal and vertical dividers
        dividerOrientation = a.getInt(StyleableResources.DzRecyclerView_drv_dividerOrientation, 2);
        dividerPaddingLeft = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_dividerPaddingLeft, 0);
        dividerHeight = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_dividerHeight, 0);
        dividerPaddingRight = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_dividerPaddingRight, 0);
        dividerPaddingTop = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_dividerPaddingTop, 0);
        dividerPaddingBottom = a.getDimensionPixelSize(StyleableResources.DzRecyclerView_drv_dividerPaddingBottom, 0);
        openRealExpose = a.getBoolean(StyleableResources.DzRecyclerView_drv_openRealExpose, false);
        a.recycle();
    }

    /**
     * Any layoutMode other than 0 to 4 installs no layout manager, which leaves layoutManager
     * null, so later divider and spacing calls add nothing.
     */
    public final void applyLayoutManager() {
        if (layoutMode == 2) {
            setGridLayoutManager(gridSpanCount);
        } else if (layoutMode == 0) {
            setLinearVerticalLayoutManager();
        } else if (layoutMode == 1) {
            setLinearHorizontalLayoutManager();
        } else if (layoutMode == 3) {
            setStaggeredVerticalLayoutManager(gridSpanCount);
        } else if (layoutMode == 4) {
            setStaggeredHorizontalLayoutManager(gridSpanCount);
        }
    }

    public void notifyDataChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * When pull refresh is on and cell 0 is a DownRefreshView, every cell after it is removed so
     * the header survives. For example, 5 cells gives removeCells(1, 4), and a list holding only
     * the header is left as it is. Otherwise the whole adapter is cleared.
     */
    public void clearCells() {
        if (pullSetting.enabled && getAllCells().size() > 0 && getCell(0).getViewClass() == DownRefreshView.class) {
            if (getAllCells().size() > 1) {
                adapter.removeCells(1, getAllCells().size() - 1);
            }
        } else {
            adapter.clearCells();
        }
    }

    public void removeCell(RecyclerCell cell) {
        adapter.removeCell(cell);
    }

    /**
     * Removes from fromIndex through the last index; an empty list or an out-of-range index does
     * nothing. With 5 cells and fromIndex 2 it calls removeCells(2, 4).
     */
    public void removeCellsFrom(int fromIndex) {
        if (!getAllCells().isEmpty() && fromIndex >= 0 && fromIndex < getAllCells().size()) {
            int toIndex = getAllCells().size() - 1;
            adapter.removeCells(fromIndex, toIndex);
        }
    }

    /**
     * A divider is added only when showDivider is set, using dividerColor, or a transparent one
     * when that is 0. A single spacing value overrides the per-axis values: spacing 8 applies 8
     * both ways. With spacing 0, verticalSpacing and horizontalSpacing are used if either is
     * nonzero.
     */
    public final void applyDividers() {
        if (showDivider) {
            if (dividerColor != 0) {
                addDividerForLayout(dividerColor, dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
            } else {
                addEmptyDivider();
            }
        }

        if (spacing != 0) {
            applySpacing(spacing, spacing, spacingIncludeEdge);
        } else if (verticalSpacing != 0 || horizontalSpacing != 0) {
            applySpacing(verticalSpacing, horizontalSpacing, spacingIncludeEdge);
        }

    }

    /**
     * When lastTouchY is -1, the first event of a gesture only seeds it, so that event's delta is
     * 0.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastTouchY == -1) {
            lastTouchY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive deltaY means the finger moved down. The pull is damped by 3, so a
                // 30-pixel drag grows the header by 10.
                final float deltaY = e.getRawY() - lastTouchY;
                lastTouchY = e.getRawY();
                if (this.pullSetting.refreshView != null && this.pullSetting.refreshView.isAttached() && this.pullSetting.enabled) {
                    int state = this.pullSetting.refreshView.getState();
                    // 3: refreshing
                    if (state < 3) {
                        this.pullSetting.refreshView.onPull(deltaY / 3.0F);
                        if (this.pullSetting.refreshView.getVisibleHeight() > 0 && this.pullSetting.refreshView.getState() < 3) {
                            // While the header is open and not refreshing, the method returns
                            // before super.onTouchEvent, so the list doesn't scroll under the
                            // pull.
                            return false;
                        }
                    }
                }
                break;
            default:
                // Any other action, including up and cancel, ends the gesture: the position is
                // reset, and the header either starts a refresh or collapses.
                lastTouchY = -1;
                if (this.pullSetting.refreshView != null && this.pullSetting.refreshView.isAttached() && this.pullSetting.enabled) {
                    this.pullSetting.refreshView.tryStartRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Picks a spacing decoration by layout manager type; a linear list gets only verticalSpacing,
     * together with the list's orientation.
     */
    public final void applySpacing(int verticalSpacing, int horizontalSpacing, boolean includeEdge) {
        if (layoutManager instanceof GridLayoutManager) {
            setGridSpacingInternal(verticalSpacing, horizontalSpacing, includeEdge);
        } else if (layoutManager instanceof LinearLayoutManager) {
            setLinearSpacingInternal(verticalSpacing, includeEdge);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            setStaggeredGridSpacingInternal(verticalSpacing, horizontalSpacing, includeEdge);
        }
    }

    /**
     * This color parses to 0, so addDivider leaves the decoration's drawable unreplaced.
     */
    public void addEmptyDivider() {
        addDividerForLayout(Color.parseColor("#00000000"), dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    /**
     * For grids, dividerOrientation picks horizontal, vertical, or both for any other value, such
     * as the default 2. Linear lists use the manager's own orientation and ignore
     * dividerOrientation, and staggered grids get no divider.
     */
    public final void addDividerForLayout(int dividerColor, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (layoutManager instanceof GridLayoutManager) {
            if (dividerOrientation == OrientationHelper.HORIZONTAL) {
                addDivider(dividerColor, OrientationHelper.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (dividerOrientation == OrientationHelper.VERTICAL) {
                addDivider(dividerColor, OrientationHelper.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                addDivider(dividerColor, OrientationHelper.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
                addDivider(dividerColor, OrientationHelper.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            addDivider(dividerColor, orientation, paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void updateCell(RecyclerCell cell, Object viewData) {
        adapter.updateCell(cell, viewData);
    }

    /**
     * Records the mode and span count before building the manager, so the fields match it.
     * setLayoutManager keeps item decorations that were already added.
     */
    public void setGridLayoutManager(int spanCount) {
        layoutMode = 2;
        gridSpanCount = spanCount;
        createGridLayoutManager(spanCount);
    }

    /**
     * The horizontal value goes to setGridSpacing and the vertical value to setEdgeSpacing.
     */
    public void setGridSpacingInternal(int verticalSpacing, int horizontalSpacing, boolean includeEdge) {
        addItemDecoration(GridSpacingItemDecoration.newBuilder().setGridSpacing(horizontalSpacing).setEdgeSpacing(verticalSpacing).setIncludeEdge(includeEdge).build());
    }

    /**
     * Updates a live grid manager; with a staggered or linear manager only the field changes.
     */
    public void setGridSpanCount(int spanCount) {
        this.gridSpanCount = spanCount;
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
        }
    }

    /**
     * Runs only when drv_openRealExpose is true. The tracker is created inside
     * TaskManager.mainTask, and the lambda returns Unit.INSTANCE because the Kotlin function type
     * requires a Unit result.
     */
    public void setItemRealExpose() {
        if (openRealExpose) {
            TaskManager.Companion.mainTask(() -> {
                new ExposureTracker().setRecyclerView(this);
                return Unit.INSTANCE;
            });
        }
    }

    public void setLinearHorizontalLayoutManager() {
        layoutMode = 1;
        createLinearHorizontalLayoutManager();
    }

    /**
     * Casts to LinearLayoutManager, so it must be called only while one is installed, as
     * applySpacing ensures.
     */
    public void setLinearSpacingInternal(int spacing, boolean includeEdge) {
        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        addItemDecoration(LinearSpacingItemDecoration.newBuilder().setSpacing(spacing).setOrientation(orientation).setIncludeEdge(includeEdge).build());
    }

    public void setLinearVerticalLayoutManager() {
        layoutMode = 0;
        createLinearVerticalLayoutManager();
    }

    /**
     * Stores class names, not classes; passing the same type twice adds it twice.
     */
    public void setNoDividerForCellType(Class<? extends CellView>... types) {
        if (noDividerCellTypes == null) {
            noDividerCellTypes = new ArrayList<>();
        }
        for (Class<? extends CellView> type : types) {
            noDividerCellTypes.add(type.getName());
        }
    }

    public void setOnDownRefreshCompleted(int selectedIndex, boolean noMoreData) {
        pullSetting.onDownRefreshCompleted(selectedIndex, noMoreData);
    }

    /**
     * Only noMoreData is passed on to PullSetting.
     */
    public void setOnUpLoadMoreCompleted(int selectedIndex, boolean noMoreData) {
        pullSetting.onUpLoadMoreCompleted(noMoreData);
    }

    public void setStaggeredGridSpacingInternal(int vertical, int horizontal, boolean includeEdge) {
        addItemDecoration(new StaggeredSpacingItemDecoration(includeEdge, vertical, horizontal));
    }

    public void setStaggeredHorizontalLayoutManager(int spanCount) {
        layoutMode = 4;
        gridSpanCount = spanCount;
        createStaggeredHorizontalLayoutManager(spanCount);
    }

    public void setStaggeredVerticalLayoutManager(int spanCount) {
        layoutMode = 3;
        gridSpanCount = spanCount;
        createStaggeredVerticalLayoutManager(spanCount);
    }

    /**
     * Each cell's getSpanSize gives its span size; zero, negative values or any exception, such as
     * a missing cell, fall back to 1. For example, a cell reporting 3 takes 3 spans and one
     * reporting 0 takes 1. Span index caching is on, so cached positions stay valid only while the
     * cells' span sizes don't change.
     */
    public final void createGridLayoutManager(int spanCount) {
        layoutManager = new SafeGridLayoutManager(getContext(), spanCount);
        setLayoutManager(layoutManager);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize;
                try {
                    spanSize = getAdapterOf(DzRecyclerView.this).getCell(position).getSpanSize();
                } catch (Exception e) {
                    return 1;
                }
                return (spanSize > 0 ? spanSize : 1);
            }
        };
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
    }

    /**
     * reverseLayout from XML is applied only by the two linear managers.
     */
    public final void createLinearHorizontalLayoutManager() {
        layoutManager = new SafeLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, reverseLayout);
        setLayoutManager(layoutManager);
    }

    public final void createLinearVerticalLayoutManager() {
        layoutManager = new SafeLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, reverseLayout);
        setLayoutManager(layoutManager);
    }

    public final void createStaggeredHorizontalLayoutManager(int spanCount) {
        layoutManager = new SafeStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
    }

    public final void createStaggeredVerticalLayoutManager(int spanCount) {
        layoutManager = new SafeStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }

    /**
     * Catches exceptions thrown while laying out children and prints the stack trace instead of
     * letting them propagate.
     */
    public class SafeLinearLayoutManager extends LinearLayoutManager {

        public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class SafeGridLayoutManager extends GridLayoutManager {

        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

        public SafeStaggeredGridLayoutManager(int spanCount, int orientation) {
            super(spanCount, orientation);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The staggered manager also catches exceptions from scroll state changes.
         */
        @Override
        public void onScrollStateChanged(int state) {
            try {
                super.onScrollStateChanged(state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
