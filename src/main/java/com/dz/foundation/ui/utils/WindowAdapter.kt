/*
 * Registers one activity lifecycle callback. On API 35 and later, for each created activity that
 * implements BottomInsetPage, it installs a window insets listener on the content view. The
 * listener sets that view's bottom padding to the navigation bar height or to 0 and keeps its
 * other padding.
 */
package com.dz.foundation.ui.utils

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 窗口适配：Android 15 起页面强制全屏绘制，导航栏会盖住页面底部。
 * 需要时给页面内容区加上导航栏高度的底部留白，由页面通过 [BottomInsetPage] 决定。
 */
object WindowAdapter {

    /**
     * 页面是否需要在内容区底部为导航栏留白
     */
    interface BottomInsetPage {
        fun usesBottomInset(): Boolean
    }

    /**
     * Call with the application before the activities that need it are created; each call
     * registers another callback.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Runs after the activity's onCreate, so a content view set there is already in place
            // when it is looked up.
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (Build.VERSION.SDK_INT >= 35 && activity is BottomInsetPage) {
                    applyBottomInset(activity, activity)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun applyBottomInset(activity: Activity, page: BottomInsetPage) {
        // Without a content view nothing is installed.
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val bottom = if (page.usesBottomInset()) {
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            } else {
                0
            }
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            insets
        }
    }
}
