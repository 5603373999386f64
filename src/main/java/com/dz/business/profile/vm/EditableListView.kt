/*
 * Contract for a paged, refreshable list model with an edit mode for selecting, deleting and
 * removing items; it also reports task state.
 */
package com.dz.business.profile.vm

import androidx.lifecycle.LiveData
import app.task3.TaskStateSource
import com.dz.business.base.data.bean.ListResponseBean

interface EditableListView<T> : TaskStateSource {
    fun getResponse(): LiveData<ListResponseBean<T>>
    fun refresh()
    fun loadMore()
    fun isEmpty(): Boolean
    fun setEditing(isEditing: Boolean)
    fun setItemSelected(item: T, isSelected: Boolean)
    fun deleteSelected()
    fun removeItem(item: T)
}
