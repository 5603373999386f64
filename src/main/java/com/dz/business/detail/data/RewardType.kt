/*
 * Declares TICKET, PURCHASE and BALANCE; declaration order gives them ordinals 0 to 2.
 */
package com.dz.business.detail.data

/**
 * 广告券面板一行的奖励类型：金币兑换券、购买券、使用已有券
 */
enum class RewardType {
    TICKET,
    PURCHASE,
    BALANCE
}
