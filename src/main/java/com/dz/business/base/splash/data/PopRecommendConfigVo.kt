package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * @Description：推荐配置
 */
data class PopRecommendConfigVo(
    //推荐类型
    val recommendType: Int? = null,
    //推荐书籍ID
    val bookIds: String? = null,
    //展示次数
    val maxShowTimes: Int? = null,
    //展示间隔时间
    val showIntervals: Int? = null,
    //推荐弹窗出现时机
    val triggerOnExit: Int? = null,
) : BaseBean()
