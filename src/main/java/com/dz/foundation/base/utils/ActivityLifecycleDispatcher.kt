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

    /**
     * Copy-on-write lists let a listener add or remove listeners during a dispatch without a
     * ConcurrentModificationException.
     */
    private val listenersByTag: ConcurrentHashMap<String, CopyOnWriteArrayList<ActivityListener>> =
        ConcurrentHashMap()

    /**
     * 添加Activity的生命周期监听
     */
    fun addListener(tag: String, listener: ActivityListener) {
        val list = listenersByTag[tag] ?: CopyOnWriteArrayList<ActivityListener>().also {
            listenersByTag[tag] = it
        }
        // Duplicates are ignored only within one tag; the same listener under two tags gets every
        // event twice.
        if (list.contains(listener)) {
            return
        }

        list.add(listener)
    }

    /**
     * 是否前台
     */
    fun isForeground(): Boolean = foreground

    fun dispatchActivityStarted(activeActivity: Activity) {
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onActivityStarted2(activeActivity)
            }
        }
    }

    fun dispatchActivityResumed(activity: Activity) {
        // The flag follows the most recent resume or pause and does not count activities, so it
        // reads false between one activity's pause and the next one's resume.
        foreground = true
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onActivityResumed2(activity)
            }
        }
    }

    fun dispatchActivityDestroyed(activeActivity: Activity) {
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onActivityDestroyed2(activeActivity)
            }
        }
    }

    fun dispatchActivityPaused(activity: Activity) {
        foreground = false
        listenersByTag.values.forEach { list ->
            list.forEach { listener ->
                listener.onActivityPaused2(activity)
            }
        }
    }

    /**
     * Removes the listener under every tag; emptied lists stay in the map.
     */
    fun removeListener(listener: ActivityListener) {
        listenersByTag.map { it.value }.forEach { list ->
            if (list.contains(listener)) {
                list.remove(listener)
            }
        }
    }

    fun clearListeners(tag: String) {
        // The map entry is kept, so a later addListener with this tag reuses the same list.
        listenersByTag[tag]?.clear()
    }

    /**
     * Every callback defaults to a no-op, so implementers override only the events they need.
     */
    interface ActivityListener {

        fun onActivityStarted2(activeActivity: Activity) {

        }

        fun onActivityPaused2(activity: Activity) {

        }

        fun onActivityResumed2(activity: Activity) {

        }

        fun onActivityDestroyed2(activeActivity: Activity) {

        }
    }
}
