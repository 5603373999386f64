/*
 * Contract for lists whose items can be selected, deleted, marked selected and queried.
 */
package app.setting

import app.action.ActionListener

/**
 * 列表支持选择
 */
interface ListSelectable<T> : ActionListener {
    fun onItemSelect(item: T)

    fun onItemDelete(item: T)

    fun setItemSelected(
        item: T,
        isSelected: Boolean,
    )

    fun isItemSelected(item: T): Boolean
}
