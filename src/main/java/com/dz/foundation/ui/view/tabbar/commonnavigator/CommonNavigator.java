/*
 * Builds a horizontally scrolling row of tab title views, with an indicator behind them, from a
 * CommonNavigatorAdapter and keeps both in step with pager events. init rebuilds the whole view
 * tree when the adapter is set or reports a data change. onLayout then measures each title into
 * positionDataList and hands that list to the indicator. onPageScrolled drives the title enter and
 * leave transitions and moves the indicator. onPageSelected stores currentIndex, updates title
 * selection and smoothly scrolls the chosen title towards the centre; currentIndex survives
 * rebuilds unless the new count is too small for it.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import navigator.CommonNavigatorAdapter;
import navigator.IPagerIndicator;
import navigator.IPagerNavigator;
import navigator.IPagerTitleView;
import navigator.PositionData;

/**
 * A scrollable row of tab titles with an indicator below them, both supplied by the adapter.
 * The selected title is scrolled to the middle.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private LinearLayout.LayoutParams tabLayoutParams;
    /**
     * One list object is reused: preparePositionData clears and refills it, and the same reference
     * goes to the indicator, so an indicator that keeps the reference sees later refills without
     * another call.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();
    /**
     * Starts at 0 and changes only in onPageSelected, or when init resets it to 0 because it is
     * not below the new title count.
     */
    private int currentIndex;
    // when true, the current tab is selected again after every layout
    private boolean reselectWhenLayout = true;

    /**
     * Any data change reported by the adapter rebuilds every title and the indicator from scratch
     * through init.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * The observer moves from the old adapter to the new one before the rebuild, so only the
     * current adapter can trigger init. Passing null leaves an empty scroll view. Passing the same
     * adapter again returns early without a rebuild; notifyDataSetChanged is the way to force one.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    /**
     * Layout params for every tab title; without them titles wrap their content.
     */
    public void setTabLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // Only init reads this, so it applies to titles built at the next rebuild. Each title gets
        // its own copy of these params.
        this.tabLayoutParams = layoutParams;
    }

    private void init() {
        // The previous tree is dropped completely. The indicator container is added to the content
        // frame before the title container, so the indicator draws behind the titles.
        removeAllViews();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        // Fill viewport makes the content frame, and with it the indicator container, at least as
        // wide as the navigator even when the titles are narrower.
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(getContext());
        content.addView(indicatorContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Cleared before the null-adapter return, so an indicator from the previous adapter gets
        // no further events.
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, so the child count, and every index taken
            // from it below, can be smaller than adapter.getCount().
            if (titleView instanceof View) {
                LinearLayout.LayoutParams params = tabLayoutParams != null
                        ? new LinearLayout.LayoutParams(tabLayoutParams)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) titleView, params);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A previous selection is kept across rebuilds when it still fits. For example,
        // currentIndex 4 with a new count of 3 resets to 0; with a count of 0 the index becomes 0
        // and no title is selected.
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        // The titles have no layout yet at this point, so only the selection state is applied;
        // position data and scrolling wait for onLayout.
        dispatchSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Child bounds are valid only after layout, so the positions are rebuilt on every layout
        // pass.
        preparePositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            if (currentIndex < positionDataList.size()) {
                // Puts the indicator under the current tab with zero offset, so a layout during a
                // scroll snaps it back to the selected tab.
                indicator.onPageScrolled(currentIndex, 0f, 0);
            }
        }
        // With reselection on, every layout applies the selected and deselected states again and
        // jumps, without animation, to the current tab.
        if (reselectWhenLayout) {
            dispatchSelection();
            scrollToCurrent(false);
        }
    }

    private void preparePositionData() {
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = child.getLeft();
            data.top = child.getTop();
            data.right = child.getRight();
            data.bottom = child.getBottom();
            // For text titles the content span is the measured text width centred in the tab, and
            // vertically it is the tab minus its padding. For example, a tab from 100 to 200 with
            // text 60 wide gives contentLeft 120 and contentRight 180. Other views use their full
            // bounds.
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                int textWidth = (int) textView.getPaint().measureText(String.valueOf(textView.getText()));
                int contentLeft = data.left + (data.width() - textWidth) / 2;
                data.contentLeft = contentLeft;
                data.contentRight = contentLeft + textWidth;
                data.contentTop = data.top + textView.getPaddingTop();
                data.contentBottom = data.bottom - textView.getPaddingBottom();
            } else {
                data.contentLeft = data.left;
                data.contentRight = data.right;
                data.contentTop = data.top;
                data.contentBottom = data.bottom;
            }
            positionDataList.add(data);
        }
    }

    private void dispatchSelection() {
        // Every title gets exactly one of onSelected or onDeselected, along with the child count.
        // If currentIndex is past the last child, every title is deselected.
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == currentIndex) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    private void scrollToCurrent(boolean smooth) {
        // Before the first layout the list is empty, so nothing scrolls.
        if (scrollView == null || currentIndex >= positionDataList.size()) {
            return;
        }
        // This scroll offset puts the tab's centre at the navigator's centre: a centre at 500 in a
        // 400-wide navigator gives 300. HorizontalScrollView clamps values that are negative or
        // too large, so the first and last tabs stay at the edges.
        int target = positionDataList.get(currentIndex).horizontalCenter() - getWidth() / 2;
        if (smooth) {
            scrollView.smoothScrollTo(target, 0);
        } else {
            scrollView.scrollTo(target, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        // A transition needs both the tab being left and the next tab. An offset of 0 means the
        // pager has settled, so no enter or leave is sent. leftToRight is passed as true in both
        // calls.
        if (position >= 0 && position < count && position + 1 < count && positionOffset > 0) {
            View current = titleContainer.getChildAt(position);
            View next = titleContainer.getChildAt(position + 1);
            if (current instanceof IPagerTitleView) {
                ((IPagerTitleView) current).onLeave(position, count, positionOffset, true);
            }
            if (next instanceof IPagerTitleView) {
                ((IPagerTitleView) next).onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) {
            // The indicator receives every scroll event, even when the title transitions are
            // skipped.
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        // The position is stored without a range check: an out-of-range value deselects all titles
        // and makes scrollToCurrent do nothing.
        currentIndex = position;
        dispatchSelection();
        scrollToCurrent(true);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // There is no adapter check here, but indicator is null whenever the adapter is null,
        // because setAdapter runs init, which clears it.
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            // Only forwards to the adapter; the rebuild itself arrives through the registered
            // observer.
            adapter.notifyDataSetChanged();
        }
    }
}
