/*
 * Activity whose whole content view is one page component. The component is built by reflection
 * from an intent extra, gets this activity as its Context and is bound with the resolved route
 * intent.
 */
package com.dz.platform.common.base.ui

import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.component.PPageComponent

/**
 * 承载一个页面组件的页面，组件类在 extras 的 "componentClazz" 中，组件以本页面为 Context 创建，
 * 路由参数作为组件的数据。
 */
class PageComponentActivity : PBaseActivity() {

    val routeIntent: RouteIntent? by lazy {
        DzRouterManager.getInstance().getRouteIntent(intent)
    }

    override fun initViews() {
        @Suppress("UNCHECKED_CAST")
        val componentClass =
            intent.getSerializableExtra("componentClazz") as? Class<out PPageComponent<*>> ?: return
        val component = componentClass.getConstructor(android.content.Context::class.java).newInstance(this)
        setContentView(component)
        component.bindData(routeIntent)
    }

    override fun initData() {
    }
}
