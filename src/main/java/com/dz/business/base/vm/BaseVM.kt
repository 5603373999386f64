/*
 * Holds a screen's identity for a ViewModel: the ui, page, activity-page and owner ids, the typed
 * route intent, the Fragment Bundle and a shared extras map. Each value is written from outside
 * through its setter and read back unchanged; nothing here derives one value from another. When
 * the ViewModel is cleared, onCleared empties the extras map.
 */
package com.dz.business.base.vm

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.router.RouteIntent

/**
 * ViewModel 基类：记录所属界面的各个 id、路由参数、Fragment 参数和附加数据。
 *
 * @param I 路由参数类型
 */
abstract class BaseVM<I : RouteIntent> : ViewModel() {

    /**
     * The ui, activity-page and owner ids start as empty strings, but the page id starts as null,
     * so getPageId is the only id getter that can return null before a setter runs.
     */
    private var mUiId: String = ""

    private var mPageId: String? = null

    private var mActivityPageId: String = ""

    private var mOwnerUiId: String = ""

    private var mRouteIntent: I? = null

    private var mArguments: Bundle? = null

    /**
     * 其他组件挂在 VM 上的数据，随 VM 一起释放。
     */
    private val extras: MutableMap<String, Any?> = HashMap()

    fun getUiId(): String = mUiId

    fun setUiId(uiId: String) {
        mUiId = uiId
    }

    fun getPageId(): String? = mPageId

    fun setPageId(pageId: String?) {
        mPageId = pageId
    }

    fun getActivityPageId(): String = mActivityPageId

    fun setActivityPageId(activityPageId: String) {
        mActivityPageId = activityPageId
    }

    fun getOwnerUiId(): String = mOwnerUiId

    fun setOwnerUiId(ownerUiId: String) {
        mOwnerUiId = ownerUiId
    }

    fun getRouteIntent(): I? = mRouteIntent

    fun setRouteIntent(routeIntent: I?) {
        mRouteIntent = routeIntent
    }

    fun getArguments(): Bundle? = mArguments

    fun setArguments(arguments: Bundle?) {
        mArguments = arguments
    }

    /**
     * Returns the live map rather than a copy, so callers' writes change the VM's own state and
     * are wiped by onCleared.
     */
    fun getExtras(): MutableMap<String, Any?> = extras

    /**
     * 应用的 Context，VM 不持有页面。
     */
    fun getContext(): Context = AppModule.getApplication()

    override fun onCleared() {
        super.onCleared()
        extras.clear()
    }
}
