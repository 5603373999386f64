package foryou.callback

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.detail.emums.GestureType

/**
 * Implementers must also handle book exposure and clicks from BookActionListener; only onGesture
 * has an empty default body.
 */
interface ForYouActionListener : BookActionListener  {
    /**
     * 时长变化
     */
    fun onDurationChanged(duration:Long)

    /**
     * 页面结束播放
     */
    fun onPageEnd()

    /**
     * 刷新
     */
    fun onRefresh()

    /**
     * 加载更多
     */
    fun onLoadMore()

    /**
     * 滑动
     */
    fun onSwipe(x:Float,y:Float)

    /**
     * 手势
     */
    fun onGesture(gesture: GestureType){

    }

    /**
     * 点击跳转详情
     */
    fun onBookDetailClick(book: BookInfo?)

    /**
     * 点击图书
     */
    fun onBookPlay(book: BookInfo?)

}
