// Stand-in for Sensors Analytics' web view hook. Web pages are not tracked here, so loading a URL
// adds nothing to it.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {
    public static void loadUrl(WebView webView, String url) {
    }
}
