/*
 * Queues the bottom-tab guide dialog for the "main" page at priority 4, and allows it only when
 * the top page path's second segment is home, search or profile.
 */
package dialog

import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.utis.TraceLogger
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 首页底部Tab引导弹框
 */
class TaskHomeBottomTabGuideDialog(routeIntent: DialogRouteIntent) : RouteDialogTask(
    "task_home_bottom_tab_guide",
    "main", 4, routeIntent
) {
    override fun canShowPopup(topPage: String?): Boolean {
        try {
            if (!super.canShowPopup(topPage)) {
                return false
            }
            // For "main/home" the split gives ["main", "home"], so pageId is "home"; a null
            // topPage or a path without "/" gives null and the method returns false.
            val pageId = topPage?.split("/")?.getOrNull(1)
            return pageId == "home" || pageId == "search" || pageId == "profile"
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE, "condition exception: $e")
        }
        return false
    }
}
