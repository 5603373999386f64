/*
 * Drives the search page. loadData requests the tag categories, publishes them through
 * categoryList, stores the user's tactics id and name, and resets the exposure cache, while the
 * event handler is told about the start, completion or failure of the request. The tactics values
 * saved on each successful load are attached to every exposure and click report, so reports sent
 * before the first success pass nulls. Exposure reports are deduplicated through a key set that
 * lives until the next successful load or until it grows past 5000 entries.
 */
package com.dz.business.search.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.search.data.SearchTagCategory
import com.dz.business.search.network.SearchNetwork
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import resource.R

/**
 * 搜索页面ViewModel
 * 继承自PageVM，并实现搜索页面契约SearchContract
 *
 */
class SearchVM : PageVM<RouteIntent>(), SearchContract {
    // 是否是第一次加载
    var firstLoad = true

    // 用户分流id
    var userTacticsId: Int? = null

    // 用户分流名称
    var userTacticsName: String? = null

    // 存放搜索分类集合
    private val categoryLiveData = MutableLiveData<List<SearchTagCategory?>?>()

    /**
     * 曝光埋点记录缓存
     */
    private val trackedKeys = mutableSetOf<String>()


    /**
     * 存放搜索分类集合并通知UI更新
     */
    override val categoryList: MutableLiveData<List<SearchTagCategory?>?>
        get() = categoryLiveData

    override fun onError(throwable: Throwable?) {
        // The retry button reruns loadData. The top offset is 89 minus the status bar height
        // converted from pixels to dp, so a taller status bar gives a smaller offset.
        statusPoster().showError(throwable).withTopHeight(89 - ScreenUtils.pxToDp(
            AppModule.getApplication(),
            ScreenUtils.getStatusBarHeightByReflection(AppModule.getApplication())
        ))
            .withButtonText(AppModule.getApplication().getString(R.string.app_resource_retry))
            .withActionListener {
                loadData()

            }.post()
    }


    /**
     * 加载搜索数据
     */
    override fun loadData() {
        // 加载数据
        SearchNetwork.get().searchRequest()
            .onStart {
                // 通知UI更新
                val searchCallback = getEventHandler()
                // The flag is true only when a non-empty list is already held. For example, it is
                // false on the first load and true on a reload that follows a successful one.
                searchCallback?.onLoadingChanged(!categoryList.value.isNullOrEmpty())
            }
            .onSuccess {
                // On a failed business result the list and tactics values stay as they were, yet
                // onComplete below still fires.
                if (it.isSuccess(true)) {
                    categoryList.value = it.data?.categoryList
                    userTacticsId = it.data?.userTacticsId
                    userTacticsName = it.data?.userTacticsName

                    // New categories count as fresh exposures, so the dedup keys are dropped and
                    // tags shown again are reported once more.
                    clearTracked()
                }
                // 通知UI更新页面加载完成
                getEventHandler()?.onComplete()
            }
            .onError {
                // 通知UI更新页面加载失败
                getEventHandler()?.onRequestError(it, !categoryList.value.isNullOrEmpty())
            }
            .execute()
    }

    /**
     * 标签曝光
     */
    override fun onTagExposed(category: SearchTagCategory, pos: Int) {
        category.run {
            // The key joins id, name and image, so a tag whose image changes counts as a new
            // exposure. For example, id 3, name A and image x give "3_A_x_" followed by a fixed
            // suffix.
            val key = "${this.id}_${this.name}_${this.img}_我的"
            if (!trackedKeys.contains(key)) {
                trackedKeys.add(key)
                DzTrackEvents.get().showOperation()
                    .opId(this.id.toString())
                    .opName(this.name)
                    .opPos(pos.toString())
                    .opType("功能")
                    .from("搜索")
                    .tacticsId(this@SearchVM.userTacticsId)
                    .tacticsName(this@SearchVM.userTacticsName)
                    .report()
            }
            // This caps memory use. Once the set holds more than 5000 keys it is cleared
            // completely, after which tags that were already seen report again.
            if (trackedKeys.size > 5000) {
                clearTracked()
            }
        }
    }

    override fun showLoading() {
        statusPoster().showLoading().post()
    }

    override fun onFirstVisible() {
        // Only the first call loads. Later loads come from the retry action or from direct calls
        // to loadData.
        if (firstLoad) {
            firstLoad = false
            loadData()
        }
    }

    override fun showEmpty() {
        statusPoster().showEmpty().post()
    }

    /**
     * 清除埋点记录
     */
    fun clearTracked() {
        trackedKeys.clear()
    }


    override fun onTagClicked(category: SearchTagCategory?, pos: Int) {
        // Clicks are not deduplicated. A null category turns into the text "null" as the op id.
        DzTrackEvents.get().clickOperation()
            .setOpId(category?.id.toString())
            .setOpName(category?.name)
            .setOpPos(pos.toString())
            .setOpType("功能")
            .setFrom5("搜索")
            .setTacticsId(this.userTacticsId)
            .setTacticsName(this.userTacticsName)
            .report()
    }


}
