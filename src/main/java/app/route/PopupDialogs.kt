/*
 * Registers listeners on a DialogRouteIntent and hands back the same typed intent for chaining.
 * Four entry points add a show listener and two add a dismiss listener, each delegating to onShow
 * or onDismiss.
 */
package app.route

import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 给弹窗路由 intent 追加显示、消失回调，返回同一个 intent 以便继续设置和 start()。
 * 追加的回调与 intent 自身的 onShow/onDismiss 回调互不覆盖。
 */
object PopupDialogs {

    /**
     * The generic T keeps the caller's intent subtype, so its own setters stay reachable on the
     * result.
     */
    fun <T : DialogRouteIntent> onShow(intent: T, block: (PDialogComponent<*>) -> Unit): T {
        intent.addShowListener(block)
        return intent
    }

    fun <T : DialogRouteIntent> onComponent(intent: T, block: (PDialogComponent<*>) -> Unit): T {
        return onShow(intent, block)
    }

    fun <T : DialogRouteIntent> setDialogCallback(intent: T, block: (PDialogComponent<*>) -> Unit): T {
        return onShow(intent, block)
    }

    fun <T : DialogRouteIntent> bindDialogCallback(intent: T, block: (PDialogComponent<*>) -> Unit): T {
        return onShow(intent, block)
    }

    fun <T : DialogRouteIntent> onDismiss(intent: T, block: () -> Unit): T {
        intent.addDismissListener(block)
        return intent
    }

    /**
     * Registers block as a dismiss listener, exactly as onDismiss does.
     */
    fun <T : DialogRouteIntent> onAction(intent: T, block: () -> Unit): T {
        return onDismiss(intent, block)
    }
}
