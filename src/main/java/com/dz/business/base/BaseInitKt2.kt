/*
 * Start-up helpers: initApp registers refresh defaults and sets up WindowAdapter only when the
 * context is an Application.
 */
package com.dz.business.base

import android.app.Application
import android.content.Context
import com.dz.business.base.ui.refresh.RefreshDefaults
import com.dz.foundation.ui.utils.WindowAdapter

fun checkContext(context: Context) {}

fun initApp(context: Context) {
    RefreshDefaults.register()

    (context as? Application)?.run {
        WindowAdapter.init(this)
    }
}
