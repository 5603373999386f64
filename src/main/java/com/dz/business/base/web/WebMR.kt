/*
 * Declares the web module's routes. Each @RouteAction method is bound to a route name and returns
 * a WebViewIntent. The router is fetched from DzRouterManager once, when the companion
 * initializes, and get returns that same instance.
 */
package com.dz.business.base.web

import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/**
 * 网页模块路由
 */
interface WebMR : IModuleRouter {

    companion object {
        const val WEB_VIEW_PAGE = "web"
        const val REWARDS_PAGE = "rewards"

        private val router: WebMR = DzRouterManager.getInstance().of(WebMR::class.java)

        fun get(): WebMR = router
    }

    @RouteAction(WEB_VIEW_PAGE)
    fun webViewPage(): WebViewIntent

    /**
     * 福利中心页
     */
    @RouteAction(REWARDS_PAGE)
    fun rewardsPage(): WebViewIntent
}
