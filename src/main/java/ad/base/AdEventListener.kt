package ad.base

import locator.ServiceLocator
import service.ServiceBase

/**
 * 广告行为监听器
 *
 *
 */
interface AdEventListener : ServiceBase {

    companion object {
        /**
         * Looked up once on first companion access and reused afterwards.
         */
        private val api = ServiceLocator.get(AdEventListener::class.java)

        fun getInstance(): AdEventListener? = api
    }

    /**
     * 广告展示
     *
     * @param adId 广告位id
     */
    fun onAdShow(adId: String)

    /**
     * 广告点击
     *
     * @param adId 广告位id
     */
    fun onAdClick(adId: String)

    /**
     * 广告关闭
     *
     * @param adId 广告位id
     */
    fun onAdClose(adId: String)
}
