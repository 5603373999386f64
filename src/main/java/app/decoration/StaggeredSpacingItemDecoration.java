/*
 * Computes per-item offsets for a StaggeredGridLayoutManager, splitting the cross-axis spacing
 * evenly among spans and adding spacing along the scroll axis. The span index is read from each
 * child's layout params. Both the spacing split and the first-line test swap axes when the manager
 * scrolls horizontally. Offsets before and after the adjustment are written to the debug log.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.utils.LogUtil;

public class StaggeredSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final boolean includeEdge;

    public final int verticalSpacing;

    public final int horizontalSpacing;


    public StaggeredSpacingItemDecoration(boolean includeEdge, int verticalSpacing,
                                          int horizontalSpacing) {
        this.includeEdge = includeEdge;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position return early, as does a missing layout manager,
        // leaving outRect as passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        if (staggeredGridLayoutManager == null) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // The span index comes from the child's LayoutParams, so the child must be laid out by a
        // StaggeredGridLayoutManager.
        int spanIndex = lp.getSpanIndex();
        int spanCount = staggeredGridLayoutManager.getSpanCount();
        int orientation = staggeredGridLayoutManager.getOrientation();
        LogUtil.logDebug("XXX", "getItemOffsets 调整以前" + " orientation=" + orientation + ",spanIndex=" + spanIndex + ",spanCount=" + spanCount);

        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            // With horizontalSpacing 12 and spanCount 2, span 0 gets left 12, right 6 and span 1
            // gets left 6, right 12, so the inner gap totals 12, the same as the outer edges.
            if (includeEdge) {
                // 边界处理: 左右两侧都留出间距, 按列均分
                outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount;
                outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount;

                // The first spanCount adapter positions count as the first row and get
                // verticalSpacing above; since every item also adds verticalSpacing below, each
                // gap between rows equals verticalSpacing.
                if (position < spanCount) {//top edge
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing; //item bottom
            } else {
                // 不含边界: 只在列之间留出间距
                outRect.left = horizontalSpacing * spanIndex / spanCount;
                // Without edges the same example gives span 0 left 0, right 6 and span 1 left 6,
                // right 0.
                outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount;

                // 第一行以外 顶部留出间距
                if (position >= spanCount) {
                    outRect.top = verticalSpacing;
                }
            }
        } else {

            // 横向滑动时 上下按行均分, 左右留出间距
            if (includeEdge) {
                // Here the spans are rows, so the same split is applied to top and bottom using
                // verticalSpacing, and positions below spanCount form the leading column.
                outRect.top = verticalSpacing - spanIndex * verticalSpacing / spanCount;
                outRect.bottom = (spanIndex + 1) * verticalSpacing / spanCount;

                if (position < spanCount) {//left edge
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing; //item right
            } else {
                // 不含边界: 只在行之间留出间距
                outRect.top = verticalSpacing * spanIndex / spanCount;
                outRect.bottom = verticalSpacing - (spanIndex + 1) * verticalSpacing / spanCount;

                // 第一列以外 左侧留出间距
                if (position >= spanCount) {
                    outRect.left = horizontalSpacing;
                }
            }
        }
        LogUtil.logDebug("XXX", "getItemOffsets 调整以后" + "outRect=" + outRect.toShortString());
    }

}
