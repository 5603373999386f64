package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean

/**
 * 功能: 详情广告数据
 */
data class AdDataInfo(

    /**
     * 广告类型
     */
    val adType: String? = null,

    /**
     * 开始位置
     */
    val startIndex: Int? = null,

    /**
     * 间隔数量
     */
    val intervalCount: Int? = null,

    /**
     * 强制看广时长, 单位：秒
     */
    val forceWatchSec: Int? = null,

    /**
     * 免广告时长, 单位：分钟
     */
    val freeAdMin: Int? = null,

    /**
     * 免广告时长, 单位：秒
     */
    val freeAdTimeSec: Long? = null,

    /**
     * 是否显示跳过按钮
     */
    val showSkipAd: String? = null,

    /**
     * 免广告提示文案
     */
    val freeAdTipText: String? = null,

    /**
     * 超时时间, 单位：秒
     */
    val timeoutSec: Int? = null,

    /**
     * 已解锁数量
     */
    var unlockedCount: Int,

    /**
     * 是否允许广告为空
     */
    val allowEmpty: String? = null,

    /**
     * 提示文案
     */
    val tipText: String? = null,

    /**
     * 结束提示文案
     */
    val endTipText: String? = null,

    /**
     * 解锁页文案
     */
    val unlockPageText: String? = null,

    /**
     * 弹窗广告文案
     */
    var popupAdText: String? = null
) : BaseBean()
