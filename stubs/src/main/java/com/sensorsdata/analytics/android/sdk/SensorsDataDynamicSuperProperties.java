// Stand-in for Sensors Analytics' SensorsDataDynamicSuperProperties.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
