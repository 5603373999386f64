/*
 * Rewrites route items; shouldHandle accepts every item unless overridden.
 */
package app.router.hook

import com.therouter.router.RouteItem

abstract class RouteItemRewriter {
    open fun shouldHandle(item: RouteItem): Boolean {
        return true
    }

    abstract fun rewrite(item: RouteItem): RouteItem
}
