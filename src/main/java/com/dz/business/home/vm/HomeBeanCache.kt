/*
 * Process-wide holder for the last home bean; HomeVM writes it after each home response that
 * carries a non-empty channel list.
 */
package com.dz.business.home.vm

import com.dz.business.base.home.data.HomeBean

/**
 * 首页数据缓存
 */
object HomeBeanCache {
    private var cachedHomeBean: HomeBean? = null

    fun getCachedHomeBean(): HomeBean? = cachedHomeBean

    fun setCachedHomeBean(bean: HomeBean?) {
        cachedHomeBean = bean
    }
}
