/*
 * Keeps a fixed on/off table of business log tags and answers whether a tag may be logged;
 * TraceLogger.logAppTrace checks it before sending any app trace. The table is filled once when
 * the object initializes, and nothing in this object changes it later.
 */
package com.dz.business.track.utis

import com.dz.business.base.track.DzBizLogTag
import java.util.concurrent.ConcurrentHashMap

object BizLogTagFilter {

    // 线程安全的开关表
    private val enabledTags = ConcurrentHashMap<DzBizLogTag, Boolean>().apply {
        // 默认开关配置
        put(DzBizLogTag.AD_LIFECYCLE_TRACE, true)
        // Entries set to false behave exactly like tags missing from the table, because
        // isTagEnabled maps a missing key to false.
        put(DzBizLogTag.PLAY_DETAIL, false)   // 关闭详情页日志
        put(DzBizLogTag.REWARD, false)        // 关闭奖励日志
        put(DzBizLogTag.WITHDRAW_CASH, false)        // 关闭提现日志
        put(DzBizLogTag.HOME_RED_BAG_DIALOG, true)        // 开启首页红包日志
        put(DzBizLogTag.PLAY_DETAIL_RED_BAG_NOTIFICATION, true)        // 开启红包掉落日志
        put(DzBizLogTag.HOME_RECOMMEND_DIALOG, true)        // 开启推荐弹窗日志
        put(DzBizLogTag.HOME_AND_PLAYDETAIL_REVIEW_DIALOG, true)        // 开启五星评价日志
        put(DzBizLogTag.HOME_AUTO_PLAY, true)        // 开启首页自动播放日志
        put(DzBizLogTag.AD_SDK_INIT, true)        // 开启广告SDK初始化日志
        put(DzBizLogTag.USER_UNINSTALL_APP, true)        // 开启用户卸载日志
        put(DzBizLogTag.SIGN_POPDIALOG, true)        // 开启签到弹窗日志
        put(DzBizLogTag.KOREA_PRIVACY, true)        // 开启韩国隐私日志
        put(DzBizLogTag.BOTTOM_TAB_GUIDE, true)        // 开启底部tab引导日志
    }

    /** 判断是否开启 */
    fun isTagEnabled(tag: DzBizLogTag): Boolean = enabledTags[tag] ?: false
}
