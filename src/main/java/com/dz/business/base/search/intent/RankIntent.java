/*
 * Route parameters for the ranking page: the list of rank titles and the index to open.
 */
package com.dz.business.base.search.intent;

import com.dz.business.base.data.bean.RankTitle;
import com.dz.foundation.router.RouteIntent;

import java.util.List;

/**
 * 排行榜页路由参数
 */
public class RankIntent extends RouteIntent {

    private List<RankTitle> rankDataList;
    /**
     * Boxed Integer, null when unset; nothing here checks it against the size of rankDataList.
     */
    private Integer selectedIndex;

    public List<RankTitle> getRankDataList() {
        return rankDataList;
    }

    public RankIntent setRankDataList(List<RankTitle> rankDataList) {
        this.rankDataList = rankDataList;
        return this;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public RankIntent setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }
}
