package adms

import com.dz.business.base.splash.data.AdLoadConfig
import locator.ServiceLocator
import service.ServiceBase

/**
 * 广告模块服务，由广告模块登记实现，未登记时 get() 为 null
 */
interface AdMS : ServiceBase {

    /**
     * 加载 adType 类型的广告，scene 为 "video" 时按视频广告加载
     */
    fun loadAd(adType: String, scene: String? = null)

    fun isAdDisabled(adType: String): Boolean

    fun getAdLoadConfig(): AdLoadConfig?

    companion object {
        fun get(): AdMS? = ServiceLocator.get(AdMS::class.java)
    }
}
