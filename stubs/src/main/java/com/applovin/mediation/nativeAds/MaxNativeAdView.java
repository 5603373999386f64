// Stand-in for AppLovin MAX's MaxNativeAdView: inflates the app's native ad layout.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Activity activity) {
        super(activity);
        this.binder = binder;
        // Only the advertiser slot is ever filled, and the other binder ids stay unused.
        LayoutInflater.from(activity).inflate(binder.layoutResourceId, this, true);
    }

    TextView getAdvertiserTextView() {
        return findViewById(binder.advertiserTextViewId);
    }
}
