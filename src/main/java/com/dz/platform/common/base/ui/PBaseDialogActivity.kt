/*
 * Activity that shows one dialog component over its own content area. The component is built by
 * reflection from the class in the intent extras, and the activity finishes once that component
 * leaves the content view. A missing or mistyped class finishes the activity at once.
 */
package com.dz.platform.common.base.ui

import android.view.View
import android.view.ViewGroup
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * 承载弹窗组件的透明页面：弹窗路由不在当前页面内展示时由 RouteNavigator 启动，
 * 组件类在 extras 的 "componentClazz" 中。弹窗关闭时页面随之关闭。
 */
class PBaseDialogActivity : PBaseActivity() {

    val routeIntent: RouteIntent? by lazy {
        DzRouterManager.getInstance().getRouteIntent(intent)
    }

    override fun initViews() {
    }

    override fun initData() {
        @Suppress("UNCHECKED_CAST")
        val componentClass =
            intent.getSerializableExtra("componentClazz") as? Class<out PDialogComponent<*>>
        if (componentClass == null) {
            finish()
            return
        }
        // The component class needs a public constructor that takes one Context, or getConstructor
        // throws.
        val dialog = componentClass.getConstructor(android.content.Context::class.java).newInstance(this)
        val content = findViewById<ViewGroup>(android.R.id.content)
        // Set before show so that the removal done on dismissal is seen; this replaces any earlier
        // listener on the content view.
        content.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {}

            override fun onChildViewRemoved(parent: View?, child: View?) {
                if (child === dialog) finish()
            }
        })
        dialog.initRouteIntent(routeIntent)
        dialog.show()
    }
}
