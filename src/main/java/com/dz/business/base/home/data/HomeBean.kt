/*
 * Carries one home page response as a BaseBean: channel and column lists, recommendation
 * pass-through parameters and paging state.
 */
package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.RecParamInfo

/**
 * Fields are val but both lists are MutableList, so their contents can change; hasMore defaults to
 * true and columnIndex to 1 when not passed.
 */
data class HomeBean(
    val storeId: Int? = null, //数据版本的id
    val channelList: MutableList<ChannelInfo>? = null,
    val columnList: MutableList<ColumnInfo>? = null, //推荐栏目
    val hasMore: Boolean? = true,
    val recParam: RecParamInfo? = null, //推荐接口透传参数
    val columnIndex: Int? = 1, //一列的下标
    val builtInBookIndex: Int? = null, //内置的index
    val pageIndex: Int? = null, //当前分页
    val theaterTopGuideVo: TheaterTopGuideVo? = null
) : BaseBean()
