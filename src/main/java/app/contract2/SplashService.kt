package app.contract2

import locator.ServiceLocator
import service.ServiceBase
import com.dz.business.base.data.bean.AdImpressionConfigVo
import com.dz.business.base.splash.OptSceneType
import com.dz.business.base.splash.data.LocalNoticePushVo

interface SplashService : ServiceBase {
    companion object{
        /**
         * The service is resolved once, when the companion is first used, so every get call
         * returns the same instance.
         */
        private val service: SplashService? = ServiceLocator.get(SplashService::class.java)
        fun get(): SplashService? {
            return service
        }
    }

    fun requestInit(callback: InitCallback)
    fun runOnAgreed(block: () -> Unit)
    fun getLocalNoticePush(): LocalNoticePushVo?
    fun loadConfig(splashPosition: Int?, callback: SplashConfigCallback)
    fun isReady(): Boolean
    fun setOptScene(scene: OptSceneType)
    /**
     * Callers that pass no argument get enabled = false.
     */
    fun cpToAttribution(enabled: Boolean = false)
    fun setAdImpressionConfig(bean: AdImpressionConfigVo?)
    fun getAdImpressionConfig(): AdImpressionConfigVo?
}
