// Stand-in for AppsFlyer's AppsFlyerLib. With no attribution service here every install is
// organic and no deferred deep link is found; the install id is made once and kept.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String[]> pushDeepLinkPaths = new ArrayList<>();
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private String customerUserId;
    private boolean tcfDataCollection;
    private boolean facebookDeferredApplinks;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public void enableTCFDataCollection(boolean enabled) {
        tcfDataCollection = enabled;
    }

    public void addPushNotificationDeepLinkPath(String... path) {
        pushDeepLinkPaths.add(Arrays.copyOf(path, path.length));
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void enableFacebookDeferredApplinks(boolean enabled) {
        facebookDeferredApplinks = enabled;
    }

    /**
     * The devKey argument is ignored and onError is never called, so a start always reports
     * success.
     */
    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        boolean firstLaunch = !prefs.getBoolean("launched", false);
        prefs.edit().putBoolean("launched", true).apply();
        handler.post(() -> {
            if (listener != null) {
                listener.onSuccess();
            }
            if (conversionListener != null) {
                // Holds only af_status and is_first_launch; AppsFlyer's real payload carries more
                // fields.
                Map<String, Object> conversionData = new HashMap<>();
                conversionData.put("af_status", "Organic");
                conversionData.put("is_first_launch", firstLaunch);
                conversionListener.onConversionDataSuccess(conversionData);
            }
            if (deepLinkListener != null) {
                // Always NOT_FOUND here; AppsFlyer may find a deferred link or report an error.
                deepLinkListener.onDeepLinking(new DeepLinkResult(null, null));
            }
        });
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
