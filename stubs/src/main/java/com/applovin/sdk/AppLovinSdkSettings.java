// Stand-in for AppLovin's AppLovinSdkSettings: keeps what the app sets.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private String userIdentifier;
    private boolean verboseLogging;

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    /**
     * Kept only, since this stub writes no logs.
     */
    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }
}
