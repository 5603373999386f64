package app.bridge

import android.webkit.WebView
import locator.ServiceLocator

interface WebViewBridge : BridgeHost {

    /**
     * Attaches the given [WebView] to the bridge.
     */
    fun attachWebView(webView: WebView)

    /**
     * Singleton holder for [WebViewBridge].
     */
    companion object WebViewBridgeHolder {
        // Looked up once when the companion initialises, and may be null if nothing is registered
        // yet.
        private var instance: WebViewBridge? = ServiceLocator.get(WebViewBridge::class.java)

        /**
         * Returns the [WebViewBridge] instance.
         * If not already set, attempts to resolve one from [ServiceLocator].
         */
        fun getInstance(): WebViewBridge? {
            // A null is looked up again on each call, so a later registration is picked up.
            if (instance == null) {
                instance = ServiceLocator.get(WebViewBridge::class.java)
            }
            return instance
        }
    }
}
