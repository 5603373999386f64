/*
 * Route parameters for the about page, carrying only an entry-source string set through a
 * chainable setter.
 */
package com.dz.business.base.profile.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * 关于页路由参数
 */
public class ProfileSettingAboutIntent extends RouteIntent {

    private String from;

    public String getFrom() {
        return from;
    }

    public ProfileSettingAboutIntent setFrom(String from) {
        this.from = from;
        return this;
    }
}
