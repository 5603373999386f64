/*
 * Writes popup messages to the info log under the popup_dialog tag.
 */
package popup

import com.dz.foundation.base.utils.LogUtils

object PopupLogger {

    fun logPopup(message: String) {
        LogUtils.i("popup_dialog", message)
    }
}
