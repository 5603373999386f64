package com.dz.business.home

import android.app.Application
import app.route.RouteNavigator
import com.dz.business.track.TrackModule
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.DzRouterManager

/** The modules, page stack and route handler a home page needs when it is opened on its own. */
fun startHomeModules(app: Application) {
    TrackModule().onCreate()
    HomeModule().onCreate()
    LocalActivityMgr.register(app)
    DzRouterManager.getInstance().setTargetHandler { target, intent -> RouteNavigator.navigate(target, intent) }
}
