package popup

import com.dz.foundation.base.utils.LogUtils

fun logPopup(message: String) {
    LogUtils.i("popup_dialog", message)
}
