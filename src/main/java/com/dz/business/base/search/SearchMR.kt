/*
 * Router for the search module; the instance is resolved once from DzRouterManager when the
 * companion initializes. search() is bound to the SEARCH action and returns a SearchIntent for the
 * caller to fill.
 */
package com.dz.business.base.search

import com.dz.business.base.search.intent.SearchIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/**
 * 搜索模块路由
 */
interface SearchMR : IModuleRouter {

    companion object {
        const val SEARCH = "search"

        private val router: SearchMR = DzRouterManager.getInstance().of(SearchMR::class.java)

        fun get(): SearchMR = router
    }

    @RouteAction(SEARCH)
    fun search(): SearchIntent
}
