/*
 * Contract for the splash-stage service, reached through the companion's lookup in ServiceLocator.
 * It covers the init request and the config load, each reporting through its callback interface,
 * plus deferred blocks, launch and scene settings, and a get/set pair for the ad impression
 * config.
 */
package app.contract2

import com.dz.business.base.data.bean.AdImpressionConfigVo
import com.dz.business.base.splash.OptSceneType
import com.dz.business.base.splash.data.LocalNoticePushVo
import locator.ServiceLocator
import service.ServiceBase

interface SplashService : ServiceBase {
    companion object{
        /**
         * Looked up once, when the companion object first initialises; getService and get both
         * return this same reference.
         */
        private val service = ServiceLocator.get<SplashService>(SplashService::class.java)
        fun getService(): SplashService {
            return service
        }

        fun get(): SplashService? = service
    }

    fun requestInit(callback: InitCallback)
    fun runOnAgreed(block: () -> Unit)
    fun getLocalNoticePush(): LocalNoticePushVo?
    fun loadConfig(splashPosition: Int?, callback: SplashConfigCallback)
    fun isReady(): Boolean
    fun setOptScene(scene: OptSceneType)
    /**
     * Callers that pass no argument get isHot = false.
     */
    fun setLaunchEnabled(isHot: Boolean = false)
    fun setAdImpressionConfig(bean: AdImpressionConfigVo?)
    fun getAdImpressionConfig(): AdImpressionConfigVo?
}
