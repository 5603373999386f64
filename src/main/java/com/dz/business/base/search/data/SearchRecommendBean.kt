/*
 * Data for the search home page: a hot-search block and a ranking block, each nullable.
 */
package com.dz.business.base.search.data

import com.dz.business.base.data.BaseBean

/**
 * 搜索首页推荐：热搜与榜单
 */
data class SearchRecommendBean(
    var mostSearchData: MostSearchBean? = null,
    var rankData: RankListData? = null
) : BaseBean() {

    /**
     * Wraps the rank list in its own object instead of holding the list directly.
     */
    data class RankListData(
        var rankList: List<RankData>? = null
    ) : BaseBean()
}
