package com.dz.foundation.ui.view.recycler;

/**
 * Pull-to-refresh state of a DzRecyclerView. While enabled with a refreshView, the list forwards
 * vertical drags to that header (see DzRecyclerView.onTouchEvent).
 */
public class PullSetting {

    public final DzRecyclerView recyclerView;

    public boolean enabled;

    public DownRefreshView refreshView;

    // set by the last load-more, true when no further page exists
    public boolean noMoreData;

    public PullSetting(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Ends a pull-down refresh: the header shows completion and collapses.
     */
    public void onDownRefreshCompleted(int selectedIndex, boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshView != null) {
            refreshView.showRefreshComplete();
        }
    }

    public void onUpLoadMoreCompleted(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }
}
