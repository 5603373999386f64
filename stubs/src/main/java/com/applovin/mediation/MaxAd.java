// Stand-in for AppLovin MAX's MaxAd: the ad a load returns.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    // The stand-in serves AppLovin's own demand only.
    public String getNetworkName() {
        return "AppLovin";
    }

    // Nothing is paid here.
    public double getRevenue() {
        return 0.0;
    }
}
