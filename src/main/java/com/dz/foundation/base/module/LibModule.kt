package com.dz.foundation.base.module

import android.app.Application

/**
 * Base of every business module. A module is declared in the manifest as a meta-data entry whose
 * name is its class and whose value is "com.dz.module.LibModule"; ModuleManager creates it and
 * calls onCreate in priority order.
 */
abstract class LibModule {

    abstract fun onCreate()

    /**
     * Lower values run first.
     */
    open fun getPriority(): Int = 100

    fun getApplication(): Application = AppModule.getApplication()
}
