/*
 * Page-level interface joining UI and RouteTarget, adding getPageId, which is null by default.
 * PageUIImpl is a forwarding object: each of its functions passes its arguments straight to the
 * matching UI.UIImpl function. A page class can therefore override an interface method and still
 * reach the shared default explicitly, as BaseFragment does.
 */
package com.dz.platform.common.base.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.click.ClickBlocker
import com.dz.foundation.router.RouteTarget

/**
 * 页面级 UI 接口（Activity / Fragment）
 *
 * 额外能力：
 *  - [pageId]：页面唯一标识，默认 null
 *  - 路由目标 [RouteTarget]
 *  - 生命周期绑定（基于 [UI] onLifecycleAttached/onLifecycleDetached）
 *
 * 继承 [UI] 后获得全部基础能力：
 *  - clickEventHandler / bindClick / mLazyFiledMap
 */
interface PageUI : UI, RouteTarget {

    /** 页面唯一 id，默认 null */
    fun getPageId(): String? = PageUIImpl.defaultPageId(this)

    /**
     * 默认实现
     */
    object  PageUIImpl{
        /**
         * 默认 activityPageId
         */
        fun resolveActivityPageId(pageUI: PageUI): String {
            // Gives the host activity's uiId, or "" for a fragment or view with no activity found.
            return UI.UIImpl.resolveUiId(pageUI)
        }

        /**
         * 获取通用全局 clickEventHandler
         */
        fun getDefaultClickHandler(pageUI: PageUI): ClickBlocker {
            // Returns the per-instance handler cached in mLazyFiledMap, creating it on first use.
            return UI.UIImpl.getOrCreateClickHandler(pageUI)

        }

        /**
         * 通过 View 查找宿主 Activity
         */
        fun findActivity(pageUI: PageUI,view: View): FragmentActivity? {
            return  UI.UIImpl.findActivity(pageUI,view)

        }

        /**
         * 页面 ID（默认空实现，子类可覆盖）
         */
        fun defaultPageId(pageUI: PageUI):String?{
            // No page id unless an implementation overrides getPageId.
            return null
        }
        /**
         *  获取生命周期 owner
         */
        @Suppress("DEPRECATION")
        fun resolveLifecycleOwner(pageUI: PageUI): LifecycleOwner? {
           return UI.UIImpl.resolveLifecycleOwner(pageUI)
        }

        /**
         * 防抖点击绑定
         * @param intervalMs 防抖间隔
         */
        fun <T : View> bindClickWithDebounce(
            pageUI: PageUI,
            view: T,
            intervalMs: Long,
            clickAction: (View) -> Unit,
        ) {
            // intervalMs is handed unchanged to the UI's click handler.
            UI.UIImpl.bindClickWithDebounce(pageUI, view ,intervalMs, clickAction)
        }

        /**
         * 普通点击绑定
         */
        fun<T : View>  bindClick(page: PageUI,view: T, clickAction: (View) -> Unit) {
            // Unlike bindClickWithDebounce, this passes -1L as the interval through
            // UI.UIImpl.bindClickImmediate.
            UI.UIImpl.bindClick(page,view,clickAction)
        }
        fun rebindLifecycle(pageUI: PageUI) {
            UI.UIImpl.rebindLifecycle(pageUI)
        }

        /**
         * 默认空实现
         */
        fun onLifecycleAttached(pageUI: PageUI,
                        lifecycleOwner: LifecycleOwner,
                        lifecycleTag: String,) = UI.UIImpl.defaultOnLifecycleAttached(pageUI,lifecycleOwner,lifecycleTag)

        // Does nothing; matches the interface default.
        fun onLifecycleDetached(pageUI: PageUI,
                        lifecycleOwner: LifecycleOwner,)  = UI.UIImpl.defaultOnLifecycleDetached(pageUI,lifecycleOwner)

        fun removeObserversForUi(pageUI: PageUI){
            // Removes event bus observers registered under this UI's uiId.
            UI.UIImpl.removeObserversForUi(pageUI)
        }

    }

}
