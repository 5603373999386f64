/*
 * Turns each insert, remove, move and change event into the adapter's matching range notification,
 * so RecyclerView can animate only the affected rows. Each event is first logged under the
 * "diffUtil" tag when enabled is true. Events are forwarded as they arrive, with no batching or
 * reordering, so positions must match the adapter's current list state at the moment each one is
 * received.
 */
package app.util

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.LogUtils

class AdapterUpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
    private val enabled: Boolean = true

    private val tag: String = "diffUtil"
    override fun onInserted(position: Int, count: Int) {
        if (enabled) LogUtils.debug(
            tag,
            "onInserted: position=$position, count=$count"
        )
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        if (enabled) LogUtils.debug(
            tag,
            "onRemoved: position=$position, count=$count"
        )
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        if (enabled) LogUtils.debug(
            tag,
            "onMoved: fromPosition=$fromPosition, toPosition=$toPosition"
        )
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        if (enabled) LogUtils.debug(
            tag,
            "onChanged: position=$position, count=$count, payload=$payload"
        )
        // The payload is passed on unchanged, so a bind that accepts payloads can do a partial
        // rebind; a null payload asks for a full rebind of the range.
        adapter.notifyItemRangeChanged(position, count, payload)
    }

}
