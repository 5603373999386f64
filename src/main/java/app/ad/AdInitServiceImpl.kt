/*
 * Implements the ad event callbacks by passing the user id to a bridge singleton. Clicks go to the
 * share bridge, shows go to the web view bridge and closes go to the reader bridge, and each call
 * is skipped when its bridge instance is null.
 */
package app.ad

import ad.base.AdEventListener
import app.bridge.ReaderBridge
import app.bridge.ShareBridge
import app.bridge.WebViewBridge
import com.dz.foundation.base.utils.LogUtil

class AdInitServiceImpl : AdEventListener {

    override fun onAdClick(userId: String) {
        LogUtil.d("AdManager", "initAdSDK userId $userId")
        ShareBridge.getInstance()?.showMessage(userId)
    }

    override fun onAdShow(userId: String) {
        WebViewBridge.getInstance()?.showMessage(userId)
    }

    override fun onAdClose(userId: String) {
        LogUtil.d("king_ad", "AdCoreMSImpl init")
        ReaderBridge.getInstance()?.showMessage(userId)
    }
}
