/*
 * Runs when the controller's scheduled delay ends and tells CountDownReceiver that the countdown
 * has finished.
 */
package com.dz.business.fcm.count

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dz.foundation.base.utils.LogUtils

class CountdownDoneWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): ListenableWorker.Result {
        LogUtils.i("CoinsPush", "timer on finish。")
        // The explicit component delivers the finish broadcast only to CountDownReceiver, and the
        // worker reports success without waiting for it.
        val name = ComponentName(applicationContext, CountDownReceiver::class.java)
        val intent = Intent("reelife.count.notification.finish")
        intent.component = name
        applicationContext.sendBroadcast(intent)
        return ListenableWorker.Result.success()
    }

}
