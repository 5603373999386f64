/*
 * Wires the home module in when its onCreate runs. It first binds the StorePendantHost service
 * interface to HomeMSImpl in the ServiceLocator. It then maps six route descriptors from HomeMR to
 * the page and dialog component classes that handle them.
 */
package com.dz.business.home

import app.pendant.StorePendantHost
import app.resources3.HomeMSImpl
import com.dz.business.base.home.HomeMR
import com.dz.business.home.ui.component.dialog.HomeRecommendDialogComp
import com.dz.business.home.ui.component.dialog.HomeRecommendDialogStyle2Comp
import com.dz.business.home.ui.component.dialog.HomeRecommendDialogStyle3Comp
import com.dz.business.home.ui.component.dialog.HomeSignAwardDialogComp
import com.dz.business.home.ui.page.DramaListActivity
import com.dz.business.home.ui.page.RankActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import locator.ServiceLocator

/**
 * @Description HomeModule
 */
class HomeModule : LibModule() {
    override fun onCreate() {
        // 注册服务实现
        ServiceLocator.register(StorePendantHost::class.java, HomeMSImpl::class.java)
        // Each let block passes the route value returned by one HomeMR accessor to registerTarget,
        // together with its target class: two activity classes and four dialog components. Adding
        // a route means one more accessor call followed by one more registerTarget call.
        val mr = HomeMR.get()
        mr.dramaList().let {
            registerTarget(it, DramaListActivity::class.java)
        }
        mr.rank().let {
            registerTarget(it, RankActivity::class.java)
        }
        mr.recommendDialog().let {
            registerTarget(it, HomeRecommendDialogComp::class.java)
        }
        mr.recommendDialogStyle2().let {
            registerTarget(it, HomeRecommendDialogStyle2Comp::class.java)
        }
        mr.recommendDialogStyle3().let {
            registerTarget(it, HomeRecommendDialogStyle3Comp::class.java)
        }
        mr.signAwardDialog().let {
            registerTarget(it, HomeSignAwardDialogComp::class.java)
        }
    }
}
