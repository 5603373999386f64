/*
 * Page-view event that adds a loading time and takes from from a page info's name.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam
import com.dz.business.track.data.PageTrackInfo

/**
 * 页面访问事件
 */
class PageViewTE : CmapTE() {

    /**
     * 加载时间
     */
    fun setLoadingTime(loadingTime: Long): PageViewTE {
        putExtra("loading_time", loadingTime)
        return putParam("loading_time", loadingTime)
    }

    /**
     * A null page info or name leaves from null. applyPageInfo then treats it as unset and uses
     * the current page.
     */
    fun setFrom(from: PageTrackInfo?): PageViewTE {
        putExtra("from", from?.pageName)
        return putParam("from", from?.pageName)
    }
}
