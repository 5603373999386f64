/*
 * Computes per-item offsets for a linear list, spacing items by spacing along one axis chosen at
 * build time. Only the first and last adapter positions are handled specially, and they receive
 * the edge spacing when includeEdge is set.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public boolean includeEdge;
    public boolean vertical;


    public static LinearSpacingBuilder newBuilder() {
        return new LinearSpacingBuilder();
    }

    private LinearSpacingItemDecoration(LinearSpacingBuilder builder) {
        spacing = builder.spacing;
        includeEdge = builder.includeEdge;
        // The builder's orientation defaults to 0, which equals RecyclerView.HORIZONTAL, so a
        // builder without setOrientation yields horizontal spacing.
        vertical = builder.orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // 获取位置 adapterPosition
        int position = parent.getChildAdapterPosition(view);
        if (parent instanceof DzRecyclerView) ((DzRecyclerView) parent).getCell(0);

        boolean isFirst = position == 0;
        // A single-item list is both first and last, and the first-item branch covers that case by
        // also checking isLast.
        boolean isLast = position == parent.getAdapter().getItemCount() - 1;


        // In the vertical case the gap between neighbours comes entirely from the lower item's
        // top, so it always equals spacing.
        if (isFirst) {
            if (vertical) {
                // 第一个: 含边界时顶部留 spacing, 同时也是最后一个时底部留 spacing
                outRect.top = includeEdge ? spacing : 0;
                outRect.bottom = isLast && includeEdge ? spacing : 0;
            } else {
                outRect.left = includeEdge ? spacing : 0;
                // Horizontal gaps are built from two halves of spacing/2, so an odd spacing such
                // as 5 gives a gap of 2 + 2 = 4.
                outRect.right = isLast ? (includeEdge ? spacing : 0) : spacing/2;
            }
        } else if (isLast) {
            if (vertical) {
                // 最后一个: 顶部留 spacing, 含边界时底部留 spacing
                outRect.top = spacing;
                outRect.bottom = includeEdge ? spacing : 0;
            } else {
                outRect.left = spacing/2;
                outRect.right = includeEdge ? spacing : 0;
            }
        } else {
            if (vertical) {
                // 中间的: 顶部留 spacing, 底部为 0
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                // 中间的: 左右各留一半
                outRect.left = spacing/2;
                outRect.right = spacing/2;
            }
        }
    }

    /**
     * Fields start at false, 0 and 0 until the setters change them, and each setter returns the
     * builder for chaining.
     */
    public static final class LinearSpacingBuilder {

        private boolean includeEdge;

        private int orientation;

        private int spacing;

        public LinearSpacingBuilder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public LinearSpacingBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public LinearSpacingBuilder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public LinearSpacingItemDecoration build() {
            return new LinearSpacingItemDecoration(this);
        }
    }
}
