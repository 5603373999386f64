/*
 * Holds process-wide launch flags and turns attribution sources into one-off WorkManager jobs.
 * handleFirstLaunch reads the clipboard and always enqueues an LP_AT job, passing the text on only
 * when it contains the [Reelife] marker. handleNonFirstLaunch enqueues a DEEP_LINK job only for a
 * link that has a non-empty chid query parameter, and otherwise marks the deep link as still
 * pending. Every path ends in startPullUp, which packs the pull type, the link and a cold or warm
 * flag into the input data for AttributionWorker.
 */
package splash.attribution

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dz.business.splash.attribution.AttributionWorker
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtil

object AttributionManager {
    var startTime = 0L
    private var isFirstOpen = true
    /**
     * Starts true and is cleared only after a DEEP_LINK job has been enqueued.
     */
    private var deepLinkPending = true


     fun isFirstOpen(): Boolean = isFirstOpen

     fun isDeepLinkPending(): Boolean = deepLinkPending

     fun setFirstOpen(value: Boolean) {
        isFirstOpen = value
    }

     fun setDeepLinkPending(value: Boolean) {
        deepLinkPending = value
    }
    fun containsChid(deepLinkValue: String?): Boolean {
        if (deepLinkValue != null) {
            val chid  = Uri.parse(deepLinkValue).getQueryParameter("chid")
            LogUtil.d("AttributionManager","containsChid chid $chid")
            return !TextUtils.isEmpty(chid)
        }
        return false
    }
    /**
     * isWarm is inverted into the cold-start flag, so isWarm=false yields startUpType 0.
     */
    fun handleFirstLaunch(isWarm:Boolean) {
        isFirstOpen = false

        val str = ImmersionUtils.readClipboard(AppModule.application)
        LogUtil.d(
            "AttributionManager", "首次打开应用，开始CP归因处理,将BBaseKV.hasLpAt改为true str $str"
        )

        if (!TextUtils.isEmpty(str) && str != null && str.contains("[Reelife]")) {
            LogUtil.d("AttributionManager", "CP数据不为空，开始请求归因接口")
            AttributionManager.startPullUp(AppModule.application, "LP_AT", str, isWarm.not())
        } else {
            AttributionManager.startPullUp(AppModule.application, "LP_AT", "", isWarm.not())
        }
        LogUtil.d("AttributionManager", "首次打开应用，复制剪切板内容:$str")
    }
    fun handleNonFirstLaunch(dp: String?) {
        LogUtil.d("AttributionManager", "非首次打开应用，读取dp信息: $dp")
        if (!TextUtils.isEmpty(dp) && AttributionManager.containsChid(dp)) {
            LogUtil.d("AttributionManager", "dp数据不为空，开始请求归因接口")
            startPullUp(AppModule.application, "DEEP_LINK",dp, false)
            // Both flags are cleared only after the job has been enqueued, and any link without
            // chid sets deepLinkPending back to true.
            isFirstOpen = false
            deepLinkPending = false
        } else {
            deepLinkPending = true
        }
    }
    /**
     * A null context returns without enqueuing anything. Each call enqueues a new request, so
     * repeated calls queue separate jobs.
     */
    fun startPullUp(context: Context?, pullType: String?, originLink: String?, isColdStart: Boolean) {
        if(context== null){
            return
        }

        // 冷启动为0，热启动为1
        val data = Data.Builder().putString("pullType", pullType)
            .putString("originLink", originLink)
            .putInt("startUpType", if (isColdStart) 0 else 1)
            .build()
        LogUtil.d("AttributionManager","startPullUp: pullType=$pullType, originLink=$originLink, isColdStart=$isColdStart")
        val request = OneTimeWorkRequest.Builder(AttributionWorker::class.java).setInputData(data).build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
