// Stand-in for Sensors Analytics' SensorsDataAPI: events are kept in memory, each with the
// dynamic super properties and the login id of the moment; nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;

    private final SAConfigOptions options;
    private final List<JSONObject> events = new ArrayList<>();
    private final Set<View> ignoredViews = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<View, JSONObject> viewProperties = new WeakHashMap<>();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private String loginId;
    private boolean fragmentAppViewScreen;

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance = new SensorsDataAPI(options);
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new ScreenViewTracker());
        }
    }

    // Before start, calls land on an instance that records nothing.
    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI(null);
        }
        return instance;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (options == null) {
            return;
        }
        try {
            JSONObject merged = new JSONObject();
            if (dynamicSuperProperties != null) {
                putAll(merged, dynamicSuperProperties.getDynamicSuperProperties());
            }
            putAll(merged, properties);
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis());
            if (loginId != null) {
                event.put("login_id", loginId);
            }
            event.put("properties", merged);
            events.add(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackViewScreen(String url, JSONObject properties) {
        JSONObject merged = new JSONObject();
        try {
            if (url != null) {
                merged.put("$url", url);
            }
            putAll(merged, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("$AppViewScreen", merged);
    }

    public void trackViewAppClick(View view) {
        trackViewAppClick(view, null);
    }

    public void trackViewAppClick(View view, JSONObject properties) {
        if (view == null || ignoredViews.contains(view)) {
            return;
        }
        JSONObject merged = new JSONObject();
        try {
            merged.put("$element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID && view.getResources() != null) {
                merged.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof TextView) {
                merged.put("$element_content", String.valueOf(((TextView) view).getText()));
            }
            putAll(merged, viewProperties.get(view));
            putAll(merged, properties);
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
        }
        track("$AppClick", merged);
    }

    public void ignoreView(View view) {
        ignoredViews.add(view);
    }

    public void setViewProperties(View view, JSONObject properties) {
        viewProperties.put(view, properties);
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
        dynamicSuperProperties = properties;
    }

    public synchronized void login(String loginId) {
        this.loginId = loginId;
    }

    public void trackFragmentAppViewScreen() {
        fragmentAppViewScreen = true;
    }

    public boolean isTrackFragmentAppViewScreenEnabled() {
        return fragmentAppViewScreen;
    }

    // The events tracked so far, oldest first.
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    private static void putAll(JSONObject target, JSONObject source) throws JSONException {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }

    // Each resumed activity is a screen view, unless its class opts out.
    private static class ScreenViewTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity.getClass().isAnnotationPresent(SensorsDataIgnoreTrackAppViewScreen.class)) {
                return;
            }
            JSONObject properties = new JSONObject();
            String url = null;
            try {
                properties.put("$screen_name", activity.getClass().getCanonicalName());
                if (activity instanceof ScreenAutoTracker) {
                    url = ((ScreenAutoTracker) activity).getScreenUrl();
                    putAll(properties, ((ScreenAutoTracker) activity).getTrackProperties());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sharedInstance().trackViewScreen(url, properties);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
