/*
 * Deletes, and exposes live all-checked and checked-count states.
 */
package app.task3

import androidx.lifecycle.LiveData

interface TaskStateSource {
    fun delete(): Boolean
    fun observeAllChecked(): LiveData<Boolean>
    fun observeCheckedCount(): LiveData<Int>

}
