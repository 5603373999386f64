/*
 * Hosts one fragment inside a plain FrameLayout that serves as the whole content view. The
 * fragment is created by reflection from a class passed in the launch intent.
 */
package com.dz.platform.common.base.ui

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent

/**
 * 承载一个 Fragment 的页面：路由目标是 BaseFragment 时由 RouteNavigator 启动，
 * Fragment 类在 extras 的 "fragmentClazz" 中。
 */
class FragmentContainerActivity : PBaseActivity() {

    /**
     * 启动本页面的路由参数，Fragment 从这里取。
     */
    val routeIntent: RouteIntent? by lazy {
        DzRouterManager.getInstance().getRouteIntent(intent)
    }

    private lateinit var container: FrameLayout

    override fun initViews() {
        container = FrameLayout(this)
        // A fixed id lets findFragmentById in initData find the fragment that FragmentManager
        // restores after the activity is recreated.
        container.id = android.R.id.custom
        setContentView(container)
    }

    /**
     * Activity 重建时 FragmentManager 已恢复原来的 Fragment，不再新建。
     */
    override fun initData() {
        if (supportFragmentManager.findFragmentById(container.id) != null) return
        @Suppress("UNCHECKED_CAST")
        val fragmentClass = intent.getSerializableExtra("fragmentClazz") as? Class<out Fragment> ?: return
        // newInstance needs a public no-argument constructor. commitNow attaches the fragment
        // before loadPage and afterInit run.
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragmentClass.newInstance())
            .commitNow()
    }
}
