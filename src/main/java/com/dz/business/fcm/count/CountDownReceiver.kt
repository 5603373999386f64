/*
 * Receives broadcasts and maps two action strings onto the shared CountNotificationController. The
 * finish action calls onCountdownFinished, and the quit action calls stopCountDown.
 */
package com.dz.business.fcm.count

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dz.foundation.base.utils.LogUtils

/**
 * 倒计时通知的广播：倒计时结束（CountdownDoneWorker 发出）刷新通知，通知被划掉时停止倒计时
 */
class CountDownReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.i("CoinsPush", "CountDownReceiver ${intent.action}")
        // Each action is logged first. Any other action, or a null one, matches no branch and is
        // ignored.
        when (intent.action) {
            "reelife.count.notification.finish" -> CountNotificationController.getInstance().onCountdownFinished()
            "reelife.count.notification.quit" -> CountNotificationController.getInstance().stopCountDown()
        }
    }
}
