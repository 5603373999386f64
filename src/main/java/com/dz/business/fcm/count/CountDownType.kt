package com.dz.business.fcm.count

/**
 * 倒计时通知图标类型：DEFAULT 无图片地址，不加载图片；CUSTOM 按地址加载图片
 */
enum class CountDownType {
    DEFAULT,
    CUSTOM
}
