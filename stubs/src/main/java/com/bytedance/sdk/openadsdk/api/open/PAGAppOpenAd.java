// Stand-in for Pangle's PAGAppOpenAd: a load fills at once (without a bid price), a show runs once,
// and the listeners are called on the main thread.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGAppOpenAd {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String slotId;
    private PAGAppOpenAdInteractionListener interactionListener;
    private boolean shown;
    private String lossReason;

    private PAGAppOpenAd(String slotId) {
        this.slotId = slotId;
    }

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        handler.post(() -> {
            if (!PAGSdk.isInitSuccess()) {
                listener.onError(-1, "sdk not initialized");
                return;
            }
            listener.onAdLoaded(new PAGAppOpenAd(slotId));
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        interactionListener = listener;
    }

    // There is no bidding here, so the ad carries no extra info such as a price.
    public Object getExtraInfo(String key) {
        return null;
    }

    public void loss(Double auctionPrice, String lossReason, String winBidder) {
        this.lossReason = lossReason;
    }

    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        handler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdShowed();
                interactionListener.onAdDismissed();
            }
        });
    }
}
