package com.dz.business.base.utils

/**
 * 韩国内容分级；serverValue 为服务端 bookGrade 去掉末尾 "+" 后的值
 */
enum class KoreaContentRatingGrade(val serverValue: String) {
    ALL("ALL"),
    AGE_12("12"),
    AGE_15("15"),
    AGE_19("19")
}
