/*
 * clearHistory empties every repository database table, not only history, and historyDao returns a
 * new wrapper on each access.
 */
package app.setup

import com.dz.business.repository.dao.wrapper.HistoryDaoWrapper
import com.dz.business.repository.db.RepositoryDataBase

object HistoryStore {

    suspend fun clearHistory() {
        RepositoryDataBase.instance.clearAllTables()
    }

    val historyDao: HistoryDaoWrapper
        get() = HistoryDaoWrapper()
}
