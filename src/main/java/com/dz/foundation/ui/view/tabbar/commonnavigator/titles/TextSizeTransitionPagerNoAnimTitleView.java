package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.content.Context;

/**
 * Like TextSizeTransitionPagerTitleView, but the text size changes only when the tab is selected
 * or deselected, not while the pager scrolls.
 */
public class TextSizeTransitionPagerNoAnimTitleView extends TextSizeTransitionPagerTitleView {

    public TextSizeTransitionPagerNoAnimTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
