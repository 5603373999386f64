package splash.ad

import service.ServiceBase
import locator.ServiceLocator
import com.dz.business.base.splash.data.EnterAdReminderVo
import com.dz.business.base.splash.data.FreeAdExVo
import com.dz.business.base.splash.data.PopRecommendConfigVo

interface SplashAdService : ServiceBase {

    companion object{
        /**
         * Resolved once, on first access to the companion, and shared by all callers; null when no
         * module registers the service.
         */
        val service: SplashAdService? = ServiceLocator.get(SplashAdService::class.java)
    }

    /**
     * ecpm and revenue may be null when the event carries no value.
     */
    fun reportAdEvent(event: String?, ecpm: Double?, revenue: Int?, adPlaySrc: String?, mediaSource: String?)

    fun showPopRecommend(
        adData: PopRecommendConfigVo?,
        ad: EnterAdReminderVo?
    )


    fun showFreeAd(ad: FreeAdExVo?)

    fun fetchAdConfig(
        extraParams: Map<String, Any?>,
        onSuccess: ((Boolean, String?) -> Unit)?,
        onError: ((Boolean, String?) -> Unit)?
    )

}
