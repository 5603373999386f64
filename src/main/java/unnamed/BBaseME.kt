/*
 * Declares typed app-wide events, each exposed as an InterceptManager carrying a payload such as
 * book info, a string or pause flags. get() hands every caller the single instance that
 * DzEventManager builds for this interface.
 */
package unnamed

import com.dz.business.base.data.PullUpBook
import com.dz.business.base.data.SeekBarEvent
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.ui.BaseLazyFragment
import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager

interface BBaseME : IModuleEvent {

    fun deleteFavoriteSuccess(): InterceptManager<List<String>>

    fun onCollectStatusChange(): InterceptManager<BookInfo>

    fun onLikeStatusChange(): InterceptManager<BookInfo>

    fun onLanguageChanged(): InterceptManager<String>

    //播放控制事件，true：暂停播放，false：恢复播放
    fun onPauseOrResumePlay(): InterceptManager<Boolean>

    fun preloadPlayer(): InterceptManager<String>

    fun pullUpBook(): InterceptManager<PullUpBook>

    fun onVideoFirstFrame(): InterceptManager<BaseLazyFragment.PageLazyTag>

    fun onActionEvent(): InterceptManager<SeekBarEvent>

    //dialog可见性发生变化时调用,Boolean：true：dialog可见，false：dialog不可见
    fun onDialogVisibilityChanged(): InterceptManager<Boolean>

    fun onPauseOrResumePlayBySence(): InterceptManager<Pair<Boolean, Boolean>>

    companion object {
        // This is created once with the companion, so every get() caller shares the same event
        // service instance.
        private val service = DzEventManager.of(BBaseME::class.java)

        fun get(): BBaseME = service
    }
}
