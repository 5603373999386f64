// Stand-in for Google Mobile Ads' MobileAds: initialisation completes on the main thread; web views are registered for in-app ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class MobileAds {
    private static final Set<WebView> webViews = Collections.newSetFromMap(new WeakHashMap<>());

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void registerWebView(WebView webView) {
        webViews.add(webView);
    }
}
