/*
 * Router for the splash module; it declares no actions here, and get() returns the instance
 * resolved once from DzRouterManager.
 */
package com.dz.business.base.splash

import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter

/**
 * 启动模块路由
 */
interface SplashMR : IModuleRouter {

    companion object {
        private val router: SplashMR = DzRouterManager.getInstance().of(SplashMR::class.java)

        fun get(): SplashMR = router
    }
}
