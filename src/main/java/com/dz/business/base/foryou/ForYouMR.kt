package com.dz.business.base.foryou

import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter

interface ForYouMR : IModuleRouter {
    companion object ForYouMRLocator {
        /**
         * Resolved once when the companion is first used, so get always returns this same
         * instance.
         */
        private val router: ForYouMR = DzRouterManager.getInstance().of(ForYouMR::class.java)
        fun get(): ForYouMR {
            return router
        }
    }
}
