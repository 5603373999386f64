/*
 * Keeps the current and previous page names in memory, both starting from the same default.
 */
package app.track

import com.dz.foundation.base.utils.LogUtil

/**
 * 页面名称服务，记录当前页面名称和前一个页面名称，方便统计当前页面和上一个页面。
 */
object PageNameTracker {

    /**
     * 上一个pageName
     */
    private var previousPageName = "海外免费短剧"

    /**
     * 当前显示的pageName
     */
    private var currentPageName = "海外免费短剧"

    fun getPreviousPageName(): String {
        return previousPageName
    }

    fun updatePageName(pageName: String) {
        if (pageName.isEmpty()) return
        // Current moves to previous before being replaced: updating to A then B leaves previous as
        // A, and B twice leaves both as B.
        previousPageName = currentPageName
        currentPageName = pageName
        LogUtil.d(
            msg = "CurrentPageName changed. Before:${previousPageName}, after:${currentPageName}",
            tag = "Tracker"
        )
    }
}
