/*
 * Holds video clarity settings: a default level each for wifi, mobile data and weak networks, the
 * user's chosen level, and the ids and names of the A/B group, source and tactic.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

/**
 * Declared open, unlike the data classes beside it, so it can be subclassed, and it gets no
 * generated equals or copy.
 */
open class QualityConfVo(
    /**
     * wifi默认清晰度
     */
    val wifiDefaultClarity: Int? = null,
    /***
     * 流量默认清晰度
     */
    val flowDefaultClarity: Int? = null,
    /***
     * 弱网默认清晰度
     */
    val weakNetDefaultClarity: Int? = null,
    /***
     * 用户选择的清晰度
     */
    var resetUserChoice: Int? = null,
    /**
     * 分组id A/B ID
     */
    var groupId: String? = null,
    /**
     * 分组名称 A/B Name
     */
    var groupName: String? = null,
    /**
     *  所选来源ID
     */
    var sourceId: String? = null,
    /**
     * 所选来源名称
     */
    var sourceName: String? = null,
    /**
     * 所选策略ID
     */
    var tacticsId: String? = null,
    /**
     * 所选策略Title
     */
    var tacticsName: String? = null
) : BaseBean()
