/*
 * Each constant carries its numeric code in viewType: 1 for DEFAULT, 2 for NEW_AD_TICKET.
 */
package com.dz.business.base.detail.data

/**
 * 解锁方式（1023 的 watchAdType）：旧版激励视频弹窗或新版广告券面板
 */
enum class WatchAdType(val viewType: Int) {
    DEFAULT(1),
    NEW_AD_TICKET(2)
}
