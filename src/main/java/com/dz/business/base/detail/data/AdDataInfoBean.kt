/*
 * Holds one ad entry's position, type, ad payload and exchange-ticket info; nearly every field may
 * be null.
 */
package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.ExchangeTicketVO

/**
 * Only watchAdType (default 1) and exchangeTicketVO can be reassigned after construction.
 */
data class AdDataInfoBean(
    val id: String? = null, // 广告id
    val name: String? = null, // 广告名称
    val position: String? = null, // 广告位置
    val positionDesc: String? = null, // 广告位置描述
    val type: String? = null, // 广告类型
    val typeDesc: String? = null, // 广告类型描述
    val free4Ad: Boolean? = null,
    var watchAdType: Int = 1,
    val adVo: AdDataInfo? = null, // 广告信息
    var exchangeTicketVO: ExchangeTicketVO? = null, // 兑换券信息
    val freeTime: Long? = null
) : BaseBean()
