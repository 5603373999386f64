/*
 * Fans Activity lifecycle events out to listeners grouped under string tags and tracks whether the
 * app is in the foreground. Each dispatch method walks every tag's list, so one event reaches all
 * registered listeners. dispatchForeground and dispatchBackground also set the flag read by
 * isForeground. The lists are CopyOnWriteArrayList, so a listener may add or remove listeners
 * during a dispatch without disturbing the pass in progress.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Activity 的声明周期调度工具类
 */
object ActivityLifecycleDispatcher {

    /**
     * 前后台
     */
    private var foreground = false

    private val listenersByTag: ConcurrentHashMap<String, CopyOnWriteArrayList<ActivityListener>> =
        ConcurrentHashMap()

    /**
     * 添加Activity的生命周期监听
     */
    fun addListener(tag: String, listener: ActivityListener) {
        // Duplicates are rejected only within one tag; the same listener under two tags receives
        // every event twice.
        val list = listenersByTag[tag] ?: CopyOnWriteArrayList<ActivityListener>().also {
            listenersByTag[tag] = it
        }
        if (list.contains(listener)) {
            return
        }

        list.add(listener)
    }

    /**
     * 是否前台
     */
    fun isForeground(): Boolean = foreground

    /**
     * An activity was created.
     */
    fun dispatchActivityActive(activeActivity: Activity) {
        // Order across tags follows ConcurrentHashMap iteration and is undefined; within a tag it
        // is registration order.
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onActivityActive(activeActivity)
            }
        }
    }

    /**
     * The app went to the background (no activity started any more).
     */
    fun dispatchBackground(activity: Activity) {
        // Set before notifying, as in dispatchForeground, so listeners that call isForeground
        // already see the new state.
        foreground = false
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onBackground(activity)
            }
        }
    }

    /**
     * An activity was resumed and is now the one in front.
     */
    fun dispatchActiveActivityChanged(activeActivity: Activity) {
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onActiveActivityChanged(activeActivity)
            }
        }
    }

    /**
     * The app came back from the background.
     */
    fun dispatchForeground(activity: Activity) {
        foreground = true
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onForeground(activity)
            }
        }
    }

    fun removeListener(listener: ActivityListener) {
        // Removes the listener from every tag; an emptied list stays in the map.
        listenersByTag.map { it.value }.forEach { list ->
            if (list.contains(listener)) {
                list.remove(listener)
            }
        }
    }

    fun clearListeners(tag: String) {
        // An unknown tag is ignored; the entry is kept, so later addListener calls reuse the same
        // list.
        listenersByTag[tag]?.clear()
    }

    /**
     * Every callback defaults to a no-op, so implementers override only the events they need.
     */
    interface ActivityListener {

        fun onActivityActive(activeActivity: Activity) {

        }

        fun onForeground(activity: Activity) {

        }

        fun onBackground(activity: Activity) {

        }

        fun onActiveActivityChanged(activeActivity: Activity) {

        }
    }
}
