/*
 * Service contract offering an enabled check and a way to show a text message.
 */
package app.bridge

import service.ServiceBase

interface BridgeHost : ServiceBase {

    fun isEnabled(): Boolean

    fun showMessage(text: String)
}
