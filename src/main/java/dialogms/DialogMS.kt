/*
 * Looks up NewUserPopupCallback in ServiceLocator; callers must handle null.
 */
package dialogms

import locator.ServiceLocator
import newuser.popup.NewUserPopupCallback

/**
 * 弹窗模块服务：DialogModule 登记的 NewUserPopupCallback，未登记时为 null
 */
object DialogMS {
    fun get(): NewUserPopupCallback? = ServiceLocator.get(NewUserPopupCallback::class.java)
}
