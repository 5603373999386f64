/*
 * Sends one ad revenue event to the Pangle SDK, and skips it while the SDK is not ready. The cpm
 * goes in as the value. Any exception from building or sending is logged rather than thrown.
 */
package app.ad.pangle

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.dz.foundation.base.utils.LogUtil
import java.util.UUID
import org.json.JSONObject

object PangleRevenueReporter {
    fun reportRevenue(
        cpm: Double,
        adNetwork: String,
        adFormat: String
    ) {
        if (!PangleInitializer.getInstance().isSdkReady()) {
            LogUtil.d("PangleRevenueReporter", "skip report because sdk not initialized")
            return
        }

        runCatching {
            val revenueData = JSONObject().apply {
                put("value", cpm)
                put("mediation", "publisher_sdk")
                put("ad_network", adNetwork)
                put("ad_format", adFormat)
                // New on every call, so repeated reports with equal values stay distinct.
                put("event_id", UUID.randomUUID().toString())
                put("device_ad_mediation_platform", "publisher_sdk")
            }
            LogUtil.d("PungleReport", "PangleRevenueReporter report revenue: $revenueData")
            PAGSdk.setAdRevenue(revenueData)
        }.onFailure {
            LogUtil.e("PangleRevenueReporter", "report failed: ${it.message}")
        }
    }
}
