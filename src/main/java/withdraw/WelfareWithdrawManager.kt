package withdraw

import app.contract2.SplashConfigCallback
import app.contract2.SplashService
import com.dz.business.base.splash.data.ConfigBean
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException

/**
 * 福利提现的前置检查：登录后先重新请求 1001 配置，拿到配置后再继续提现流程。
 */
class WelfareWithdrawManager {

    /**
     * 1001 失败时不回调，流程到此为止
     */
    fun preCheck(onChecked: () -> Unit) {
        SplashService.get()?.loadConfig(null, object : SplashConfigCallback {
            override fun onStart() {
            }

            override fun onConfig(config: ConfigBean?) {
                onChecked()
            }

            override fun onComplete() {
            }

            override fun onError(e: RequestException) {
                LogUtil.logDebug("popup_dialog", "1001接口失败:${e.message}")
            }
        })
    }

    companion object {
        private val manager = WelfareWithdrawManager()

        fun instance(): WelfareWithdrawManager? = manager
    }
}
