package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean

/**
 * 剧场顶部导流挂件
 */
data class TheaterTopGuideVo(
    val position: String? = null,
    val name: String? = null,
    val img: String? = null,
    val jumpUrl: String? = null
) : BaseBean()
