/*
 * Abstract base for a loaded interstitial ad, shown through a callback typed to this class. The
 * negated score makes the sort descending. Example: two ads scoring 0.7 with priorities 5 and 2
 * put priority 2 first.
 */
package ad

import android.app.Activity
import com.dz.business.base.ad.data.AdIdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

abstract class InterstitialAdItem: Scored, Comparable<InterstitialAdItem> {
    var loadTime: Long = 0
    open var adIdItem: AdIdItem? = null

    /**
     * The listener is parameterised on InterstitialAdItem, so callback code receives this same
     * item type.
     */
    abstract fun showWithListener(
        activity: Activity,
        listener: AdLoadCallback2<InterstitialAdItem>
    )

    abstract val priority: Long
    abstract val source: String
    abstract val isClickable: Boolean
    abstract val adData: String
    abstract val adType: String
    abstract val placement: String

    var sortNode: AdLoadCallback2<InterstitialAdItem>? = null
    var sortChain: AdLoadCallback<InterstitialAdItem>? = null
    // 按分数降序，分数相同时按 priority 升序
    override fun compareTo(
        other: InterstitialAdItem
    ) = compareValuesBy(
        this, other,
        { -it.score() },
        { it.priority }
    )

}
