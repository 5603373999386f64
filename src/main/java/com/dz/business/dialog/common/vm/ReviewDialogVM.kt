/*
 * Serves as the store-review dialog's view model and a Callback2 listener: completion launches the
 * review flow, and failure copies the route intent's store review data into storeReviewVo.
 */
package com.dz.business.dialog.common.vm

import app.callback.Callback2
import app.review.ReviewManager
import com.dz.business.base.dialog.evaluate.intent.ReviewDialogIntent
import com.dz.business.base.splash.data.StoreReviewVo
import com.dz.business.base.vm.PageVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil

class ReviewDialogVM : PageVM<ReviewDialogIntent>(), Callback2 {

    var storeReviewVo: StoreReviewVo? = null

    override fun onComplete() {
        LogUtil.i("Review", "onPositiveReview")
        val reviewManager = ReviewManager()
        val bookActivity = LocalActivityMgr.instance.getTopActivity()
        // Without a top activity nothing happens: the popup-show event is not reported and the
        // review is not launched.
        if (bookActivity != null) {
            DzTrackEvents.Companion.get().popupShow().setPopupName("商店评分弹窗").report()
            reviewManager.launchReview(bookActivity)
        }
    }

    override fun onFail() {
        getRouteIntent()?.let { storeReviewVo = it.mStoreReviewVo }
    }
}
