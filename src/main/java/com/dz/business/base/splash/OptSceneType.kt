package com.dz.business.base.splash

/**
 * 数盟 SDK 取 id 的业务场景，value 拼进场景标识
 */
enum class OptSceneType(private val value: String) {
    /** 冷启动 */
    AppLaunch("app_launch"),

    /** 福利页 */
    WelfarePage("welfare_page");

    fun getValue(): String = value
}
