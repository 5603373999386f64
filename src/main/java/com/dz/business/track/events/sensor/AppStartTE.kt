/*
 * Builder for the app-start event. Most setters write the same key through both putExtra and
 * putParam, but setLaChannel writes only the extra and setLaunchPage writes only the param.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putExtra as putExt
import app.track2.putParam as setParam

class AppStartTE : BaseTrackEvent() {
    /**
     * 是否从后台返回
     */
    fun setIsBack(isBack: Boolean): AppStartTE {
        return putExt("is_back", isBack).setParam("is_back", isBack)
    }

    /**
     * 是否升级
     */
    fun setIsUpgrade(isUpgrade: Boolean): AppStartTE {
        return putExt("is_upgrade", isUpgrade).setParam("is_upgrade", isUpgrade)
    }

    /**
     * 打开应用渠道
     */
    fun setLaChannel(laChannel: String): AppStartTE {
        return putExt("la_channel", laChannel)
    }

    /**
     * 上次打开距今天数
     */
    fun setLaunchLastDays(launchLastDays: Int): AppStartTE {
        return putExt("launch_last_days", launchLastDays).setParam("launch_last_days", launchLastDays)
    }

    /**
     * 打开应用计数
     */
    fun setLaunchNum(launchNum: Int): AppStartTE {
        return putExt("launch_num", launchNum).setParam("launch_num", launchNum)
    }

    /**
     * 安装包来源
     */
    fun setPackageFrom(packageFrom: String?): AppStartTE {
        return putExt("package_from", packageFrom).setParam("package_from", packageFrom)
    }

    /**
     * 打开页面: 2为ForU，3为Task，其余为Home
     */
    fun setLaunchPage(launchPage: Int): AppStartTE {
        // Any value other than 2 or 3, including 0 or a negative number, falls to Home; 3 gives
        // Task.
        val value = when (launchPage) {
            2 -> {
                "ForU"
            }
            3 -> {
                "Task"
            }
            else -> {
                "Home"
            }
        }
        // The mapped label is sent rather than the raw number, and only through setParam, so
        // extras never receive launch_page.
        return setParam("launch_page", value)
    }

    /**
     * 打开应用场景
     */
    fun setLaunchScene(launchScene: String?): AppStartTE {
        return putExt("launch_scene", launchScene).setParam("launch_scene", launchScene)
    }
}
