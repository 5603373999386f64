/*
 * Scroll container whose height is capped by android:maxHeight: it shrinks to its single child
 * when the content is shorter, and scrolls only when the content is taller. onMeasure sets
 * enableOuterScroll, which the touch and nested-scroll overrides read. onInterceptTouchEvent
 * records the down point and time and claims vertical drags, onTouchEvent turns short taps into
 * performClick, and dispatchNestedPreScroll keeps downward drags at the top from reaching the
 * parent.
 */
package com.dz.business.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import kotlin.math.min

/**
 * 自定义 ScrollView，支持 maxHeight 属性
 * 当通过 XML 设置 android:maxHeight 时，ScrollView 的高度取 maxHeight 和内容高度中的较小值
 * 内容超出 maxHeight 时自动支持上下滚动
 */
class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Cap in pixels. A value of 0, the default when the attribute is absent, turns the cap off and
     * leaves measuring to NestedScrollView.
     */
    private var maxHeightPx: Int = 0

    /** 是否启用外层滚动 */
    private var enableOuterScroll: Boolean = false

    /** 按下时的位置和时间 */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var touchDownTime = 0L

    /** 标记是否是真正的点击事件（而非拖拽结束） */
    private var isClickEvent = false

    private val touchSlop: Int

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.maxHeight),
            0, 0
        )
        maxHeightPx = ta.getDimensionPixelSize(0, 0)
        ta.recycle()
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun setMaxHeightPx(maxHeight: Int) {
        maxHeightPx = maxHeight
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeightPx > 0) {
            // 以不限制高度的方式测量子 View
            val child = getChildAt(0)
            if (child != null) {
                // The height spec passed as 0 is UNSPECIFIED, so the child measures at its full
                // content height.
                measureChildWithMargins(
                    child,
                    widthMeasureSpec,
                    0,
                    0,
                    0
                )
                // Example: a 900px child with 10px padding on each side gives 920. With
                // maxHeightPx 600 the view is 600px tall and scrolling is enabled; a 500px total
                // stays 500 and disables scrolling.
                val childHeight = child.measuredHeight + paddingTop + paddingBottom
                // 高度取 maxHeight 和内容高度中的较小值
                val finalHeight = min(childHeight, maxHeightPx)
                // 内容超出 maxHeight 时自动启用滚动
                enableOuterScroll = childHeight > maxHeightPx
                setMeasuredDimension(
                    View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                    finalHeight
                )
                // 设置嵌套滚动
                isNestedScrollingEnabled = enableOuterScroll
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Receives events that no child consumed or that were intercepted. A tap counts only if the
     * pointer stayed within touchSlop and lifted within 500ms of the down.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 更新触摸状态
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // 如果移动距离超过一定阈值，认为是拖拽而非点击
                if (abs(ev.x - touchDownX) > touchSlop ||
                    abs(ev.y - touchDownY) > touchSlop) {
                    isClickEvent = false
                }
            }
            MotionEvent.ACTION_UP -> {
                // 没有拖动且在 500ms 内抬起时视为点击
                if (isClickEvent && System.currentTimeMillis() - touchDownTime < 500L) {
                    performClick()
                    // When scrolling is on, the up is also passed to super so NestedScrollView
                    // ends its drag.
                    if (enableOuterScroll) super.onTouchEvent(ev)
                    return true
                }
                isClickEvent = false
            }
            MotionEvent.ACTION_CANCEL -> {
                isClickEvent = false
            }
        }
        // With no overflow nothing scrolls; claiming the down while it may still be a tap keeps
        // the rest of the gesture coming here.
        return if (enableOuterScroll) {
            super.onTouchEvent(ev)
        } else {
            // 内容未超出时，只在可能点击的按下事件时消费
            ev.actionMasked == MotionEvent.ACTION_DOWN && isClickEvent
        }
    }

    /**
     * 当内容超出 maxHeight 时，外层 ScrollView 优先消费父容器的 nested scroll 下拉事件
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        // 用户向下拉到顶端时，外层 ScrollView 优先消费，不传递给父容器
        if (enableOuterScroll && dy < 0 && scrollY <= 0) {
            // Reporting the whole dy as consumed stops the parent from acting on a downward drag
            // while the content is already at its top.
            consumed?.set(1, dy)
            return true
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    /**
     * 竖向滑动超过阈值且内容可滚动时拦截事件，自己处理滚动
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下的状态
                isClickEvent = true
                touchDownTime = System.currentTimeMillis()
                touchDownX = ev.x
                touchDownY = ev.y
                // super records the down for its own drag tracking, but the down is never
                // intercepted, so children still receive it.
                super.onInterceptTouchEvent(ev)
                false
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves are measured from the down point. Short or mostly horizontal moves stay
                // with the children; only a vertical move past touchSlop is taken, and only when
                // the content overflows.
                val dx = ev.x - touchDownX
                val dy = ev.y - touchDownY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    isClickEvent = false
                }
                val shouldIntercept = abs(dy) > touchSlop &&
                        abs(dy) > abs(dx) &&
                        enableOuterScroll
                // 当竖向滑动超过阈值且可以滚动时，拦截事件，自己处理滚动
                if (shouldIntercept) {
                    super.onInterceptTouchEvent(ev)
                }
                shouldIntercept
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                false
            }

            else -> super.onInterceptTouchEvent(ev)
        }
    }
}
