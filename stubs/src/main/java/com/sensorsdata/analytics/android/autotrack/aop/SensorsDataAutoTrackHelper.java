// Stand-in for Sensors Analytics' click auto-tracking hooks: each click is an $AppClick event.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view);
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
        View checked = group.findViewById(checkedId);
        if (checked != null) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(checked);
        }
    }
}
