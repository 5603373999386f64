/*
 * Shows the in-app review prompt in two asynchronous steps. requestReviewFlow fetches a
 * ReviewInfo, and only on success is launchReviewFlow called with the same activity. A failed
 * request is logged and nothing is shown. The final listener only logs that the flow finished.
 */
package app.review

import android.app.Activity
import com.dz.foundation.base.utils.LogUtils
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewManager {

    fun launchReview(activity: Activity) {
        LogUtils.logInfo("Review", "launchReview")
        val reviewManager: com.google.android.play.core.review.ReviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().apply {
            addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    LogUtils.logInfo("Review", "Review request successful")
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(activity, reviewInfo).apply {
                        addOnCompleteListener { LogUtils.logInfo("Review", "Review flow finished") }
                    }
                } else {
                    LogUtils.logWarn("Review", "Review request failed")
                }
            }
        }
    }

}
