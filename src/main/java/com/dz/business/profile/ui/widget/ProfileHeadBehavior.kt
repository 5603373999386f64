package com.dz.business.profile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ProfileHeadBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    /**
     * When true, both overrides return before calling their super method.
     */
    var headLocked: Boolean = false

    override fun setTopAndBottomOffset(value: Int): Boolean {
        // While locked this reports true without running super.setTopAndBottomOffset.
        if (headLocked) {
            // 锁定时跳过父类处理
            return true
        }
        return super.setTopAndBottomOffset(value)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // While locked super.onNestedPreScroll is skipped, so consumed is left exactly as it was passed in.
        if (headLocked) {
            return
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
