/*
 * Runs startup: starts log reporting, then initializes Sensors Analytics with the top activity, or
 * the application when none exists.
 */
package analytics.init

import android.content.ContextWrapper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityMgr

/**
 * 启动初始化程序
 *
 */
object AppBootstrap {

    fun start() {
        AnalyticsInitializer.initLogger()

        /*神策数据初始化*/
        var ac: ContextWrapper? = LocalActivityMgr.getTopActivity()
        // No activity may exist yet at startup, so the application context is used instead.
        if (ac == null) {
            ac = AppModule.application
        }
        SensorsAnalytics.init(ac)
    }
}
