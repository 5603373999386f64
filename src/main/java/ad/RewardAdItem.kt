/*
 * Abstract base for a loaded reward ad that shows itself in a given activity. Sorting puts the
 * highest score first and breaks score ties by the smaller priority. Example: 0.6 beats 0.5
 * whatever their priorities.
 */
package ad

import android.app.Activity
import com.dz.business.base.ad.data.AdIdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

abstract class RewardAdItem: Scored, Comparable<RewardAdItem> {
    var loadTime: Long = 0
    open var adIdItem: AdIdItem? = null

    abstract val priority: Long
    abstract val source: String
    abstract val adData: String
    abstract val isClickable: Boolean
    abstract val adType: String
    abstract val placement: String
    var sortNode: AdLoadCallback2<RewardAdItem>? = null
    var sortChain: AdLoadCallback<RewardAdItem>? = null

    // 按分数降序，分数相同时按 priority 升序
    override fun compareTo(other: RewardAdItem) = compareValuesBy(
        this, other,
        { -it.score() },
        { it.priority }
    )

    abstract fun show(activity: Activity)

}
