/*
 * Two mutable flags for a selectable item: checked and editing.
 */
package app.setting

/**
 * 可选择项
 */
interface CheckableItem {
    var isChecked: Boolean

    var isEditing: Boolean
}
