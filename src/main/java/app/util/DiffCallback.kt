/*
 * Adapts two lists to DiffUtil by handing every comparison to the old element's own
 * DiffItemCallback methods, with the new element as the argument. Positions index straight into
 * the lists, so they must lie within the sizes reported here.
 */
package app.util

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T : DiffItemCallback<T>>(
    oldList: List<T>,
    newList: List<T>
) :
    DiffUtil.Callback() {
    private val oldList: List<T>
    private val newList: List<T>

    init {
        this.oldList = oldList
        this.newList = newList
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Identity is decided by the element type itself; DiffUtil calls areContentsTheSame only for
     * pairs where this returns true.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.get(oldItemPosition).areItemsTheSame(newList.get(newItemPosition))
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.get(oldItemPosition).areContentsTheSame(newList.get(newItemPosition))
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return oldList.get(oldItemPosition).getChangePayload(newList.get(newItemPosition))
    }
}
