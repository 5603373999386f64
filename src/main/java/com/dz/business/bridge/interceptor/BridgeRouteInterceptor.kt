/*
 * Acts as a route interceptor. It uses the intent's forceLogin flag and whether AppPrefs.token is
 * empty to decide whether a route continues at once or only after a login dialog reports success.
 */
package com.dz.business.bridge.interceptor

import app.prefs.AppPrefs
import com.dz.business.base.profile.ProfileMR
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor

/**
 * 需要登录的路由（forceLogin 为 1）在未登录时先打开登录弹窗，登录成功后继续原路由；其余直接放行
 */
class BridgeRouteInterceptor : RouteInterceptor {

    override fun getPriority(): Int {
        return 2
    }

    override fun intercept(intent: RouteIntent?, callback: RouteInterceptor.InterceptCallback?) {
        // A null intent, or any forceLogin value other than 1, skips the login check. A non-empty
        // token skips it too.
        if (intent != null && intent.forceLogin == 1 && AppPrefs.token.isEmpty()) {
            ProfileMR.get().loginDialog()
                .onLoginSuccess { callback?.onContinue(intent) }
                .start()
            // Returns without continuing. If the login never succeeds, onContinue is never called
            // for this route.
            return
        }
        // With a null callback, nothing is signalled and the route goes no further.
        callback?.onContinue(intent)
    }
}
