package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * 归因参数
 */
data class AttributionPubParam(
    var chbid: String?,
    var chid: String?,
    var chidTime: Long,
    var mbid: String?,
    var mchid: String?,
    var mchidTime: String?,
    var media: String?,
    var originChid: String?,
    var campaignId: String?,
    var campaignName: String?,
    var adId: String?,
    var adName: String?,
    var adGroupId: String?,

    var mAdId: String?,
    var mAdGroupId: String?,
    var adGroupName: String?,

    var mediaSource: String?,

    var mMediaSource: String?,

    var mCampaignName: String?,
    var mCampaignId: String?
) : BaseBean()
