package com.dz.foundation.router

/**
 * 在模块 onCreate 中登记路由：actionValue 这个 intent 的 action 打开 target
 */
fun registerTarget(actionValue: RouteIntent?, target: Class<*>) {
    DzRouterManager.getInstance().registerTarget(actionValue, target)
}
