/*
 * A LinearLayoutManager whose smooth scrolls bring the target item to the center of the list, and
 * whose layout pass swallows exceptions. Each smoothScrollToPosition call builds a new
 * CenterSmoothScroller for the requested position and hands it to startSmoothScroll.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

  constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
    context,
    orientation,
    reverseLayout
  )

  constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes)

  override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
    // Any exception from the base layout is printed and dropped, leaving that layout pass
    // unfinished instead of crashing.
    try {
      super.onLayoutChildren(recycler, state)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun smoothScrollToPosition(
    recyclerView: RecyclerView?,
    state: RecyclerView.State?,
    position: Int
  ) {
    // recyclerView is asserted non-null, so a null argument throws here.
    val currentView = recyclerView!!.context
    val smoothScroller = CenterSmoothScroller(currentView)
    smoothScroller.targetPosition = position
    startSmoothScroll(smoothScroller)
  }

  /** Scrolls so that the target item ends up centered in the list. */
  class CenterSmoothScroller(context: Context?) :
    LinearSmoothScroller(context) {
    override fun calculateDtToFit(
      viewStart: Int,
      viewEnd: Int,
      boxStart: Int,
      boxEnd: Int,
      snapPreference: Int
    ): Int {
      // Returns the shift that puts the view's center on the box's center, ignoring
      // snapPreference; for example, box 0..1000 and view 100..300 give 500 - 200 = 300.
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
  }
}
