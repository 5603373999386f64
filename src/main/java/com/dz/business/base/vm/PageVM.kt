/*
 * Adds page behaviour on top of BaseVM: one StatusDataBuilder per instance, exposed through
 * statusPoster, plus empty hooks for subclasses to override. As a DefaultLifecycleObserver it
 * passes the owner's onCreate and onResume to onPageCreate and onPageResume. The other lifecycle
 * callbacks keep their default no-op bodies.
 */
package com.dz.business.base.vm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.component.status.StatusDataBuilder
import com.dz.foundation.router.RouteIntent

/**
 * 页面（Activity / Fragment / 弹窗）的 ViewModel。
 *
 * 页面把它注册为生命周期观察者时，onCreate / onResume 转给 [onPageCreate] / [onPageResume]。
 */
abstract class PageVM<I : RouteIntent> : BaseVM<I>(), DefaultLifecycleObserver {

    /**
     * 页面状态（加载中、空、错误、隐藏），页面观察后交给状态组件展示。
     */
    private val statusBuilder = StatusDataBuilder()

    /**
     * Returns the same builder on every call, so every status post for this page goes through one
     * object.
     */
    fun statusPoster(): StatusDataBuilder = statusBuilder

    /**
     * Activity 在路由参数交给 VM 之后调用。
     */
    open fun start() {
    }

    /**
     * Fragment 的内容视图加入页面之后调用。
     */
    open fun onPageInit() {
    }

    open fun onPageCreate(owner: LifecycleOwner) {
    }

    open fun onPageResume(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        onPageCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        onPageResume(owner)
    }
}
