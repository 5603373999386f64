/*
 * Watches vertical movement on the last page of a ViewPager2 and calls onOverScrollEnd when the
 * user pushes up past that page. onTouch passes every event to a GestureDetector. Its onScroll
 * adds upward distance to overScrollOffset once isOverScrolling is armed, and its onFling fires
 * the callback directly on a long, fast upward fling. On ACTION_UP, onTouch disarms accumulation
 * and fires the callback when the offset exceeds 100 px. onTouch always returns false, so the view
 * still handles every event.
 */
package viewpager.overscroll

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.base.utils.LogUtil
import kotlin.math.abs

/**
 * 用于检测 ViewPager2 中的过度滚动事件的监听器。
 * @param context 上下文
 * @param viewPager2 需要进行滚动检测的 ViewPager2 对象
 * @param onOverScrollEnd 当用户向上滑动并释放手指后，如果上滑的距离大于某个阈值，就会触发该回调函数
 */
class OverScrollListener(
    context: Context,
    private val viewPager2: ViewPager2,
    private val onOverScrollEnd:()->Unit
) :View.OnTouchListener {

    /**
     * This flag is armed only inside onScroll and is cleared on every ACTION_UP.
     */
    var isOverScrolling = false
    /**
     * Holds the upward scroll in px gathered while armed; it is reset to 0 on arming and after
     * firing.
     */
    var overScrollOffset = 0f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            LogUtil.debug("vp_scroll","ViewPager2OverScrollListener onScroll e1?.action ${e1?.y} "+
                    "e2?.action ${e2.y} distanceX=$distanceX, distanceY=$distanceY,"+
                    " currentItem=${viewPager2.currentItem}")
            // 如果在水平方向上滚动，则返回 false，不处理该事件
            if (abs(distanceX) > abs(distanceY)) { return false }
            // 如果 ViewPager2 的适配器为 null，则返回 false，不处理该事件
            val adapter = viewPager2.adapter ?: return false
            val lastPageIndex = adapter.itemCount - 1
            LogUtil.debug("vp_scroll","ViewPager2OverScrollListener lastPageIndex ="+
                    "$lastPageIndex viewPager2.currentItem =${viewPager2.currentItem}")
            // 如果当前页面不是最后一页，则返回 false，不处理该事件
            if (viewPager2.currentItem != lastPageIndex) { return false }
            // e2.y + distanceY is the y of the previous scroll point, so this arms accumulation
            // when that point lay at the view's top edge.
            if (e2.y + distanceY == 0f) {
                isOverScrolling = true
                overScrollOffset = 0f
                return false
            }
            // A single step of more than 100 px downward also arms accumulation.
            if (distanceY < -100) {
                isOverScrolling = true
                overScrollOffset = 0f
                return false
            }
            // Upward steps of 40, 30 and 50 px add up to 120, which is enough to fire on
            // ACTION_UP.
            if (distanceY > 0 && isOverScrolling) { overScrollOffset += distanceY }
            return false
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // This is positive when the fling moved upward, and a null e1 counts as y 0.
            val deltaY = (e1?.y ?: 0f) - e2.y
            val absVelocityY = abs(velocityY)
            // 如果 ViewPager2 的适配器为 null，则返回 false，不处理该事件
            val adapter = viewPager2.adapter ?: return false
            val lastPageIndex = adapter.itemCount - 1
            LogUtil.debug("vp_scroll","ViewPager2OverScrollListener lastPageIndex ="+
                    "$lastPageIndex viewPager2.currentItem =${viewPager2.currentItem}")
            // 如果当前页面不是最后一页，则返回 false，不处理该事件
            if (viewPager2.currentItem != lastPageIndex) { return false }

            // A move from y 900 to y 650 gives a deltaY of 250, which passes at any speed above 50
            // px/s.
            if (deltaY > 200 && absVelocityY > 50) {
                LogUtil.error("vp_scroll","onOverScrollEnd onFling  $deltaY absVelocityY$absVelocityY")
                onOverScrollEnd.invoke()
                // The offset is cleared so that the ACTION_UP ending this gesture, handled right
                // after in onTouch, does not fire the callback again.
                overScrollOffset = 0f
                return true
            }

            return false
        }
    })

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        LogUtil.debug("vp_scroll","ViewPager2OverScrollListener onTouch event=$event")
        event?.let { gestureDetector.onTouchEvent(it) }
        // 当手指释放后，判断累计的上滑距离（overScrollOffset）是否大于某个阈值。如果大于阈值，表示用户向上滑动了较大的距离，那么就会触发 onOverScrollEnd 回调函数
        if (event?.action == MotionEvent.ACTION_UP) {
            // The flag is cleared before the check, so a new gesture gathers distance only after
            // onScroll arms it again.
            isOverScrolling = false
            if (overScrollOffset > 100) {
                LogUtil.error("vp_scroll","ViewPager2OverScrollListener onOverScrollEnd")
                onOverScrollEnd.invoke()
                overScrollOffset = 0f
            }
        }
        return false
    }

}
