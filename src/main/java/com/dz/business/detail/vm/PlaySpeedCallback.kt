package com.dz.business.detail.vm

/**
 * 播放速度相关回调接口
 *
 * [功能说明]
 * - 保存播放速度
 * - 获取当前速度
 */
interface PlaySpeedCallback {
    /**
     * Speed is stored together with the dramaId it applies to.
     */
    fun saveSpeed(speed: Float,dramaId:String)
    fun getSpeed(): Float
}
