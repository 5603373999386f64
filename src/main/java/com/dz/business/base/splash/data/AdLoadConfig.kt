/*
 * Holds the ad loading mode and delay, both nullable.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * 广告加载方式：loadType 为 1 时延迟 delaySeconds 秒再加载
 */
data class AdLoadConfig(
    val loadType: Int? = null,
    val delaySeconds: Int? = null
) : BaseBean() {

    /**
     * A missing delay reads as 0 seconds.
     */
    fun getDelay(): Int = delaySeconds ?: 0
}
