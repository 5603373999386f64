/*
 * Links an Activity and a WebViewComp to the bridge classes listed by BridgeRegistry. The
 * constructor first creates each JS interface class, attaches it to this bridge and adds it to the
 * component's inner web view under its own name. It then creates each handler class and stores it
 * in handlers under its name. A class that fails to build is printed and skipped, so the others
 * still register.
 */
package app.webbridge;

import android.app.Activity;

import com.dz.business.base.ui.component.WebViewComp;

import jsbridge.BridgeHandler;
import jsbridge.BridgeRegistry;
import jsbridge.JsBridgeInterface;

import java.util.HashMap;
import java.util.HashSet;

public class WebBridge {
    public Activity activity;
    public WebViewComp webView;
    public HashMap<String, BridgeHandler> handlers = new HashMap<>();

    public WebBridge(Activity activity, WebViewComp webView) {
        this.activity = activity;
        this.webView = webView;
        // This runs after both fields are assigned because registerJsInterfaces dereferences
        // webView inside its loop.
        registerJsInterfaces();
        registerHandlers();
    }

    public Activity getActivity() {
        return activity;
    }

    public WebViewComp getWebView() {
        return webView;
    }

    public void onDestroy() {
    }

    // Instantiates every registered handler class and indexes it by its name.
    public final void registerHandlers() {
        HashSet clsSet = BridgeRegistry.getInstance().getHandlerClasses();
        if (clsSet != null) {
            for (Class cls : (HashSet<Class>) clsSet) {
                try {
                    BridgeHandler handler = (BridgeHandler) cls.newInstance();
                    // If two handlers return the same name, only the one put last is kept, and the
                    // set's iteration order decides which one that is.
                    handlers.put(handler.getName(), handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Instantiates every registered JS interface class and exposes it to the page's JavaScript.
    public final void registerJsInterfaces() {
        HashSet jsClsSet = BridgeRegistry.getInstance().getJsInterfaceClasses();
        if (jsClsSet != null) {
            for (Class cls : (HashSet<Class>) jsClsSet) {
                try {
                    JsBridgeInterface jsInterface = (JsBridgeInterface) cls.newInstance();
                    jsInterface.attach(this);
                    webView.getWebView().addJavascriptInterface(jsInterface, jsInterface.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
