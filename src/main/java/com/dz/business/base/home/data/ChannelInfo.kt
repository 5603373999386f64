package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean

/**
 * 频道数据信息
 */
data class ChannelInfo(
    /**
     * 频道id
     */
    val id: Int? = null,
    /**
     * 频道名称
     */
    val name: String? = null,
    /**
     * 是否默认选中
     */
    var defaultSelected: Boolean? = null
) : BaseBean()
