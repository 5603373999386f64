package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean

/**
 * @Description 首页底tab文案引导带帅气抖音效果
 */
data class BottomGuideTipVo(
    /** 是否显示底tab文案引导带帅气抖音效果
     false / 未返回 --> 无底tab文案引导
     true --> 有底tab文案引导
     */
    val hasBtGuideTipVo: Boolean? = false,

    /**
     * 首页底tab文案引导带帅气抖音效果 : 展示时机 （APP退回桌面以后计时时间达到此参数，会在播放界面底tab上显示引导文案）
     */
    val homeShowDelay: Int? = 0,

    /**
     * 首页底tab文案引导带帅气抖音效果 :展示时长（APP显示底tab文案引导带帅气抖音效果动画后，计时时间达到此参数，底tab文案引导关闭）
     */
    val homeShowDur: Int? = 0,

    /**
     * 首页底tab文案引导带帅气抖音效果 :返回切前台之后，在一段时间内是否显示，0：永久显示 其他：多少小时之内显示
     */
    val homeShowType: String? = "",

    /**
     * 首页底tab文案引导带帅气抖音效果 :底tab上显示的文字
     */
    val homeShowText: String? = "",

    /**
     * 首页底tab文案引导带帅气抖音效果 :每次间隔需要保持多长时间小时为单位
     */
    val maxTimesPer: Int? = 0

) : BaseBean()
