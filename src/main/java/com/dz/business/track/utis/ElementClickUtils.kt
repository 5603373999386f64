/*
 * Collects descriptive data about a clicked view and logs it in the background.
 * registerClickListener passes one shared OnClickListener to ClickBlocker.registerGlobalListener.
 * When that listener fires, dispatchClick hands the view to reportClick, which reads the resource
 * entry name, the nearest container tag and a short text snippet. It queues their logging on
 * TaskManager.ioTask, then tells SensorsTracker to ignore the view when its track element sets
 * ignoreAutoTrack. Nothing is reported until registerClickListener has run.
 */
package com.dz.business.track.utis

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.res.anim.IdRes
import com.dz.business.track.tracker.SensorsTracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import app.tracking.trackElement
import app.click.ClickBlocker

object ElementClickUtils {
    private val clickListener = View.OnClickListener { view: View ->
        dispatchClick(view)
    }

    private fun dispatchClick(view: View) {
        // Name, id and text lookups run in the click callback on the main thread; only the
        // logging is handed to TaskManager.ioTask.
        reportClick(view)
    }

    private fun reportClick(view: View) {
        // Any Throwable is caught and printed, so a failing lookup never escapes the click callback.
        try {
            val resourceEntryName = getResourceName(view)

            val viewContainerId = getContainerId(view)

            val viewContent = getViewContent(view)

            getActivityName(view)
            // The three strings are captured before the task is queued, so the background task
            // reads no View state.
            TaskManager.ioTask {
                LogUtil.d("logClickInterceptor", "view:content:$viewContent")
                LogUtil.d("logClickInterceptor", "view:viewContainerId:$viewContainerId")
                LogUtil.d("logClickInterceptor", "view:resourceEntryName:$resourceEntryName")
            }
            val trackEle = view.trackElement()
            if (trackEle.ignoreAutoTrack) {
                SensorsTracker.ignoreView(view, null)
                return
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until an Activity turns up. Application
     * and Service are themselves ContextWrappers, so they stop early with null instead of being
     * unwrapped.
     */
    fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        if (context is Application || context is Service) return null
        var c = context
        while (c != null) {
            if (c is Activity) {
                return c
            } else if (c is ContextWrapper) {
                c = c.baseContext
            } else {
                return null
            }
        }
        return null
    }

    fun getActivityName(view: View): String {
        val activity = findActivity(view.context) ?: return ""
        return activity.javaClass.name
    }

    fun getResourceName(view: View): String {
        val id = view.id
        // Ids of zero or below, such as View.NO_ID, have no entry, and an id whose lookup throws
        // also yields an empty name. In either case the class simple name is returned instead,
        // e.g. "TextView".
        val resourceName = if (id > 0) {
            try {
                view.context.resources.getResourceEntryName(id)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        return if (TextUtils.isEmpty(resourceName)) {
            view.javaClass.simpleName
        } else {
            resourceName
        }
    }

    fun getContainerId(view: View): String {
        // The view's own tag wins; otherwise the walk climbs the parent chain and returns the
        // first ancestor tag it finds, or an empty string if there is none.
        var tag = view.getTag(IdRes.common_container_tag)
        if (tag != null) {
            return tag.toString()
        }
        var parent = view.parent
        while (parent != null) {
            if (parent is View) { // 检查 View 类型（ViewGroup 的父类）
                tag = parent.getTag(IdRes.common_container_tag)
                if (tag != null) {
                    return tag.toString()
                }
            }
            // Parents that are not Views are skipped but still followed, until getParent returns
            // null.
            parent = parent.parent
        }
        return ""
    }

    fun getViewContent(view: View): String {
        if (view is TextView) {
            val text = view.text
            if (!TextUtils.isEmpty(text)) {
                val trimText = text.toString()
                // Text longer than 20 characters is cut to its first 20, e.g. a 25-character label
                // keeps indices 0 to 19.
                return if (trimText.length > 20) trimText.substring(0, 20) else trimText
            }
        }
        if (view is Button) {
            val text = view.text
            if (!TextUtils.isEmpty(text)) {
                val trimText = text.toString()
                return if (trimText.length > 20) trimText.substring(0, 20) else trimText
            }
        }

        // Containers recurse into every child and join the non-empty results with underscores,
        // e.g. children reading "Play" and "Now" give "Play_Now". The joined string is cut to 20
        // characters again. Views of any other kind give an empty string.
        if (view is ViewGroup) {
            val childCount = view.childCount
            val sb = StringBuilder()
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                val text = getViewContent(child)
                if (!TextUtils.isEmpty(text)) {
                    val trimText = text.toString()
                    if (sb.isNotEmpty()) sb.append("_")
                    sb.append(trimText)
                }
            }
            val str = sb.toString()
            return if (str.length > 20) str.substring(0, 20) else str
        }
        return ""
    }

    fun trackView(view: View){
        SensorsTracker.trackView(view)
    }

    fun registerClickListener() {
        ClickBlocker.registerGlobalListener(clickListener)
    }
}
