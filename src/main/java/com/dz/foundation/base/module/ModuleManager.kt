/*
 * Collects the modules once through LibModuleLoader and starts them in ascending getPriority
 * order; init must run before onCreate.
 */
package com.dz.foundation.base.module

import android.app.Application

object ModuleManager {

    private var moduleList: MutableList<LibModule> = mutableListOf()

    fun init(application: Application) {
        val list = LibModuleLoader.helper.loadModules(application)
        moduleList.addAll(list)
        // sortedWith is stable, so equal priorities keep meta-data order.
        moduleList =
            moduleList.sortedWith(compareBy { it.getPriority() })
                .toMutableList()
    }

    fun onCreate() {
        if (moduleList.size == 0) {
            return
        }
        moduleList.forEach {
            it.onCreate()
        }
    }
}
