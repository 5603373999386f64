package com.dz.business.base.ui.player

/**
 * 预渲染处理器接口
 */
interface PrerenderHandler {
    /**
     * 处理预渲染相关逻辑
     */
    fun handlePrerender(
        playState: Int,
        playUrl: String?,
        cacheTime: Long,
        playedTime: Int,
        duration: Long,
        prohibitPlay: (Boolean) -> Unit
    )
}
