package com.dz.business.base.vm

import com.dz.foundation.router.RouteIntent
import event.callback.RequestEventHandler

/**
 * UI 组件的 ViewModel，由组件通过 obtainVM 在宿主 Activity 中获取。
 */
open class ComponentVM : BaseVM<RouteIntent>() {

    /**
     * 组件设置的请求回调，请求结束、失败时通知组件。
     */
    var mViewCallback: RequestEventHandler? = null

    fun getCallback(): RequestEventHandler? = mViewCallback
}
