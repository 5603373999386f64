/*
 * Keeps the current store pendant in memory and a per-day show counter with its date in AppPrefs,
 * and checks that counter against the pendant's maxShowTimes.
 */
package app.resources3

import android.text.TextUtils
import app.prefs.AppPrefs
import com.dz.business.base.splash.data.StorePendant
import com.dz.foundation.base.utils.JsonUtils
import com.dz.foundation.base.utils.LogUtils

internal object HomePendantState {
    private var storePendant: StorePendant? = null
    fun setStorePendant(pendant: StorePendant?) {
        storePendant = pendant
    }

    fun getStorePendant(): StorePendant? {
        return storePendant
    }

    fun getShowTimes(): Int {
        val curDate = JsonUtils.getCurrentDate()
        // When the stored date differs from today, the date is replaced and the counter reset to
        // 0, so counts restart each day. This method only reads or resets the counter and never
        // increments it.
        return if (TextUtils.equals(curDate, AppPrefs.localHomePendantDate)) {
            AppPrefs.localHomePendantTimes
        } else {
            AppPrefs.localHomePendantDate = curDate
            AppPrefs.localHomePendantTimes = 0
            0
        }
    }

    fun shouldShowPendant(): Boolean {
        val currentTimes = getShowTimes()
        LogUtils.d(
            "HomeFragment",
            "currentHomePendantTimes $currentTimes storePendant?.maxShowTimes ${
                HomePendantState.getStorePendant()?.maxShowTimes
            }"
        )
        // Returns true when no pendant is set, or when today's count has reached maxShowTimes. For
        // example, max 3 with count 2 gives false and count 3 gives true. A null maxShowTimes
        // counts as 0, which gives true at once.
        return if (HomePendantState.getStorePendant() != null) {
            val max = HomePendantState.getStorePendant()?.maxShowTimes ?: 0
            currentTimes >= max
        } else {
            true
        }
    }
}
