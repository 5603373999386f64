// Stand-in for AppLovin MAX's MaxInterstitialAd.
package com.applovin.mediation.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class MaxInterstitialAd extends MaxFullscreenAd {
    private final Map<String, String> extraParameters = new HashMap<>();

    public MaxInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * The activity is ignored, and no ad is ever put on screen.
     */
    public void showAd(Activity activity) {
        show();
    }
}
