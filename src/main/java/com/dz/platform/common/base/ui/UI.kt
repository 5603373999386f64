/*
 * Shared interface for activities, fragments and views: lifecycle-owner lookup, a per-instance
 * lazy cache, a click handler and click binding. UIImpl holds the default code, and most of it
 * picks behaviour from the runtime type of the UI passed in. A bind call reads clickEventHandler,
 * which gets or creates a ClickBlocker in mLazyFiledMap, then registers the view with an interval
 * and a ClickListener. The listener runs the action and then reports the click to Sensors.
 */
package com.dz.platform.common.base.ui

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.click.ClickBlockListener
import app.click.ClickBlocker
import com.dz.foundation.base.utils.UiActivity
import com.dz.foundation.event.DzEventManager
import com.dz.platform.common.base.ui.component.UIComponent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import util.ActivityUtil

/**
 * 通用 UI 抽象接口（Activity / Fragment / View）
 *
 * 用于：Page / Component / 普通 View 的通用能力
 */
interface UI : UiActivity {

    /**
     * 生命周期 owner（Activity / Fragment 为自身，Component 为承载的 Fragment 或宿主 Activity）
     */
    val uILifecycleOwner: LifecycleOwner?
        get() = UI.UIImpl.resolveLifecycleOwner(this)

    /** 生命周期绑定回调 */
    fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) = Unit

    /** 生命周期解绑回调 */
    fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) = Unit

    /** 全局通用点击处理器 */
    val clickEventHandler: ClickBlocker
        get() = UI.UIImpl.getOrCreateClickHandler(this)

    /** 懒加载缓存字段 */
    val mLazyFiledMap: MutableMap<String, Any>

    /** 通过 View 查找宿主 Activity */
    fun findActivity(view: View): FragmentActivity? = UI.UIImpl.findActivity(this,view)

    /** 普通点击绑定，点击间隔走默认防抖 */
    fun <T : View> bindClick(view: T, clickAction: (View) -> Unit) =
        UI.UIImpl.bindClick(this, view, clickAction)

    /**
     * 宿主 Activity 的 uiId
     */
    val activityPageId: String
        get() = UI.UIImpl.resolveUiId(this)

    /**
     * 默认实现
     */
    object UIImpl {

        /** 获取宿主 Activity 的 uiId */
        fun  resolveUiId(ui:UI):String{
            // Branch order counts: an Activity gives its own uiId, a Fragment gives its host
            // activity's id, and a View looks up its activity. Example: a fragment not yet
            // attached has activity == null and gets "".
            return when(ui){
                is Activity -> ui.uiId
                is Fragment -> {
                    ui.activity?.let { UiActivity.uiIdOf(it) } ?: ""
                }
                is View -> {
                    ActivityUtil.findActivity(ui)?.let { UiActivity.uiIdOf(it) } ?: ""
                }
                else -> {
                    ""
                }

            }
        }

        /**
         * 获取点击处理器（懒加载）
         */
        fun getOrCreateClickHandler(ui: UI): ClickBlocker {
            // The first call stores ClickBlocker.create() under "mClickEventHandler", and later
            // calls return that same instance. clickEventHandler calls this on every read, so
            // mLazyFiledMap must be the same map for the whole life of the instance.
            return getLazyFiledOrPut(
                ui,
                "mClickEventHandler",
            ) {
                defaultClickHandler()
            }
        }

        /**
         * 默认全局点击处理器
         */
        fun defaultClickHandler(): ClickBlocker = ClickBlocker.create()

        /**
         * 通过 View 查找宿主 Activity
         */
        fun findActivity(ui: UI,view: View): FragmentActivity? {
            // Null when no activity is found from the view, or when it is not a FragmentActivity.
            return (ActivityUtil.findActivity(view) as? FragmentActivity)
        }
        /**
         * 懒加载缓存方法
         */
        fun <T : Any> getLazyFiledOrPut(
            ui:UI,
            key: String,
            create: () -> T,
        ): T {
            // getOrPut calls create only when the key is missing. The cast is unchecked, so every
            // caller must use one type per key, or the caller fails with ClassCastException.
            val map = ui.mLazyFiledMap
            @Suppress("UNCHECKED_CAST")
            return map.getOrPut(key, create) as T
        }

        /**
         * 获取生命周期 owner
         */
        @Suppress("DEPRECATION")
        fun resolveLifecycleOwner(ui: UI): LifecycleOwner? {
            // Activities and fragments are their own owner. A UIComponent uses its container
            // fragment, else the activity found from itself cast to View. Any other UI gets null,
            // so rebindLifecycle does nothing for it.
            return when (ui) {

                is ComponentActivity -> ui
                is Fragment -> ui
                // Component：通过承载的 Fragment 或宿主 Activity 获取 lifecycleOwner
                is UIComponent<*, *> -> {
                    ui.getContainerFragment() ?: ui.findActivity(ui as View)
                }
                else -> null
            }

        }

        /**
         * 防抖点击绑定
         * @param intervalMs 防抖间隔
         */
        fun <T : View> bindClickWithDebounce(
            ui: UI,
            receiver: T,
            intervalMs: Long,
            clickAction: (View) -> Unit,
        ) {
            ui.clickEventHandler.setBlockClick(intervalMs, receiver, ClickListener(clickAction))
        }

        /**
         * 普通点击绑定（间隔为 -1）
         */
        fun <T : View> bindClick(ui: UI, receiver: T, clickAction: (View) -> Unit) {
            UI.UIImpl.bindClickImmediate(ui,receiver, clickAction)
        }

        fun bindClickImmediate(ui: UI,view: View, function: (View) -> Unit) {
            // The -1L interval is passed to setBlockClick in place of a chosen debounce interval.
            ui.clickEventHandler.setBlockClick(-1L, view, ClickListener(function))
        }


        fun rebindLifecycle(ui: UI) {
            // Without an owner, neither callback runs.
            val owner = ui.uILifecycleOwner ?: return
            // Detach runs before attach, so an implementation that registers on attach and removes
            // on detach ends up attached once after repeated calls. The tag is the UI's uiId.
            ui.onLifecycleDetached(owner)
            ui.onLifecycleAttached(owner, ui.uiId)
        }

        /**
         * 默认空实现
         */
        fun defaultOnLifecycleAttached(
            ui: UI,
            lifecycleOwner: LifecycleOwner,
            lifecycleTag: String,
        ) = Unit

        fun defaultOnLifecycleDetached(
            ui: UI,
            lifecycleOwner: LifecycleOwner,
        ) = Unit

         // Removes observers by id string only; the ui argument is not read.
         fun removeObserversById(ui: UI,id: String) {
            DzEventManager.removeObservers(id)
        }

        fun removeObserversForUi(ui: UI) {
            removeObserversById(ui,ui.uiId)
        }

    }

    // ---------- 内部 Click 监听实现 ----------
    class ClickListener(
        private val function: (View) -> Unit,
    ) : ClickBlockListener {
        /**
         * The action runs before tracking, so if it throws, the click is not reported.
         */
        override fun onClick(view: View) {
            function(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
