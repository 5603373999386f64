/*
 * On module creation, routes the web-view and rewards page types from WebMR to their activities
 * and registers RewardsEntranceHolder under RecommendView in ServiceLocator.
 */
package com.dz.business.web

import com.dz.business.base.web.WebMR
import com.dz.business.web.ui.page.RewardsActivity
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import app.res2.RewardsEntranceHolder
import locator.ServiceLocator
import view.RecommendView

class WebModule : LibModule() {

    override fun onCreate() {
        val pageType = WebMR.get()

        registerTarget(pageType.webViewPage(), WebActivity::class.java)
        registerTarget(pageType.rewardsPage(), RewardsActivity::class.java)

        // The class itself is registered, not an instance.
        ServiceLocator.register(RecommendView::class.java, RewardsEntranceHolder::class.java)
    }
}
