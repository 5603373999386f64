/*
 * Watches a home RecyclerView of card components and, after scrolling stops or adapter data
 * changes, picks out the fully visible book items inside nested two- and three-card components
 * whose BookInfo has autoPlay set to true, then passes them to CallBack.onExposed. A scroll that
 * goes idle posts a collection one frame later on a main-thread handler, cancelling an idle
 * collection that is still waiting. A data change posts scheduleCollect, which runs 500 ms later.
 * collectVisibleItems fills the shared exposedItems set and reportExposed hands it on, so they
 * must run in that order.
 */
package home.autoplay

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autoplay.AutoPlayLogger
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.home.ui.component.autoPlay.AbsUICardBookItemComp
import com.dz.business.home.ui.component.card.three.ThreeCardComp
import com.dz.business.home.ui.component.card.three.ThreeCardItemComp
import com.dz.business.home.ui.component.card.two.TwoCardComp
import com.dz.business.home.ui.component.card.two.TwoCardItemComp
import com.dz.business.track.utis.TraceLogger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.util.concurrent.atomic.AtomicBoolean

class AutoPlayExposureCollector(
    private val recyclerView: RecyclerView,
    var callBack: CallBack,
) {


    /**
     * Main-looper handler, so every delayed collection runs on the UI thread, where view positions
     * and bounds can be read.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val collectPending = AtomicBoolean(false)
    private var idleCollectRunnable: Runnable? = null


     /**
      * Checked for each outer card inside collectVisibleItems; while it is false the set is still
      * cleared, and reportExposed reports an empty queue.
      */
     var collectEnabled = true
        set(value) {
            AutoPlayLogger.logInfo("是否允许收集enable: $value")
            field = value
        }
    /**
     * Starts true and is only set to false in onDataReady, so only the first adapter change or
     * insert after construction schedules a collect.
     */
    private var dataReady = true
    private val visibleRatioThreshold = 1.0f // 可见度阈值
    /**
     * Refilled on each collectVisibleItems call; because it is a set, an item reached through two
     * RecyclerView paths is kept once.
     */
    private val exposedItems = mutableSetOf<AbsUICardBookItemComp<*, *>>()

    init {

        // 滑动监听 - 滑动停止后开始采集
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {


                when (newState) {

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Only the scheduling is wrapped; the posted runnable runs later on the
                        // handler, outside this catch.
                        runCatching {
                            AutoPlayLogger.logError("滑动收集开关 :$collectEnabled")
                            val startTime = System.currentTimeMillis()

                            // startTime is taken when the idle state arrives, so the logged time
                            // includes the one-frame wait; a 4 ms collection logs about 0.020 s.
                            val function = {
                                markScrollStart()
                                collectVisibleItems()
                                reportExposed()
                                val endTime = System.currentTimeMillis()
                                val s = String.format("%.3f", (endTime - startTime).toDouble() / 1000)
                                AutoPlayLogger.logDebug("滑动停止,收集开关打开,共耗时:${s}s")
                            }
                            // Cancels an idle collection still waiting, so several idle events
                            // within one frame lead to a single collection.
                            idleCollectRunnable?.let { handler.removeCallbacks(it) }
                            val runnable = Runnable {
                                function()
                            }
                            idleCollectRunnable = runnable
                            handler.postDelayed(runnable, FRAME_INTERVAL_MS)

                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Forwarded on every scroll callback; dx and dy are not passed on.
                callBack?.onScrolled2()

            }
        })

        // 数据更新监听 - 数据ready后开始采集
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                onDataReady()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onDataReady()
            }

            private fun onDataReady() {
                AutoPlayLogger.logError("onDataReady")
                if (dataReady) {
                    dataReady = false
                    // Posting defers scheduleCollect until after the current adapter notification
                    // returns.
                    recyclerView.post { scheduleCollect() }
                }
            }
        })

    }

    /**
     * Recursively walks every descendant and appends each RecyclerView at any depth, including
     * ones nested inside other RecyclerViews.
     */
    private fun collectNestedViews(
        view: View,
        recyclerViews: MutableList<RecyclerView>,
        components: MutableList<UIConstraintComponent<*, *>>? =mutableListOf()
    ) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (view is UIConstraintComponent<*, *> && isCardComp(view)) {
                    components?.add(view)
                }
                // 如果子元素是RecyclerView，添加到列表中
                if (child is RecyclerView) {

                    recyclerViews.add(child)
                }
                // 递归检查子元素的子元素
                collectNestedViews(child, recyclerViews, components)
            }
        }
    }

    /**
     * Matches the outer card containers whose children hold inner lists.
     */
    private fun isCardComp(view: View): Boolean {

        if (view is TwoCardComp) {
            return true
        } else if (view is ThreeCardComp) {
            return true
        }
        return false
    }

    /**
     * Matches the inner book item views that can be counted as exposed.
     */
    private fun isCardItemComp(view: View): Boolean {
        if (view is TwoCardItemComp) {
            return true
        } else if (view is ThreeCardItemComp) {
            return true
        }
        return false
    }

    companion object {
        private val FRAME_INTERVAL_MS = 16L    // 单帧时长

    }

    /**
     * 计算View的可见度
     */
    fun getVisibleRatio(view: View): Float {
        val rect = Rect()
        // Returns 0 when no part of the view is on screen.
        if (!view.getGlobalVisibleRect(rect)) {
            return 0f
        }
        // Example: a 300×200 view with 300×150 on screen gives 45000 / 60000 = 0.75, below the 1.0
        // threshold; a zero-size view gives 0.
        val visibleArea = rect.width().toFloat() * rect.height()
        val totalArea = view.width.toFloat() * view.height
        return if (totalArea > 0f) visibleArea / totalArea else 0f
    }

    /**
     * 必须整个item漏出才允许触发收集
     */
    fun isVisibleEnough(view: View): Boolean {
        return getVisibleRatio(view) >= visibleRatioThreshold
    }

    /**
     * 收集可见Item
     */
    private fun collectVisibleItems() {
        AutoPlayLogger.logDebug("开始收集可见的item")
        exposedItems.clear()
        // Without a LinearLayoutManager it returns right after clearing, so the report that
        // follows sees an empty set.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()

        for (pos in start..end) {
            // A position with no bound holder yields a null itemView, which fails the type check
            // below and is skipped.
            val holder = recyclerView.findViewHolderForAdapterPosition(pos)
            val itemView = holder?.itemView
            AutoPlayLogger.logDebug("正在收集中,position : $pos，开关值：$collectEnabled")
            if (itemView is UIConstraintComponent<*, *> && isCardComp(itemView)) {
                if (!collectEnabled) continue
                val recyclerViews = mutableListOf<RecyclerView>()
                val components = mutableListOf<UIConstraintComponent<*, *>>()
                collectNestedViews(itemView, recyclerViews, components)
                // 如果找到RecyclerView，逐个收集；否则打印日志
                if (recyclerViews.isNotEmpty()) {
                    for (rv in recyclerViews) {
                        collectFromPosition(pos, rv)
                    }
                } else {
                    AutoPlayLogger.logDebug("没有找到满足条件的!!!")
                }
            }
        }
    }

    private fun collectFromPosition(
        pos: Int,
        rv: RecyclerView
    ) {
        // For each visible child of this inner list, children that contain further RecyclerViews
        // are descended into, and only leaf children are tested for full visibility.
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()

        for (i in start..end) {
            val h = rv.findViewHolderForAdapterPosition(i)
            val subItemView = h?.itemView ?: continue

            val nestedRecyclerViews = mutableListOf<RecyclerView>()
            collectNestedViews(subItemView, nestedRecyclerViews)
            if (nestedRecyclerViews.isNotEmpty()) {
                // 子项中还有RecyclerView，继续递归收集
                for (nested in nestedRecyclerViews) {
                    collectFromPosition(i, nested)
                }
            } else if (isVisibleEnough(subItemView)) {
                val currentView = subItemView
                // Only two- or three-card item views whose mData is a BookInfo with autoPlay
                // exactly true are added; a null autoPlay counts as false. The BookInfo is still
                // returned for the log when the item is not added.
                val bookInfo = when {
                    (currentView is AbsUICardBookItemComp<*, *> && isCardItemComp(currentView)) -> {

                        val mData = currentView.mData
                        val cast = mData as? BookInfo
                        val bol = if (cast != null) {
                            cast.autoPlay == true
                        } else false

                        AutoPlayLogger.logInfo("当前栏目开关关闭:$bol")
                        if (bol == true) {

                            exposedItems.add(currentView)
                        }
                        cast
                    }
                    else -> null
                }

                bookInfo?.let {
                    AutoPlayLogger.logDebug("满足条件的item:" + it.bookName + ",封面图: ${it.coverWap},autoPlay:${it.autoPlay}")
                }
            }
        }
    }

    /**
     * 标记滑动开始
     */
    fun markScrollStart() {
        collectPending.set(true)
    }

    /**
     * 漏出上报
     */
    private fun reportExposed() {
        if (!exposedItems.isEmpty()) {
            TraceLogger.logAppTrace(DzBizLogTag.HOME_AUTO_PLAY, "曝光队列不为空")
            AutoPlayLogger.logError("曝光队列不为空")
            // The live set is passed, and the next collectVisibleItems clears it, so a receiver
            // that keeps the reference will see its contents replaced.
            callBack?.onExposed(exposedItems)
            return
        }
        TraceLogger.logAppTrace(DzBizLogTag.HOME_AUTO_PLAY, "曝光队列为空")
        AutoPlayLogger.logError("曝光队列为空")
    }

    /**
     * 数据变化后，延迟500毫秒触发一次收集
     */
    fun scheduleCollect() {
        Runnable {
            TraceLogger.logAppTrace(DzBizLogTag.HOME_AUTO_PLAY, "触发收集 :$collectEnabled")
            collectVisibleItems()
            reportExposed()
        }.also { runnable ->
            handler.removeCallbacks(runnable)
            // Collects and reports 500 ms after the call, on the main thread.
            handler.postDelayed(runnable, 500L)
        }
    }

    /**
     * onScrolled2 fires on every scroll step; onExposed receives the fully visible autoPlay items
     * after each collection that found any.
     */
    interface CallBack {
        fun onScrolled2()
        fun onExposed(exposedItems: MutableSet<AbsUICardBookItemComp<*, *>>)
    }


}
