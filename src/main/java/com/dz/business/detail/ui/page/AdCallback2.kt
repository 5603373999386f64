/*
 * Handles the lifecycle of an interstitial ad shown for the play page's ad-free exchange. It
 * reports click, show, close and show-failure events tagged with the chapter's operation, book and
 * chapter ids. The Ref holders come from the caller and carry state between callbacks:
 * onAdDisplayed stores the start time used for the close duration, onUserRewarded sets the reward
 * flag, and onAdShow records the placement as the last ad type. When the ad closes after a reward,
 * the ad-welfare exchange is requested from the view model.
 */
package com.dz.business.detail.ui.page

import ad.InterstitialAdItem
import adcallback.AdLoadCallback2
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.splash.data.FreeAdExVo
import com.dz.business.detail.DetailStrings
import com.dz.business.track.events.DzTrackEvents
import kotlin.jvm.internal.Ref
import toast.Toaster
import report.AdReporter
import app.track2.putParam

/**
 * 播放页免广兑换的广告回调
 */
class AdCallback2(val startTime : Ref.LongRef,
    val chapterInfo: ChapterInfo?, val from: String?,
    val rewarded: Ref.BooleanRef,
    val activity: PlayDetailActivity,
    val lastAdType: Ref.ObjectRef<String>,
    val freeAdEx:FreeAdExVo?) :
    AdLoadCallback2<InterstitialAdItem> {

    override fun onAdClicked(ad: InterstitialAdItem) {
        // Action code 1 is a click; onAdDisplayed reports code 2.
        activity.mViewModel.trackEvent(ad.source, ad.score(), 1, "video", ad.adType)
        // 点击行为上报
        DzTrackEvents.Companion.get()
            .adClick()
            .setOpId(chapterInfo?.operationId)
            .setOpName("播放页免广兑换")
            .putParam("position_name", "播放页免广")
            .putParam("entry_name", "播放页右上角免广入口")
            .setFrom2(from)
            .putParam("content_type", "video")
            .putParam("ad_position_id", ad.adIdItem?.adUnitSetId)
            .putParam("ad_id", ad.source)
            .setAdType(ad.adType)
            .putParam("ecpm", ad.score())
            .putParam("ad_channel", ad.placement)
            .putParam("page_name", "二级播放页")
            .report()
    }

    override fun onAdHidden(ad: InterstitialAdItem, rewardVerified: Boolean) {
        // Duration stays 0 when onAdDisplayed never stored a start time, since startTime is only
        // set there.
        val duration=if (startTime.element > 0) System.currentTimeMillis() - startTime.element else 0L
        // 关闭行为上报
        DzTrackEvents.Companion.get()
            .adClose()
            .setOpId(chapterInfo?.operationId)
            .setOpName("播放页免广兑换")
            .putParam("position_name", "播放页免广")
            .putParam("entry_name", "播放页右上角免广入口")
            .putParam("ad_id", ad.source)
            .putParam("content_type", "video")
            .setFrom2(from)
            .putParam("ad_position_id", ad.adIdItem?.adUnitSetId)
            .setAdType(ad.adType)
            .putParam("ad_channel", ad.placement)
            .putParam("ecpm", ad.score())
            .setBookId(chapterInfo?.bookId)
            .setChapterId(chapterInfo?.chapterId)
            .putParam("page_name", "二级播放页")
            .setDuration(duration)
            .report()
        // The exchange runs if either onUserRewarded set the flag or the close reports a verified
        // reward.
        if (rewarded.element || rewardVerified) {
            // A free-ad id of zero or below is sent as null, so only a positive id reaches the
            // exchange request. lastAdType holds whatever placement the most recent onAdShow
            // stored.
            activity.mViewModel.getAdWelfareDataInfo(
                chapterInfo?.allowEmpty,
                chapterInfo?.operationId,
                "video",
                ad.source,
                lastAdType.element,
                ad.score().toString(),
                chapterInfo?.bookId,
                chapterInfo?.chapterId,
                freeAdEx?.id?.takeIf { it > 0 },
                9
            )
        }
    }

    /**
     * Only records the reward here. The exchange request waits for onAdHidden, which reads this
     * flag.
     */
    override fun onUserRewarded(ad: InterstitialAdItem) {
        rewarded.element = true
    }

    override fun onAdDisplayed(ad: InterstitialAdItem) {
        // Also called from onAdShow, so onRewardAdShow can run twice for one ad.
        activity.onRewardAdShow()
        // This is the only place the start time is set, and onAdHidden measures the close duration
        // from it.
        startTime.element = System.currentTimeMillis()
        activity.mViewModel.trackEvent(ad.source, ad.score(), 2, "video", ad.adType)
    }

    override fun onAdShow(ad: InterstitialAdItem, ecpm: Double) {
        activity.onRewardAdShow()
        // Both this report and the show event below use the ecpm argument, not ad.score().
        AdReporter.report(ad.source, ecpm, 2, "video", ad.adType)
        // 曝光行为上报
        DzTrackEvents.Companion.get()
            .adShow()
            .setOpId(chapterInfo?.operationId)
            .setOpName("播放页免广兑换")
            .putParam("position_name", "播放页免广")
            .putParam("entry_name", "播放页右上角免广入口")
            .putParam("ad_id", ad.source)
            .putParam("content_type", "video")
            .setFrom2(from)
            .putParam("ad_position_id", ad.adIdItem?.adUnitSetId)
            .setAdType(ad.adType)
            .putParam("ad_channel", ad.placement)
            .putParam("ecpm", ecpm)
            .setBookId(chapterInfo?.bookId)
            .setChapterId(chapterInfo?.chapterId)
            .putParam("page_name", "二级播放页")
            .report()
        // Stored after the show report, so a later onAdHidden passes this placement to
        // getAdWelfareDataInfo.
        lastAdType.element = ad.placement
    }

    override fun onShowError(ad: InterstitialAdItem?, code: Int, msg: String, adId: String?) {
        // The dialog is dismissed first. ad may be null here, so the event reads its unit id
        // through a null-safe call and takes the ad id from the separate adId argument.
        activity.noAdExchangeDialog?.dismiss()
        // 展示失败行为上报
        DzTrackEvents.Companion.get()
            .adShowFail()
            .setOpId(chapterInfo?.operationId)
            .setOpName("播放页免广兑换")
            .putParam("position_name", "播放页免广")
            .putParam("entry_name", "播放页右上角免广入口")
            .setFrom2(from)
            .putParam("content_type", "video")
            .putParam("page_name", "二级播放页")
            .putParam("ad_position_id", ad?.adIdItem?.adUnitSetId)
            .putParam("ad_id", adId)
            .report()
        // The same network-error toast is shown for every show failure, whatever code and msg are.
        Toaster.showTextRes(DetailStrings.app_detail_network_error)
    }

    override fun onShowReady(ad: InterstitialAdItem) {
        // If the activity is finishing or already destroyed, the ad is not shown and only the
        // exchange dialog is closed.
        if (activity.isFinishing || activity.isDestroyed) {
            activity.noAdExchangeDialog?.dismiss()
            return
        }
        // Passing this instance as the listener sends the display, reward and close callbacks back
        // to the same shared Ref holders.
        ad.showWithListener(activity, this)
    }

}
