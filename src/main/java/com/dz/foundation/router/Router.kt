package com.dz.foundation.router

/**
 * 在模块 onCreate 中登记路由：intent 的 action 打开 target
 */
fun registerTarget(intent: RouteIntent?, target: Class<*>) {
    DzRouterManager.getInstance().registerTarget(intent, target)
}
