/*
 * Receives UI input callbacks: the start and end of a progress-bar seek, single and double taps,
 * long press, a swipe given by its start and current x, a gesture type, a selections click, and
 * the inherited like and collect clicks. onGesture has an empty default body, so implementers may
 * leave it out.
 */
package foryou.callback

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.detail.emums.GestureType

interface ForYouActionListener : BookActionListener  {
    /**
     * 拖动进度条结束
     */
    fun onSeekEnd(position:Long)

    /**
     * 单击
     */
    fun onSingleTap()

    /**
     * 开始拖动进度条
     */
    fun onSeekStart()

    /**
     * 长按
     */
    fun onLongPress()

    /**
     * 滑动
     */
    fun onSwipe(startX:Float,currentX:Float)

    /**
     * 手势
     */
    fun onGesture(gesture: GestureType){

    }

    /**
     * 双击
     */
    fun onDoubleTap(book: BookInfo?)

    /**
     * 点击选集
     */
    fun onSelectionsClick(book: BookInfo?)

}
