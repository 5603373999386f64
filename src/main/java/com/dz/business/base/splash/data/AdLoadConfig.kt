package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * 广告加载配置
 */
data class AdLoadConfig(
    // 加载方式：1 延迟加载，其他为启动后预加载
    var loadType: Int? = null,
    // 延迟加载的秒数
    var delaySeconds: Int? = null,
) : BaseBean() {

    /**
     * 延迟秒数，未配置为 0
     */
    fun getDelay(): Int = delaySeconds ?: 0
}
