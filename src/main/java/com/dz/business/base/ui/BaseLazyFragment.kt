/*
 * Visibility-aware base fragment for the main tabs; each subclass names its tab by returning one
 * of four PageLazyTag values.
 */
package com.dz.business.base.ui

import androidx.databinding.ViewDataBinding
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * 首页各 Tab 的 Fragment 基类，[getPageLazyTag] 标明是哪个 Tab。
 */
abstract class BaseLazyFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
    BaseVisibilityFragment<VB, VM>() {

    enum class PageLazyTag {
        FRAGMENT_HOME,
        FRAGMENT_FORYOU,
        FRAGMENT_WELFARE,
        FRAGMENT_PERSONAL
    }

    /**
     * Abstract, so every concrete tab fragment must pick its tag.
     */
    abstract fun getPageLazyTag(): PageLazyTag
}
