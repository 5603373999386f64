/*
 * Registers route and network interceptors at startup. In the main process only, initApp adds two
 * route interceptors, routes resolved targets to RouteNavigator, and then starts modules and
 * analytics. initNetwork attaches a startup interceptor and an HTTP interceptor to the network
 * manager.
 */
package app.setup

import android.app.Application
import android.content.Context
import com.dz.business.bridge.interceptor.BridgeHttpInterceptor
import com.dz.business.bridge.interceptor.BridgeRouteInterceptor
import com.dz.business.bridge.interceptor.StartupInterceptor
import com.dz.business.bridge.interceptor.TheRouterInterceptor
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.ModuleManager
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import app.route.RouteNavigator
import app.util.FirebaseTracker

object AppBootstrap {

    @JvmStatic
    fun initApp(context: Context) {
        // Any other process returns here and skips router, module and analytics setup entirely.
        if (!AppModule.isMainProcess()) return
        DzRouterManager.getInstance().addInterceptor(BridgeRouteInterceptor())
        DzRouterManager.getInstance().addInterceptor(TheRouterInterceptor())
        DzRouterManager.getInstance().setTargetHandler { target, intent ->
            dispatchRoute(target, intent)
        }
        // The cast throws ClassCastException for a non-Application context, so callers must pass
        // the application itself.
        ModuleManager.init(context as Application)
        AppModule.onCreate()

        FirebaseTracker.initAnalyticsInstanceId(context)
    }

    private fun dispatchRoute(target: Class<*>, intent: RouteIntent) {
        RouteNavigator.navigate(target, intent)
    }

    @JvmStatic
    fun initNetwork(context: Context) {
        // Unlike initApp, this has no main-process check, so it runs in every process that calls
        // it.
        val nm = DzNetWorkManager
        nm.setStartupInterceptor(StartupInterceptor())
        nm.addInterceptor(BridgeHttpInterceptor())
    }
}
