package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.RankTitle
import com.dz.business.base.data.bean.RecParamInfo

/**
 * @Description 组件（栏目）相关信息
 */
data class ColumnInfo(
    /**
     * 组件（栏目）id
     */
    val id: Int? = null,
    /**
     * 频道id
     */
    var channelId: Int? = null,
    /**
     * 组件（栏目）名称
     */
    val title: String? = null,
    /**
     * 组件（栏目）样式，具体样式详见对应枚举类
     */
    val style: Int? = null,

    /**
     * 轮播图显示样式 1-单图 2-多图
     */
    val carouselStyle: Int? = null,

    /**
     * 组件（栏目）类型， 0-常规  1-小说 2-漫画
     */
    val type: Int ? = null,
    /**
     * 组件（栏目）数据列表，详见对应实体类（当类型是listconfig）
     */
    val bookVos: List<BookInfo>? = null,
    /**
     * 组件（栏目）图片数据列表，详见对应实体类（当类型是poster）
     */
    val imageVos: List<ImageInfo>? = null,

    /**
     * 排行榜的列表（当类型是排行榜时）
     */
    val rankVos: List<RankTitle>? = null,
    /**
     * 该组件的推荐数据状况
     * 0-暂无推荐数据
     * 1-当前卡片可以刷新
     * 2-暂无刷新列表
     */
    val status: Int? = 0,

    /**
     * 当status!=1的时候这个字段为刷新提示
     */
    val msg: String? = null,

    /**
     * 滑动位置
     */
    var scrollDx: Int? = 0,

    /**
     * 选中的索引
     */
    var isSelect: Int? =0,

    /**
     * 组件（栏目）名称是否显示
     */
    var showTitle: Boolean? = true,
    /**
     * bookVos 的开始位置，第一次加载默认是0，每次刷新变更
     */
    var bookStartPosition: Int?=0,
    /**
     * 推荐上报参数
     */
    val recParam: RecParamInfo? = null,

    var autoPlay: Boolean? = null,//是否自动播放
    var playTime: Int? = null,//3.5s自动播放传 3500
) : BaseBean()
