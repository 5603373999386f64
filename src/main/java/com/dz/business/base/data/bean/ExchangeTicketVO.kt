package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

/**
 * 购买兑换券响应类
 */
data class ExchangeTicketVO(
    // 兑换信息列表
    var coinExchangeTicketList: MutableList<CoinExchangeTicket> = mutableListOf(),
    // 购买券信息列表
    var purchaseTicketList: MutableList<PurchaseTicket> = mutableListOf()
) : BaseBean()
