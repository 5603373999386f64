package dialog

import com.dz.business.base.track.DzBizLogTag
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.business.track.utis.TraceLogger
import priority.PriorityTask
import app.route.PopupDialogs

open class RouteDialogTask(
    dialogName: String,
    pageId: String,
    priority: Int,
    var routeIntent: DialogRouteIntent?
) : PriorityTask() {

    private var iDialogComponent: PDialogComponent<*>? = null

    init {
        name = dialogName
        // The priority applies only on this pageId.
        priorityByPage[pageId] = priority
    }

    override fun execute() {
        routeIntent?.let {
            // A dialog refused by its beforeShow check never dismisses, so the task ends here.
            it.notAllowedToShowBlock.add { finish(true) }
            // The callback keeps the component so that cancel() can dismiss it.
            val component = PopupDialogs.onShow(it) { iDialogComponent = it }
            if (component != null) {
                PopupDialogs.onDismiss(component) {
                    TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, "弹框消失, name=$name，继续执行下一个")
                    // finish(true) runs on dismiss, so the next task waits until this dialog
                    // closes.
                    finish(true)
                }?.start()
            }
        }
    }

    override fun cancel() {
        iDialogComponent?.dismiss()
    }

    override fun canShowPopup(topPage: String?): Boolean {
        // Without a routeIntent there is nothing to show.
        return super.canShowPopup(topPage) && routeIntent != null
    }
}
