/*
 * Hooks the main module into the app when it is created, mapping route keys to the classes they
 * open and binding one service implementation.
 */
package com.dz.business.main

import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.BottomTabGuideDialogComp
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import config2.ReaderConfig
import locator.ServiceLocator
import app.resource2.MainTabIconProvider

class MainModule : LibModule() {
    override fun onCreate() {
        val moduleConfig = MainMR.get()
        // Each route key from MainMR's config is bound to its target class: the main route to
        // MainActivity and the guide route to the bubble dialog.
        registerTarget(moduleConfig.main(), MainActivity::class.java)
        registerTarget(moduleConfig.bottomTabGuideDialog(), BottomTabGuideDialogComp::class.java)
        // 注册服务实现
        ServiceLocator.register(ReaderConfig::class.java, MainTabIconProvider::class.java)
    }
}
