package app.host

import androidx.fragment.app.Fragment
import app.locator.ServiceLocator
import app.service.ServiceBase

interface HostFragmentProvider : ServiceBase {
    fun getFragment(): Fragment

    companion object {

        /**
         * Looked up once when the companion initialises. getInstance returns that same result on
         * every call.
         */
        private val service = ServiceLocator.getService(
            HostFragmentProvider::class.java
        )

        fun getInstance() = service
    }
}
