/*
 * Checks how DzRecyclerView turns RecyclerCell entries into rows. Each cell names a view class,
 * its data and an optional action listener, and the list creates a TitleRow for each cell, binds
 * the data and wires the listener. shownList puts an empty list into a fresh activity. cell builds
 * a cell whose listener logs "position:title" into the given list. layOut idles the looper and
 * then measures and lays out the list, so pending cell changes become rows. The tests cover bind
 * order, updating, removing and clearing cells, the pull-to-refresh header surviving a clear, and
 * a recycled row that loses a listener its new cell lacks.
 */
package com.dz.foundation.ui.view.recycler

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.action.ActionListener
import app.action.ActionListenerOwner
import exposure.DataCell
import exposure.RecyclerCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DzRecyclerViewCellsTest {

    /** A row that shows its data and tells its listener what it showed. */
    class TitleRow(context: Context) : AppCompatTextView(context), DataCell<String>,
        ActionListenerOwner<TitleRow.Listener> {
        interface Listener : ActionListener {
            fun onShown(title: String?, position: Int)
        }

        /**
         * Set from the cell's action listener. It stays null when the cell has none, so bindData
         * then reports nothing.
         */
        override var mActionListener: Listener? = null

        /**
         * Reports the data together with the row's position in the list, so the log shows where
         * each title was bound.
         */
        override fun bindData(data: String?) {
            text = data
            mActionListener?.onShown(data, getRecyclerViewItemPosition())
        }
    }

    private fun cell(title: String, shown: MutableList<String>) = RecyclerCell<String>().apply {
        setViewClass(TitleRow::class.java)
        setViewData(title)
        setActionListener(object : TitleRow.Listener {
            override fun onShown(title: String?, position: Int) {
                shown.add("$position:$title")
            }
        })
    }

    /**
     * Idling first runs posted work. The explicit 480 by 800 measure and layout then let the list
     * create and bind rows without a real window pass.
     */
    private fun layOut(list: DzRecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(
            MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 480, 800)
    }

    /** An empty list shown in an activity. */
    private fun shownList(): DzRecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = DzRecyclerView(activity)
        activity.setContentView(list, ViewGroup.LayoutParams(480, 800))
        return list
    }

    private fun rows(list: DzRecyclerView) =
        (0 until list.childCount).map { (list.getChildAt(it) as TitleRow) }

    @Test
    fun cellsAreCreatedFromTheirViewClassAndBoundInOrder() {
        val list = shownList()
        val shown = mutableListOf<String>()

        list.addCells(listOf("Episode 1", "Episode 2", "Episode 3").map { cell(it, shown) })
        layOut(list)

        assertEquals(listOf("Episode 1", "Episode 2", "Episode 3"), rows(list).map { it.text.toString() })
        // Indexes 0 to 2 in bind order show that onShown ran once for each row, with that row's
        // position.
        assertEquals(listOf("0:Episode 1", "1:Episode 2", "2:Episode 3"), shown)
        val second = rows(list)[1]
        // Each row links back to the very cell it was built from and to its list.
        assertSame(list.getCell(1), second.getRecyclerCell())
        assertSame(list, second.getRecyclerView())
        // vertical lists give rows the full width
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, second.layoutParams.width)
    }

    @Test
    fun updatingAndRemovingCellsRebindsTheRows() {
        val list = shownList()
        val shown = mutableListOf<String>()
        list.addCells(listOf("A", "B", "C", "D").map { cell(it, shown) })
        layOut(list)

        shown.clear()
        // Only the updated row is rebound, so after the log was cleared it holds just "2:C2".
        list.updateCell(list.getCell(2), "C2")
        layOut(list)
        assertEquals(listOf("2:C2"), shown)

        // removeCellsFrom keeps the cells before the index
        list.removeCellsFrom(1)
        layOut(list)
        assertEquals(listOf("A"), rows(list).map { it.text.toString() })
        assertEquals(1, list.itemCount)

        list.clearCells()
        layOut(list)
        assertEquals(0, list.childCount)
    }

    @Test
    fun clearingAPullToRefreshListKeepsItsHeader() {
        val list = shownList()
        // With pull-to-refresh enabled, clearCells drops the data cells but keeps the
        // DownRefreshView header cell, so allCells ends as the header alone.
        list.pullSetting.enabled = true
        val header = RecyclerCell<Any>().apply { setViewClass(DownRefreshView::class.java) }
        list.addCell(header)
        list.addCells(listOf("A", "B").map { cell(it, mutableListOf()) })

        list.clearCells()
        assertEquals(listOf(header), list.allCells)
    }

    @Test
    fun aRowReusedForACellWithoutAListenerNoLongerCallsTheOldOne() {
        val list = shownList()
        val shown = mutableListOf<String>()
        list.addCells(listOf(cell("Episode 1", shown)))
        layOut(list)
        val row = rows(list)[0]

        // the list is filled anew with a cell that has no listener; its row is the recycled one
        shown.clear()
        list.clearCells()
        list.addCells(listOf(RecyclerCell<String>().apply {
            setViewClass(TitleRow::class.java)
            setViewData("Trailer")
        }))
        layOut(list)

        // The same row instance serves the new cell. bindData showed "Trailer", and because that
        // cell has no listener nothing was logged.
        assertSame(row, rows(list)[0])
        assertEquals("Trailer", row.text.toString())
        assertEquals(emptyList<String>(), shown)
    }
}
