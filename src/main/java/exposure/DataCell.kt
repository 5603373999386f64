/*
 * The default members ask RecyclerCellHelper for the row's cell, list and position, and it finds
 * them through the nearest recorded row view. Before the first bind they return null or -1. An
 * implementer that is not a View fails at the cast.
 */
package exposure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerView

/**
 * 列表条目组件：由 CellAdapter 绑定数据，可查询所在的列表、条目和位置。
 * 实现类需是 View。
 */
interface DataCell<M> {

    fun bindData(data: M?)

    /**
     * CellAdapter 绑定时带上位置，默认转给单参数的 bindData。
     */
    fun bindData(data: M?, position: Int) {
        bindData(data)
    }

    /**
     * Also works from a view nested inside the row, since the lookup walks up through its parents.
     */
    fun getRecyclerCell(): RecyclerCell<*>? = RecyclerCellHelper.getRecyclerCell(this as View)

    fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.getRecyclerView(this as View)

    fun getRecyclerViewItemPosition(): Int =
        RecyclerCellHelper.getRecyclerViewItemPosition(this as View)

    /**
     * 返回 null 时条目宽度占满列表、高度自适应。
     */
    fun getRecyclerItemLayoutParams(
        recyclerView: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams? = null

    /**
     * 条目露出时回调，isFirstExpose 表示本次绑定后的第一次露出。
     */
    fun onExpose(isFirstExpose: Boolean) {
    }
}
