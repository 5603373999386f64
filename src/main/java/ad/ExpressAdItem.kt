/*
 * Abstract base for a loaded express ad that builds its own view group for an activity. Its score
 * drives the sort order, so the highest-scoring ad comes first. Example: scores 0.9 and 0.4 give
 * the 0.9 ad first.
 */
package ad

import android.app.Activity
import android.view.ViewGroup
import com.dz.business.base.ad.data.AdIdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

abstract class ExpressAdItem: Scored, Comparable<ExpressAdItem> {
    var loadTime: Long = 0
    /**
     * Open, so a subclass can supply its own ad id item; it stays null otherwise.
     */
    open val adIdItem: AdIdItem? = null

    abstract fun createView(activity: Activity): ViewGroup
    // 按分数降序，分数相同时按 priority 升序
    override fun compareTo(
        other: ExpressAdItem
    ) = compareValuesBy(
        this, other,
        { -it.score() },
        { it.priority }
    )

    abstract val priority: Long
    abstract val source: String
    abstract val adData: Any?
    abstract val title: String
    abstract val isReady: Boolean
    abstract val placement: String
    var sortNode: AdLoadCallback2<ExpressAdItem>? = null
    var sortChain: AdLoadCallback<ExpressAdItem>? = null
}
