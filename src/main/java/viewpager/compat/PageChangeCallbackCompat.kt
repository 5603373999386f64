/*
 * Turns raw ViewPager2 page-change events into hooks that subclasses override: peek start and end,
 * load-more at the last page, release of the previous page, and a selection callback that waits
 * until the new page's view exists. onPageScrolled marks the start of a scroll and picks a target
 * position; onPageScrollStateChanged clears that mark at idle and reports either the peek end or a
 * load-more attempt. onPageSelected looks up the current and previous item views through the
 * pager's inner RecyclerView, retrying briefly while the current view is not laid out. It forwards
 * the selection only if onPageRelease allows it. The pager is held weakly, so every callback
 * returns early once the pager has been collected.
 */
package viewpager.compat

import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.base.utils.LogUtil
import java.lang.ref.WeakReference

/**
 * * 兼容 ViewPager2 的 OnPageChangeCallback，主要用于监听页面滚动结束后的状态定位
 */
open class PageChangeCallbackCompat(viewPager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    companion object

    private val wrViewPager = WeakReference(viewPager)
    /**
     * Page predicted in onPageScrolled when a scroll starts; it is passed to onPagePeekEnd at the
     * next idle.
     */
    private var targetPosition = 0

    /**
     * 前后在滑动中
     */
    private var scrolling = false

    /**
     * 手指释放后开始前后滚动
     */
    private var dragging = false

    /**
     * 各位置获取页面视图的重试次数
     */
    private val indexPageArr = SparseIntArray()

    /**
     * 上次位置
     */
    private var lastPosition = -1

    /**
     * 滚动状态监听
     *
     * @param state 当前状态
     */
    override fun onPageScrollStateChanged(state: Int) {
        // onPageStateIdle receives every state value, not only idle, before the flags below
        // change.
        val viewPager = wrViewPager.get()

        /**
         * viewPager 为空时
         */
        if (viewPager == null) {
            return
        }

        /**
         * 滚动状态变化时调用
         */
        onPageStateIdle(viewPager, state)

        // DRAGGING sets dragging; SETTLING, or an idle that ends a scroll, clears it. It therefore
        // stays true only when a drag reaches idle without settling.
        when (state) {

            //滚动结束
            ViewPager2.SCROLL_STATE_IDLE -> {

                /**
                 * 如果在滚动
                 */
                if (scrolling) {

                    dragging = false

                    /**
                     * 标识滚动结束
                     */
                    scrolling = false
                    onPagePeekEnd(viewPager, viewPager.currentItem, targetPosition)

                } else {
                    //加载更多逻辑
                    viewPager.adapter?.let {
                        // Load-more fires only when the pager is on the last item, no positive
                        // offset was seen during the gesture, and the drag went straight to idle.
                        // For example, this happens with a drag on item 4 of 5 that moves no page.
                        if (viewPager.currentItem == it.itemCount - 1) {
                            if (dragging) {
                                onPageLoadMore(viewPager, viewPager.currentItem)
                            }
                        }
                    }
                }
            }

            ViewPager2.SCROLL_STATE_DRAGGING -> {
                dragging = true
            }
            else -> {
                dragging = false
            }
        }

    }

    /**
     * 页面滑动回调
     *
     * @param position 位置
     * @param positionOffset 偏移
     * @param positionOffsetPixels 像素
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        val viewPager = wrViewPager.get()
        if (viewPager == null) {
            return
        }

        /**
         * 页面滑动进度回调，用于实时监听滑动进度变化
         */
        onPageScrollProgress(viewPager, position, positionOffset, positionOffsetPixels)
        // Set once per gesture on the first non-zero offset, and cleared on the next idle.
        // Example: position 3, offset 0.2 gives target 4; offset 0.7 gives target 3.
        if (positionOffset > 0f && !scrolling) {
            scrolling = true
            //targetPosition 目标位置
            targetPosition = if (positionOffset > 0.5) {
                position
            } else {
                position + 1
            }
            onPagePeekStart(viewPager, position, targetPosition)
        }
    }

    /**
     * 页面选中回调（主要用于兼容处理）
     *
     * @param position 选中的页面位置
     */
    override fun onPageSelected(position: Int) {
        val currPageView = wrViewPager.get() ?: return
        // The pager's first child is taken as its RecyclerView, and the item views are looked up
        // from it by adapter position.
        val recyclerView = (currPageView.getChildAt(0) as RecyclerView)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        var currView: View? = null
        var lastView: View? = null
        if (layoutManager != null) {
            currView = layoutManager.findViewByPosition(position)
            // The previous view is looked up only while lastPosition is still inside the adapter's
            // range, so a shrunk list gives a null lastView.
            if (lastPosition >= 0 && lastPosition < (currPageView.adapter?.itemCount ?: 0)) {
                //重要，要取lastPosition的view，不是position的pre
                lastView = layoutManager.findViewByPosition(lastPosition)
            }
        }
        //如果view为空，需要重试
        val retryTimes = indexPageArr.get(position)
        // A page that is not laid out yet is retried every 10 ms, at most 10 times per position.
        // After that the selection goes ahead with a null current view.
        if (currView == null && retryTimes < 10) {
            indexPageArr.put(position, retryTimes + 1)
            currPageView.postDelayed(
                {
                    onPageSelected(position)
                }, 10
            )
            return
        }
        // Resetting the count lets a later selection of the same position retry again.
        indexPageArr.put(position, 0)
        //判断能否剥离
        val canRelease = if (lastPosition != -1 && lastPosition != position) {
            onPageRelease((position > lastPosition), lastPosition, position, lastView)
        } else {
            true
        }
        LogUtil.i(
            "OnPageChangeCallbackCompat",
            "onPageRelease   release ==" + canRelease + "    lastPosition==" + lastPosition + "   position==" + position + "   lastView==null ===" + (lastView == null)
        )
        if (canRelease) {
            onPageSelectedCompat(currPageView, position, lastPosition == -1)
        }
        // Updated even when the release is refused, so the next selection compares against this
        // position.
        lastPosition = position
    }

    /**
     * 页面选中回调（兼容处理）
     *
     * @param currPageView 当前页面视图
     * @param currPosition 当前选中的位置
     * @param isFirst 是否是第一次选中
     */
    open fun onPageSelectedCompat(currPageView: ViewPager2, currPosition: Int, isFirst: Boolean) {
        LogUtil.i("OnPageChangeCallbackCompat", "onPageSelected   position=" + currPageView.currentItem)
    }

    /**
     * 滚动状态变化时调用
     *
     * @param currViewPager 当前的ViewPager2
     * @param currPosition 当前的滚动状态 0 --静止 1 --拖动 2 --惯性滑动
     */

    open fun onPageStateIdle(currViewPager: ViewPager2, currPosition: Int) {
    }

    /**
     * 页面正在滑动中回调，用于监听实时滑动进度变化
     *
     * @param currViewPager 当前的ViewPager2
     * @param currPosition 当前的位置
     * @param deriviation 偏移量
     * @param deriviationPixels 像素
     */

    open fun onPageScrollProgress(
        currViewPager: ViewPager2,
        currPosition: Int,
        deriviation: Float,
        deriviationPixels: Int,
    ) {
    }

    /**
     * 页面释放回调
     *
     * @param isNext 是否是下一个
     * @param currPosition 上一个位置
     * @param nextPosition 下一个位置
     * @param currPageView 上一个位置的页面视图
     * @return true：剥离成功，false：剥离失败
     */
    open fun onPageRelease(
        isNext: Boolean,
        currPosition: Int,
        nextPosition: Int,
        currPageView: View?,
    ): Boolean {
        /**
         * 上一个显示位置 nextPosition 下一个显示位置
         */
        LogUtil.i(
            "OnPageChangeCallbackCompat",
            "onPageRelease   isNext=" + isNext + "     position=" + currPosition + "    currentPosition ===" + nextPosition
        )

        // The default allows every release; returning false skips onPageSelectedCompat for that
        // selection.
        return true
    }

    /**
     * 页面控件前向滑动时释放最后一个item回调
     *
     * @param currViewPager 当前的ViewPager2
     * @param currPosition 当前的位置
     */

    open fun onPageLoadMore(currViewPager: ViewPager2, currPosition: Int) {
        /**
         *  预置加载更多
         */
        LogUtil.i("OnPageChangeCallbackCompat", "onPageLoadMore   position=" + currPosition)
    }

    /**
     * 页面标识前向滑动时正在接近下一页时回调，可参与配置前向预览范围
     *
     * @param currViewPager 当前的ViewPager2
     * @param currPosition 当前的位置
     * @param deriviation 预览的目标位置
     */
    open fun onPagePeekStart(
        currViewPager: ViewPager2,
        currPosition: Int,
        deriviation: Int,
    ) {
        LogUtil.i("OnPageChangeCallbackCompat", "onPagePeekStart   position=" + currPosition + " peekPosition=" + deriviation)

    }

    /**
     * 页面标识前向滑动结束后状态定位
     *
     */
    open fun onPagePeekEnd(
        currViewPager: ViewPager2,
        currPosition: Int,
        deriviation: Int,
    ) {
        /**
         * 结束时候位置currPosition
         * deriviation 预览的目标位置
         * 可参与状态判定
         */
        LogUtil.i("OnPageChangeCallbackCompat", "onPagePeekEnd    position=" + currPosition + " peekPosition=" + deriviation)

    }
}
