/*
 * Holds one coin-for-tickets exchange option, with every field nullable and defaulting to null.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class CoinExchangeTicket(
    // 兑换券ID
    var exchangeId: Int? = null,
    // 所需金币
    var coins: Int? = null,
    // 获得的兑换券数量
    var tickets: Int? = null
) : BaseBean()
