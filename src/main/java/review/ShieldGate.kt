package review

import app.prefs.AppPrefs
import com.dz.business.base.splash.data.StoreReviewVo

/**
 * 好评弹窗屏蔽：记下上次的操作和时间，好评后 reviewShieldDays 天内、反馈或关闭后 backShieldDays 天内不再弹出
 */
object ShieldGate {

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    fun recordLastAction(action: String) {
        AppPrefs.KEY_REVIEW_LAST_ACTION = action
    }

    fun recordReviewTime() {
        AppPrefs.KEY_REVIEW_POSITIVE_TIME = System.currentTimeMillis()
    }

    fun recordFeedbackTime() {
        AppPrefs.KEY_REVIEW_CLOSE_TIME = System.currentTimeMillis()
    }

    fun isShielded(storeReviewVo: StoreReviewVo): Boolean {
        val positive = AppPrefs.KEY_REVIEW_LAST_ACTION == "positive"
        val time = if (positive) AppPrefs.KEY_REVIEW_POSITIVE_TIME else AppPrefs.KEY_REVIEW_CLOSE_TIME
        val days = (if (positive) storeReviewVo.reviewShieldDays else storeReviewVo.backShieldDays)
            ?.toIntOrNull() ?: 0
        // 没弹过（时间为 0）不屏蔽
        return time > 0 && System.currentTimeMillis() - time < days * DAY_MILLIS
    }
}
