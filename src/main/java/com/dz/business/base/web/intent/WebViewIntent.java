/*
 * Carries the parameters for opening a web page through the router. Each setter stores its value
 * and returns this, so calls can be chained in any order, for example
 * setUrl(...).setTitle(...).setStyle("1"). Until a setter runs, the String fields are null and
 * agreeKoreaPrivacy is false. Nothing here checks the values or ties one field to another.
 */
package com.dz.business.base.web.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * 网页路由参数；style 为 "1" 时全屏
 */
public class WebViewIntent extends RouteIntent {

    private String url;
    private String title;
    private String style;
    private String html;
    private String sourcePage;
    private String entranceSource;
    /**
     * This is a primitive boolean, so it reads false when never set, while the String fields read
     * null.
     */
    private boolean agreeKoreaPrivacy;
    private String taskId;
    private String taskPageType;
    private String taskPageName;
    private String landpageType;

    public String getUrl() {
        return url;
    }

    public WebViewIntent setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WebViewIntent setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getStyle() {
        return style;
    }

    /**
     * The value is stored exactly as given; no check is made here that it equals "1" or anything
     * else.
     */
    public WebViewIntent setStyle(String style) {
        this.style = style;
        return this;
    }

    public String getHtml() {
        return html;
    }

    /**
     * Setting html does not clear url, and setting url does not clear html; both can be set on the
     * same intent.
     */
    public WebViewIntent setHtml(String html) {
        this.html = html;
        return this;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public WebViewIntent setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
        return this;
    }

    public String getEntranceSource() {
        return entranceSource;
    }

    public WebViewIntent setEntranceSource(String entranceSource) {
        this.entranceSource = entranceSource;
        return this;
    }

    /**
     * The getter uses the get prefix and not is, so code that calls it must use
     * getAgreeKoreaPrivacy.
     */
    public boolean getAgreeKoreaPrivacy() {
        return agreeKoreaPrivacy;
    }

    public WebViewIntent setAgreeKoreaPrivacy(boolean agreeKoreaPrivacy) {
        this.agreeKoreaPrivacy = agreeKoreaPrivacy;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public WebViewIntent setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getTaskPageType() {
        return taskPageType;
    }

    public WebViewIntent setTaskPageType(String taskPageType) {
        this.taskPageType = taskPageType;
        return this;
    }

    public String getTaskPageName() {
        return taskPageName;
    }

    public WebViewIntent setTaskPageName(String taskPageName) {
        this.taskPageName = taskPageName;
        return this;
    }

    public String getLandpageType() {
        return landpageType;
    }

    public WebViewIntent setLandpageType(String landpageType) {
        this.landpageType = landpageType;
        return this;
    }
}
