/*
 * Supplies a page URL and an optional entrance source.
 */
package com.dz.business.web.vm

/**
 * 抵现页面展示
 */
interface UrlSource2 {
    fun getUrl(): String
    fun getEntranceSource(): String?
}
