/*
 * Listener for loading splash config, with hooks for start, a nullable ConfigBean, completion and
 * a RequestException failure.
 */
package app.contract2

import com.dz.business.base.splash.data.ConfigBean
import com.dz.foundation.network.requester.RequestException

interface SplashConfigCallback {
    fun onStart()
    fun onConfig(config: ConfigBean?)
    fun onComplete()
    fun onError(e: RequestException)
}
