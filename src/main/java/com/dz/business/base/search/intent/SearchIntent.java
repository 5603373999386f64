/*
 * Route parameters for the search page: an optional preset keyword and a search type, both null
 * until set through chainable setters.
 */
package com.dz.business.base.search.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * 搜索页路由参数
 */
public class SearchIntent extends RouteIntent {

    private String searchKey;
    /**
     * Boxed, so an unset type stays null.
     */
    private Integer searchType;

    public String getSearchKey() {
        return searchKey;
    }

    public SearchIntent setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public SearchIntent setSearchType(Integer searchType) {
        this.searchType = searchType;
        return this;
    }
}
