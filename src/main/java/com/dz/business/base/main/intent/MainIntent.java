/*
 * Route parameters for the main tab page: which tab to select, plus channel, column and a
 * sub-parameter. Setters return this for chaining, and every field stays null unless set, so the
 * receiving page has to handle any of them being absent.
 */
package com.dz.business.base.main.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * 首页（底部 tab 页）路由参数
 */
public class MainIntent extends RouteIntent {

    private String selectedTab;
    /**
     * Boxed, so an unset channel (null) is told apart from any channel number.
     */
    private Integer channel;
    private String column;
    private String subParam;

    public String getSelectedTab() {
        return selectedTab;
    }

    public MainIntent setSelectedTab(String selectedTab) {
        this.selectedTab = selectedTab;
        return this;
    }

    public Integer getChannel() {
        return channel;
    }

    public MainIntent setChannel(Integer channel) {
        this.channel = channel;
        return this;
    }

    public String getColumn() {
        return column;
    }

    public MainIntent setColumn(String column) {
        this.column = column;
        return this;
    }

    public String getSubParam() {
        return subParam;
    }

    public MainIntent setSubParam(String subParam) {
        this.subParam = subParam;
        return this;
    }
}
