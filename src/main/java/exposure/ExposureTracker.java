package exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports list rows as exposed. A row counts once at least half of its height is on screen; it
 * then gets onExpose(true) the first time after each bind or attach, and onExpose(false) on the
 * scroll-idle checks that follow while it stays shown.
 */
public class ExposureTracker {

    private RecyclerView recyclerView;

    private final Rect visibleRect = new Rect();

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkExposure();
            }
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkNewRows;

    /**
     * Starts tracking the list; a list tracked before is released.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Tracks the list and checks it once its current layout pass is done.
     */
    public void postStartExposure(RecyclerView recyclerView) {
        setRecyclerView(recyclerView);
        scheduleExposureCheck();
    }

    public void scheduleExposureCheck() {
        if (recyclerView != null) {
            recyclerView.post(this::checkExposure);
        }
    }

    /**
     * After a layout pass only rows not yet reported are checked, so a relayout does not report
     * rows again.
     */
    private void checkNewRows() {
        check(false);
    }

    public void checkExposure() {
        check(true);
    }

    private void check(boolean includeExposed) {
        RecyclerView list = recyclerView;
        if (list == null || !list.isShown()) {
            return;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (!(child instanceof DataCell) || !isHalfShown(child)) {
                continue;
            }
            boolean first = RecyclerCellHelper.markExposed(child);
            if (first || includeExposed) {
                ((DataCell<?>) child).onExpose(first);
            }
        }
    }

    private boolean isHalfShown(View child) {
        if (!child.isShown() || child.getHeight() <= 0) {
            return false;
        }
        if (!child.getLocalVisibleRect(visibleRect)) {
            return false;
        }
        return visibleRect.height() * 2 >= child.getHeight();
    }
}
