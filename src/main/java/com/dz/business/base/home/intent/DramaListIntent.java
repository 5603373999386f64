/*
 * Route parameters for the drama list page; each setter returns this so the fields can be set in
 * one chain.
 */
package com.dz.business.base.home.intent;

import com.dz.business.base.data.bean.BookInfo;
import com.dz.foundation.router.RouteIntent;

import java.util.List;

/**
 * 剧单列表页路由参数：type 1 分类（searchId），2 专栏（columnId），其余为传入的 data
 */
public class DramaListIntent extends RouteIntent {

    private String title;
    /**
     * Defaults to 0, so getType returns 0 rather than null when never set, which is neither 1 nor
     * 2; setType(null) can still make it null.
     */
    private Integer type = 0;
    private Integer searchId;
    private String columnId;
    /**
     * The list is stored as given, not copied.
     */
    private List<BookInfo> data;

    public String getTitle() {
        return title;
    }

    public DramaListIntent setTitle(String title) {
        this.title = title;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public DramaListIntent setType(Integer type) {
        this.type = type;
        return this;
    }

    public Integer getSearchId() {
        return searchId;
    }

    public DramaListIntent setSearchId(Integer searchId) {
        this.searchId = searchId;
        return this;
    }

    public String getColumnId() {
        return columnId;
    }

    public DramaListIntent setColumnId(String columnId) {
        this.columnId = columnId;
        return this;
    }

    public List<BookInfo> getData() {
        return data;
    }

    public DramaListIntent setData(List<BookInfo> data) {
        this.data = data;
        return this;
    }
}
