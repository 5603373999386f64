/*
 * Registers the WebInterface class with the shared bridge registry instance.
 */
package app.res2

import jsbridge.BridgeRegistry
import com.dz.business.web.jsh.WebInterface

fun registerWebInterface() {
    /** 注册 web 接口 */
    BridgeRegistry.getInstance().register(WebInterface::class.java)
}
