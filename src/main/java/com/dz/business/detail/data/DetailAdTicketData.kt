/*
 * Carries an ad-reward offer for a book chapter: claimable tickets, coin value, reward kind,
 * current balance and optional exchange id.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.BaseBean

data class DetailAdTicketData(
    var tickets: Int = 0, // 可领取数量
    var coins: String = "", // 可换金币
    var rewardType: RewardType = RewardType.TICKET, // 奖励类型
    var balance: Int = 0, // 可用阅读券
    var useableTickets: String = "",
    var bookId: String = "",
    var chapterId: String = "",
    var exchangeId: Int? = null, // 兑换ID
) : BaseBean()
