/*
 * Declares the web module's events. getInstance asks DzEventManager for the WebME implementation,
 * and each method returns an InterceptManager that carries a Boolean, any value or a Long.
 */
package com.dz.business.base.web

import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager

/**
 * 网页模块事件
 */
interface WebME : IModuleEvent {

    companion object {
        fun getInstance(): WebME = DzEventManager.of(WebME::class.java)
    }

    /**
     * 是否拦截物理返回键
     */
    fun onInterceptAllowed(): InterceptManager<Boolean>

    fun onEnableTab(): InterceptManager<Boolean>

    /**
     * 刷新福利中心页面
     */
    fun refreshWelfare(): InterceptManager<Any?>

    /**
     * 浏览任务时长上报
     */
    fun taskWebCallback(): InterceptManager<Long>
}
