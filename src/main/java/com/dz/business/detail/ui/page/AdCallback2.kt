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
        activity.mViewModel?.reportAdAction(ad.source, ad.score(), 1, "video", ad.adType)
        // 点击行为上报
        DzTrackEvents.Companion.get()
            .adClick()
            .operationId(chapterInfo?.operationId)
            .operationName("播放页免广兑换")
            .positionName("播放页免广")
            .entryName("播放页右上角免广入口")
            .from(from)
            .contentType("video")
            .adPositionId(ad.adIdItem?.adUnitSetId)
            .adId(ad.source)
            .adType(ad.adType)
            .ecpm(ad.score())
            .adChannel(ad.placement)
            .pageName("二级播放页")
            .track()
    }

    override fun onAdHidden(ad: InterstitialAdItem, rewardVerified: Boolean) {
        // Duration stays 0 when onAdDisplayed never stored a start time, since startTime is only
        // set there.
        val duration=if (startTime.element > 0) System.currentTimeMillis() - startTime.element else 0L
        // 关闭行为上报
        DzTrackEvents.Companion.get()
            .adClose()
            .operationId(chapterInfo?.operationId)
            .operationName("播放页免广兑换")
            .positionName("播放页免广")
            .entryName("播放页右上角免广入口")
            .adId(ad.source)
            .contentType("video")
            .from(from)
            .adPositionId(ad.adIdItem?.adUnitSetId)
            .adType(ad.adType)
            .adChannel(ad.placement)
            .ecpm(ad.score())
            .bookId(chapterInfo?.bookId)
            .chapterId(chapterInfo?.chapterId)
            .pageName("二级播放页")
            .duration(duration)
            .track()
        // The exchange runs if either onUserRewarded set the flag or the close reports a verified
        // reward.
        if (rewarded.element || rewardVerified) {
            activity.mViewModel?.exchangeFreeAd(
                from = chapterInfo?.allowEmpty,
                rewardSource = chapterInfo?.operationId,
                adPositionKey = "video",
                adId = ad.source,
                adType = lastAdType.element,
                adLevel = ad.score().toString(),
                bookId = chapterInfo?.bookId,
                chapterId = chapterInfo?.chapterId,
                strategyId = freeAdEx?.id?.takeIf { it > 0 },
                advType = 9
            )
        }
    }

    override fun onUserRewarded(ad: InterstitialAdItem) {
        // The flag lives in a shared Ref, so the caller and onClose see it.
        rewarded.element = true
    }

    override fun onAdDisplayed(ad: InterstitialAdItem) {
        // Also called from onAdShow, so onRewardAdShow can run twice for one ad.
        activity.onRewardAdShow()
        startTime.element = System.currentTimeMillis()
        activity.mViewModel?.reportAdAction(ad.source, ad.score(), 2, "video", ad.adType)
    }

    override fun onAdShow(ad: InterstitialAdItem, ecpm: Double) {
        activity.onRewardAdShow()
        AdReporter.report(ad.source, ecpm, 2, "video", ad.adType)
        // 曝光行为上报
        DzTrackEvents.Companion.get()
            .adShow()
            .operationId(chapterInfo?.operationId)
            .operationName("播放页免广兑换")
            .positionName("播放页免广")
            .entryName("播放页右上角免广入口")
            .adId(ad.source)
            .contentType("video")
            .from(from)
            .adPositionId(ad.adIdItem?.adUnitSetId)
            .adType(ad.adType)
            .adChannel(ad.placement)
            .ecpm(ecpm)
            .bookId(chapterInfo?.bookId)
            .chapterId(chapterInfo?.chapterId)
            .pageName("二级播放页")
            .track()
        // The channel is stored here and later sent as adType in the exchange on close.
        lastAdType.element = ad.placement
    }

    override fun onShowError(ad: InterstitialAdItem?, code: Int, msg: String, adId: String?) {
        // Close the exchange dialog before reporting and showing the network error toast.
        activity.noAdExchangeDialog?.dismiss()
        // 展示失败行为上报
        DzTrackEvents.Companion.get()
            .adShowFail()
            .operationId(chapterInfo?.operationId)
            .operationName("播放页免广兑换")
            .positionName("播放页免广")
            .entryName("播放页右上角免广入口")
            .from(from)
            .contentType("video")
            .pageName("二级播放页")
            .adPositionId(ad?.adIdItem?.adUnitSetId)
            .adId(adId)
            .track()
        Toaster.showTextRes(DetailStrings.app_detail_network_error)
    }

    override fun onShowReady(ad: InterstitialAdItem) {
        // If the page is closing before the ad loads, drop the dialog and never show the ad.
        if (activity.isFinishing || activity.isDestroyed) {
            activity.noAdExchangeDialog?.dismiss()
            return
        }
        ad.showWithListener(activity, this)
    }

}
