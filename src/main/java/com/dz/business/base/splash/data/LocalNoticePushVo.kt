/*
 * Configures scheduled local notices for collected books: how many, how often, template style,
 * scenes and a finished-ranking entry.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.ChapterInfo

/**
 * pushScene holds comma-separated scene codes and defaults to all three, "1,2,3".
 */
data class LocalNoticePushVo(
    //多频次消息&多消息模版样式下发，本地收藏定时推送次数，为空为默认值1
    val showTimes: Int? = null,
    //本地收藏定时推送间隔时长，单位分钟，为空为默认值 120 分钟
    val noticeShowDuration: Int? = null,
    //本地收藏书籍推送模版样式 1 仅一本书籍，无显示更多界面跳转   2 当本地收藏书籍超过2本，显示查看更多点击跳转更多书籍界面
    val pushStyle: Int? =1,
    //推送场景 "1" 本地收藏定时通知,"2"唤端后弹窗通知,"3"书架页通知推送
    val pushScene: String? = "1,2,3",
    //完结榜单信息
    val rankBookVo: ChapterInfo?=null
):BaseBean ()
