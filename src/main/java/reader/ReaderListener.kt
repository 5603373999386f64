/*
 * Adds seek, tap, long-press, double-tap and chapter-switch callbacks to the chapter events; only
 * onGesture has an empty default and may be left out.
 */
package reader

import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.detail.emums.GestureType

interface ReaderListener : ChapterListener {

    fun onSeek(position: Long)

    fun onTap()

    fun onLongPress()

    fun onDoubleTap()

    fun onGesture(gestureType: GestureType) {}

    fun onChapterSwitch(srcObj: ChapterInfo?)
}
