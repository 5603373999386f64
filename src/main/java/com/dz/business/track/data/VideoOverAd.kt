/*
 * Holds optional network, platform, type and unlock-type labels for a video ad, all null until
 * set.
 */
package com.dz.business.track.data

import com.dz.business.base.data.BaseBean

data class VideoOverAd(
    var adNetwork: String? = null,
    var adNetworkPlatform: String? = null,
    var adType: String? = null,
    var adUnlockType: String? = null
) : BaseBean()
