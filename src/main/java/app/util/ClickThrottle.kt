/*
 * Rejects repeat clicks that arrive within a delay window. The last accepted time is kept either
 * as a tag on the view or per string key in a shared map. A call returns true when it is
 * throttled, and only an accepted call records its time.
 */
package app.util

import android.view.View
import com.dz.business.base.R

object ClickThrottle {

    private val lastTimeByKey = mutableMapOf<String, Long>()

    fun isViewClickThrottled(view: View, delay: Long = 1_000L): Boolean {
        val tag = view.getTag(R.id.bbase_last_click_time)
        val lastTime = tag as? Long ?: 0L
        val now = System.currentTimeMillis()

        if (now - lastTime < delay) {
            return true
        } else {
            view.setTag(R.id.bbase_last_click_time, now)
        }
        return false
    }

    @Synchronized
    fun isKeyThrottled(key: String, delay: Long = 1_000L): Boolean {
        val now = System.currentTimeMillis()
        val lastTime = lastTimeByKey[key] ?: 0L
        // For example, with delay 1000 ms, an accepted call at t ms throttles calls up to t+999
        // and accepts one at t+1000.
        return if (now - lastTime < delay) {
            true
        } else {
            lastTimeByKey[key] = now
            false
        }
    }
}
