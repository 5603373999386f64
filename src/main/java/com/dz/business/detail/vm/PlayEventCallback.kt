package com.dz.business.detail.vm

/**
 * 播放事件相关回调接口
 *
 * [功能说明]
 * - 暂停回调
 * - 关闭回调
 * - 获取加载状态
 */
interface PlayEventCallback {
    fun onPause()
    fun onClose()
    /**
     * Load state is a plain Int code with no fixed set of values here.
     */
    fun getLoadState():Int
}
