/*
 * Declares the for-you module's events as methods returning an InterceptManager typed by each
 * event's payload. Callers reach them through locate, which defers to DzEventManager.
 */
package com.dz.business.base.foryou

import com.dz.business.base.data.bean.ChapterInfo
import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager

interface ForYouME : IModuleEvent {
    companion object ForYouMELocator {
        fun locate() : ForYouME {
            // Nothing is stored here, so each locate call goes back to DzEventManager.of.
            return (DzEventManager.of(ForYouME::class.java))
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlay(): InterceptManager<Unit>

    /**
     * 恢复播放
     */
    fun resumePlay(): InterceptManager<Unit>

    /**
     * 更新剧集
     */
    fun updateChapter(): InterceptManager<ChapterInfo>

}
