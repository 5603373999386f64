package report

import com.dz.business.detail.network.DetailNetwork

/**
 * 广告行为上报（1042）：广告位、收益、行为类型（1 点击，2 展示）、广告类型、广告平台
 */
object AdReporter {

    fun report(adUnit: String?, revenue: Double?, operateType: Int?, adType: String?, adPlatform: String?) {
        DetailNetwork.get().adUpload()
            .withParams(adUnit, revenue, operateType, adType, adPlatform)
            .doRequest()
    }
}
