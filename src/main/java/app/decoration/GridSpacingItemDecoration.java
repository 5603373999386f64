/*
 * Computes per-item offsets for the cells of a GridLayoutManager, reading each cell's span index,
 * span size and row group from its SpanSizeLookup. A builder collects the grid spacing, edge
 * spacing and edge flag, and the private constructor copies them. Column gaps are divided so that
 * every inner gap matches, while row gaps come from edgeSpacing.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public boolean includeEdge;

    public int spacing;

    public int edgeSpacing;

    /**
     * Taken from the parent's layout manager on the first getItemOffsets call and reused on every
     * later call.
     */
    public GridLayoutManager gridLayoutManager;

    public static GridSpacingBuilder newBuilder() {
        return new GridSpacingBuilder();
    }

    private GridSpacingItemDecoration(GridSpacingBuilder builder) {
        this.includeEdge = builder.includeEdge;
        // spacing 不为 0 时 网格间距和边界间距统一使用 spacing
        if (builder.spacing != 0) {
            this.edgeSpacing = this.spacing = builder.spacing;
        } else {
            this.spacing = builder.gridSpacing;
            this.edgeSpacing = builder.edgeSpacing;
        }


    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        if (gridLayoutManager == null) {
            gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        }


        boolean isLastLine = false;
        // 获取列数
        int spanCount = gridLayoutManager.getSpanCount();
        int currentPosition = parent.getChildAdapterPosition(view);
        // 获取当前子 ItemSpans
        int itemSpanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(currentPosition);

        // 获取当前所在的位置
        int currentIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(currentPosition, spanCount);


        // 判断当前是否为最后一行
        int itemCount = parent.getAdapter().getItemCount();

        if (itemSpanSize == 1) {
            // For span-size-1 cells with spanCount 3 and itemCount 7, position 6 at index 0 gives
            // 6 + 3 - 0 = 9 > 6, so it is in the last row; position 3 gives 6, so it is not.
            isLastLine = currentPosition + spanCount - currentIndex > itemCount - 1;
        } else {
            isLastLine = currentPosition + (spanCount - currentIndex) / itemSpanSize > itemCount - 1;
        }

        boolean isFirstLine = false;
        // 判断当前位置所在 的分组编号
        int spanGroupIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(currentPosition,
                spanCount);
        if (spanGroupIndex == 0) {
            isFirstLine = true;
        }

        // With spacing 30 and spanCount 3, single-span cells at indices 0, 1, 2 get left/right
        // 30/10, 20/20, 10/30, so each column gives up 40 and each inner gap sums to 30.
        if (includeEdge) {
            // 边界处理: 左右两侧都留出间距, 按列均分
            outRect.left = spacing - currentIndex * spacing / spanCount;
            outRect.right = (currentIndex + itemSpanSize) * spacing / spanCount;

            // Every row gets edgeSpacing above it and only the last row adds it below, so rows are
            // separated by exactly one edgeSpacing.
            outRect.top = edgeSpacing;
            if (isLastLine) { //bottom edge
                outRect.bottom = edgeSpacing;
            } else {
                outRect.bottom = 0;
            }

        } else {
            // 不含边界: 只在列之间留出间距, 第一行以外的行顶部留出间距
            outRect.left = spacing * currentIndex / spanCount;
            // Without edges the same example gives 0/20, 10/10, 20/0: the outer sides stay flush
            // and the inner gaps still sum to 30.
            outRect.right = spacing - (currentIndex + itemSpanSize) * spacing / spanCount;

            if (!isFirstLine) {
                outRect.top = edgeSpacing;
            } else {
                outRect.top = 0;
            }
        }

    }

    public static final class GridSpacingBuilder {

        private boolean includeEdge;

        private int spacing = 0;

        private int gridSpacing;

        private int edgeSpacing;

        public GridSpacingBuilder setGridSpacing(int spacing) {
            this.gridSpacing = spacing;
            return this;
        }

        public GridSpacingBuilder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridSpacingBuilder setEdgeSpacing(int edgeSpacing) {
            this.edgeSpacing = edgeSpacing;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
