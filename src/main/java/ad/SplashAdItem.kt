/*
 * Abstract base for a loaded splash ad that shows itself in an activity. Sorted lists hold the
 * highest score first, and equal scores fall back to ascending priority. Example: priority 1
 * precedes priority 4 at equal score.
 */
package ad

import android.app.Activity
import com.dz.business.base.ad.data.AdIdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

abstract class SplashAdItem: Scored, Comparable<SplashAdItem> {
    var loadTime: Long = 0
    open var adIdItem: AdIdItem? = null

    abstract val priority: Long
    abstract val source: String
    abstract val isClickable: Boolean
    abstract val adData: String
    abstract val adType: String
    abstract val placement: String
    var sortNode: AdLoadCallback2<SplashAdItem>? = null
    var sortChain: AdLoadCallback<SplashAdItem>? = null

    abstract fun show(activity: Activity)
    // 按分数降序，分数相同时按 priority 升序
    override fun compareTo(
        other: SplashAdItem
    ) = compareValuesBy(
        this, other,
        { -it.score() },
        { it.priority }
    )
}
