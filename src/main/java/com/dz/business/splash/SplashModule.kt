/*
 * Sets up the splash module. On creation it registers SplashMSImpl as the splash service, installs
 * an activity creation listener, registers hot-start splash handling, and loads the saved local
 * notice push on the IO pool. The listener sends the user to the home tab when an activity is
 * created without the cold splash having run and the max activity count is still -1.
 */
package com.dz.business.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.data.LocalNoticePushVo
import com.dz.business.splash.refactor.ColdSplashActivity
import com.dz.business.splash.utils.HotSplashManager
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import app.contract2.SplashService
import app.prefs.AppPrefs
import locator.ServiceLocator
import app.util.GsonHelper

/**
 * 启动页模块
 *
 */
class SplashModule : LibModule() {

    override fun getPriority(): Int {
        return 0
    }

    override fun onCreate() {
        SplashMR.get()
        ServiceLocator.register(SplashService::class.java, SplashMSImpl::class.java)
        LocalActivityMgr.setCreationListener(appRestoreCallback)
        // 热启动开屏
        HotSplashManager.registerLifecycle()
        // The push is read in the background, so getLocalNoticePush can return null until this
        // finishes.
        TaskManager.ioTask {
            // 获取提醒
            SplashMSImpl.setLocalNoticePush(
                GsonHelper.fromJson(AppPrefs.localPushInfo,
                    LocalNoticePushVo::class.java))
        }
    }

    companion object {

        // 应用被系统回收后恢复时，重新从首页启动
        private val appRestoreCallback: (activity: Activity, savedState: Bundle?) -> Unit =
            { activity: Activity, savedState: Bundle? ->
                if (activity is ColdSplashActivity) {
                    // Reaching the cold splash sets the count away from -1, so later activities
                    // are not redirected.
                    LocalActivityMgr.setMaxActivityCount(0)
                } else if (LocalActivityMgr.getMaxActivityCount() == -1) {
                    // 是系统重启
                    activity.finish()
                    // The restored activity is finished, and a home-tab link is started in a
                    // cleared new task. It is started from the application context, which Android
                    // only allows with FLAG_ACTIVITY_NEW_TASK.
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        val uri =
                            "reelife://app.client?action=main&param={\"selectedTab\":\"home\"}&launchFrom=system_kill_restart"
                        LogUtil.debug("SplashModule", "跳转链接 uri=$uri")
                        data = Uri.parse(uri)
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    AppModule.getApplication().startActivity(intent)
                }
            }
    }
}
