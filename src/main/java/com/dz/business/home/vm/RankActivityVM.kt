/*
 * Holds the rank page's tab titles and selected tab index, both read from the RankIntent route
 * when start runs. Until then the index stays 0 and the titles LiveData holds no value.
 */
package com.dz.business.home.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.data.bean.RankTitle
import com.dz.business.base.search.intent.RankIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * 榜单页面 ViewModel
 */
class RankActivityVM : PageVM<RankIntent>() {

    /**
     * 选中的 Tab 索引
     */
    private var selectedIndex: Int = 0

    /**
     * 榜单 Tab 列表数据
     */
    val rankTitlesLiveData = MutableLiveData<List<RankTitle>>()

    /**
     * With no route intent, the title list is set to null; a missing intent or a missing index
     * leaves selectedIndex at 0.
     */
    override fun start() {
        super.start()
        // 获取榜单数据列表
        rankTitlesLiveData.value = getRouteIntent()?.getRankDataList()
        // 获取选中的 Tab 索引
        getRouteIntent()?.getSelectedIndex()?.let { selectedIndex = it }
    }

    /**
     * 获取选中的 Tab 索引
     */
    fun getSelectedIndex(): Int = selectedIndex
}
