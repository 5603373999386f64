/*
 * Declares the main module's routes: each method carries a RouteAction key taken from the
 * constants below and returns its own intent type, and callers reach them through get().
 */
package com.dz.business.base.main

import com.dz.business.base.main.intent.BottomTabGuideDialogIntent
import com.dz.business.base.main.intent.MainIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

// 组内路由
interface MainMR : IModuleRouter {

    @RouteAction(MAIN)
    fun main(): MainIntent

    @RouteAction(BOTTOM_TAB_GUIDE_DIALOG)
    fun bottomTabGuideDialog(): BottomTabGuideDialogIntent

    companion object {
        const val MAIN = "main"

        const val BOTTOM_TAB_GUIDE_DIALOG = "bottom_tab_guide_dialog"

        /**
         * Created once from DzRouterManager when the companion loads; get() always returns this
         * same instance.
         */
        private val router: MainMR = DzRouterManager.getInstance().of(MainMR::class.java)

        fun get(): MainMR = router
    }
}
