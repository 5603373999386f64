package com.dz.business.detail.vm

/**
 * 播放控制相关回调接口
 *
 * [功能说明]
 * - 播放启动回调
 * - 播放位置获取
 * - 重试次数获取
 */
interface PlayControlCallback {
    /**
     * Position and retry count are read back through this callback.
     */
    fun onPlayStart()
    fun getPosition(): Int
    fun getRetryCount(): Int
}
