package app.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import exposure.CellAdapter;

import java.util.List;

/**
 * A [RecyclerView.ItemDecoration] used to draw dividers between items of a [RecyclerView].
 * The divider drawable is read from the theme's listDivider attribute unless #setDrawable is called.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The default divider comes from the theme's listDivider; setDrawable replaces it.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public GridLayoutManager gridLayoutManager;
    public RecyclerView.LayoutManager layoutManager;

    public final Rect bounds = new Rect();
    public Drawable divider;
    public int orientation;
    public boolean showLastDivider = false;
    public List<String> noDividerTypes;

    public DividerItemDecoration(Context context, int orientation) {

        // 获取 ATTRS 属性资源 ID 对应的属性值
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);

        // 获取 分隔线 Drawable
        divider = typedArray.getDrawable(0);

        // 回收 TypedArray
        typedArray.recycle();

        // 设置 分隔线 的绘制方向
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            // Only the two RecyclerView constants pass; everywhere else anything not VERTICAL is
            // handled as horizontal.
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn until a layout manager is attached.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //判断这个item是否不需要分割线
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (isNoDividerItem(parent, childAdapterPosition)) {
            // offset 设置为 0 不需要绘制分割线
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            // 最后一行 的 Item 不需要绘制 分割线 时 ,offset 为 0
            if (isLastRow(parent, view) && !showLastDivider) {
                outRect.set(0, 0, 0, 0);
            } else {
                // Reserves the divider's intrinsic height below the item; drawVertical paints into
                // that space, measured upward from the decorated bottom.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        } else {
            // 网格布局的最后一列 或 不显示最后分隔线时的最后一列 不留 offset
            if (isLastColumn(parent, view) && isGridLayoutManager(parent) || isLastColumn(parent, view) && !showLastDivider) {
                // The condition groups as (last && grid) || (last && !showLastDivider): the last
                // grid column never gets a right offset, even with showLastDivider set.
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    /** 垂直方向 绘制 divider  */
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        // save and restore keep the padding clip from affecting later drawing on this canvas.
        canvas.save();
        final int left;
        final int right;

        // 如果 RecyclerView 有绘制空间限制，不应该在这个范围外绘制
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(
                    left,
                    parent.getPaddingTop(),
                    right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // 不需要绘制分隔线,直接跳过本次循环
            if (isNoDividerItem(parent, parent.getChildAdapterPosition(child))) continue;

            // 最后一行 item 不绘制 divider
            if (isLastRow(parent, child) && !showLastDivider) {
                continue;
            }
            // 利用需要绘制 divider 的 item 的底部坐标位置. 绘制 divider
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final int bottom = bounds.bottom;

            // 获取 divider 的高度
            int dividerHeight = divider.getIntrinsicHeight();

            // 根据 bottom 和 height 确定 top
            final int top = bottom - dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();

    }

    /** 水平方向 绘制 divider */
    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();

        // 遍历 所有 的 child 绘制 分隔线
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View childView = parent.getChildAt(i);

            // 不需要绘制分隔线,直接跳过本次循环
            if (isNoDividerItem(parent, parent.getChildAdapterPosition(childView))) continue;

            // 最后一列 的 item 不需要绘制 divider
            if (isLastColumn(parent, childView) && !showLastDivider) {
                continue;
            } else if (isLastColumn(parent, childView) && isGridLayoutManager(parent)) {
                continue;
            }

            // The divider fills the right offset added by getItemOffsets and spans the child's own
            // top and bottom, without its margins.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(childView, bounds);

            // 通过 bounds.right 确定 divider 的 right 坐标
            // 通过 divider 的 宽度确定 left 坐标
            int right = bounds.right;
            int left = right - divider.getIntrinsicWidth();

            // 根据 childView 底部和顶部坐标确定分隔线的 top 和 bottom 坐标
            int bottom = childView.getBottom();
            int top = childView.getTop();

            // 初始化 divider 的绘制区域
            divider.setBounds(left, top, right, bottom);

            //divider 进行绘制
            divider.draw(canvas);

        }
        canvas.restore();
    }

    /**
     * 判断 指定 条目或其下一条的类型是否在不绘制分隔线的类型列表中
     *
     * @return boolean 类型，true 代表不绘制分割线
     */
    public final boolean isNoDividerItem(RecyclerView parent, int childAdapterPosition) {

        // Works only on a DzRecyclerView whose adapter is a CellAdapter; other types fail with
        // ClassCastException.
        DzRecyclerView dsRecyclerView = (DzRecyclerView) parent;
        int size = dsRecyclerView.getAllCells().size();

        // 超出条目范围时 按需要绘制分割线处理
        if (childAdapterPosition < 0 || childAdapterPosition >= size) {
            // This also covers NO_POSITION (-1) for views without a bound position.
            return false;
        }
        // Read again on every call, so changes to the list apply from the next layout or draw.
        noDividerTypes = dsRecyclerView.getNoDividerCellTypes();

        if (noDividerTypes.size() <= 0) {
            return false;
        }

        // List entries are matched against Class.getName(), the fully qualified name of each
        // cell's view class.
        String cellName = ((CellAdapter) parent.getAdapter()).getItem(childAdapterPosition).getViewClass().getName();
        String nextCellName = null;

        // 在非最后一个 条目的情况拿下一条条目的类型
        if (childAdapterPosition + 1 < size) {
            // Only for the last item does nextCellName stay null, so its divider depends on its own
            // type alone.
            nextCellName = ((CellAdapter) parent.getAdapter()).getItem(childAdapterPosition + 1).getViewClass().getName();
        }

        if (noDividerTypes.contains(cellName) || noDividerTypes.contains(nextCellName)) {
            return true;
        }
        return false;
    }

    /**
     * Determines if current item in the [RecyclerView] is at last column.
     */
    public final boolean isLastColumn(RecyclerView parent, View childView) {
        int currentPosition = parent.getChildAdapterPosition(childView);
        int itemCount = parent.getAdapter().getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so the grid check must stay ahead of the
        // linear one.
        if (isGridLayoutManager(parent)) {
            int spanCount = getGridLayoutManager().getSpanCount();
            // A grid item is in the last column when its span index plus its span size equals
            // spanCount. Example: spanCount 3, an item at index 1 spanning 2 gives 1 == 3 - 2, so
            // it is last.
            return getGridLayoutManager().getSpanSizeLookup().getSpanIndex(currentPosition, spanCount) == (spanCount - getGridLayoutManager().getSpanSizeLookup().getSpanSize(currentPosition));
        } else if (isLinearLayoutManager(parent)) {
            return currentPosition == itemCount - 1;
        }

        // 其他布局 返回 false
        return false;
    }

    /**
     * Determines if current item in the [RecyclerView] is at last row.
     */
    public final boolean isLastRow(RecyclerView parent, View childView) {
        int currentPosition = parent.getChildAdapterPosition(childView);
        int itemCount = parent.getAdapter().getItemCount();

        // Grid must be tested before linear here too, for the same reason as in isLastColumn.
        if (isGridLayoutManager(parent)) {
            // 获取 Span 个数
            int spanCount = getGridLayoutManager().getSpanCount();
            // 获取当前条目所在 Span 的位置
            int currentPositionIndex = getGridLayoutManager().getSpanSizeLookup().getSpanIndex(
                    currentPosition, spanCount);
            // 获取当前条目所占的  Span 的大小
            int itemSpanSize = getGridLayoutManager().getSpanSizeLookup().getSpanSize(currentPosition);
            // 按当前条目的 spanSize 计算本行中它之前的条目数
            int allItemSpanSizeCount = (currentPositionIndex + itemSpanSize) / itemSpanSize;
            // finalCalculateCount is how many items of this span size fit before this one in its
            // row. Example: index 2 with span size 1 gives (2 + 1) / 1 - 1 = 2.
            int finalCalculateCount = allItemSpanSizeCount - 1;


            // With single-span items the row is last when the first position of the next row is
            // past the end. Example: spanCount 3, itemCount 7: position 6 at index 0 gives 9 > 6,
            // true; position 5 at index 2 gives 6 > 6, false.
            if (itemSpanSize == 1) {
                return currentPosition + spanCount - finalCalculateCount > itemCount - 1;
            } else {
                // 本行剩余可放的条目数 不超过 剩余条目数
                int moreCount = itemCount - currentPosition + finalCalculateCount;
                // 判断本行最后一个条目是否超出最后一个 Item
                if (currentPosition + (spanCount / itemSpanSize <= moreCount ? spanCount / itemSpanSize : moreCount) - finalCalculateCount > itemCount - 1) {
                    return true;
                }
                return false;
            }
        } else if (isLinearLayoutManager(parent)) {
            return currentPosition == itemCount - 1;
        }

        // 其他布局 返回 false
        return false;
    }

    public final boolean isGridLayoutManager(RecyclerView parent) {
        // The layout manager is cached on first use and not read again, so the RecyclerView is
        // expected to keep the same one while this decoration is attached.
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        return layoutManager instanceof GridLayoutManager;
    }

    public final boolean isLinearLayoutManager(RecyclerView parent) {
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }

        return layoutManager instanceof LinearLayoutManager;
    }


    public GridLayoutManager getGridLayoutManager() {
        // Call only after isGridLayoutManager returned true; the cast fails for any other layout
        // manager.
        if (gridLayoutManager == null) {
            gridLayoutManager = ((GridLayoutManager) layoutManager);
        }
        return gridLayoutManager;
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        this.divider = drawable;
    }

}
