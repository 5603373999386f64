/*
 * Sends one AdMob ad-revenue event through the Pangle SDK: nothing is sent until Pangle reports a
 * successful init, and any Throwable while building or sending the JSON is logged, never thrown.
 */
package app.ads.sdk

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.dz.foundation.base.utils.LogUtils
import java.util.UUID
import org.json.JSONObject

object AdmobRevenueReporter {
    fun reportRevenue(
        value: Long,
        adNetwork: String,
        adFormat: String,
    ) {
        if (!PAGSdk.isInitSuccess()) {
            LogUtils.debug("AdmobRevenueReporter", "skip report because pangle sdk not ready")
            return
        }
        try {
            val data = JSONObject().apply {
                this.put("value", value)
                this.put("ad_network", adNetwork)
                this.put("ad_format", adFormat)
                // A fresh random id on every call, so repeated reports with identical values stay
                // distinct events.
                this.put("event_id", UUID.randomUUID().toString())
                this.put("device_ad_mediation_platform", "admob_sdk")
            }
            LogUtils.debug(TAG, "AdmobRevenueReporter report revenue: $data")
            PAGSdk.setAdRevenue(data)
        } catch (t: Throwable) {
            LogUtils.error("AdmobRevenueReporter", "report failed: ${t.message}")
        }
    }


    private const val TAG = "PungleReport"
}
