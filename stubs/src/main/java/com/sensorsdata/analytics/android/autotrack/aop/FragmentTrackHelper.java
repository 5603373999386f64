// Stand-in for Sensors Analytics' fragment auto-tracking hooks: a fragment that becomes visible
// while resumed is a screen view, once screen views of fragments are switched on.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        if (fragment instanceof Fragment && !((Fragment) fragment).isHidden() && ((Fragment) fragment).getUserVisibleHint()) {
            trackScreen(fragment);
        }
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden && fragment instanceof Fragment && ((Fragment) fragment).isResumed()) {
            trackScreen(fragment);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser && fragment instanceof Fragment && ((Fragment) fragment).isResumed()) {
            trackScreen(fragment);
        }
    }

    private static void trackScreen(Object fragment) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (!api.isTrackFragmentAppViewScreenEnabled()
                || fragment.getClass().isAnnotationPresent(SensorsDataIgnoreTrackAppViewScreen.class)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("$screen_name", fragment.getClass().getCanonicalName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api.trackViewScreen(null, properties);
    }
}
