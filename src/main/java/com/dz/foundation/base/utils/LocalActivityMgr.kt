/*
 * Keeps a list of live activities and tracks whether the app is in the foreground, using the
 * activity lifecycle callbacks it receives once register(application) has been called. Created
 * activities are appended and destroyed ones removed, so the list runs from oldest to newest, and
 * the lookups search it by class name, ui id or ui tag. A count of started activities marks each
 * switch between foreground and background. Those switches, along with resumes and creations, are
 * passed on to ActivityLifecycleDispatcher. Activities created before register() runs are not
 * added by the callbacks.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

object LocalActivityMgr : Application.ActivityLifecycleCallbacks {

    /**
     * Lets Java callers write LocalActivityMgr.instance to reach the object itself.
     */
    @JvmField
    val instance = this

    /**
     * Holds the oldest activity first, so the top is the last element.
     */
    private val activityStack = ArrayList<Activity>()
    private var maxActivityCount = -1
    private var isBackground = false
    private var creationListener: ((Activity, Bundle?) -> Unit)? = null

    // Number of activities currently in the started state
    private var startedCount = 0

    /**
     * Pops from the top down, and each activity leaves the list before finish(), so the later
     * removal in onActivityDestroyed finds nothing.
     */
    fun finishAll() {
        while (activityStack.size > 0) {
            val activity = activityStack.removeAt(activityStack.size - 1)
            activity.finish()
        }
    }

    /**
     * Compares against the fully qualified class name and returns the oldest match.
     */
    fun findActivityByClassName(className: String?): Activity? {
        if (className == null) {
            return null
        }
        for (i in activityStack.indices) {
            val activity = activityStack[i]
            if (activity.componentName.className == className) {
                return activity
            }
        }
        return null
    }

    fun getActivityAt(index: Int): Activity {
        return activityStack[index]
    }

    fun getActivitiesByUiTag(uiTag: String): List<Activity> {
        val list = ArrayList<Activity>()
        for (activity in activityStack) {
            if (uiTag == getActivityUiTag(activity)) {
                list.add(activity)
            }
        }
        return list
    }

    fun findActivityByUiId(uiId: String?): Activity? {
        if (uiId == null) {
            return null
        }
        for (activity in activityStack) {
            if (getActivityUiId(activity) == uiId) {
                return activity
            }
        }
        return null
    }

    fun getActivityCount(): Int {
        return activityStack.size
    }

    /**
     * Returns the backing list itself, so callers see later pushes and removals.
     */
    fun getActivityStack(): List<Activity> {
        return activityStack
    }

    fun getMaxActivityCount(): Int {
        return maxActivityCount
    }

    /**
     * Walks down from the top, skips activities that are finishing or destroyed, and returns null
     * if none is left.
     */
    fun getTopActivity(): Activity? {
        if (activityStack.size > 0) {
            for (i in activityStack.size - 1 downTo 0) {
                val activity = activityStack[i]
                if (!activity.isFinishing && !activity.isDestroyed) {
                    return activity
                }
            }
        }
        return null
    }

    fun getActivityUiId(activity: Activity): String {
        return if (activity is UiActivity) {
            activity.getUiId()
        } else UiActivity.uiIdOf(activity)
    }

    fun getActivityUiTag(activity: Activity): String {
        return if (activity is UiActivity) {
            activity.getUiTag()
        } else UiActivity.uiTagOf(activity)
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun isBackground(): Boolean {
        return isBackground
    }

    fun notifyResumed(activity: Activity) {
        ActivityLifecycleDispatcher.dispatchActiveActivityChanged(activity)
    }

    fun notifyStopped(activity: Activity) {
        ActivityLifecycleDispatcher.dispatchBackground(activity)
    }

    /**
     * The listener and the dispatcher run before the push, so they see the list without the new
     * activity.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        creationListener?.invoke(activity, bundle)
        ActivityLifecycleDispatcher.dispatchActivityActive(activity)
        pushActivity(activity)
        LogUtils.debug("LocalActivityMgr", "$activity   create")
        LogUtils
            .debug("LocalActivityMgr", "容器里activity 的数量：=" + getActivityCount() + "个")
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
        LogUtils.debug("LocalActivityMgr", "$activity     Destroyed")
        LogUtils
            .debug("LocalActivityMgr", "容器里activity 的数量：=" + getActivityCount() + " 个")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.debug("LocalActivityMgr", "$activity   onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.debug("LocalActivityMgr", "$activity   onActivityResumed")
        notifyResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    /**
     * A startedCount of 0 means no activity was visible. A foreground event is sent only if an
     * earlier stop set isBackground, so the first launch sends none. For example, one activity
     * stops (count 1→0, background set), then restarts (count 0, background true), which calls
     * dispatchForeground and makes the count 1.
     */
    override fun onActivityStarted(activity: Activity) {
        LogUtils.debug("LocalActivityMgr", "$activity   onActivityStarted")
        if (startedCount == 0) {
            LogUtils.debug("onActivityStarted", "应用前台 activity = $activity")
            if (isBackground) {
                notifyForeground(activity)
            }
        }
        isBackground = false
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.debug("LocalActivityMgr", "$activity   onActivityStopped")
        // When the last started activity stops, the app is marked as in the background and the
        // stopped activity is passed to dispatchBackground.
        startedCount--
        if (startedCount == 0) {
            isBackground = true
            notifyStopped(activity)
            LogUtils.debug("LocalActivityMgr", "$activity   onActivityStopped 应用后台")
        }
    }

    fun notifyForeground(activity: Activity) {
        ActivityLifecycleDispatcher.dispatchForeground(activity)
    }

    /**
     * Skips an activity that is already listed, so a second push does not duplicate it.
     */
    fun pushActivity(activity: Activity) {
        if (activityStack.contains(activity)) {
            return
        }
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun setMaxActivityCount(count: Int) {
        maxActivityCount = count
    }

    fun setCreationListener(listener: ((Activity, Bundle?) -> Unit)?) {
        creationListener = listener
    }
}
