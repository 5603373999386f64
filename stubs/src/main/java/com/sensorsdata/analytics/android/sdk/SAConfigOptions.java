// Stand-in for Sensors Analytics' SAConfigOptions.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    boolean logEnabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enabled) {
        logEnabled = enabled;
        return this;
    }
}
