package com.dz.business.base.ui.player

import com.dz.business.base.data.BaseBean

/**
 * 预渲染配置
 */
data class PrerenderConfig(
    var openPrerender: Boolean = true,
    var prerenderTime: Int = 12 * 1000,
    var pageTag: String? = null
) : BaseBean()
