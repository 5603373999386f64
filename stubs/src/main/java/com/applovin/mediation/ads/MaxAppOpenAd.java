// Stand-in for AppLovin MAX's MaxAppOpenAd.
package com.applovin.mediation.ads;

public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public void showAd() {
        show();
    }
}
