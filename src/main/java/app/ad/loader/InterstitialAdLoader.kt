/*
 * Declares how an interstitial ad is requested for an ad id item, with optional load parameters
 * and separate success and failure callbacks.
 */
package app.ad.loader

import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.base.api.interstital.InterstitialAdLoadParam
import ad.RewardAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

interface InterstitialAdLoader {
    fun loadInterstitial(
        adIdItem: AdIdItem,
        loadParam: InterstitialAdLoadParam?,
        onSuccess: AdLoadCallback<RewardAdItem>?,
        onFail: AdLoadCallback2<RewardAdItem>?
    )
}
