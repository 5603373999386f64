/*
 * A FrameLayout placed inside a ViewPager2 that decides, for each gesture, whether the enclosing
 * pager may take over the touch stream. onInterceptTouchEvent feeds every event to
 * handleTouchEvent and still returns FrameLayout's own result. On a down event it records the
 * start point and, when needDisallowIntercept is on, asks its parent to stop intercepting. Once a
 * move is clearly along the pager's orientation, it lets the parent intercept again and sets
 * intercepting. Further moves are then ignored until up, cancel or the next down.
 */
package com.dz.business.base.ui.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.BaseStyleableResources
import kotlin.math.abs

class ViewPager2ChildFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Minimum drag along the pager's axis, taken from the system's paging touch slop, before the
     * gesture counts as a page switch.
     */
    private var pagingSlop = 0

    /**
     * The drag across the pager's axis must stay below this system touch slop for the gesture to
     * be handed to the pager.
     */
    private var touchSlop = 0

    private var startX = 0f

    private var startY = 0f

    private var pager: ViewPager2? = null

    /**
     * Set once the gesture has been handed back to the parent; cleared on down, up and cancel.
     */
    private var intercepting = false

    //决定是否拦截触摸事件
    private var needDisallowIntercept = true

    init {
        //主方向上超过该距离才认为是要切换页面
        val configuration = ViewConfiguration.get(context)
        pagingSlop = configuration.scaledPagingTouchSlop
        //另一方向上需小于该距离
        touchSlop = configuration.scaledTouchSlop

        val array = context.obtainStyledAttributes(attrs, BaseStyleableResources.ViewPager2ChildFrameLayout)
        // The attribute defaults to true when absent; with false, gestures are still tracked but
        // requestDisallowInterceptTouchEvent is never called.
        needDisallowIntercept = array.getBoolean(BaseStyleableResources.ViewPager2ChildFrameLayout_needDisallowInterceptTouch, true)
        array.recycle()
    }

    /**
     * Walks up the parent chain on first use and caches the nearest ViewPager2; returns null when
     * there is none.
     */
    private fun getParentPager(): ViewPager2? {
        if (pager == null) {
            var findView: ViewParent? = parent
            while (findView != null) {
                if (findView is ViewPager2) {
                    pager = findView
                    break
                }
                findView = findView.parent
            }
        }
        return pager
    }

    /**
     * 根据滑动方向决定是否允许父 ViewPager2 拦截触摸事件
     */
    private fun handleTouchEvent(ev: MotionEvent) {
        // With no ViewPager2 ancestor the layout does no tracking at all.
        val parentPager = getParentPager() ?: return
        // Masking removes the pointer-index bits so that actions compare correctly under
        // multi-touch.
        val action = ev.action and MotionEvent.ACTION_MASK
        //手指离开以后，不管在哪个地方，都应该停止拦截
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            intercepting = false
            return
        }
        // 已交给父控件处理后，直到下一次按下前不再判断
        if (action != MotionEvent.ACTION_DOWN && intercepting) {
            return
        }
        // ACTION_MOVE事件不是每一次都会获取，然而ACTION_DOWN事件一定会被获取，所以要在ACTION_DOWN中重置
        if (action == MotionEvent.ACTION_DOWN) {
            startX = ev.x
            startY = ev.y
            intercepting = false
            if (needDisallowIntercept) {
                // Sent to the direct parent; Android passes the request further up the chain, so
                // the pager also stops intercepting.
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val distanceX = ev.x - startX
            val distanceY = ev.y - startY
            val isParentVP2Horizontal = parentPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            val absDistanceX = abs(distanceX)
            val absDistanceY = abs(distanceY)
            // 如果判断出是用户想要拖动VP切换页面，那交给父控件处理
            if (isParentVP2Horizontal) { // 可以在水平方向拖动
                //水平滑动占优时交给父控件拦截，有一个系数*0.5
                if (absDistanceY < touchSlop && absDistanceX > pagingSlop && absDistanceX * 0.5 > absDistanceY) {
                    intercepting = true
                    if (needDisallowIntercept) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            } else { // 可以垂直方向拖动
                // The same test with the axes swapped, for a vertical pager.
                if (absDistanceX < touchSlop && absDistanceY > pagingSlop && absDistanceY * 0.5 > absDistanceX) {
                    intercepting = true
                    if (needDisallowIntercept) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        // handleTouchEvent only adjusts the parent's interception, so this layout intercepts
        // exactly as a plain FrameLayout would.
        return super.onInterceptTouchEvent(ev)
    }
}
