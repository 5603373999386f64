/*
 * Tracks whether the fragment is visible by combining resume and pause with its hidden state;
 * dispatchVisibility fires the callback only when the value changes.
 */
package com.dz.business.base.ui

import androidx.databinding.ViewDataBinding
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import ui.fragment.BaseBindingFragment
import ui.fragment.VisibilityCallback

/**
 * 记录页面对用户是否可见的 Fragment：resume 且未隐藏时可见，pause 或隐藏时不可见，
 * 状态变化时回调 [onVisibilityChanged]。
 */
abstract class BaseVisibilityFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
    BaseBindingFragment<VB, VM>(), VisibilityCallback {

    /**
     * 当前是否对用户可见
     */
    var isVisibleToUser = false
        private set

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    private fun dispatchVisibility(visible: Boolean) {
        // Drops repeat values: pause followed by onHiddenChanged(true) reports false once, not
        // twice.
        if (visible == isVisibleToUser) return
        isVisibleToUser = visible
        onVisibilityChanged(visible)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment that resumes stays invisible.
        dispatchVisibility(!isHidden)
    }

    override fun onPause() {
        super.onPause()
        dispatchVisibility(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a fragment that is not resumed does not make it visible; onResume reports it
        // later.
        dispatchVisibility(!hidden && isResumed)
    }
}
