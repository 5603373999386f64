package jsbridge;

import app.webbridge.WebBridge;

/**
 * 暴露给网页 JS 的接口对象的基类。WebBridge 用无参构造创建子类，attach 自身后以 getName() 为
 * window 上的对象名注册到 WebView；子类的 @JavascriptInterface 方法经 webManager 取页面和 Activity。
 */
public abstract class JsBridgeInterface {

    protected WebBridge webManager;

    public void attach(WebBridge webManager) {
        this.webManager = webManager;
    }

    /**
     * 网页里的对象名即类名，如 window.WebInterface
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public String getLogTag() {
        return getName();
    }
}
