/*
 * Declares a service interface that supplies a Fragment, with a companion that looks the
 * implementation up once through ServiceLocator.
 */
package app.host

import androidx.fragment.app.Fragment
import locator.ServiceLocator
import service.ServiceBase

interface HostFragmentProvider : ServiceBase {
    fun getFragment(): Fragment

    companion object {

        /**
         * The lookup runs when the companion is first initialized, and getInstance returns that
         * same stored value every time.
         */
        private val service = ServiceLocator.get(
            HostFragmentProvider::class.java
        )

        fun getInstance() = service
    }
}
