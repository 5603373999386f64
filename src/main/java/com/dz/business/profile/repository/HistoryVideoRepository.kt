/*
 * Loads and deletes history entries for an editable profile list and reports progress to the
 * LoadListener. refresh and deleteItemsById both launch on the injected scope with the IO
 * dispatcher. Each switches to Main to call onStart, does its database work off the main thread,
 * then switches back to Main to hide loading and report success or error. loadMore only hides
 * loading, so refresh returns one page of at most 50 rows.
 */
package com.dz.business.profile.repository

import com.dz.business.base.load.DBHelper
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.repository.entity.HistoryEntity
import com.dz.foundation.base.module.AppModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.profile.factory.StringResourceIds
import app.setup.HistoryStore

/**
 * 历史记录
 *
 */
class HistoryVideoRepository(
    source: String,
    private val scope: CoroutineScope,
    loadListener: BaseListRepository.LoadListener<ProfileListEditBean<HistoryEntity>>,
) : BaseListRepository<ProfileListEditBean<HistoryEntity>>(source, loadListener) {

    companion object {}

    override fun deleteItems(data: List<ProfileListEditBean<HistoryEntity>>) {
        deleteItemsById(data.filter {
            // Items whose data or bid is null or empty are dropped, so the !! below cannot throw.
            // For example, three selected items with one null bid delete two ids. An empty
            // selection still launches a delete with no ids.
            !(it.data?.bid).isNullOrEmpty()
            }.map {
            it.data?.bid!!
        })
    }

    override fun loadMore() {
        loadListener.hideLoading()
    }

    private fun deleteItemsById(ids: List<String>) {
        scope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    loadListener.onStart()
                }
                // If this throws, onDeleteSuccess is skipped, and the catch still hides loading
                // before reporting the error.
                HistoryStore.historyDao.deleteHistoryBooks(ids)

                withContext(Dispatchers.Main) {
                    loadListener.hideLoading()
                    loadListener.onDeleteSuccess()
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    loadListener.hideLoading()
                    loadListener.onLoadError(true, e)
                }
            }
        }
    }

    override fun refresh() {
        scope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    loadListener.onStart()
                }

                // 数据库查询与结果转换在IO线程，UI更新在主线程
                val rawData = DBHelper.queryHistory(50)

                // A null query result is reported as an error with a localized message, not as an
                // empty list. Null rows inside a non-null list are filtered out.
                if(rawData!==null){
                    val transformedData = rawData.filterNotNull().map { it.toEditBean() }

                    withContext(Dispatchers.Main) {
                        loadListener.hideLoading()
                        loadListener.onLoadSuccess(transformedData, true, false)
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        loadListener.hideLoading()
                        loadListener.onLoadError(
                            true,
                            Exception(AppModule.getApplication().getString(StringResourceIds.app_query_failed)))
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    loadListener.hideLoading()
                    loadListener.onLoadError(true, e)
                }
            }
        }
    }

    /**
     * Sets the entity as the bean's data so the edit list can hold it.
     */
    fun HistoryEntity.toEditBean(): ProfileListEditBean<HistoryEntity> {
        val bean = ProfileListEditBean<HistoryEntity>()
        bean.data = this
        return bean
    }
}
