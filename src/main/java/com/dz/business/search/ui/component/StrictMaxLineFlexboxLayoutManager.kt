/*
 * A FlexboxLayoutManager that trims its children after every layout pass so only fully visible
 * items remain. After the normal Flexbox layout, it finds the last child that overlaps the bounds
 * at all. It then recycles every child after that one, and every child that is not entirely inside
 * the bounds.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class StrictMaxLineFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    /**
     * Holds the recycler from the latest layout pass, because removeExtraLines needs it to recycle
     * views.
     */
    private var recycler: RecyclerView.Recycler? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Stored before trimming, because removeAndRecycleView below uses it.
        this.recycler = recycler
        // 移除额外行
        removeExtraLines()
    }

    /**
     * 移除最后一个部分可见视图之后的子视图，以及所有未完全可见的子视图
     */
    fun removeExtraLines() {
        val childCount = childCount
        if (childCount == 0) return

        // 找到最后一个 “部分可见” 的视图，获取其位置
        var lastPartiallyVisiblePosition = -1
        // The loop keeps overwriting the value, so it ends with the adapter position of the last
        // overlapping child in child order.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (isPartiallyVisible(child)) {
                lastPartiallyVisiblePosition = getPosition(child)
            }
        }

        if (lastPartiallyVisiblePosition != -1) {
            // Walking backwards keeps the indices of the children not yet checked stable while
            // others are removed.
            for (i in childCount - 1 downTo 0) {
                val child = getChildAt(i) ?: continue
                // For example, a child cut off by the bottom edge still overlaps the bounds but is
                // not fully inside them, so it is recycled.
                if (getPosition(child) > lastPartiallyVisiblePosition || !isFullyVisible(child)) {
                    // 从尾部开始，依次移除超出的子视图
                    removeAndRecycleView(child, recycler!!)
                }
            }
        }
    }

    fun isPartiallyVisible(child: View): Boolean {
        // The comparisons are strict, so a child that only touches an edge does not count as
        // visible.
        return child.left < width && child.right > 0 && child.top < height && child.bottom > 0
    }

    fun isFullyVisible(child: View): Boolean {
        return child.left >= 0 && child.right <= width && child.top >= 0 && child.bottom <= height
    }
}
