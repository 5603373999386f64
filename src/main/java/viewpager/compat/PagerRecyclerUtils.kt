/*
 * Adjusts the RecyclerView inside a ViewPager2 and reads view holders from it. The public child
 * view is used for this, except for the touch slop, which is changed by reflection on private
 * fields.
 */
package viewpager.compat

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

object PagerRecyclerUtils {
    fun tuneRecyclerView(pager: ViewPager2) {
        val recyclerView = pager.getChildAt(0) as? RecyclerView ?: return
        recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        // Removing the item animator turns off change animations on the pager's items.
        recyclerView.itemAnimator = null
    }

    fun getViewHolderAt(pager: ViewPager2, position: Int): RecyclerView.ViewHolder? {
        val recyclerView = pager.getChildAt(0) as? RecyclerView
        return recyclerView?.findViewHolderForLayoutPosition(position)
    }

    /**
     * 处理 viewPager2 滑动有点敏感问题
     */
    fun doubleTouchSlop(viewPager2: ViewPager2) {
        try {
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.setAccessible(true)
            val recyclerView: RecyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.setAccessible(true)
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // Doubles the current value, so 8 becomes 16. Each further call doubles it again, and
            // any reflection failure leaves the slop unchanged.
            touchSlopField.set(recyclerView, touchSlop * 2)
        } catch (_: Exception) {
        }
    }
}
