// Stand-in for the part AppLovin MAX's interstitial, app-open and rewarded ads share: load on
// request, then show once, calling the listeners on the main thread.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class MaxFullscreenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        handler.post(() -> {
            loadedAd = new MaxAd(adUnitId);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    void show() {
        MaxAd ad = loadedAd;
        if (ad == null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(new MaxAd(adUnitId), new MaxError(-24, "Attempting to show ad that is not ready"));
                }
            });
            return;
        }
        // An ad shows once; a new load is needed for the next show.
        loadedAd = null;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            onWatched(ad, listener);
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    // Runs after the ad was watched to its end, before it is hidden.
    void onWatched(MaxAd ad, MaxAdListener listener) {
    }
}
