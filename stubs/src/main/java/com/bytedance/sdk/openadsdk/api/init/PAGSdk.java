// Stand-in for Pangle's PAGSdk: initialises on request and keeps the revenue reports in memory.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PAGSdk {
    private static volatile boolean initSuccess;
    private static final List<JSONObject> adRevenues = Collections.synchronizedList(new ArrayList<>());

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Always succeeds on the next main-loop turn, fail is never called and the config is ignored.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void setAdRevenue(JSONObject revenue) {
        adRevenues.add(revenue);
    }

    public static List<JSONObject> getAdRevenues() {
        return new ArrayList<>(adRevenues);
    }
}
