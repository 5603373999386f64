package app.task3

import androidx.lifecycle.LiveData

/**
 * Finish and progress are observed as LiveData; delete reports success as a Boolean.
 */
interface TaskStateSource {
    fun delete(): Boolean
    fun observeFinished(): LiveData<Boolean>
    fun observeProgress(): LiveData<Int>

}
