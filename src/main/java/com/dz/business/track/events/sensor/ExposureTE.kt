/*
 * Adds setFromPage, which writes from to both extras and params. CmapTE.applyPageInfo then uses
 * that param to choose the page info.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam

/**
 * 曝光事件统一继承方式
 */
abstract class ExposureTE : CmapTE() {
    fun setFromPage(from: String?): ExposureTE {
        putExtra("from", from)
        putParam("from", from)
        return this
    }
}
