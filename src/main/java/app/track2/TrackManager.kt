/*
 * Tracks which page the user is on and reports page-view events with a load time, driven by
 * activity lifecycle callbacks. When an activity is post-created, reportPageCreate and startPage
 * make it the current page, cache its PageTrackInfo by name and start a timer in startLoadingTime.
 * When the activity starts, onPageStart sees the same name and reportPageView sends the elapsed
 * time, then resets the timer to -1. Returning to an activity that was already created only
 * triggers onPageStart, which restores the cached info without reporting. All state lives in the
 * companion object and is shared by every caller.
 */
package app.track2

import app.network.GlobalFlag
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.dz.business.base.ui.BaseActivity
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtils

/**
 * 页面埋点管理器，记录当前页面并上报页面浏览事件
 */
class TrackManager:
    ActivityLifecycleDispatcher.ActivityListener,
    Application.ActivityLifecycleCallbacks {
    companion object {
        private var instance: TrackManager? = null
        /**
         * Page reported by every page-view event; onPageStart can set it to null when the
         * returning page was never cached.
         */
        private var currentPageInfo: PageTrackInfo? = null
        private val mainTabNames = listOf("首页", "推荐", "福利", "搜索", "我的")
        /**
         * Activities skipped at post-create; for these the ad-showing flag is cleared instead of
         * creating a page.
         */
        private val trackedActivityNames = listOf("MainActivity", "ColdSplashActivity", "DramaListActivity", "SearchActivity")
        /**
         * Activities skipped at start, again clearing the ad-showing flag.
         */
        private val startupActivityNames = listOf("MainActivity", "ColdSplashActivity")

        // 涉及到二次调用的
        private val secondaryPageNames = listOf("二级播放页", "二级播单","SearchActivity")

        /**
         * Keyed by page name; startPage replaces the entry for a repeated name, and no code here
         * removes entries.
         */
        private val pageInfoCache: MutableMap<String, PageTrackInfo> = LinkedHashMap()

        /**
         * Value from SystemClock.elapsedRealtime when a page starts; -1 means no load measurement
         * is pending.
         */
        private var startLoadingTime: Long = -1

        fun getCurrentPageInfo(): PageTrackInfo? {
            return currentPageInfo
        }

        fun setCurrentPageInfo(pageInfo: PageTrackInfo?) {
            currentPageInfo = pageInfo
        }

        fun getSecondaryPageNames(): List<String> {
            return secondaryPageNames
        }

        fun getMainTabNames(): List<String> {
            return mainTabNames
        }

        fun getPageInfoCache(): MutableMap<String, PageTrackInfo> {
            return pageInfoCache
        }

        fun getStartLoadingTime(): Long {
            return startLoadingTime
        }

        fun setStartLoadingTime(time: Long) {
            startLoadingTime = time
        }

        /**
         * Lazily creates the single listener on first call, so repeated calls return the same
         * object.
         */
        fun getOrCreateInstance(): TrackManager? {
            if (instance == null) {
                instance = TrackManager()
            }
            return instance
        }

        /**
         * After this, lifecycle callbacks drive onPageStart and reportPageCreate for every
         * activity.
         */
        fun register(application: Application) {
            application.registerActivityLifecycleCallbacks(getOrCreateInstance())
        }

        /**
         * Called from onActivityStarted with either the BaseActivity page name or the class simple
         * name.
         */
        fun onPageStart(pageName: String, activity: Activity? = null) {
            val name = getCurrentPageInfo()?.pageName ?: ""
            LogUtils.d("TrackManager", " pageStart "+pageName+" name "+name)
            // Same page as the one just created: the pending load time is reported now, except for
            // the listed secondary pages, whose report comes from checkPageView.
            if (TextUtils.equals(pageName, name)) {
                if (!getSecondaryPageNames().contains(pageName)) {
                    reportPageView(pageName)
                }
                return
            }
            // 回到已缓存的页面时，恢复该页面信息作为当前页面
            val originPageInfo = getPageInfoCache().get(pageName)
            // The cached page records the page being left as its previous map before becoming
            // current again; no timer is started here.
            originPageInfo?.premap = getCurrentPageInfo()?.cmap
            setCurrentPageInfo(originPageInfo)
            LogUtils.d("TrackManager", "checkAndPageBack " + "originPageInfo " + originPageInfo)
        }

        /**
         * Report path for secondary pages: when no timer is running, the cached page is restarted
         * before reporting.
         */
        fun checkPageView(currentPage: String) {
            LogUtils.d("TrackManager", "checkPageView " + "currentPage " + currentPage)
            if (getStartLoadingTime() == -1L) {
                val cachedPageInfo = getPageInfoCache().get(currentPage)
                if (cachedPageInfo != null) {
                    val name = getCurrentPageInfo()?.cmap?.page_name
                    // The previous map is only replaced when the current page differs, so
                    // re-checking a page keeps its real predecessor.
                    if (!TextUtils.equals(currentPage, name)) cachedPageInfo.premap =
                        getCurrentPageInfo()?.cmap
                    startPage(cachedPageInfo)
                }
            }
            reportPageView(currentPage)
        }

        /**
         * Needs a pending start time and a matching current page; otherwise it logs and returns
         * without reporting.
         */
        fun reportPageView(currentPage: String) {
            if (getStartLoadingTime() == -1L) {
                Log.e("TrackManager", "startPageEnd  没有检测到开始 return  }  ")
                return
            }
            if (currentPage != getCurrentPageInfo()?.pageName) {
                Log.e("TrackManager", "startPageEnd  结束页面和开始页面不一致  return  currentPage " + currentPage)
                return
            }
            val currentTime = SystemClock.elapsedRealtime()
            // Example: startPage at 10000 ms and this call at 10350 ms gives a loading time of
            // 350.
            val spendTime: Long = currentTime - getStartLoadingTime()
            DzTrackEvents.get().pageView().setFrom(getCurrentPageInfo())
                .setLoadingTime(spendTime)
                .report()
            // Resetting makes a second call for the same page return early, so each start is
            // reported at most once.
            setStartLoadingTime(-1)
        }

        /**
         * A new name becomes current and starts the timer; a repeated name only merges smap and
         * premap into the current info.
         */
        fun startPage(pageInfo: PageTrackInfo) {
            if (pageInfo.pageName == getCurrentPageInfo()?.pageName) {
                Log.e("TrackManager", "startPage " + " page name same return " + " pageInfo.pageName " + pageInfo.pageName + " pageInfo.smap " + pageInfo.smap)
                getCurrentPageInfo()?.smap = pageInfo.smap

                // Keeps a page from listing itself as its own previous page.
                if (!TextUtils.equals(pageInfo.premap?.page_name, pageInfo.pageName)) {
                    getCurrentPageInfo()?.premap = pageInfo.premap
                }

                getCurrentPageInfo()?.smap = pageInfo.smap
                return
            }
            // Set before the timer, so the following onPageStart and reportPageView calls compare
            // against this page.
            setCurrentPageInfo(pageInfo)
            // Track page start time
            setStartLoadingTime(SystemClock.elapsedRealtime())
            pageInfoCache.set(pageInfo.pageName, pageInfo)
            Log.d(
                "TrackManager",
                "startPage " + "currentPageInfo " + getCurrentPageInfo() + "  startLoadingTime " + getStartLoadingTime()
            )
        }

        /**
         * 目标页面是主 tab 而当前页面不是主 tab
         */
        fun isLeavingTabPage(
            pageName: String?,
            currentName: String?
        ): Boolean {
            val isCurrentTab =
                getMainTabNames().contains(pageName)
            val isLeavingTab =
                getMainTabNames().contains(currentName)

            // For example, pageName "推荐" with currentName "SearchActivity" gives true, while "推荐"
            // to "我的" gives false.
            return isCurrentTab && !isLeavingTab
        }

        fun reportPageCreate(pageName: String, activity: Activity) {
            LogUtils.d("TrackManager", "pageCreate " + "pageName " + pageName)

            val currentName: String = getCurrentPageInfo()?.pageName ?: ""
            LogUtils.d("TrackManager", "pageCreate " + "name " + currentName)
            // Skips re-creating the page that is already current, so its timer and cached info
            // stay unchanged.
            if (TextUtils.equals(pageName, currentName)) {
                return
            }

            // 进入主 tab 页面时不带上一页的 cmap
            val preMaps: PageMapInfo? =
                if (isLeavingTabPage(pageName, currentName)) null else getCurrentPageInfo()?.cmap
            // The new page's own map carries only its name; the next argument is the current
            // page's cmap, or preMaps when that is null.
            startPage(PageTrackInfo(pageName, PageMapInfo(page_name = pageName), getCurrentPageInfo()?.cmap
                ?: preMaps, preMaps))
        }

        fun refreshHomeColumn(
            channel: String
        ) {
            // Only these two pages get their cmap updated; the column fields are cleared along
            // with the channel change.
            if (getCurrentPageInfo()?.pageName == "首页" || getCurrentPageInfo()?.pageName == "我的") {
                getCurrentPageInfo()?.cmap?.channel = channel
                getCurrentPageInfo()?.cmap?.column = ""
                getCurrentPageInfo()?.cmap?.columnId = ""
            }
            LogUtils.d(
                "TrackManager",
                "refreshHomeColumn  currentPageInfo?.cmap?.channel " + getCurrentPageInfo()?.cmap?.channel
            )
        }
    }

    override fun onForeground(activity: Activity) {
        Log.d("TrackManager", "onForeground")
        Log.d("TrackManager", "onActivityActive activeActivity" + activity.javaClass.simpleName)
        // Only these two activities trigger a page view when the app returns to the foreground.
        if ("MainActivity" != activity.javaClass.simpleName && "PlayDetailActivity" != activity.javaClass.simpleName) {
            return
        }
        trackCurrentPageView()
    }

    fun trackCurrentPageView() {
        // A foreground return is reported for the current page with a loading time of zero and
        // does not touch the timer.
        DzTrackEvents.get().pageView().setFrom(currentPageInfo).setLoadingTime(0L).report()
    }

    override fun onBackground(activity: Activity) {
        Log.d("TrackManager", "onBackground")
        Log.d("TrackManager", "onBackground activity" + activity)
    }

    override fun onActivityActive(activeActivity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityPostCreated(activity: Activity, bundle: Bundle?) {
        super.onActivityPostCreated(activity, bundle)
        // The ad-showing flag is checked after this branch, so a listed activity clears it and
        // every later activity is tracked again.
        if (trackedActivityNames.contains(activity.javaClass.simpleName)) {
            GlobalFlag.setAdShowing(false)
            return
        }
        // While the flag is set, post-created activities create no page, so the current page and
        // timer stay unchanged.
        if (GlobalFlag.isAdShowing()) {
            Log.d("TrackManager", "onActivityPostCreated GlobalFlag.isAdShowing() return")
            return
        }
        // A non-empty pageName() from BaseActivity takes precedence over the class name, so
        // several activities can share one page name.
        var simpleName: String? = activity.javaClass.simpleName
        if (activity is BaseActivity<*, *>) {
            if (!TextUtils.isEmpty(activity.pageName())) {
                simpleName = activity.pageName()
            }
        }
        reportPageCreate(simpleName!!, activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // The order matches onActivityPostCreated, so the create and start paths see the same page
        // name for a given activity.
        if (startupActivityNames.contains(activity.javaClass.simpleName)) {
            GlobalFlag.setAdShowing(false)
            return
        }
        if (GlobalFlag.isAdShowing()) {
            Log.d("TrackManager", "onActivityPostCreated GlobalFlag.isAdShowing() return")
            return
        }
        var simpleName: String? = activity.javaClass.simpleName
        if (activity is BaseActivity<*, *>) {
            if (!TextUtils.isEmpty(activity.pageName())) {
                simpleName = activity.pageName()
            }
        }
        onPageStart(simpleName!!, activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
