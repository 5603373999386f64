// Stand-in for AppLovin MAX's MaxNativeAdLoader: loads a native ad on request and renders it into
// the app's view, calling the listeners on the main thread.
package com.applovin.mediation.nativeAds;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    // The ad comes without a view: the app renders it later into its own layout.
    public void loadAd() {
        handler.post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(null, new MaxAd(adUnitId));
            }
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        TextView advertiser = view.getAdvertiserTextView();
        if (advertiser != null) {
            advertiser.setText(ad.getNetworkName());
        }
        if (revenueListener != null) {
            handler.post(() -> revenueListener.onAdRevenuePaid(ad));
        }
        return true;
    }
}
