package com.dz.business.detail.ui.page

import adcallback.AdCallback
import adreport.AdReporter
import adsession.AdSession
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.splash.data.FreeAdExVo
import com.dz.business.detail.DetailStrings
import com.dz.business.track.events.DzTrackEvents
import kotlin.jvm.internal.Ref
import rewardad.RewardAd
import toast.ToastManager

/**
 * 播放页免广兑换的广告回调
 */
class AdCallback2(val startTime : Ref.LongRef,
    val chapterInfo: ChapterInfo?, val from: String?,
    val rewarded: Ref.BooleanRef,
    val activity: PlayDetailActivity,
    val lastAdType: Ref.ObjectRef<String>,
    val freeAdEx:FreeAdExVo?) :
    AdCallback<RewardAd> {

    override fun onClick(ad: RewardAd) {
        // Action code 1 is a click; onStart reports code 2.
        activity.mViewModel?.reportAdAction(ad.getAdId(), ad.getEcpm(), 1, "video", ad.getAdType())
        // 点击行为上报
        DzTrackEvents.Companion.get()
            .adClick()
            .operationId(chapterInfo?.operationId)
            .operationName("播放页免广兑换")
            .positionName("播放页免广")
            .entryName("播放页右上角免广入口")
            .from(from)
            .contentType("video")
            .adPositionId(ad.getAdIdItem()?.adUnitSetId)
            .adId(ad.getAdId())
            .adType(ad.getAdType())
            .ecpm(ad.getEcpm())
            .adChannel(ad.getAdChannel())
            .pageName("二级播放页")
            .track()
    }

    override fun onClose(ad: RewardAd, rewardVerified: Boolean) {
        // Duration stays 0 when onStart never stored a start time, since startTime is only set
        // there.
        val duration=if (startTime.element > 0) System.currentTimeMillis() - startTime.element else 0L
        // 关闭行为上报
        DzTrackEvents.Companion.get()
            .adClose()
            .operationId(chapterInfo?.operationId)
            .operationName("播放页免广兑换")
            .positionName("播放页免广")
            .entryName("播放页右上角免广入口")
            .adId(ad.getAdId())
            .contentType("video")
            .from(from)
            .adPositionId(ad.getAdIdItem()?.adUnitSetId)
            .adType(ad.getAdType())
            .adChannel(ad.getAdChannel())
            .ecpm(ad.getEcpm())
            .bookId(chapterInfo?.bookId)
            .chapterId(chapterInfo?.chapterId)
            .pageName("二级播放页")
            .duration(duration)
            .track()
        // The exchange runs if either onReward set the flag or the close reports a verified
        // reward.
        if (rewarded.element || rewardVerified) {
            activity.mViewModel?.exchangeFreeAd(
                from = chapterInfo?.allowEmpty,
                rewardSource = chapterInfo?.operationId,
                adPositionKey = "video",
                adId = ad.getAdId(),
                adType = lastAdType.element,
                adLevel = ad.getEcpm().toString(),
                bookId = chapterInfo?.bookId,
                chapterId = chapterInfo?.chapterId,
                strategyId = freeAdEx?.id?.takeIf { it > 0 },
                advType = 9
            )
        }
    }

    override fun onReward(ad: RewardAd) {
        // The flag lives in a shared Ref, so the caller and onClose see it.
        rewarded.element = true
    }

    override fun onStart(ad: RewardAd) {
        // Also called from onShow, so onRewardAdShow can run twice for one ad.
        activity.onRewardAdShow()
        startTime.element = System.currentTimeMillis()
        activity.mViewModel?.reportAdAction(ad.getAdId(), ad.getEcpm(), 2, "video", ad.getAdType())
    }

    override fun onShow(ad: RewardAd, ecpm: Double) {
        activity.onRewardAdShow()
        AdReporter.reportShow(ad.getAdType(),ad.getAdId(),ecpm, "video",AdSession.getInstance()?.getSessionId())
        // 曝光行为上报
        DzTrackEvents.Companion.get()
            .adShow()
            .operationId(chapterInfo?.operationId)
            .operationName("播放页免广兑换")
            .positionName("播放页免广")
            .entryName("播放页右上角免广入口")
            .adId(ad.getAdId())
            .contentType("video")
            .from(from)
            .adPositionId(ad.getAdIdItem()?.adUnitSetId)
            .adType(ad.getAdType())
            .adChannel(ad.getAdChannel())
            .ecpm(ecpm)
            .bookId(chapterInfo?.bookId)
            .chapterId(chapterInfo?.chapterId)
            .pageName("二级播放页")
            .track()
        // The channel is stored here and later sent as adType in the exchange on close.
        lastAdType.element = ad.getAdChannel()
    }

    override fun onShowFail(ad: RewardAd?, code: Int, msg: String, adId: String?) {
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
            .adPositionId(ad?.getAdIdItem()?.adUnitSetId)
            .adId(adId)
            .track()
        ToastManager.showRes(DetailStrings.app_detail_network_error)
    }

    override fun onLoaded(ad: RewardAd) {
        // If the page is closing before the ad loads, drop the dialog and never show the ad.
        if (activity.isFinishing || activity.isDestroyed) {
            activity.noAdExchangeDialog?.dismiss()
            return
        }
        ad.show(activity, this)
    }

}
