/*
 * An AppBarLayout whose getBehavior returns a new ProfileHeadBehavior on each call and keeps the
 * most recent one in headBehavior, so callers can reach it, for example to set headLocked.
 */
package com.dz.business.profile.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ProfileHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    var headBehavior: ProfileHeadBehavior? = null
        private set

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return ProfileHeadBehavior().also {
            headBehavior = it
        }
    }
}
