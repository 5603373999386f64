/*
 * Listener for an init request, with hooks for its start, a nullable InitBean result and a
 * RequestException failure.
 */
package app.contract2

import com.dz.business.base.main.data.InitBean
import com.dz.foundation.network.requester.RequestException

interface InitCallback {
    fun onStart()
    fun onSuccess(bean: InitBean?)
    fun onError(exception: RequestException)
}
