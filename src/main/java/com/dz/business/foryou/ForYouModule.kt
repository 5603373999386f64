/*
 * When the module is created, calls ForYouMR.get() and then registers ForYouFragmentProvider in
 * ServiceLocator as the class behind ForYouFragmentApi.
 */
package com.dz.business.foryou

import com.dz.business.base.foryou.ForYouMR
import com.dz.foundation.base.module.LibModule
import contract.ForYouFragmentApi
import app.foryou.ui.ForYouFragmentProvider
import locator.ServiceLocator

/**
 * ForYou模块入口声明
 */
class ForYouModule : LibModule() {

    override fun onCreate() {
        ForYouMR.get()
        ServiceLocator.register(ForYouFragmentApi::class.java, ForYouFragmentProvider::class.java)
    }
}
