// Stand-in for ShuMeng's device id SDK: the id is made once per install and kept in the app's
// preferences; no device data is collected.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Main {
    private static final Map<String, String> config = new HashMap<>();
    private static String publicKey;

    public static void init(Context context, String key, boolean debug) {
        publicKey = key;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, Boolean flag, Listener listener) {
        SharedPreferences prefs = context.getSharedPreferences("shuzilm", Context.MODE_PRIVATE);
        String id = prefs.getString("query_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("query_id", id).apply();
        }
        String queryId = id;
        new Handler(Looper.getMainLooper()).post(() -> listener.handler(queryId));
    }
}
