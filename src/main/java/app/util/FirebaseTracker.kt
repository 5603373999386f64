/*
 * Records the Firebase Analytics app instance id into AppPrefs and reports ad revenue as
 * "ad_impression" events. logAdImpression filters on the config, scales each price by a multiplier
 * and adds the result to a running total kept in AppPrefs as text. Once that total reaches the
 * threshold, it sends one event carrying the whole total through logFirebaseEvent and resets the
 * store to "0.0".
 */
package app.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.AdImpressionConfigVo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseTracker {

    val instance = this

    @JvmStatic
    fun onAppInstanceIdReceived(appInstanceId: String?) {
        LogUtil.e("FirebaseUtils", "firebase打点 OnSuccessListener s $appInstanceId")
        if (!TextUtils.isEmpty(appInstanceId)) {
            AppPrefs.firebaseId = appInstanceId!!
        }
    }

    fun initAnalyticsInstanceId(context: Context) {
        // Firebase Analytics用户 ID
        val appInstanceId = AppPrefs.firebaseId
            LogUtil.e(
                "FirebaseUtils",
                "firebase打点 initAnalyticsAppInstanceID appInstanceId $appInstanceId"
            )
            // Once an id is stored, no further request is made.
            if (!TextUtils.isEmpty(appInstanceId)) {
                return
            }

            // While this check blocks, nothing is requested, so the id is fetched on a later call
            // instead.
            if (AppUtil.shouldInterceptKorea()) {
                LogUtil.e("FirebaseUtils", "firebase打点韩国隐私协议未同意 return")
                return
            }
            // The result arrives asynchronously. Only a success listener is attached, so a failed
            // request stores nothing.
            FirebaseAnalytics.getInstance(context).appInstanceId
                .addOnSuccessListener { s -> onAppInstanceIdReceived(s) }
    }

    /**
     * Firebase打点 Firebase GA 事件
     * @param networkName 广告渠道名称
     * @param adId 广告唯一标识
     * @param price 广告收益
     * @param adType 广告格式
     * @param config 广告展示配置参数，包含媒体类型、是否需要上报、收益倍数及上报门槛等
     */
    fun logAdImpression(networkName: String, adId: String, price: Double?, adType: String,config: AdImpressionConfigVo?) {

        LogUtil.e(
            "FirebaseUtils",
            " config  :" + config?.toJson() + " "
        )

        if (config==null){
            LogUtil.e(
                "FirebaseUtils",
                "logAdImpression config is null return"
            )
            return
        }
            //是否上报
            if (config.reportCycle!=true){
                LogUtil.e(
                    "FirebaseUtils",
                    "logAdImpression reportCycle is false return"
                )
                return
            }


            // Exact, case-sensitive comparison with "GOOGLE".
            if (config.media !="GOOGLE"){
                LogUtil.e(
                    "FirebaseUtils",
                    "logAdImpression media is not GOOGLE return media:"+config.media
                )
                return
            }

            // A missing multiplier becomes 0, making every weighted price 0. A missing threshold
            // becomes 0, so any total reaches it and reports at once.
            val revenueMultiply = (config.revenueMultiply?:0).toDouble()
            val standRevenueThreshold = (config.standRevenueThreshold?:0f).toDouble()

            // 计算加权后的收益
            val priceValue = price ?: 0.0
            // For example, with a multiplier of 2, price 0.5, threshold 3 and 2.0 stored, the
            // total is 3.0 and is reported. With 1.0 stored, 2.0 is saved instead.
            val currentWeightedPrice = revenueMultiply * priceValue

            // 获取历史累积的广告收益
            val accumulated = try {
                // Stored text that is not numeric reads as 0.0, so that earlier amount is dropped.
                AppPrefs.accumulatedAdRevenue.toDoubleOrNull() ?: 0.0
            } catch (e: Exception) {
                0.0
            }

            // 累加当前收益
            val totalWeightedPrice = currentWeightedPrice + accumulated

            // 判断是否达到门槛
            if (!(totalWeightedPrice < standRevenueThreshold)) {
                //  达到或超过门槛 执行上报
                // 上报后 清空累积的广告收益
                AppPrefs.accumulatedAdRevenue = "0.0"

                // The value is the accumulated total rather than this single impression's price,
                // and the currency is fixed to USD.
                val bundle = Bundle().apply {
                    putString("ad_platform", networkName)
                    putString("ad_format", adType)
                    putString("ad_unit_name", adId)
                    putDouble("value", totalWeightedPrice)
                    putString("currency", "USD")
                }
                logFirebaseEvent(
                    AppModule.getApplication().applicationContext,
                    "ad_impression",
                    bundle
                )
            } else {
                // 未达到门槛
                LogUtil.e(
                    "FirebaseUtils",
                    "logAdImpression threshold not met. Accumulating. standRevenueThreshold:$standRevenueThreshold revenueMultiply:$revenueMultiply price:$priceValue totalWeightedPrice:$totalWeightedPrice accumulated:$accumulated"
                )
                // 保存累积金额
                AppPrefs.accumulatedAdRevenue = totalWeightedPrice.toString()
            }
    }



    /**
     * A null context throws at the !! below, so callers must pass one.
     */
    fun logFirebaseEvent(context: Context?, eventName: String, bundle: Bundle?) {
            LogUtil.e(
                "FirebaseUtils",
                "firebase打点 事件:" + eventName + ";bundle=" + (bundle?.toString() ?: "null")
            )
            FirebaseAnalytics.getInstance(context!!).logEvent(eventName, bundle)
    }



}
